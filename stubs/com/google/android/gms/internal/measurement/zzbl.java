// Stand-in for Firebase Analytics' internal field type (zzbl), read by its name.
package com.google.android.gms.internal.measurement;

public enum zzbl {
  ADD, APPLY, BLOCK, BREAK, CASE, CONST, CONTINUE, DEFAULT, EQUALS, FOR_IN, GET, IDENTITY, IF, NULL,
  RETURN, SET_PROPERTY, SWITCH, TERNARY, VAR
}
