/*
 * Shows the permissions needed during registration as a recycler list and acts as the view and
 * router for a PermissionPresenter. Each resume attaches the activity as router, clears the
 * presenter's domain subject, and runs a deferred permission-state check on the IO scheduler. The
 * check result is mapped to presenter work, and errors go to an error mapper. Pausing swaps in an
 * empty router so the presenter stops calling the activity. Permission results, rationale queries
 * and requests pass between the system and the presenter through this class, and back navigation
 * is blocked.
 */
package pl.solberia.mimetec.mvp.permission;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseActivity;

import app.databinding.ButtonRecyclerBaseBinding;

import dagger.android.AndroidInjection;

import androidx.core.app.ActivityCompat;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext;
import io.reactivex.rxjava3.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import permissionlist.PermissionListDecoration;
import permissionlist.PermissionStatus;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.app.ui.dialog.SettingsPermissionRationaleDialog;
import pl.solberia.mimetec.domain.enroll.TaskRunnable;

import io.reactivex.rxjava3.core.Completable;

public class PermissionRegistrationInfoActivity extends BaseActivity implements PermissionPresenterView {
    public static final int REQUEST_CODE = 0;

    public Intent intent;
    public PermissionPresenter presenter;
    public PermissionAdapter adapter;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode is ignored. Every result goes to the presenter with this activity passed
        // along.
        presenter.onRequestPermissionsResult(permissions, grantResults, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onResume reads presenter.
        AndroidInjection.inject(this);
        ButtonRecyclerBaseBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration_permissions);
        // The adapter is created here rather than injected. AdapterUpdateAction later swaps its
        // items in place.
        adapter = new PermissionAdapter();
        intent = getIntent();
        viewBinding.recycler.addItemDecoration(new PermissionListDecoration(this));
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        viewBinding.recycler.setAdapter(adapter);
        PermissionRequestClickListener listener = new PermissionRequestClickListener(this);
        viewBinding.actionButton.setOnClickListener(listener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        PermissionPresenter presenter = this.presenter;
        presenter.router = this;
        presenter.domainRepository.clearSubject();
        PermissionStateSupplier updateCheck = new PermissionStateSupplier(presenter, this);
        // SingleDefer calls the supplier at subscription time, so the permission state is read
        // fresh on each resume and, given subscribeOn below, on the IO scheduler.
        io.reactivex.rxjava3.internal.operators.single.SingleDefer single =
                new io.reactivex.rxjava3.internal.operators.single.SingleDefer<>(updateCheck);
        ReadablePermissionsMapper checkMapper = new ReadablePermissionsMapper(presenter);
        Completable subscribed = new SingleFlatMapCompletable<>(single, checkMapper).subscribeOn(Schedulers.io());
        ErrorToCompletableMapper errorMapper = new ErrorToCompletableMapper(this);
        // If the check fails, the error mapper supplies the Completable to resume with.
        Completable completable = new CompletableResumeNext(subscribed, errorMapper);
        // The returned subscription is not stored. Errors that still reach it are printed by the
        // consumer.
        completable.subscribe(new CallbackCompletableObserver(new androidx.compose.material.PrintErrorConsumer(), Functions.EMPTY_ACTION));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The empty view receives presenter callbacks made after the pause instead of this
        // activity.
        presenter.router = new PermissionPresenterView.EmptyPermissionPresenterView();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public final boolean shouldShowRationale(String permission) {
        // shouldShowRequestPermissionRationale exists on Activity only from API 23, which the
        // annotation asserts for this call.
        return shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public final Context getContext() {
        return this;
    }

    @Override
    public final void showMessage(String message) {
        // Shows message in a rationale dialog whose action is an OpenSettingsAction bound to this
        // activity.
        SettingsPermissionRationaleDialog
                .create(this, message, new OpenSettingsAction(this))
                .show();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public final void requestAndroidPermissions(String[] androidPermissions) {
        PermissionRequester2.requestPermissions(this, androidPermissions);
    }

    @Override
    public final boolean anyShouldShowRationale(List<String> androidPermissions) {
        // Returns true at the first permission that needs a rationale. An empty list returns
        // false.
        for (String permission : androidPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    @Deprecated
    @Override
    public final Completable showCompletion() {
        // The task runs when subscribed. If it throws, FinishOnErrorFunction turns the error into
        // finishing the activity.
        CompletableFromAction completion = new CompletableFromAction(new TaskRunnable(2, this));
        return new CompletableResumeNext(completion, new FinishOnErrorFunction(this));
    }

    @Override
    public final Completable showRequestDialog(List<PermissionStatus> itemsToAlert) {
        // Returns a deferred update: the adapter is diffed and refreshed only when the Completable
        // is subscribed, on that thread.
        return new CompletableFromAction(new AdapterUpdateAction(this, itemsToAlert));
    }

    @Override
    public final void onBackPressed() {
        // block
    }
}
