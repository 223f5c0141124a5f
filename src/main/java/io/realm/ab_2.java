/*
 * Declares the accessors of a model record. Most members read or write Boolean values. Alongside
 * them are a few String, Integer and int members, two ListRecord getters with two ListRecord
 * setters, one ConfigRecord getter and setter, and one RealmList<String> getter and setter.
 * Getters take no arguments and setters return void, so implementers must store every value
 * themselves.
 */
package io.realm;

import app.model.ConfigRecord;
import app.model.ListRecord;

public interface ab_2
{
  /**
   * Boolean setters take the wrapper type, so null is a legal argument under these signatures.
   */
  void B6( Boolean value );

  ListRecord B9();

  /**
   * Returns a RealmList of String elements rather than a single value; F3 is the matching list
   * setter.
   */
  RealmList<String> Bc();

  Boolean C1();

  void D1( Boolean value );

  void Da( Boolean value );

  Boolean E2();

  void F3( RealmList<String> value );

  ListRecord Fa();

  Boolean Fc();

  void G1( Boolean value );

  Boolean H0();

  void H3( Boolean value );

  void Id( Boolean value );

  void J1( Boolean value );

  /**
   * The only ConfigRecord read; t7 is the only ConfigRecord write.
   */
  ConfigRecord Jb();

  void Jc( Boolean value );

  void L1( Boolean value );

  void L4( ListRecord value );

  String L8();

  Boolean Lc();

  void Md( Boolean value );

  void N1( Boolean value );

  /**
   * A boxed Integer return, so null is a possible result here.
   */
  Integer O0();

  void Ob( String value );

  void P1( Boolean value );

  Boolean R0();

  Boolean R1();

  void R5( Boolean value );

  Boolean R8();

  void Tb( String value );

  Boolean U0();

  Boolean U1();

  Boolean U7();

  Boolean V();

  Boolean Va();

  Boolean W();

  String W0();

  Boolean W5();

  Boolean X6();

  Boolean X8();

  void Xb( Boolean value );

  void Y1( Boolean value );

  Boolean Z();

  void Z7( Boolean value );

  /**
   * A primitive int, so unlike O0 this accessor can never yield null.
   */
  int a();

  Boolean a3();

  Boolean aa();

  void b( int value );

  Boolean b0();

  String ba();

  Boolean c5();

  void c7( Boolean value );

  void cc( Boolean value );

  void e4( Boolean value );

  Boolean f7();

  void f8( Boolean value );

  void fa( Boolean value );

  Boolean ga();

  void h1( Boolean value );

  void hc( Boolean value );

  Boolean i5();

  void i7( Boolean value );

  void ia( Boolean value );

  Boolean k0();

  void k8( Boolean value );

  Boolean k9();

  void kc( Boolean value );

  Boolean l3();

  void l5( Boolean value );

  Boolean l9();

  void m0( Boolean value );

  void m2( ListRecord value );

  void m3( Boolean value );

  void nc( Boolean value );

  void o0( Boolean value );

  void o2( Boolean value );

  void q1( Boolean value );

  Boolean q3();

  void qb( Boolean value );

  void r0( Boolean value );

  Boolean r1();

  Boolean ra();

  Boolean rd();

  void s2( Boolean value );

  void s8( Boolean value );

  void t7( ConfigRecord value );

  Boolean t9();

  Boolean tc();

  void u0( Integer value );

  Boolean u1();

  void ua( String value );

  Boolean w2();

  Boolean w7();

  Boolean wd();

  void y5( Boolean value );

  Boolean yb();

  void z0( Boolean value );
}
