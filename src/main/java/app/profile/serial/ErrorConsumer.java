/*
 * Error consumer that casts the stored view to SplashActivity and posts a ShowErrorRunnable to its
 * UI thread, so the error may arrive on any thread.
 */
package app.profile.serial;

import pl.solberia.mimetec.mvp.splash.SplashActivity;

public final class ErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final LocationStateOwnerUseCase view;

    public ErrorConsumer(LocationStateOwnerUseCase view) {
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        SplashActivity activity = (SplashActivity) view;
        activity.runOnUiThread(new ShowErrorRunnable(activity, throwable));
    }
}
