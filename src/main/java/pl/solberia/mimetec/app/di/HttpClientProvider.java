/*
 * Returns a new ContactsProfileDelCommand per get(); the ContactsProfileModule serves only as a
 * non-null precondition.
 */
package pl.solberia.mimetec.app.di;

import app.contacts.ContactsProfileDelCommand;

public final class HttpClientProvider implements javax.inject.Provider {
  public final okhttp3.ContactsProfileModule dependency;

  public HttpClientProvider(okhttp3.ContactsProfileModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the module for null
    dependency.getClass();
    // No instance is reused between calls.
    return new ContactsProfileDelCommand();
  }
}
