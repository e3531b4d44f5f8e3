package com.teldelor.pension.service.security.bd.migration.utils;

import java.util.Base64;

/**
 * Encodings used for stored migration passwords.
 */
public class Codecs {

    private Codecs() {
    }

    /**
     * @return the Base64 encoding (with padding, no line breaks) of the bytes, as ASCII bytes
     */
    public static byte[] base64Encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }
}
