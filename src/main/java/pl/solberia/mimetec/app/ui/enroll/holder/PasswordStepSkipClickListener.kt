package pl.solberia.mimetec.app.ui.enroll.holder

import android.view.View
import app.enroll.events.PasswordState

/**
 * Sends a click to the holder's skip handler with the bound step.
 */
internal class PasswordStepSkipClickListener<T : PasswordState>(
    private val holder: StepViewHolder<T>,
    private val step: T) : View.OnClickListener {

    override fun onClick(v: View) = holder.onSkipStep(step)
}
