/*
 * Specializes w2_2 to Long elements, forwarding the set and realm unchanged.
 */
package io.realm;

import io.realm.internal.OsSet;

public final class b1_2
  extends w2_2<Long>
{
  public b1_2( final OsSet osSet,
               final a_2 realm )
  {
    super( osSet, realm );
  }
}
