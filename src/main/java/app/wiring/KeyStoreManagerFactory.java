/*
 * Builds a new KeyStoreHandle on every get call from a java.security.KeyStore, a KeyStoreLoader
 * and ErrorCallbacks, each pulled from its provider in that order; KeyStoreHandle is the type
 * ContextOperationsFactory asks its keyStoreManagerProvider for.
 */
package app.wiring;

import app.command3.ErrorCallbacks;
import app.task.cleanup.KeyStoreHandle;
import app.task.cleanup.KeyStoreLoader;
import pl.solberia.mimetec.app.di.MiscServiceProvider2;
import javax.inject.Provider;

public final class KeyStoreManagerFactory implements Provider {
  public final androidx.constraintlayout.compose.IxraRiaSyncModule ProviderModule;

  public final Provider<java.security.KeyStore> keyStoreProvider;

  public final Provider<KeyStoreLoader> settingsProvider;

  public final Provider<ErrorCallbacks> deviceProvider;

  /**
   * Untyped providers are accepted here; a mismatched element type surfaces as ClassCastException
   * inside get.
   */
  public KeyStoreManagerFactory(androidx.constraintlayout.compose.IxraRiaSyncModule ProviderModule,
      Provider keyStore,
      Provider settings,
      Provider device) {
    this.ProviderModule = ProviderModule;
    keyStoreProvider = keyStore;
    settingsProvider = settings;
    deviceProvider = device;
  }

  @Override
  public final Object get() {
    java.security.KeyStore keyStore = this.keyStoreProvider.get();
    KeyStoreLoader insta = this.settingsProvider.get();
    ErrorCallbacks device = this.deviceProvider.get();
    // Reached only after the three providers have supplied values; a null module throws
    // NullPointerException here.
    this.ProviderModule.getClass();
    return new KeyStoreHandle(keyStore, insta, device);
  }
}
