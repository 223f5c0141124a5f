package pl.solberia.messenger.os;

import io.reactivex.rxjava3.core.Observable;

import messenger2.MessengerRequestEnvelope;

public final class CachedStartSupplier implements io.reactivex.rxjava3.functions.Supplier{
  @Override
  public Object get() {
    java.util.List<MessengerRequestEnvelope> requestEnvelope = ActivateDeviceAdminUseCase.pendingRequest;
    Observable observable = ActivateDeviceAdminUseCase.pendingObservable;

    // The pending requests are emitted ahead of the observable and cleared once emitted. Without
    // one the observable is returned unchanged.
    if (requestEnvelope != null) {
      observable = observable.startWithIterable(requestEnvelope).doOnNext(new ClearCacheConsumer());
      return observable;
    }
    return observable;
  }
}
