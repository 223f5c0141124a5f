/*
 * Runs as an RxJava Action that marks the shared password change state as started, but only when
 * the admin API reports profile ownership and the container flag is set.
 */
package dralevan;

import io.reactivex.rxjava3.functions.Action;

public final class ContainerPasswordTask implements Action {
    public final PasswordContext context;
    public final boolean containerPassword;

    public ContainerPasswordTask(PasswordContext context, boolean containerPassword) {
        this.context = context;
        this.containerPassword = containerPassword;
    }

    @Override
    public void run() {
        PasswordContext pc = context;
        if (pc.adminApi.isProfileOwner() && this.containerPassword) {
            pc.passwordManager.markStarted();
        }
    }
}
