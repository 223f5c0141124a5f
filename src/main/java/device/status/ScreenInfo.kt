/*
 * Reports the default display's real pixel size and its density from DisplayMetrics, for status
 * reporting.
 */
package device.status

import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager

import pl.solberia.mimetec.domain.status.ScreenData
import pl.solberia.mimetec.domain.status.ScreenInfoSource

class ScreenInfo(
    val manager: WindowManager,
    val displayMetrics: DisplayMetrics
) : ScreenInfoSource {
    override val screenWidth: Int
        get() = getRealDisplaySize().y

    override val screenHeight: Int
        get() = getRealDisplaySize().x

    override fun getAll(): ScreenData {
        return ScreenData(
            screenPixelRatio = displayMetrics.density,
            screenWidth = getRealDisplaySize().x,
            screenHeight = getRealDisplaySize().y
        )
    }

    /**
     * Each call allocates a new Point and fills it through getRealSize. As a result, getAll
     * queries the display twice, once per dimension.
     */
    fun getRealDisplaySize(): Point {
        val displaySize = Point()
        manager.defaultDisplay.getRealSize(displaySize)
        return displaySize
    }
}
