package fenbenia

/**
 * The lost mode that an inactivity policy turns on: the message shown on the lock screen and the
 * contact phone number.
 */
data class InactivityPelleTia(
    val message: String,
    val phoneNumber: String,
)
