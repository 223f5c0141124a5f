/*
 * Abstract data-binding base that holds two buttons and a message text view for its subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBaseBinding extends ViewDataBinding
{
    public static final int bindingVersion = 0;
    public final Button primaryButton;
    public final TextView messageText;
    public final Button secondaryButton;
    
    public DialogButtonsBaseBinding(Object bindingComponent, View root, Button primaryButton, TextView messageText, Button secondaryButton)
    {
        // The third argument of ViewDataBinding's constructor is the number of observed local
        // fields, so passing 0 means this binding observes none.
        super(bindingComponent, root, bindingVersion);
        this.primaryButton = primaryButton;
        this.messageText = messageText;
        this.secondaryButton = secondaryButton;
    }
}
