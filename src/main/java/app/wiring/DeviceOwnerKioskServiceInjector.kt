/*
 * Wires a DeviceOwnerKioskService with kiosk state, an event bus, a scheduler, lock-task handlers,
 * an app store and a kiosk manager, all drawn from AppComponent. Both lock-task handlers are
 * constructed from the same two inputs, the lock task controller and the applications port. The
 * kiosk manager combines a device policy wrapper aimed at DeviceOwnerKioskModeActivity with a home
 * launcher policy and Realm policy storage.
 */
package app.wiring

import android.content.ComponentName
import dagger.android.AndroidInjector
import pl.solberia.mimetec.app.service.kiosk.DeviceOwnerKioskService
import pl.solberia.mimetec.app.ui.kiosk.DeviceOwnerKioskModeActivity
import pl.solberia.mimetec.app.service.kiosk.SecureLockTaskHandler
import pl.solberia.mimetec.app.service.kiosk.LockTaskAppsHandler
import pl.solberia.mimetec.device.administrator.HomeLauncherPolicy
import app.kiosk2.KioskDevicePolicy
import app.di.providers.KioskWrapperProvider

class DeviceOwnerKioskServiceInjector(val component: AppComponent) : AndroidInjector<DeviceOwnerKioskService> {
    override fun inject(target: DeviceOwnerKioskService) {
        val c = component
        target.model = c.kioskModelProvider.get()
        target.kioskGlobalEventsListener = AppComponent.createKioskViewModel(c)
        target.publishEventBus = c.publishEventBusProvider.get()
        target.scheduler = c.schedulerProvider.get()

        target.setSecureLockTask = SecureLockTaskHandler(
            c.getLockTaskController(),
            c.getApplicationsPort()
        )

        target.setLockTaskForApps = LockTaskAppsHandler(
            c.getLockTaskController(),
            c.getApplicationsPort()
        )

        // kioskStore and the kiosk manager below each take the result of their own
        // createAppManager call.
        target.kioskStore = c.createAppManager()

        // The ComponentName handed to KioskDevicePolicy names DeviceOwnerKioskModeActivity within
        // the package of the context supplied by contextProvider.
        target.deviceOwnerKioskApi = KioskWrapperProvider.createKioskManager(
            c.kioskModule,
            c.createAppManager(),
            KioskDevicePolicy(
                c.getDevicePolicyManager(),
                c.getAdminComponentName(),
                ComponentName(
                    c.contextProvider.get(),
                    DeviceOwnerKioskModeActivity::class.java
                )
            ),
            HomeLauncherPolicy(
                c.adminApiProvider.get(),
                c.getPackageManager(),
                c.getMdmPackageName()
            ),
            c.getRealmPolicyStorage()
        )

        target.serviceLogger = AppComponent.createServiceLogger(c)
    }
}
