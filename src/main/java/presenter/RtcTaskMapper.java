package presenter;

import android.os.PersistableBundle;

import app.load.ApiResponse;

import fb.o_2;

import io.reactivex.rxjava3.internal.operators.completable.f_2;

import pl.solberia.mimetec.domain.rtc.RtcTask;

public final class RtcTaskMapper implements o_2 {
    public final MainPresenter presenter;

    public final PersistableBundle bundle;

    public RtcTaskMapper(final MainPresenter presenter, final PersistableBundle bundle) {
        this.presenter = presenter;
        this.bundle = bundle;
    }

    @Override
    public final Object apply(final Object value) {
        final ApiResponse it = (ApiResponse) value;

        final MainPresenter presenter = this.presenter;

        // A new RtcTask is built for each value, carrying this presenter and the captured bundle.
        return new f_2(new RtcTask(1, presenter, bundle));
    }
}
