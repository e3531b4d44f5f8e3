/*
 * Turns a parameter table into a query-string token by Java-serializing the table in memory,
 * Base64-encoding the bytes, and returning "tok=<encoded>&sig=N/A".
 */
package com.teldelor.pension.service.account.transaction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Hashtable;

import org.apache.commons.codec.binary.Base64;

/**
 * Generates tokens holding the serialized, Base64-encoded parameters.
 * No signature is applied.
 */
public class SimpleAdviceTokenGenerator {

    public static String generateToken(String org, Hashtable params, boolean hasPrivs) 
            throws IOException {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        try {
            oos.writeObject(params);
        } finally {
            // Closing in the finally block flushes the object stream's buffered bytes into baos
            // before toByteArray reads it, and also releases the stream if writeObject throws.
            oos.close();
        }
        
        String encodedParams = new String(new Base64().encode(baos.toByteArray()));
        return "tok=" + encodedParams + "&sig=N/A";
    }
}
