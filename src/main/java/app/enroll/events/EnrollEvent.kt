package app.enroll.events

/**
 * What the user or the system did on an enrollment screen, sent through the state's eventRelay to
 * the step that waits for it.
 */
sealed class EnrollEvent
