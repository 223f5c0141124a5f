package pl.solberia.mimetec.app.ui.enroll.holder

import android.view.View
import app.binding.CredentialsFormBinding
import app.enroll.events.UserCredentials

/**
 * Listener for the `next` button.
 *
 * @param owner owner UserCredentialsViewHolder instance where listener is created.
 * @param step StepState instance represented by holder.
 * @param binding Form binding.
 */
class CredentialsSubmitListener(
    private val owner: UserCredentialsViewHolder,
    private val step: UserCredentials,
    private val binding: CredentialsFormBinding
) : View.OnClickListener {

    /**
     * Same path as the password field's done action, so both submit routes go through validation.
     */
    override fun onClick(view: View) {
        owner.submit(step, binding)
    }
}
