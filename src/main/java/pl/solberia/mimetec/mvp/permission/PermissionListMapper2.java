/*
 * Hands the mapped permission list to showRequestDialog on the presenter's interactor. The field
 * is read when apply runs, so it must be set by then.
 */
package pl.solberia.mimetec.mvp.permission;

import java.util.List;

public final class PermissionListMapper2 implements io.reactivex.rxjava3.functions.Function {
    public final PermissionPresenter2 presenter;

    public PermissionListMapper2(PermissionPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {
        List permissions = (List) o;
        return this.presenter
            .interactor
            .showRequestDialog(permissions);
    }
}
