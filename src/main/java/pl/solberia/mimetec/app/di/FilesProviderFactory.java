/*
 * Serves three bindings from one Provider class: kind, fixed at construction, decides which object
 * get() creates, and source supplies the module that branch casts to.
 */
package pl.solberia.mimetec.app.di;

import app.settings2.HttpReactionMapper;
import javax.inject.Provider;
import app.ids.RandomIdProvider;
import pl.solberia.mimetec.domain.files.FilesEventRelay;

public final class FilesProviderFactory implements Provider {
    public final int kind;
    /**
     * KnoxSupportModule for kind 0, AppDiEmptyModule for kind 1, and SettingsRepositoryModule
     * otherwise; none of them is passed to the object being built.
     */
    public final Object source;

    public FilesProviderFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Kind 0 builds a RandomIdProvider, kind 1 a FilesEventRelay, and any other value a
        // settings mapper (HttpReactionMapper).
        switch (kind) {
            case 0:
                KnoxSupportModule k = (KnoxSupportModule) source;
                // Each branch's getClass() call only rejects a null module.
                k.getClass();
                return new RandomIdProvider();
            case 1:
                AppDiEmptyModule a = (AppDiEmptyModule) source;
                a.getClass();
                return new FilesEventRelay();
            default:
                com.google.gson.internal.SettingsRepositoryModule gsonModule = (com.google.gson.internal.SettingsRepositoryModule) source;
                gsonModule.getClass();
                return new HttpReactionMapper();
        }
    }
}
