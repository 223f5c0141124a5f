package device.access

import auth.AzureAccount
import auth2.AccountLoadCallback
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import pl.solberia.mimetec.feature.ixraria.device.api.SingleAccountClient

// Loads the current account of the target client into the Single. (The Play Services Tasks
// listener registration that the minifier had merged into this class is play-services-tasks' own.)
class DeviceAccountSource(private val target: Any) :
    SingleOnSubscribe<AzureAccount> {

    /**
     * Needs target to be a SingleAccountClient; any other target makes this cast throw
     * ClassCastException.
     */
    override fun subscribe(emitter: SingleEmitter<AzureAccount>) {
        (target as SingleAccountClient).client.getCurrentAccountAsync(AccountLoadCallback(emitter))
    }
}
