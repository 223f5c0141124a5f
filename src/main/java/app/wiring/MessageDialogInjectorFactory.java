/*
 * Creates a MessageDialogActivityMembersInjector bound to the component after a cast that accepts
 * only a MessageDialogActivity and a getClass call that rejects null.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.message.MessageDialogActivity;

public final class MessageDialogInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public MessageDialogInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((MessageDialogActivity) instance).getClass();
    return new MessageDialogActivityMembersInjector(component);
  }
}
