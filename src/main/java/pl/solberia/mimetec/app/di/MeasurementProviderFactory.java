/*
 * Creates a new EnvelopeNormalizer on each get() call, holding the EnvelopeSyncModule only to
 * reject a null one.
 */
package pl.solberia.mimetec.app.di;

import app.sync3.EnvelopeNormalizer;
import javax.inject.Provider;

public final class MeasurementProviderFactory implements Provider {
    public final com.google.android.gms.internal.measurement.EnvelopeSyncModule module;

    public MeasurementProviderFactory(com.google.android.gms.internal.measurement.EnvelopeSyncModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        com.google.android.gms.internal.measurement.EnvelopeSyncModule measurementModule = module;
        // Throws NullPointerException for a null module; the Class result is unused.
        measurementModule.getClass();
        return new EnvelopeNormalizer();
    }
}
