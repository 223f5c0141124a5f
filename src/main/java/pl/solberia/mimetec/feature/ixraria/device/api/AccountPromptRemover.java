/*
 * Starts account removal through AccountManager with an Activity, so the system can show any
 * needed prompt. No callback or handler is passed.
 */
package pl.solberia.mimetec.feature.ixraria.device.api;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;

public final class AccountPromptRemover {
    public static void removeAccountWithActivity(AccountManager accountManager, Account account, Activity activity) {
        accountManager.removeAccount(account, activity, null, null);
    }
}
