/*
 * Two bindings by kind: 0 builds a TaskIdentityMapper from a CommandMapperModule, and other kinds
 * build a RootFactor from a DiModuleV.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.TaskIdentityMapper;
import app.root.RootFactor;

public final class TaskIdentityMapperOrRootFactorProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public TaskIdentityMapperOrRootFactorProvider(int i, Object obj) {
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
                return new TaskIdentityMapper();
            default:
                ((DiModuleV) obj).getClass();
                // Passes the fixed floats 0.5f and 0.0f, the same pair
                // VoidMapperOrRootFactorProvider uses, and makes a new RootFactor per call.
                return new RootFactor(0.5f, 0.0f);
        }
    }
}
