/*
 * Serves two bindings through one class. caseId 0 returns the ServerInstallCommand from
 * httpApiProvider and fails on null. Every other caseId builds a LocationRemoteDataSource around
 * that provider's RegistrationGateway.
 */
package pl.solberia.mimetec.app.di

import app.install.ServerInstallCommand
import pl.solberia.mimetec.data.location.LocationRemoteDataSource
import logout.RegistrationGateway

/** Provider shared by several bindings; [caseId] selects the one built by [get]. */
public class CommandLocationFactory(
  public val module: Any,
  public val httpApiProvider: javax.inject.Provider<*>,
  public val caseId: Int
) : javax.inject.Provider<Any> {

  override fun get(): Any {
    when (caseId) {
      
        0 -> {
            val cmd = httpApiProvider.get() as ServerInstallCommand?
            if (cmd == null) {
                // The nullable cast lets a null through, so this check turns it into a
                // NullPointerException.
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            return cmd
        }

        else -> return LocationRemoteDataSource(
            httpApiProvider.get() as RegistrationGateway,
            
          )

    }
  }

  
}
