package pl.solberia.messenger.os;

import io.reactivex.rxjava3.core.Observable;

import messenger2.MessengerRequestEnvelope;

public final class CachedStartSupplier implements io.reactivex.rxjava3.functions.Supplier{
  @Override
  public Object get() {
    MessengerRequestEnvelope requestEnvelope = ActivateDeviceAdminUseCase.pendingRequest;
    Observable observable = ActivateDeviceAdminUseCase.pendingObservable;

    // A pending request is emitted ahead of the observable and cleared once emitted. Without one
    // the observable is returned unchanged.
    if (requestEnvelope != null) {
      observable = observable.startWithItem(requestEnvelope).doOnNext(new ClearCacheConsumer());
      return observable;
    }
    return observable;
  }
}
