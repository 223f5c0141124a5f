/*
 * Splash screen that attaches itself to the presenter and starts three Rx chains: startup checks
 * followed by a permissions step and a final action, relay events mapped to splash state, and the
 * first database-recovery policy. Every observer goes into presenter.disposables, which onDestroy
 * clears after detaching the view. A new intent with the recovery flag opens a non-cancelable
 * security-code dialog, and a result for request 1222 posts OpenMainRunnable.
 */
package pl.solberia.mimetec.mvp.splash

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.actions.ActionRunnable
import app.databinding.ErrorBindingBase
import app.events2.EventRelay
import app.profile.serial.DismissClickListener
import app.profile.serial.ErrorConsumer
import app.profile.serial.OpenMainRunnable
import app.profile.serial.PermissionsSupplier
import app.profile.serial.RecoveryPolicyMapper
import app.profile.serial.SerialDialogClickListener
import app.profile.serial.SplashPresenter
import app.profile.serial.SplashStateMapper
import app.profile.serial.SplashView
import dagger.android.AndroidInjection
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeObserveOn
import javax.inject.Inject
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.dialog.StyledAlertDialog
import pl.solberia.mimetec.domain.datarecovery.PolicyEventBus

open class SplashActivity : AppCompatActivity(), SplashView {

    companion object {

        const val DEFAULT_STATE = 0

    }

    @Inject
    lateinit var presenter: SplashPresenter

    @Inject
    lateinit var databaseRecovery: PolicyEventBus

    @Inject
    lateinit var settings: EventRelay

    lateinit var binding: ErrorBindingBase

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and everything below, since the presenter and
        // both buses are lateinit and reading them before injection throws.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // The view is attached before any chain subscribes, so presenter work started by those
        // chains already sees this activity.
        presenter.view = this

        val schedulers = presenter.preferences
        // PermissionsSupplier builds the permissions Completable only after runStartupChecks
        // completes. subscribeOn puts the subscription on a new thread, and observeOn moves the
        // final ActionRunnable onto the io scheduler. If any step fails, the later steps are
        // skipped and the error goes to ErrorConsumer.
        val startup = presenter.runStartupChecks()
            .andThen(CompletableDefer(PermissionsSupplier(presenter) as Supplier<CompletableSource>))
            .subscribeOn(schedulers.newThreadScheduler())
            .observeOn(schedulers.ioScheduler())
            .andThen(CompletableFromAction(ActionRunnable(2, presenter, this)))
        val observer = CallbackCompletableObserver(ErrorConsumer(this), Functions.EMPTY_ACTION)
        startup.subscribe(observer)
        // Disposed together with the presenter in onDestroy
        presenter.disposables.add(observer)

        val settingsObserver = CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION)
        // distinctUntilChanged drops an event equal to the one before it, so A, A, B reaches
        // SplashStateMapper as A, B. Mapping runs on the main thread, and the empty consumer
        // ignores any error.
        settings.relay
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(SplashStateMapper(this) as Function<EventRelay.Event, CompletableSource>)
            .subscribe(settingsObserver)
        presenter.disposables.add(settingsObserver)

        val recoveryObserver = CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION)
        // firstElement takes only the first policy and ignores later ones; if the bus completes
        // without one, nothing is mapped.
        MaybeFlatMapCompletable(
            MaybeObserveOn(databaseRecovery.policies.firstElement(), AndroidSchedulers.mainThread()),
            RecoveryPolicyMapper(this) as Function<Any, CompletableSource>
        ).subscribe(recoveryObserver)
        presenter.disposables.add(recoveryObserver)

    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The extra defaults to false, so intents without it leave the screen unchanged.
        if (intent.getBooleanExtra("extra_require_database_recovery", false))
            showSecurityCodeDialog()
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Cleared so the presenter no longer refers to a destroyed activity. Disposing stops the
        // chains registered in onCreate.
        presenter.view = null
        presenter.disposables.clear()
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code and data are not checked, so any result for 1222, a cancelled one included,
        // opens the main screen. presenter.view must still be this activity here, or the cast
        // fails.
        if (requestCode == 1222) {
            val view = presenter.view as SplashActivity
            view.runOnUiThread(OpenMainRunnable(view))
        }
    }

    fun showSecurityCodeDialog() {
        val containerView = layoutInflater.inflate(R.layout.service_password_input, null)
        val passwordEditText = containerView.findViewById<EditText>(R.id.password_input)!!
        val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(this, R.style.MaterialAppTheme_AlertDialog)
        builder.setTitle(R.string.security_code_dialog_message)
        // The listener gets the field itself, so it reads whatever has been typed when the button
        // is pressed.
        builder.setPositiveButton(R.string.submit, SerialDialogClickListener(this, passwordEditText))
        builder.setNegativeButton(R.string.cancel, DismissClickListener())
        // Custom view with the password field; the dialog cannot be dismissed by the user
        builder.setView(containerView)
        builder.setCancelable(false)
        StyledAlertDialog(builder).show()
    }

}
