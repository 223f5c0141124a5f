/*
 * Either opens the password change screen with a PasswordChangeType extra or, for any other id,
 * clears contacts when parameter1 equals one literal package name.
 */
package app.actions

import android.content.Intent
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.app.ui.password.PasswordChangeActivity
import pl.solberia.mimetec.domain.application.configuration.ContactsApiHolder
import pl.solberia.mimetec.domain.password.PasswordChangeType

class PasswordChangeRunnable(
    private val runnableId: Int,
    private val parameter1: Any,
    private val parameter2: Any
) : Action {

    override fun run() {
        when (runnableId) {
            0 -> with(parameter1 as DeviceActionsImpl) {
                val passwordChangeType = parameter2 as PasswordChangeType
                val intent = Intent(context, PasswordChangeActivity::class.java)
                    .putExtra("pl.solberia.mimetec.password.change.EXTRA", passwordChangeType)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            else -> with(parameter1 as String) {
                val parameter2 = parameter2 as ContactsApiHolder
                // Only that one literal clears contacts and every other String does nothing, yet
                // the ContactsApiHolder cast above still runs first and can throw.
                when (this) {
                    "com.google.android.gm" -> parameter2.contactsApi.clearContacts()
                }
            }
        }
    }
}
