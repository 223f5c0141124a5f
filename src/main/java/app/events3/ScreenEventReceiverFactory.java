/*
 * javax.inject provider that builds a fresh ScreenEventReceiver on every get, reading one value
 * from each of its two providers per call. Kind 0 yields a screen-mode receiver over
 * ScreenStateDependencies, and any other kind yields a time-zone receiver over TimeZoneTask.
 */
package app.events3;

import app.command3.StringEventListener;
import app.timezone.TimeZoneTask;

import pl.solberia.mimetec.app.di.GsonProviderFactory;

public final class ScreenEventReceiverFactory implements javax.inject.Provider {

    public final int kind;

    /**
     * Must supply ScreenStateDependencies when kind is 0 and TimeZoneTask otherwise, because get
     * casts the value without checking it.
     */
    public final javax.inject.Provider source;

    public final javax.inject.Provider listeners;

    public ScreenEventReceiverFactory(javax.inject.Provider source, GsonProviderFactory listenerProvider, int kind) {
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
                return new ScreenEventReceiver((TimeZoneTask) o, stringEventListener, 1);
            }
        }
    }
}
