/*
 * Groups the service, the callback registered with it and the provider's component name; the
 * intent builder reads the package name and callback binder from here.
 */
package customtabs;

import android.content.ComponentName;

public final class CustomTabsSession {

  public final b.b_2 service;
  public final b.a_2 callback;
  public final android.content.ComponentName componentName;

  public CustomTabsSession(b.b_2 service, SessionCallback callback, ComponentName componentName) {
    this.service = service;
    this.callback = callback;
    this.componentName = componentName;
  }
}
