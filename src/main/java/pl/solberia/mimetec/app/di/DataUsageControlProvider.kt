/*
 * Assembles PermissionObservers from five injected providers. The PermissionRefresher and
 * ChangeListener providers are wrapped with DoubleCheck.lazy, which calls a provider at most once,
 * on its own first get(), and caches the result; the wrappers are then converted with toLazy().
 * The event awaiter, scheduler provider and VersionApi are fetched directly on each get().
 */
package pl.solberia.mimetec.app.di

import androidx.compose.foundation.text.PermissionRequestModule
import app.services.VersionApi
import rx.scheduler.SchedulerProvider
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import app.permission4.ChangeListener
import app.permission4.PermissionObservers
import app.permission4.PermissionRefresher

class DataUsageControlProvider(
    private val module: PermissionRequestModule,
    private val dataUsagePermissionObserverProvider: javax.inject.Provider<PermissionRefresher>,
    private val wifiControlPermissionObserverProvider: javax.inject.Provider<ChangeListener>,
    private val waitForActivatedProvider: javax.inject.Provider<BusEventAwaiter>,
    private val schedulerProvider: javax.inject.Provider<SchedulerProvider>,
    private val versionApiProvider: javax.inject.Provider<VersionApi>,
) : javax.inject.Provider<PermissionObservers> {

    /**
     * Each call builds a new PermissionObservers with its own pair of DoubleCheck wrappers, so the
     * caching holds for each returned instance and is not shared between calls.
     */
    override fun get(): PermissionObservers {
        return PermissionObservers(
            dagger.internal.DoubleCheck.lazy(dataUsagePermissionObserverProvider).toLazy(),
            dagger.internal.DoubleCheck.lazy(wifiControlPermissionObserverProvider).toLazy(),
            waitForActivatedProvider.get(),
            schedulerProvider.get(),
            versionApiProvider.get(),
        )
    }
}
