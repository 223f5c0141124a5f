package device.access

import auth2.AccountLoadCallback
import io.reactivex.rxjava3.core.SingleEmitter as h0_2
import io.reactivex.rxjava3.core.SingleObserver as j0_2
import pl.solberia.mimetec.feature.ixraria.device.api.SingleAccountClient

// Shared by two callbacks; target holds the instance the invoked callback works on.
class DeviceAccountSource(private val target: Any) :
    c9.b_2, j0_2 {

    /**
     * Needs target to be a SingleAccountClient; any other target makes this cast throw
     * ClassCastException.
     */
    override fun a(emitter: h0_2) {
        (target as SingleAccountClient).clientApplication.getCurrentAccountAsync(AccountLoadCallback(emitter))
    }

    override fun b(handler: c9.a_2) {
        val source = target as z8.d_2
        // The check on source.b and both calls run under the lock on source, so other holders of
        // that lock never see them half done.
        synchronized(source) {
            if (source.b is c9.c_2) {
                source.c.add(handler)
            }
            source.b.b(handler)
        }
    }
}
