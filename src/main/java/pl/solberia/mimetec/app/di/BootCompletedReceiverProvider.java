/*
 * Serves two bindings by kind: 0 builds a CertificateProfileCommand after null-checking a
 * CommandMapperModule, while every other kind builds a RebootHandler from the value of another
 * provider held as source.
 */
package pl.solberia.mimetec.app.di;

import app.certificate.cmd.CertificateProfileCommand;
import pl.solberia.mimetec.app.receiver.bootcompleted.RebootHandler;
import pl.solberia.mimetec.domain.cmd.device.DeviceCommandDeps;

public final class BootCompletedReceiverProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public BootCompletedReceiverProvider(int i, Object obj) {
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
                return new CertificateProfileCommand();
            default:
                // Here the source is another javax.inject.Provider, queried on every call, and its value must be
                // a DeviceCommandExecutor.
                DeviceCommandDeps executor = (DeviceCommandDeps) ((javax.inject.Provider) obj).get();
                // The inner value is cast to DeviceCommandDeps and passed to the constructor; a
                // value of another type throws ClassCastException at the cast, and a null one
                // reaches RebootHandler as null.
                return new RebootHandler(executor);
        }
    }
}
