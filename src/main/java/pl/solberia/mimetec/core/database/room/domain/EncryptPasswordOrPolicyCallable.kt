/*
 * Runs one of two jobs, picked by caseIndex, when called. Case 0 does the same keystore encryption
 * as EncryptPasswordOrLocationCallable, which ResumePasswordFunction relies on for its retry.
 * Every other index asks the PolicyCoordinator's provider for policies.
 */
package pl.solberia.mimetec.core.database.room.domain

import app.policy6.PolicyCoordinator
import app.policy.PolicyDto
import java.util.concurrent.Callable

class EncryptPasswordOrPolicyCallable(
    val caseIndex: Int,
    val target: Any,
    val argument: Any
) : Callable<Any?> {

    /**
     * A target or argument of the wrong type for the chosen case throws ClassCastException.
     */
    override fun call(): Any? = when (caseIndex) {
        0 -> {
            val owner = target as FetchRoomPassword
            val alias = argument as ByteArray

            owner.keystore
                .encrypt(alias)
                .toByteArray()
        }

        else -> {
            val owner = target as PolicyCoordinator
            val policyData = argument as PolicyDto

            owner.policyProvider.getPolicies(policyData)
        }
    }
}
