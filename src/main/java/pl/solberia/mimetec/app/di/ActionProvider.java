/*
 * Serves two bindings from one Provider class, chosen by the id given at construction: 0 builds an
 * IdGenerator, anything else builds an ActionRegistry.
 */
package pl.solberia.mimetec.app.di;

import action.ActionRegistry;
import idgen.IdGenerator;

public final class ActionProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public ActionProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((IdGeneratorModule) source).getClass();
        return new IdGenerator();
      // Any id other than 0, negative ones included, lands here.
      default:
        ((androidx.compose.material.CommandMapperModule) source).getClass();
        return new ActionRegistry();
    }
  }
}
