// Stand-in for the obfuscated protobuf NullValue enum.
package com.google.protobuf;

public enum s0_2 {
    NULL_VALUE
}
