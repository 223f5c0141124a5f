package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.solberia.mimetec.R;

/**
 * Holds the views of R.layout.row_sync_progress, the enrollment step that shows the organization
 * (name, address, city) and, in its user group, the user's name and e-mail.
 */
public final class InfoBinding implements ViewBinding {
    private final CardView rootView;
    public final TextView addressText;
    public final TextView cityText;
    public final TextView emailText;
    public final TextView nameText;
    public final Group userGroup;
    public final TextView userNameText;

    public InfoBinding(CardView rootView, TextView addressText, TextView cityText, TextView emailText,
            TextView nameText, Group userGroup, TextView userNameText) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.cityText = cityText;
        this.emailText = emailText;
        this.nameText = nameText;
        this.userGroup = userGroup;
        this.userNameText = userNameText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static InfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_sync_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that the layout lacks. */
    public static InfoBinding bind(View rootView) {
        int[] ids = {R.id.address_text, R.id.city_text, R.id.email_text, R.id.name_text, R.id.user_group,
                R.id.user_name_text};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new InfoBinding((CardView) rootView, (TextView) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (Group) views[4], (TextView) views[5]);
    }
}
