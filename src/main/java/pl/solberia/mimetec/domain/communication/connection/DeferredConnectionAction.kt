package pl.solberia.mimetec.domain.communication.connection

import app.policy5.PolicyApiBundle
import io.reactivex.rxjava3.functions.Action

// The type selects which action runs on the given owner.
class DeferredConnectionAction(
    private val type: Int,
    private val owner: Any
) : Action {

    override fun run() {
        // Type 0 casts the owner to ConnectionDependencies and any other type to PolicyApiBundle,
        // so a mismatched owner throws ClassCastException.
        when (type) {
            0 -> (owner as ConnectionDependencies).fileDownloaderApi.value.onFailed()
            else -> (owner as PolicyApiBundle).deviceSettingsApi.setEnabled(true)
        }
    }
}
