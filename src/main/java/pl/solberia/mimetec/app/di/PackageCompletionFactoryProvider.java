/*
 * Creates a new PackageCompletionFactory on every get() call, requiring a non-null AppModule.
 */
package pl.solberia.mimetec.app.di;

import javax.inject.Provider;

public final class PackageCompletionFactoryProvider implements Provider {
    public final AppModule module;

    public PackageCompletionFactoryProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        AppModule a = module;
        // Throws NullPointerException if module is null.
        a.getClass();
        return new PackageCompletionFactory();
    }
}
