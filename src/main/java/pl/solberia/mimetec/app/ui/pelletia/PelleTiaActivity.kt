/*
 * Shows the lost-mode lock screen, acting as the presenter's view and as the unlock dialog's
 * listener. onCreate binds the view and subscribes to the hardware key, event bus and publish
 * event bus streams, keeping them in the presenter's compositeDisposable for onDestroy to clear.
 * onPause arms a one-shot screen-on reaction, and onRestart and onResume replace the lock watch
 * subscription. A verified PIN runs UnlockAction in the background.
 */
package pl.solberia.mimetec.app.ui.pelletia

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.android.AndroidInjection

import databinding.ActivityLostModeBinding

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import pl.solberia.mimetec.R
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.eventbus.event.HardwareKey

import domain.rx.disposeWith as addTo
import domain.rx.subscribeIgnoring as subscribeIgnoringErrors

/**
 * Lost mode lock screen showing a message together with unlock, administrator call and emergency call buttons.
 */
class PelleTiaActivity : AppCompatActivity(), PelleTiaView, UnlockListener {
    @Inject
    lateinit var presenter: PelleTiaPresenter
    lateinit var binding: ActivityLostModeBinding

    /**
     * Holds the dialog from the latest showLoading call so onDestroy can dismiss it.
     */
    var pinDialog: UnlockDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is injected before super.onCreate, and every later step here reads it, so
        // injection must stay first.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityLostModeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On a device-owner install the unlock button is removed from the layout, leaving the
        // administrator and emergency call buttons.
        if (presenter.deviceManager.isDeviceOwner()) {
            binding.unlockButton.visibility = View.GONE
        }

        binding.message.movementMethod = ScrollingMovementMethod()

        with(presenter) {
            // The view is bound before any subscription starts, so callbacks that reach
            // presenter.view find this activity; onDestroy sets it back to null.
            view = this@PelleTiaActivity

            // retry() resubscribes after any error, so a failing filter or consumer never ends
            // hardware key handling.
            val hardwareKeyDisposable = hardwareKeyBus.events
                .filter(HardwareKeyFilter(this))
                .doOnNext(HardwareKeyConsumer(this))
                .retry()
                .subscribeOn(schedulers.background())
                .subscribe()
            compositeDisposable.add(hardwareKeyDisposable)

            // Unlike the hardware key stream, an error here ends the subscription quietly through
            // onErrorComplete instead of resubscribing.
            val eventDisposable = eventBus.events
                .filter(EventBusFilter)
                .concatMapCompletable(EventBusCompletableMapper(this))
                .onErrorComplete()
                .subscribeOn(schedulers.background())
                .subscribe()
            compositeDisposable.add(eventDisposable)

            // serialize() passes on emissions from several threads one at a time; groupBy splits
            // events by PublishEventKeySelector, and flatMapCompletable runs each group's work
            // side by side.
            val publishEvents = publishEventBus.subject.serialize()
                .observeOn(schedulers.background())
                .groupBy(PublishEventKeySelector)
                .flatMapCompletable(PublishEventGroupMapper(this))
                .onErrorComplete()
                .subscribeOn(schedulers.background())
            compositeDisposable.add(publishEvents.subscribeIgnoringErrors())

            // This subscription is not kept in the composite disposable.
            Single.fromCallable(StartupCallable(this))
                .flatMapObservable(StartupObservableMapper)
                .flatMapCompletable(StartupCompletableMapper(this))
                .subscribeOn(schedulers.background())
                .subscribeIgnoringErrors()

            // These run after all subscriptions are in place; a stored UNSAFE status also shows
            // the password prompt.
            reconcile()
            startLockWatch()
            if (mtpRepository.currentState().status == Status.UNSAFE) {
                view?.showPasswordPrompt()
            }
        }

        // The unlock button gets EmergencyCallClickListener, which opens the unlock dialog through
        // the presenter.
        binding.unlockButton.setOnClickListener(EmergencyCallClickListener(this))
        binding.administratorCallButton.setOnClickListener(AdminCallClickListener(this))
        binding.emergencyCallButton.setOnClickListener(EmergencyNumbersClickListener(this))
    }

    override fun showLoading() {
        // Passing this activity as listener routes the entered PIN to onUnlockCodeEntered.
        pinDialog = UnlockDialog(this, this)
        pinDialog!!.show()
    }

    override fun hideLoading() {
        Toast.makeText(this, R.string.calls_blocked_by_admin, Toast.LENGTH_SHORT).show()
    }

    /**
     * The empty body keeps the back key from closing the lock screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() { /* Block default onBackPressed() */
    }

    /**
     * The dialog is dismissed and the view detached before subscriptions are cleared; clear()
     * disposes them but leaves the composite usable. If lost mode was not dismissed and a record
     * is still stored, processUnlockAction(true) runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        pinDialog?.dismiss()
        with(presenter) {
            view = null
            compositeDisposable.clear()
            if (!dismissPelleTiaFlag && pelleTiaRepository.getPelleTia() != null) {
                processUnlockAction(true)
            }
        }
    }

    /**
     * Unless skipScreenOnLock is set, each pause adds one more one-shot subscription to the
     * composite, so onDestroy also clears any still waiting.
     */
    override fun onPause() {
        super.onPause()
        with(presenter) {
            if (!skipScreenOnLock) {
                // Reacts to the next screen-on event while lock task is allowed.
                publishEventBus.subject
                    .filter(ScreenOnPredicate)
                    .firstElement()
                    .filter(LockTaskAllowedPredicate<PublishEventBus.Event>(this))
                    .flatMapCompletable(ScreenOnLockMapper<PublishEventBus.Event>(this))
                    .subscribeOn(schedulers.background())
                    .subscribeIgnoringErrors()
                    .addTo(compositeDisposable)
            }
        }
    }

    /**
     * Clears suspended and drops the watch subscription; CompositeDisposable.remove also disposes
     * it, and runCatching swallows any exception. With no policy, restartUnlock defaults to true.
     */
    override fun onRestart() {
        super.onRestart()
        with(presenter) {
            suspended = false
            watchDisposable?.let { disposable ->
                runCatching { compositeDisposable.remove(disposable) }
            }
            unlockIfDeviceOwner(pelleTiaPolicy?.restartUnlock ?: true)
        }
    }

    /**
     * While suspended is true the current watch is left alone; otherwise the old one is removed
     * and a new one started.
     */
    override fun onResume() {
        super.onResume()
        with(presenter) {
            if (!suspended) {
                // Drops the previous watch subscription before starting a new one.
                watchDisposable?.let { disposable ->
                    runCatching { compositeDisposable.remove(disposable) }
                }
                startLockWatch()
            }
        }
    }

    /**
     * A new intent to the running activity only triggers reconcile(); the layout is not rebuilt.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        presenter.reconcile()
    }

    override fun showNoContactMessage() {
        binding.administratorCallButton.visibility = View.GONE
    }

    override fun showContactMessage() {
        binding.administratorCallButton.visibility = View.VISIBLE
    }

    override fun showNumberPicker(numbers: List<String>) {
        MaterialAlertDialogBuilder(this, R.style.MaterialAppTheme_AlertDialog)
            .apply {
                setTitle(R.string.emergency_numbers)
                setItems(numbers.toTypedArray(), NumberPickerClickListener(this@PelleTiaActivity, numbers))
            }
            .create()
            .show()
    }

    /**
     * ACTION_CALL places the call directly instead of opening a dialer; with no app to handle it,
     * a toast is shown.
     */
    override fun callNumber(phoneNumber: String) {
        try {
            startActivity(Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:$phoneNumber")))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.calling_app_missing, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onLockModeChanged() {
        Toast.makeText(this, R.string.lost_mode_unlock_success, Toast.LENGTH_SHORT).show()
    }

    override fun showPasswordPrompt() {
        binding.setPasswordButton.visibility = View.VISIBLE
        binding.setPasswordButton.setOnClickListener(SetPasswordClickListener(this))
        binding.pelleTiaTitle.setText(R.string.password_not_set_title)
    }

    /**
     * API 27 and later use the activity methods; older versions set window flags, where
     * FLAG_KEEP_SCREEN_ON takes the place of turning the screen on.
     */
    override fun showLocked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            )
        }
    }

    /**
     * Reverses showLocked on the same API split.
     */
    override fun showUnlocked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(false)
            setTurnScreenOn(false)
        } else {
            @Suppress("DEPRECATION")
            window.clearFlags(
                (
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    ),
            )
        }
    }

    override fun showAdminControls() {
        showLocked()
    }

    override fun showUnlockFailed() {
        Toast.makeText(this, R.string.lost_mode_unlock_fail, Toast.LENGTH_SHORT).show()
    }

    override fun showTitle(message: String) {
        binding.message.text = message
    }

    /**
     * A matching PIN shows the success toast before UnlockAction runs on the background scheduler,
     * outside the composite; a wrong PIN only shows the failure toast.
     */
    override fun onUnlockCodeEntered(pin: String) {
        with(presenter) {
            if (pinVerifier.verify(pin)) {
                view?.onLockModeChanged()
                Completable.fromAction(UnlockAction(this))
                    .subscribeOn(schedulers.background())
                    .subscribeIgnoringErrors()
            } else {
                view?.showUnlockFailed()
            }
        }
    }

    /**
     * Exceptions from the platform call are swallowed, so a refused start leaves the screen
     * running without a crash.
     */
    override fun startLockTask() {
        try {
            super.startLockTask()
        } catch (_: Exception) {}
    }

    /**
     * Failures to leave lock task are swallowed the same way.
     */
    override fun stopLockTask() {
        try {
            super.stopLockTask()
        } catch (_: Exception) {}
    }
}
