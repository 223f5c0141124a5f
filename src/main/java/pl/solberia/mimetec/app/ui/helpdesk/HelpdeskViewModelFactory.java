/*
 * Builds HelpdeskViewModel instances from eleven injected providers. The constructor stores them
 * and casts two concrete factory types to Provider. On every call, get() resolves all eleven in
 * declaration order and passes the results, by position, to a new HelpdeskViewModel.
 */
package pl.solberia.mimetec.app.ui.helpdesk;

import app.connectivity3.ConnectivityChecker;
import app.devicecontrol.DateTimeFormatter;
import pl.solberia.mimetec.app.di.ApplicationCommandFactory;
import pl.solberia.mimetec.app.di.ServiceProviderFactory;
import pl.solberia.mimetec.domain.api.AdminApi;
import pl.solberia.mimetec.domain.communication.connection.ConnectionRelayHolder;
import pl.solberia.mimetec.domain.deactivate.DeactivateHandler;
import pl.solberia.mimetec.domain.eventbus.PublishEventBus;
import pl.solberia.mimetec.domain.registration.RegistrationStorage;
import app.policy5.PolicyRepository;
import javax.inject.Provider;
import app.repository.LocationRestrictionStore;
import rx.scheduler.SchedulerProvider;
import app.wifi3.ResetScheduler;

public final class HelpdeskViewModelFactory implements Provider {
   public final Provider<DeactivateHandler> deactivateHandler;
   public final Provider<ConnectionRelayHolder> connectionRelayHolder;
   public final Provider<RegistrationStorage> registrationStorage;
   public final Provider<PublishEventBus> eventBus;
   public final Provider<SchedulerProvider> schedulerProvider;
   public final Provider<LocationRestrictionStore> locationRestrictionStore;
   public final Provider<DateTimeFormatter> dateTimeFormatter;
   public final Provider<PolicyRepository> policyRepository;
   public final Provider<AdminApi> adminApi;
   public final Provider<ConnectivityChecker> connectivityChecker;
   public final Provider<ResetScheduler> resetScheduler;

   /**
    * deactivateHandler arrives as a Dagger DelegateFactory, whose get() throws
    * IllegalStateException until its delegate is set. This factory's get() must therefore not run
    * before that delegate is set.
    */
   public HelpdeskViewModelFactory(
      dagger.internal.DelegateFactory deactivateHandler,
      Provider connectionRelayHolder,
      Provider registrationStorage,
      Provider eventBus,
      Provider schedulerProvider,
      Provider locationRestrictionStore,
      Provider dateTimeFormatter,
      ServiceProviderFactory policyRepository,
      Provider adminApi,
      ApplicationCommandFactory connectivityChecker,
      Provider resetScheduler
   ) {
      this.deactivateHandler = deactivateHandler;
      this.connectionRelayHolder = connectionRelayHolder;
      this.registrationStorage = registrationStorage;
      this.eventBus = eventBus;
      this.schedulerProvider = schedulerProvider;
      this.locationRestrictionStore = locationRestrictionStore;
      this.dateTimeFormatter = dateTimeFormatter;
      // This explicit cast is checked at run time. If policyRepository is not a Provider instance,
      // the constructor throws ClassCastException.
      this.policyRepository = (Provider) policyRepository;
      this.adminApi = adminApi;
      // The ApplicationCommandFactory argument gets the same run-time check, and its value becomes
      // the connectivity checker provider.
      this.connectivityChecker = (Provider) connectivityChecker;
      this.resetScheduler = resetScheduler;
   }

   @Override
   public final Object get() {
      // Each call creates a new HelpdeskViewModel. Arguments are evaluated left to right, so the
      // deactivate handler is resolved first, and a failure there skips the remaining providers.
      return new HelpdeskViewModel(
         this.deactivateHandler.get(),
         this.connectionRelayHolder.get(),
         this.registrationStorage.get(),
         this.eventBus.get(),
         this.schedulerProvider.get(),
         this.locationRestrictionStore.get(),
         this.dateTimeFormatter.get(),
         this.policyRepository.get(),
         this.adminApi.get(),
         this.connectivityChecker.get(),
         this.resetScheduler.get()
      );
   }
}
