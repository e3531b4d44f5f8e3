/*
 * Stand-in for com.ibm.jsse2.IBMJSSEProvider2, the application server's JSSE security provider.
 * It offers no services of its own, so the JDK's own JSSE provider serves every SSL request.
 */
package com.ibm.jsse2;

import java.security.Provider;

public class IBMJSSEProvider2 extends Provider {

	private static final long serialVersionUID = 1L;

	public IBMJSSEProvider2() {
		super("IBMJSSE2", 1.0, "Stand-in JSSE provider: the JDK's JSSE provider does the work");
	}
}
