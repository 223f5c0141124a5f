package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import pl.solberia.mimetec.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for settings_view_single_line rows.
 */
public final class SettingsSingleLineBinding
{
    public final ImageView image;
    public final ConstraintLayout root;
    public final ImageView rightIcon;
    public final TextView title;

    public SettingsSingleLineBinding( final ConstraintLayout root,
                                      final ImageView image,
                                      final ImageView rightIcon,
                                      final TextView title )
    {
        this.root = root;
        this.image = image;
        this.rightIcon = rightIcon;
        this.title = title;
    }

    public static SettingsSingleLineBinding inflate( final LayoutInflater inflater, final ViewGroup parent, boolean attachToParent )
    {
        // The row is inflated unattached and added afterwards, so that layout stays the row's own
        // root. Inflating with attach set would return the parent instead.
        View layout = inflater.inflate( R.layout.settings_view_single_line, parent, false );
        if ( attachToParent )
            parent.addView( layout );

        // The checks run in this order: image, right_icon, title, titleStartGuideline. The first
        // one missing is the one reported.
        int viewId = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById( layout, R.id.image );
        if ( image != null )
        {
            viewId = R.id.right_icon;
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById( layout, R.id.right_icon );
            if ( rightIcon != null )
            {
                viewId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById( layout, R.id.title );
                if ( title != null )
                {
                    viewId = R.id.titleStartGuideline;
                    // The guideline has to exist but is not kept.
                    if ( (Guideline) ViewBindings.findChildViewById( layout, R.id.titleStartGuideline ) != null )
                    {
                        // The root cast assumes the layout's top element is a ConstraintLayout.
                        return new SettingsSingleLineBinding(
                            (ConstraintLayout) layout,
                            image,
                            rightIcon,
                            title
                        );
                    }
                }
            }
        }
        String missingId = layout.getResources().getResourceName( viewId );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
