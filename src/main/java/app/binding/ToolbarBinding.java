/*
 * Abstract data binding for a centered toolbar layout that holds the app bar include, the toolbar
 * and the title text. bind() asks the data binding mapper for the binding of an existing view
 * under the toolbar_centered layout id and casts the result.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pl.solberia.mimetec.R;

public abstract class ToolbarBinding extends ViewDataBinding {
    public ToolbarBinding(Object component, View root, final TitleLayoutBinding appBar,
                          final MaterialToolbar toolbar, final TextView titleText) {
        // Zero observed fields: this binding watches no variables.
        super(component, root, 0);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    // views
    public final TitleLayoutBinding appBar;
    public final MaterialToolbar toolbar;
    public final TextView titleText;

    public static ToolbarBinding bind(View path) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        androidx.databinding.DataBindingComponent component = ViewDataBinding.checkAndCastToBindingComponent(null);
        // A null component goes through checkAndCastToBindingComponent(); the cast throws if the
        // mapper returns some other binding type for the view.
        return (ToolbarBinding) androidx.databinding.DataBindingUtil.sMapper.getDataBinder(component, path, R.layout.toolbar_centered);
    }
}
