/*
 * Serves three bindings keyed by id: 0 builds a CallLogExporter, 1 a VoidMapper, and any other id
 * an ActionDispatcher, each after casting source to that branch's module type.
 */
package pl.solberia.mimetec.app.di;

import calls.CallLogExporter;
import dispatch.ActionDispatcher;
import app.cmd.mappers.VoidMapper;

public final class MiscProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public MiscProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((androidx.compose.ui.platform.CallLogExportModule) source).getClass();
        return new CallLogExporter();
      case 1:
        ((androidx.compose.material.CommandMapperModule) source).getClass();
        return new VoidMapper();
      // A source built for id 0 or 1 would fail this cast with ClassCastException.
      default:
        ((DomainModule) source).getClass();
        return new ActionDispatcher();
    }
  }
}
