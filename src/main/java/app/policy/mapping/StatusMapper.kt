package app.policy.mapping

import app.model.RetryState
import app.policy.LocationPolicyDto

/** Stores the location section: the mode and the state's name. */
class StatusMapper {

    fun LocationPolicyDto?.toModel(id: Int): RetryState? = this?.let { RetryState(id, mode, state.name) }
}
