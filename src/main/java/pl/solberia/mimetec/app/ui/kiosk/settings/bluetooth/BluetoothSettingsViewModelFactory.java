/*
 * Builds BluetoothDevicesViewModel instances from six injected providers. The constructor stores
 * them and casts the two concrete factory arguments to Provider. Each get() call resolves all six
 * in field order and passes the results to a new view model.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth;

import app.permission4.PermissionApi;
import pl.solberia.mimetec.app.di.ApiProviderFactory;
import pl.solberia.mimetec.app.di.UseCaseFactory2;
import pl.solberia.mimetec.app.ui.kiosk.settings.RemoveSettingsFromLockTaskApps;
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsDependencies;
import pl.solberia.mimetec.device.bluetooth.AndroidBluetoothApi;
import pl.solberia.mimetec.domain.location.LocationApi;
import javax.inject.Provider;
import rx.scheduler.SchedulerProvider;

public final class BluetoothSettingsViewModelFactory implements Provider {
   public final Provider<AndroidBluetoothApi> bluetoothApi;
   public final Provider<LocationApi> locationApi;
   public final Provider<SettingsDependencies> settingsDependencies;
   public final Provider<RemoveSettingsFromLockTaskApps> removeSettingsFromLockTaskApps;
   public final Provider<PermissionApi> permissionApi;
   public final Provider<SchedulerProvider> schedulerProvider;

   /**
    * locationApi is a Dagger DelegateFactory, which throws IllegalStateException from get() until
    * its delegate is set. The get() here must therefore run only after that delegate is set.
    */
   public BluetoothSettingsViewModelFactory(
      ApiProviderFactory bluetoothApi,
      dagger.internal.DelegateFactory locationApi,
      Provider settingsDependencies,
      Provider removeSettingsFromLockTaskApps,
      UseCaseFactory2 permissionApi,
      Provider schedulerProvider
   ) {
      // This cast is checked at run time, and a non-Provider argument makes the constructor throw
      // ClassCastException.
      this.bluetoothApi = (Provider) bluetoothApi;
      this.locationApi = locationApi;
      this.settingsDependencies = settingsDependencies;
      this.removeSettingsFromLockTaskApps = removeSettingsFromLockTaskApps;
      this.permissionApi = (Provider) permissionApi;
      this.schedulerProvider = schedulerProvider;
   }

   @Override
   public final Object get() {
      // Each call builds a new view model instead of caching one.
      return new BluetoothDevicesViewModel(
         this.bluetoothApi.get(),
         this.locationApi.get(),
         this.settingsDependencies.get(),
         this.removeSettingsFromLockTaskApps.get(),
         this.permissionApi.get(),
         this.schedulerProvider.get()
      );
   }
}
