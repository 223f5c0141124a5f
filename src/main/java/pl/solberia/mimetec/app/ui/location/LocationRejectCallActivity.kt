package pl.solberia.mimetec.app.ui.location

import android.os.Bundle
import f.h_2
import i7.b_2
import meltatra.LocationRejectDismissListener
import meltatra.RejectCallDismissListener
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.dialog.StyledAlertDialog

class LocationRejectCallActivity : h_2() {

    /**
     * This activity has no layout of its own. It only shows the call-reject alert with an OK
     * button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StyledAlertDialog(
            b_2(
                this,
                R.style.MaterialAppTheme_AlertDialog
            ).apply {
                b(R.string.localization_on_call_reject)
                a.k = false
                // The listener holds this activity so that dismissing the dialog can act on it.
                a.l = RejectCallDismissListener(
                    this@LocationRejectCallActivity
                )
                d(
                    R.string.ok,
                    LocationRejectDismissListener()
                )
            }
        ).apply {
            show()
        }
    }
}
