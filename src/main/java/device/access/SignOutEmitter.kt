package device.access

import auth2.SignOutCallback
import io.reactivex.rxjava3.core.CompletableEmitter as b_2
import io.reactivex.rxjava3.core.CompletableOnSubscribe as d_2
import pl.solberia.mimetec.feature.ixraria.device.api.SingleAccountClient

// Signs the target client out into the Completable. (The Play Services connection callback that
// the minifier had merged into this class is play-services-base's own.)
class SignOutEmitter(private val target: Any) : d_2 {

    /**
     * Needs target to be a SingleAccountClient; any other target makes the cast throw.
     */
    override fun subscribe(emitter: b_2) {
        (target as SingleAccountClient).client.signOut(SignOutCallback(emitter))
    }
}
