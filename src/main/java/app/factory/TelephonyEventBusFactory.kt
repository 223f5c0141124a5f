/*
 * Builds either a RuleHelper or an EnrollmentDependencies, depending on which public constructor
 * created the factory. Both constructors delegate to the private one and set kind to 0 or 1. In
 * the second constructor, the module slot carries the event bus provider, which get() later casts
 * back and queries.
 */
package app.factory

import app.devicecontrol.NetworkInfo2
import app.devicecontrol.Reflector
import app.profile2.RuleHelper
import enrollment.EnrollmentDependencies
import javax.inject.Provider
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.autoenroll.AfwEnsureGoogleServicesEventBus
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class TelephonyEventBusFactory private constructor(
    val kind: Int,
    val telephonyApi: Provider<*>,
    val networkApi: Provider<*>,
    val module: Any
): Provider<Any> {

    /**
     * Kind 0: telephonyApi must supply a Reflector and networkApi a NetworkInfo2, or the casts in
     * get() throw ClassCastException.
     */
    constructor(
        module: ApnFetchSource,
        telephonyApi: Provider<*>,
        networkApi: Provider<*>
    ) : this(
        kind = 0,
        telephonyApi = telephonyApi,
        networkApi = networkApi,
        module = module
    )
    /**
     * Kind 1: the third argument is stored as module, so it must be a Provider that yields a
     * PublishEventBus, otherwise the cast in get() fails.
     */
    constructor(
        telephonyApi: Provider<*>,
        networkApi: Provider<*>,
        eventBus: Provider<*>
    ) : this(
        kind = 1,
        telephonyApi = telephonyApi,
        networkApi = networkApi,
        module = eventBus
    )

    override fun get(): Any {
        return when(kind) {
            0 -> {
                val reflector = telephonyApi.get() as Reflector
                val networkInfo = networkApi.get() as NetworkInfo2
                RuleHelper(reflector, networkInfo)
            }
            else -> {
                val googleServicesBus = telephonyApi.get() as AfwEnsureGoogleServicesEventBus
                val deviceEventBus = networkApi.get() as DeviceEventBus
                val publishEventBus = (module as Provider<*>).get() as PublishEventBus
                EnrollmentDependencies(googleServicesBus, deviceEventBus, publishEventBus)
            }
        }
    }
}
