/*
 * Three-way provider: kind 0 builds a DataUsagePayloadMapper, 1 builds a ReactionInvokerRegistry,
 * and any other value builds a KioskStatusRelay, each new on every get().
 */
package pl.solberia.mimetec.app.di;

public final class MtpProvider4 implements javax.inject.Provider {
    public final int kind;
    public final Object source;

    public MtpProvider4(int kind, Object source) {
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
                return new app.datausage.DataUsagePayloadMapper();
            case 1:
                ((AppDiModule3) source).getClass();
                return new pl.solberia.mimetec.data.mtp.ReactionInvokerRegistry();
            // default catches every remaining kind, so source must be a KioskModule here or the
            // cast throws ClassCastException.
            default:
                ((kiosk.KioskModule) source).getClass();
                return new pl.solberia.mimetec.domain.kiosk.KioskStatusRelay();
        }
    }
}
