/*
 * Supplies a Completable that downloads, saves and applies a policy only while stored progress is
 * below versionCode; if the source is not DEFAULT, it completes without applying.
 */
package app.policy5

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class VersionGatedPolicyUpdate(private val dependencies: PolicyUpdateDependencies, private val versionCode: Int) : Supplier<Completable> {
    override fun get(): Completable {
        // Progress is read on each get call: progress 3 against versionCode 5 downloads, while 5
        // or more completes at once.
        return if (dependencies.versionCodeRepo.progress < versionCode) {
            (dependencies.policyDownloader.downloadPolicy() as io.reactivex.rxjava3.core.Single<app.policy.PolicyDto>)
                .doOnSuccess(PolicySaver(dependencies))
                .filter(DefaultSourcePredicate(dependencies))
                .flatMapCompletable(PolicyApplyMapper(dependencies))
        } else {
            Completable.complete()
        }
    }
}
