/*
 * Realm transaction that writes one int preference as a PrefEntry whose value is the decimal text
 * from String.valueOf, for example 42 becomes "42", tagged PrefsType.INTEGER.
 */
package app.prefs2;

import app.prefs.PrefEntry;

import io.realm.Realm;

import pl.solberia.mimetec.data.realm.PrefsType;

public final class IntegerPrefSetter implements Realm.Transaction {
    public final String key;
    public final int value;

    public IntegerPrefSetter(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate(new PrefEntry(this.key, String.valueOf(this.value), PrefsType.INTEGER));
    }
}
