package pl.solberia.mimetec.app.ui.device;

import app.devicecontrol.NetworkInfo2;
import app.devicecontrol.StateProvider;
import pl.solberia.mimetec.app.di.DeviceInfoProvider;
import pl.solberia.mimetec.app.di.NetworkInfoFactory;
import pl.solberia.mimetec.app.di.ProfileRepositoryFactory;
import pl.solberia.mimetec.app.di.SoftwareInfoApiFactory;
import pl.solberia.mimetec.app.di.StateProviderFactory;
import pl.solberia.mimetec.app.di.WifiProfileRepositoryFactory;
import pl.solberia.mimetec.app.di.WifiRepositoryFactory;
import pl.solberia.mimetec.domain.status.DeviceInfoSource;
import pl.solberia.mimetec.domain.status.SoftwareInfoApi;
import pl.solberia.mimetec.domain.wifi.WifiProfileRepository;
import providers.InstanceProvider;
import app.repository.ProfileRepository;
import app.resources.StorageSizeFormatter;
import rx.scheduler.SchedulerProvider;
import texts.StringResources;
import app.wifi3.WifiRepository;

/**
 * Each get() builds a new DeviceViewModel. All ten dependencies are fetched from their providers
 * at that moment, and this factory caches nothing.
 */
public final class DeviceViewModelFactory implements InstanceProvider {
   public final InstanceProvider<SchedulerProvider> schedulerProvider;
   public final InstanceProvider<StorageSizeFormatter> storageSizeFormatter;
   public final InstanceProvider<StringResources> stringResources;
   public final InstanceProvider<DeviceInfoSource> deviceInfoSource;
   public final InstanceProvider<StateProvider> stateProvider;
   public final InstanceProvider<SoftwareInfoApi> softwareInfoApi;
   public final InstanceProvider<NetworkInfo2> networkInfo;
   public final InstanceProvider<ProfileRepository> profileRepository;
   public final InstanceProvider<WifiProfileRepository> wifiProfileRepository;
   public final InstanceProvider<WifiRepository> wifiRepository;

   /**
    * Several parameters are raw InstanceProvider, so swapping two of them still compiles. Keep
    * their order aligned with the fields and the DeviceViewModel constructor.
    */
   public DeviceViewModelFactory(
      InstanceProvider schedulerProvider,
      InstanceProvider storageSizeFormatter,
      InstanceProvider stringResources,
      DeviceInfoProvider deviceInfoSource,
      StateProviderFactory stateProvider,
      SoftwareInfoApiFactory softwareInfoApi,
      NetworkInfoFactory networkInfo,
      ProfileRepositoryFactory profileRepository,
      WifiProfileRepositoryFactory wifiProfileRepository,
      WifiRepositoryFactory wifiRepository
   ) {
      this.schedulerProvider = schedulerProvider;
      this.storageSizeFormatter = storageSizeFormatter;
      this.stringResources = stringResources;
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
      // Java evaluates these arguments left to right, so the providers are queried in this exact
      // order on every call.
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
