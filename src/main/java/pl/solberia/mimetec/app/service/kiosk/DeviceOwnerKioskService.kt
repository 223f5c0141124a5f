/*
 * Runs the device-owner kiosk as a lifecycle-bound service. A start intent carries serialized
 * KioskData and KioskSettings; these set the lock-task packages, are filtered down to installed
 * launchable apps and are then pushed into the shared KioskViewModel. After that, observers on the
 * model's state and data reapply settings or reset lock task, and an event-bus subscription
 * re-filters the app lists when installed apps change. onDestroy clears the model, disposes that
 * subscription and unlocks the kiosk.
 */
package pl.solberia.mimetec.app.service.kiosk

import android.content.Intent
import androidx.lifecycle.LifecycleService
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import app.command3.StringCallbacks
import pl.solberia.mimetec.app.ui.kiosk.KioskState
import pl.solberia.mimetec.app.ui.kiosk.KioskViewState
import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.Application
import pl.solberia.mimetec.domain.kiosk.KioskApi
import pl.solberia.mimetec.domain.kiosk.KioskController
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskElement
import pl.solberia.mimetec.domain.kiosk.KioskGlobalEventsListener
import pl.solberia.mimetec.domain.kiosk.KioskGlobalEventsListener.Listener
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.kiosk.KioskType
import pl.solberia.mimetec.domain.kiosk.Settings
import pl.solberia.mimetec.device.tool.BuildVersion
import domain.rx.subscribeIgnoring
import rx.scheduler.SchedulerProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import pl.solberia.mimetec.app.service.kiosk.SecureLockTaskHandler as AlarmNotification
import pl.solberia.mimetec.app.service.kiosk.LockTaskAppsHandler as AlarmCompletion

class DeviceOwnerKioskService : LifecycleService() {

    @Inject
    lateinit var model: KioskViewModel

    @Inject
    lateinit var kioskStore: KioskApi

    @Inject
    lateinit var setSecureLockTask: AlarmNotification

    @Inject
    lateinit var setLockTaskForApps: AlarmCompletion

    @Inject
    lateinit var kioskGlobalEventsListener: KioskGlobalEventsListener

    @Inject
    lateinit var serviceLogger: StringCallbacks

    @Inject
    lateinit var deviceOwnerKioskApi: KioskController

    @Inject
    lateinit var publishEventBus: PublishEventBus

    @Inject
    lateinit var scheduler: SchedulerProvider

    /**
     * Assigned in onCreate and disposed in onDestroy. If it was never assigned, the access throws
     * inside tryCall and is ignored.
     */
    lateinit var disposable: io.reactivex.rxjava3.disposables.Disposable

    /**
     * Lazy so that packageManager is read on first use, once the service has its context attached,
     * and not during construction.
     */
    val filterInstalledApps by lazy {
        InstalledAppFilter(this.packageManager)
    }

    /**
     * Brings the home screen forward unless the kiosk view is already visible; force skips that
     * check. FLAG_ACTIVITY_NEW_TASK is required because a service has no task of its own to start
     * the activity in.
     */
    fun goHome(force: Boolean) {
        if (force || model.viewState != KioskViewState.VISIBLE) {
            startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun postLaunchableApps(apps: List<String>?) {
        // postValue lets this run off the main thread, as the debounced refresh does. A null list
        // posts an empty one. Example: ["a","b"] with only "a" having a launch intent posts ["a"].
        model.apps.postValue(apps.orEmpty().filter { filterInstalledApps.packageManager.getLaunchIntentForPackage(it) != null })
    }

    fun postKioskElements(appsMatrix: List<List<List<KioskElement?>>>?) {
        // A launchable Application stays and any Settings element stays. Every other entry becomes
        // null, including an Application with no launch intent, so grid positions keep their
        // place. A null matrix posts null.
        model.elementsData.postValue(appsMatrix?.map { screen ->
            screen.map { page ->
                page.map {  element ->
                    (element as? Application)?.takeIf { filterInstalledApps.packageManager.getLaunchIntentForPackage(it.packageName) != null } ?: (element as? Settings)
                }
            }
        } as List<List<List<KioskElement>>>?)
    }

    override fun onCreate() {
        super.onCreate()
        // Injection has to happen before any injected field below is touched.
        AndroidInjection.inject(this)
        serviceLogger.onOrigin("DeviceOwnerKioskService")
        kioskGlobalEventsListener.registerListeners(Listener.SCREEN, Listener.KEY)

        // Events are moved to the IO scheduler, reduced to KIOSK_APP_CHANGED and debounced. A
        // burst of changes within one second therefore yields a single refresh, one second after
        // the last event.
        disposable = publishEventBus.relay.observeOn(scheduler.ioScheduler())
            .filter { it == PublishEventBus.Event.KIOSK_APP_CHANGED }
            .debounce(1, TimeUnit.SECONDS)
            .flatMapCompletable {
                Completable.fromAction {
                    // Re-filters whichever list the current kiosk type uses. With no kiosk data
                    // loaded, nothing is posted.
                    when (model.kioskData.value?.type) {
                        KioskType.MULTI -> {
                            postKioskElements(model.kioskData.value?.screens)
                        }
                        null -> Unit
                        else -> {
                            postLaunchableApps(model.kioskData.value?.apps)
                        }
                    }
                }
            }
            .onErrorComplete()
            .subscribeIgnoring()

        // Observed with this service as the lifecycle owner, so the observer is dropped when the
        // service is destroyed.
        model.stateData.observe(this) {
            when (it) {
                KioskState.LOGIN, KioskState.EXIT -> {
                    // On login or exit, lock task is reset to only the secure packages, and home
                    // is shown if the kiosk view isn't visible.
                    val lockTaskApi = setSecureLockTask.lockTaskApi
                    lockTaskApi.reset()
                    lockTaskApi.setPackages(setSecureLockTask.securePackageProvider.getPackages().toList())
                    goHome(false)
                }
                KioskState.APPS, KioskState.SINGLE_APP -> {
                    applyKioskSettings()
                }
                KioskState.OFF -> {
                    // Setting the state to OFF stops the service, which then goes through
                    // onDestroy.
                    stopSelf()
                }
                else -> Unit
            }
        }

        // New data is applied only while the state is APPS or SINGLE_APP. Otherwise it waits until
        // stateData reaches one of those states, whose observer applies it.
        model.kioskData.observe(this) {
            when(model.stateData.value) {
                KioskState.APPS, KioskState.SINGLE_APP -> {
                    applyKioskSettings()
                }
                else -> Unit
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each teardown step runs in its own tryCall, so one failing step doesn't skip the later
        // ones.
        fun tryCall(call: () -> Unit) {
            try {
                call()
            } catch (e: Exception) {
                // teardown continues even if one step fails
            }
        }
        tryCall { kioskGlobalEventsListener.unregisterListeners() }
        tryCall {
            model.mutableState.postValue(KioskState.OFF)
            model.mutableData.postValue(null)
            model.elementsData.postValue(null)
            model.disposables.clear()
        }
        tryCall { disposable.dispose() }
        tryCall { deviceOwnerKioskApi.unlockKiosk() }
        serviceLogger.onOpenUrl("DeviceOwnerKioskService")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val intentExtras = intent?.extras

        if (intentExtras != null) {
            // Both extras must be present with these types; a missing one fails the cast and
            // throws.
            val kioskSettings = intentExtras.getSerializable("pl.solberia.mimetec.intent.KIOSK_SETTINGS_EXTRA") as KioskSettings
            val kioskData = intentExtras.getSerializable("pl.solberia.mimetec.intent.KIOSK_DATA_EXTRA") as KioskData
            // Lock-task packages are configured from the new data before the model receives it.
            setLockTaskForApps(kioskData, kioskSettings)
            when (kioskData.type) {
                KioskType.MULTI -> {
                    postKioskElements(kioskData.screens)
                }
                else -> {
                    postLaunchableApps(kioskData.apps)
                }
            }
            model.applyState(kioskData, kioskSettings)
        }

        // Runs on every start, with or without extras.
        goHome(false)
        super.onStartCommand(intent, flags, startId)
        // START_NOT_STICKY means that if the process is killed, the system doesn't recreate the
        // service to redeliver a null intent.
        return START_NOT_STICKY
    }

    /**
     * Expects both kioskData and settingsData to already hold values, because the !! throws
     * otherwise. Before API 28, home is forced forward after the packages change, whatever the
     * kiosk view's visibility.
     */
    fun applyKioskSettings() {
        setLockTaskForApps(model.kioskData.value!!, model.settingsData.value!!)
        if (!BuildVersion.isAtLeastApi28()) {
            goHome(true)
        }
    }
}
