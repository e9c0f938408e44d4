/*
 * Declares an empty class with no fields or methods.
 */
package com.zallavik.tma.goods.bean.agent.requestbean;

public class Demo {
}
