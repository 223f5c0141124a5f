package welcome;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

import kotlin.Unit;

/**
 * Re-reads the stored "asked" flags before the welcome list is rebuilt, so answers given while
 * the screen was away are counted.
 */
public final class PermissionFlagsSupplier implements Supplier {
    public final WelcomePresenter presenter;

    public PermissionFlagsSupplier(WelcomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object get() {
        return Single.fromCallable(() -> {
            presenter.store.loadAskedFlags();
            return Unit.INSTANCE;
        });
    }
}
