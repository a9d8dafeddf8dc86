package android.app.wallpaper;

/**
 * Host shim, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class
 * in its method signatures, and the SDK 35 android-all jar lacks it, so WallpaperManager fails to
 * load (NoClassDefFoundError) unless the name resolves. Nothing uses it.
 */
public final class WallpaperDescription {
}
