package app.task.component

import app.contract.FlagStore
import app.contract.ItemQueue
import app.contract.SessionCache
import app.contract.SessionStore
import app.device.state.DeviceStateStore
import app.device.state.LocalStateStore
import app.device.state.StatusHolder
import app.repository.EntryStore
import app.repository.GeofenceStore
import app.repository.LocationPairStore as MessageNotification
import app.repository.PhoneCallRestrictionStore
import app.repository.ProfileHolder
import com.jakewharton.rxrelay3.BehaviorRelay as b_2
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.Completable as CompletableAndThenCompletable
import io.reactivex.rxjava3.core.Completable as CompletableSubscribeOn
import io.reactivex.rxjava3.core.Completable as f_2
import io.reactivex.rxjava3.core.Completable as g_2
import io.reactivex.rxjava3.core.Completable as m_2
import location.LocationStateHolder
import location.LocationStore
import rtc.session.DataStore

/**
 * Read-only set of dependencies for task code. Two properties share type g_2 and two share f_2, so
 * only the property name tells each pair apart. Code that picks a dependency by type alone cannot
 * choose between them.
 */
interface TaskComponent {
    val eventSource: LocalStateStore
    val applyTask: ProfileHolder
    val changeTask: LocationStateHolder
    val removeTask: g_2
    val installTask: f_2
    val cancelTask: f_2
    val andThenTask: CompletableAndThenCompletable
    val completableSubscription: CompletableSubscribeOn
    val subscribeTask: m_2
    val completable: g_2
    val lorbeRenApi: LocationStore
    val resultMapper: PhoneCallRestrictionStore
    val notifier: DataStore
    val statusStore: ItemQueue
    val dispatcher: FlagStore
    val completionListener: SessionStore
    val errorHandler: SessionCache
    val scheduler: MessageNotification
    val relay: b_2<*>
    val preferences: a_2
    val cache: EntryStore
    val retryPolicy: GeofenceStore
    fun mtpStatusDao(): StatusHolder
    val logger: DeviceStateStore
}
