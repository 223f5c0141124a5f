package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.solberia.mimetec.R;
import androidx.viewbinding.ViewBindings;

public final class SlashTitleBinding
{
    public final ConstraintLayout root;
    public final TextView slash;
    public final TextView title;

    public SlashTitleBinding( final ConstraintLayout root, final TextView slash, final TextView title )
    {
        this.root = root;
        this.slash = slash;
        this.title = title;
    }

    /**
     * Binds an already inflated layout. The layout must be a ConstraintLayout that contains slash
     * and title, or this throws.
     */
    public static SlashTitleBinding bind( final View layout )
    {
        // slash is checked before title, so a layout missing both reports slash.
        int viewId = R.id.slash;
        TextView slash = (TextView) ViewBindings.findChildViewById( layout, R.id.slash );
        if ( slash != null )
        {
            viewId = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById( layout, R.id.title );
            if ( title != null )
            {
                return new SlashTitleBinding(
                        (ConstraintLayout) layout,
                        slash,
                        title
                );
            }
        }
        String missingId = layout.getResources().getResourceName( viewId );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
