package com.teldelor.pension.util;

import com.teldelor.pension.exception.SystemException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Computes the hash key stored with a document (templates, generated contract and
 * amendment packages) so that the bytes fetched back later can be checked against it:
 * the MD5 digest of the bytes as 32 lower-case hex digits.
 */
public class HashCodeGeneratorutility {

	private static final String ALGORITHM = "MD5";

	private HashCodeGeneratorutility() {
	}

	/**
	 * @param content the document bytes; must not be null
	 * @return the MD5 digest of the content as 32 lower-case hex digits
	 * @throws SystemException if the digest algorithm is not available
	 */
	public static String getHashCode(byte[] content) throws SystemException {
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance(ALGORITHM);
		} catch (NoSuchAlgorithmException e) {
			throw new SystemException(e, "Hash algorithm " + ALGORITHM + " is not available");
		}
		byte[] hash = digest.digest(content);
		StringBuffer hex = new StringBuffer(hash.length * 2);
		for (int i = 0; i < hash.length; i++) {
			String digit = Integer.toHexString(hash[i] & 0xff);
			if (digit.length() == 1) {
				hex.append('0');
			}
			hex.append(digit);
		}
		return hex.toString();
	}
}
