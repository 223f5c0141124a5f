package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.core.database.domain.migration.MultiStepRunnable

class PolicyMigrationMapper(
    val migrationDependencies: PolicyMigrationDependencies,
) : Function<List<Pair<app.policy.PolicyDto, Int>>, Completable> {
    /**
     * Pairs MultiStepRunnable variant 2 with storing packageNames as app versions. Neither action
     * runs before subscription.
     */
    override fun apply(packageNames: List<Pair<app.policy.PolicyDto, Int>>): Completable {
        val removeSettingsSources = MultiStepRunnable(
            2,
            migrationDependencies
        ).run { CompletableFromAction(this) }

        // A null packageNames is detected only when this action runs, not here.
        val applySettingsSources = PolicyApplyRunnable(
            0,
            migrationDependencies,
            packageNames
        ).run { CompletableFromAction(this) }

        return removeSettingsSources.andThen(applySettingsSources)
    }
}
