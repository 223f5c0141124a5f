/*
 * Holds a marker file name and the file store it belongs to; a() creates that file, logging any
 * I/O error instead of throwing it.
 */
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import java.io.File;
import java.io.IOException;

public final class z_2 {

  public final String a;
  public final h9.f_2 b;

  public z_2(h9.f_2 fileStore, String markerName) {
    this.a = markerName;
    this.b = fileStore;
  }

  // Creates an empty marker file with this name in the store's directory.
  public final void a() {
    String markerName = this.a;
    try {
      h9.f_2 fileStore = this.b;
      // The store's b field is the parent directory; if the file already exists, createNewFile
      // returns false and the result is ignored.
      new File(fileStore.b, markerName).createNewFile();
    } catch (IOException exception) {
      Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, exception);
    }
  }
}
