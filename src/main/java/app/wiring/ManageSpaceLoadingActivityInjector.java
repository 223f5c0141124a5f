/*
 * Gives a ManageSpaceLoadingActivity a new ManageSpacePresenter built from the component's
 * scheduler provider. The scheduler is fetched on every inject, before the presenter is
 * constructed.
 */
package app.wiring;

import managespace.ManageSpacePresenter;
import rx.scheduler.SchedulerProvider;
import dagger.android.AndroidInjector;
import pl.solberia.mimetec.mvp.manage_space.ManageSpaceLoadingActivity;

public final class ManageSpaceLoadingActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public ManageSpaceLoadingActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        // The cast fails with ClassCastException for another type, before the scheduler is
        // requested.
        ManageSpaceLoadingActivity typed = (ManageSpaceLoadingActivity) target;
        SchedulerProvider schedulerProvider = component.schedulerProvider.get();
        typed.presenter = new ManageSpacePresenter(schedulerProvider);
    }
}
