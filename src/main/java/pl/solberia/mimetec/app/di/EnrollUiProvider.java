/*
 * Returns a new object on each get(): kind 0 gives an EnrollStateFactory and anything else a
 * RootMetadata. Each branch first casts source and dereferences it, rejecting a wrong type or
 * null.
 */
package pl.solberia.mimetec.app.di;

public final class EnrollUiProvider implements javax.inject.Provider {
    public final int kind;
    public final Object source;

    public EnrollUiProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                ((ModuleMarker) source).getClass();
                return new pl.solberia.mimetec.app.ui.enroll.EnrollStateFactory();
            default:
                ((DiModuleV) source).getClass();
                return new app.root.RootMetadata();
        }
    }
}
