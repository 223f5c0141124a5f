/*
 * Holds one process-wide PublishRelay of SHOW or HIDE statuses. Subscribers receive only statuses
 * emitted after they subscribe.
 */
package pl.solberia.mimetec.mvp.main;

import com.jakewharton.rxrelay3.PublishRelay;

public final class GooglePlayServicesEventBus {

    public enum Status {
        SHOW, HIDE
    }

    public static final PublishRelay<Status> statusRelay = PublishRelay.create();
}
