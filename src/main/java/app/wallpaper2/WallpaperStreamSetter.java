package app.wallpaper2;

import android.app.WallpaperManager;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Sets the lock screen wallpaper from an input stream.
 */
public final class WallpaperStreamSetter {

    public static void setStream(WallpaperManager wallpaperManager, FileInputStream inputStream) throws IOException {
        int what = WallpaperManager.FLAG_LOCK;
        // The stream is not closed here, so the caller keeps ownership. A null crop hint uses the
        // whole image and only the lock screen is set.
        wallpaperManager.setStream(inputStream, null, true, what);
    }
}
