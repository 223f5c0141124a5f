package fenbenia

/**
 * The lost-mode screen that the inactivity policy turns on: its message and contact phone number.
 */
data class InactivityPelleTia(
    val message: String,
    val phoneNumber: String?
)
