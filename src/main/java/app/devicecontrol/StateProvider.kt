/*
 * Reports the SIM slots and whether data roaming is on.
 */
package app.devicecontrol

import app.lorberen.SimSlotsData

interface StateProvider {
    fun getSimSlots(): SimSlotsData
    fun isDataRoaming(): Boolean
}
