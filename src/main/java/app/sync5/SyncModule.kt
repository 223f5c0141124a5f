package app.sync5

/**
 * The sync Dagger module. Its providers are inlined into the sync factories, which take the module
 * only as an argument; it holds no state.
 */
class SyncModule
