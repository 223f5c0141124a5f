package pl.solberia.mimetec.app.contentobserver

import android.content.ContentResolver
import com.jakewharton.rxrelay3.PublishRelay as b_2
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.mtp.MtpStatusManager
import rx.scheduler.SchedulerProvider

/**
 * Monitors for settings that enable adb debugging.
 */
class AdbObserver(
    val contentResolver: ContentResolver,
    val handleChange: MtpStatusManager,
    private val scheduler: SchedulerProvider,
    private val regTypeProvider: SolberiaRepositoryHolder,
) {
    /**
     * AdbChangeListener pushes a value here on each content change; the value carries no data.
     */
    val changeRelay: b_2<Any> = b_2.create<Any>()
    private var changeListener: ContentChangeObserver? = null
    private var changeSubscription: CallbackCompletableObserver? = null
    private var registered: Boolean = false

    /**
     * Lazy, so the listener that holds this observer is created only on first use.
     */
    val listener: Lazy<AdbChangeListener> = lazy {
        AdbChangeListener(this)
    }
}
