/*
 * Returns the UnauthorizedReactionParser INSTANCE field on every get() call rather than building a
 * parser.
 */
package pl.solberia.mimetec.app.di;

import app.session.UnauthorizedReactionParser;
import javax.inject.Provider;

public final class UnauthorizedReactionParserFactory implements Provider {
    public final SessionModule module;

    public UnauthorizedReactionParserFactory(SessionModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        SessionModule p = module;
        // Throws NullPointerException if the SessionModule is null.
        p.getClass();
        return UnauthorizedReactionParser.INSTANCE;
    }
}
