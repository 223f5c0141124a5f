/*
 * Shows a loading screen while waiting for the first event from a shared event source, then hands
 * control to the presenter through a completion mapper or an error mapper. Each resume builds a
 * new chain. The first event is observed on the UI scheduler, mapped to a Completable, and any
 * error is routed to a fallback Completable. The whole chain is subscribed on the IO scheduler.
 * The subscription lasts only from onResume to onPause.
 */
package pl.solberia.mimetec.mvp.manage_space;

import android.app.Activity;
import android.os.Bundle;

import dagger.android.AndroidInjection;

import app.events2.FirstEventSource;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeObserveOn;

import java.util.Objects;

import managespace.LoadingCompletionMapper;
import managespace.LoadingErrorMapper;
import managespace.LoadingView;
import managespace.ManageSpacePresenter;

import pl.solberia.mimetec.R;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;

import rx.scheduler.SchedulerProvider;

public class ManageSpaceLoadingActivity extends Activity implements LoadingView {
    public ManageSpacePresenter presenter;

    private CallbackCompletableObserver navigationObserver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onResume, which dereferences presenter and its schedulers.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_manage_space_loading);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ManageSpacePresenter presenter = this.presenter;
        // firstElement takes only the first event and then completes. If the source completes with
        // no event, the Maybe completes empty and the flat-map completes without calling the
        // completion mapper.
        Maybe firstEvent = FirstEventSource.events.firstElement();
        SchedulerProvider schedulers = presenter.schedulers;
        Scheduler scheduler = schedulers.ui();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Events are delivered on the UI scheduler, so the completion mapper runs there.
        // Subscription work happens on the IO scheduler set below.
        MaybeObserveOn observed = new MaybeObserveOn<>(firstEvent, scheduler);
        LoadingCompletionMapper completionMapper = new LoadingCompletionMapper(presenter, this);
        MaybeFlatMapCompletable completable = new MaybeFlatMapCompletable<>(observed, completionMapper);
        LoadingErrorMapper errorMapper = new LoadingErrorMapper(presenter, this);
        // If the mapped Completable fails, the error mapper supplies the Completable to continue
        // with instead.
        Completable navigation = new CompletableResumeNext(completable, errorMapper).subscribeOn(schedulers.io());
        // The subscription is stored and disposed in onPause; a later resume subscribes again.
        navigationObserver = new CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION);
        navigation.subscribe(navigationObserver);
    }

    @Override
    public final void onPause() {
        // The null check covers a pause with no stored subscription. Clearing the field makes a
        // second pause a no-op.
        if (navigationObserver != null) {
            navigationObserver.dispose();
            navigationObserver = null;
        }
        super.onPause();
    }
}
