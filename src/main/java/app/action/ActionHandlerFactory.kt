/*
 * Holds lazily built action objects. LoadActionFunction reads the five that carry out actions, and
 * SelectActionHandler reads the three revoke ones. Each object is built only on the first read of
 * its value, so resolving one action type does not build the others.
 */
package app.action

import kotlin.Lazy
import zenrenia.ApplyPolicyAction
import zenrenia.DeactivateAction
import zenrenia.PelleTiaAction
import zenrenia.ProfileApplyAction
import zenrenia.WipeAction
import app.pelletia.GeofencingPelleTiaAction
import app.pelletia.ProfileRevokeAction
import app.pelletia.RepoPelleTiaAction

class ActionHandlerFactory(
        val deactivateLazy: Lazy<DeactivateAction>,
        val wipeLazy: Lazy<WipeAction>,
        val pelleTiaLazy: Lazy<PelleTiaAction>,
        val policyApplyLazy: Lazy<ApplyPolicyAction>,
        val profileApplyLazy: Lazy<ProfileApplyAction>,
        val revokePolicyLazy: Lazy<RepoPelleTiaAction>,
        val revokePelleTiaLazy: Lazy<GeofencingPelleTiaAction>,
        val revokeProfilesLazy: Lazy<ProfileRevokeAction>
)
