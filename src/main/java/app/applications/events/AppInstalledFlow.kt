/*
 * Turns one added package name into a single Completable that runs every install reaction side by
 * side: kiosk access, install-and-activate, a Play-services task, an MTP check, permission grants,
 * backup, default-launcher handling, always-on VPN and metered-data policies.
 * PackageChangeReceiver reaches it through MaybeFlatMapCompletable, so apply runs once for each
 * package name that is present.
 */
package app.applications.events

import app.profile2.SwitchCallable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import profile.apply.ApplicationPackageFilter
import profile.apply.DeferredValue
import profile.apply.GrantPermissionMapper
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import admin.AdminRepoCallable
import app.policy.AlwaysOnVpnPolicyDto
import admin.ListContainsFilter
import admin.ListToAdminCompletable
import admin.NameFilter
import admin.NameToAdminCompletable
import pl.solberia.mimetec.domain.backup.DeferredAction as BackupCompletableSupplier
import pl.solberia.mimetec.domain.kiosk.KioskAppAccessMapper
import pl.solberia.mimetec.domain.kiosk.KioskModeCallable

/**
 * Keeps no state besides the controller, reading every collaborator from it on each apply call.
 */
class AppInstalledFlow(val controller: AppInstallController) :
    Function<String, CompletableSource> {
    /**
     * mergeArray subscribes to all sources at once and completes when the last one does; the first
     * error cancels the rest, and the receiver then turns it into completion. Only the permission
     * branch has its own onErrorComplete, so its failures never cancel the others. The Maybe-based
     * branches end quietly when their callable yields null or their filter rejects t; for example,
     * a VPN policy that fails NameFilter for t completes without calling NameToAdminCompletable.
     * Provider.get() and checkPackages run while apply builds the array, so a throw there fails
     * the whole chain before any branch starts.
     */
    override fun apply(t: String): CompletableSource = Completable.mergeArray(
        MaybeFlatMapCompletable(
            io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable(
                KioskModeCallable(controller.onAppInstalledInKiosk)
            ),
            KioskAppAccessMapper(controller.onAppInstalledInKiosk, t)
        ),
        controller.onAppInstalledProvider.get().installAndActivate(t),
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(
            PackageTask(controller.handleGooglePlayServicesInstalled, 0, t)
        ),
        controller.mtpHandleAppInstalled.checkPackages(listOf(t)),
        controller.environmentAppInstalledProvider.get().let { permissions ->
            io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(
                MaybeFlatMapCompletable(
                    io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle(
                        io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(SwitchCallable(1, t)),
                        ApplicationPackageFilter(permissions)
                    ),
                    GrantPermissionMapper(permissions)
                )
            , io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
        },
        io.reactivex.rxjava3.internal.operators.completable.CompletableDefer(
            BackupCompletableSupplier(0, t, controller.onBackupAppInstalled)
        ),
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(
            DeviceOwnerAction(0, t, controller.handleDefaultLauncherInstalled)
        ),
        controller.handleAlwaysOnVpnAppInstalled.let { vpn ->
            MaybeFlatMapCompletable(
                io.reactivex.rxjava3.internal.operators.maybe.MaybeFilter(
                    io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable(AdminRepoCallable(vpn)),
                    NameFilter<AlwaysOnVpnPolicyDto>(t)
                ),
                NameToAdminCompletable(vpn)
            )
        },
        controller.handleMeteredDataDisabledPackagesOnAppInstalled.let { metered ->
            MaybeFlatMapCompletable(
                io.reactivex.rxjava3.internal.operators.maybe.MaybeFilter(
                    io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable(DeferredValue(1, metered) as java.util.concurrent.Callable<List<String?>>),
                    ListContainsFilter(t)
                ),
                ListToAdminCompletable(metered)
            )
        }
    )
}
