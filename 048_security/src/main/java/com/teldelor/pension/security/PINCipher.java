package com.teldelor.pension.security;

import com.teldelor.pension.security.cryptography.DESedeCipher;
import com.teldelor.pension.util.BaseEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import org.apache.commons.codec.binary.Base64;

/**
 * Encryption of texts handed to a partner site, such as a partner's sign-on token, with the
 * triple DES cipher of this part (DESedeCipher: CBC mode, PKCS5 padding). The key is the naming
 * value &lt;applicationId&gt;.pin.encryptionKey (Base64 text of 24 bytes, or 16 bytes used as
 * K1 K2 K1); none ships. Each call takes a new random initialization vector of 8 bytes. The
 * result is the Base64 text of the vector followed by the encrypted UTF-8 bytes.
 */
public final class PINCipher {

    /** The naming value of the key, under the application id. */
    public static final String ENCRYPTION_KEY_PROPERTY = "pin.encryptionKey";

    private static final int VECTOR_LENGTH = 8;

    private PINCipher() {
    }

    /**
     * @param plainText the text to encrypt, of any length
     * @return the Base64 text of the vector and the encrypted bytes
     * @throws IllegalStateException the key's naming value is not set
     * @throws IllegalArgumentException the text is missing, or the key is not of a DESede length
     */
    public static String encryptLongString(String plainText) {
        BaseEnvironment environment = new BaseEnvironment();
        String key = environment.getNamingVariable(ENCRYPTION_KEY_PROPERTY, null);
        if (key == null || key.trim().length() == 0) {
            throw new IllegalStateException("No PIN encryption key: the naming value "
                    + environment.getApplicationId() + "." + ENCRYPTION_KEY_PROPERTY + " is not set");
        }
        byte[] vector = new byte[VECTOR_LENGTH];
        new SecureRandom().nextBytes(vector);
        String encrypted = DESedeCipher.encrypt(plainText, key,
                new String(Base64.encodeBase64(vector), StandardCharsets.US_ASCII));
        byte[] encryptedBytes = Base64.decodeBase64(encrypted.getBytes(StandardCharsets.US_ASCII));
        byte[] result = new byte[VECTOR_LENGTH + encryptedBytes.length];
        System.arraycopy(vector, 0, result, 0, VECTOR_LENGTH);
        System.arraycopy(encryptedBytes, 0, result, VECTOR_LENGTH, encryptedBytes.length);
        return new String(Base64.encodeBase64(result), StandardCharsets.US_ASCII);
    }
}
