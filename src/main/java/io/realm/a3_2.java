/*
 * Presents a map with Short values, built on r0_2 with the SHORT iterator.
 */
package io.realm;

import io.realm.internal.OsMap;

public final class a3_2<K>
  extends r0_2
{
  public a3_2( final a_2 realm,
               final u2_2 map,
               final OsMap osMap )
  {
    super( Short.class, realm, osMap, map, RealmMapEntrySet.IteratorType.SHORT );
  }

  @Override
  public Object f( final Object value )
  {
    // Narrowing keeps only the low 16 bits, so 40000 becomes -25536.
    return ( (Long) value ).shortValue();
  }
}
