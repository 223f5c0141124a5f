/*
 * Implements the safe-mode Controller with no effect: each UI method returns without doing
 * anything and each deactivate step returns the shared empty Completable, so a pipeline built on
 * it just completes.
 */
package app.ui.safemode;

public final class NoOpController implements Controller
{
    // no implementation
    @Override
    public void showProgress(){}

    /**
     * An empty Completable completes at once on subscribe, so anything chained after this step
     * with andThen starts immediately.
     */
    @Override
    public io.reactivex.rxjava3.core.Completable deactivateFirstStep()
    {
        return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
    }

    @Override
    public io.reactivex.rxjava3.core.Completable deactivateSecondStep()
    {
        return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
    }

    @Override
    public io.reactivex.rxjava3.core.Completable deactivateThirdStep()
    {
        return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
    }

    @Override
    public io.reactivex.rxjava3.core.Completable deactivateFourthStep()
    {
        return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
    }

    @Override
    public void showSuccessScreen(){}

    @Override
    public void showErrorScreen(){}
}
