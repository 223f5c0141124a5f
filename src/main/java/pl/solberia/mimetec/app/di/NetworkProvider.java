package pl.solberia.mimetec.app.di;

import commands.TwoStepPasswordCommand;
import telephony.TelephonyHandler;
import app.uninstall3.UninstallPolicyManager;

/**
 * ids 0 and 1 are matched exactly; any other id casts source to TelephonyHandlerModule and builds a
 * TelephonyHandler.
 */
public final class NetworkProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public NetworkProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((AppModule) source).getClass();
        return new app.uninstall3.NoOpUninstallPolicyManager();
      case 1:
        ((okhttp3.ContactsProfileModule) source).getClass();
        return new TwoStepPasswordCommand();
      default:
        ((com.google.android.gms.internal.auth.TelephonyHandlerModule) source).getClass();
        return new TelephonyHandler();
    }
  }
}
