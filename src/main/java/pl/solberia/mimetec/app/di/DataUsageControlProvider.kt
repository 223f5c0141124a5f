package pl.solberia.mimetec.app.di

import androidx.compose.foundation.text.y_2
import app.services.VersionApi
import rx.scheduler.SchedulerProvider
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import app.permission4.ChangeListener
import app.permission4.PermissionObservers
import app.permission4.PermissionRefresher

class DataUsageControlProvider(
    private val module: y_2,
    private val dataUsagePermissionObserverProvider: rb.a_2<ChangeListener>,
    private val wifiControlPermissionObserverProvider: rb.a_2<PermissionRefresher>,
    private val waitForActivatedProvider: rb.a_2<BusEventAwaiter>,
    private val schedulerProvider: rb.a_2<SchedulerProvider>,
    private val versionApiProvider: rb.a_2<VersionApi>,
) : rb.a_2<PermissionObservers> {

    /**
     * Both permission observers are passed wrapped by toLazy rather than resolved here. The
     * awaiter, scheduler and version API are resolved on every call.
     */
    override fun get(): PermissionObservers {
        return PermissionObservers(
            toLazy(dagger.internal.c_2.a(dataUsagePermissionObserverProvider)),
            toLazy(dagger.internal.c_2.a(wifiControlPermissionObserverProvider)),
            waitForActivatedProvider.get(),
            schedulerProvider.get(),
            versionApiProvider.get(),
        )
    }
}
