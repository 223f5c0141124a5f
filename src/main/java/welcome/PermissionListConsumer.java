package welcome;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Hands the rebuilt permission list to the screen the presenter is attached to.
 */
public final class PermissionListConsumer implements Consumer {
    public final WelcomePresenter presenter;

    public PermissionListConsumer(WelcomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object items) {
        presenter.view.setItems((List) items);
    }
}
