package pl.solberia.mimetec.domain.enroll

class ErrorConsumer(val owner: ProfileOwnerActivator) : io.reactivex.rxjava3.functions.Consumer<Throwable?> {

  override fun accept(t: Throwable?) {
    // Completion (null) or any throwable ends the wait for the work profile's provisioning.
    owner.broadcastApi.unregisterAfwProfileReceiver()
  }
}
