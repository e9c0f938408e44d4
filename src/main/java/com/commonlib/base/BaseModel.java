package com.commonlib.base;

/**
 * Marks the data side of a contract; each contract's Model adds the calls it makes to the backend.
 */
public interface BaseModel {
}
