/*
 * Holds a single GridLayout passed in at construction, with no lookups.
 */
package app.binding;

import android.widget.GridLayout;

public final class GridLayoutBinding {
    public final GridLayout gridLayout;
    public GridLayoutBinding(GridLayout gridLayout) {
        this.gridLayout = gridLayout;
    }
}
