/*
 * Declares an empty public class; it holds no fields or methods.
 */
package com.zallavik.tma.goods.bean.driver.responsebean;

public class demo_2 {
}
