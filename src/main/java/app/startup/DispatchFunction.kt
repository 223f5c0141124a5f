package app.startup

import app.startup2.ErrorMessageConsumer
import app.startup2.RecoveryPolicyMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.domain.datarecovery.PolicyNotifier
import pl.solberia.mimetec.domain.datarecovery.RecoveryCallable
import pl.solberia.mimetec.domain.datarecovery.RecoveryPolicySupplier
import pl.solberia.mimetec.domain.permission.PermissionData
import pl.solberia.mimetec.mvp.permission.PermissionPresenter2
import pl.solberia.mimetec.mvp.permission.PermissionsContainer

/**
 * One function serves several call sites. The type picks the branch, and context and input must
 * have the types that branch casts to, or a ClassCastException follows.
 */
class DispatchFunction(
    val type: Int,
    val context: Any
) : Function<Any, Any> {

    override fun apply(input: Any): Any? {
        return when (type) {

            0 -> {
                val root = context as Solberia
                val throwable = input as Throwable

                val repository = root.repository
                val recovery = repository.onDatabaseError
                val recoveryRepo = recovery.recoveryRepo

                // Recovery runs first. The policy is read only after recovery completes, and it is
                // reported before it is applied.
                Completable.defer(RecoveryCallable(0, throwable, recoveryRepo))
                    .andThen(Single.defer(RecoveryPolicySupplier(recoveryRepo)))
                    .doOnSuccess(PolicyNotifier(recovery))
                    .flatMapCompletable(RecoveryPolicyMapper(throwable, repository))
                    .doOnError(ErrorMessageConsumer(repository))
            }

            1 -> {
                val message = context as String
                // The cast only checks that the input is a Throwable; the fixed message is
                // returned whatever the error.
                input as Throwable
                message
            }

            else -> {
                // Every type other than 0 and 1 ends up here.
                context as PermissionPresenter2
                val data = input as PermissionData

                PermissionsContainer.statusByType[data.permissionType]
            }
        }
    }
}
