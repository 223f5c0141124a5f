/*
 * Each get() returns a new VersionMapper. The stored module is only dereferenced, so a null module
 * fails with NullPointerException.
 */
package pl.solberia.mimetec.app.di;

public final class ConnectionUnitProvider implements javax.inject.Provider {
    public final pl.solberia.mimetec.device.knox.KnoxModule owner;

    public ConnectionUnitProvider(pl.solberia.mimetec.device.knox.KnoxModule knoxModule) {
        this.owner = knoxModule;
    }

    @Override
    public final Object get() {
        this.owner.getClass();
        return new versioning.VersionMapper();
    }
}
