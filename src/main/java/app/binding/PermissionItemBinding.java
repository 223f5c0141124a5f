/*
 * Abstract data-binding base for a permission row. It holds the title, icon and description views
 * and the PermissionDetailsViewData that a subclass binds through setPermissionItem. The
 * constructor reserves no observable slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.solberia.mimetec.app.ui.enroll.permissions.PermissionDetailsViewData;

/**
 * Generated Binding, do not modify!
 */
public abstract class PermissionItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextView titleText;

    public final ImageView iconView;

    public final TextView descriptionText;

    /**
     * Null until setPermissionItem is called; until then PermissionItemDetailBinding binds
     * resource ids of 0.
     */
    public PermissionDetailsViewData permissionItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public PermissionItemBinding(Object bindingComponent, View rootView,
            TextView titleText, ImageView iconView, TextView descriptionText) {
        super(bindingComponent, rootView, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.descriptionText = descriptionText;
    }

    public abstract void setPermissionItem(PermissionDetailsViewData permissionItem);
}
