package device.access

import auth2.SignOutCallback
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import pl.solberia.mimetec.feature.ixraria.device.api.SingleAccountClient

// Signs the target client out into the Completable. (The Play Services connection callback that
// the minifier had merged into this class is play-services-base's own.)
class SignOutEmitter(private val target: Any) : CompletableOnSubscribe {

    /**
     * Needs target to be a SingleAccountClient; any other target makes the cast throw.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        (target as SingleAccountClient).client.signOut(SignOutCallback(emitter))
    }
}
