/*
 * Realm transaction that writes one boolean preference as a PrefEntry, using insertOrUpdate and
 * storing the value as the text "true" or "false" tagged PrefsType.BOOLEAN.
 */
package app.prefs2;

import app.prefs.PrefEntry;

import io.realm.Realm;

import pl.solberia.mimetec.data.realm.PrefsType;

public final class BooleanPrefSetter implements Realm.Transaction {
    public final String key;
    public final boolean value;

    public BooleanPrefSetter(String key, boolean value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate(new PrefEntry(this.key, String.valueOf(this.value), PrefsType.BOOLEAN));
    }
}
