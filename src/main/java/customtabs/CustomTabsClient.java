/*
 * Opens sessions against a bound service: newSession registers a fresh SessionCallback, hands it
 * to the service's P call, and wraps service, callback and component name in a CustomTabsSession.
 */
package customtabs;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class CustomTabsClient {
  public final b.b_2 service;
  public final android.content.ComponentName componentName;

  public CustomTabsClient(b.b_2 customTabsService, android.content.ComponentName componentName) {
    this.service = customTabsService;
    this.componentName = componentName;
  }

  public final CustomTabsSession newSession() {
    b.b_2 customTabsService = service;
    SessionCallback session = new SessionCallback();
    session.attachInterface(session, "android.support.customtabs.ICustomTabsCallback");
    Handler handler = new Handler(Looper.getMainLooper());
    try {
      // A false reply or a RemoteException both give null, so callers must check before using the
      // session.
      return customTabsService.P(session) ? new CustomTabsSession(customTabsService, session, componentName) : null;
    } catch (RemoteException e) {
      return null;
    }
  }

}
