/*
 * Fixed string settings shared across the app: a server endpoint with password and token values,
 * two wallpaper-related identifiers and an empty package-name entry.
 */
package com.jalviren.screen.broken.display.pranks.funny.Utils;

public class Constant {

    public static final String BASE_URL = "http://server.example/getmagicalvideostatus.php";
    public static final String PASSWORD = "YOUR_PASSWORD";
    public static final String TOKEN = "YOUR_TOKEN";
    public static final String BROKEN_SCREEN_WALLPAPERS = "VSC_Broken_BrokenScreen";
    public static final String WALLPAPERS = "VSC_Broken_Borken_Display";
    public static final String PACKAGE_NAME_ACTIVITY = "";
}
