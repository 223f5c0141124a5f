// Stand-in for the Play Store's package update service interface
// ("com.google.android.finsky.services.IPackageUpdateService", a binder interface of another app,
// not served). The Play Store is not rebuilt: the proxy cannot reach it, so each request fails with
// a RemoteException.
package updateservice;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPackageUpdateService extends IInterface {

  Bundle requestUpdate(Bundle options, String packageName) throws RemoteException;

  abstract class Stub {

    public static final class Proxy implements IPackageUpdateService {

      private final IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public Bundle requestUpdate(Bundle options, String packageName) throws RemoteException {
        throw new RemoteException("The Play Store package update service is not available");
      }
    }
  }
}
