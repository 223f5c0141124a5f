/*
 * Creates one of two objects per get(), selected by kind. For 0, source is a module and a
 * HookExecutor is built; for any other value, source is a provider of ContentResolver.
 */
package pl.solberia.mimetec.app.di;

import android.content.ContentResolver;

public final class ContentResolverProvider implements javax.inject.Provider {
    public final int kind;
    public final Object source;

    public ContentResolverProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                ((SafetyStatusMappers) source).getClass();
                return new pl.solberia.mimetec.domain.cmd.HookExecutor();
            default:
                // The resolver is pulled from the wrapped provider on every call, so each new
                // ContextHolder gets whatever that provider returns at that moment.
                ContentResolver contentResolver = (ContentResolver) ((javax.inject.Provider) source).get();
                return new resolver.ContextHolder(contentResolver);
        }
    }
}
