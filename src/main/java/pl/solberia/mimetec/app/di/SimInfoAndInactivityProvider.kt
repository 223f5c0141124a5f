/*
 * Chooses by a fixed integer id which of four objects get() builds from two generic Providers and
 * a module slot. Ids 0 and 1 resolve both Providers eagerly. Id 2 wraps them in Dagger lazies and
 * picks a carrier source by SDK level, and every other id builds an InactivityWork. The casts are
 * unchecked, so the caller must pair each id with Providers of the matching types.
 */
package pl.solberia.mimetec.app.di

import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import dagger.Lazy
import app.connectivity.CarrierSource
import app.connectivity.SimCarrierSource
import app.connectivity.TelephonyCarrierSource
import app.services.VersionApi
import profile.apply.RevokeDependencies
import app.action.GeofencingRepository
import app.action.ActionProcessor as RevokeGeofencingActions
import app.factory.CarrierSourceModule
import app.pritalio.PritaLioLocalGateway
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.inactivity.InactivityWork
import pl.solberia.mimetec.domain.pelletia.PelleTiaSwitch
import javax.inject.Provider
import app.policy5.PolicyRepository
import app.devicecontrol.TimerController as InactivityApi
import pl.solberia.mimetec.app.di.TimerControllerFactory as InactivityApiFactory
import pl.solberia.mimetec.app.di.AdministratorProviderFactory as PelleTiaSwitchFactory

/**
 * switchId decides how firstDependency, secondDependency and module are interpreted. Each is cast
 * to the type the chosen branch needs, and a mismatch throws ClassCastException.
 */
class SimInfoAndInactivityProvider(
    val module: Any,
    val firstDependency: Provider<*>,
    val secondDependency: Provider<*>,
    val switchId: Int,
) : Provider<Any> {

    // Inactivity variant: the lost mode provider is kept in the module slot.
    constructor(
        policyRepository: PolicyRepositoryFactory,
        inactivityApi: InactivityApiFactory,
        pelleTiaSwitch: PelleTiaSwitchFactory,
    ) : this(pelleTiaSwitch, policyRepository, inactivityApi, 3)

    /**
     * Any id other than 0, 1 or 2, including negatives, takes the inactivity branch. That branch
     * requires module to be a Provider of PelleTiaSwitch.
     */
    override fun get() = when (switchId) {
        0 -> RevokeDependencies((firstDependency.get() as RevokeGeofencingActions),
		(secondDependency.get() as GeofencingRepository))
        1 -> PritaLioLocalGateway((firstDependency.get() as VersionApi),
		(secondDependency.get() as AdminApi))
        // DoubleCheck.lazy defers each Provider, so only the one selected by the SDK check is ever
        // invoked, and at most once per Lazy.
        2 -> createSimInfoApi((module as CarrierSourceModule),
		(dagger.internal.DoubleCheck.lazy(firstDependency) as Lazy<SubscriptionManager>),
		(dagger.internal.DoubleCheck.lazy(secondDependency) as Lazy<TelephonyManager>))
        else -> InactivityWork((firstDependency.get() as PolicyRepository),
		(secondDependency.get() as InactivityApi),
		((module as Provider<*>).get() as PelleTiaSwitch))
    }

    companion object {
        @JvmStatic
        fun createSimInfoApi(
            module: CarrierSourceModule,
            subscriptionManagerLazy: Lazy<SubscriptionManager>,
            telephonyManagerLazy: Lazy<TelephonyManager>,
        ): CarrierSource = if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
        ) {
            SimCarrierSource(subscriptionManagerLazy.get())
        } else {
            TelephonyCarrierSource(telephonyManagerLazy.get())
        }
    }
}
