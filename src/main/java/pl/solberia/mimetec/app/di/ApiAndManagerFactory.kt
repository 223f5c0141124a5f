/*
 * Builds one of three objects, chosen by caseInd, from a module and two injected providers. Case 0
 * combines a Retrofit and an OkHttpClient into an ApiSingleProvider. Case 1 combines a package
 * name string and an AppOpsManager into an AppOpsChecker. Any other value yields a
 * RevokeRestrictionsFlow. Each get call asks both providers again and constructs a new object,
 * keeping no state between calls.
 */
package pl.solberia.mimetec.app.di

import android.app.AppOpsManager
import androidx.compose.foundation.text.PermissionRequestModule
import app.download.ApiSingleProvider
import app.permissions2.AppOpsChecker
import com.google.android.gms.internal.measurement.EnvelopeSyncModule
import com.google.android.gms.measurement.internal.RestrictionFlowModule
import javax.inject.Provider
import okhttp3.OkHttpClient
import restrictions.RestrictionContext
import restrictions.RestrictionHandler
import restrictions.RevokeRestrictionsFlow
import retrofit2.Retrofit

class ApiAndManagerFactory(
    @JvmField val module: Any,
    @JvmField val firstDep: Provider<*>,
    @JvmField val secondDep: Provider<*>,
    @JvmField val caseInd: Int
) : Provider<Any> {
    override fun get(): Any {
        // The meaning of firstDep and secondDep depends on the case: for caseInd 1, firstDep must
        // yield a String and secondDep an AppOpsManager, or the casts throw ClassCastException.
        return when (caseInd) {
            0 -> {
                module as EnvelopeSyncModule
                val retrofit = firstDep.get() as Retrofit
                val client = secondDep.get() as OkHttpClient
                module.javaClass
                ApiSingleProvider(retrofit, client)
            }
            1 -> {
                module as PermissionRequestModule
                val package_name = firstDep.get() as String
                val appOpsManager = secondDep.get() as AppOpsManager
                module.javaClass
                AppOpsChecker(package_name, appOpsManager)
            }
            else -> {
                module as RestrictionFlowModule
                val restrictionHandler = firstDep.get() as RestrictionHandler
                val restrictionContext = secondDep.get() as RestrictionContext
                module.javaClass
                RevokeRestrictionsFlow(restrictionHandler, restrictionContext)
            }
        }
    }
}
