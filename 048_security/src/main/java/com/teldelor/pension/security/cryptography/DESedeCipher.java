package com.teldelor.pension.security.cryptography;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

/**
 * Triple DES (DESede) encryption of short texts handed to a partner site, such as the statement
 * cookie of Data Impact. The text is encrypted in CBC mode with PKCS5 padding, with the key and the
 * initialization vector that the caller reads from its settings (di.encryptionKey and
 * di.initializationVector). Both are given as Base64 text: the key of 24 bytes (or 16 bytes, used
 * as K1 K2 K1), the vector of 8 bytes. The result is the Base64 text of the encrypted UTF-8 bytes.
 */
public final class DESedeCipher {

    private static final String ALGORITHM = "DESede";

    private static final String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

    private DESedeCipher() {
    }

    /**
     * @param plainText the text to encrypt
     * @param key the key, Base64 text of 16 or 24 bytes
     * @param initializationVector the initialization vector, Base64 text of 8 bytes
     * @return the Base64 text of the encrypted bytes
     * @throws IllegalArgumentException the text, the key or the vector is missing, or the key or
     *             the vector is not of a DESede length
     * @throws IllegalStateException DESede is not available
     */
    public static String encrypt(String plainText, String key, String initializationVector) {
        if (plainText == null) {
            throw new IllegalArgumentException("No text to encrypt");
        }
        if (key == null || key.trim().length() == 0) {
            throw new IllegalArgumentException("No DESede encryption key is set");
        }
        if (initializationVector == null || initializationVector.trim().length() == 0) {
            throw new IllegalArgumentException("No DESede initialization vector is set");
        }
        byte[] keyBytes = Base64.decodeBase64(key.trim().getBytes(StandardCharsets.US_ASCII));
        if (keyBytes.length == 16) {
            // Two-key triple DES: the first 8 bytes serve again as the third key.
            byte[] full = new byte[24];
            System.arraycopy(keyBytes, 0, full, 0, 16);
            System.arraycopy(keyBytes, 0, full, 16, 8);
            keyBytes = full;
        }
        if (keyBytes.length != 24) {
            throw new IllegalArgumentException("A DESede key has 16 or 24 bytes, not " + keyBytes.length);
        }
        byte[] ivBytes = Base64.decodeBase64(initializationVector.trim().getBytes(StandardCharsets.US_ASCII));
        if (ivBytes.length != 8) {
            throw new IllegalArgumentException("A DESede initialization vector has 8 bytes, not " + ivBytes.length);
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, ALGORITHM), new IvParameterSpec(ivBytes));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return new String(Base64.encodeBase64(encrypted), StandardCharsets.US_ASCII);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("DESede encryption failed: " + e.getMessage(), e);
        }
    }
}
