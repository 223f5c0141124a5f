package ui

import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import pl.solberia.mimetec.app.ui.qrcode.fragment.QrCodeDialogFragment

/**
 * Type 0 requires a Toolbar target and collapses its action view. Any other type requires a
 * QrCodeDialogFragment, else the cast throws.
 */
class ViewActionRunnable(
    private val actionType: Int,
    private val target: Any
) : Runnable {
    override fun run() {
        when (actionType) {
            0 -> (target as Toolbar).collapseActionView()
            else -> (target as QrCodeDialogFragment).run {
                qrCodeReader.run {
                    startCamera()
                }
                binding.qrContainer.addView(qrCodeReader)
            }
        }
    }
}
