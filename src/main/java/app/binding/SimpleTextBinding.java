/*
 * Holds one TextView from a layout with a RelativeLayout root in a final field.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class SimpleTextBinding
{
    public final TextView text;
    
    public SimpleTextBinding(RelativeLayout root, TextView text)
    {
        this.text = text;
    }
}
