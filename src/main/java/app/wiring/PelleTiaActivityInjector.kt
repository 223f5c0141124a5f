/*
 * Injects a PelleTiaActivity with a PelleTiaPresenter assembled in one expression from component
 * providers and newly built helpers. These include a PasswordValidator over a credentials handler,
 * an EmergencyNumberConfig with a fixed list of numbers, a SIM and IMEI provider over the
 * telephony services, a permission task context and a power management API. Several dependencies
 * are wrapped in DoubleCheck.lazy, so each is resolved only on its first get and then reused.
 * After the presenter is set, the component's createPelleTia is called.
 */
package app.wiring

import android.os.PowerManager
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import app.emergency.EmergencyNumberConfig
import dagger.android.AndroidInjector
import dagger.internal.DoubleCheck
import security.serial.XorHelper
import app.security.PasswordValidator
import app.permission4.PermissionTaskContext
import pl.solberia.mimetec.app.PowerManagementApi
import pl.solberia.mimetec.app.di.ApplicationsPermissionsProvider
import pl.solberia.mimetec.app.di.CredentialsAndKioskProfileFactory
import pl.solberia.mimetec.app.di.EmCProvider
import pl.solberia.mimetec.app.di.MixedServiceFactory2
import pl.solberia.mimetec.app.di.SystemServiceProvider
import pl.solberia.mimetec.app.di.TelephonyNetworkProvider
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaActivity
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaPresenter
import pl.solberia.mimetec.device.tool.Base64Encoder
import telephony2.ImeiProvider

class PelleTiaActivityInjector(
    private val component: AppComponent
) : AndroidInjector<Any> {
    /**
     * The presenter is fully built before the field is assigned, so a failure in any constructor
     * leaves the presenter unset.
     */
    override fun inject(target: Any) {
        // Throws ClassCastException if the target is not a PelleTiaActivity.
        val (injectedInstance, componentInstance) = (target as PelleTiaActivity) to component
        // System services are looked up by their string names: "phone" for TelephonyManager,
        // "telecom" for TelecomManager and "power" for PowerManager. Each cast is non-null, so a
        // service that returns null throws here and the whole injection fails. TelephonyManager is
        // fetched several times and passed separately to the network provider, each ImeiProvider
        // and the SIM IMEI provider. The emergency numbers are strings, so leading zeros such as
        // in "02" and "000" are kept exactly. Adding or removing a number means editing this
        // literal list.
        injectedInstance.presenter = PelleTiaPresenter(componentInstance.createDeviceStateModule(), componentInstance.sessionTokenProvider.get(), componentInstance.createPelleTiaUseCase(), componentInstance.calendarApiProvider.get(), componentInstance.schedulerProvider.get(), componentInstance.publishEventBusProvider.get(), componentInstance.keyguardListener.get(), componentInstance.batteryStatusProvider.get(), PasswordValidator(CredentialsAndKioskProfileFactory.provideCredentialsHandler(componentInstance.animationHelper, componentInstance.createCredentialsRepository(), componentInstance.createDisplayApi(), componentInstance.createDeviceStatusProvider(), XorHelper(), Base64Encoder()), componentInstance.createPolicyRepository()), DoubleCheck.lazy(componentInstance.onUnlockSuccessProvider), DoubleCheck.lazy(componentInstance.observeTopApplicationProvider), SystemServiceProvider.trustedPackages(componentInstance.ixraRiaModule, componentInstance.getMdmPackageName()), componentInstance.createApplicationsOutputAdapter(), EmergencyNumberConfig(listOf("02", "03", "15", "17", "18", "022", "066", "100", "101", "102", "103", "105", "106", "110", "111", "112", "113", "114", "115", "117", "118", "119", "122", "123", "129", "132", "133", "180", "190", "191", "193", "197", "199", "911", "991", "993", "995", "997", "998", "999", "000"), MixedServiceFactory2.createSimImeiProvider(componentInstance.geofencingModule, TelephonyNetworkProvider.create(componentInstance.geofencingModule, componentInstance.contextProvider.get(), DoubleCheck.lazy(componentInstance.smsFlow), componentInstance.contextProvider.get().getSystemService("phone") as TelephonyManager, componentInstance.createNetworkInfoProvider(), ImeiProvider(componentInstance.contextProvider.get().getSystemService("phone") as TelephonyManager)), ImeiProvider(componentInstance.contextProvider.get().getSystemService("phone") as TelephonyManager), componentInstance.contextProvider.get().getSystemService("telecom") as TelecomManager, componentInstance.contextProvider.get().getSystemService("phone") as TelephonyManager)), componentInstance.getMdmPackageName(), PermissionTaskContext(ApplicationsPermissionsProvider.providesApplicationsPermissions(componentInstance.dbHelper, componentInstance.domainServiceHolder.get(), DoubleCheck.lazy(componentInstance.profileOwnerGuard), DoubleCheck.lazy(componentInstance.gpsFenceManager), DoubleCheck.lazy(componentInstance.adminStateHolder)), componentInstance.createPermissionManager(), EmCProvider.createDeviceCapabilities(componentInstance.appComponent)), componentInstance.domainServiceHolder.get(), componentInstance.getRealmPolicyStorage(), componentInstance.adminApiProvider.get(), PowerManagementApi(componentInstance.contextProvider.get().getSystemService("power") as PowerManager), componentInstance.createDatabaseApi())
        // Runs after the presenter is assigned. Its return value is not kept by this injector.
        componentInstance.createPelleTia()
    }
}
