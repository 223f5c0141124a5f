/*
 * Provides a new BooleanFlagStore per get(); the LocationDataModule is held only so that it can be
 * checked for null.
 */
package pl.solberia.mimetec.app.di;

import pl.solberia.mimetec.data.location.BooleanFlagStore;

public final class LocationDataProvider implements javax.inject.Provider {
  public final LocationDataModule dependency;

  public LocationDataProvider(LocationDataModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the module for null
    dependency.getClass();
    // Each call's store is a separate object.
    return new BooleanFlagStore();
  }
}
