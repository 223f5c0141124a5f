/*
 * RecyclerView adapter that shows each PermissionStatus in the public items list as an inflated
 * item_permission_element row and binds it through data binding. Callers fill items directly, and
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

public final class PermissionAdapter extends RecyclerView.Adapter {
    /**
     * Backing list of PermissionStatus objects; an element of any other type fails the cast in
     * onBindViewHolder.
     */
    public final ArrayList items;

    public PermissionAdapter() {
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PermissionViewHolder viewHolder = (PermissionViewHolder) holder;
        PermissionStatus status = (PermissionStatus) items.get(position);
        StatusBindingBase binding = viewHolder.binding;
        binding.setState(status);
        // Applies the new state now instead of on the next frame, so a recycled row does not
        // briefly show the previous item's status.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the null binding
        // component means the default one is used.
        StatusBindingBase binding = (StatusBindingBase) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_permission_element,
                parent,
                false,
                null
        );
        return new PermissionViewHolder(binding);
    }

    /**
     * Keeps the row's binding so every bind reuses it instead of looking up the views again.
     */
    public final class PermissionViewHolder extends RecyclerView.ViewHolder {
        public final StatusBindingBase binding;

        public PermissionViewHolder(StatusBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
