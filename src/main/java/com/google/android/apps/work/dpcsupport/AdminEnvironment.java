package com.google.android.apps.work.dpcsupport;

import android.content.ComponentName;
import android.content.Context;

/**
 * The device admin whose working environment is prepared: its context (a), its admin component (b)
 * and the Play Services version that the setup requires (c). A c of 0 leaves the minimum to the
 * tasks, which take at least 11200000.
 */
public final class AdminEnvironment {

  public final Context a;
  public final ComponentName b;
  public int c;

  public AdminEnvironment(Context context, ComponentName adminComponent) {
    this.a = context;
    this.b = adminComponent;
  }
}
