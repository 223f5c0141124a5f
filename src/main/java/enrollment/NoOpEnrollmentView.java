/*
 * Placeholder view the presenter switches to in onDestroy so callbacks after stop do nothing.
 * checkCondition answers true and runAction returns an empty Completable, so onEnsureServicesEvent
 * never starts a Play services check through it.
 */
package enrollment;

import app.afw.AfwChecker;

import io.reactivex.rxjava3.core.Completable;

public final class NoOpEnrollmentView implements EnrollmentView {
    @Override
    public final Completable runAction(final AfwChecker action) { return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE; }

    @Override
    public final boolean checkCondition(final AfwChecker condition) { return true; }

    @Override
    public final void startWelcome() { }

    @Override
    public final void showError(final String msg) { }

    @Override
    public final void releaseSession() { }

    @Override
    public final void exitToMain() { }

    @Override
    public final void restartForPermission() { }

    @Override
    public final void showAdminRequired() { }
}
