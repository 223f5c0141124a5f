/*
 * Shows an MTP violation dialog over an activity that sets no content view of its own. The
 * intent's "id" extra goes to the presenter, which either calls showViolation with the text or
 * finishes the activity. The presenter can reach this activity only between onResume and onPause,
 * while it is attached as the view.
 */
package pl.solberia.mimetec.app.ui.dialog.mtp

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.dialog.StyledAlertDialog

class MtpAlertDialogActivity: AppCompatActivity(), MtpView {

    @Inject
    lateinit var presenter: MtpPresenter
    private var dialog: StyledAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Android pauses an activity before onNewIntent, so view is null here and this call has no
        // visible effect; the onResume that follows shows the message for the new id.
        presenter.showMessage(this.intent.getIntExtra("id", DEFAULT_ID))
    }

    override fun onResume() {
        super.onResume()
        presenter.view = this
        presenter.showMessage(this.intent.getIntExtra("id", DEFAULT_ID))
    }

    override fun onPause() {
        super.onPause()
        presenter.view = null
    }

    override fun showViolation(violation: String) {
        // Dismisses any earlier dialog so repeated calls leave only one on screen; because the
        // dialog is not cancelable, only OK closes it, and that finishes the activity.
        dialog?.dialog?.dismiss()

        val builder = MaterialAlertDialogBuilder(this, R.style.MaterialAppTheme_AlertDialog)
        builder.setTitle(R.string.mtp_violation)
        builder.setMessage(violation)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.ok, MtpDialogClickListener(this))

        dialog = StyledAlertDialog(builder)
        dialog?.show()
    }

    companion object {
        private const val DEFAULT_ID = 0
    }
}
