/*
 * Hands out the SerialNumberReader INSTANCE field on every get() call instead of constructing a
 * reader, typed so callers need no cast.
 */
package pl.solberia.mimetec.app.di;

import javax.inject.Provider;
import pl.solberia.mimetec.device.tool.SerialNumberReader;

public final class SerialNumberReaderFactory implements Provider<SerialNumberReader> {
    public final KnoxSupportModule module;

    public SerialNumberReaderFactory(KnoxSupportModule module) {
        this.module = module;
    }

    @Override
    public final SerialNumberReader get() {
        KnoxSupportModule k = module;
        // Rejects a null module.
        k.getClass();
        return SerialNumberReader.INSTANCE;
    }
}
