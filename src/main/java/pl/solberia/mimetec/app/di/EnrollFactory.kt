/*
 * Assembles an Enroll whose seventeen step dependencies are handed over as lazy wrappers rather
 * than instances: each step provider goes through Dagger's DoubleCheck.lazy, which defers the
 * provider call until the wrapper is first read and then caches that result, and is then converted
 * with toLazy. Only the status bus provider is called immediately. The factory holds nothing but
 * its constructor arguments, and every get call returns a new Enroll with its own set of wrappers.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.DoubleCheck
import javax.inject.Provider
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.enroll.ActivateDeviceFlow
import pl.solberia.mimetec.domain.enroll.ApplyPolicy as ApplyPolicyStep
import pl.solberia.mimetec.domain.enroll.CredentialsEnrollment
import pl.solberia.mimetec.domain.enroll.DeviceOwnerEnrollDependencies
import pl.solberia.mimetec.domain.enroll.DeviceStatusEnrollFlow
import pl.solberia.mimetec.domain.enroll.Enroll
import pl.solberia.mimetec.domain.enroll.EnrollCompletionStep
import pl.solberia.mimetec.domain.enroll.EnrollContext2
import pl.solberia.mimetec.domain.enroll.EnrollFlow
import pl.solberia.mimetec.domain.enroll.EnrollStepHandler
import pl.solberia.mimetec.domain.enroll.EnrollStepRunner
import pl.solberia.mimetec.domain.enroll.EnrollUseCase
import pl.solberia.mimetec.domain.enroll.EnrollUseCase2
import pl.solberia.mimetec.domain.enroll.PermissionEnrollStep
import pl.solberia.mimetec.domain.enroll.PermissionEnrollUseCase
import pl.solberia.mimetec.domain.enroll.PhonePermissionEnroller
import pl.solberia.mimetec.domain.enroll.RegistrationEnrollFlow
import pl.solberia.mimetec.domain.enroll.WorkAccountEnroller
import pl.solberia.mimetec.domain.SolberiaStatusBus

/**
 * Parameter names follow the Enroll argument they feed, not the injected type; for example
 * afwEnrollProvider supplies CredentialsEnrollment, customEulaProvider supplies EnrollStepRunner
 * and setPasswordProvider yields a star-projected EnrollStepHandler.
 */
class EnrollFactory(
    private val module: ModuleMarker,
    private val grantPhonePermissionProvider: Provider<PhonePermissionEnroller>,
    private val afwEnrollProvider: Provider<CredentialsEnrollment>,
    private val autoEnrollProvider: Provider<EnrollContext2>,
    private val manualEnrollProvider: Provider<RegistrationEnrollFlow>,
    private val activateDeviceProvider: Provider<ActivateDeviceFlow>,
    private val customEulaProvider: Provider<EnrollStepRunner>,
    private val grantRequiredPermissionsProvider: Provider<PermissionEnrollUseCase>,
    private val grantLocationPermissionsProvider: Provider<PermissionEnrollStep>,
    private val activateLicenseProvider: Provider<EnrollCompletionStep>,
    private val applyPolicyProvider: Provider<ApplyPolicyStep>,
    private val setPasswordProvider: Provider<EnrollStepHandler<*>>,
    private val collectAndSendDeviceStatusProvider: Provider<DeviceStatusEnrollFlow>,
    private val preEnrollStepsProvider: Provider<DeviceOwnerEnrollDependencies>,
    private val preActivationStepsProvider: Provider<EnrollUseCase2>,
    private val addWorkAccountProvider: Provider<WorkAccountEnroller>,
    private val finalActivationStepsProvider: Provider<EnrollFlow>,
    private val grantDataUsagePermissionProvider: Provider<EnrollUseCase>,
    private val eventBusProvider: Provider<SolberiaStatusBus>
) : Provider<Any> {
    /**
     * New DoubleCheck wrappers are made on every call, so caching is per Enroll instance: two
     * Enroll objects from two calls each trigger their own provider calls, while repeated reads
     * through one wrapper reuse its first result.
     */
    override fun get(): Any {
        // Named arguments are used, and their order differs from the constructor's, so reordering
        // parameters in either place cannot misroute a step; solberiaEventBus is resolved at once,
        // so its provider runs on every get.
        return Enroll(
            grantPhonePermission = DoubleCheck.lazy(grantPhonePermissionProvider).toLazy(),
            afwEnroll = DoubleCheck.lazy(afwEnrollProvider).toLazy(),
            autoEnroll = DoubleCheck.lazy(autoEnrollProvider).toLazy(),
            manualEnroll = DoubleCheck.lazy(manualEnrollProvider).toLazy(),
            activateDevice = DoubleCheck.lazy(activateDeviceProvider).toLazy(),
            preEnrollSteps = DoubleCheck.lazy(preEnrollStepsProvider).toLazy(),
            preActivationSteps = DoubleCheck.lazy(preActivationStepsProvider).toLazy(),
            customEula = DoubleCheck.lazy(customEulaProvider).toLazy(),
            grantRequiredPermissions = DoubleCheck.lazy(grantRequiredPermissionsProvider).toLazy(),
            grantLocationPermissions = DoubleCheck.lazy(grantLocationPermissionsProvider).toLazy(),
            activateLicense = DoubleCheck.lazy(activateLicenseProvider).toLazy(),
            applyPolicy = DoubleCheck.lazy(applyPolicyProvider).toLazy(),
            setPassword = DoubleCheck.lazy(setPasswordProvider).toLazy(),
            collectAndSendDeviceStatus = DoubleCheck.lazy(collectAndSendDeviceStatusProvider).toLazy(),
            addWorkAccount = DoubleCheck.lazy(addWorkAccountProvider).toLazy(),
            finalActivationSteps = DoubleCheck.lazy(finalActivationStepsProvider).toLazy(),
            grantDataUsagePermission = DoubleCheck.lazy(grantDataUsagePermissionProvider).toLazy(),
            solberiaEventBus = eventBusProvider.get(),
        )
    }
}
