/*
 * Decides at start-up whether any permission is still pending: if so, it shows a RecyclerView of
 * PermissionStatus items with apply and skip buttons; otherwise it opens EnrollActivity and
 * finishes. The activity serves as the presenter's ApnResult view only between onResume and
 * onPause. On each resume it refreshes permission flags on an IO thread and hands a sorted list to
 * the presenter through PermissionListConsumer. Permission requests, rationale checks, results and
 * the settings screen pass between this activity and WelcomePresenter.
 */
package pl.solberia.mimetec.activity.welcome;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import welcome.NotEmptyFunction;

import dagger.android.AndroidInjection;

import base.BaseActivity;

import androidx.core.app.ActivityCompat;

import app.databinding.OnboardingBindingBase;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.app.ui.dialog.SettingsPermissionRationaleDialog;
import pl.solberia.mimetec.app.ui.enroll.EnrollActivity;
import welcome.PermissionFlagsSupplier;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import welcome.ActivateDeviceAction;
import welcome.ApnResult;
import welcome.DeactivateSenderProvider;
import permissionlist.PermissionListDecoration;
import permissionlist.ListDiffCallback;
import welcome.WelcomePresenter;
import welcome.PendingPermissionFilter;
import pl.solberia.mimetec.mvp.permission.PermissionAdapter;
import welcome.PermissionComparator;
import welcome.PermissionErrorConsumer;
import welcome.PermissionListConsumer;
import welcome.PermissionLookup;
import permissionlist.PermissionStatus;
import welcome.SkipClickListener;
import welcome.VisiblePermissionFilter;

/**
 * Shows the permission list before moving on to enrolment.
 */
public class WelcomeActivity extends BaseActivity implements ApnResult {
    public final WelcomeActivity activity = this;
    public WelcomePresenter presenter;

    public PermissionAdapter adapter;
    public OnboardingBindingBase binding;

    @Override
    public final void showInternalError() {
        Toast.makeText(activity, R.string.internal_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidInjection.inject(this);
        WelcomePresenter presenter = this.presenter;
        HashMap permissions = presenter.permissions;
        Single pendingPermissions = Observable.fromIterable(permissions.keySet())
            .filter(new PendingPermissionFilter(presenter))
            .map(new PermissionLookup(permissions))
            .toList();
        // blockingGet runs the chain synchronously on the main thread, since no scheduler is set;
        // the Boolean from NotEmptyFunction chooses between the list screen and going straight to
        // enrolment.
        if ((Boolean) new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(pendingPermissions, new NotEmptyFunction()).blockingGet()) {
            binding = (OnboardingBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_welcome);

            // setup recycler view
            adapter = new PermissionAdapter();

            binding.permissionsList.setLayoutManager(new LinearLayoutManager(activity));
            binding.permissionsList.addItemDecoration(new PermissionListDecoration(activity));
            binding.permissionsList.setAdapter(adapter);

            binding.applyButton.setOnClickListener(new ActivateDeviceAction(this));

            binding.skipButton.setOnClickListener(new SkipClickListener(this));


        } else {
            // nothing to show, go straight on to the enroll screen
            setTheme(R.style.NoDisplay);
            // openEnrollScreen calls finish, and an activity finished inside onCreate goes to
            // onDestroy without onResume, so the null binding and adapter are never touched.
            openEnrollScreen();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public final void requestPermissions(String[] permissions) {
        DeactivateSenderProvider.requestPermissions(this, permissions);

    }

    @Override
    public final void setProgressVisible(boolean showProgress) {
        // True shows the skip button and false removes it from the layout with GONE; the check
        // skips a redundant setVisibility call.
        int visibility = showProgress ? View.VISIBLE : View.GONE;
        if (binding.skipButton.getVisibility() != visibility) {
            binding.skipButton.setVisibility(visibility);
        }

    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public final boolean shouldShowRationale(String permission) {
        // Framework call, available from API 23 as the annotation marks; shouldShowAnyRationale
        // uses ActivityCompat instead.
        return shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public final void openEnrollScreen() {
        Intent intent = new Intent(this, EnrollActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    public final void onResume() {
        super.onResume();
        WelcomePresenter presenter = this.presenter;
        // The presenter sees this activity as its view only while resumed; onPause swaps in a
        // ChannelNotificationBuilder instance.
        presenter.view = this;
        // SingleDefer calls PermissionFlagsSupplier only on subscription and the Single's value is
        // discarded; the permission keys are read only after it completes.
        Completable updateCheck = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle<>(
            new io.reactivex.rxjava3.internal.operators.single.SingleDefer<>(new PermissionFlagsSupplier(presenter)));
        HashMap permissions = presenter.permissions;
        // Keys pass VisiblePermissionFilter, are mapped to their values and sorted with
        // PermissionComparator; the whole chain, flag update included, runs on the IO scheduler
        // and delivers on the main thread.
        Single sortedPermissions = updateCheck.andThen(Observable.fromIterable(permissions.keySet()))
            .filter(new VisiblePermissionFilter(presenter))
            .map(new PermissionLookup(permissions))
            .toSortedList(new PermissionComparator())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
        sortedPermissions.subscribe(new ConsumerSingleObserver<>(new PermissionListConsumer(presenter), new PermissionErrorConsumer(this)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        presenter.view = new ApnResult.ChannelNotificationBuilder();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode is not examined; every result goes to the presenter.
        presenter.handlePermissionResult(permissions, grantResults, this);
    }

    @Override
    public final void setItems(List<PermissionStatus> items) {
        PermissionAdapter adapter = this.adapter;
        List<PermissionStatus> newlist = items;

        // The diff is computed while adapter.items still holds the old list, then the items are
        // replaced and the updates dispatched, so notifications describe data already in place.
        // With old [A, B], new [B, C] and ListDiffCallback matching equal items, A is reported
        // removed and C inserted.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(adapter.items, newlist));

        adapter.items.clear();
        adapter.items.addAll(newlist);

        diffResult.dispatchUpdatesTo(adapter);
    }

    @Override
    public final Unit openAppSettings() {
        // Opens the system details screen for this package via a package: URI; returning Unit lets
        // showErrorDialog pass the method as a Kotlin function.
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(i);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean shouldShowAnyRationale(List<String> permissions) {
        // Returns true at the first permission needing a rationale; an empty list gives false.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void showErrorDialog(String message) {
        SettingsPermissionRationaleDialog.create(this, message, this::openAppSettings).show();
    }

}
