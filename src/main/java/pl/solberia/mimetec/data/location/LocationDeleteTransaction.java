/*
 * Realm transaction that deletes only the ItemListEntity objects whose pk equals 1; all other
 * objects stay, and nothing happens when none match.
 */
package pl.solberia.mimetec.data.location;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.location3.ItemListEntity;

public final class LocationDeleteTransaction implements Realm.Transaction {
    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        RealmQuery query = realm.where(ItemListEntity.class);
        query.equalTo("pk", 1);
        query.findAll().deleteAllFromRealm();
    }
}
