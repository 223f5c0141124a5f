/*
 * Acts as a predicate that passes every item when includeAll is set and otherwise only
 * PermissionData whose enabled flag is true. In that second case, a non-PermissionData input
 * throws ClassCastException.
 */
package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.functions.Predicate;

import pl.solberia.mimetec.domain.permission.PermissionData;

public final class PermissionFilter implements Predicate {
    public final boolean includeAll;

    public PermissionFilter(boolean includeAll) {
        this.includeAll = includeAll;
    }

    @Override
    public final boolean test(Object o) {
        return includeAll || ((PermissionData) o).enabled;
    }
}
