/*
 * Builds either a DeviceActionsImpl from eight eagerly resolved dependencies or an
 * ActionHandlerFactory from eight deferred ones, chosen by switchId. Both branches share the same
 * eight provider fields, matched by position. In branch 0 each field is fetched and cast to the
 * type its name suggests. In the other branch each is wrapped in a DoubleCheck lazy and re-typed
 * to an action type, so the field names describe only branch 0.
 */
package pl.solberia.mimetec.app.di

import kiosk.KioskModule
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import app.action.ActionHandlerFactory
import rx.scheduler.SchedulerProvider
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaAlarmHelper
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import javax.inject.Provider
import app.management.ApplicationManager
import app.actions.DeviceActionsImpl

class ManagerFactory(
    val owner: Any,
    val contextProvider: Provider<*>,
    val schedulerProvider: Provider<*>,
    val packageManagerProvider: Provider<*>,
    val busProvider: Provider<*>,
    val pelleTiaProvider: Provider<*>,
    val activityManagerProvider: Provider<*>,
    val applicationsPortProvider: Provider<*>,
    val adminApiProvider: Provider<*>,
    val switchId: Int
) : Provider<Any> {

    override fun get(): Any {
        return when (switchId) {
            // All eight providers are called right away, in constructor order, each time get()
            // runs.
            0 -> create(
                owner as ManagerModule,
                contextProvider.get() as Context,
                schedulerProvider.get() as SchedulerProvider,
                packageManagerProvider.get() as PackageManager,
                busProvider.get() as PublishEventBus,
                pelleTiaProvider.get() as PelleTiaAlarmHelper,
                activityManagerProvider.get() as ActivityManager,
                applicationsPortProvider.get() as ApplicationManager,
                adminApiProvider.get() as AdminApi
            )
            else -> {
                // Any switchId other than 0 lands here and requires a KioskModule owner.
                val module = owner as KioskModule
                // DoubleCheck.lazy calls the provider only on the first read and reuses that
                // result afterwards; wrapping here fetches nothing.
                val lazyContext = dagger.internal.DoubleCheck.lazy(contextProvider)
                val lazyScheduler = dagger.internal.DoubleCheck.lazy(schedulerProvider)
                val lazyPackageManager = dagger.internal.DoubleCheck.lazy(packageManagerProvider)
                val lazyBus = dagger.internal.DoubleCheck.lazy(busProvider)
                val lazyPelleTia = dagger.internal.DoubleCheck.lazy(pelleTiaProvider)
                val lazyActivityManager = dagger.internal.DoubleCheck.lazy(activityManagerProvider)
                val lazyApplicationsPort = dagger.internal.DoubleCheck.lazy(applicationsPortProvider)
                val lazyAdminApi = dagger.internal.DoubleCheck.lazy(adminApiProvider)
                // The kotlin.Lazy casts are unchecked for the type argument, so a provider holding
                // the wrong action type fails only when the value is used. Argument position
                // decides which provider feeds which action: contextProvider supplies the
                // DeactivateAction, and adminApiProvider the ProfileRevokeAction.
                ActionHandlerFactory(
                    lazyContext.toLazy() as kotlin.Lazy<zenrenia.DeactivateAction>,
                    lazyScheduler.toLazy() as kotlin.Lazy<zenrenia.WipeAction>,
                    lazyPackageManager.toLazy() as kotlin.Lazy<zenrenia.PelleTiaAction>,
                    lazyBus.toLazy() as kotlin.Lazy<zenrenia.ApplyPolicyAction>,
                    lazyPelleTia.toLazy() as kotlin.Lazy<zenrenia.ProfileApplyAction>,
                    lazyActivityManager.toLazy() as kotlin.Lazy<app.pelletia.RepoPelleTiaAction>,
                    lazyApplicationsPort.toLazy() as kotlin.Lazy<app.pelletia.GeofencingPelleTiaAction>,
                    lazyAdminApi.toLazy() as kotlin.Lazy<app.pelletia.ProfileRevokeAction>
                )
            }
        }
    }

    companion object {
        /**
         * Static helper that forwards every argument except module to DeviceActionsImpl in the
         * same order, giving a new instance per call.
         */
        fun create(
            module: ManagerModule,
            context: Context,
            scheduler: SchedulerProvider,
            packageManager: PackageManager,
            publishEventBus: PublishEventBus,
            pelleTiaManager: PelleTiaAlarmHelper,
            activityManager: ActivityManager,
            applicationsPort: ApplicationManager,
            adminApi: AdminApi
        ): DeviceActionsImpl {
            return DeviceActionsImpl(
                context,
                scheduler,
                packageManager,
                publishEventBus,
                pelleTiaManager,
                activityManager,
                applicationsPort,
                adminApi
            )
        }
    }
}
