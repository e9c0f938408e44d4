/*
 * Declares an empty public class with no fields or methods.
 */
package com.zallavik.tma.goods.ui.agentui.main.adapter;

public class demo_2 {
}
