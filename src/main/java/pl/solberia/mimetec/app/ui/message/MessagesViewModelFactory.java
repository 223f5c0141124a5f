/*
 * Builds MessagesViewModel instances from five providers. The constructor stores them unresolved.
 * Each get() call resolves all five, left to right, and passes them to a new view model.
 */
package pl.solberia.mimetec.app.ui.message;

import app.devicecontrol.PasswordNotifier;
import pl.solberia.mimetec.app.di.EventPelleTiaProvider;
import pl.solberia.mimetec.app.di.NotificationApiFactory;
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory;
import pl.solberia.mimetec.domain.cmd.messages.MessageEventBus;
import javax.inject.Provider;
import app.resources.CalendarResources;
import rx.scheduler.SchedulerProvider;
import app.task.component.TaskComponent;

public final class MessagesViewModelFactory implements Provider {
   public final Provider<MessageEventBus> messageEventBus;
   public final Provider<SchedulerProvider> schedulerProvider;
   public final Provider<TaskComponent> taskComponent;
   public final Provider<CalendarResources> calendarResources;
   public final Provider<PasswordNotifier> passwordNotifier;

   public MessagesViewModelFactory(
      Provider messageEventBus,
      Provider schedulerProvider,
      DatabaseApiFactory taskComponent,
      EventPelleTiaProvider calendarResources,
      NotificationApiFactory passwordNotifier
   ) {
      this.messageEventBus = messageEventBus;
      this.schedulerProvider = schedulerProvider;
      // DatabaseApiFactory and NotificationApiFactory are assigned as Provider subtypes without a
      // cast. EventPelleTiaProvider is cast instead, so its check happens at run time, and a
      // non-Provider argument throws ClassCastException.
      this.taskComponent = taskComponent;
      this.calendarResources = (Provider) calendarResources;
      this.passwordNotifier = passwordNotifier;
   }

   @Override
   public final Object get() {
      // Each call builds a new view model, so callers never share an instance created by this
      // factory.
      return new MessagesViewModel(
         this.messageEventBus.get(),
         this.schedulerProvider.get(),
         this.taskComponent.get(),
         this.calendarResources.get(),
         this.passwordNotifier.get()
      );
   }
}
