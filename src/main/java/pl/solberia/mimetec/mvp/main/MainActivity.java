/*
 * Main dashboard screen implementing the MainView callbacks that MainPresenter invokes. Most
 * callbacks start another activity or toggle tile views in the data-bound layout. Setup runs in
 * showAdminRequired: it inflates the layout, injects the presenter, attaches this activity as the
 * presenter's view and subscribes the presenter's streams into a fresh CompositeDisposable.
 * onResume re-reads presenter state to refresh two tiles. onDestroy disposes those subscriptions
 * and swaps the presenter's view for a NavOptionsFactory, so later view calls go there instead of
 * to the destroyed activity.
 */
package pl.solberia.mimetec.mvp.main;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import enrollment.EnrollmentActivity;

import androidx.databinding.DataBindingUtil;

import app.databinding.MainBaseBinding;

import dagger.android.AndroidInjection;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

import app.navigation.options.AboutClickListener;
import app.navigation.options.ActionMessageMapper;
import app.navigation.options.ActionMessagePredicate;
import app.navigation.options.AppsClickListener;
import app.navigation.options.CommandSyncFunction;
import app.navigation.options.DashboardClickListener;
import app.navigation.options.DeviceClickListener;
import app.navigation.options.MainPresenter;
import app.navigation.options.MainView;
import app.navigation.options.NavOptionsFactory;
import app.navigation.options.PoliciesClickListener;
import app.navigation.options.PresenterStopConsumer;
import app.navigation.options.SettingsClickListener;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.app.ui.applications.ApplicationsActivity;
import pl.solberia.mimetec.app.ui.device.DeviceActivity;
import pl.solberia.mimetec.app.ui.enroll.eula.EulaClickListener;
import pl.solberia.mimetec.app.ui.files.FilesActivity;
import pl.solberia.mimetec.app.ui.helpdesk.HelpDeskActivity;
import pl.solberia.mimetec.app.ui.info.InfoActivity;
import pl.solberia.mimetec.app.ui.message.MessagesActivity;
import pl.solberia.mimetec.core.database.domain.migration.SyncAllRealmRecordsRunnable;
import pl.solberia.mimetec.domain.SolberiaStatus;
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import screens.ScreenView;

public class MainActivity extends entry.NoOpActivity implements MainView, ScreenView {

    /**
     * Filled by AndroidInjection.inject inside showAdminRequired. onResume and onDestroy
     * null-check it, while onBackPressed and showAdminRequired dereference it directly.
     */
    public MainPresenter presenter2;
    /**
     * Assigned by DataBindingUtil in showAdminRequired. The tile and toolbar callbacks dereference
     * it, so they must not run before that.
     */
    public MainBaseBinding binding;

    @Override
    public void openSettings() {
        startActivity(new Intent(this, HelpDeskActivity.class));
    }

    @Override
    public void showLastSeen(String date) {
        // The offline_time string, with date formatted into it, is parsed as HTML, so its markup
        // styles the shown text.
        binding.connectionTime.setText(Html.fromHtml(getString(R.string.offline_time, date)));
    }

    @Override
    public void showSyncTime(long time) {
        binding.supportTile.textView.setVisibility(View.VISIBLE);
        // Concatenating an empty string turns the long into decimal text, so 42 shows as "42".
        binding.supportTile.textView.setText(time + "");
    }

    @Override
    public void showLoading() {
        // Loading is signalled by hiding the files tile title, and hideLoading restores it.
        // onResume chooses between the two.
        binding.filesTile.titleText.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.filesTile.titleText.setVisibility(View.VISIBLE);
    }

    @Override
    public void openDevice() {
        startActivity(new Intent(this, FilesActivity.class));
    }

    @Override
    public void openApps() {
        startActivity(new Intent(this, DeviceActivity.class));
    }

    @Override
    public void refreshData() {
        startActivity(new Intent(this, InfoActivity.class));
    }

    @Override
    public void showUserName(String mdm) {
        binding.registeredOn.setText(getString(R.string.registered_on, mdm));
    }

    @Override
    public void showEmptyState() {
        binding.supportTile.textView.setVisibility(View.GONE);
    }

    @Override
    public void showCount(int count) {
        binding.toolbar.appBar.root.setVisibility(View.VISIBLE);
        binding.toolbar.appBar.title.setText(count + "");
        // Attaches a new AboutClickListener each time a count is shown, replacing the earlier one.
        binding.toolbar.appBar.root.setOnClickListener(new AboutClickListener(this));
    }

    @Override
    public void openAbout() {
        startActivity(new Intent(MainActivity.this, InteractionRequiredActivity.class));
    }

    @Override
    public void onBackPressed() {
        // Back goes through the presenter's current view. After setup that is this activity, so
        // close finishes it with animation.
        presenter2.view.close();
    }

    @Override
    public void close() {
        finishWithAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        MainPresenter presenter = presenter2;

        if (presenter != null) {
            // Ends every subscription added in showAdminRequired, including the relay and command
            // streams.
            presenter.disposable.dispose();
            presenter.view = new NavOptionsFactory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        MainPresenter presenter = presenter2;

        if (presenter != null) {
            long syncTime = presenter.databaseApi.getRetryPolicy().getZoneTimestamp();

            // The unread message count; at zero the empty state is shown instead of a number.
            if (syncTime != 0L) {
                presenter.view.showSyncTime(syncTime);
            } else {
                presenter.view.showEmptyState();
            }

            // The title is shown only when the last sync is strictly newer than the last
            // modification. With both at 5, 5 > 5 is false, so showLoading runs.
            if (presenter.filesProvider.get().getLastSync() > presenter.filesProvider.get().getLastModified()) {
                presenter.view.hideLoading();
            } else {
                presenter.view.showLoading();
            }
        }
    }

    @Override
    public void showAdminRequired() {
        // Layout inflation precedes injection, and injection precedes every presenter access,
        // because presenter2 is set by AndroidInjection.inject.
        binding = (MainBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);
        AndroidInjection.inject(this);
        binding.toolbar.titleText.setText(R.string.activated);

        MainPresenter presenter = presenter2;
        presenter.view = this;
        // A new CompositeDisposable is stored on the presenter. onDestroy disposes it.
        CompositeDisposable disposable = presenter.disposable = new CompositeDisposable();
        io.reactivex.rxjava3.core.Completable userInfoCompletable = presenter.connectionProvider.get().userInfo.awaitFirstEvent();
        SyncAllRealmRecordsRunnable syncAllRealmRecordsRunnable = new SyncAllRealmRecordsRunnable(1, presenter);
        io.reactivex.rxjava3.functions.Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        CallbackCompletableObserver userInfoObserver = new CallbackCompletableObserver(onError, syncAllRealmRecordsRunnable);
        // When the user info completable completes, SyncAllRealmRecordsRunnable variant 1 runs
        // with the presenter. Errors go to ON_ERROR_MISSING, which forwards them to
        // RxJavaPlugins.onError.
        userInfoCompletable.subscribe(userInfoObserver);
        disposable.add(userInfoObserver);
        // Connection relay events are delivered on statusProvider's ioScheduler to
        // PresenterStopConsumer.
        disposable.add(presenter.connectionProvider.get().connectionManager
                .getRelay()
                .observeOn(presenter.statusProvider.get().ioScheduler())
                .subscribe(new PresenterStopConsumer(presenter)));
        presenter.refreshState();
        // Re-reads the field after refreshState, so later subscriptions join whichever disposable
        // the presenter holds at that point.
        disposable = presenter.disposable;

        // Each eventsConfig event is handled on the main thread by CommandSyncFunction variant 0,
        // and the resulting completables are merged. An error from any of them ends the whole
        // stream.
        io.reactivex.rxjava3.core.Completable deactivate = presenter.eventsConfig
                .getRelay()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(new CommandSyncFunction(0, presenter));
        Action onComplete = Functions.EMPTY_ACTION;
        CallbackCompletableObserver deactivateObserver = new CallbackCompletableObserver(onError, onComplete);
        deactivate.subscribe(deactivateObserver);
        disposable.add(deactivateObserver);
        // Three-way enrollment branch. If enrolled, it pushes the fourth step. Otherwise, if the
        // "dev status first" flag is false or missing, it publishes DURING and pushes the second
        // step. If neither applies, it clears the subject and publishes ACTIVATED.
        if (presenter.domainProvider.get().isEnrolled()) {
            presenter.enrollProvider.get().pushFourth();
        } else if (!presenter.deviceProvider.get().getBooleanOr("dev status first", false)) {
            presenter.settingsStore.publish(SolberiaStatus.DURING);
            presenter.enrollProvider.get().pushSecond();
        } else {
            presenter.enrollProvider.get().clearSubject();
            presenter.settingsStore.publish(SolberiaStatus.ACTIVATED);

            // Handles only the first matching command
            CompositeDisposable commandsDisposable = presenter.disposable;
            // take(1) completes the stream after one command passes ActionMessagePredicate, and
            // ActionMessageMapper turns that command into the completable that runs.
            io.reactivex.rxjava3.core.Completable firstCommand = presenter.commandProvider.get().getRelay().filter(new ActionMessagePredicate()).take(1L).flatMapCompletable(new ActionMessageMapper(presenter));
            CallbackCompletableObserver commandObserver = new CallbackCompletableObserver(onError, onComplete);
            firstCommand.subscribe(commandObserver);
            commandsDisposable.add(commandObserver);
        }

        // Each tile gets its listener here, and the pairing does not follow the tile names. For
        // example, the messages tile uses DashboardClickListener and the files tile uses
        // DeviceClickListener.
        binding.messagesTile.root.setOnClickListener(new DashboardClickListener(this));
        binding.deviceTile.root.setOnClickListener(new SettingsClickListener(this));
        binding.supportTile.getRoot().setOnClickListener(new PoliciesClickListener(this));
        binding.appsTile.getRoot().setOnClickListener(new AppsClickListener(this));
        binding.filesTile.getRoot().setOnClickListener(new DeviceClickListener(this));
        binding.infoTile.root.setOnClickListener(new EulaClickListener(1, this));
    }

    @Override
    public void showError() {
        startActivity(new Intent(this, ApplicationsActivity.class));
    }

    @Override
    public void openPolicies() {
        startActivity(new Intent(this, MessagesActivity.class));
    }

    @Override
    public void showStatus(String status) {
        binding.connectionTime.setText(Html.fromHtml(getString(R.string.online_time, status)));
    }

    @Override
    public void showDialog() {
        // Hides the app bar that showCount made visible.
        binding.toolbar.appBar.root.setVisibility(View.GONE);
    }
}
