/*
 * Pushes each received enroll status into the view model's result LiveData using postValue, which
 * any thread may call.
 */
package pl.solberia.mimetec.app.ui.enroll

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.domain.enroll.EnrollStatusDto

class EnrollResultConsumer<T : EnrollStatusDto>(
  val viewModel: EnrollViewModel2
) : Consumer<T> {
  override fun accept(t: T) {
    viewModel.result.postValue(t)
  }
}
