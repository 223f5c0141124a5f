/*
 * Holds a ConstraintLayout Group and a text view in final fields, set from the constructor
 * arguments with no lookup or null check.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class GroupTextBinding
{
    public final Group group;
    public final TextView text;
    
    public GroupTextBinding(ConstraintLayout root, Group group, TextView text)
    {
        this.group = group;
        this.text = text;
    }
}
