/*
 * Turns IPv4 or IPv6 text into an unsigned BigInteger, returning null for input it cannot convert,
 * and picks a request's client address. The address family is chosen by which separators appear;
 * the text becomes 4 or 16 big-endian bytes, read as a positive number.
 */
package com.teldelor.pension.util;

import java.math.BigInteger;

import javax.servlet.http.HttpServletRequest;

/**
 * Methods for manipulating IP addresses
 *  
 */
public class IPAddressUtils {
	
	private static final int IPV4_PARTS = 4;
	private static final int IPV6_PARTS = 8;

	public static BigInteger ipAddressToNumber(String ipAddress) {
		boolean v6 = org.apache.commons.lang.StringUtils.contains(ipAddress, ":");
		boolean v4 = org.apache.commons.lang.StringUtils.contains(ipAddress, ".");
		byte[] bytes = null;

		// Text with both ':' and '.', or with neither, gives null.
		if (v6 & !v4) {
			bytes = convertIPV6Address(ipAddress);
		} else if (v4 & !v6) {
			bytes = convertIPV4Address(ipAddress);
		} else {
			return null;
		}

		// malformed addresses cannot be converted
		if (bytes == null) {
			return null;
		}

		return bytesToBigInteger(bytes);

	}
	
	private static BigInteger bytesToBigInteger(byte[] bytes) {
        // Signum 1 keeps the value positive even when the first byte is 0x80 or above.
        return new BigInteger(1, bytes);
	}

	private static byte[] convertIPV4Address(String ipString) {
		String[] address = org.apache.commons.lang.StringUtils.split(ipString, "\\.");
		if (address.length != IPV4_PARTS) {
			return null;
		}

		try {
			byte[] bytes = new byte[IPV4_PARTS];
			for (int i = 0; i < bytes.length; i += 1) {
				int piece = Integer.parseInt(address[i]);
				bytes[i] = (byte) (piece & 0x00FF);
			}
			return bytes;
		} catch (NumberFormatException ex) {
			return null;
		}
	}

	private static byte[] convertIPV6Address(String ipAddress) {

		ipAddress = canonizeIPV6Address(ipAddress);

		try {
			// The limit of 8 leaves any extra colons in the last piece, where parsing fails and
			// null is returned.
			String[] address = ipAddress.split(":", IPV6_PARTS);
			if (address.length != IPV6_PARTS) {
				return null;
			}

			byte[] bytes = new byte[2 * IPV6_PARTS];
			for (int i = 0; i < IPV6_PARTS; i += 1) {
				// Empty pieces, as left by an expanded "::", count as zero.
				int piece = address[i].equals("") ? 0 : Integer.parseInt(
						address[i], 16);

				// Each 16-bit group is stored high byte first.
				bytes[2 * i] = (byte) ((piece & 0xFF00) >>> 8);
				bytes[(2 * i) + 1] = (byte) (piece & 0x00FF);
			}

			return bytes;
		} catch (NumberFormatException ex) {
			return null;
		}
	}

	private static String canonizeIPV6Address(String ipAddress) {
		if (org.apache.commons.lang.StringUtils.contains(ipAddress, "::")) {
			int count = org.apache.commons.lang.StringUtils.countMatches(ipAddress, ":");
			// For "1::2", which has 2 colons, the replacement is 8 - 2 + 1 = 7 colons, giving
			// "1:::::::2" with 8 pieces.
			String replacement = org.apache.commons.lang.StringUtils.repeat(":", IPV6_PARTS - count + 1);
			ipAddress = ipAddress.replace("::", replacement);
		}

		return ipAddress;
	}

	public static String getRemoteIpAddress(
		HttpServletRequest request) {        
        // A non-blank true-client-ip header wins over the socket's remote address.
        String ipAddress = request.getHeader("true-client-ip");
        if (org.apache.commons.lang.StringUtils.isBlank(ipAddress)) {
            ipAddress = request.getRemoteAddr();
        }
        return ipAddress;
	}
}
