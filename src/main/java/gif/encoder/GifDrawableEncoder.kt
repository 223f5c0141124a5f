/*
 * Saves a GIF drawable by copying its decoder's raw data bytes into a file, and builds bitmaps
 * from a config value and a flag mask. Glide is told the stored data is the source, not
 * transformed output. A write failure is logged and reported as false instead of being thrown.
 */
package gif.encoder

import android.graphics.Bitmap
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.g_2
import androidx.compose.ui.graphics.g0_2
import androidx.compose.ui.graphics.j0_2
import androidx.compose.ui.graphics.u0_2
import bytes.ByteBufferFiles
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.engine.u_2
import encoding.EncodeOptions
import encoding.ResourceFileEncoder
import java.io.File
import java.io.IOException

public class GifDrawableEncoder : ResourceFileEncoder<GifDrawable> {
    override fun encode(resource: u_2<GifDrawable>, file: File?, options: EncodeOptions): Boolean {
        val drawable: GifDrawable = resource.get()
        var success = false

        try {
            val frameState = drawable.state
            // The read-only view has its own position, so writing it to the end leaves the
            // decoder's buffer position unchanged.
            val byteBuffer = frameState.frameLoader.decoder.getData().asReadOnlyBuffer()
            ByteBufferFiles.write(byteBuffer, file)
            success = true
        } catch (ex: IOException) {
            // 5 is Log.WARN, so the warning appears only when the tag is enabled at that level.
            // Other exception types are not caught here.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", ex)
            }
        }

        return success
    }

    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    companion object {
        // Bits of defaultsMask: 4 resets the config, 8 enables alpha, 0x10 selects the sRGB colour space
        @JvmStatic
        fun createImageBitmap(width: Int, height: Int, config: Int, defaultsMask: Int): g0_2 {
            var bitmapConfigValue = config
            var hasAlpha = false
            if ((defaultsMask and 4) != 0) {
                bitmapConfigValue = 0
            }
            if ((defaultsMask and 8) != 0) {
                hasAlpha = true
            }
            // Without the 0x10 bit no colour space is set, and the call throws
            // NullPointerException. For example, a mask of 8 throws, while 0x1C gives config 0,
            // alpha on and the sRGB space.
            val colorSpace: Rgb = if ((defaultsMask and 0x10) != 0) g_2.c else throw NullPointerException("colorSpace")
            val bitmapConfig = j0_2.b(bitmapConfigValue)
            val bitmap: Bitmap
            // From API 26 the colour space goes to u0_2.b. Older versions build the bitmap from
            // the converted config, set alpha afterwards and do not use the colour space.
            if (Build.VERSION.SDK_INT >= 26) {
                bitmap = u0_2.b(width, height, bitmapConfigValue, hasAlpha, colorSpace)
            } else {
                bitmap = Bitmap.createBitmap(null as DisplayMetrics?, width, height, bitmapConfig)
                bitmap.setHasAlpha(hasAlpha)
            }
            return g0_2(bitmap)
        }
    }
}
