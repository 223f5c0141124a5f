/*
 * Expands patterns against packages: each pattern in list1 keeps the list2 packages it matches,
 * and the results are joined in pattern order.
 */
package pl.solberia.mimetec.domain.application.restriction

import packagematch.PatternMatcherFactory

class ListRestrictionResolver(private val factory: PatternMatcherFactory) {
    /**
     * A null list1 gives an empty result and a null list2 acts as empty. A package matched by two
     * patterns appears twice.
     */
    fun combine(list1: List<String>?, list2: List<String>?) =
        list1?.flatMap { factory.createMatcher(it).filterPackages(list2.orEmpty()) }.orEmpty()
}
