/*
 * Merges a disabled and an enabled package list into a SpecificResultData, dropping from the
 * disabled list any package that is also enabled.
 */
package pl.solberia.mimetec.domain.application.restriction.add.knox

import app.restrictions2.SpecificResultData
import io.reactivex.rxjava3.functions.BiFunction

object KnoxMergeRestrictionLists : BiFunction<List<String>, List<String>, SpecificResultData> {
    /**
     * Empty lists become null; for example, disabled [b] with enabled [b] gives enabled [b] and a
     * null second argument.
     */
    override fun apply(disabled: List<String>, enabled: List<String>): SpecificResultData {
        // packages that are enabled are no longer reported as disabled
        val stillDisabled = disabled.takeIf { it.isNotEmpty() }
                ?.toMutableList()
                ?.apply { removeAll(enabled.toSet()) }
                ?.toList()
        return SpecificResultData(
                enabled.takeIf { it.isNotEmpty() },
                stillDisabled?.takeIf(Collection<String>::isNotEmpty)
        )
    }
}
