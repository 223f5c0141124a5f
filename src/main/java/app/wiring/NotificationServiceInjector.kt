/*
 * Injects a NotificationService with an AppRecheckController, the domain event handler and a
 * module logger. The controller is rebuilt on every injection from component providers plus new
 * relays, event buses and an AfwAvailabilityChecker. A target of any other type throws
 * ClassCastException at the cast.
 */
package app.wiring

import app.afw.AfwAvailabilityChecker
import android.os.Build
import dagger.android.AndroidInjector
import dagger.internal.DoubleCheck
import java.util.Locale
import license.LicenseHolder
import app.license.LicenseActivation
import app.notification2.AppRecheckController
import pl.solberia.mimetec.app.di.CompletableCompleteProvider
import pl.solberia.mimetec.device.location.GetLocationHighAccuracyStatus
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import pl.solberia.mimetec.mvp.main.GooglePlayServicesEventBus
import pl.solberia.mimetec.mvp.notification.NotificationService
import pl.solberia.mimetec.mvp.permission.PermissionEventBus
import relay.ActionRelay
import relay.ResultRelay
import app.util.ContextHolder

class NotificationServiceInjector(
    private val component: AppComponent
) : AndroidInjector<Any> {
    override fun inject(target: Any) {
        val (injectedInstance, componentInstance) = (target as NotificationService) to component
        // LicenseHolder receives the managed-space object cast to LicenseActivation only when
        // Build.MANUFACTURER, upper-cased with the fixed Locale.UK rather than the device locale,
        // equals "SAMSUNG". For example, "samsung" matches, while any other maker gets a
        // CompletableCompleteProvider. DoubleCheck.lazy(...).get() resolves that provider
        // immediately rather than deferring it. The relays, event buses and checker constructed in
        // this call are new objects made for this controller.
        injectedInstance.component = AppRecheckController(ActionRelay(), ResultRelay(), componentInstance.filesProvider.get(), GooglePlayServicesEventBus(), AfwAvailabilityChecker(componentInstance.adminApiProvider.get(), ContextHolder(componentInstance.contextProvider.get())), componentInstance.notificationChannelManager.get(), PermissionEventBus(), componentInstance.schedulerProvider.get(), componentInstance.publishEventBusProvider.get(), componentInstance.eventRelayHolderProvider.get(), LicenseHolder(if (Build.MANUFACTURER.uppercase(Locale.UK) == "SAMSUNG") DoubleCheck.lazy(componentInstance.managedSpaceProvider).get() as LicenseActivation else CompletableCompleteProvider()), AppComponent.buildIxraRiaController(componentInstance), componentInstance.createApplicationsOutputAdapter(), GetLocationHighAccuracyStatus(componentInstance.contextProvider.get(), componentInstance.schedulerProvider.get()), AppComponent.buildLocationController(componentInstance), componentInstance.notificationEventBusProvider.get(), BusEventAwaiter(componentInstance.domainProvider.get()))
        injectedInstance.eventHandler = componentInstance.domainServiceHolder.get()
        injectedInstance.logger = AppComponent.createModuleLogger(componentInstance)
    }
}
