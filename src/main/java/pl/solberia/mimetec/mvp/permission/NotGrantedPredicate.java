/*
 * Keeps PermissionData whose interaction state is anything but GRANTED, so DEFAULT, FORCE or a
 * null state pass and granted entries are dropped.
 */
package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.functions.Predicate;

import pl.solberia.mimetec.domain.permission.PermissionData;

public final class NotGrantedPredicate implements Predicate {
    @Override
    public final boolean test(Object e) {
        return ((PermissionData) e).getInteractionState() != PermissionData.PermissionInteractionState.GRANTED;
    }
}
