/*
 * Declares an empty public class that has no fields, methods or behavior.
 */
package com.zallavik.tma.goods.ui.agentui.homepage.contract;

public class demo_2 {
}
