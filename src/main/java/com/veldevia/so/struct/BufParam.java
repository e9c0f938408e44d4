package com.veldevia.so.struct;

/**
 * Holds a byte buffer for native output; set stores its own copy and ignores null.
 */
public class BufParam {

	public byte [] DataBuf = null ;
	
	public void set(byte[] buf){
		if(buf == null){
			return;
		}
		DataBuf = new byte[buf.length];
		System.arraycopy(buf, 0, DataBuf, 0, buf.length);
	}
}
