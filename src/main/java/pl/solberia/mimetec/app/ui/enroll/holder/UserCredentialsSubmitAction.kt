package pl.solberia.mimetec.app.ui.enroll.holder

import android.widget.TextView
import app.binding.CredentialsFormBinding
import app.enroll.events.UserCredentials

/**
 * Editor-action callback. The TextView argument is ignored; the bound step and form are submitted.
 */
internal class UserCredentialsSubmitAction(
    private val holder: UserCredentialsViewHolder,
    private val step: UserCredentials,
    private val binding: CredentialsFormBinding)
    : (TextView) -> Unit {

    override fun invoke(unused: TextView) = holder.submit(step, binding)
}
