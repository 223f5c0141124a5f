/*
 * The event is only cast, so a non-event throws ClassCastException; each call builds a new recheck
 * chain from the current foregroundController.
 */
package app.notification2;

import pl.solberia.mimetec.domain.eventbus.PublishEventBus;

/**
 * Maps any published event to a recheck.
 */
public final class RecheckOnEventMapper implements io.reactivex.rxjava3.functions.Function {

    public final AppRecheckController controller;

    public RecheckOnEventMapper(AppRecheckController controller) {
        this.controller = controller;
    }

    @Override
    public final Object apply(Object event) {
        PublishEventBus.Event publishEvent = (PublishEventBus.Event) event;
        return controller.buildRecheckCompletable();
    }
}
