/*
 * Rx Action run on enroll success: publishes the activated status and the anti-fraud success
 * event, disables lock task, clears notifications and finishes the view if one is attached.
 */
package pl.solberia.mimetec.app.ui.enroll.antifraud

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class SucceedRunnable(
  val presenter: AntiFraudEnrollPresenter
) : Action {
  override fun run() {
    presenter.run {
      solberiaEventBus.publish(SolberiaStatus.ACTIVATED)
      eventBus.publish(PublishEventBus.Event.ENROLL_ANTIFRAUD_SUCCEED)
      lockTaskApi.disable()
      notificationApi.clearAll()
      view?.finish()
    }
  }
}
