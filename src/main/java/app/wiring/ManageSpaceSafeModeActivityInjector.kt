/*
 * Supplies a ManageSpaceSafeModeActivity with a SafeModePresenter assembled from system managers,
 * a serial hasher, heartbeat and device holders, display and database APIs, a notification
 * broadcast helper, a work account manager, the lock task controller and an admin policy. Each
 * inject call builds a new presenter along with its directly constructed helpers.
 */
package app.wiring

import dagger.android.AndroidInjector
import pl.solberia.mimetec.app.notification.BroadcastNotificationDependencies as BroadcastHelper
import pl.solberia.mimetec.device.administrator.AdminPolicy
import pl.solberia.mimetec.mvp.manage_space.safe_mode.ManageSpaceSafeModeActivity
import app.ui.safemode.SafeModePresenter
import app.dpc.workaccount.WorkAccountManager

class ManageSpaceSafeModeActivityInjector(val component: AppComponent) : AndroidInjector<ManageSpaceSafeModeActivity> {
    override fun inject(target: ManageSpaceSafeModeActivity) {
        val c = component
        // isDeviceOwner is evaluated once here, during injection, and AdminPolicy receives that
        // result as a fixed value.
        target.presenter = SafeModePresenter(
            c.getActivityManager(),
            AppComponent.createSerialHasher(c),
            c.heartbeatHolder.get(),
            c.createDisplayApi(),
            BroadcastHelper(
                c.contextProvider.get(),
                c.notificationManager.get(),
                c.notificationBuilder.get(),
                c.deviceHolder.get(),
                c.adminApiProvider.get(),
                c.createModuleLogger()
            ),
            c.createDatabaseApi(),
            c.adminApiProvider.get(),
            WorkAccountManager(
                c.contextProvider.get(),
                c.getAdminComponentName()
            ),
            c.getLockTaskController(),
            AdminPolicy(
                c.getDevicePolicyManager(),
                c.getAdminComponentName(),
                c.adminApiProvider.get().isDeviceOwner()
            )
        )
    }
}
