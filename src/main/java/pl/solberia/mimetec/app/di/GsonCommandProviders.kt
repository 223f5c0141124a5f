/*
 * Chooses among a GsonRestrictionMapper for 0, a null-checked DeviceStatus for 1 and a
 * HardwareKeyReceiver for other ids. The secondary constructor fixes switchId at 2 and stores a
 * GsonProviderFactory as module.
 */
package pl.solberia.mimetec.app.di

import com.google.gson.Gson
import app.eventbus2.HardwareKeyBus
import app.command3.StringEventListener
import app.hardwarekey.HardwareKeyReceiver
import javax.inject.Provider
import pl.solberia.mimetec.domain.status.DeviceStatus
import app.restriction.storage.GsonRestrictionMapper

class GsonCommandProviders(
    val module: Any,
    val provider: Provider<*>,
    val switchId: Int
): Provider<Any> {

    /**
     * This constructor takes the provider before the module, the reverse of the primary
     * constructor's order.
     */
    constructor(
        provider: Provider<*>,
        module: GsonProviderFactory
    ): this(
        module = module,
        provider = provider,
        switchId = 2
    )

    override fun get(): Any {
        return when (switchId) {
            0 -> {
                GsonRestrictionMapper(provider.get() as Gson)
            }

            1 -> {
                val cmd = provider.get() as DeviceStatus?
                if (cmd == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                cmd
            }
            else -> {
                // This branch casts module to Provider and its result to StringEventListener.
                // Building with any id other than 0 or 1 therefore needs such a module, otherwise
                // get() throws ClassCastException.
                HardwareKeyReceiver(provider.get() as HardwareKeyBus, (module as Provider<*>).get() as StringEventListener)
            }
        }
    }
}
