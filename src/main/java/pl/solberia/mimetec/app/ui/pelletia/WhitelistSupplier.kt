package pl.solberia.mimetec.app.ui.pelletia

import app.emergency.EmergencyNumberCheck
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

class WhitelistSupplier(private val viewModel: PelleTiaPresenter, private val number: String) : Supplier<Single<Boolean>> {
    override fun get(): Single<Boolean> {
        val numberPatterns = mutableListOf<String>()
        // An empty details string is skipped and not used as a pattern.
        val lockInfoDetails = viewModel.lockInfo?.details?.takeIf { it.isNotEmpty() }
        if (lockInfoDetails != null) {
            numberPatterns.add(lockInfoDetails)
        }
        viewModel.lockInfo?.tags?.let { numberPatterns.addAll(it) }
        // Any error in the check counts as false.
        return if (numberPatterns.isNotEmpty()) {
            Single.defer(
                EmergencyNumberCheck(
                    number,
                    viewModel.rejectCallWithWhitelist,
                    numberPatterns.toTypedArray()
                )
            ).onErrorReturn { false }
        } else {
            // With no patterns, the check still runs with an empty pattern array.
            Single.defer(EmergencyNumberCheck(number, viewModel.rejectCallWithWhitelist, arrayOf<String>())).onErrorReturn { false }
        }
    }
}
