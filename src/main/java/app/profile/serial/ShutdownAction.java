/*
 * Action that terminates the process with exit status 0.
 */
package app.profile.serial;

public final class ShutdownAction implements io.reactivex.rxjava3.functions.Action {
    @Override
    public final void run() {
        System.exit(0);
    }
}
