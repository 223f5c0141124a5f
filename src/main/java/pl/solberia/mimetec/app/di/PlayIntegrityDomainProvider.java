/*
 * Supplies a new NonceEncoder on every get() call; the PlayIntegrityModule held from construction
 * is only null-checked via getClass() and is otherwise unused.
 */
package pl.solberia.mimetec.app.di;

import pl.solberia.mimetec.feature.playintegrity.domain.NonceEncoder;

public final class PlayIntegrityDomainProvider implements javax.inject.Provider {
    public final androidx.compose.foundation.text.selection.PlayIntegrityModule dependency;

    public PlayIntegrityDomainProvider(androidx.compose.foundation.text.selection.PlayIntegrityModule module) {
        this.dependency = module;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return new NonceEncoder();
    }
}
