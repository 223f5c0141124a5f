/*
 * Flat-map function that returns, for each ApiResponse, a Completable running an RtcTask built
 * from the presenter and the captured bundle. The response value itself is not used.
 */
package presenter;

import android.os.PersistableBundle;

import app.load.ApiResponse;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import pl.solberia.mimetec.domain.rtc.RtcTask;

public final class RtcTaskMapper implements Function<ApiResponse, io.reactivex.rxjava3.core.CompletableSource> {
    public final MainPresenter presenter;

    public final PersistableBundle bundle;

    public RtcTaskMapper(final MainPresenter presenter, final PersistableBundle bundle) {
        this.presenter = presenter;
        this.bundle = bundle;
    }

    @Override
    public final io.reactivex.rxjava3.core.CompletableSource apply(final ApiResponse value) {
        final ApiResponse it = value;

        final MainPresenter presenter = this.presenter;

        // CompletableFromAction defers the work: the RtcTask runs only when the returned
        // Completable is subscribed, and again on every subscription.
        return new CompletableFromAction(new RtcTask(1, presenter, bundle));
    }
}
