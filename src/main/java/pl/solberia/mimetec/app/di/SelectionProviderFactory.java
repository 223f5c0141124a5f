/*
 * Creates either a new EventBus or a new ResponseMapper depending on kind, so each get() call
 * yields a separate instance.
 */
package pl.solberia.mimetec.app.di;

import app.messenger.bridge.ResponseMapper;
import javax.inject.Provider;
import events.EventBus;

public final class SelectionProviderFactory implements Provider {
    public final int kind;
    /**
     * PlayIntegrityModule for kind 0 and MessengerModule for every other kind; a mismatch raises
     * ClassCastException in get().
     */
    public final Object source;

    public SelectionProviderFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                androidx.compose.foundation.text.selection.PlayIntegrityModule selectionModule = (androidx.compose.foundation.text.selection.PlayIntegrityModule) source;
                selectionModule.getClass();
                return new EventBus();
            default:
                androidx.compose.foundation.MessengerModule foundationModule = (androidx.compose.foundation.MessengerModule) source;
                // Null check only; the module does not reach the mapper.
                foundationModule.getClass();
                return new ResponseMapper();
        }
    }
}
