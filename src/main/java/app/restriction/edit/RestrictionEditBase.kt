/*
 * Base for registration-specific edit strategies: subclasses implement resolve to produce a Single
 * of the updated result, while the shared helpers filter package lists by exclusion patterns and
 * merge lists without duplicates.
 */
package app.restriction.edit

import app.restrictions2.AppRestrictionResultData
import io.reactivex.rxjava3.core.Single
import packagematch.PatternMatcherFactory
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver

abstract class RestrictionEditBase(
    val helper: ListRestrictionResolver
) {

    abstract fun resolve(
        registration: AppRestrictionData,
        result: AppRestrictionResultData
    ): Single<AppRestrictionResultData>

    // Drops every package that matches any of the exclusion patterns.
    fun filterPackages(source: List<String>?, exclusions: List<String>?): List<String> {
        // A null source yields an empty list; a null exclusion list returns a plain copy of
        // source.
        if (source != null) {
            // Removal works on a copy so source is not changed while it is iterated; a value
            // listed twice is visited twice, so every copy of a matching value is removed.
            var result = source.toMutableList()
            for (value in source) {
                if (exclusions != null) {
                    for (pattern in exclusions) {
                        // A new matcher is built for each pattern and value pair.
                        if (PatternMatcherFactory.createMatcher(pattern).matchesPackage(value)) {
                            result.remove(value)
                        }
                    }
                }
            }
            return result
        }
        return emptyList()
    }

        fun mergeAddResults(addResult: List<String>, mergeResult: List<String>?): List<String> {
            var result = addResult
            if (mergeResult != null) {
                // Example: [a, b] and [b, c] give [a, b, c], since distinct keeps first
                // occurrences in order. With a null mergeResult, addResult is returned as is,
                // duplicates included.
                result = (addResult + mergeResult).distinct()
            }
            return result
        }

        /**
         * Follows the same rule as mergeAddResults, applied to the enabled app list.
         */
        fun mergeEnabledApps(enabledApps: List<String>, mergeApps: List<String>?): List<String> {
            var result = enabledApps
            if (mergeApps != null) {
                result = (enabledApps + mergeApps).distinct()
            }
            return result
        }
}
