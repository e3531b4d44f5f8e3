/*
 * Stand-in for org.apache.xerces.utils.Base64 of Xerces 1. Xerces 1 cannot stand on the classpath
 * beside Xerces 2 (both hold org.apache.xerces.parsers), so this class hands on to java.util.Base64.
 */
package org.apache.xerces.utils;

public final class Base64 {

	private Base64() {
	}

	public static byte[] encode(byte[] binaryData) {
		return java.util.Base64.getEncoder().encode(binaryData);
	}
}
