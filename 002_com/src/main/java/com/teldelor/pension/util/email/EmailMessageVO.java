package com.teldelor.pension.util.email;

import java.io.Serializable;
import java.util.ArrayList;

import javax.mail.Address;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * EmailMessage Value object to construct email message with CLOB data and non-formatted 
 * 
 * 
 */
public class EmailMessageVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Addresses are held as parsed objects; both constructors require fromAddress and a toAddress
	 * array that is neither null nor empty.
	 */
	private Long messageId;
	
	private javax.mail.Address fromAddress;
	
	private String fromName;

	private javax.mail.Address replyAddress;

	private javax.mail.Address[] toAddress;

	private javax.mail.Address[] ccAddress;

        private javax.mail.Address[] bccAddress;

	private String subject;

	private ArrayList<BodyPart> bodyParts;
	
	private int errorCount;

	public EmailMessageVO(Long messageId, String fromAddress, String replyAddress, String[] toAddress,
			String[] ccAddress, String[] bccAddress, String subject,
			ArrayList<BodyPart> bodyParts, int errorCount) throws EmailMessageException {
		// Every String is parsed before the delegated constructor's checks run, so a malformed
		// address fails first, while a blank fromAddress turns into null and then fails with
		// "Sender is required".
		this(messageId, getAddressesFrom(fromAddress), getAddressesFrom(replyAddress),
				getAddressesFrom(toAddress), getAddressesFrom(ccAddress), getAddressesFrom(bccAddress),
				subject, bodyParts);
		
		if (StringUtils.isNotBlank(replyAddress)) {
			this.replyAddress = getAddressesFrom(replyAddress);
		}
		
		// errorCount is set only here; the Address constructor leaves it 0.
		this.errorCount = errorCount;
	}

	public EmailMessageVO(Long messageId, Address fromAddress, Address replyAddress, Address[] toAddress, Address[] ccAddress, 
	        Address[] bccAddress, String subject, ArrayList<BodyPart> bodyParts) throws EmailMessageException {
		if (fromAddress == null) {
			throw new EmailMessageException("Sender is required");
		}
		// ArrayUtils.isEmpty rejects null and zero-length arrays only; the entries themselves are
		// not checked.
		if (ArrayUtils.isEmpty(toAddress)) {
			throw new EmailMessageException(
					"One or more recipients are required");
		}
		this.messageId = messageId;
		this.fromAddress = fromAddress;
		this.replyAddress = replyAddress;
		this.toAddress = toAddress;
		// cc and bcc may be null; EmailSender then leaves those headers out.
		this.ccAddress = ccAddress;
		this.bccAddress = bccAddress;
		this.subject = subject;
		this.bodyParts = bodyParts;
	}

	/**
	 * Returns the messageId of the Email message.
	 * 
	 * @return the messageId of the Email message.
	 */
	public Long getMessageId() {
		return this.messageId;
	}

	/**
	 * Returns the body parts of the Email message.
	 * 
	 * @return the body parts of the Email message.
	 */
	public ArrayList<BodyPart> getBodyParts() {
		return this.bodyParts;
	}

	/**
	 * Returns the fromAddress of the Email message.
	 * 
	 * @return the fromAddress of the Email message.
	 */
	public javax.mail.Address getFromAddress() {
		return this.fromAddress;
	}

	/**
	 * Returns the toAddress of the Email message.
	 * 
	 * @return the toAddress of the Email message.
	 */
	public javax.mail.Address[] getToAddress() {
		return this.toAddress;
	}

	/**
	 * Returns the ccAddress of the Email message.
	 * 
	 * @return the ccAddress of the Email message.
	 */
	public javax.mail.Address[] getCcAddress() {
		return this.ccAddress;
	}

        /**
         * Returns the bccAddress of the Email message.
         * 
         * @return the bccAddress of the Email message.
         */
        public javax.mail.Address[] getBccAddress() {
        	return this.bccAddress;
        }

	/**
     * Returns the subject of the Email message.
     * 
     * @return the subject of the Email message.
     */
    public String getSubject() {
        return this.subject;
    }

    /**
     * Returns the ReplyTo address if specified, null otherwise
     * 
     * @return the ReplyTo address of the Email message.
     */
    public javax.mail.Address getReplyAddress(){
        return this.replyAddress;
    }

    /**
     * Converts an array of {@link String} instances to an array of
     * {@link javax.mail.Address} instances.
     * 
     * @param addresses
     *            the addresses to be used.
     * @return an array of {@link javax.mail.Address} instances that wraps the
     *         {@link String} values supplied.
     * @throws EmailMessageException
     *             if one of the address values are not valid email addresses.
     */
    private static InternetAddress[] getAddressesFrom(String[] addresses) throws EmailMessageException {
        
        // Null in gives null out, which lets the sender skip that header; an empty array gives an
        // empty array.
        if (addresses == null) {
            return null;
        }
        if (ArrayUtils.isEmpty(addresses)) {
            return new InternetAddress[]{};
        }
        int size = addresses.length;
        InternetAddress[] answer = new InternetAddress[size];
        for (int i = 0 , max = size; i < max; i++) {
            // A blank entry yields a null element instead of being dropped, so the result always
            // has the input's length.
            answer[i] = getAddressesFrom(addresses[i]);
        }
        return answer;
    }

    /**
     * @param address
     *            a String representing a single email address
     * @return an InternetAddress object representing the specified address
     * @throws EmailMessageException
     *             on parsing error
     */
    private static InternetAddress getAddressesFrom(String address) throws EmailMessageException {
        // Blank input gives null instead of an exception; for fromAddress this becomes "Sender is
        // required".
        if (StringUtils.isBlank(address)) {
            return null;
        }
        
        try {
            return new InternetAddress(StringUtils.trim(address));
        } catch (AddressException addressException) {
            throw new EmailMessageException(addressException);
        }
    }

	/**
	 * @return the fromName
	 */
	public String getFromName() {
		return fromName;
	}

	/**
	 * @param fromName
	 *            the fromName to set
	 */
	public void setFromName(String fromName) {
		this.fromName = fromName;
	}

	/**
	 * @param bodyPart the body part to add
	 */
	public void addBodyPart(BodyPart bodyPart) {
		// Created on first use, so parts can be added after constructing with a null list.
		if (bodyParts == null) {
			bodyParts = new ArrayList<BodyPart>();
		}
		bodyParts.add(bodyPart);
	}

	/**
	 * @return the errorCount
	 */
	public int getErrorCount() {
		return errorCount;
	}

}
