/*
 * Reads the mail host once, when the class loads, from the naming variable "mail.smtp.host", and
 * hands out one shared EmailSender for it over "smtp". The sender gets no user ID, so it sets no
 * auth property. If the host lookup fails, the error is wrapped and thrown from the static block,
 * and the class cannot be loaded.
 */
package com.teldelor.pension.util.email;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BaseEnvironment;

/**
 * Factory class to produce a Singleton EmailSender object
 * 
 */
public class EmailSenderFactory {
   
    // Private constructor
    private EmailSenderFactory() {}
    
    private static final String MAIL_SERVER_NAME = "mail.smtp.host";
    
    private static EmailSender eMailSender = null;
    
    private static String MAIL_SERVER = null;
    
    static {
        try {
            BaseEnvironment environment = new BaseEnvironment();
            MAIL_SERVER = environment.getNamingVariable(MAIL_SERVER_NAME, null);
        } catch (Exception e) {
            SystemException se = new SystemException(e, "com.teldelor.pension.service.util.iloans.EmailSenderFactory"
                    , "static"
                    , "Static block failed for EmailSenderFactory. Could not load the MAIL_SERVER");
            throw ExceptionHandlerUtility.wrap(se);
        }
    }
    /**
     * Static method to return an EmailSender object
     */
    public static EmailSender createEmailSender() {
        // The sender is built on the first call, and every later call returns that same instance.
        if (eMailSender == null) {
            eMailSender = new EmailSender("smtp", MAIL_SERVER, null, null);
        }
        return eMailSender;
    }
}
