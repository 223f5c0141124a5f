/*
 * Acts as one switching provider for three unrelated objects, and its four provider slots are read
 * as different types in each case. get() evaluates the when on switchId, calls all four slots left
 * to right and casts each result. A slot wired for one case therefore throws ClassCastException
 * when the instance carries a different switchId.
 */
package pl.solberia.mimetec.app.di

import credentials.CredentialsRepository2
import app.devicecontrol.ApkInfoApi
import app.permission4.PermissionApplier
import app.permission4.PermissionRepo
import app.permission4.PermissionSyncContext
import app.registration.CloudMessagingApi
import app.services.VersionApi
import network2.RegistrationHeaderInterceptor
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import pl.solberia.mimetec.domain.wifi.TryToConnect
import pl.solberia.mimetec.domain.wifi.WifiProfileAdd
import pl.solberia.mimetec.domain.wifi.WifiProfileApply
import app.repository.ProfileRepository
import javax.inject.Provider

// Switching provider: switchId picks the dependency that get() builds.
class CloudPermissionWifiProvider(
    val module: Any,
    val cloudMessagingApiProvider: Provider<*>,
    val credentialsRepoProvider: Provider<*>,
    val infoRepoProvider: Provider<*>,
    val apkInfoApiProvider: Provider<*>,
    val switchId: Int
) : Provider<Any> {
    override fun get(): Any = when (switchId) {
        0 -> {
            RegistrationHeaderInterceptor(cloudMessagingApiProvider.get() as CloudMessagingApi, credentialsRepoProvider.get() as CredentialsRepository2, infoRepoProvider.get() as RegistrationStorage, apkInfoApiProvider.get() as ApkInfoApi)
        }
        1 -> {
            // Here the fourth slot must yield a String rather than an object, and a null result
            // fails the cast to the non-null String type.
            PermissionSyncContext(cloudMessagingApiProvider.get() as VersionApi, credentialsRepoProvider.get() as PermissionRepo, infoRepoProvider.get() as PermissionApplier, apkInfoApiProvider.get() as String)
        }
        else -> {
            // A switchId of 2, or any value other than 0 and 1, reaches this case.
            WifiProfileAdd(cloudMessagingApiProvider.get() as WifiProfileApply, credentialsRepoProvider.get() as HookExecutor, infoRepoProvider.get() as ProfileRepository, apkInfoApiProvider.get() as TryToConnect)
        }
    }
}
