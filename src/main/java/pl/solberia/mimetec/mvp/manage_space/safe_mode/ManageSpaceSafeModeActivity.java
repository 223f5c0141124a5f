/*
 * Hosts the safe-mode clearing screen and acts as the controller for an injected presenter. On
 * creation it binds the layout, wires the clear button, builds a progress dialog and a dialog
 * presenter, then registers itself as presenter.controller. On destruction it swaps in a no-op
 * controller, so later presenter calls do not reach a destroyed activity. The presenter drives a
 * four-step deactivation through the step methods and reports the outcome through the error and
 * success screen methods.
 */
package pl.solberia.mimetec.mvp.manage_space.safe_mode;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import base.BaseActivity;

import app.databinding.ClearDialogBaseBinding;

import dagger.android.AndroidInjection;

import dialogs.DialogPresenter;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.domain.deactivate.DeactivateActionTask;
import pl.solberia.mimetec.domain.deactivate.DeactivateCancelTask;
import pl.solberia.mimetec.domain.deactivate.DeactivationTask;
import pl.solberia.mimetec.domain.deactivate.SafeModeAction;

import io.reactivex.rxjava3.core.Completable;

import app.ui.safemode.ClearSafeModeDialog;
import app.ui.safemode.Controller;
import app.ui.safemode.ManageSpaceClickListener;
import app.ui.safemode.NoOpController;
import app.ui.safemode.RestartRequiredRunnable;
import app.ui.safemode.SafeModePresenter;
import safemode.ShowSuccessRunnable;

public class ManageSpaceSafeModeActivity extends BaseActivity implements Controller {
    public static final int REQUEST_CODE = 0;

    public SafeModePresenter presenter;

    public DialogPresenter dialogPresenter;
    public ClearSafeModeDialog progressDialog;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the progress dialog is built, because the dialog receives
        // presenter.
        AndroidInjection.inject(this);
        ClearDialogBaseBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_manage_space_safe_mode);
        viewBinding.toolbar.titleText.setText(R.string.manage_space_safe_mode_title);
        viewBinding.clearButton.setOnClickListener(new ManageSpaceClickListener(this));
        progressDialog = new ClearSafeModeDialog(this, presenter);
        dialogPresenter = new DialogPresenter(this);

        // The activity registers only after progressDialog exists, since showProgress dereferences
        // it.
        presenter.controller = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.controller = new NoOpController();
    }

    @Override
    public final void showProgress() {
        progressDialog.show();
    }

    /**
     * Each step wraps its task in CompletableFromAction. The task therefore runs only when the
     * returned Completable is subscribed, on the subscribing thread, and a thrown exception
     * becomes an error signal.
     */
    @Override
    public final Completable deactivateFirstStep() {
        return new CompletableFromAction(new DeactivateCancelTask(1, this));
    }

    @Override
    public final Completable deactivateSecondStep() {
        return new CompletableFromAction(new SafeModeAction(2, this));
    }

    @Override
    public final Completable deactivateThirdStep() {
        return new CompletableFromAction(new DeactivateActionTask(2, this));
    }

    @Override
    public final Completable deactivateFourthStep() {
        return new CompletableFromAction(new DeactivationTask(3, this));
    }

    @Override
    public final void showErrorScreen() {
        // runOnUiThread runs the runnable at once when already on the UI thread and posts it
        // otherwise, so callers may invoke these methods from any thread.
        runOnUiThread(new RestartRequiredRunnable(this));
    }

    @Override
    public final void showSuccessScreen() {
        runOnUiThread(new ShowSuccessRunnable(this));
    }
}
