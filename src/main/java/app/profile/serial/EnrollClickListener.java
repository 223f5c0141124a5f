/*
 * Click handler that runs the presenter's TaskRunner action on the io scheduler and then exits the
 * process.
 */
package app.profile.serial;

import android.view.View;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import pl.solberia.mimetec.domain.cmd.enroll.TaskRunner;
import pl.solberia.mimetec.mvp.splash.SplashActivity;

public final class EnrollClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public EnrollClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SplashPresenter presenter = activity.presenter;
        // The presenter is read from the activity at click time, so each click uses whichever
        // presenter is current then.
        TaskRunner enrollAction = new TaskRunner(3, presenter);
        io.reactivex.rxjava3.core.Completable enroll = new CompletableFromAction(enrollAction);
        ExitAction exitAction = new ExitAction();
        // Runs the enroll action and then terminates the process
        io.reactivex.rxjava3.core.Completable flow = enroll.andThen(new CompletableFromAction(exitAction)).subscribeOn(presenter.preferences.ioScheduler());
        // Subscribes fire-and-forget with an empty completion callback. If the task errors, the
        // exit is skipped and the error goes to RxJava's missing-error handler.
        flow.subscribe(new CallbackCompletableObserver(Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
    }
}
