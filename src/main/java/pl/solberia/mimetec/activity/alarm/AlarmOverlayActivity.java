/*
 * Displays an AlarmDialog in a window that, on API levels below 27, is flagged to turn the screen
 * on and show when locked, and wires it to an injected presenter. onCreate prepares the window,
 * injects fields, builds the dialog, attaches itself as the presenter's view and starts two Rx
 * chains whose subscriptions go into the presenter's CompositeDisposable. One chain runs
 * AlarmSupplier for the id in the intent extra, then OverlayStartFunction and OverlayAction; the
 * other waits for the first relay event that passes AlarmEventFilter and runs DismissAction.
 * onDestroy undoes all of it.
 */
package pl.solberia.mimetec.activity.alarm;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import dagger.android.AndroidInjection;

import alarm.AlarmDialog;

import base.BaseActivity;

import app.devicecontrol.DateTimeFormatter;

import app.dispatch.AlarmEventFilter;
import app.dispatch.AlarmOverlayPresenter;
import app.dispatch.AlarmOverlayView;
import app.dispatch.AlarmSupplier;
import app.dispatch.DismissAction;
import app.dispatch.OverlayAction;
import app.dispatch.OverlayStartFunction;
import app.dispatch.ShowWhenLockedHelper;
import app.dispatch.TurnScreenOnHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import io.reactivex.rxjava3.core.Completable;

public class AlarmOverlayActivity extends BaseActivity implements AlarmOverlayView {
    public static final int DEFAULT_ID = 0;
    public AlarmOverlayPresenter presenter;
    public AlarmDialog alarmOverlay;
    public DateTimeFormatter viewModelFactory;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        // From API 27 (O_MR1) the two helpers are applied instead of window flags; below it the
        // title bar is removed and four flags are added, and requestWindowFeature has to run
        // before any content view is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            ShowWhenLockedHelper.apply(this);
            TurnScreenOnHelper.apply(this);
        } else {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            //noinspection deprecation
            window.addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            );
        }
        // Injection runs after the window setup; presenter and viewModelFactory stay null until
        // here, so building the dialog has to come after this call.
        AndroidInjection.inject(this);
        alarmOverlay = new AlarmDialog(this, viewModelFactory);
        AlarmOverlayPresenter presenter = this.presenter;
        // A missing extra yields -1, which is passed on to AlarmSupplier unchanged.
        int alarmId = getIntent().getIntExtra("extra key", -1);
        // The view is attached before subscribing because no scheduler is applied below:
        // MaybeFromCallable calls AlarmSupplier on this thread during subscribe.
        presenter.view = this;
        MaybeFromCallable alarmSource = new MaybeFromCallable<>(new AlarmSupplier(presenter, alarmId));
        MaybeFlatMapCompletable showAlarm = new MaybeFlatMapCompletable<>(alarmSource, new OverlayStartFunction(0, presenter));
        // CompletableDoOnEvent runs OverlayAction once the chain ends, whether it completes or
        // fails.
        Completable alarmCompletable = new io.reactivex.rxjava3.internal.operators.completable.CompletableDoOnEvent(showAlarm, new OverlayAction(0, this));
        io.reactivex.rxjava3.functions.Action onComplete = Functions.EMPTY_ACTION;
        io.reactivex.rxjava3.functions.Consumer<Throwable> onError = Functions.emptyConsumer();
        // The constructor takes the error consumer first; both handlers are no-ops, so a failure
        // is dropped after OverlayAction has run.
        CallbackCompletableObserver alarmObserver = new CallbackCompletableObserver(onError, onComplete);
        alarmCompletable.subscribe(alarmObserver);
        // both subscriptions are owned by the presenter and released in onDestroy
        CompositeDisposable presenterDisposables = presenter.disposables;
        presenterDisposables.add(alarmObserver);
        // take(1) ends the relay subscription after the first event that passes AlarmEventFilter,
        // and ignoreElements turns that into a completion that triggers DismissAction.
        Completable firstEvent = presenter.alarmEvents.getRelay().filter(new AlarmEventFilter()).take(1L).ignoreElements();
        Completable dismissOnEvent = new io.reactivex.rxjava3.internal.operators.completable.CompletableDoOnEvent(firstEvent, new DismissAction(this));
        CallbackCompletableObserver dismissObserver = new CallbackCompletableObserver(onError, onComplete);
        dismissOnEvent.subscribe(dismissObserver);
        presenterDisposables.add(dismissObserver);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.view = null;
        CompositeDisposable presenterDisposables = presenter.disposables;
        presenterDisposables.dispose();
        presenterDisposables.clear();
        disposables.dispose();
        //noinspection deprecation
        getWindow().clearFlags(
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );
        alarmOverlay.hide();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each pause and resume is reported to the presenter through its state field.
        presenter.state.accept(ViewState.PAUSED);
    }

    @Override
    public final void onResume() {
        super.onResume();
        presenter.state.accept(ViewState.RESUMED);
    }

}
