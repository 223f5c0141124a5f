package pl.solberia.mimetec.app.ui.enroll.holder

import android.view.View

/**
 * Forwards clicks to the holder's [pl.solberia.mimetec.app.ui.enroll.EnrollView].
 *
 * @param owner UserCredentialsViewHolder instance where listener is created.
 */
class EnrollListenerClickListener(
    private val owner: UserCredentialsViewHolder
) : View.OnClickListener {

    /**
     * Wired to the credentials form's cancel button.
     */
    override fun onClick(view: View) {
        owner.listener.openSettings()
    }
}
