/*
 * Hands GSON policy data to the injected PolicyMapper2 and returns its result typed as Any; the
 * task is not read.
 */
package app.cmd.mappers

import app.policy.mapping.PolicyMapper2
import app.task.Task
import pl.solberia.mimetec.data.policy.gson.GsonPolicyData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser

class PolicyDataMapper(@JvmField val policyMapper: PolicyMapper2) :
    CmdArgumentParser<GsonPolicyData, Any> {

    override val inputType: Class<GsonPolicyData> get() {
        return GsonPolicyData::class.java
    }

    override fun parse(data: GsonPolicyData, task: Task): Any {
        return policyMapper.fromGson(data)
    }

}
