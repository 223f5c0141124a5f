package pl.solberia.mimetec.app.di;

import app.root.RootFactor;
import app.cmd.mappers.TaskIdentityMapper;
import pl.solberia.mimetec.domain.eventbus.PublishEventBus;

/**
 * ids 0 and 1 select the mapper and the event bus; any other id yields a RootFactor, so callers
 * must cast by id.
 */
public final class EventBusProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public EventBusProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((androidx.compose.material.CommandMapperModule) source).getClass();
        return new TaskIdentityMapper();
      case 1:
        ((DomainModule) source).getClass();
        return new PublishEventBus();
      default:
        ((GestureModule) source).getClass();
        return new RootFactor(0.5F, 0.0F);
    }
  }
}
