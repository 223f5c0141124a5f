/*
 * Bundles two lazily created observers with an activation awaiter, scheduler provider and version
 * API. Lazy builds each observer only when its value is first read.
 */
package app.permission4

import app.services.VersionApi
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import rx.scheduler.SchedulerProvider

class PermissionObservers(
    val dataUsagePermissionObserverLazy: Lazy<PermissionRefresher>,
    val wifiControlPermissionObserverLazy: Lazy<WifiControlPermissionObserver>,
    val waitForActivated: BusEventAwaiter,
    val scheduler: SchedulerProvider,
    val versionApi: VersionApi,
)
