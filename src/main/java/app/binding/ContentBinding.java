/*
 * Inflates the database load error layout and looks up its toolbar include and two text views,
 * returning them in one holder or failing with the name of the first view that is absent. Lookups
 * run in the order toolbar, info text, title text, and viewId tracks the id being checked so the
 * error can name it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import pl.solberia.mimetec.R;

public final class ContentBinding {

    public final ConstraintLayout root;
    public final ToolbarLayoutBinding toolbar;
    public final TextView infoText;
    public final TextView titleText;

    /**
     * path becomes root, and no argument is checked for null here.
     */
    public ContentBinding(ConstraintLayout path, ToolbarLayoutBinding toolbar,
                          TextView infoText, TextView titleText) {
        this.root = path;
        this.toolbar = toolbar;
        this.infoText = infoText;
        this.titleText = titleText;
    }

    /** Inflates R.layout.activity_database_load_error and binds its toolbar include and texts. */
    public static ContentBinding inflate(LayoutInflater inflater) {
        // With a null parent the view is not attached to anything and gets no layout params from a
        // container.
        View rootView = inflater.inflate(R.layout.activity_database_load_error, null, false);
        int viewId = R.id.toolbar_default;
        View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_default);
        if (toolbarView != null) {
            // The include is bound through the data binding mapper with the toolbar_default layout
            // id, so the holder gets a data binding for that layout rather than a plain view.
            ToolbarLayoutBinding toolbar = (ToolbarLayoutBinding) DataBindingUtil.sMapper.getDataBinder(
                    ViewDataBinding.checkAndCastToBindingComponent(null), toolbarView, R.layout.toolbar_default);
            viewId = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, R.id.info_text);
            if (infoText != null) {
                viewId = R.id.title_text;
                TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
                if (titleText != null) {
                    return new ContentBinding((ConstraintLayout) rootView, toolbar, infoText, titleText);
                }
            }
        }
        // viewId still holds the id whose lookup failed; for example, if toolbar and info_text are
        // found but title_text is not, the message names title_text.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
