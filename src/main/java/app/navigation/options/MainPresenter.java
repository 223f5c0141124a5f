/*
 * Presenter for the main screen that holds lazily supplied domain services and the MainView it
 * drives. The constructor only stores the providers and starts a one-shot timer that resets the
 * ResetScheduler after two seconds. refreshState shows the user name, then the last server contact
 * as either a status or a last-seen time. The other classes in this package reach into its public
 * provider fields: NotificationMapper and CommandSyncFunction use deviceModelProvider,
 * ActionMessageMapper uses clockProvider, and PresenterStopConsumer calls refreshState.
 */
package app.navigation.options;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import pl.solberia.mimetec.core.database.api.DatabaseOutputAdapter;
import pl.solberia.mimetec.domain.SolberiaStatusBus;
import pl.solberia.mimetec.domain.DeactivationController;
import pl.solberia.mimetec.domain.DeviceEventBus;
import pl.solberia.mimetec.domain.cmd.messages.AlarmPlayingEventBus;
import pl.solberia.mimetec.domain.files.FilesRepository;
import app.eventbus2.EventRelayHolder;
import app.task.component.TaskComponent;
import app.repository.KeyValueStore;
import app.repository.LocationRestrictionStore;
import app.wifi3.ResetScheduler;
import rx.scheduler.SchedulerProvider;
import app.devicecontrol.AlarmClock;
import app.devicecontrol.DateTimeFormatter;
import devices.DeviceDao;
import dto2.ServerContactDto;
import dagger.Lazy;
import io.reactivex.rxjava3.core.Observable;
import userinfo.UserInfoHolder;

public final class MainPresenter {
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposable;
    /**
     * Starts as a NavOptionsFactory; the field is not final, so another MainView can be assigned
     * later.
     */
    public MainView view = new NavOptionsFactory();
    public final Lazy<DeactivationController> domainProvider;
    public final TaskComponent databaseApi;
    public final EventRelayHolder eventsConfig;
    public final Lazy<KeyValueStore> deviceProvider;
    public final Lazy<DeviceEventBus> enrollProvider;
    public final Lazy<AlarmPlayingEventBus> commandProvider;
    public final Lazy<DateTimeFormatter> timeProvider;
    public final Lazy<UserInfoHolder> userInfoProvider;
    public final Lazy<DeviceDao> deviceModelProvider;
    public final SolberiaStatusBus settingsStore;
    public final Lazy<AlarmClock> clockProvider;
    public final Lazy<SchedulerProvider> statusProvider;
    public final Lazy<LocationRestrictionStore> licenseProvider;
    public final Lazy<FilesRepository> filesProvider;
    public final Lazy<ConnectionState2> connectionProvider;

    /**
     * No Lazy is fetched here, so each dependency is created on first use; the ResetScheduler
     * provider is not stored and is reached only through the timer's consumer.
     */
    public MainPresenter(Lazy<UserInfoHolder> lazyProvider, Lazy<ResetScheduler> lazyProvider2, Lazy<SchedulerProvider> lazyProvider3, Lazy<DateTimeFormatter> lazyProvider4, Lazy<KeyValueStore> lazyProvider5, Lazy<ConnectionState2> lazyProvider6, Lazy<FilesRepository> lazyProvider7, Lazy<DeviceEventBus> lazyProvider8, Lazy<AlarmPlayingEventBus> lazyProvider9, Lazy<AlarmClock> lazyProvider10, Lazy<DeactivationController> lazyProvider11, Lazy<DeviceDao> lazyProvider12, Lazy<LocationRestrictionStore> lazyProvider13, DatabaseOutputAdapter databaseSetup, SolberiaStatusBus solberiaStatusBus, EventRelayHolder events) {
        this.settingsStore = solberiaStatusBus;
        this.userInfoProvider = lazyProvider;
        this.statusProvider = lazyProvider3;
        this.timeProvider = lazyProvider4;
        this.deviceProvider = lazyProvider5;
        this.connectionProvider = lazyProvider6;
        this.filesProvider = lazyProvider7;
        this.enrollProvider = lazyProvider8;
        this.commandProvider = lazyProvider9;
        this.clockProvider = lazyProvider10;
        this.domainProvider = lazyProvider11;
        this.eventsConfig = events;
        this.deviceModelProvider = lazyProvider12;
        this.databaseApi = databaseSetup;
        this.licenseProvider = lazyProvider13;
        // Emits once, two seconds after construction, on RxJava's computation scheduler; doOnNext
        // runs reset, and any error it throws goes to the empty error consumer instead of RxJava's
        // global handler.
        Observable.timer(2L, TimeUnit.SECONDS).doOnNext(new RefreshAfterDelayConsumer(lazyProvider2)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    /**
     * Runs on the caller's thread and uses the user info value returned directly by fetchUserInfo;
     * PresenterStopConsumer calls it for each item it receives.
     */
    public final void refreshState() {
        String str = this.userInfoProvider.get().client.fetchUserInfo().getName();
        // A null or empty name skips showUserName, so the view keeps whatever it shows already.
        if (str != null && !str.isEmpty()) {
            this.view.showUserName(str);
        }
        // When getLocation returns null, the else branch shows the current time as last seen.
        ServerContactDto e = this.licenseProvider.get().getLocation();
        if (e != null) {
            boolean z = e.getSuccess();
            long j = e.getTime();
            // Example: success true with time t calls showStatus(formatTime(t)); success false
            // calls showLastSeen(formatTime(t)).
            if (z) {
                MainView mainView = this.view;
                ((DateTimeFormatter) this.timeProvider.get()).getClass();
                // formatTime is static, so the formatter fetched just above serves only as a null
                // check through getClass.
                mainView.showStatus(DateTimeFormatter.formatTime(j));
            } else {
                MainView mainView2 = this.view;
                ((DateTimeFormatter) this.timeProvider.get()).getClass();
                mainView2.showLastSeen(DateTimeFormatter.formatTime(j));
            }
        } else {
            MainView mainView3 = this.view;
            DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) this.timeProvider.get();
            ((DateTimeFormatter) this.timeProvider.get()).getClass();
            // With no contact record, the time shown is the current wall-clock time in
            // milliseconds.
            long currentTimeMillis = System.currentTimeMillis();
            dateTimeFormatter.getClass();
            mainView3.showLastSeen(DateTimeFormatter.formatTime(currentTimeMillis));
        }
    }
}
