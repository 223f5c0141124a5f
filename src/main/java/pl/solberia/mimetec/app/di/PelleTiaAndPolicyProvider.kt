/*
 * Switching provider that builds either a PelleTiaDependencies2 from six slots or a PolicyProvider
 * picked from five candidates by registration type. In the policy case the first slot supplies the
 * registration source and the other five hold the candidates. Each candidate is wrapped so that it
 * is asked at most once per get() call, and only when it is selected. The same six slots therefore
 * hold different types for each switchId.
 */
package pl.solberia.mimetec.app.di

import app.action.GeofencingRepository
import app.policy6.PolicyProvider
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.pelletia.PelleTia
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies2
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies3
import pl.solberia.mimetec.domain.pelletia.PelleTiaRepository
import pl.solberia.mimetec.domain.pelletia.PelleTiaSendDependencies
import javax.inject.Provider

// Switching provider: switchId picks the dependency that get() builds.
class PelleTiaAndPolicyProvider(
    val module: Any,
    val pelleTiaRepoProvider: Provider<*>,
    val geofencingRepoProvider: Provider<*>,
    val pelleTiaProvider: Provider<*>,
    val handleOnSimChangeProvider: Provider<*>,
    val handleOnPasswordAttemptsProvider: Provider<*>,
    val sendPelleTiaStatusProvider: Provider<*>,
    val switchId: Int
) : Provider<Any> {
    /**
     * Case 0 builds a new PelleTiaDependencies2 on each call; any other switchId selects a
     * PolicyProvider instead.
     */
    override fun get(): Any = when (switchId) {
        0 -> {
            // All six slots are called in order, and each result is cast to its constructor
            // parameter type.
            PelleTiaDependencies2(pelleTiaRepoProvider.get() as PelleTiaRepository, geofencingRepoProvider.get() as GeofencingRepository, pelleTiaProvider.get() as PelleTia, handleOnSimChangeProvider.get() as PelleTiaDependencies, handleOnPasswordAttemptsProvider.get() as PelleTiaDependencies3, sendPelleTiaStatusProvider.get() as PelleTiaSendDependencies)
        }
        else -> {
            // In this case pelleTiaRepoProvider must yield a RegTypeProvider, because its storage
            // decides the branch below.
            val regTypeProvider = pelleTiaRepoProvider.get() as RegTypeProvider
            // DoubleCheck.lazy wraps a provider in a Lazy that calls it on the first get() and
            // caches the result. These wrappers are created anew on each outer get(), so their
            // cache lasts only for this call.
            val knoxPolicyProviderLazy = dagger.internal.DoubleCheck.lazy(geofencingRepoProvider)
            val deviceOwnerPolicyProviderLazy = dagger.internal.DoubleCheck.lazy(pelleTiaProvider)
            val profileOwnerPolicyProviderLazy = dagger.internal.DoubleCheck.lazy(handleOnSimChangeProvider)
            val antiFraudPolicyProviderLazy = dagger.internal.DoubleCheck.lazy(handleOnPasswordAttemptsProvider)
            val androidPolicyProviderLazy = dagger.internal.DoubleCheck.lazy(sendPelleTiaStatusProvider)
            // The policy provider follows the device's registration type.
            val policyProvider = when (regTypeProvider.repo.getRegistrationType()) {
                // For example, a KNOX_MDM registration asks only the geofencingRepoProvider slot,
                // and the other four providers are not called.
                RegType.KNOX_MDM -> knoxPolicyProviderLazy.get()
                RegType.AFW_DEVICE_OWNER -> deviceOwnerPolicyProviderLazy.get()
                RegType.AFW_BYOD -> profileOwnerPolicyProviderLazy.get()
                RegType.ANTI_FRAUD -> antiFraudPolicyProviderLazy.get()
                else -> androidPolicyProviderLazy.get()
            } as PolicyProvider
            dagger.internal.Preconditions.checkNotNullFromProvides(policyProvider)
            policyProvider
        }
    }
}
