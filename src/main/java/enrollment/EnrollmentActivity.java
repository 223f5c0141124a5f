/*
 * Base screen for the enrollment flow: it implements the view callbacks the presenter drives and
 * owns the session holder. onCreate builds the session holder, waits for the first load result and
 * finishes on failure, then creates the presenter. onStart attaches the presenter, publishes the
 * Play services prompt state and subscribes, and onStop detaches it again. Navigation methods move
 * on to the welcome, permission or main screens.
 */
package enrollment;

import app.support.RunnableTask;
import progress.ProgressView;
import progress.ScreenDialogs;

import android.content.Intent;
import android.os.Bundle;

import events.AppEvents;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import app.load.LoadFailed;

import pl.solberia.mimetec.activity.welcome.WelcomeActivity;
import pl.solberia.mimetec.mvp.main.GooglePlayServicesEventBus;
import pl.solberia.mimetec.mvp.permission.PermissionRegistrationInfoActivity;

import app.afw.AfwChecker;

import session.SessionHolder;

import app.events2.FirstEventSource;

/**
 * Admin激活相关的activity
 */
public abstract class EnrollmentActivity extends androidx.appcompat.app.AppCompatActivity implements EnrollmentView, ProgressView {
    /**
     * 当前Activity
     */
    public final EnrollmentActivity self = this;

    /**
     * 会话持有者
     */
    public SessionHolder lifecycle;

    @Override
    public final Completable runAction(final AfwChecker action) {
        // The Completable from ensurePlayServices is subscribed on the Android main thread.
        return action.ensurePlayServices(this).subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public final boolean checkCondition(final AfwChecker condition) {
        return condition.isAfwAvailable(this);
    }

    @Override
    public final void startWelcome() {
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing welcome screen and drops the activities above
        // it; this screen then finishes too.
        startActivity(new Intent(self, WelcomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    /**
     * The dialogs showError shows its message in.
     */
    public final ScreenDialogs dialogs = new ScreenDialogs(this);

    @Override
    public final ScreenDialogs getDialogs() {
        return dialogs;
    }

    @Override
    public final void showError(final String msg) {
        // The message is handed to a RunnableTask posted to the UI thread, so showError can be
        // called from any thread.
        this.runOnUiThread(new RunnableTask(1, this, msg));
    }

    @Override
    public final void releaseSession() {
        lifecycle.release();
    }

    @Override
    public final void exitToMain() {
        // FinishEnrollmentRunnable releases the session, sets the result and opens the main screen
        // on the UI thread.
        runOnUiThread(new FinishEnrollmentRunnable(this));
    }

    @Override
    public final void finish() {
        // lifecycle is created in onCreate, so finish relies on onCreate having run first;
        // onDestroy disables and releases it again.
        lifecycle.enabled = false;
        lifecycle.release();
        super.finish();
    }

    /**
     * Finishes with the slide-out transition.
     */
    public final void finishWithAnimation() {
        finish();
        // The transition override follows finish() so it applies to this closing.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the presenter can report a cancelled admin request.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @Deprecated
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle = new SessionHolder(self);
        // Takes only the first load event; an empty stream counts as LoadFailed, and any result
        // other than Loaded finishes this activity.
        new SingleFlatMapCompletable<>(FirstEventSource.events.firstElement().defaultIfEmpty(new LoadFailed(new Throwable("Unknown"))), new EnrollmentCompletableMapper(this)).subscribe();
        // The presenter constructor may route at once when the view it receives is a NoOpActivity.
        presenter = new EnrollmentPresenter(new BaseViewHolder(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycle.enabled = false;
        lifecycle.release();
    }

    /**
     * 最新的Intent
     */
    public Intent pendingIntent;

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Only stores the intent; onResume passes it back in.
        pendingIntent = intent;
    }

    /**
     * 进入后台
     */
    @Override
    public void onPause() {
        super.onPause();
        AppEvents.relay.accept("activity_paused");
    }

    /**
     * 进入前台
     */
    @Override
    public void onResume() {
        super.onResume();
        AppEvents.relay.accept("activity_resumed");
        // Before any new intent arrives, the launch intent is used, so every resume stores a
        // non-null intent.
        onNewIntent(pendingIntent == null ? getIntent() : pendingIntent);
    }

    /**
     * 包装器
     */
    public EnrollmentPresenter presenter;

    @Override
    public final void onStart() {
        super.onStart();

        // 调整play服务状态
        final GooglePlayServicesEventBus.Status status = presenter.onCreate(this)
                ? GooglePlayServicesEventBus.Status.HIDE
                : GooglePlayServicesEventBus.Status.SHOW;
        presenter.googleServicesBusProvider.get().statusRelay.accept(status);

        // 订阅事件
        presenter.subscribe();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clears the subscriptions and swaps in a no-op view, so callbacks after stop do nothing.
        presenter.onDestroy();
    }

    @Override
    public final void restartForPermission() {
        final Intent src = getIntent();
        final Class<? extends EnrollmentActivity> dest = this.getClass();
        final Intent previous = new Intent(this, PermissionRegistrationInfoActivity.class);
        previous.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The launch intent gets a "class" extra naming this concrete subclass, and all its extras
        // are copied to the permission screen; REORDER_TO_FRONT reuses an existing instance.
        src.putExtra("class", dest);
        previous.putExtras(src);
        startActivity(previous);
        finish();
    }
}
