/*
 * Receives package broadcasts, extracts the package name and, for added or changed packages,
 * starts an Rx chain that logs the name and runs AppInstalledFlow or AppUninstallFlow. Each chain
 * turns every error into completion and is subscribed on a new thread, so onReceive does not wait
 * for it.
 */
package app.applications.events

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import java.util.concurrent.Callable

class PackageChangeReceiver(val controller: AppInstallController) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        // For data "package:com.example" this yields "com.example"; a null intent or missing data
        // gives null, which makes MaybeFromCallable complete empty, so neither the logger nor the
        // flow runs.
        val packageName = intent?.data?.encodedSchemeSpecificPart
        val changedComponents =
            intent?.getStringArrayExtra(Intent.EXTRA_CHANGED_COMPONENT_NAME_LIST)

        // Actions other than added and changed are ignored.
        when (intent?.action) {
            Intent.ACTION_PACKAGE_ADDED -> {
                // The second consumer in MaybePeek is the onSuccess hook, so logging happens once,
                // before the flow, and only for a non-null name.
                io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(
                    MaybeFlatMapCompletable(
                        io.reactivex.rxjava3.internal.operators.maybe.MaybePeek(
                            io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable(Callable<String> { packageName }),
                            io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), PackageAddedConsumer(controller),
                            Functions.emptyConsumer(), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                        ),
                        AppInstalledFlow(controller)
                    )
                , io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
                    .subscribeOn(controller.scheduler.newThreadScheduler())
                    .subscribeIgnoring()
            }

            Intent.ACTION_PACKAGE_CHANGED -> {

                // ChangedComponentFilter keeps the name only if the extra list holds the package
                // name itself: ["com.a"] passes for com.a, while ["com.a/.Main"] or a null list
                // drops it.
                io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(
                    MaybeFlatMapCompletable(
                        io.reactivex.rxjava3.internal.operators.maybe.MaybePeek(
                            io.reactivex.rxjava3.internal.operators.maybe.MaybeFilter(
                                io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable(Callable<String> { packageName }),
                                ChangedComponentFilter(changedComponents)
                            ),
                            io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), PackageChangedConsumer(controller),
                            Functions.emptyConsumer(), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                        ),
                        AppUninstallFlow(controller)
                    )
                , io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
                    .subscribeOn(controller.scheduler.newThreadScheduler())
                    .subscribeIgnoring()
            }
        }
    }

}
