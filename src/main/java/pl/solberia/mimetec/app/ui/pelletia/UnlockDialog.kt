package pl.solberia.mimetec.app.ui.pelletia

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.SearchFieldBinding
import pl.solberia.mimetec.R

/**
 * Unlock code prompt for lost mode, shown over the lock screen.
 */
class UnlockDialog(context: Context, val listener: UnlockListener) : Dialog(
    context,
    R.style.Dialog
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags let the dialog appear above the keyguard and keep the screen on while it
        // waits for a code.
        window?.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        val view = layoutInflater.inflate(R.layout.dialog_unlock_lost_mode, null, false)
        // id of the view that is being looked up, reported if it is missing
        var missingId = R.id.cancel_button
        val cancelButton = ViewBindings.findChildViewById<Button>(view, R.id.cancel_button)
        // missingId is advanced before each lookup, so the exception names the first required view
        // that is absent.
        if (cancelButton != null) {
            missingId = R.id.hint
            if (ViewBindings.findChildViewById<TextView>(view, R.id.hint) != null) {
                missingId = R.id.unlock_button
                val unlockButton = ViewBindings.findChildViewById<Button>(view, R.id.unlock_button)
                if (unlockButton != null) {
                    missingId = R.id.unlock_code
                    val unlockCode = ViewBindings.findChildViewById<EditText>(view, R.id.unlock_code)
                    if (unlockCode != null) {
                        val root = view as ConstraintLayout
                        val binding = SearchFieldBinding(root, cancelButton, unlockButton, unlockCode)
                        setContentView(root)
                        // Back presses cannot dismiss it; only the buttons act.
                        setCancelable(false)
                        unlockButton.setOnClickListener(UnlockButtonClickListener(this, binding))
                        cancelButton.setOnClickListener(CancelButtonClickListener(this))
                        return
                    }
                }
            }
        }
        // Reached only when one of the four required views is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
