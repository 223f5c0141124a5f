/*
 * Two bindings by kind: 0 returns a new VoidMapper from a CommandMapperModule, and other kinds
 * return a new RootFactor built with 0.5f and 0.0f from a DiModuleV.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.VoidMapper;
import app.root.RootFactor;

public final class VoidMapperOrRootFactorProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public VoidMapperOrRootFactorProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;

        switch (i) {
            case 0:
                ((androidx.compose.material.CommandMapperModule) obj).getClass();
                return new VoidMapper();
            // Any kind other than 0 reaches here; a null source throws NullPointerException at
            // getClass(), and a non-DiModuleV source throws ClassCastException.
            default:
                ((DiModuleV) obj).getClass();
                return new RootFactor(0.5f, 0.0f);
        }
    }
}
