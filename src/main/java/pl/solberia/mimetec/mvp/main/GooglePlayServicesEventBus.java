package pl.solberia.mimetec.mvp.main;

import com.jakewharton.rxrelay3.b_2;

public final class GooglePlayServicesEventBus {

    public enum Status {
        SHOW, HIDE
    }

    /**
     * This is a single static instance shared by every publisher and subscriber of Status.
     */
    public static final b_2<Status> statusRelay = new b_2<>();
}
