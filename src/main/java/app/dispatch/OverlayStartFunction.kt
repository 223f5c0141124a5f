package app.dispatch

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import messages.model.MessageDto
import pl.solberia.mimetec.activity.alarm.AlarmOverlayActivity

/**
 * Kind 0 shows the alarm dialog for the message on the presenter's view; the Completable ends when
 * the dialog's button is pressed.
 */
class OverlayStartFunction(val kind: Int, val presenter: AlarmOverlayPresenter) :
    Function<MessageDto, CompletableSource> {
    override fun apply(t: MessageDto): CompletableSource =
        Completable.create(AlarmOverlayBinder(presenter.view as AlarmOverlayActivity, t))
}
