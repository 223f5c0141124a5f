/*
 * Switches on id: 0 yields a VoidMapper, 1 a MessageBus, and any other id a fixed string literal,
 * each branch first casting source to its own module type.
 */
package pl.solberia.mimetec.app.di;

import bus.MessageBus;
import app.cmd.mappers.VoidMapper;

public final class ConstantProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public ConstantProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((androidx.compose.material.CommandMapperModule) source).getClass();
        return new VoidMapper();
      case 1:
        ((DomainModule) source).getClass();
        return new MessageBus();
      default:
        ((ConstantsModule) source).getClass();
        // Because this is a literal, every call returns the same String object.
        return "0A8CAD2A5B14B8005B61B2866A69C770951723080CD6CB2A5314F6D01377DC68DD8680D9737B0671CEA6BF8734710284011F918F290C5DB4F7A031EEDB2E915A";
    }
  }
}
