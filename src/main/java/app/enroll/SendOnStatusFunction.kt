package app.enroll

import app.battery3.BatteryStatusDto
import pl.solberia.mimetec.domain.SolberiaStatus

internal class SendOnStatusFunction(
  private val owner: EnrollDeps,
  private val data: BatteryStatusDto
): io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.CompletableSource> {

  /**
   * The input must be a SolberiaStatus; any other type throws ClassCastException.
   */
  override fun apply(o: Any): io.reactivex.rxjava3.core.CompletableSource {
    (o as SolberiaStatus)
    return owner.sender.send(data).doOnComplete(LocalSaveTask(owner, data))
  }
}
