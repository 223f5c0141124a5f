/*
 * Picks one of two objects by the constructor id: 0 yields an ActionRelay and any other value a
 * KioskMainLauncher, each newly built per call.
 */
package pl.solberia.mimetec.app.di;

import app.wiring.AppContextModule;
import kiosk.KioskMainLauncher;
import relay.ActionRelay;

public final class AlertProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public AlertProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((AppWiringModule) source).getClass();
        return new ActionRelay();
      default:
        ((AppContextModule) source).getClass();
        return new KioskMainLauncher();
    }
  }
}
