package connectivity

/**
 * A binding of FactoryModule: ConnectivityModelHandlerProvider (any kind but 0) builds a new one
 * on each get. No file in the tree reads it, so it has no members yet.
 */
class ConnectivityModelHandler
