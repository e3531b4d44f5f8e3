package com.teldelor.pension.util.email;

import java.io.Serializable;

import javax.mail.Address;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

/**
 * A simple wrapper of an Email Message.
 * 
 */
public class EmailMessage implements Serializable {

    /**
     * Every constructor requires a sender and at least one recipient; replyTo, ccRecipients and
     * contentType may stay null.
     */
    private javax.mail.Address sender;
    
    private javax.mail.Address[] recipients;
    
    private javax.mail.Address[] ccRecipients;    

    private javax.mail.Address replyTo;  
    
    private String body;
    
    private String subject;
    
    // Content Type of the Body
    private String contentType;
    
    /**
     * Create an Email instance with the required data to send an email.
     * @param sender sender's email address.
     * @param recipient receiver's email address.
     * @param subject subject of the email.
     * @param body body of the email.
     */    
    public EmailMessage(String sender, String recipient, String replyTo, String subject, String body)
        throws EmailMessageException {
        // A null recipient becomes an empty array, so the delegated constructor rejects it with
        // "One or more recipients are required" instead of failing on null.
        this(sender, (recipient == null ? (new String[]{}) : (new String[]{recipient})), replyTo, subject, body, null);
    }
    
    /**
     * Create an Email instance with the required data to send an email.
     * @param sender sender's email address.
     * @param recipient receiver's email address.
     * @param subject subject of the email.
     * @param body body of the email.
     */    
    public EmailMessage(String sender, String recipient, String replyTo, String subject, String body, String contentType)
        throws EmailMessageException {
        this(sender, (recipient == null ? (new String[]{}) : (new String[]{recipient})), replyTo, subject, body, contentType);
    }
    
    /**
     * Create an Email instance with the required data to send an email.
     * @param sender sender's email address.
     * @param recipients receiver's email addresses.
     * @param subject subject of the email.
     * @param body body of the email.
     * @param contentType the content type of the message.
     */
    public EmailMessage(String sender, String[] recipients, String replyTo, String subject, String body, String contentType)
        throws EmailMessageException {
        if (sender == null) {
            throw new EmailMessageException("Sender is required");
        }
        if (recipients == null || recipients.length == 0) {
            throw new EmailMessageException("One or more recipients are required");
        }
        
        // The sender is passed to InternetAddress untrimmed, while recipients and replyTo are
        // trimmed first.
        this.sender = getAddressesFrom(sender);
        // Any unparsable address aborts construction with EmailMessageException; a null element in
        // the array throws NullPointerException from trim().
        this.recipients = getAddressesFrom(recipients);
        // A blank replyTo is ignored, and getReplyTo() then returns null.
        if(replyTo != null && replyTo.trim().length() > 0)
        	this.replyTo = getAddressesFrom(replyTo.trim());
        this.body = body;
        this.subject = subject;
        // A null contentType makes EmailSender.send use setText, so the body goes out as plain
        // text.
        this.contentType = contentType;
    }  

    public EmailMessage(String sender, String[] recipients, String[] ccRecipients, String replyTo, String subject, String body, String contentType)
    	throws EmailMessageException {
    	
    	if (sender == null) {
    		throw new EmailMessageException("Sender is required");
    	}
    	if (recipients == null || recipients.length == 0) {
    		throw new EmailMessageException("One or more recipients are required");
        }
    	
    	this.sender = getAddressesFrom(sender);
        this.recipients = getAddressesFrom(recipients);
        // A null or empty cc list leaves ccRecipients null; only this constructor ever sets it.
        if (ccRecipients != null && ccRecipients.length > 0) {
        	this.ccRecipients = getAddressesFrom(ccRecipients);
        }
        if(replyTo != null && replyTo.trim().length() > 0) {
        	this.replyTo = getAddressesFrom(replyTo.trim());
        }
        this.body = body;
        this.subject = subject;
        this.contentType = contentType;

    }
    /**
     * Create an Email instance with the required data to send an email.
     * @param sender sender's email address.
     * @param recipients receiver's email addresses.
     * @param subject subject of the email.
     * @param body body of the email.
     */
    public EmailMessage(javax.mail.Address sender, javax.mail.Address[] recipients, javax.mail.Address replyTo, 
            String subject, String body) throws EmailMessageException {
        if (sender == null) {
            throw new EmailMessageException("Sender is required");
        }
        if (recipients == null || recipients.length == 0) {
            throw new EmailMessageException("One or more recipients are required");
        }
        
        // The given Address objects are stored as they are; contentType stays null, so
        // EmailSender.send sends the body as plain text.
        this.sender = sender;
        this.recipients = recipients;
        this.replyTo = replyTo;
        this.body = body;
        this.subject = subject;
    }    
    
    /**
     * Returns the body of the Email message.
     * @return the body of the Email message.
     */
    public String getBody() {
        return this.body;
    }
    
    /**
     * Returns the sender of the Email message.
     * @return the sender of the Email message.
     */
    public javax.mail.Address getSender() {
        return this.sender;
    }

    /**
     * Returns the recipients of the Email message.
     * @return the recipients of the Email message.
     */
    public javax.mail.Address[] getRecipients() {
        return this.recipients;
    }
    
    /**
     * Returns the subject of the Email message.
     * @return the subject of the Email message.
     */
    public String getSubject() {
        return this.subject;
    }
    
    /**
     * Returns the ReplyTo address if specified, null otherwise
     * @return the ReplyTo address of the Email message.
     */
    public javax.mail.Address getReplyTo(){
    	return this.replyTo;
    }
    
    /**
     * Converts an array of {@link String} instances to an array of 
     * {@link javax.mail.Address} instances.
     * @param addresses the addresses to be used.
     * @return an array of {@link javax.mail.Address} instances that wraps the
     * {@link String} values supplied.
     * @throws EmailMessageException if one of the address values are not valid
     * email addresses.
     */
    private InternetAddress[] getAddressesFrom(String[] addresses) throws EmailMessageException {
        // Output keeps the input order and length; element i is the parsed addresses[i].trim().
        InternetAddress[] answer = new InternetAddress[addresses.length];
        for (int i = 0 ; i < addresses.length ; i++) {
            answer[i] = getAddressesFrom(addresses[i].trim());   
        }
        return answer;
    }
    
    /**
     * @param address a String representing a single email address
     * @return an InternetAddress object representing the specified address
     * @throws EmailMessageException on parsing error 
     */
    private static InternetAddress getAddressesFrom(String address) throws EmailMessageException {
        // Only the AddressException's message is kept; the exception itself is not attached as the
        // cause.
        try {
            return new InternetAddress(address);
        }
        catch(AddressException e) {
            throw new EmailMessageException(e.getMessage());
        }
    }
    /**
    *
    * @return the content type of the body
    */
    public String getContentType() {
    	return this.contentType;
    }
    
    /**
    *
    * @param contentType the content type of the body
    */
   public void setContentType(String contentType) {
	   this.contentType = contentType;
   }

public Address[] getCcRecipients() {
	return ccRecipients;
}
   
   
}
