/*
 * Dispatches on id: 0 builds a VoidMapper against CommandMapperModule, and any other id a
 * Base64Encoder against ToolModule, each freshly per call.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.VoidMapper;
import pl.solberia.mimetec.device.tool.Base64Encoder;

public final class ToolProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public ToolProvider(int id, Object source) {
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
        ((ToolModule) source).getClass();
        return new Base64Encoder();
    }
  }
}
