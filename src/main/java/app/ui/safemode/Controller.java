package app.ui.safemode;

/**
 * Controller responsible for controlling dialogs, views etc.
 */
public interface Controller
{
    /**
     * Shows progress view.
     */
    void showProgress();

    /**
     * Returns the completable run first when safe mode is turned on.
     *
     * @return completable of the first step.
     */
    io.reactivex.rxjava3.core.Completable deactivateFirstStep();

    /**
     * Returns the completable run after the admin state step.
     *
     * @return completable of the second step.
     */
    io.reactivex.rxjava3.core.Completable deactivateSecondStep();

    /**
     * Returns the completable run when safe mode is turned off.
     *
     * @return completable of the third step.
     */
    io.reactivex.rxjava3.core.Completable deactivateThirdStep();

    /**
     * Returns the completable run when the steps fail.
     *
     * @return completable of the fourth step.
     */
    io.reactivex.rxjava3.core.Completable deactivateFourthStep();

    /**
     * Shows success view.
     */
    void showSuccessScreen();

    /**
     * Shows error view.
     */
    void showErrorScreen();
}
