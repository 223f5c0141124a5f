/*
 * Runs the password change flow. onCreate reads the change type from the launch intent and hands
 * it, with this view, to PasswordResetPresenter. It then subscribes one Rx chain that switches the
 * kiosk, routes to a system screen, waits for a password-changed event and restores the kiosk. The
 * open methods launch screens through runnables posted to the UI thread, and onActivityResult
 * picks the next screen after credential confirmation. Flow state lives in the presenter, so
 * onDestroy detaches the view and disposes the chain.
 */
package pl.solberia.mimetec.app.ui.password

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import pl.solberia.mimetec.app.ui.afw.policycompliance.antifraud.AntiFraudTask
import pl.solberia.mimetec.domain.password.PasswordChangeType
import domain.rx.andThenCompletable
import domain.rx.disposeWith
import domain.rx.subscribeIgnoring

/**
 * Password change screen
 */
class PasswordChangeActivity : Activity(), PasswordChangeView {

    @Inject
    lateinit var presenter: PasswordResetPresenter
    /**
     * Created on first use; ConfirmCredentialRunnable reads it to build the confirmation intent.
     */
    val keyguardManager by lazy { getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager }

    override fun openSetPasswordIntent() {
        runOnUiThread(SetPasswordIntentRunnable(this))
    }

    override fun openConfirmCredential() {
        runOnUiThread(SetNewPasswordRunnable(this))
    }

    override fun openSetNewPassword() {
        runOnUiThread(ConfirmCredentialRunnable(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 is the code ConfirmCredentialRunnable starts with; results for any other
        // code are ignored.
        if (requestCode == 1) {
            when (resultCode) {
                // After a confirmation, the device token type opens the parent-profile or plain
                // new-password screen, and the container token type opens ACTION_SET_NEW_PASSWORD.
                Activity.RESULT_OK -> when (presenter.passwordChangeType) {
                    PasswordChangeType.DEVICE_WITH_TOKEN_CONFIRM -> presenter.view?.openSetPasswordIntent()
                    PasswordChangeType.CONTAINER_WITH_TOKEN_CONFIRM -> presenter.view?.openConfirmCredential()
                    else -> Unit
                }
                // A cancelled confirmation is shown again for both token types; result codes other
                // than OK and CANCELED do nothing.
                Activity.RESULT_CANCELED -> when (presenter.passwordChangeType) {
                    PasswordChangeType.DEVICE_WITH_TOKEN_CONFIRM,
                    PasswordChangeType.CONTAINER_WITH_TOKEN_CONFIRM -> presenter.view?.openSetNewPassword()
                    else -> Unit
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A missing or wrong-typed extra falls back to DEVICE, so this path never hands the router
        // a null type.
        val passwordChangeType: PasswordChangeType =
            intent.getSerializableExtra("pl.solberia.mimetec.password.change.EXTRA") as? PasswordChangeType
                    ?: PasswordChangeType.DEVICE

        presenter.view = this
        presenter.passwordChangeType = passwordChangeType

        // The kiosk steps and routing run on the io scheduler, and the view methods post their
        // work to the UI thread. If no change event ever arrives, the restore step waits until the
        // chain is disposed.
        presenter.switchKioskForPasswordChange()
            .andThenCompletable { Completable.fromAction(PasswordTypeRouteRunnable(presenter)) }
            .andThen(presenter.waitForPasswordChange())
            .andThenCompletable { presenter.switchKioskForContinuation() }
            .subscribeOn(presenter.scheduler.io())
            .observeOn(presenter.scheduler.main())
            .doOnComplete(AntiFraudTask(1, presenter))
            .subscribeIgnoring()
            .disposeWith(presenter.disposables)
    }

    override fun onDestroy() {
        super.onDestroy()

        // A null view turns late routing calls into no-ops. Clearing the disposables stops a
        // pending wait, so the kiosk restore step is skipped.
        presenter.view = null
        presenter.disposables.clear()
    }

    override fun onResume() {
        super.onResume()

        // Every resume after the first one closes the screen
        if (presenter.resumeCount++ >= 1) {
            // For example, the first resume reads 0 and keeps the screen open; the next resume
            // reads 1 and finishes it.
            presenter.view?.finish()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
