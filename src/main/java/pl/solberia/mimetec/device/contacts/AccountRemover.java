/*
 * Removes an Android account through AccountManager without prompting the user, in one static call
 * that returns no result.
 */
package pl.solberia.mimetec.device.contacts;

import android.accounts.Account;
import android.accounts.AccountManager;

public final class AccountRemover {
    public static void removeAccountExplicitly(AccountManager accountManager, Account account) {
        accountManager.removeAccountExplicitly(account);
    }
}
