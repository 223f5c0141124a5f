/*
 * Builds one of three objects per get(). kind picks the branch, and source must have the type that
 * branch casts it to.
 */
package pl.solberia.mimetec.app.di;

public final class KnoxProvider implements javax.inject.Provider {
    public final int kind;
    public final Object source;

    public KnoxProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                androidx.compose.material.CommandMapperModule module = (androidx.compose.material.CommandMapperModule) source;
                module.getClass();
                return new app.cmd.mappers.ProfileInfoMapper();
            case 1:
                ((androidx.compose.runtime.LorbeRenModule) source).getClass();
                return new pl.solberia.mimetec.device.knox.LorbeRenResultMapper();
            // Any kind other than 0 or 1 lands here, so source must then be a provider of
            // PermissionGateway. Its get() runs on every call, and the result is passed into a new
            // IxraRiaDeps.
            default:
                app.callback.PermissionGateway permissionGateway = (app.callback.PermissionGateway) ((javax.inject.Provider) source).get();
                return new app.install3.IxraRiaDeps(permissionGateway);
        }
    }
}
