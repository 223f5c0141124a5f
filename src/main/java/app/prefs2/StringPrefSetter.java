/*
 * Realm transaction that stores one string preference as a PrefEntry tagged PrefsType.STRING,
 * passing the text as given instead of converting it with String.valueOf as the numeric setters
 * do.
 */
package app.prefs2;

import app.prefs.PrefEntry;

import io.realm.Realm;

import pl.solberia.mimetec.data.realm.PrefsType;

public final class StringPrefSetter implements Realm.Transaction {
    public final String key;
    public final String value;

    public StringPrefSetter(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate(new PrefEntry(this.key, this.value, PrefsType.STRING));
    }
}
