/*
 * Creates an InMemoryApplicationsCacheDao on every get() call, so this provider itself never
 * shares one cache instance between callers.
 */
package pl.solberia.mimetec.app.di;

import applications.ApplicationsComponent;
import pl.solberia.mimetec.feature.applications.data.dal.InMemoryApplicationsCacheDao;

public final class InMemoryApplicationsCacheProvider implements javax.inject.Provider {
  /**
   * Only checked for null; it is not used to build the DAO.
   */
  public final ApplicationsComponent dependency;

  public InMemoryApplicationsCacheProvider(ApplicationsComponent dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the component for null
    dependency.getClass();
    return new InMemoryApplicationsCacheDao();
  }
}
