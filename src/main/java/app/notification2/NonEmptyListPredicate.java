package app.notification2;

import app.connectivity.model.WhitelistConfig;

import io.reactivex.rxjava3.functions.Predicate;

import io.realm.u1_2;

import java.util.List;

/**
 * Passes non-empty lists; as a realm transaction it deletes all stored whitelist entries.
 */
public final class NonEmptyListPredicate implements Predicate, u1_2.a_2 {
    @Override
    public void a(u1_2 realm) {
        realm.where(WhitelistConfig.class).f().a();
    }

    @Override
    public boolean test(Object p) {

        List value = (List) p;
        // True for a non-empty list. A null list throws NullPointerException.
        return value.isEmpty() ^ true;
    }
}
