/*
 * Id 0 builds a new BuiltInMessageRepository; any other id returns the shared MessageSink.INSTANCE
 * after verifying that it is non-null.
 */
package pl.solberia.mimetec.app.di;

import messages.BuiltInMessageRepository;
import pl.solberia.messenger.os.MessageSink;

public final class RuntimeProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public RuntimeProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((AppModule) source).getClass();
        return new BuiltInMessageRepository();
      default:
        ((androidx.compose.foundation.MessengerModule) source).getClass();
        // Every call on this branch hands back the same object rather than building one.
        MessageSink sink = MessageSink.INSTANCE;
        // Throws NullPointerException rather than letting a null INSTANCE reach the caller.
        dagger.internal.Preconditions.checkNotNullFromProvides(sink);
        return sink;
    }
  }
}
