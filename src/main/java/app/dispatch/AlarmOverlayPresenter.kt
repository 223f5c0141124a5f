package app.dispatch

import app.eventbus2.HardwareKeyBus
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import pl.solberia.mimetec.activity.alarm.ViewState
import pl.solberia.mimetec.core.database.api.DatabaseOutputAdapter
import pl.solberia.mimetec.domain.cmd.messages.AlarmMessageEventBus
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

/**
 * Presenter of the alarm overlay: the attached view, the subscriptions the view starts, the
 * dismissed-alarm events and the view's lifecycle state.
 */
class AlarmOverlayPresenter(
    @JvmField val alarmEvents: AlarmMessageEventBus,
    @JvmField val hardwareKeyBus: HardwareKeyBus,
    @JvmField val databaseSetup: DatabaseOutputAdapter,
    @JvmField val publishEventBus: PublishEventBus
) {
    @JvmField var view: AlarmOverlayView? = null

    @JvmField val disposables = CompositeDisposable()

    /** The last lifecycle state the view reported. */
    @JvmField val state: BehaviorRelay<ViewState> = BehaviorRelay.create()
}
