/*
 * Action that ends the JVM process with exit status 0 when run.
 */
package app.profile.serial;

public final class ExitAction implements io.reactivex.rxjava3.functions.Action {
    @Override
    public final void run() {
        System.exit(0);
    }
}
