/*
 * Serves two bindings chosen by kind: 0 returns BatteryStatusParser.INSTANCE from a
 * FeatureDiModule source, and any other kind returns a new AppDataCommandMapper from a
 * CommandMapperModule source.
 */
package pl.solberia.mimetec.app.di;

import app.battery.BatteryStatusParser;
import app.command.mapping.AppDataCommandMapper;

public final class BatteryStatusParserProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public BatteryStatusParserProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;

        switch (i) {
            case 0:
                ((FeatureDiModule) obj).getClass();
                // Reads the static INSTANCE field instead of constructing, so no parser is built
                // per call.
                return BatteryStatusParser.INSTANCE;
            default:
                ((androidx.compose.material.CommandMapperModule) obj).getClass();
                return new AppDataCommandMapper();
        }
    }
}
