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
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Completable
import location.LocationStateHolder
import location.LocationStore
import rtc.session.DataStore

/**
 * Read-only set of dependencies for task code. Several properties share type Completable, so
 * only the property name tells them apart. Code that picks a dependency by type alone cannot
 * choose between them.
 */
interface TaskComponent {
    val eventSource: LocalStateStore
    val applyTask: ProfileHolder
    val changeTask: LocationStateHolder
    val removeTask: Completable
    val installTask: Completable
    val cancelTask: Completable
    val andThenTask: Completable
    val completableSubscription: Completable
    val subscribeTask: Completable
    val completable: Completable
    val lorbeRenApi: LocationStore
    val resultMapper: PhoneCallRestrictionStore
    val notifier: DataStore
    val statusStore: ItemQueue
    val dispatcher: FlagStore
    val completionListener: SessionStore
    val errorHandler: SessionCache
    val scheduler: MessageNotification
    val relay: BehaviorRelay<*>
    val preferences: Completable
    val cache: EntryStore
    val retryPolicy: GeofenceStore
    fun mtpStatusDao(): StatusHolder
    val logger: DeviceStateStore
}
