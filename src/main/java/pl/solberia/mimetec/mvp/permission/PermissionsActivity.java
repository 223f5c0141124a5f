/*
 * Lists permissions in a recycler and acts as the dialog view for PermissionPresenter2, then
 * forwards to a follow-up activity once permissions are handled. Each resume attaches the activity
 * as the presenter's interactor and runs a deferred permission-state check on the IO scheduler.
 * The check result is mapped to presenter work, and errors are handed back to the presenter. Each
 * pause swaps in a detached view. The next activity to open comes from the launching intent's
 * "class" extra, and the intent's extras are passed on to it.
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

import app.databinding.PermissionListBaseBinding;

import dagger.android.AndroidInjection;
import com.google.android.gms.measurement.internal.DetachedPermissionDialogView;

import androidx.core.app.ActivityCompat;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext;
import io.reactivex.rxjava3.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

import permissionlist.PermissionListDecoration;
import permissionlist.PermissionStatus;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.app.ui.dialog.SettingsPermissionRationaleDialog;
import pl.solberia.mimetec.domain.communication.connection.ConnectionAction;

import io.reactivex.rxjava3.core.Completable;

public class PermissionsActivity extends BaseActivity implements PermissionDialogView {

    public PermissionListAdapter adapter;
    public Intent intent;

    public PermissionPresenter2 presenter;

    /**
     * Refers to this activity and serves as the context for the item decoration.
     */
    public final PermissionsActivity self = this;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionListBaseBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_permissions);
        // The layout is inflated first, and injection then runs before setAdapter reads the
        // adapter field.
        AndroidInjection.inject(this);
        // The launching intent is kept so finishRequest can read its class extra and copy its
        // extras.
        intent = getIntent();

        viewBinding.toolbar.titleText.setText(R.string.permission_tab);
        viewBinding.permissionList.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        );
        viewBinding.permissionList.setAdapter(adapter);
        viewBinding.permissionList.addItemDecoration(new PermissionListDecoration(self));
        viewBinding.grantAllButton.setOnClickListener(new PermissionButtonClickListener(this));

    }

    @Override
    public final void onResume() {
        super.onResume();
        PermissionPresenter2 presenter = this.presenter;
        presenter.interactor = this;
        PermissionStateSupplier updateCheck = new PermissionStateSupplier(presenter, this);
        io.reactivex.rxjava3.internal.operators.single.SingleDefer single =
                new io.reactivex.rxjava3.internal.operators.single.SingleDefer<>(updateCheck);
        RationalePermissionsMapper checkMapper = new RationalePermissionsMapper(presenter);
        Completable subscribed = new SingleFlatMapCompletable<>(single, checkMapper).subscribeOn(Schedulers.io());
        // Errors from the check are passed to the presenter, which supplies the Completable to
        // continue with.
        ErrorToPresenterMapper errorMapper = new ErrorToPresenterMapper(presenter);
        Completable completable = new CompletableResumeNext(subscribed, errorMapper);
        completable.subscribe(new CallbackCompletableObserver(new androidx.compose.material.PrintErrorConsumer(), Functions.EMPTY_ACTION));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // While the activity is paused, a detached view absorbs presenter callbacks.
        presenter.interactor = new DetachedPermissionDialogView();
    }

    @Override
    public final void onBackPressed() {
        PermissionPresenter2 presenter = this.presenter;
        // When every permission is granted, the interactor, which is this activity while resumed,
        // opens the next screen. The Completable from presenter.view is run in either case.
        if (presenter.container.allGranted()) {
            presenter.interactor.finishRequest();
        }
        Completable completable = presenter.view.execute();
        // Errors are only printed, and the subscription is not stored.
        completable.subscribe(new CallbackCompletableObserver(new androidx.compose.material.PrintErrorConsumer(), Functions.EMPTY_ACTION));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        presenter.onRequestPermissionsResult(permissions, grantResults, this);
    }

    @Override
    public final void finishRequest() {

        // The class extra must hold a Class. Another type fails the cast, and null makes the
        // Intent constructor throw. The extras include the class extra itself, so it is forwarded
        // too.
        Serializable className = intent.getSerializableExtra("class");
        Bundle extras = intent.getExtras();
        // This local intent shadows the field: the field is the incoming intent and this one is
        // outgoing.
        Intent intent = new Intent(this, (Class<?>) className);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        // finish removes this activity, so going back from the next screen does not return here.
        finish();
    }

    @Override
    public final void showMessage(String message) {
        SettingsPermissionRationaleDialog
                .create(this, message, new OpenAppSettingsAction(this))
                .show();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public final void requestAndroidPermissions(String[] androidPermissions) {
        // Requests go through PermissionRequester, unlike the registration screen, which uses
        // PermissionRequester2.
        PermissionRequester.requestAndroidPermissions(this, androidPermissions);
    }

    @Override
    public final boolean anyShouldShowRationale(List<String> androidPermissions) {
        // Returns true at the first permission needing a rationale. An empty list returns false.
        for (String permission : androidPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Completable showRequestDialog(List<PermissionStatus> itemsToAlert) {
        // Deferred: the ConnectionAction holding these items runs only when the Completable is
        // subscribed.
        return new CompletableFromAction(new ConnectionAction(2, this, itemsToAlert));
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public final boolean shouldShowRationale(String permission) {
        // Requires API 23, as the annotation asserts.
        return shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public final Context getContext() {
        return this;
    }
}
