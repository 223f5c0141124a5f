package pl.solberia.mimetec.app.di

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import app.actions.DeviceActionsImpl
import app.devicecontrol.CredentialsController
import app.management.ApplicationManager
import javax.inject.Provider
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaAlarmHelper
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import rx.scheduler.SchedulerProvider

/** Dagger factory of [CredentialsController], bound to [DeviceActionsImpl] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class CredentialsControllerFactory(
    private val contextProvider: Provider<Context>,
    private val schedulerProvider: Provider<SchedulerProvider>,
    private val packageManagerProvider: Provider<PackageManager>,
    private val publishEventBusProvider: Provider<PublishEventBus>,
    private val pelleTiaManagerProvider: Provider<PelleTiaAlarmHelper>,
    private val activityManagerProvider: Provider<ActivityManager>,
    private val applicationsPortProvider: Provider<ApplicationManager>,
    private val adminApiProvider: Provider<AdminApi>,
) : Provider<CredentialsController> {
    override fun get(): CredentialsController = DeviceActionsImpl(contextProvider.get(), schedulerProvider.get(), packageManagerProvider.get(), publishEventBusProvider.get(), pelleTiaManagerProvider.get(), activityManagerProvider.get(), applicationsPortProvider.get(), adminApiProvider.get())
}
