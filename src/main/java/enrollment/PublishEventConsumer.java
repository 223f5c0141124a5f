package enrollment;

import io.reactivex.rxjava3.functions.Consumer;

public final class PublishEventConsumer implements Consumer {
    public final EnrollmentPresenter presenter;

    public PublishEventConsumer(final EnrollmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object publishEvent) {
        final EnrollmentPresenter pres = this.presenter;
        // Each CLEAN_MDM event triggers clearSubject() on the device event bus; the event value itself is
        // not used.
        pres.domainProvider.get().clearSubject();
    }
}
