/*
 * Two bindings by kind: 0 returns a new ManufacturerName from a KnoxSupportModule, and any other
 * kind returns a new VoidMapper from a CommandMapperModule.
 */
package pl.solberia.mimetec.app.di;

import app.device.ManufacturerName;
import app.cmd.mappers.VoidMapper;

public final class ManufacturerNameProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public ManufacturerNameProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;

        switch (i) {
            case 0:
                ((KnoxSupportModule) obj).getClass();
                return new ManufacturerName();
            // For kind 3, for example, the source must be a CommandMapperModule, or the cast
            // fails.
            default:
                ((androidx.compose.material.CommandMapperModule) obj).getClass();
                return new VoidMapper();
        }
    }
}
