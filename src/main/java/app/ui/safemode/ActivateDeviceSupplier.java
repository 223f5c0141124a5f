package app.ui.safemode;

import androidx.annotation.NonNull;

/**
 * Supplies the start of the agent's databases (Realm, then Room) before the admin steps of the
 * clear run.
 */
public final class ActivateDeviceSupplier implements io.reactivex.rxjava3.functions.Supplier
{
    @NonNull
    public final SafeModePresenter presenter;

    /**
     * Creates a new instance of {@link ActivateDeviceSupplier}
     *
     * @param presenter {@link SafeModePresenter}
     */
    public ActivateDeviceSupplier(@NonNull SafeModePresenter presenter)
    {
        this.presenter = presenter;
    }

    /**
     * databaseApi builds a new chain on every read, so each get starts the databases again.
     */
    @Override
    public Object get()
    {
        return this.presenter.databaseApi.getAndThenTask();
    }
}
