package app.dispatch

import messages.model.MessageDto
import java.util.concurrent.Callable

/**
 * Reads the alarm message with the given id; null (no such message) leaves the Maybe empty.
 */
class AlarmSupplier(val presenter: AlarmOverlayPresenter, val alarmId: Int) : Callable<MessageDto?> {
    override fun call(): MessageDto? = presenter.databaseSetup.retryPolicy.getZone(alarmId)
}
