package welcome;

import io.reactivex.rxjava3.functions.Predicate;

import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType;

/**
 * Lets through the permission types the welcome list shows: every enabled one not granted yet.
 */
public final class VisiblePermissionFilter implements Predicate {
    public final WelcomePresenter presenter;

    public VisiblePermissionFilter(WelcomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object type) {
        return presenter.isVisible((PermissionType) type);
    }
}
