/*
 * Adapts a list of String elements onto the inherited b. Each write casts its argument to String
 * and forwards it to b, with or without an index. Reads cast the element from b.s back to String.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

public final class b3_2
  extends c1_2
{
  @Override
  public void a( final Object object )
  {
    // The cast fails with ClassCastException for non-String input; callers are expected to run c
    // first.
    final String v = (String) object;
    b.m( v );
  }

  @Override
  public void c( final Object object )
  {
    // Null passes validation, so null elements are accepted.
    if( object == null )
    {
      return;
    }
    //noinspection PointlessBooleanExpression
    if( ! ( object instanceof String ) )
    {
      // Any other type is rejected with a message naming the actual class; for example, an Integer
      // yields "actual: java.lang.Integer".
      throw new IllegalArgumentException( String.format( Locale.ENGLISH,
                                                         "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                                                         "java.lang.String",
                                                         object.getClass().getName() ) );
    }
  }

  @Override
  public Object d( final int index )
  {
    return (String) b.s( index );
  }

  @Override
  public void f( final int i,
                 final Object object )
  {
    final String v = (String) object;
    b.E( i, v );
  }

  @Override
  public void h( final int pos,
                 final Object value )
  {
    final String v = (String) value;
    b.V( pos, v );
  }

  public b3_2( final a_2 realm,
               final OsList osList,
               final Class clazz )
  {
    super( realm, osList, clazz );
  }
}
