/*
 * Normalises a string so that null, empty or whitespace-only values become "N/A".
 */
package com.b.a.deviceinfo;

import android.text.TextUtils;

public final class StringUtils
{
  public static String valueOrNotAvailable(String value)
  {
    // Whitespace alone counts as missing, but other values come back untrimmed: " 5 " stays " 5 ".
    if ((value == null) || (TextUtils.isEmpty(value.trim()))) {
      value = "N/A";
    }
    return value;
  }
}
