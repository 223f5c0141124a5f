package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the toolbar include plus the title and info text views of one layout.
 */
public final class ContentBinding {

    public final ToolbarLayoutBinding toolbar;
    public final TextView infoText;
    public final TextView titleText;

    public ContentBinding(ConstraintLayout path, ToolbarLayoutBinding toolbar,
                          TextView infoText, TextView titleText) {
        this.toolbar = toolbar;
        this.infoText = infoText;
        this.titleText = titleText;
    }

}
