/*
 * Decides whether a package falls under a blacklist and whitelist pair, and builds the Completable
 * that acts on it. matchesAnyPattern creates a fresh matcher for each pattern and stops at the
 * first hit. completableFor needs a blacklist hit and no whitelist hit before it queues
 * DispatchingRunnable action 0; otherwise it completes at once with no side effects.
 */
package pl.solberia.mimetec.domain.application.restriction

import app.management.ApplicationManager
import io.reactivex.rxjava3.core.Completable
import packagematch.PatternMatcherFactory

class AppRestrictionService(
    val repo: AppRestrictionRepo,
    val applicationsPort: ApplicationManager,
    val factory: PatternMatcherFactory
) {
    fun matchesAnyPattern(packageName: String, patterns: List<String>?): Boolean {
        // A null or empty list counts as no match, so a missing blacklist never triggers action
        // and a missing whitelist never exempts a package.
        if (patterns.isNullOrEmpty()) return false
        return patterns.any { factory.createMatcher(it).matchesPackage(packageName) }
    }

    companion object {
        // Acts only on packages matched by the blacklist and not by the whitelist
        fun completableFor(owner: AppRestrictionService, data: SpecificRestrictionData, packageName: String): Completable {
            return if (owner.matchesAnyPattern(packageName, data.blacklist) && !owner.matchesAnyPattern(packageName, data.whitelist)) {
                Completable.fromAction(DispatchingRunnable(0, owner, packageName))
            } else {
                Completable.complete()
            }
        }
    }
}
