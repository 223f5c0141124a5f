/*
 * Supplies one downloaded result; VersionGatedPolicyUpdate casts it to Single<PolicyDto>.
 */
package app.policy5

interface PolicyDownloader {
    fun downloadPolicy(): io.reactivex.rxjava3.core.Single<*>
}
