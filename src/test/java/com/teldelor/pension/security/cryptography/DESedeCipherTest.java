/*
 * Checks DESedeCipher's output against the standard DESede CBC PKCS5 cipher, with a random Base64
 * key and vector made in each test, and checks that bad settings are refused with an
 * IllegalArgumentException.
 */
package com.teldelor.pension.security.cryptography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

/**
 * The statement cookie's cipher: what it gives decrypts with the same DESede key and vector, and
 * a missing or malformed setting is refused.
 */
public class DESedeCipherTest {

	/**
	 * Random bytes of the given count, Base64-encoded, which is the form the cipher's settings
	 * take.
	 */
	private static String randomBase64(int bytes) {
		byte[] value = new byte[bytes];
		new SecureRandom().nextBytes(value);
		return Base64.encodeBase64String(value);
	}

	/**
	 * Decrypts with the raw key bytes and the Base64 vector: the inverse that the encryption must
	 * match.
	 */
	private static String decrypt(String encrypted, byte[] key, String iv) throws Exception {
		Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DESede"),
				new IvParameterSpec(Base64.decodeBase64(iv)));
		return new String(cipher.doFinal(Base64.decodeBase64(encrypted)), StandardCharsets.UTF_8);
	}

	@Test
	public void encryptedCookieDecryptsWithTheSameKeyAndVector() throws Exception {
		String key = randomBase64(24);
		String iv = randomBase64(8);
		String cookie = "Contract No:=12345,SSN:=123456789";
		String encrypted = DESedeCipher.encrypt(cookie, key, iv);
		assertNotEquals(cookie, encrypted);
		assertEquals(cookie, decrypt(encrypted, Base64.decodeBase64(key), iv));

		// a two-key setting is used as K1 K2 K1
		byte[] twoKey = Base64.decodeBase64(randomBase64(16));
		// The 16 bytes are copied whole, then their first 8 bytes fill bytes 16 to 23 again.
		byte[] expanded = new byte[24];
		System.arraycopy(twoKey, 0, expanded, 0, 16);
		System.arraycopy(twoKey, 0, expanded, 16, 8);
		assertEquals(cookie, decrypt(DESedeCipher.encrypt(cookie, Base64.encodeBase64String(twoKey), iv), expanded, iv));
	}

	@Test
	public void missingOrMalformedSettingsAreRefused() {
		String key = randomBase64(24);
		String iv = randomBase64(8);
		// Each pair breaks one setting: a null key, a null vector, a blank key, a 20-byte key (the
		// accepted keys are 16 or 24 bytes), and a 16-byte vector where 8 bytes are needed.
		String[][] bad = { { null, iv }, { key, null }, { " ", iv }, { randomBase64(20), iv }, { key, randomBase64(16) } };
		for (String[] settings : bad) {
			try {
				DESedeCipher.encrypt("Contract No:=1", settings[0], settings[1]);
				fail("accepted key " + settings[0] + " and vector " + settings[1]);
			} catch (IllegalArgumentException expected) {
				// refused
			}
		}
	}
}
