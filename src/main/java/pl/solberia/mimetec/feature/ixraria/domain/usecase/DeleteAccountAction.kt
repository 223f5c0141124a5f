/*
 * Deletes the account for one mail through the owner's accountsApi, using the stored activity;
 * exceptions are left to the caller.
 */
package pl.solberia.mimetec.feature.ixraria.domain.usecase

import android.app.Activity
import io.reactivex.rxjava3.functions.Action

class DeleteAccountAction(
    private val owner: DeleteMicrosoftAccounts,
    private val activity: Activity,
    private val mail: String
) : Action {

    @Throws(Exception::class)
    override fun run() {
        owner.accountsApi.deleteAccount(activity, mail)
    }
}
