package app.sync2

import advertising.AdvertisingIdLookup
import devicestatus2.DeviceStatusProvider
import java.util.concurrent.Callable

// Selector 0 returns the value itself, any other value reads the device's advertising id.
class ValueCallable(

        val selector: Int,

        val value: Any?

) : Callable<Any?> {

    override fun call(): Any? =
            when (this.selector) {

                // A null value makes Maybe.fromCallable complete empty instead of emitting.
                0 -> this.value as String?

                else -> (this.value as DeviceStatusProvider).let {

                    // The !! turns a missing id into an error rather than an empty result.
                    AdvertisingIdLookup.getInfo(it.context).id!!
                }
            }
}
