/*
 * Realm transaction that deletes every PrefEntry whose key equals the given key, whatever its
 * value type; when nothing matches, nothing is deleted.
 */
package app.prefs2;

import app.prefs.PrefEntry;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class PrefRemover implements Realm.Transaction {
    public final String key;

    public PrefRemover(String key) {
        this.key = key;
    }

    @Override
    public final void execute(Realm realm) {
        RealmQuery query = realm.where(PrefEntry.class);
        query.equalTo("key", this.key);
        query.findAll().deleteAllFromRealm();
    }
}
