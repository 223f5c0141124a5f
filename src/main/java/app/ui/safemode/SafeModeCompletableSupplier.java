/*
 * Chooses the Completable that tears down the current admin role, checking the admin API in a
 * fixed order. If no admin is active, the result is empty. Otherwise device owner, profile owner
 * and device admin each get their own work, and any other active state disables system info and
 * removes the admin. Only the first matching branch runs, so the order of the checks decides which
 * role wins when several report true.
 */
package app.ui.safemode;

import androidx.annotation.NonNull;

import app.tasks.TaskRunnable;
import pl.solberia.mimetec.app.ui.helpdesk.HelpDeskUpdateRunnable;
import pl.solberia.mimetec.domain.api.AdminApi;
import pl.solberia.mimetec.domain.cmd.administrator.AdminSetupRunnable;
import pl.solberia.mimetec.domain.cmd.administrator.AdminStateRunnable;
import events.EventSink;
import userinfo.ValidUserInfoFilter;

/**
 * Supplies the completable that handles the current admin state.
 */
public final class SafeModeCompletableSupplier implements io.reactivex.rxjava3.functions.Supplier
{
    @NonNull
    public final SafeModePresenter presenter;

    /**
     * Creates a new instance of {@link SafeModeCompletableSupplier}
     *
     * @param presenter {@link SafeModePresenter}
     */
    public SafeModeCompletableSupplier(@NonNull SafeModePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public Object get()
    {
        final AdminApi adminApi = this.presenter.adminApi;
        final io.reactivex.rxjava3.core.Completable result;

        if (adminApi.isAdminActive())
        {
            if (adminApi.isDeviceOwner())
            {
                // sources[0] pairs the setup runnable with CreateCompletableSupplier and
                // sources[1] is deviceSettings.restore. Both go to io.reactivex.rxjava3.core.Completable.o, with TaskRunnable
                // attached after that.
                final io.reactivex.rxjava3.core.CompletableSource[] sources = new io.reactivex.rxjava3.core.CompletableSource[2];
                // The setup action runs first. The deferred CreateCompletableSupplier then removes
                // all accounts, and its onErrorComplete swallows any error, so this source
                // finishes even when removal fails.
                final io.reactivex.rxjava3.core.Completable setup = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(
                        new AdminSetupRunnable(3, presenter));
                sources[0] = setup.andThen(new io.reactivex.rxjava3.internal.operators.completable.CompletableDefer(
                        new CreateCompletableSupplier(this.presenter)));
                sources[1] = presenter.deviceSettings.restore();

                // mergeArray subscribes both sources at once, so account removal and the settings
                // restore may overlap; the merge completes only when both do and fails as soon as
                // either fails, and only then does the TaskRunnable action run.
                final io.reactivex.rxjava3.core.Completable permissions = io.reactivex.rxjava3.core.Completable.mergeArray(sources);
                result = permissions.andThen(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(
                        new TaskRunnable(1, this.presenter)));
            }
            else if (adminApi.isProfileOwner())
            {
                result = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(
                        new AdminStateRunnable(1, presenter));
            }
            else if (adminApi.isDeviceAdmin())
            {
                result = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(
                        new HelpDeskUpdateRunnable(2, presenter));
            }
            else
            {
                final io.reactivex.rxjava3.core.CompletableSource[] sources = new io.reactivex.rxjava3.core.CompletableSource[2];
                // Waits for the first sink event that passes ValidUserInfoFilter, then on the io
                // scheduler maps it through DisableSystemInfoCallback to an empty Completable; if
                // no such event arrives, this source never completes.
                sources[0] = EventSink.sink
                                          .filter(new ValidUserInfoFilter())
                                          .take(1L)
                                          .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                          .flatMapCompletable(new DisableSystemInfoCallback());
                // blockingAwait holds the running thread until removal ends and rethrows its error
                // as a failure of this action.
                final io.reactivex.rxjava3.functions.Action removeAdmin = () -> adminApi.createRemovalCompletable().blockingAwait();
                sources[1] = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(removeAdmin);

                final io.reactivex.rxjava3.internal.operators.completable.CompletableMergeArray actions = new io.reactivex.rxjava3.internal.operators.completable.CompletableMergeArray(sources);
                // alwaysTrue turns an error from either merged source into normal completion, so
                // this branch never signals failure downstream.
                result = new io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(actions, io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue());
            }
        }
        else
        {
            result = io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
        }

        return result;
    }
}
