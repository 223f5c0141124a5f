/*
 * Selects among three bindings by caseIndex, all built from the single dependencyProvider: 0 wraps
 * a Context in ProfileTypeTextProvider, 1 passes an ApnProfileAddCommand through unchanged, and
 * any other value wraps an AdminFlag in UnlockAndroid.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.resources.ProfileTypeTextProvider
import app.security.AdminFlag
import pl.solberia.mimetec.domain.cmd.apn.ApnProfileAddCommand
import app.unlock.UnlockAndroid

/** Builds the binding selected by [caseIndex] from the given provider. */
public class SwitchingContextCmdRepoProvider(
  public val module: Any,
  public val dependencyProvider: javax.inject.Provider<*>,
  public val caseIndex: Int,
) : javax.inject.Provider<Any> {
  override fun get(): Any = when(caseIndex) {
      0 ->  {
        ProfileTypeTextProvider(
          (dependencyProvider.get() as Context),
          
        )
      }
      1 ->  {
        // The nullable cast lets a null from the provider reach the check below instead of failing
        // inside the cast.
        val command = dependencyProvider.get() as ApnProfileAddCommand?
        
        if (command == null) {
          // Case 1 rejects null with an explicit NullPointerException, while the other cases
          // depend on their non-null casts.
          throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        command
      }
      else ->  {
        UnlockAndroid(
          (dependencyProvider.get() as AdminFlag),
          
        )
      }
  }
}
