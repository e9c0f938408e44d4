/*
 * Treats null, empty and whitespace-only strings (as String.trim strips them) as blank.
 */
package com.zallavik.tma.goods.ui.dirverui.baidu;

public class StringUtils {
  public static boolean strIsBlank(String str) {
    return null == str || "".equals(str.trim());
  }

  public static boolean strIsNotBlank(String str) {
    return !strIsBlank(str);
  }
}
