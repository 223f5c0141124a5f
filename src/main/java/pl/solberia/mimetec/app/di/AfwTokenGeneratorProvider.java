/*
 * Returns a new AfwAccountTokenMapper on each get() after a null check on the held DiModule; the
 * module itself supplies nothing.
 */
package pl.solberia.mimetec.app.di;

import afwtoken.AfwAccountTokenMapper;

public final class AfwTokenGeneratorProvider implements javax.inject.Provider {
    public final DiModule dependency;

    public AfwTokenGeneratorProvider(DiModule module) {
        this.dependency = module;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return new AfwAccountTokenMapper();
    }
}
