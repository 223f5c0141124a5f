/*
 * Holds an icon, a MaterialSwitch and a label text view for a switch row, each final and set
 * directly by the constructor.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class SwitchRowBinding
{
    public final ImageView icon;
    public final MaterialSwitch toggle;
    public final TextView label;
    
    public SwitchRowBinding(ImageView image, MaterialSwitch materialSwitch, TextView textView)
    {
        this.icon = image;
        this.toggle = materialSwitch;
        this.label = textView;
    }
}
