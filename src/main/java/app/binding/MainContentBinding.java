/*
 * Inflates the main content layout and collects its two lists, group, texts and included footer
 * and toolbar into one holder. bind() looks up each required id in a fixed order and throws on the
 * first one that is absent, so no partial holder is ever built. The toolbar include becomes a data
 * binding for toolbar_default, the empty view goes through SlashTitleBinding.bind(), and the
 * footer is wrapped in a new EditTextBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBindings;
import pl.solberia.mimetec.R;

public final class MainContentBinding {

    public final ConstraintLayout root;

    public final RecyclerView list;
    public final SlashTitleBinding emptyView;
    public final Group group;
    public final RecyclerView secondList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final EditTextBinding footer;
    public final ToolbarLayoutBinding toolbar;

    public MainContentBinding(ConstraintLayout path, RecyclerView list,
                              SlashTitleBinding emptyView, Group group,
                              RecyclerView secondList, TextView titleText,
                              TextView subtitleText, EditTextBinding footer,
                              ToolbarLayoutBinding toolbar) {
        this.root = path;
        this.list = list;
        this.emptyView = emptyView;
        this.group = group;
        this.secondList = secondList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footer = footer;
        this.toolbar = toolbar;
    }

    /** Inflates R.layout.main_content and binds it. */
    public static MainContentBinding inflate(LayoutInflater inflater) {
        // The view is inflated without a parent and bind() does every lookup.
        return bind(inflater.inflate(R.layout.main_content, null, false));
    }

    /** Throws NullPointerException naming the first required view that the layout lacks. */
    public static MainContentBinding bind(View rootView) {
        // The order of ids sets both the search order and each view's index below, so views[1]
        // must stay the empty view, views[6] the footer and views[7] the toolbar.
        int[] ids = {R.id.list, R.id.empty_view, R.id.group, R.id.second_list, R.id.title_text, R.id.subtitle_text,
                R.id.footer, R.id.toolbar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // For example, if only R.id.group is missing, the loop stops at index 2 and the
                // message names that id.
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Binds the included view as a toolbar_default data binding with a null binding component.
        ToolbarLayoutBinding toolbar = DataBindingUtil.bind(null, views[7], R.layout.toolbar_default);
        // Each cast assumes the layout declares the id on the expected widget type; any other type
        // throws ClassCastException here.
        return new MainContentBinding((ConstraintLayout) rootView, (RecyclerView) views[0],
                SlashTitleBinding.bind(views[1]), (Group) views[2], (RecyclerView) views[3], (TextView) views[4],
                (TextView) views[5], new EditTextBinding((EditText) views[6]), toolbar);
    }
}
