package pl.solberia.mimetec.app.ui.dialog

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import pl.solberia.mimetec.R

/**
 * Keeps the builder as an AlertDialog.Builder and styles each dialog it creates once shown.
 */
class StyledAlertDialog(builder: com.google.android.material.dialog.MaterialAlertDialogBuilder) {
    private val builder: AlertDialog.Builder = builder
    var dialog: AlertDialog? = null
    /**
     * Each call creates a new dialog and replaces the stored one. The earlier dialog isn't
     * dismissed here.
     */
    fun show() {
        dialog = builder.create()
            .also {
                // Shown before styling because the message, title and button views only exist
                // after show().
                it.show()
                val dialogContext = it.context
                val resources = dialogContext.resources
                val customTypeface = ResourcesCompat.getFont(dialogContext, R.font.solberia_font)

                val messageView = it.findViewById<TextView>(android.R.id.message)
                messageView?.let {
                    messageView.setTextColor(ContextCompat.getColor(dialogContext, R.color.black))
                    messageView.typeface = customTypeface
                }

                // The title view has no public ID, so it is looked up by name. getIdentifier
                // returns 0 if it's absent, and then the title keeps its default style.
                val titleId = resources.getIdentifier("alertTitle", "id", "android")
                if (titleId > 0) {
                    it.findViewById<TextView>(titleId)?.let {
                        it.setTextColor(ContextCompat.getColor(dialogContext, R.color.black))
                        it.typeface = customTypeface
                    }
                }

                // getButton returns null for buttons the builder never set, so each button is
                // styled only if present.
                val positiveButton = it.getButton(AlertDialog.BUTTON_POSITIVE)
                positiveButton?.let {
                    it.setTextColor(
                        ContextCompat.getColorStateList(
                            dialogContext,
                            R.color.styled_dialog_positive_button_text
                        )
                    )
                    it.typeface = customTypeface
                }

                val negativeButton = it.getButton(AlertDialog.BUTTON_NEGATIVE)
                negativeButton?.let {
                    it.setTextColor(
                        ContextCompat.getColor(
                            dialogContext,
                            R.color.gray
                        )
                    )
                    it.typeface = customTypeface
                }

                val neutralButton = it.getButton(AlertDialog.BUTTON_NEUTRAL)
                neutralButton?.let {
                    it.setTextColor(
                        ContextCompat.getColor(
                            dialogContext,
                            R.color.styled_dialog_positive_button_text
                        )
                    )
                    it.typeface = customTypeface
                }
            }
    }
}
