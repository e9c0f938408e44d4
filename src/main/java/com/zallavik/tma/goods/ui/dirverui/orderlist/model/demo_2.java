/*
 * Declares a public class with no fields or methods of its own.
 */
package com.zallavik.tma.goods.ui.dirverui.orderlist.model;

public class demo_2 {

}
