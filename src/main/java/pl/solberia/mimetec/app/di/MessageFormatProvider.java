/*
 * Builds one of two objects per call by id: a ProfileMapper for 0, checked against
 * CommandMapperModule, and otherwise an IntMessageDispatcher, checked against MessagingModule.
 */
package pl.solberia.mimetec.app.di;

import mapper.ProfileMapper;
import messaging.IntMessageDispatcher;

public final class MessageFormatProvider implements javax.inject.Provider {
  public final int id;
  /**
   * Typed as Object so that one class can hold either module; get() casts it per branch.
   */
  public final Object source;

  public MessageFormatProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((androidx.compose.material.CommandMapperModule) source).getClass();
        return new ProfileMapper();
      default:
        ((MessagingModule) source).getClass();
        return new IntMessageDispatcher();
    }
  }
}
