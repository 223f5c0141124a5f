/*
 * Returns either a new VoidMapper for id 0 or, for any other id, a fixed string literal after
 * checking the ConstantsModule source.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.VoidMapper;

public final class MapperConstantProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public MapperConstantProvider(int id, Object source) {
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
      default:
        ((ConstantsModule) source).getClass();
        // Being a literal, the same String object is returned on every call.
        return "xaNGtUAqH!mG2!WXWX#6ggYpMkf*iRVBJ0^kuMoL4wRBojz897j6l11&zEDOI8TW";
    }
  }
}
