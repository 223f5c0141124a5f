/*
 * Holds what AppInstalledMapper needs: a lazily created install flow, a package name and a
 * scheduler provider.
 */
package app.install2

import app.install3.InstallAndActivateFlow
import dagger.Lazy
import rx.scheduler.SchedulerProvider

class InstalledAppCheck(
    val onAppInstalledLazy: Lazy<InstallAndActivateFlow>,
    val mdmPackageName: String,
    val scheduler: SchedulerProvider,
)
