/*
 * Serves three bindings by kind: 0 builds a NumberCreator from a RealmNotificationDataProxy, 1
 * builds an ExportAuditLogsConverter from a CommandMapperModule, and any other kind returns a
 * String.
 */
package pl.solberia.mimetec.app.di;

import pl.solberia.mimetec.domain.cmd.phone.NumberCreator;
import log.upload.ExportAuditLogsConverter;

public final class PhoneAndSentryDsnProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public PhoneAndSentryDsnProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;

        switch (i) {
            case 0:
                ((RealmNotificationDataProxy) obj).getClass();
                return new NumberCreator();
            case 1:
                ((androidx.compose.material.CommandMapperModule) obj).getClass();
                return new ExportAuditLogsConverter();
            // Kinds 2 and up and negative kinds land here; the EmptyDiModule4 source is still cast
            // and null-checked before the String literal is returned.
            default:
                ((EmptyDiModule4) obj).getClass();
                return ""; // the crash-reporting service is not rebuilt: an empty DSN turns Sentry off (the placeholder failed the start)
        }
    }
}
