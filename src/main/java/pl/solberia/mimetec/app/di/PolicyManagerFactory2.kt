/*
 * Supplies a ComponentPermissionChecker built from a context, a device policy manager, an admin
 * component, an MDM package name string and an admin API. get() reads all five providers and hands
 * the values to the static create, which Java callers can reach directly through @JvmStatic
 * without a provider instance.
 */
package pl.solberia.mimetec.app.di

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import androidx.compose.foundation.text.PermissionRequestModule
import app.permission.ComponentPermissionChecker
import pl.solberia.mimetec.domain.api.AdminApi

class PolicyManagerFactory2(
    val module: PermissionRequestModule,
    val contextProvider: javax.inject.Provider<Context>,
    val devicePolicyManagerProvider: javax.inject.Provider<DevicePolicyManager>,
    val componentNameProvider: javax.inject.Provider<ComponentName>,
    val mdmPackageNameProvider: javax.inject.Provider<String>,
    val adminApiProvider: javax.inject.Provider<AdminApi>
) : javax.inject.Provider<ComponentPermissionChecker> {

    override fun get(): ComponentPermissionChecker {
        return create(
            module,
            contextProvider.get(),
            devicePolicyManagerProvider.get(),
            componentNameProvider.get(),
            mdmPackageNameProvider.get(),
            adminApiProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            module: PermissionRequestModule,
            context: Context,
            devicePolicyManager: DevicePolicyManager,
            adminComponent: ComponentName,
            mdmPackageName: String,
            adminApi: AdminApi
        ): ComponentPermissionChecker {
            // Only the last five parameters reach the checker, reordered so that the policy
            // manager and the admin component come before the context.
            return ComponentPermissionChecker(
                devicePolicyManager,
                adminComponent,
                context,
                mdmPackageName,
                adminApi
            )
        }
    }
}
