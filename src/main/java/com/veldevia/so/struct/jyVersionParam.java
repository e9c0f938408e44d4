package com.veldevia.so.struct;

public class jyVersionParam {

	/**
	 * Stays null until the native getVersion calls set.
	 */
	public String version = null;

	/**
	 * Called from the native getVersion with the library's version text.
	 */
	public void set(String version) {
		this.version = version;
	}

	public String getVersion() {
		return version;
	}
}
