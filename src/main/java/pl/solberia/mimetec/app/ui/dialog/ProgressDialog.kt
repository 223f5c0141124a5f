package pl.solberia.mimetec.app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.binding.SimpleTextBinding
import pl.solberia.mimetec.R
import androidx.viewbinding.ViewBindings

internal class ProgressDialog(context: Context) : Dialog(context, R.style.Dialog) {

    val binding: SimpleTextBinding

    /**
     * Views are bound by hand. If the layout lacks message or progress, construction fails with
     * the name of the missing resource.
     */
    init {
        val view = layoutInflater.inflate(R.layout.dialog_progress, null, false)
        val messageView = ViewBindings.findChildViewById(view, R.id.message) as TextView?
        val progress = ViewBindings.findChildViewById(view, R.id.progress) as CircularProgressIndicator?

        if (messageView == null || progress == null) {
            val missingId = if (messageView == null) {
                R.id.message
            } else {
                R.id.progress
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }

        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
        val layoutView = view as RelativeLayout

        // The binding exposes the message view so callers can change the text.
        binding = SimpleTextBinding(layoutView, messageView)
        setContentView(layoutView)

    }
}
