/*
 * Realm transaction that writes one long preference as decimal text tagged PrefsType.LONG; its
 * constructor takes the value before the key, unlike the boolean, int and string setters.
 */
package app.prefs2;

import app.prefs.PrefEntry;

import io.realm.Realm;

import pl.solberia.mimetec.data.realm.PrefsType;

public final class LongPrefSetter implements Realm.Transaction {
    public final String key;
    public final long value;

    public LongPrefSetter(long value, String key) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate(new PrefEntry(this.key, String.valueOf(this.value), PrefsType.LONG));
    }
}
