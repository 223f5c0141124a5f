/*
 * Holds a toolbar binding; the LinearLayout argument is not stored.
 */
package app.binding;

import android.widget.LinearLayout;

public final class ToolbarHolder {

    public final ToolbarBinding toolbar;
    public ToolbarHolder(LinearLayout path, ToolbarBinding toolbar) {
        this.toolbar = toolbar;
    }
}
