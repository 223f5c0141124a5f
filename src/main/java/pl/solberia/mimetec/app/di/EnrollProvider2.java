/*
 * On each get(), kind selects what is built: 0 yields a new GsonCredentialsMapper and any other
 * value a new ListenerRegistry.
 */
package pl.solberia.mimetec.app.di;

public final class EnrollProvider2 implements javax.inject.Provider {
    public final int kind;
    public final Object source;

    public EnrollProvider2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        // default catches every kind except 0, so an unexpected kind value takes the
        // ListenerRegistry branch and throws ClassCastException unless source is an AppModuleStub.
        switch (kind) {
            case 0:
                androidx.compose.material.CommandMapperModule module = (androidx.compose.material.CommandMapperModule) source;
                module.getClass();
                return new pl.solberia.mimetec.data.enroll.GsonCredentialsMapper();
            default:
                ((AppModuleStub) source).getClass();
                return new app.registry.ListenerRegistry();
        }
    }
}
