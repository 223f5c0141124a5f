package mainscreen

/**
 * The type under which the device admin receiver holds its presenter; the receiver casts it to
 * presenter.MainPresenter to reach the dependencies it needs.
 */
interface PresenterContract
