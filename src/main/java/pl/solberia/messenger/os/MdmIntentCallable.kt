/*
 * Supplies an Intent with the messenger action, limited to packageName so only that package's
 * service can match.
 */
package pl.solberia.messenger.os

import android.content.Intent
import java.util.concurrent.Callable

class MdmIntentCallable(val packageName: String) : Callable<Intent> {
    override fun call() = Intent("pl.solberia.messenger.ACTION_MDM_MESSAGE").setPackage(packageName)
}
