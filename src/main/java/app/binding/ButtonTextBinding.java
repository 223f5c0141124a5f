/*
 * Holds a button and its title and subtitle text views as public final fields; the constructor
 * stores the button, title and subtitle it receives.
 */
package app.binding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Generated Binding, do not modify!
 */
public final class ButtonTextBinding {
    public final Button button;

    public final TextView title;

    public final TextView subtitle;

    public ButtonTextBinding(RelativeLayout rootView, Button button, TextView title,
            TextView subtitle) {
        this.button = button;
        this.title = title;
        this.subtitle = subtitle;
    }
}
