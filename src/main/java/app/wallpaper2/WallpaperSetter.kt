/*
 * Sets and clears the home and lock screen wallpapers from an image file. When no crop is
 * requested below API 29, the file is streamed to the wallpaper manager unchanged. Otherwise it is
 * decoded, optionally scaled to the screen and rewritten in place, then set as a bitmap. From API
 * 29 the bitmap is first drawn through the luminance filter, and an exception there returns an
 * Ignored result without setting anything. Out-of-memory errors while decoding become Failure
 * results wrapping OutOfMemoryException.
 */
package app.wallpaper2

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.exception.OutOfMemoryException
import pl.solberia.mimetec.domain.status.ScreenInfoSource
import pl.solberia.mimetec.domain.wallpaper.HomeBitmapUnavailable
import pl.solberia.mimetec.domain.wallpaper.HomeWallpaperEmpty
import pl.solberia.mimetec.domain.wallpaper.HomeWallpaperFailure
import pl.solberia.mimetec.domain.wallpaper.HomeWallpaperIgnored
import pl.solberia.mimetec.domain.wallpaper.LockscreenWallpaperEmpty
import pl.solberia.mimetec.domain.wallpaper.LockscreenWallpaperFailure
import pl.solberia.mimetec.domain.wallpaper.LockscreenWallpaperIgnored
import pl.solberia.mimetec.domain.wallpaper.LockscreenWallpaperUnsupported
import pl.solberia.mimetec.domain.wallpaper.WallpaperApi
import pl.solberia.mimetec.domain.wallpaper.WallpaperResult

class WallpaperSetter(private val manager: WallpaperManager, private val screenInfoProvider: ScreenInfoSource) : WallpaperApi {
    companion object {
        /**
         * Color matrix that multiplies red, green and blue values by luminance coefficients, so that their sum gives the luminance.
         */
        private val GRAYSCALE_MATRIX = floatArrayOf(0.2126F, 0f, 0f, 0f, 0f,
                0f, 0.7152F, 0f, 0f, 0f,
                0f, 0f, 0.0722F, 0f, 0f,
                0f, 0f, 0f, 1f, 0f)
    }

    /**
     * Draws the bitmap through the luminance color matrix and counts its pixels per luminance value.
     * The histogram is not used afterwards.
     *
     * @param bitmap bitmap to compute histogram from
     */
    private fun computeLuminanceHistogram(bitmap: Bitmap) {
        // Create a bitmap of the same size and config to draw the filtered image on.
        val hardwareBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config!!)

        // Create an object to transform pixel colors using a matrix. Used to weight colors by luminance coefficients.
        val grayscaleColorFilter = ColorMatrixColorFilter(ColorMatrix(GRAYSCALE_MATRIX))

        // Set filter that transforms colors.
        val paint = Paint()
        // The filter takes effect during drawBitmap, so every pixel written to the new bitmap is
        // already weighted.
        paint.colorFilter = grayscaleColorFilter

        val canvas = Canvas(hardwareBitmap)

        // Draw image applying the color filter.
        canvas.drawBitmap(bitmap, Matrix(), paint)

        // Count pixels per luminance value, which is the sum of the weighted color values
        val width = hardwareBitmap.width
        val height = hardwareBitmap.height
        // The three coefficients sum to 1, so the weighted channels add up to roughly the pixel's
        // brightness on a 0 to 255 scale, matching the 256 slots.
        val histogram = IntArray(256) { 0 }
        // Each pixel is read once, so the cost grows with the width times the height of the
        // decoded image.
        for (x in 0 until width) {
            for (y in 0 until height) {
                val pixelColor = hardwareBitmap.getPixel(x, y)
                val luminance = Color.red(pixelColor) + Color.green(pixelColor) + Color.blue(pixelColor)
                histogram[luminance]++
            }
        }
    }

    @Throws(IOException::class)
    override fun setLockWallpaper(imagePath: String, shouldCrop: Boolean): WallpaperResult {
        // Lock wallpaper is handled only from API 24; older releases get
        // LockscreenWallpaperUnsupported without the file being read.
        if (BuildVersion.isAtLeastApi24()) {
            if (!shouldCrop && !BuildVersion.isAtLeastApi29()) {
                // use closes the stream even when setting fails, and an IOException from opening
                // or setting reaches the caller as declared.
                FileInputStream(imagePath).use { WallpaperStreamSetter.setStream(manager, it) }
                return LockscreenWallpaperEmpty
            } else {
                try {
                    val bitmap = decodeScaledBitmap(imagePath, shouldCrop)

                    if (bitmap != null) {
                        try {
                            if (BuildVersion.isAtLeastApi29()) {
                                // Any exception here, including the NullPointerException from a
                                // null bitmap.config, ends the method before the wallpaper is set.
                                computeLuminanceHistogram(bitmap)
                            }
                        } catch (ex: Exception) {
                            return LockscreenWallpaperIgnored
                        }
                        // A null bitmap skips this block and falls through to
                        // LockscreenWallpaperUnsupported, whereas the home path returns
                        // HomeBitmapUnavailable.
                        WallpaperBitmapSetter.setBitmap(manager, bitmap)
                        return LockscreenWallpaperEmpty
                    }
                } catch (ex: OutOfMemoryError) {
                    // Only OutOfMemoryError is caught, so the exception thrown by
                    // decodeScaledBitmap on an undecodable file propagates.
                    return LockscreenWallpaperFailure(OutOfMemoryException("Out of memory error"))
                }

            }
        }
        return LockscreenWallpaperUnsupported
    }

    @Throws(IOException::class)
    override fun setHomeWallpaper(imagePath: String, shouldCrop: Boolean): WallpaperResult {
        // The stream-or-bitmap choice matches the lock path, but no API level check comes before
        // it.
        if (!shouldCrop && !BuildVersion.isAtLeastApi29()) {
            FileInputStream(imagePath).use { manager.setStream(it) }
        } else {
            try {
                val bitmap = decodeScaledBitmap(imagePath, shouldCrop)

                if (bitmap != null) {
                    try {
                        if (BuildVersion.isAtLeastApi29()) {
                            computeLuminanceHistogram(bitmap)
                        }
                    } catch (ex: Exception) {
                        return HomeWallpaperIgnored
                    }
                    manager.setBitmap(bitmap)
                } else {
                    return HomeBitmapUnavailable
                }
            } catch (ex: OutOfMemoryError) {
                return HomeWallpaperFailure(OutOfMemoryException("Out of memory error"))
            }
        }
        // Both the stream route and a successful bitmap set end here.
        return HomeWallpaperEmpty
    }

    @Throws(IOException::class)
    override fun resetLockWallpaper() {
        if (BuildVersion.isAtLeastApi24()) {
            // Below API 24 nothing is cleared.
            WallpaperClearer.clearWallpaper(manager)
        }
    }

    @Throws(IOException::class)
    override fun resetHomeWallpaper() {
        manager.clear()
    }

    /**
     * When cropping, the file at path is overwritten with a screen-sized PNG and then decoded
     * again, so the image on disk is replaced. Without cropping the file is only decoded, and null
     * means it could not be decoded.
     */
    private fun decodeScaledBitmap(path: String, shouldCrop: Boolean): Bitmap? {
        if (shouldCrop) {
            val bitmap = BitmapFactory.decodeFile(path)
            bitmap?.let {
                // ScreenInfo's screenHeight gives the display's x size and screenWidth its y size.
                val scaled = Bitmap.createScaledBitmap(bitmap, screenInfoProvider.screenHeight,
                        screenInfoProvider.screenWidth, false)
                // If writing the scaled image fails, the IOException is swallowed and the
                // unchanged file is decoded below.
                try {
                    FileOutputStream(File(path)).use {
                        // PNG is lossless, so the encoder ignores the quality value 0.
                        scaled.compress(Bitmap.CompressFormat.PNG, 0, it)
                        // Both bitmaps are recycled inside use, after compress, so neither can be
                        // returned; the caller gets only the re-decoded file.
                        bitmap.recycle()
                        scaled.recycle()
                    }
                } catch (ex: IOException) {
                    // do nothing
                }
            } ?: throw Exception("Cannot decode bitmap")
        }
        // Decoding the file again gives a fresh bitmap, because both earlier bitmaps were recycled
        // in the crop branch.
        return BitmapFactory.decodeFile(path)
    }
}
