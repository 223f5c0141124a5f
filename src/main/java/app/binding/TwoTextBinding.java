package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a root with title and subtitle texts; nothing is looked up or null-checked here.
 */
public final class TwoTextBinding
{
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView subtitle;
    
    public TwoTextBinding(ConstraintLayout root, TextView title, TextView subtitle)
    {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
    }
}
