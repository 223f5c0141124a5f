/*
 * Adds Completable extensions that build the next stage only after the previous one completes.
 * They use MaybeSupplier and SingleSupplier so each subscription runs the builder again. Merge
 * failures are mapped by MergeErrorMapper, and retries are handled by RetryConfig and
 * RetryDelayFunction. The JvmName annotation sets the class name Java callers see.
 */
@file:JvmName("RxCompletableKt")

package domain.rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.functions.Functions
import pl.solberia.mimetec.core.shared.common.tool.rx.scheduler.ThreadManager
import rx.scheduler.SchedulerProvider

fun Disposable.disposeWith(
    disposables: CompositeDisposable
) {
    // Disposing or clearing the composite also disposes this subscription, and adding to an
    // already disposed composite disposes it at once.
    disposables.add(this)
}

/**
 * The function runs only after upstream completes, again on each subscription, and never if
 * upstream fails.
 */
fun Completable.andThenCompletable(
    function: Function0<CompletableSource>
): Completable =
	andThen(Completable.defer { function() })

fun <T : Any> Completable.andThenMaybe(
    function: Function0<MaybeSource<T>>
): Maybe<T> =
	andThen(
		Maybe.defer(
			MaybeSupplier(function)
		)
	)

/**
 * SingleSupplier here wraps the function that yields an ObservableSource, so it is called once per
 * subscription.
 */
fun <T : Any> Completable.andThenObservable(
    function: Function0<ObservableSource<T>>
): Observable<T> =
	andThen(
		Observable.defer(
			SingleSupplier(function)
		)
	)

fun <T : Any> Completable.andThenSingle(
    function: Function0<SingleSource<T>>
): Single<T> =
	andThen(
		Single.defer<T> { function() }
	)

/**
 * Completion is ignored, and errors go to an empty consumer, so failures are dropped instead of
 * reaching the global RxJava error handler.
 */
fun Completable.subscribeIgnoring(): Disposable =
	subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer())

// Runs both with delayed errors and wraps any failure in a MergeInArrayException
fun Completable.onErrorResume(
    second: Completable
): Completable =
	Completable.mergeArrayDelayError(
		this,
		second
	).onErrorResumeNext(MergeErrorMapper.instance)

/**
 * Each call makes a new RetryConfig, so its attempt count is separate from other chains, and its
 * timers run on the computation scheduler.
 */
fun Completable.retryWithDelay(
    maxRetries: Int, delay: Long
): Completable =
	retryWhen(
		RetryConfig(
			maxRetries,
			delay
		)
	)

/**
 * The group is acquired on subscribe. It is released on completion, error or dispose.
 */
fun Completable.runOnGroup(
    group: ThreadManager.ThreadGroup, scheduler: SchedulerProvider
): Completable =
	Completable.defer {
		// Without defer, acquire would run once when runOnGroup is called; with it, each
		// subscription gets its own acquire and one matching release in doFinally.
		subscribeOn(
			scheduler.createScheduler(
				ThreadManager.acquire(group)
			)
		).doFinally { ThreadManager.release(group) }
	}

/**
 * Checks isDisposed first, so onComplete is never sent to a disposed emitter.
 */
fun CompletableEmitter.completeIfNotDisposed() = if (!isDisposed) onComplete() else Unit
