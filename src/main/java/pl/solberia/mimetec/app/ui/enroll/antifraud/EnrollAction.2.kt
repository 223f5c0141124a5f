package pl.solberia.mimetec.app.ui.enroll.antifraud

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class EnrollAction(
  val presenter: AntiFraudEnrollPresenter
) : Lambda<Any?>(0), Function0<Any?> {
  /**
   * Returns whatever enroll.execute() yields, so it can be passed as a no-argument function.
   */
  override fun invoke(): Any? = presenter.enroll.execute()
}
