/*
 * Maps a data recovery policy to the completable that drives the splash screen for that policy.
 */
package app.profile.serial;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import pl.solberia.mimetec.app.ui.managespace.normal.ManageSpaceTask;
import pl.solberia.mimetec.core.shared.common.data.model.datarecovery.DataRecoveryPolicy;
import pl.solberia.mimetec.mvp.splash.SplashActivity;

public final class RecoveryPolicyMapper implements io.reactivex.rxjava3.functions.Function<DataRecoveryPolicy, io.reactivex.rxjava3.core.CompletableSource> {
    public final SplashActivity activity;

    public RecoveryPolicyMapper(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final io.reactivex.rxjava3.core.CompletableSource apply(DataRecoveryPolicy obj) {
        DataRecoveryPolicy policy = obj;
        SplashActivity splashActivity = activity;
        io.reactivex.rxjava3.core.Completable completable;
        // CODE_REQUIRED shows the recover database button and the error group, and DISALLOWED runs
        // a ManageSpaceTask with the activity. Every other value, null included, gives an empty
        // completable.
        if (policy == DataRecoveryPolicy.CODE_REQUIRED) {
            ShowRecoveryButtonsAction showButtons = new ShowRecoveryButtonsAction(splashActivity);
            completable = new CompletableFromAction(showButtons);
        } else if (policy == DataRecoveryPolicy.DISALLOWED) {
            ManageSpaceTask manageSpace = new ManageSpaceTask(3, splashActivity);
            completable = new CompletableFromAction(manageSpace);
        } else {
            // The shared empty instance completes immediately with no side effects, so the chain
            // just moves on.
            completable = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
        }
        return completable;
    }
}
