/*
 * Bundles the location restriction repository cleared by DeferredActionRunnable variant 0, the
 * policy repository written by PolicyApplyRunnable variant 0, and the ApplicationManager.
 */
package pl.solberia.mimetec.domain.database.migration

import app.management.ApplicationManager
import app.policy5.PolicyRepository
import restrictions.RestrictionRepo

class PolicyMigrationDependencies(
    val locationAppRestrictionRepo: RestrictionRepo,
    val applicationsPort: ApplicationManager,
    val policyRepo: PolicyRepository
)
