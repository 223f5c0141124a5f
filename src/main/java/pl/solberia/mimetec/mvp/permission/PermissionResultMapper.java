/*
 * Sets a PermissionData's interaction state from a Boolean check result and the view's rationale
 * answer for its permission names, then returns the same, now changed, object.
 */
package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.ArraysKt;

import pl.solberia.mimetec.domain.permission.PermissionData;

public final class PermissionResultMapper implements Function {
    public final PermissionData permissionData;
    public final PermissionView view;

    public PermissionResultMapper(PermissionData permissionData, PermissionView view) {
        this.permissionData = permissionData;
        this.view = view;
    }

    @Override
    public final Object apply(Object t) {
        Boolean result = (Boolean) t;

        final PermissionData data = this.permissionData;
        boolean shouldShowRationale = this.view.anyShouldShowRationale(ArraysKt.toList(data.permissions));

        // A denied permission that was already asked for and shows no rationale must be forced.
        data.setInteractionState(
                result ? PermissionData.PermissionInteractionState.GRANTED :
                        (data.allowed
                                ? shouldShowRationale ? PermissionData.PermissionInteractionState.DEFAULT
                                : PermissionData.PermissionInteractionState.FORCE
                                : PermissionData.PermissionInteractionState.DEFAULT));

        return data;
    }
}
