package io.realm;

/**
 * Accessors of LegacyRecordBundle, which implements this interface; its proxy reads and writes the fields
 * through them.
 */
public interface LegacyRecordBundleRealmProxyInterface
{
  String B();

  String C7();

  String E6();

  String F();

  void I5( String value );

  String K();

  String K3();

  Integer Lb();

  void M( String value );

  void O9( String value );

  void S( Integer value );

  void S0( String value );

  void Td( String value );

  String Tc();

  Boolean U4();

  void U9( Integer value );

  void W2( Integer value );

  String Wa();

  void Y6( String value );

  String cd();

  String e();

  Integer ec();

  Integer f();

  void g0( RealmList<String> value );

  RealmList<String> g1();

  void g5( Integer value );

  void h( String value );

  Integer h5();

  void h7( String value );

  String i6();

  void i8( String value );

  Integer ld();

  String ma();

  void n( String value );

  void n7( Boolean value );

  String o();

  void p8( String value );

  void q6( String value );

  String s0();

  RealmList<String> u3();

  void v0( String value );

  void v7( Integer value );

  void v8( RealmList<String> value );

  void y0( String value );
}
