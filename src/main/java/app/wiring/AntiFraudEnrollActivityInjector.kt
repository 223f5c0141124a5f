/*
 * Fills the dependencies of an AntiFraudEnrollActivity from the shared AppComponent when the
 * Dagger Android framework calls inject. A presenter is assembled from an auto-enroll
 * orchestrator, a notification API, a wipe command and other component services. A provisioning
 * intent factory is then built from the MDM package name, the admin component name and a container
 * data creator. The injector keeps no state of its own, so every inject call constructs a new
 * presenter and a new factory, while whatever the component providers return depends on their own
 * scoping.
 */
package app.wiring

import dagger.android.AndroidInjector
import dagger.internal.DoubleCheck
import pl.solberia.mimetec.app.di.NotificationApiFactory
import pl.solberia.mimetec.app.di.WipeCommandProvider
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.app.ui.enroll.antifraud.AntiFraudEnrollActivity
import pl.solberia.mimetec.app.ui.enroll.antifraud.AntiFraudEnrollPresenter
import pl.solberia.mimetec.domain.enroll.AutoEnrollOrchestrator
import app.util.ProvisioningIntentFactory
import app.device.ManufacturerName
import container.ContainerDataCreator

class AntiFraudEnrollActivityInjector(val component: AppComponent) : AndroidInjector<AntiFraudEnrollActivity> {
    override fun inject(target: AntiFraudEnrollActivity) {
        val c = component
        // The orchestrator's collaborators are wrapped with DoubleCheck.lazy, so each provider is
        // only consulted on the first get of its Lazy and that instance is reused afterwards;
        // ManufacturerName is constructed directly.
        target.presenter = AntiFraudEnrollPresenter(
            c.schedulerProvider.get(),
            AutoEnrollOrchestrator(
                DoubleCheck.lazy(c.passwordResetHelper).toLazy(),
                DoubleCheck.lazy(c.deviceInfo2).toLazy(),
                DoubleCheck.lazy(c.activateLicenseProvider).toLazy(),
                DoubleCheck.lazy(c.applyPolicyProvider).toLazy(),
                DoubleCheck.lazy(c.licenseChecker2).toLazy(),
                DoubleCheck.lazy(c.licenseChecker3).toLazy(),
                DoubleCheck.lazy(c.installerManager).toLazy(),
                ManufacturerName()
            ),
            c.adminApiProvider.get(),
            c.getPermissionManager(),
            c.getLockTaskController(),
            c.createAppManager(),
            NotificationApiFactory.selectNotificationApi(
                c.sessionManager2,
                DoubleCheck.lazy(c.pushNotificationListener),
                DoubleCheck.lazy(c.callLogPolicy2),
                c.domainServiceHolder.get()
            ),
            c.publishEventBusProvider.get(),
            c.domainProvider.get(),
            WipeCommandProvider.provideWipeCommand(
                c.analyticsTracker2,
                DoubleCheck.lazy(c.scanFlow),
                DoubleCheck.lazy(c.shareFlow),
                DoubleCheck.lazy(c.exportFlow),
                DoubleCheck.lazy(c.importFlow),
                DoubleCheck.lazy(c.sensorFilter),
                c.domainServiceHolder.get(),
                c.adminApiProvider.get()
            ),
            c.getApplicationsPort()
        )
        // This factory is independent of the presenter, and ContainerDataCreator receives whatever
        // createCredentialsRepository returns on this call.
        target.afwIntentCreator = ProvisioningIntentFactory(
            c.getMdmPackageName(),
            c.getAdminComponentName(),
            ContainerDataCreator(c.createCredentialsRepository())
        )
    }
}
