/*
 * Holds a title text view and its ConstraintLayout root; InteractionRequiredBinding builds it
 * after checking that the views exist.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleLayoutBinding
{
    public final TextView title;
    public final ConstraintLayout root;

    public TitleLayoutBinding( final TextView view, final ConstraintLayout root )
    {
        title = view;
        this.root = root;
    }
}
