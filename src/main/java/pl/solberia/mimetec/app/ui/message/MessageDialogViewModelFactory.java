/*
 * Builds MessageDialogViewModel instances from five providers. The constructor stores them
 * unresolved. Each get() call asks every provider for a value, in field order, and passes the
 * results to a new view model.
 */
package pl.solberia.mimetec.app.ui.message;

import app.devicecontrol.DateTimeFormatter;
import app.devicecontrol.PasswordNotifier;
import pl.solberia.mimetec.app.di.NotificationApiFactory;
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory;
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager;
import javax.inject.Provider;
import rx.scheduler.SchedulerProvider;
import app.task.component.TaskComponent;

public final class MessageDialogViewModelFactory implements Provider {
   public final Provider<SchedulerProvider> schedulerProvider;
   public final Provider<TaskComponent> taskComponent;
   public final Provider<PasswordNotifier> passwordNotifier;
   public final Provider<DeviceOwnerLockTaskManager> lockTaskManager;
   public final Provider<DateTimeFormatter> dateTimeFormatter;

   public MessageDialogViewModelFactory(
      Provider schedulerProvider,
      DatabaseApiFactory taskComponent,
      NotificationApiFactory passwordNotifier,
      Provider lockTaskManager,
      Provider dateTimeFormatter
   ) {
      this.schedulerProvider = schedulerProvider;
      // DatabaseApiFactory and NotificationApiFactory are assigned without a cast, which compiles
      // only because both are Provider subtypes. The generic field types make these unchecked
      // conversions.
      this.taskComponent = taskComponent;
      this.passwordNotifier = passwordNotifier;
      this.lockTaskManager = lockTaskManager;
      this.dateTimeFormatter = dateTimeFormatter;
   }

   @Override
   public final Object get() {
      // Each call returns a fresh view model, and the argument order must line up with the
      // parameters of the MessageDialogViewModel constructor.
      return new MessageDialogViewModel(
         this.schedulerProvider.get(),
         this.taskComponent.get(),
         this.passwordNotifier.get(),
         this.lockTaskManager.get(),
         this.dateTimeFormatter.get()
      );
   }
}
