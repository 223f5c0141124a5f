/*
 * Abstract data-binding base for a toolbar layout that holds back, search and share image views,
 * the MaterialToolbar and a title text for subclasses such as ToolbarWithSearchBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarLayoutBinding extends ViewDataBinding
{
    public static final int bindingVersion = 0;
    public final ImageView back;
    public final MaterialToolbar toolbar;
    public final ImageView search;
    public final ImageView share;
    public final TextView titleText;
    
    public ToolbarLayoutBinding(Object bindingComponent, View root, ImageView back, MaterialToolbar toolbar, ImageView search, ImageView share, TextView titleText)
    {
        // Passes 0 as the observed local field count, so no fields are watched.
        super(bindingComponent, root, bindingVersion);
        this.back = back;
        this.toolbar = toolbar;
        this.search = search;
        this.share = share;
        this.titleText = titleText;
    }
}
