/*
 * Keeps the Solberia application as a plain Context, which ContextProvider hands out.
 */
package app.wiring;

import android.content.Context;

import pl.solberia.mimetec.Solberia;

public final class AppContextModule {

    public final Context context;

    public AppContextModule(final Solberia app) {
        this.context = app;
    }
}
