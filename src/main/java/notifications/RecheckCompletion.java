package notifications;

import app.notification2.AppRecheckController;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Runs the recheck once the notification service subscribes to the interaction events, so the
 * ongoing notification shows the interactions already registered.
 */
public final class RecheckCompletion implements Consumer<Disposable> {
    public final AppRecheckController controller;

    public RecheckCompletion(AppRecheckController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Disposable disposable) {
        controller.disposables.add(controller.buildRecheckCompletable().onErrorComplete().subscribe());
    }
}
