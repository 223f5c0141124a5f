package welcome;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A failure while building the permission list is shown as an internal error.
 */
public final class PermissionErrorConsumer implements Consumer {
    public final ApnResult view;

    public PermissionErrorConsumer(ApnResult view) {
        this.view = view;
    }

    @Override
    public final void accept(Object error) {
        view.showInternalError();
    }
}
