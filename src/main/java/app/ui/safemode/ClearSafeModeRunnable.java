package app.ui.safemode;

import androidx.annotation.NonNull;

/**
 * Action invoked when the clear safe mode button is clicked.
 */
public final class ClearSafeModeRunnable implements Runnable
{
    @NonNull
    public final SafeModePresenter presenter;

    /**
     * Creates a new instance of {@link ClearSafeModeRunnable}
     *
     * @param presenter {@link SafeModePresenter} that holds the controller.
     */
    public ClearSafeModeRunnable(@NonNull final SafeModePresenter presenter)
    {
        this.presenter = presenter;
    }

    /**
     * Only shows progress. The controller is read from the presenter each time run is called.
     */
    @Override
    public void run()
    {
        this.presenter.controller.showProgress();
    }
}
