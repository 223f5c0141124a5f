package pl.solberia.mimetec.core.database.domain.migration

class DelegatedCallRunnable constructor(
   private val owner: MigrateDatabaseContent,
   private val index: Int
) : io.reactivex.rxjava3.functions.Action {
   /**
    * Defers setMode (the step is no longer required) until run, using the index fixed at construction.
    */
   override fun run() {
      owner.dao.setMode(index)
   }
}
