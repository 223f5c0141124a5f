/*
 * Implements KeyValueStore over PrefEntry rows in Realm, keeping every value as text tagged with a
 * PrefsType. Each method opens its own Realm from realmProvider, works on it and closes it before
 * returning, also closing it when the work throws. Writes go through the small Realm.Transaction
 * classes in this package, and typed reads go through findPref, which matches both key and type.
 * Most methods catch any Exception, so getters return a fallback and writers silently do nothing,
 * but clearKey and putLong let failures reach the caller.
 */
package app.prefs2;

import app.command.RealmSource;
import app.prefs.PrefEntry;
import app.repository.KeyValueStore;
import app.sync2.PendingResetTransaction;

import io.realm.Realm;
import io.realm.RealmQuery;

import pl.solberia.mimetec.data.realm.PrefsType;

/**
 * Key-value store backed by {@link PrefEntry} records in Realm.
 */
@Deprecated
public final class RealmPrefsStore implements KeyValueStore {
    /**
     * Supplies a fresh Realm on every call; getRealm may throw, and where a method's outer catch
     * covers that call, the fallback is used instead.
     */
    public final RealmSource realmProvider;

    public RealmPrefsStore(RealmSource realmProvider) {
        this.realmProvider = realmProvider;
    }

    /**
     * Typed lookup shared by the getters: a row stored under the same key but a different
     * PrefsType is not found, so a key written by putString reads as 0 through getInt. The match
     * is detached with copyFromRealm so it stays readable after the caller closes the Realm; null
     * means no match.
     */
    public static PrefEntry findPref(String key, Realm realm, PrefsType type) {
        RealmQuery query = realm.where(PrefEntry.class);
        query.equalTo("key", key);
        query.equalTo("valueType", type.getRaw());
        PrefEntry entry = (PrefEntry) query.findFirst();
        if (entry == null) {
            return null;
        }
        return realm.copyFromRealm(entry);
    }

    /**
     * Failures from getRealm or from the transaction propagate to the caller here, unlike in the
     * getters.
     */
    @Override
    public final void clearKey(String key) {
        Realm realm = this.realmProvider.getRealm();
        try {
            realm.executeTransaction(new PendingResetTransaction(key, 1));
        } catch (Throwable error) {
            // On failure the Realm is closed before rethrowing, and any error from close is
            // attached as suppressed so the original cause is kept; every method below repeats
            // this pattern.
            if (realm != null) {
                try {
                    realm.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }
        // Reached only when the transaction succeeded, so the Realm is closed exactly once on
        // either path.
        realm.close();
    }

    /**
     * Boolean.valueOf yields true only for "true" in any letter case, so a stored "yes" returns
     * false rather than defaultValue; a missing or empty value, or any Exception, returns
     * defaultValue.
     */
    @Override
    public final boolean getBooleanOr(String key, boolean defaultValue) {
        try {
            Realm realm = this.realmProvider.getRealm();
            boolean value = defaultValue;
            try {
                PrefEntry entry = findPref(key, realm, PrefsType.BOOLEAN);
                if (entry != null && !entry.getValue().isEmpty()) {
                    value = Boolean.valueOf(entry.getValue()).booleanValue();
                }
            } catch (Throwable error) {
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            realm.close();
            return value;
        } catch (Exception ignored) {
            // Catches both the rethrown lookup failure and a getRealm failure; Errors are not
            // Exceptions and still propagate.
            return defaultValue;
        }
    }

    /**
     * Returns 0 both for a missing or empty value and for text Integer.valueOf rejects: "abc" or
     * "3000000000" (beyond int range) throws NumberFormatException, the inner block closes the
     * Realm and rethrows, and the outer catch turns it into 0. A stored 0 therefore looks the same
     * as absence.
     */
    @Override
    public final int getInt(String key) {
        try {
            Realm realm = this.realmProvider.getRealm();
            int value = 0;
            try {
                PrefEntry entry = findPref(key, realm, PrefsType.INTEGER);
                if (entry != null && !entry.getValue().isEmpty()) {
                    value = Integer.valueOf(entry.getValue()).intValue();
                }
            } catch (Throwable error) {
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            realm.close();
            return value;
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * Same flow as getInt but with Long.valueOf, so values up to Long.MAX_VALUE parse, and
     * anything unparsable or absent reads as 0L.
     */
    @Override
    public final long getLong(String key) {
        try {
            Realm realm = this.realmProvider.getRealm();
            long value = 0;
            try {
                PrefEntry entry = findPref(key, realm, PrefsType.LONG);
                if (entry != null && !entry.getValue().isEmpty()) {
                    value = Long.valueOf(entry.getValue()).longValue();
                }
            } catch (Throwable error) {
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            realm.close();
            return value;
        } catch (Exception ignored) {
            return 0L;
        }
    }

    /**
     * An entry holding the empty string yields defaultValue, so "" cannot be read back as a stored
     * value.
     */
    @Override
    public final String getString(String key, String defaultValue) {
        try {
            Realm realm = this.realmProvider.getRealm();
            String value = defaultValue;
            try {
                PrefEntry entry = findPref(key, realm, PrefsType.STRING);
                if (entry != null && !entry.getValue().isEmpty()) {
                    value = entry.getValue();
                }
            } catch (Throwable error) {
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            realm.close();
            return value;
        } catch (Exception ignored) {
            return defaultValue;
        }
    }

    /**
     * Matches on key alone, so it can report true for a key that the typed getters treat as absent
     * because its PrefsType differs; any Exception reports false.
     */
    @Override
    public final boolean hasKey(String key) {
        try {
            Realm realm = this.realmProvider.getRealm();
            boolean found;
            try {
                RealmQuery query = realm.where(PrefEntry.class);
                query.equalTo("key", key);
                found = query.findFirst() != null;
            } catch (Throwable error) {
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            realm.close();
            return found;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Write failures, including getRealm throwing, are swallowed, so callers get no signal that
     * the value was not stored.
     */
    @Override
    public final void putBoolean(String key, boolean value) {
        try {
            Realm realm = this.realmProvider.getRealm();
            try {
                realm.executeTransaction(new BooleanPrefSetter(key, value));
            } catch (Throwable error) {
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            realm.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Takes the value before the key and swallows failures the same way putBoolean does.
     */
    @Override
    public final void putIntByKey(int value, String key) {
        try {
            Realm realm = this.realmProvider.getRealm();
            try {
                realm.executeTransaction(new IntegerPrefSetter(key, value));
            } catch (Throwable error) {
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            realm.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * The value comes before the key, and this setter has no outer catch, so a failing getRealm or
     * transaction reaches the caller.
     */
    @Override
    public final void putLong(long value, String key) {
        Realm realm = this.realmProvider.getRealm();
        try {
            realm.executeTransaction(new LongPrefSetter(value, key));
        } catch (Throwable error) {
            if (realm != null) {
                try {
                    realm.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }
        realm.close();
    }

    /**
     * An empty value stored here reads back as defaultValue through getString.
     */
    @Override
    public final void putString(String key, String value) {
        try {
            Realm realm = this.realmProvider.getRealm();
            try {
                realm.executeTransaction(new StringPrefSetter(key, value));
            } catch (Throwable error) {
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            realm.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Removes the key under every PrefsType via PrefRemover; failures are swallowed.
     */
    @Override
    public final void remove(String key) {
        try {
            Realm realm = this.realmProvider.getRealm();
            try {
                realm.executeTransaction(new PrefRemover(key));
            } catch (Throwable error) {
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            realm.close();
        } catch (Exception ignored) {
        }
    }
}
