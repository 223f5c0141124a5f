/*
 * Shows a single non-cancelable styled dialog with the location-on-call rejection message as soon
 * as the activity is created. Dismissal goes to RejectCallDismissListener, which is given this
 * activity, while the OK button has its own click listener.
 */
package pl.solberia.mimetec.app.ui.location

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.solberia.mimetec.app.ui.enroll.DismissDialogClickListener as LocationRejectDismissListener
import meltatra.RejectCallDismissListener
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.dialog.StyledAlertDialog

class LocationRejectCallActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StyledAlertDialog(
            MaterialAlertDialogBuilder(
                this,
                R.style.MaterialAppTheme_AlertDialog
            ).apply {
                setMessage(R.string.localization_on_call_reject)
                // Back presses and taps outside cannot close the dialog, so the user has to press
                // OK.
                setCancelable(false)
                setOnDismissListener(RejectCallDismissListener(
                    this@LocationRejectCallActivity
                ))
                setPositiveButton(
                    R.string.ok,
                    LocationRejectDismissListener()
                )
            }
        ).apply {
            show()
        }
    }
}
