/*
 * Passes a null crop hint so the whole bitmap is used, allows backup and targets only FLAG_LOCK;
 * any IOException propagates to the caller.
 */
package app.wallpaper2;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Sets the lock screen wallpaper from a bitmap.
 */
public final class WallpaperBitmapSetter {

    public static void setBitmap(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        int what = WallpaperManager.FLAG_LOCK;
        wallpaperManager.setBitmap(bitmap, null, true, what);
    }
}
