/*
 * Creates a new InMemoryDownloadedSizeDao on each call, requiring only that the
 * ApplicationsComponent it holds is non-null.
 */
package pl.solberia.mimetec.app.di;

import applications.ApplicationsComponent;
import pl.solberia.mimetec.feature.applications.data.dal.InMemoryDownloadedSizeDao;

public final class ApplicationsDaoProvider implements javax.inject.Provider {
  public final ApplicationsComponent dependency;

  public ApplicationsDaoProvider(ApplicationsComponent dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the component for null
    dependency.getClass();
    // Each call returns a distinct instance; this provider keeps no cache.
    return new InMemoryDownloadedSizeDao();
  }
}
