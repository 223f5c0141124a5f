/*
 * Groups the apply and revoke handlers with a RestrictionContext into one value.
 */
package restrictions

class RestrictionHandlers(
    val handleApplyRestrictions: SuspendHandlerContext,
    val handleRevokeRestrictions: RestrictionHandler,
    val context: RestrictionContext
)
