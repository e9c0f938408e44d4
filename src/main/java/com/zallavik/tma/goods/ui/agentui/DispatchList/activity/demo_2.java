/*
 * Declares demo_2, an empty class with no fields or methods.
 */
package com.zallavik.tma.goods.ui.agentui.DispatchList.activity;

public class demo_2 {}
