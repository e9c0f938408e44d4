package com.veldevia.so.struct;

/**
 * Face position and size filled in by the native getFacePos.
 */
public class jyRect {

	/**
	 * Public fields with no accessors: getFacePos writes them and callers read them directly.
	 */
	public int x;
	public int y;
	public int width;
	public int height;
}
