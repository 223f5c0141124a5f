// Stand-in for the Realm database's RealmModel (io.realm:realm-android-library, whose native core cannot load
// under Robolectric): marks a class whose objects the in-memory store keeps.
package io.realm;

public interface RealmModel {
}
