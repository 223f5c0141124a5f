package pl.solberia.mimetec.domain.enroll

class ErrorConsumer<T>(val owner: ProfileOwnerActivator) : io.reactivex.rxjava3.functions.Consumer<Throwable> {

  override fun accept(t: Throwable) {
    // Any throwable, whatever its type, resets the activator state.
    owner.state.reset()
  }
}
