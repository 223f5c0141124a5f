// Stand-in for the Realm database's RealmConfiguration: names an in-memory store (one a name, kept while the
// process lives) and carries the settings the app gives it. Encryption and compaction have no meaning in memory.
package io.realm;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String name;
    private final byte[] encryptionKey;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final Set<Object> modules;
    private final boolean allowWritesOnUiThread;
    private final boolean compactOnLaunch;

    RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.encryptionKey = builder.encryptionKey;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.modules = builder.modules;
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
        this.compactOnLaunch = builder.compactOnLaunch;
    }

    public String getRealmFileName() {
        return name;
    }

    public byte[] getEncryptionKey() {
        return encryptionKey == null ? null : Arrays.copyOf(encryptionKey, encryptionKey.length);
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public Set<Object> getModules() {
        return modules;
    }

    public boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    public boolean shouldCompactOnLaunch() {
        return compactOnLaunch;
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        private byte[] encryptionKey;
        private long schemaVersion;
        private RealmMigration migration;
        private Set<Object> modules = new LinkedHashSet<>();
        private boolean allowWritesOnUiThread;
        private boolean compactOnLaunch;

        public Builder() {
        }

        public Builder name(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = name;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            this.encryptionKey = Arrays.copyOf(key, key.length);
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            if (baseModule != null) {
                modules.add(baseModule);
            }
            if (additionalModules != null) {
                for (Object module : additionalModules) {
                    if (module != null) {
                        modules.add(module);
                    }
                }
            }
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            this.allowWritesOnUiThread = allow;
            return this;
        }

        public Builder compactOnLaunch() {
            this.compactOnLaunch = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
