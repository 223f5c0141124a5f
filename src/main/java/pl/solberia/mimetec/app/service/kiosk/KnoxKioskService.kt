/*
 * Runs the Knox kiosk as a lifecycle-bound service that mainly feeds the shared KioskViewModel.
 * Each start intent with extras passes its serialized KioskData and KioskSettings to
 * model.applyState. While running, the service listens for key events and watches the model's
 * state, relaunching KnoxKioskActivity whenever the state becomes EXIT. onDestroy unregisters the
 * listener and resets the model to OFF with no data.
 */
package pl.solberia.mimetec.app.service.kiosk

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Intent
import androidx.lifecycle.LifecycleService
import dagger.android.AndroidInjection
import compat.ActivityOptionsHelper
import app.command3.StringCallbacks
import pl.solberia.mimetec.app.ui.kiosk.KioskState
import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel
import pl.solberia.mimetec.app.ui.kiosk.knox.KnoxKioskActivity
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskGlobalEventsListener
import pl.solberia.mimetec.domain.kiosk.KioskGlobalEventsListener.Listener
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import rx.scheduler.SchedulerProvider
import javax.inject.Inject

class KnoxKioskService : LifecycleService() {

    @Inject
    lateinit var model: KioskViewModel

    @Inject
    lateinit var globalEventsListener: KioskGlobalEventsListener

    @Inject
    lateinit var serviceLogger: StringCallbacks

    @Inject
    lateinit var scheduler: SchedulerProvider

    companion object {
        /**
         * Base request code; the exit relaunch uses defaultRequestCode + 1, which is 1.
         */
        const val defaultRequestCode = 0
    }

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
        serviceLogger.onOrigin("KnoxKioskService")
        globalEventsListener.registerListeners(Listener.KEY)
        model.stateData.observe(this) {
            if (it == KioskState.EXIT) {
                // On EXIT, KnoxKioskActivity is started in a new task through a PendingIntent with
                // request code 1. FLAG_UPDATE_CURRENT reuses a matching pending intent with fresh
                // extras. FLAG_IMMUTABLE is added from API 23, where it first exists.
                PendingIntent.getActivity(this, defaultRequestCode + 1, Intent(this, KnoxKioskActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), if (BuildVersion.isAtLeastApi23()) {
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }, if (BuildVersion.isAtLeastApi34()) {
                    ActivityOptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle()
                } else {
                    null
                }).send()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Steps are isolated so that a failure in one still lets the others and the final log call
        // run.
        fun tryCall(call: () -> Unit) {
            try {
                call()
            } catch (e: Exception) {
                // teardown continues even if one step fails
            }
        }
        tryCall { globalEventsListener.unregisterListeners() }
        tryCall {
            // postValue is used so the reset doesn't depend on which thread runs onDestroy.
            model.stateData.postValue(KioskState.OFF)
            model.kioskData.postValue(null)
            model.elementsData.postValue(null)
            model.disposables.clear()
        }
        serviceLogger.onOpenUrl("KnoxKioskService")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Called first so the lifecycle receives its start event before the extras are read.
        super.onStartCommand(intent, flags, startId)
        val intentExtras = intent?.extras
        if (intentExtras != null) {
            val kioskSettings = intentExtras.getSerializable("pl.solberia.mimetec.intent.KIOSK_SETTINGS_EXTRA") as KioskSettings
            val kioskData = intentExtras.getSerializable("pl.solberia.mimetec.intent.KIOSK_DATA_EXTRA") as KioskData
            // Without extras, nothing is applied and the model keeps its current state.
            model.applyState(kioskData, kioskSettings)
        }
        return START_NOT_STICKY
    }
}
