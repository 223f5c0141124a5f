package androidx.compose.foundation.text.selection;

/**
 * An app class (R8 moved it into this package name; it is not part of the library): the UI options
 * that the working-environment setup (com.google.android.apps.work.dpcsupport) carries along. The app
 * passes the defaults, and the setup only checks that options were given.
 */
public final class WorkingEnvironmentUiOptions {
}
