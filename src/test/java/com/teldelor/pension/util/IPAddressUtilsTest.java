/*
 * Checks that IPAddressUtils.ipAddressToNumber turns IPv4 and IPv6 address text into a BigInteger,
 * and that it gives null for text it cannot read as an address.
 */
package com.teldelor.pension.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;

import org.junit.Test;

public class IPAddressUtilsTest {

	@Test
	public void convertsVersion4AndVersion6AddressesToNumbers() {
		assertEquals(new BigInteger("3221225985"), IPAddressUtils.ipAddressToNumber("192.0.2.1"));
		assertEquals(BigInteger.ONE, IPAddressUtils.ipAddressToNumber("::1"));
		assertEquals(new BigInteger("42540766411282592856903984951653826561"),
				IPAddressUtils.ipAddressToNumber("2001:db8::1"));
	}

	@Test
	public void malformedAddressesGiveNoNumber() {
		assertNull(IPAddressUtils.ipAddressToNumber("192.0.2"));
		assertNull(IPAddressUtils.ipAddressToNumber("192.0.x.1"));
		assertNull(IPAddressUtils.ipAddressToNumber("localhost"));
	}
}
