/*
 * Pairs an allow flag with whether rules apply, for either incoming or outgoing MMS.
 */
package mms

data class MmsData(val allow: Boolean, val useRules: Boolean)
