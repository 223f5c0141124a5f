/*
 * Builds an AuthPrefsStore around SharedPreferences taken from an injected provider; every get()
 * call fetches the preferences again and wraps them in a new store.
 */
package app.storage2;

import android.content.SharedPreferences;

import javax.inject.Provider;

import pl.solberia.mimetec.app.di.AppSingletonProvider;

public final class PreferenceStoreProvider implements Provider {

    public final Provider<SharedPreferences> preferencesProvider;

    public PreferenceStoreProvider(final AppSingletonProvider preferencesProvider) {
        // The concrete AppSingletonProvider is stored through a raw cast so it can be read as a
        // Provider of SharedPreferences.
        this.preferencesProvider = (Provider) preferencesProvider;
    }

    @Override
    public final Object get() {
        SharedPreferences preferences = preferencesProvider.get();
        return new AuthPrefsStore(preferences);
    }
}
