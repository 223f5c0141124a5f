package pl.solberia.mimetec.device.contacts

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.UserManager
import android.os.UserManager.DISALLOW_MODIFY_ACCOUNTS
import contacts.AfwRemoveContactsAccount
import contacts.ContactsApi

class AccountRestrictionBypass(
    private val userManager: UserManager,
    private val dpm: DevicePolicyManager,
    private val admin: ComponentName,
    private val contactsApi: ContactsApi
) : AfwRemoveContactsAccount {
    // Lifts the account modification restriction for the time of the removal and puts it back afterwards
    override fun removeAccountWithRestrictionLifted(profileId: Int, accountName: String) {
        // Only a restriction already set is lifted and restored, so none is ever added here.
        if (userManager.hasUserRestriction(DISALLOW_MODIFY_ACCOUNTS)) {
            dpm.clearUserRestriction(admin, DISALLOW_MODIFY_ACCOUNTS)
            try {
                contactsApi.removeAccount(profileId, accountName)
            } finally {
                // The restriction is put back even if removeAccount throws.
                dpm.addUserRestriction(admin, DISALLOW_MODIFY_ACCOUNTS)
            }
        } else {
            contactsApi.removeAccount(profileId, accountName)
        }
    }
}
