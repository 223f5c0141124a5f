/*
 * Serves two bindings from one class, with kind fixed at construction deciding which new object
 * get() returns.
 */
package pl.solberia.mimetec.app.di;

import eventbus.ConditionalAccessEventBus;
import javax.inject.Provider;
import security.nonce.NonceSpecification;

public final class IxraRiaProviderFactory implements Provider {
    public final int kind;
    /**
     * IxraRiaModule when kind is 0, PlayIntegrityModule otherwise; a mismatched pair fails at the
     * cast with ClassCastException.
     */
    public final Object source;

    public IxraRiaProviderFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Kind 0 builds a ConditionalAccessEventBus; any other kind builds a NonceSpecification.
        switch (kind) {
            case 0:
                IxraRiaModule c = (IxraRiaModule) source;
                c.getClass();
                return new ConditionalAccessEventBus();
            default:
                androidx.compose.foundation.text.selection.PlayIntegrityModule selectionModule = (androidx.compose.foundation.text.selection.PlayIntegrityModule) source;
                // Neither module feeds the NonceSpecification or the event bus; the call only
                // rejects null.
                selectionModule.getClass();
                return new NonceSpecification();
        }
    }
}
