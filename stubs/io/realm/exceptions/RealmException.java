// Stand-in for the Realm database's RealmException: the error the in-memory store throws.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String message) {
        super(message);
    }
}
