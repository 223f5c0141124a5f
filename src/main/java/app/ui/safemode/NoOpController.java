package app.ui.safemode;

/**
 * The show methods do nothing, and all four steps return the same shared d_2.c instance, so this
 * controller shows nothing.
 */
public final class NoOpController implements Controller
{
    // no implementation
    @Override
    public void showProgress(){}

    @Override
    public eb.a_2 deactivateFirstStep()
    {
        return io.reactivex.rxjava3.internal.operators.completable.d_2.c;
    }

    @Override
    public eb.a_2 deactivateSecondStep()
    {
        return io.reactivex.rxjava3.internal.operators.completable.d_2.c;
    }

    @Override
    public eb.a_2 deactivateThirdStep()
    {
        return io.reactivex.rxjava3.internal.operators.completable.d_2.c;
    }

    @Override
    public eb.a_2 deactivateFourthStep()
    {
        return io.reactivex.rxjava3.internal.operators.completable.d_2.c;
    }

    @Override
    public void showSuccessScreen(){}

    @Override
    public void showErrorScreen(){}
}
