/*
 * Turns the binder from a service connection into a CustomTabsClient and hands it to the subclass
 * through onCustomTabsServiceConnected, together with the component name.
 */
package customtabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    b.b_2 service;
    int stubValue = b.b_2.a_2.c;
    // A null binder yields a null service, which the client still receives.
    if (binder == null) {
      service = null;
    } else {
      // Within the same process, queryLocalInterface returns the service object itself, which is
      // used directly without a proxy.
      IInterface localInterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
      if (localInterface != null && localInterface instanceof b.b_2) {
        service = (b.b_2) localInterface;
      } else {
        // Remote service: wrap the binder in a proxy
        b.b_2.a_2.a_3 proxy = new b.b_2.a_2.a_3();
        proxy.c = binder;
        service = proxy;
      }
    }
    this.onCustomTabsServiceConnected(name, new CustomTabsServiceConnectionClient(service, name));
  }

  public abstract void onCustomTabsServiceConnected(
      ComponentName name,
      CustomTabsClient client
  );
}
