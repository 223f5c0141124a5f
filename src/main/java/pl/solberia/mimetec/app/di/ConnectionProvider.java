/*
 * get() returns the value of the static CellConnectionLabels.INSTANCE field rather than a new
 * object, once the KnoxSupportModule passes a null check.
 */
package pl.solberia.mimetec.app.di;

import pl.solberia.mimetec.data.communication.connection.CellConnectionLabels;

public final class ConnectionProvider implements javax.inject.Provider {
    public final KnoxSupportModule dependency;

    public ConnectionProvider(KnoxSupportModule knoxSupportModule) {
        this.dependency = knoxSupportModule;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return CellConnectionLabels.INSTANCE;
    }
}
