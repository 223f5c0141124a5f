package permissionlist;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Draws a divider between the rows of a vertical permission list.
 */
public final class PermissionListDecoration extends DividerItemDecoration {
    public PermissionListDecoration(Context context) {
        super(context, VERTICAL);
    }
}
