/*
 * Applies an install event's home and lock wallpapers through the shared helper. An administrator
 * setup step runs before the helper, and a closing task step runs after it.
 */
package pl.solberia.mimetec.domain.wallpaper

import app.connectivity3.TaskRunnable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.administrator.AdminSetupRunnable
import app.policy5.PolicyRepository
import domain.rx.andThenObservable

class ApplyWallpaperProfileAndroidEnterprise(
    val helper: WallpaperHelper,
    val adminApi: AdminApi,
    val policyRepo: PolicyRepository,
) : WallpaperProfileApplier {

    /**
     * The setup action runs on subscription, before any wallpaper work. The closing step runs
     * whether the wallpapers complete or fail.
     */
    override fun apply(data: InstallFileEvent): Observable<WallpaperResult> =
        Completable.fromAction(AdminSetupRunnable(2, this))
            .andThenObservable {
                helper.applyBoth(data)
            }.doOnTerminate(TaskRunnable(1, this))
}
