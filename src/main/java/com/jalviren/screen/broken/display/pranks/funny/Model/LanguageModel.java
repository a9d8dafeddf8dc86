package com.jalviren.screen.broken.display.pranks.funny.Model;

/**
 * One row of the language list. lan_code is the short code passed to new Locale, lan_name the
 * display name; selected marks the row the adapter shows as chosen.
 */
public class LanguageModel {
    public String lan_code;
    public String lan_name;
    public boolean selected;
    public int flag;

    public LanguageModel(String lan_code, String lan_name, boolean selected, int flag) {
        this.lan_code = lan_code;
        this.lan_name = lan_name;
        this.selected = selected;
        this.flag = flag;
    }
}
