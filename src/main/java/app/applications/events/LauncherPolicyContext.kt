/*
 * Pairs the token callback with the policy repository for launcher checks.
 */
package app.applications.events

import authdata.TokenCallback
import app.policy5.PolicyRepository

class LauncherPolicyContext(val launcherApi: TokenCallback, val policyRepo: PolicyRepository)
