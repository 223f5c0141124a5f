/*
 * Assembles a new KeystoreManager on each get call from four providers, resolving Context,
 * KeyAccessor, KeyStoreHandle and StateCallbacks in that fixed order and passing them straight to
 * the constructor.
 */
package app.wiring;

import android.content.Context;

import app.command3.StateCallbacks;
import app.task.cleanup.KeyAccessor;
import app.task.cleanup.KeyStoreHandle;
import app.task.cleanup.KeystoreManager;
import javax.inject.Provider;

public final class ContextOperationsFactory implements Provider {
  public final androidx.constraintlayout.compose.IxraRiaSyncModule ProviderModule;

  public final Provider<Context> contextProvider;

  public final Provider<KeyAccessor> storageProvider;

  public final Provider<KeyStoreHandle> keyStoreManagerProvider;

  public final Provider<StateCallbacks> networkProvider;

  /**
   * The raw Provider parameters are stored into typed fields unchecked, so a provider yielding the
   * wrong type fails with ClassCastException only when get assigns its result.
   */
  public ContextOperationsFactory(androidx.constraintlayout.compose.IxraRiaSyncModule ProviderModule,
      Provider context,
      Provider storage,
      Provider keyStoreManager,
      Provider network) {
    this.ProviderModule = ProviderModule;
    contextProvider = context;
    storageProvider = storage;
    keyStoreManagerProvider = keyStoreManager;
    networkProvider = network;
  }

  @Override
  public final Object get() {
    Context context = this.contextProvider.get();
    KeyAccessor storage = this.storageProvider.get();
    KeyStoreHandle KeyStoreHandle = this.keyStoreManagerProvider.get();
    StateCallbacks network = this.networkProvider.get();
    // The module is touched only after all four providers have run, so a null module throws
    // NullPointerException here, after their get calls are done.
    this.ProviderModule.getClass();
    return new KeystoreManager(context, storage, KeyStoreHandle, network);
  }
}
