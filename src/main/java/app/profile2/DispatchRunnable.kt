package app.profile2

import io.reactivex.rxjava3.functions.Action

class DispatchRunnable(private val here : RuleApplier) : Action {
    override fun run() {
        // The match-all pattern goes first, then each emergency number is handled on its own.
        here.applyPattern(here.phoneCallsHelper.matchAllPattern)
        here.phoneCallsHelper.emergencyNumbers.forEach(here::revokePattern)
    }
}
