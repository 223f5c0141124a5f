/*
 * Starts a background MDM-disable action and closes at once, without waiting for it to finish.
 */
package pl.solberia.mimetec.app.ui.afw.disablemdm

import android.app.Activity
import android.os.Bundle
import app.management.ApplicationManager
import dagger.android.AndroidInjection
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import runnables.DispatchRunnable

class MdmDisableSupportActivity : Activity() {

    @Inject
    lateinit var applications: ApplicationManager

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // Do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so that applications is set before any later use.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The alwaysTrue predicate turns every error from DispatchRunnable into a normal
        // completion. subscribeOn moves that work to the io scheduler.
        val disabling = CompletableOnErrorComplete(Completable.fromAction(DispatchRunnable(0, this)), io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
            .subscribeOn(Schedulers.io())

        disabling.subscribeIgnoring()

        // Called right after subscribing, so the activity finishes while the action may still be
        // running.
        finish()
    }

    companion object {
        const val DEFAULT_CODE = Activity.RESULT_CANCELED
    }
}
