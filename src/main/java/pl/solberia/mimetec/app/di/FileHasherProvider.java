/*
 * Returns a new FileHasher on each get(); the ApplicationsComponent is only null-checked through
 * getClass() and provides no data.
 */
package pl.solberia.mimetec.app.di;

import app.device.FileHasher;

public final class FileHasherProvider implements javax.inject.Provider {
    public final applications.ApplicationsComponent dependency;

    public FileHasherProvider(applications.ApplicationsComponent applicationsComponent) {
        this.dependency = applicationsComponent;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return new FileHasher();
    }
}
