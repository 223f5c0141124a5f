/*
 * Inflates a permission row card and looks up its grant button, icon, options button, list and
 * title, returning them together or throwing with the name of the first one missing. The labelled
 * block nests one check per view; each failed check stores its id, and the code after the block
 * turns that id into the message.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import pl.solberia.mimetec.R;

public final class RowPermissionsBinding {

    public final CardView root;

    public final Button grantButton;
    public final ImageView icon;
    public final Button optionsButton;
    public final RecyclerView recycler;
    public final TextView title;

    public RowPermissionsBinding(CardView root, Button grantButton,
                                 ImageView icon, Button optionsButton,
                                 RecyclerView recycler, TextView title) {
        this.root = root;
        this.grantButton = grantButton;
        this.icon = icon;
        this.optionsButton = optionsButton;
        this.recycler = recycler;
        this.title = title;
    }

    public static RowPermissionsBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent) {
        // The parent supplies layout params, but the view is not attached, so the caller chooses
        // when to add it.
        View path = inflater.inflate(R.layout.row_permissions, parent, false);
        int id;
        // The block ends either by returning or by falling through with id set, so id is always
        // assigned when it is read below.
        missingId:
        {
            Button grant = (Button) ViewBindings.findChildViewById(path, R.id.grant);
            if (grant != null) {
                ImageView icon = (ImageView) ViewBindings.findChildViewById(path, R.id.icon);
                if (icon != null) {
                    Button options = (Button) ViewBindings.findChildViewById(path, R.id.options);
                    if (options != null) {
                        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(path, R.id.recycler);
                        if (list != null) {
                            TextView title = (TextView) ViewBindings.findChildViewById(path, R.id.title);
                            if (title != null) {
                                // The root cast assumes the layout's top element is a CardView.
                                return new RowPermissionsBinding((CardView) path, grant, icon, options, list, title);
                            } else {
                                id = R.id.title;
                            }
                        } else {
                            id = R.id.recycler;
                        }
                    } else {
                        id = R.id.options;
                    }
                } else {
                    id = R.id.icon;
                }
            } else {
                id = R.id.grant;
            }
        }
        // For example, if grant and icon are found but options is not, id is R.id.options and the
        // message names it.
        String missingId = path.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
