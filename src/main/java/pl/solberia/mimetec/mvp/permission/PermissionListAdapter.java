/*
 * RecyclerView adapter that renders each PermissionStatus in the public items list as an
 * item_permission_element row bound through StatusBindingBase. Callers change items directly, and
 * RecyclerView shows the changes only after it is notified of them.
 */
package pl.solberia.mimetec.mvp.permission;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StatusBindingBase;

import java.util.ArrayList;

import permissionlist.PermissionStatus;

import pl.solberia.mimetec.R;

public final class PermissionListAdapter extends RecyclerView.Adapter {
    /**
     * Backing list; every element must be a PermissionStatus, or the cast in onBindViewHolder
     * fails.
     */
    public final ArrayList items;

    public PermissionListAdapter() {
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PermissionItemViewHolder viewHolder = (PermissionItemViewHolder) holder;

        PermissionStatus status = (PermissionStatus) items.get(position);
        StatusBindingBase binding = viewHolder.binding;
        binding.setState(status);
        // Applies the bound state at once, so a recycled row never keeps the previous item's
        // status until the next frame.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.item_permission_element;
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the null
        // component selects the default binding component.
        StatusBindingBase binding = (StatusBindingBase) DataBindingUtil.inflate(inflater, layoutId, parent, false, null);
        StatusBindingBase binding1 = binding;

        return new PermissionItemViewHolder(binding1);
    }

    /**
     * Holds the binding so onBindViewHolder can set the state without looking up views.
     */
    public final class PermissionItemViewHolder extends RecyclerView.ViewHolder {
        public final StatusBindingBase binding;

        public PermissionItemViewHolder(StatusBindingBase statusBindingBase) {
            super((statusBindingBase.getRoot()));
            this.binding = statusBindingBase;
        }
    }
}
