/*
 * Binds the application id psw, then checks PINCipher's output against the standard DESede CBC
 * cipher using a random key bound under psw plus the key property's name. It also checks that,
 * without that binding, the call throws an IllegalStateException naming the setting.
 */
package com.teldelor.pension.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.naming.InitialContext;

import org.apache.commons.codec.binary.Base64;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The partner token's cipher: with a key in its naming value (this test's own key) the text
 * decrypts again; without one the call names the missing setting.
 */
public class PINCipherTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * The key is read under the application id's prefix, which the class setup binds as psw.
	 */
	private static final String SETTING = "psw." + PINCipher.ENCRYPTION_KEY_PROPERTY;

	@BeforeClass
	public static void bindTheApplicationId() throws Exception {
		new InitialContext().rebind("applicationId", "psw");
	}

	@Test
	public void aLongTextDecryptsWithTheKeyOfTheSetting() throws Exception {
		byte[] key = new byte[24];
		new SecureRandom().nextBytes(key);
		InitialContext context = new InitialContext();
		// The key is bound only for this one call and unbound in finally, so the other test finds
		// no key.
		context.rebind(SETTING, Base64.encodeBase64String(key));
		String token = "Partner=Northwind Partners,CurrentTime=20122302 14:05:09.007 PST";
		byte[] encrypted;
		try {
			encrypted = Base64.decodeBase64(PINCipher.encryptLongString(token));
		} finally {
			context.unbind(SETTING);
		}
		// The ciphertext's first 8 bytes are the vector, and decryption runs over the rest.
		Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DESede"),
				new IvParameterSpec(Arrays.copyOf(encrypted, 8)));
		assertEquals(token, new String(cipher.doFinal(encrypted, 8, encrypted.length - 8), StandardCharsets.UTF_8));
	}

	@Test
	public void withoutAKeyTheCallNamesTheSetting() {
		try {
			PINCipher.encryptLongString("Partner=Northwind Partners");
			fail("encrypted without a key");
		} catch (IllegalStateException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains(SETTING));
		}
	}
}
