/*
 * Maps an Intent to whether bindService accepted the request, with the owner as connection
 * listener; true does not yet mean connected.
 */
package pl.solberia.messenger.os

import android.content.Context
import android.content.Intent
import io.reactivex.rxjava3.functions.Function

class BindServiceMapper(val packageName: String, val owner: PackageInstallHandler) : Function<Any, Boolean> {
    override fun apply(o: Any): Boolean {
        val intent = o as Intent
        return owner.context.bindService(intent, MessengerConnection(packageName, owner), Context.BIND_AUTO_CREATE)
    }
}
