/*
 * Serves two bindings selected by kind: 0 makes a ContactsProfileAddCommand from a
 * CommandMapperModule, and anything else makes an XorHelper from a DiModule2.
 */
package pl.solberia.mimetec.app.di;

import app.contacts.ContactsProfileAddCommand;
import security.serial.XorHelper;

public final class ContactsProfileAddCommandProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public ContactsProfileAddCommandProvider(int i, Object obj) {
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
                return new ContactsProfileAddCommand();
            // A kind of 1, 2 or -1 lands here, and each call returns a distinct XorHelper.
            default:
                ((DiModule2) obj).getClass();
                return new XorHelper();
        }
    }
}
