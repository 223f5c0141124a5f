/*
 * Holds two bindings in one class: id 0 builds an HttpCallCommand against ContactsProfileModule,
 * and other ids build a RuntimePermissionsMapper against SecurityProviderModule, each anew per
 * call.
 */
package pl.solberia.mimetec.app.di;

import commands.HttpCallCommand;
import app.policy.mapping.RuntimePermissionsMapper;

public final class HttpCallProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public HttpCallProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((okhttp3.ContactsProfileModule) source).getClass();
        return new HttpCallCommand();
      default:
        ((SecurityProviderModule) source).getClass();
        return new RuntimePermissionsMapper();
    }
  }
}
