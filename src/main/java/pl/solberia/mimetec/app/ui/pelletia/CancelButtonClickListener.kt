package pl.solberia.mimetec.app.ui.pelletia

import android.view.View

class CancelButtonClickListener(private val dialog: UnlockDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // cancel also triggers any cancel listener. setCancelable(false) blocks only back presses
        // and outside taps.
        dialog.cancel()
    }
}
