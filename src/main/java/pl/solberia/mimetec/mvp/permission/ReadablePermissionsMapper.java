/*
 * Maps a permission list to the presenter's requestPermissionsFor with onlyRationale false,
 * turning a Single of the list into the request Completable.
 */
package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class ReadablePermissionsMapper implements Function {
    public final PermissionPresenter filter;

    public ReadablePermissionsMapper(PermissionPresenter filter) {
        this.filter = filter;
    }

    @Override
    public final Object apply(Object t) {
        List perms = (List) t;
        return this.filter.requestPermissionsFor(perms, false);
    }
}
