package app.dpcsupport;

import android.content.ComponentName;
import android.content.Context;

/** The device admin that the setup acts for: its context and admin component. */
public final class AdminHelper
{
  public final Context context;
  public final ComponentName adminComponent;
  
  public AdminHelper(Context context, ComponentName adminComponent)
  {
    this.context = context;
    this.adminComponent = adminComponent;
  }
}
