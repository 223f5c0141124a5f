package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth;

import app.permission4.PermissionApi;
import pl.solberia.mimetec.app.di.ApiProviderFactory;
import pl.solberia.mimetec.app.di.UseCaseFactory2;
import pl.solberia.mimetec.app.ui.kiosk.settings.RemoveSettingsFromLockTaskApps;
import pl.solberia.mimetec.app.ui.kiosk.settings.SettingsDependencies;
import pl.solberia.mimetec.device.bluetooth.AndroidBluetoothApi;
import pl.solberia.mimetec.domain.location.LocationApi;
import providers.InstanceProvider;
import rx.scheduler.SchedulerProvider;

/**
 * Each get() builds a BluetoothDevicesViewModel, with every dependency fetched fresh from its
 * provider.
 */
public final class BluetoothSettingsViewModelFactory implements InstanceProvider {
   public final InstanceProvider<AndroidBluetoothApi> bluetoothApi;
   public final InstanceProvider<LocationApi> locationApi;
   public final InstanceProvider<SettingsDependencies> settingsDependencies;
   public final InstanceProvider<RemoveSettingsFromLockTaskApps> removeSettingsFromLockTaskApps;
   public final InstanceProvider<PermissionApi> permissionApi;
   public final InstanceProvider<SchedulerProvider> schedulerProvider;

   /**
    * Raw parameters let a misordered argument compile. Keep this order aligned with the fields and
    * the view model constructor.
    */
   public BluetoothSettingsViewModelFactory(
      ApiProviderFactory bluetoothApi,
      dagger.internal.b_2 locationApi,
      InstanceProvider settingsDependencies,
      InstanceProvider removeSettingsFromLockTaskApps,
      UseCaseFactory2 permissionApi,
      InstanceProvider schedulerProvider
   ) {
      this.bluetoothApi = bluetoothApi;
      this.locationApi = locationApi;
      this.settingsDependencies = settingsDependencies;
      this.removeSettingsFromLockTaskApps = removeSettingsFromLockTaskApps;
      this.permissionApi = permissionApi;
      this.schedulerProvider = schedulerProvider;
   }

   @Override
   public final Object get() {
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
