/*
 * Holds an icon, a title, a second text view and the ConstraintLayout root of a two-line row, set
 * by a constructor whose content argument becomes subtitle.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoLineItemBinding
{
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    
    public TwoLineItemBinding(ImageView icon, TextView title, TextView content, ConstraintLayout root)
    {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.subtitle = content;
    }
}
