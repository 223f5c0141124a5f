/*
 * RxJava consumer that ignores the emitted item and calls refreshState on its presenter, so each
 * emission refreshes the user name and contact status.
 */
package app.navigation.options;

import io.reactivex.rxjava3.functions.Consumer;

public final class PresenterStopConsumer implements Consumer {
    public final MainPresenter presenter;

    public PresenterStopConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.refreshState();
    }
}
