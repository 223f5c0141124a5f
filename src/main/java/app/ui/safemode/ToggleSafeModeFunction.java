/*
 * Maps the safe-mode switch value, which must be a Boolean, to the Completable to run. Off gives
 * the controller's third step. On runs the first step, then dispatch, device activation, the
 * admin-state teardown followed by the second step, and a help desk cleanup. If anything after the
 * first step fails, the run falls back to the fourth step.
 */
package app.ui.safemode;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext;
import pl.solberia.mimetec.app.ui.helpdesk.HelpDeskCleanupRunnable;
import pl.solberia.mimetec.domain.mtp.profile.add.DispatchingRunnable;

import java.util.concurrent.TimeUnit;

/**
 * Action which should be executed when user toggles the 'Safe Mode' switch.
 *
 * @see SafeModePresenter for more details.
 */
public final class ToggleSafeModeFunction implements io.reactivex.rxjava3.functions.Function
{
    @NonNull
    public final SafeModePresenter presenter;

    /**
     * Creates a new instance of {@link ToggleSafeModeFunction}
     *
     * @param presenter {@link SafeModePresenter}
     */
    public ToggleSafeModeFunction(@NonNull final SafeModePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o)
    {
        final Boolean isOn = (Boolean) o;
        final io.reactivex.rxjava3.core.Completable completable;

        if (isOn)
        {
            final io.reactivex.rxjava3.core.Completable firstStep = this.presenter.controller.deactivateFirstStep();
            final io.reactivex.rxjava3.core.Completable dispatch = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(
                    new DispatchingRunnable(2, this.presenter));
            final io.reactivex.rxjava3.core.Completable activate = new io.reactivex.rxjava3.internal.operators.completable.CompletableDefer(
                    new ActivateDeviceSupplier(this.presenter));
            // The admin-state Completable is chosen only at subscribe time. Its completion moves
            // to the main thread before the controller's second step, and the finished piece holds
            // its completion back by one second.
            final io.reactivex.rxjava3.core.Completable adminState = new io.reactivex.rxjava3.internal.operators.completable.CompletableDefer(
                    new SafeModeCompletableSupplier(this.presenter))
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .andThen(this.presenter.controller.deactivateSecondStep())
                    .delay(1, TimeUnit.SECONDS);
            // The dispatch action runs first, on the subscribing thread; subscribeOn puts
            // activation and everything after it on the io scheduler. An error from these steps is
            // replaced by the fourth step, but an error from the first step itself is not.
            final CompletableAndThenCompletable steps = new CompletableAndThenCompletable(dispatch, activate.andThen(adminState.andThen(
                    new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(
                            new HelpDeskCleanupRunnable(4, this.presenter.activityManager))))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));

            // * Fallback to fourth step if error occurred.
            completable = firstStep.andThen(new CompletableResumeNext(steps, new ErrorFallbackFunction(this.presenter)));
        }
        else
        {
            completable = this.presenter.controller.deactivateThirdStep();
        }

        return completable;
    }
}
