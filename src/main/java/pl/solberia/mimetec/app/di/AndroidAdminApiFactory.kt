/*
 * Builds a new AndroidAdminApi on every get() call by reading one value from each of ten injected
 * providers and passing them positionally to its constructor. Apart from the providers the factory
 * keeps no state, so two calls give two separate AndroidAdminApi objects, while the collaborators
 * inside them are shared only if their providers cache.
 */
package pl.solberia.mimetec.app.di

import android.accounts.AccountManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.os.UserManager
import javax.inject.Provider
import pl.solberia.mimetec.device.administrator.AndroidAdminApi
import pl.solberia.mimetec.domain.autoenroll.AdminEventBus
import texts.StringResources
import app.services.VersionApi

class AndroidAdminApiFactory(
    val module: DiModuleHolder,
    // Kolejność argumentów odpowiada kolejności parametrów w konstruktorze AndroidAdminApi(...).
    val contextProvider: Provider<Context>,
    val devicePolicyManagerProvider: Provider<DevicePolicyManager>,
    val contentResolverProvider: Provider<ContentResolver>,
    val adminComponentProvider: Provider<ComponentName>,
    val packageNameProvider: Provider<String>,
    val adminEventBusProvider: Provider<AdminEventBus>,
    val accountManagerProvider: Provider<AccountManager>,
    val stringResourcesProvider: Provider<StringResources>,
    versionApiProvider: VersionApiProvider,
    val userManagerProvider: Provider<UserManager>,
) : Provider<AndroidAdminApi> {
    /**
     * Stored under the general Provider<VersionApi> type so get() can use it like the other
     * providers; this assignment compiles only because VersionApiProvider implements
     * Provider<VersionApi>.
     */
    val versionApiProvider: Provider<VersionApi> = versionApiProvider

    /**
     * Each provider is queried exactly once per call, top to bottom, so providers with side
     * effects run in this order. An exception from any of them ends the call before
     * AndroidAdminApi is constructed.
     */
    override fun get(): AndroidAdminApi {
        val context = contextProvider.get()
        val devicePolicyManager = devicePolicyManagerProvider.get()
        val contentResolver = contentResolverProvider.get()
        val adminComponent = adminComponentProvider.get()
        val packageName = packageNameProvider.get()
        val adminEventBus = adminEventBusProvider.get()
        val accountManager = accountManagerProvider.get()
        val stringResources = stringResourcesProvider.get()
        val versionApi = versionApiProvider.get()
        val userManager = userManagerProvider.get()

        return AndroidAdminApi(
            context,
            devicePolicyManager,
            contentResolver,
            adminComponent,
            packageName,
            adminEventBus,
            accountManager,
            stringResources,
            versionApi,
            userManager
        )
    }
}
