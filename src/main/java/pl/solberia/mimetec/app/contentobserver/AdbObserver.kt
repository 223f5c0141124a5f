/*
 * Holds the shared state for watching the adb-enabled setting: the resolver, the status manager to
 * notify, schedulers, the repository holder, and the relay that change signals enter.
 */
package pl.solberia.mimetec.app.contentobserver

import android.content.ContentResolver
import android.database.ContentObserver
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.disposables.Disposable
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.mtp.MtpStatusManager
import rx.scheduler.SchedulerProvider

/**
 * Monitors for settings that enable adb debugging.
 */
class AdbObserver(
    val contentResolver: ContentResolver,
    val handleChange: MtpStatusManager,
    val scheduler: SchedulerProvider,
    val regTypeProvider: SolberiaRepositoryHolder,
) {
    /**
     * The relay replays its latest signal to each new subscriber.
     */
    val changeRelay: BehaviorRelay<Any> = BehaviorRelay.create<Any>()
    var contentObserver: ContentObserver? = null
    var subscription: Disposable? = null
    var isRegistered: Boolean = false

    val listener by lazy {
        AdbChangeListener(this)
    }
}
