/*
 * Bundles the context and alarm manager that PelleTiaAlarmAction kind 0 reads, together with
 * calendar and scheduler dependencies. It also holds a relay and disposable holders for Rx
 * subscriptions.
 */
package pl.solberia.mimetec.app.ui.pelletia

import android.app.AlarmManager
import android.content.Context
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver
import app.devicecontrol.DateTimeFormatter as VersionApi
import rx.scheduler.SchedulerProvider

class PelleTiaAlarmHelper(
    val context: Context,
    val alarmManager: AlarmManager,
    val calendarApi: VersionApi,
    val scheduler: SchedulerProvider
) {

    /**
     * A PublishRelay never errors or completes, and it delivers items only to observers subscribed
     * when accept is called.
     */
    val relay: PublishRelay<Any> = PublishRelay.create()
    val disposables = CompositeDisposable()

    var completableObserver: EmptyCompletableObserver? = null
}
