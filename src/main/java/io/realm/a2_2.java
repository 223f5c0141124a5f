/*
 * Backs a dictionary whose values are RealmAny, on top of the inherited OsMap c. Writes convert a
 * RealmAny through q_2 before storing it. Reads wrap the native reference in NativeRealmAny and
 * then in a RealmAny. The entry set iterates in MIXED mode.
 */
package io.realm;

import io.realm.internal.OsMap;
import io.realm.internal.core.NativeRealmAny;

public final class a2_2<K>
  extends f1_2
{
  public a2_2( final a_2 realm,
               final u2_2 map,
               final OsMap osMap )
  {
    super( RealmAny.class, realm, osMap, map, RealmMapEntrySet.IteratorType.MIXED );
  }

  @SuppressWarnings( "RedundantCast" )
  @Override
  public boolean b( final Object value )
  {
    // A null query value answers false without reaching c.
    if( null == value )
    {
      return false;
    }
    //noinspection PointlessBooleanExpression
    if( ! ( value instanceof RealmAny ) )
    {
      throw new IllegalArgumentException( "This dictionary can only contain 'RealmAny' values." );
    }
    final long anyPtr = ( (RealmAny) value ).a();
    return c.d( anyPtr );
  }

  @Override
  public RealmMapEntrySet c()
  {
    return new RealmMapEntrySet<>( b, RealmMapEntrySet.IteratorType.MIXED, null, c );
  }

  @Override
  public Object e( final Object key,
                   final Object value )
  {
    final RealmAny anyValue = (RealmAny) value;
    // The old value is read before the write so it can be returned as the replaced one.
    final RealmAny oldValue = d( key );
    final OsMap osMap = this.c;
    // A null value takes the separate m path, because q_2.d is only given non-null values.
    if( null == anyValue )
    {
      osMap.m( key, null );
    }
    else
    {
      osMap.n( q_2.d( b, anyValue ).a(), key );
    }
    return oldValue;
  }

  @Override
  public RealmAny d( final Object key )
  {
    final long ref = c.l( key );
    // A result of -1 from c.l means the key has no entry, so null is returned.
    if( ref == -1 )
    {
      return null;
    }

    final NativeRealmAny nativeRealmAny = new NativeRealmAny( ref );
    return new RealmAny( x1_2.c( b, nativeRealmAny ) );
  }
}
