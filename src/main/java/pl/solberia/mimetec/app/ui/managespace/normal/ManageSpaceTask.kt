/*
 * Runs one of several side effects chosen by kind, casting target to the type that branch needs. A
 * kind paired with a target of the wrong type fails with ClassCastException.
 */
package pl.solberia.mimetec.app.ui.managespace.normal

import android.view.View
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaAlarmAction
import pl.solberia.mimetec.core.database.room.domain.InitializeRoom
import pl.solberia.mimetec.core.shared.database.data.SecondaryDatabaseInitializationException
import pl.solberia.mimetec.mvp.splash.SplashActivity
import app.policy6.PolicyCoordinator
import domain.rx.FlatMapCompletableSupplier
import domain.rx.subscribeIgnoring

class ManageSpaceTask(val kind: Int, val target: Any) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                val viewModel = target as ManageSpaceViewModel
                // postValue can be called from a background thread, and the state is rebuilt from
                // current values on every run.
                viewModel.stateData.postValue(viewModel.buildState())
            }
            1 -> {
                // Opening the writable database makes Room run its migrations
                val database = (target as InitializeRoom).solberiaRoom.roomDatabase
                // A null database, open helper or writable database all count as failed
                // migrations.
                if (database?.openHelper?.writableDatabase == null) {
                    throw SecondaryDatabaseInitializationException("Migrations failed")
                }
            }
            2 -> {
                val cymeTra = (target as PolicyCoordinator).handlePolicyChanged
                // mergeArrayDelayError lets all four steps run and reports an error only after
                // every step has finished, so one failing step does not stop the rest.
                Completable.mergeArrayDelayError(
                        cymeTra.ixraRiaPort.completable,
                        cymeTra.resetPasswordAfterPolicyApplied.resetPassword(true).ignoreElement(),
                        Completable.defer(FlatMapCompletableSupplier(1, cymeTra.verifyPasswordSet)),
                        Completable.fromAction(PelleTiaAlarmAction(2, cymeTra))
                ).subscribeIgnoring()
            }
            else -> (target as SplashActivity).binding.progressBar.visibility = View.VISIBLE
        }
    }
}
