/*
 * Handles each error from the enrollment flow: it logs the error, then sorts it into a user abort,
 * one of three cases left alone, or an unexpected failure. A user abort clears registration and
 * leaves only an erasing-data step, without starting anything new. An unexpected failure clears
 * the same state and calls startEnrollment(false), so the device is deactivated or wiped but app
 * data is kept.
 */
package pl.solberia.mimetec.app.ui.enroll

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.domain.enroll.ActivateDeviceEndpointMissing
import pl.solberia.mimetec.domain.enroll.AuthenticateDeviceEndpointMissing
import pl.solberia.mimetec.domain.enroll.CurrentPasswordNotSufficient
import pl.solberia.mimetec.domain.enroll.EnrollAbortedOnAcknowledge
import pl.solberia.mimetec.domain.enroll.EnrollAbortedOnActivate
import pl.solberia.mimetec.domain.enroll.EnrollAbortedOnActivateLicense
import pl.solberia.mimetec.domain.enroll.EnrollAbortedOnAdminCreation
import pl.solberia.mimetec.domain.enroll.EnrollAbortedOnAuthenticate
import pl.solberia.mimetec.domain.enroll.EnrollAbortedOnCustomEulaCancelled
import pl.solberia.mimetec.domain.enroll.EnrollAbortedOnDataUsagePermission
import pl.solberia.mimetec.domain.enroll.EnrollAbortedOnDeviceOwnerCreation
import pl.solberia.mimetec.domain.enroll.EnrollAbortedOnDeviceStatus
import pl.solberia.mimetec.domain.enroll.EnrollAbortedOnDiscover
import pl.solberia.mimetec.domain.enroll.EnrollAbortedOnPhonePermission
import pl.solberia.mimetec.domain.enroll.EnrollAbortedOnProfileOwnerCreation
import pl.solberia.mimetec.domain.enroll.EnrollAbortedOnRequiredPermissions
import pl.solberia.mimetec.domain.enroll.EnrollAbortedOnSetPassword
import pl.solberia.mimetec.domain.enroll.EnrollAbortedOnUserCredentials
import pl.solberia.mimetec.domain.enroll.EnrollException
import app.enroll.events.ErasingDataState

class EnrollErrorConsumer<T : Any>(val viewModel: EnrollViewModel) : Consumer<T> {
    override fun accept(value: T){
        // Any value that is not a Throwable throws ClassCastException here, before anything is
        // logged.
        value as Throwable
        when {
            // EnrollException and its subtypes go to onReadError; every other Throwable goes to
            // onVerifyError.
            value is EnrollException -> viewModel.enrollLogger.onReadError(value)
            else -> viewModel.enrollLogger.onVerifyError(value)
        }
        when {
            // Matching uses is, so subclasses of these exceptions also take the abort path. This
            // branch is tested before the three cases that do nothing.
            value is EnrollAbortedOnActivateLicense
                || value is EnrollAbortedOnRequiredPermissions
                || value is EnrollAbortedOnActivate
                || value is EnrollAbortedOnDataUsagePermission
                || value is EnrollAbortedOnUserCredentials
                || value is EnrollAbortedOnPhonePermission
                || value is EnrollAbortedOnDiscover
                || value is EnrollAbortedOnSetPassword
                || value is EnrollAbortedOnProfileOwnerCreation
                || value is EnrollAbortedOnAcknowledge
                || value is EnrollAbortedOnAuthenticate
                || value is EnrollAbortedOnDeviceOwnerCreation
                || value is EnrollAbortedOnDeviceStatus
                || value is EnrollAbortedOnCustomEulaCancelled
                || value is EnrollAbortedOnAdminCreation -> {
                //on user abort, clear all registration data. Reset to the initial state
                viewModel.registrationInfoRepo.clearRegistration()
                // Steps are cleared before ErasingDataState is added so that it is the only step
                // shown; calling addStep alone would keep steps of other classes.
                viewModel.stateMachine.clearSteps()
                viewModel.stateMachine.addStep(ErasingDataState())
                viewModel.enrollLogsLocalDao.clear()
                viewModel.viewEvent.postValue(ViewEvent.USER_ABORT_ENROLL)
            }
            // These three errors change no registration, steps or logs and post no view event; the
            // error has already been logged above.
            value is ActivateDeviceEndpointMissing -> {
                // nothing to do
            }
            value is CurrentPasswordNotSufficient -> {
                // nothing to do
            }
            value is AuthenticateDeviceEndpointMissing -> {
                // nothing to do
            }
            else -> {
                // on unexpected error
                viewModel.registrationInfoRepo.clearRegistration()
                // startEnrollment(false) runs the deactivate-or-wipe chain on a new thread. With
                // false it skips clearing app data when that chain ends.
                viewModel.stateMachine.clearSteps()
                viewModel.enrollLogsLocalDao.clear()
                viewModel.startEnrollment(false)
            }
        }
    }
}
