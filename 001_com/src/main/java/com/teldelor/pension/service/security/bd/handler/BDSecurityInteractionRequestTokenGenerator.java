/*
 * Produces random tokens for security interaction requests: each call draws 16 bytes from one
 * shared SecureRandom and returns them encoded by Base64Encoder.encode16Bytes.
 */
package com.teldelor.pension.service.security.bd.handler;

import com.teldelor.pension.security.Base64Encoder;

import java.security.SecureRandom;
import java.util.Random;

public class BDSecurityInteractionRequestTokenGenerator {
    private static BDSecurityInteractionRequestTokenGenerator instance = 
        new BDSecurityInteractionRequestTokenGenerator();
    
    /**
     * Created once and reused by every call to generate.
     */
    private Random random = new SecureRandom();
    
    public static BDSecurityInteractionRequestTokenGenerator getInstance() {
        return instance;
    }
        
    private BDSecurityInteractionRequestTokenGenerator() {
        
    }
    
    
    public String generate() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        
        return Base64Encoder.encode16Bytes(bytes);
    }
}
