/*
 * Holds the allow and use-rules flags and the rules ApplyWithNumbersSupplier reads.
 */
package app.profile2

import app.connectivity4.Rules

data class ApplyWithNumbersData(val allow: Boolean, val useRules: Boolean, val rules: Rules)
