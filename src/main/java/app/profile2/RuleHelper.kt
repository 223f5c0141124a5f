/*
 * Holds the telephony and network APIs used for rules; applyCountryRules reads the SIM country ISO
 * through telephonyApi.
 */
package app.profile2

import app.devicecontrol.NetworkInfo2
import app.devicecontrol.Reflector

class RuleHelper(val telephonyApi: Reflector, val networkApi: NetworkInfo2)
