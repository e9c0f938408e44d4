package com.commonlib.base;

/**
 * Marks the screen side of a contract; each contract's View adds the callbacks its presenter
 * makes.
 */
public interface BaseView {
}
