/*
 * Abstract data-binding base that holds an image and a title view, plus a handler field that
 * subclasses set through setHandler().
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.solberia.mimetec.app.ui.kiosk.KioskObservableState;

public abstract class KioskHandlerBinding extends ViewDataBinding
{
    public static final int bindingVersion = 0;
    public final ImageView image;
    public KioskObservableState handler;
    public final TextView title;
    
    public KioskHandlerBinding(Object bindingComponent, View root, ImageView image, TextView title)
    {
        // Declares one observed local field, unlike the bases that pass 0.
        super(bindingComponent, root, 1);
        this.image = image;
        this.title = title;
    }
    
    public abstract void setHandler(KioskObservableState handler);
}
