package pl.solberia.mimetec.app.ui.enroll.holder

import android.view.View
import app.enroll.events.PasswordState

/**
 * Sends a click to the holder's confirm handler with the bound step.
 */
internal class PasswordStepClickListener<T : PasswordState>(
    private val holder: StepViewHolder<T>,
    private val step: T) : View.OnClickListener {

    override fun onClick(v: View) = holder.onConfirmStep(step)
}
