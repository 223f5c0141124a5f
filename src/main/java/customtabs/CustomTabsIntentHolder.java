/*
 * Builds a VIEW intent tied to an optional CustomTabsSession and wraps a finished intent in a
 * holder. A session limits the intent to its component's package. Its callback binder, or null
 * when there is no session, is passed with the SESSION key to j_2.b, and the bundle then becomes
 * the intent's extras.
 */
package customtabs;

import android.content.Intent;
import android.os.Bundle;

import f1.j_2;

public final class CustomTabsIntentHolder {

    public final Intent intent;

    public CustomTabsIntentHolder(Intent intent) {
        this.intent = intent;
    }

    public static final class Builder {

        public final Intent intent;

        public final boolean shareSession;

        public Builder(CustomTabsSession session) {
            this.intent = new Intent("android.intent.action.VIEW");
            this.shareSession = true;

            CustomTabsSession session1 = session;
            if (session1 != null) {
                intent.setPackage(session1.componentName.getPackageName());
            }

            Bundle bundle = new Bundle();
            j_2.b(
                bundle,
                "android.support.customtabs.extra.SESSION",
                session == null ? null : session.callback.asBinder()
            );
            intent.putExtras(bundle);
        }


    }

}
