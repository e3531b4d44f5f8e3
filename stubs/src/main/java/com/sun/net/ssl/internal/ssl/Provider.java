/*
 * Stand-in for com.sun.net.ssl.internal.ssl.Provider, the old JDK's SSL provider class that current
 * JDKs no longer ship. It offers no services of its own, so the JDK's own JSSE provider serves every
 * SSL request.
 */
package com.sun.net.ssl.internal.ssl;

public final class Provider extends java.security.Provider {

	private static final long serialVersionUID = 1L;

	public Provider() {
		super("SunJSSE-old", 1.0, "Stand-in SSL provider: the JDK's JSSE provider does the work");
	}
}
