/*
 * Abstract data-binding base holding one title TextView. It reserves no observable slots, and
 * subclasses choose which view serves as the title.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Generated Binding, do not modify!
 */
public abstract class TitleItemBinding extends ViewDataBinding {
    public final TextView titleText;

    public TitleItemBinding(Object bindingComponent, View rootView,
            TextView titleText) {
        super(bindingComponent, rootView, 0);
        this.titleText = titleText;
    }
}
