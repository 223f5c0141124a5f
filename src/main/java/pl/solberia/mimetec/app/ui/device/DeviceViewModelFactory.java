/*
 * Builds DeviceViewModel instances from ten injected providers. The constructor only stores the
 * providers and resolves nothing. Each get() call asks every provider for a value and passes the
 * ten values, by position, to a new DeviceViewModel. Whether those values are shared or freshly
 * created is up to each provider, not to this factory.
 */
package pl.solberia.mimetec.app.ui.device;

import app.devicecontrol.NetworkInfo2;
import app.devicecontrol.StateProvider;
import pl.solberia.mimetec.app.di.DeviceInfoProvider;
import pl.solberia.mimetec.app.di.NetworkApiFactory;
import pl.solberia.mimetec.app.di.ProfileRepositoryFactory;
import pl.solberia.mimetec.app.di.SystemInfoProvider;
import pl.solberia.mimetec.app.di.SimApiProvider;
import pl.solberia.mimetec.app.di.WifiProfileRepoFactory;
import pl.solberia.mimetec.app.di.WifiApiFactory;
import pl.solberia.mimetec.domain.status.DeviceInfoSource;
import pl.solberia.mimetec.domain.status.SoftwareInfoApi;
import pl.solberia.mimetec.domain.wifi.WifiProfileRepository;
import javax.inject.Provider;
import app.repository.ProfileRepository;
import app.resources.StorageSizeFormatter;
import rx.scheduler.SchedulerProvider;
import texts.StringResources;
import app.wifi3.WifiRepository;

/**
 * It implements the raw Provider type, so get() returns Object and callers must cast the result to
 * DeviceViewModel.
 */
public final class DeviceViewModelFactory implements Provider {
   /**
    * The fields are generic while the constructor takes raw or concrete types, so the assignments
    * below are unchecked conversions that only the runtime types can confirm.
    */
   public final Provider<SchedulerProvider> schedulerProvider;
   public final Provider<StorageSizeFormatter> storageSizeFormatter;
   public final Provider<StringResources> stringResources;
   public final Provider<DeviceInfoSource> deviceInfoSource;
   public final Provider<StateProvider> stateProvider;
   public final Provider<SoftwareInfoApi> softwareInfoApi;
   public final Provider<NetworkInfo2> networkInfo;
   public final Provider<ProfileRepository> profileRepository;
   public final Provider<WifiProfileRepository> wifiProfileRepository;
   public final Provider<WifiRepository> wifiRepository;

   /**
    * Several parameters are raw Provider, so swapping two of them still compiles. Keep
    * their order aligned with the fields and the DeviceViewModel constructor.
    */
   public DeviceViewModelFactory(
      Provider schedulerProvider,
      Provider storageSizeFormatter,
      Provider stringResources,
      DeviceInfoProvider deviceInfoSource,
      SimApiProvider stateProvider,
      SystemInfoProvider softwareInfoApi,
      NetworkApiFactory networkInfo,
      ProfileRepositoryFactory profileRepository,
      WifiProfileRepoFactory wifiProfileRepository,
      WifiApiFactory wifiRepository
   ) {
      this.schedulerProvider = schedulerProvider;
      this.storageSizeFormatter = storageSizeFormatter;
      this.stringResources = stringResources;
      // DeviceInfoProvider and the other concrete parameter types are assigned here without a
      // cast. That compiles only because each of those classes is a subtype of Provider.
      this.deviceInfoSource = deviceInfoSource;
      this.stateProvider = stateProvider;
      this.softwareInfoApi = softwareInfoApi;
      this.networkInfo = networkInfo;
      this.profileRepository = profileRepository;
      this.wifiProfileRepository = wifiProfileRepository;
      this.wifiRepository = wifiRepository;
   }

   @Override
   public final Object get() {
      // Every call builds a new DeviceViewModel. Java evaluates the arguments left to right in
      // field order, so if one provider throws, construction stops before the later providers are
      // asked.
      return new DeviceViewModel(
         this.schedulerProvider.get(),
         this.storageSizeFormatter.get(),
         this.stringResources.get(),
         this.deviceInfoSource.get(),
         this.stateProvider.get(),
         this.softwareInfoApi.get(),
         this.networkInfo.get(),
         this.profileRepository.get(),
         this.wifiProfileRepository.get(),
         this.wifiRepository.get()
      );
   }
}
