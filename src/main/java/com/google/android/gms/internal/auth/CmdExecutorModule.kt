package com.google.android.gms.internal.auth

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A Dagger module of the app (R8 moved it into this package name; it is not part of the library). Its bindings are built by the factories that take it, which only
 * null-check the module instance, so it holds no state.
 */
class CmdExecutorModule {
    companion object {
        /**
         * Hides the soft keyboard of the view's window (the screens call it before they submit).
         */
        @JvmStatic
        fun a(activity: Activity, view: View) {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
