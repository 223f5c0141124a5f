// Stand-in for the Realm database's FieldAttribute: attributes of a field added to a schema in a migration.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
