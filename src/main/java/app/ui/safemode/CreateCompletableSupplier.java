package app.ui.safemode;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate;

/**
 * Action which creates a new completable.
 */
public final class CreateCompletableSupplier implements io.reactivex.rxjava3.functions.Supplier
{
    @NonNull
    public final SafeModePresenter presenter;

    /**
     * Creates a new instance of {@link CreateCompletableSupplier}
     *
     * @param presenter {@link SafeModePresenter}
     */
    public CreateCompletableSupplier(@NonNull SafeModePresenter presenter)
    {
        this.presenter = presenter;
    }

    /**
     * completableFactory is read from the presenter and called on every get, so each call asks the
     * factory again instead of reusing an earlier result.
     */
    @Override
    public Object get()
    {
        final CompletableCreate create = this.presenter.completableFactory.removeAllAccounts();
        return new io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(create, io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue());
    }
}
