package app.ui.safemode;

import androidx.annotation.NonNull;

/**
 * Action invoked when the error occurs during the {@link ToggleSafeModeFunction} execution.
 *
 * @see SafeModePresenter for more details.
 */
public final class ErrorFallbackFunction implements io.reactivex.rxjava3.functions.Function
{
    @NonNull
    public final SafeModePresenter presenter;

    /**
     * Creates a new instance of {@link ErrorFallbackFunction} to fallback to the fourth step.
     *
     * @param presenter {@link SafeModePresenter}
     */
    public ErrorFallbackFunction(@NonNull SafeModePresenter presenter)
    {
        this.presenter = presenter;
    }

    /**
     * The throwable is ignored, so every error maps to the fourth step, fetched from the current
     * controller on each call.
     */
    @Override
    public Object apply(Object throwable)
    {
        return this.presenter.controller.deactivateFourthStep();
    }
}
