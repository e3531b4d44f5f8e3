/*
 * Checked security exception named for status code 93, built with a message and optionally a
 * cause.
 */
package com.teldelor.pension.service.security.transaction;

public class InvalidMacStatusCode93Exception extends EZKSecurityException {
    public InvalidMacStatusCode93Exception(String message,Throwable cause){
        super(message,cause);
    }
    public InvalidMacStatusCode93Exception(String message){
        super(message);
    }
}
