/*
 * Switches on the id fixed at construction: 0 gives a LocationDomainMapper tied to
 * CommandMapperModule, and any other id a TimeCalculator tied to LocationModule.
 */
package pl.solberia.mimetec.app.di;

import app.di.location.LocationModule;
import mapper.LocationDomainMapper;
import pl.solberia.mimetec.domain.location.TimeCalculator;

public final class LocationDomainProvider implements javax.inject.Provider {
  /**
   * Selects the branch in get(); all values other than 0 behave alike.
   */
  public final int id;
  public final Object source;

  public LocationDomainProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((androidx.compose.material.CommandMapperModule) source).getClass();
        return new LocationDomainMapper();
      default:
        ((LocationModule) source).getClass();
        return new TimeCalculator();
    }
  }
}
