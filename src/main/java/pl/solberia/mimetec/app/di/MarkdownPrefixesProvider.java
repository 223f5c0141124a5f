/*
 * Two bindings by kind: 0 yields a new MarkdownPrefixes from a KnoxSupportModule, and every other
 * kind yields a new ContactsHelper from a ContactsExportModule.
 */
package pl.solberia.mimetec.app.di;

import contactsutil.ContactsHelper;
import app.markdown.MarkdownPrefixes;

public final class MarkdownPrefixesProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public MarkdownPrefixesProvider(int i, Object obj) {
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
                return new MarkdownPrefixes();
            // The source is cast before getClass(), so a wrong type throws ClassCastException,
            // while a null source passes the cast and then throws NullPointerException.
            default:
                ((androidx.compose.animation.ContactsExportModule) obj).getClass();
                return new ContactsHelper();
        }
    }
}
