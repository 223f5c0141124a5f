/*
 * Passing FLAG_LOCK limits the clear to the lock screen and leaves the system wallpaper unchanged;
 * any IOException propagates.
 */
package app.wallpaper2;

import android.app.WallpaperManager;

import java.io.IOException;

/**
 * Clears the lock screen wallpaper.
 */
public final class WallpaperClearer {

    public static void clearWallpaper(WallpaperManager wallpaperManager) throws IOException {
        int what = WallpaperManager.FLAG_LOCK;
        wallpaperManager.clear(what);
    }
}
