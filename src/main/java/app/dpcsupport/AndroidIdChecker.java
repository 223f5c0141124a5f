/*
 * Reports whether the device has an android id by querying the Gservices content provider for the
 * "android_id" key. The constructor only keeps the context; the static filter and two-minute
 * constant describe a checkin broadcast and a wait window.
 */
package app.dpcsupport;

import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class AndroidIdChecker
{
  public final Context context;
  public static final Uri gservicesUri = Uri.parse("content://com.google.android.gsf.gservices");
  public static final IntentFilter checkinFilter = new IntentFilter("com.google.android.checkin.CHECKIN_COMPLETE");
  public static final long checkinTimeoutMillis = TimeUnit.MINUTES.toMillis(2L);
  
  public AndroidIdChecker(Context context, Handler handler)
  {
    this.context = context;
  }
  
  // Returns true when the Gservices provider reports a non-empty android id.
  public final boolean hasAndroidId()
  {
    String[] selectionArgs = { "android_id" };
    Cursor cursor = null;
    try
    {
      // The key is passed as the selection argument, with no projection, selection or sort order.
      cursor = context.getContentResolver().query(gservicesUri, null, null, selectionArgs, null);
      if (cursor == null) {
        return false;
      }
      // The value is read from column index 1, so a result with no row, or with fewer than two
      // columns, counts as having no id.
      if ((!cursor.moveToFirst()) || (cursor.getColumnCount() < 2)) {
        return false;
      }
      return !TextUtils.isEmpty(cursor.getString(1));
    }
    catch (NumberFormatException e)
    {
      Log.e("dornerix", "Exception parsing android id.", e);
      return false;
    }
    finally
    {
      if (cursor != null) {
        cursor.close();
      }
    }
  }
}
