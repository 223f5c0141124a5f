/*
 * Binds to a recipient package's messenger service and turns the outcome into a Single of
 * ConnectionMessenger. A later success or connection failure reaches the emitter through
 * ServiceBindingListener, while a refused bind fails at once.
 */
package pl.solberia.messenger.os

import android.content.Context
import android.content.Intent
import app.install.helpers.AppInstallHelpers
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

class BindRecipientOnSubscribe(val recipientPackageName: String, val owner: PackageInstallHandler) :
    SingleOnSubscribe<ConnectionMessenger> {
    override fun subscribe(emitter: SingleEmitter<ConnectionMessenger>) {
        val intent = Intent("pl.solberia.messenger.ACTION_MDM_MESSAGE").setPackage(recipientPackageName)
        val context = owner.context
        val listener = ServiceBindingListener(emitter, context)
        val bound = context.bindService(intent, MessengerConnection(recipientPackageName, listener), Context.BIND_AUTO_CREATE)
        // When bindService returns false, no connection callback follows, so without this error
        // the Single would never finish.
        if (!bound) {
            emitter.onError(AppInstallHelpers.createConnectionError(owner.context, recipientPackageName))
        }
    }
}
