package pl.solberia.messenger.os;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Runs for every item of the stream, so the field is cleared on each emission.
 */
public final class ClearCacheConsumer implements Consumer {
  @Override
  public final void accept(Object object) {
    // The cached request has been emitted, so it is dropped.
    ActivateDeviceAdminUseCase.pendingRequest = null;
  }
}
