/*
 * Two bindings by kind: 0 builds a TaskIdentityMapper from a CommandMapperModule, and other kinds
 * build an IntEventRelay from a PlaceholderModuleThree.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.TaskIdentityMapper;
import app.messages.IntEventRelay;

public final class TaskIdentityMapperOrEventRelayProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public TaskIdentityMapperOrEventRelayProvider(int i, Object obj) {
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
            // Every non-zero kind lands here, and each get() hands out a separate IntEventRelay
            // rather than sharing one.
            default:
                ((PlaceholderModuleThree) obj).getClass();
                return new IntEventRelay();
        }
    }
}
