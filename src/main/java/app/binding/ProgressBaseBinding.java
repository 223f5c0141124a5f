/*
 * Abstract data-binding base for a progress screen that holds a message text, a progress bar, an
 * action button and an included toolbar binding.
 */
package app.binding;

import android.view.View;
import pl.solberia.mimetec.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding
{
    public static final int bindingVersion = 0;
    public final AppCompatButton actionButton;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final ToolbarBinding toolbarBinding;
    
    public ProgressBaseBinding(Object bindingComponent, View root, TextView messageText, ProgressBar progressBar, AppCompatButton actionButton, ToolbarBinding toolbarBinding)
    {
        // Declares one observed local field, which LogoProgressBinding's onFieldChange() handles
        // as field 0 for the included toolbar.
        super(bindingComponent, root, 1);
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.toolbarBinding = toolbarBinding;
    }

    /** Inflates R.layout.activity_update and binds it. */
    public static ProgressBaseBinding inflate(LayoutInflater inflater)
    {
        // With no parent and attach false, the root is inflated unattached; the binding that
        // DataBindingUtil returns is cast to ProgressBaseBinding on return.
        return DataBindingUtil.inflate(inflater, R.layout.activity_update, null, false);
    }
}
