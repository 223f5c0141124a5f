package app.events3;

import app.command3.StringEventListener;
import app.timezone.TimeZoneTask;

import pl.solberia.mimetec.app.di.GsonProviderFactory;

/**
 * Creates a receiver whose kind matches the target it fetches. Kind 0 expects
 * ScreenStateDependencies from source, and any other kind expects a TimeZoneTask.
 */
public final class ScreenEventReceiverFactory implements rb.a_2 {

    public final int kind;

    public final rb.a_2 source;

    public final rb.a_2 listeners;

    public ScreenEventReceiverFactory(rb.a_2 source, GsonProviderFactory listenerProvider, int kind) {
        this.kind = kind;
        this.source = source;
        this.listeners = listenerProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                final ScreenStateDependencies screenStateDependencies = (ScreenStateDependencies) source.get();
                final StringEventListener stringEventListener = (StringEventListener) listeners.get();
                return new ScreenEventReceiver(screenStateDependencies, stringEventListener, 0);
            }
            default: {
                final Object o = source.get();
                final StringEventListener stringEventListener = (StringEventListener) listeners.get();
                // Any nonzero kind is passed to the receiver as 1.
                return new ScreenEventReceiver((TimeZoneTask) o, stringEventListener, 1);
            }
        }
    }
}
