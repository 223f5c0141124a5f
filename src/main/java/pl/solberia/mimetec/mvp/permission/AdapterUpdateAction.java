/*
 * Replaces the permission adapter's items with a new list and dispatches only the changed rows. It
 * runs as an Rx Action, on whatever thread subscribes.
 */
package pl.solberia.mimetec.mvp.permission;

import androidx.recyclerview.widget.DiffUtil;

import io.reactivex.rxjava3.functions.Action;

import java.util.ArrayList;
import java.util.List;

import permissionlist.ListDiffCallback;

public final class AdapterUpdateAction implements Action {
    public final PermissionRegistrationInfoActivity activity;
    public final List items;

    public AdapterUpdateAction(
            PermissionRegistrationInfoActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void run() {
        PermissionAdapter adapter = activity.adapter;
        ArrayList currentItems = adapter.items;
        List newItems = this.items;
        // The diff must be computed before the shared list is cleared, because the callback reads
        // the old items through that same list. Dispatching after the swap lets the adapter bind
        // the new data.
        DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(
                        new ListDiffCallback(currentItems, newItems));
        currentItems.clear();
        currentItems.addAll(newItems);
        diffResult.dispatchUpdatesTo(adapter);
    }
}
