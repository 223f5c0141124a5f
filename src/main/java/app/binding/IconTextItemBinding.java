/*
 * Holds an icon, a title and a second text view of a ConstraintLayout row, all final and set
 * directly by a constructor that takes the icon first and the root last.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTextItemBinding
{
    public final ConstraintLayout root;
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;
    
    public IconTextItemBinding(ImageView icon, TextView title, TextView value, ConstraintLayout root)
    {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.subtitle = value;
    }
}
