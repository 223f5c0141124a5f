package screens

/**
 * A screen's view as the main screen declares itself (MainActivity implements it beside MainView).
 * Nothing calls a member of it.
 */
interface ScreenView
