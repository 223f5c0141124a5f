package welcome;

import io.reactivex.rxjava3.functions.Predicate;

import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType;

/**
 * Lets through the permission types the user still has to grant and was never asked for.
 */
public final class PendingPermissionFilter implements Predicate {
    public final WelcomePresenter presenter;

    public PendingPermissionFilter(WelcomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object type) {
        return presenter.isPending((PermissionType) type);
    }
}
