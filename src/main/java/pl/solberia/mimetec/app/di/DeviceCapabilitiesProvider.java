/*
 * Serves two bindings by kind: 0 delegates to the static createCapabilities for a new
 * DeviceCapabilities, and other kinds return a new ProfileInfoMapperCopy.
 */
package pl.solberia.mimetec.app.di;

import app.device.DeviceCapabilities;
import app.cmd.mappers.ProfileInfoMapperCopy;

public final class DeviceCapabilitiesProvider implements javax.inject.Provider {
    public final int kind;
    public final Object source;

    public DeviceCapabilitiesProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    /**
     * Static, so it can be called without a provider instance; module must be non-null, otherwise
     * getClass() throws NullPointerException.
     */
    public static DeviceCapabilities createCapabilities(KnoxSupportModule module) {
        module.getClass();
        return new DeviceCapabilities();
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;

        switch (i) {
            case 0:
                return DeviceCapabilitiesProvider.createCapabilities((KnoxSupportModule) obj);
            default:
                ((androidx.compose.material.CommandMapperModule) obj).getClass();
                return new ProfileInfoMapperCopy();
        }
    }
}
