/*
 * Runs the whole device enrollment as one RxJava chain and reports through an EnrollState emitter.
 * Each step is held as a Lazy dependency. The enroll method runs them in order: pre-enroll setup,
 * phone permission, credentials-based enrollment, pre-activation, then device activation.
 * ActivationStepsMapper turns the activation result into the remaining steps. The step classes in
 * this package take this Enroll and the emitter, and read their own dependency when invoked.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import domain.rx.andThenCompletable
import domain.rx.andThenSingle
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.enroll.PhonePermissionEnroller as GrantPhonePermission
import pl.solberia.mimetec.domain.enroll.DeviceOwnerEnrollDependencies as PreEnrollSteps
import pl.solberia.mimetec.domain.enroll.ActionRunnable as SaveEnforceDeviceOwnerEnrollAction
import pl.solberia.mimetec.domain.enroll.PreEnrollStepsInvoke1 as PreEnrollStepsContinuation
import pl.solberia.mimetec.domain.enroll.CredentialsEnrollCallable as AfwEnrollSource
import pl.solberia.mimetec.domain.enroll.EnrollTaskRunnable as EnrollCompletedAction
import pl.solberia.mimetec.domain.enroll.CompletionRunnable as EnrollCompleteCallback
import pl.solberia.mimetec.domain.enroll.RegTypeDispatcher as PreActivationSource
import pl.solberia.mimetec.domain.enroll.IgnoreOwnerCreationErrors as PreEnrollErrorResume
import pl.solberia.mimetec.domain.enroll.EnrollErrorMapper2 as AfwEnrollErrorResume
import pl.solberia.mimetec.domain.enroll.EnrollErrorHandler as ActivationStepsMapper
import pl.solberia.mimetec.domain.enroll.EmitErrorOnFailure as EnrollErrorCallback

/**
 * All dependencies except solberiaEventBus are Lazy, so a step's implementation is only created
 * when some part of the flow reads its value.
 */
class Enroll(
    val grantPhonePermission: Lazy<GrantPhonePermission>,
    val afwEnroll: Lazy<CredentialsEnrollment>,
    val autoEnroll: Lazy<EnrollContext2>,
    val manualEnroll: Lazy<RegistrationEnrollFlow>,
    val activateDevice: Lazy<ActivateDeviceFlow>,
    val preEnrollSteps: Lazy<PreEnrollSteps>,
    val preActivationSteps: Lazy<EnrollUseCase2>,
    val customEula: Lazy<EnrollStepRunner>,
    val grantRequiredPermissions: Lazy<PermissionEnrollUseCase>,
    val grantLocationPermissions: Lazy<PermissionEnrollStep>,
    val activateLicense: Lazy<EnrollCompletionStep>,
    val applyPolicy: Lazy<ApplyPolicy>,
    val setPassword: Lazy<EnrollStepHandler<*>>,
    val collectAndSendDeviceStatus: Lazy<DeviceStatusEnrollFlow>,
    val addWorkAccount: Lazy<WorkAccountEnroller>,
    val finalActivationSteps: Lazy<EnrollFlow>,
    val grantDataUsagePermission: Lazy<EnrollUseCase>,
    val solberiaEventBus: SolberiaStatusBus
) {

    enum class StartedBy {
        USER,
        SYSTEM
    }

    /**
     * credentials may be null; it is passed as is to the save-task action and to AfwEnrollSource.
     */
    fun enroll(
        credentials: CredentialsDto?, startedBy: StartedBy,
        emitter: ObservableEmitter<EnrollState>,
    ) {
        val preEnroll = preEnrollSteps.value
        val saveEnforceDeviceOwnerEnrollTask = preEnroll.saveEnforceDeviceOwnerEnrollTask
        // Saving the enforce-device-owner task runs before the pre-enroll continuation. An error
        // from either is routed to PreEnrollErrorResume rather than reaching the subscriber
        // directly.
        val preEnrollCompletable = Completable
            .fromAction(SaveEnforceDeviceOwnerEnrollAction(startedBy, saveEnforceDeviceOwnerEnrollTask, credentials, 0))
            .andThenCompletable(PreEnrollStepsContinuation(preEnroll, emitter, startedBy))
            .onErrorResumeNext(PreEnrollErrorResume)

        val enrollCompletable = preEnrollCompletable
            .andThenCompletable {
                val phonePermission = grantPhonePermission.value
                // defer asks PhonePermissionGate for its Completable only when this step is
                // subscribed.
                Completable.defer(PhonePermissionGate(phonePermission, emitter))
            }
            .andThenCompletable {
                val afw = afwEnroll.value
                // This onErrorResumeNext sits on the inner Completable, so AfwEnrollErrorResume
                // sees only credentials-enrollment errors, not earlier ones.
                Completable.defer(AfwEnrollSource(credentials, afw, emitter))
                    .onErrorResumeNext(AfwEnrollErrorResume(this, emitter))
            }
            .doOnComplete(EnrollCompletedAction(0, this))
            .andThenSingle {
                val preActivation = preActivationSteps.value
                // Pre-activation comes before the activation Single is built. That Single's value
                // is what the chain carries forward.
                Completable.defer(PreActivationSource(0, preActivation, emitter))
                    .andThenSingle {
                        val activate = activateDevice.value
                        Single.defer(ActivateDeviceSource(activate, emitter))
                    }
            }
            // The activation data drives the remaining enrollment steps.
            .flatMapCompletable(ActivationStepsMapper(this, emitter))

        // Completion goes to EnrollCompleteCallback and errors to EnrollErrorCallback, both given
        // the same emitter.
        val disposable = enrollCompletable.subscribe(EnrollCompleteCallback(0, emitter), EnrollErrorCallback(emitter))
        // Disposing the emitter disposes the enroll subscription.
        emitter.setDisposable(disposable)
    }
}
