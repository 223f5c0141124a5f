package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds two lists, a title and subtitle, a Group for joint visibility, and nested bindings for the
 * empty view, footer and toolbar.
 */
public final class MainContentBinding {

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
        this.list = list;
        this.emptyView = emptyView;
        this.group = group;
        this.secondList = secondList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footer = footer;
        this.toolbar = toolbar;
    }

}
