package device.access

import android.os.Bundle
import auth2.SignOutCallback
import io.reactivex.rxjava3.core.CompletableEmitter as b_2
import io.reactivex.rxjava3.core.CompletableOnSubscribe as d_2
import pl.solberia.mimetec.feature.ixraria.device.api.SingleAccountClient

// Shared by two callbacks; target holds the instance the invoked callback works on.
class SignOutEmitter(private val target: Any) : b9.a_2, d_2 {

    /**
     * Needs target to be a SingleAccountClient; any other target makes the cast throw.
     */
    override fun a(emitter: b_2) {
        (target as SingleAccountClient).clientApplication.signOut(SignOutCallback(emitter))
    }

    /**
     * Needs target to be a z8.d_2, unlike a, which needs a SingleAccountClient.
     */
    override fun b(bundle: Bundle) {
        (target as z8.d_2).a.b(bundle)
    }
}
