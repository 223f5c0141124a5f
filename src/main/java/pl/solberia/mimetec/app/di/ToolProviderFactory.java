/*
 * Serves two bindings from one class, where the kind chosen at construction decides which new
 * object get() builds.
 */
package pl.solberia.mimetec.app.di;

import app.policy.mapping.WrapperMapper;
import javax.inject.Provider;
import pl.solberia.mimetec.device.tool.ZipArchiver;

public final class ToolProviderFactory implements Provider {
    public final int kind;
    /**
     * AppModule for kind 0 and SecurityProviderModule for any other kind; neither module
     * configures the object returned.
     */
    public final Object source;

    public ToolProviderFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Kind 0 builds a ZipArchiver; any other value builds a WrapperMapper.
        switch (kind) {
            case 0:
                AppModule m = (AppModule) source;
                // Rejects a null module before construction.
                m.getClass();
                return new ZipArchiver();
            default:
                SecurityProviderModule s = (SecurityProviderModule) source;
                s.getClass();
                return new WrapperMapper();
        }
    }
}
