/*
 * A Runnable whose constructor only stores its three arguments. When run, it passes the stored
 * file and the configuration's d field to RealmCache.a.
 */
package io.realm;

import java.io.File;

public final class b2_2
  implements Runnable
{
  public final File c;
  public final d2_2 d;
  public final boolean e;

  public b2_2( final File file,
               final d2_2 configuration,
               final boolean shouldDelete )
  {
    this.c = file;
    this.d = configuration;
    this.e = shouldDelete;
  }

  @Override
  public void run()
  {
    final d2_2 configuration = this.d;
    // A null file skips this cache call, and the flag e is checked on its own afterwards.
    if( null != this.c )
    {
      RealmCache.a( this.c, configuration.d );
    }
    if( this.e )
    {
      io.realm.internal.h_2.a.getClass();
      final File file = new File( (String) null );
      //noinspection ConstantConditions
      RealmCache.a( file, null );
    }
  }
}
