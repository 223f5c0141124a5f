package interaction

/**
 * Turns device accounts into rows of the interaction screen; the screen's injector hands it to
 * the presenter.
 */
class AccountItemMapper
