/*
 * Abstract data binding base that exposes one TextView supplied by subclasses; the zero passed up
 * means no observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
    public final TextView textView;

    public TextViewBinding(Object obj,View view,TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
