/*
 * Id 0 builds a new EventBus checked against DomainModule; other ids build a RootFactor with the
 * fixed arguments 0.5 and -2.0.
 */
package pl.solberia.mimetec.app.di;

import app.eventbus2.EventBus;
import app.root.RootFactor;

public final class ScrollConfigProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public ScrollConfigProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((DomainModule) source).getClass();
        return new EventBus();
      default:
        ((GestureModule) source).getClass();
        // The arguments are constant, so every call returns a new RootFactor constructed from the
        // same values.
        return new RootFactor(0.5F, -2.0F);
    }
  }
}
