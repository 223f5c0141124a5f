// Stand-in for the Realm database's RealmObjectProxy: the interface of generated managed proxies. The in-memory
// store keeps the model objects themselves, so nothing implements it but DynamicRealmObject.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();
}
