// Stand-in for the Realm database's ImportFlag: options of copyToRealm; the in-memory store sets every value.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
