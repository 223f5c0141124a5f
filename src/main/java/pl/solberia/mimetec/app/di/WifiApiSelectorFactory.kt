/*
 * Returns one of two implementations for a dependency, chosen from the current registration type,
 * while caseIndex picks whether that dependency is a WifiRepository or a ForceLocation. Both cases
 * read the holder and wrap the two candidate providers in DoubleCheck.lazy so only the chosen one
 * is fetched. They then cast it and return it as Any.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.Preconditions
import app.location.ForceLocation
import app.wifi3.WifiRepository
import dagger.internal.DoubleCheck
import javax.inject.Provider
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder

class WifiApiSelectorFactory(val module: Any, val regTypeProvider: Provider<SolberiaRepositoryHolder>, val defaultWifiApi: Provider<Any>, val androidEnterpriseWifiApi: Provider<Any>, val caseIndex: Int) : Provider<Any> {
    override fun get(): Any {
        return when(caseIndex) {
            0 -> {
                val solberiaRepositoryHolder = regTypeProvider.get()
                val provider = DoubleCheck.lazy(defaultWifiApi)
                val provider2 = DoubleCheck.lazy(androidEnterpriseWifiApi)
                // Android Enterprise registrations use the enterprise Wi-Fi implementation
                val launchSingle = when (solberiaRepositoryHolder.repo.getRegType()) {
                    RegType.ANTI_FRAUD, RegType.AFW_DEVICE_OWNER, RegType.AFW_BYOD -> provider2.get() as WifiRepository
                    else -> provider.get() as WifiRepository
                }
                // Throws a NullPointerException if the chosen provider gave null.
                Preconditions.checkNotNullFromProvides(launchSingle)
                launchSingle
            }
            else -> {
                val solberiaRepositoryHolder = regTypeProvider.get()
                val provider = DoubleCheck.lazy(defaultWifiApi)
                val provider2 = DoubleCheck.lazy(androidEnterpriseWifiApi)
                val launchSingle = when (solberiaRepositoryHolder.repo.getRegType()) {
                    // In this case the second provider serves only KNOX_MDM registrations, and
                    // every other type, AFW ones included, falls back to the first.
                    RegType.KNOX_MDM -> provider2.get() as ForceLocation
                    else -> provider.get() as ForceLocation
                }
                Preconditions.checkNotNullFromProvides(launchSingle)
                launchSingle
            }
        }
    }
}
