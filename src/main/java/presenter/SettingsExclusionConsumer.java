/*
 * Receives a Disposable, as an on-subscribe callback does, and ignores it. It resets and then
 * refreshes the application state, and sets the lock-task packages to the system settings and
 * telephony UI packages. Last, it starts settingsStore.
 */
package presenter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Arrays;

public final class SettingsExclusionConsumer implements Consumer<io.reactivex.rxjava3.disposables.Disposable> {
    public final MainPresenter presenter;

    public SettingsExclusionConsumer(final MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final io.reactivex.rxjava3.disposables.Disposable it) {
        final MainPresenter presenter = this.presenter;
        presenter.applicationsAdapter.getApplicationState().reset();
        presenter.applicationsAdapter.getApplicationState().refresh();

        presenter.lockTaskController.setLockTaskPackages(Arrays.asList("com.android.settings", "com.samsung.android.app.telephonyui"));

        presenter.settingsStore.start();
    }
}
