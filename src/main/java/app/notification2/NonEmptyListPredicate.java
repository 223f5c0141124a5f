package app.notification2;

import app.connectivity.model.WhitelistConfig;

import io.reactivex.rxjava3.functions.Predicate;

import io.realm.Realm;

import java.util.List;

/**
 * Passes non-empty lists; as a realm transaction it deletes all stored whitelist entries.
 */
public final class NonEmptyListPredicate implements Predicate, Realm.Transaction {
    @Override
    public void execute(Realm realm) {
        realm.where(WhitelistConfig.class).findAll().deleteAllFromRealm();
    }

    @Override
    public boolean test(Object p) {

        List value = (List) p;
        // True for a non-empty list. A null list throws NullPointerException.
        return value.isEmpty() ^ true;
    }
}
