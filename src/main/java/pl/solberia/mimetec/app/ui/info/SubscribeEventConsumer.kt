/*
 * Ignores its argument and tryEmits ShowInfoDialogEvent, which is dropped if the buffer is full.
 */
package pl.solberia.mimetec.app.ui.info

import io.reactivex.rxjava3.functions.Consumer

class SubscribeEventConsumer<T : Any>(private val viewModel: InfoViewModel) : Consumer<T> {
  override fun accept(o: T) {
    viewModel.events.tryEmit(ShowInfoDialogEvent)
  }
}
