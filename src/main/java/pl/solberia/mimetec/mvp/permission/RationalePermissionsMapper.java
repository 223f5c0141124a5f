/*
 * Maps a permission list to requestPermissionsFor with onlyRationale true, giving the Completable
 * that requests only what PermissionFilter lets through in that mode.
 */
package pl.solberia.mimetec.mvp.permission;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

public final class RationalePermissionsMapper implements Function {
    public final PermissionPresenterBase presenter;

    public RationalePermissionsMapper(PermissionPresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object t) {
        List perms = (List) t;

        return presenter.requestPermissionsFor(perms, true);
    }
}
