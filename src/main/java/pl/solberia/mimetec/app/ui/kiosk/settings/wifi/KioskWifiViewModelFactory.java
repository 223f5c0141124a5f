/*
 * Builds KioskWifiViewModel instances from four providers. Three of them arrive as concrete
 * factory types and are cast to Provider. Each get() call resolves all four in order and
 * constructs a new view model.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi;

import android.net.ConnectivityManager;

import pl.solberia.mimetec.app.di.ServiceProviderFactory;
import pl.solberia.mimetec.app.di.SystemServiceProviders;
import pl.solberia.mimetec.app.di.WifiConfigurationProvider;
import pl.solberia.mimetec.domain.location.LocationApi;
import app.policy5.PolicyRepository;
import javax.inject.Provider;
import app.wifi.LegacyWifiController;

public final class KioskWifiViewModelFactory implements Provider {
   public final Provider<LegacyWifiController> wifiController;
   public final Provider<ConnectivityManager> connectivityManager;
   public final Provider<LocationApi> locationApi;
   public final Provider<PolicyRepository> policyRepository;

   /**
    * locationApi is a Dagger DelegateFactory, so resolving it before its delegate is set throws
    * IllegalStateException.
    */
   public KioskWifiViewModelFactory(
      WifiConfigurationProvider wifiController,
      SystemServiceProviders connectivityManager,
      dagger.internal.DelegateFactory locationApi,
      ServiceProviderFactory policyRepository
   ) {
      // Each of these casts is checked at run time and throws ClassCastException if the argument
      // is not a Provider.
      this.wifiController = (Provider) wifiController;
      this.connectivityManager = (Provider) connectivityManager;
      this.locationApi = locationApi;
      this.policyRepository = (Provider) policyRepository;
   }

   @Override
   public final Object get() {
      return new KioskWifiViewModel(
         this.wifiController.get(),
         this.connectivityManager.get(),
         this.locationApi.get(),
         this.policyRepository.get()
      );
   }
}
