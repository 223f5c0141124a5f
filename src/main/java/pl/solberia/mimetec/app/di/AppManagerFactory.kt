/*
 * Supplies the lock-task API binding by resolving seven dependencies from their providers and
 * handing them to a static factory method that constructs a LockTaskController. The object get
 * returns serves as the LockTaskApi, so LockTaskController has to be a subtype of it for the
 * override to compile.
 */
package pl.solberia.mimetec.app.di

import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import app.applications.di.ApplicationsOutputAdapterProvider
import app.command3.LockTaskCallbacks
import app.locktask.LockTaskController
import pl.solberia.mimetec.domain.locktask.LockTaskApi
import app.locktask.LockTaskFeatureMapper
import app.management.ApplicationManager

class AppManagerFactory(
    private val module: EmptyDiModule3,
    private val devicePolicyManagerProvider: ManagerFactory2,
    private val componentNameProvider: AdminFactory2,
    private val activityManagerProvider: javax.inject.Provider<ActivityManager>,
    private val loggerProvider: javax.inject.Provider<LockTaskCallbacks>,
    private val mapperProvider: javax.inject.Provider<LockTaskFeatureMapper>,
    private val packageNameProvider: MiscServiceProvider2,
    private val applicationsPortProvider: ApplicationsOutputAdapterProvider
) : javax.inject.Provider<LockTaskApi> {

    /**
     * Every call resolves each provider again; the package name value is cast to String and throws
     * ClassCastException if that provider yields anything else.
     */
    override fun get() = create(
        module,
        devicePolicyManagerProvider.get(),
        componentNameProvider.get(),
        activityManagerProvider.get(),
        loggerProvider.get(),
        mapperProvider.get(),
        packageNameProvider.get() as kotlin.String,
        applicationsPortProvider.get()
    )

    companion object {
        // JvmStatic exposes create as a static method to Java callers; module is accepted here but
        // is not passed to the constructor.
        @JvmStatic
        fun create(
            module: EmptyDiModule3,
            dpm: DevicePolicyManager,
            admin: ComponentName,
            activityManager: ActivityManager,
            logger: LockTaskCallbacks,
            mapper: LockTaskFeatureMapper,
            packageName: String,
            applicationsPort: ApplicationManager,
        ): LockTaskController = LockTaskController(
            dpm,
            admin,
            activityManager,
            logger,
            mapper,
            packageName,
            applicationsPort,
        )
    }
}
