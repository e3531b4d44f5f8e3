package com.teldelor.pension.service.email;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: EmailSenderService
 * 
 */
public interface EmailSenderService extends EJBObject {

	/**
	 * Sends email.
	 * 
	 * @param fromAddress
	 *            The email address of the sender.
	 * @param toAddresses
	 *            The email addresses of the receivers.
	 * @param replyToAddress
	 *            The reply-to email address.
	 * @param subject
	 *            The subject of the message.
	 * @param messageBody
	 *            The message body of the message.
	 * @param contentType
	 *            The content type.
	 * @throws EmailException
	 *             if this operation cannot get completed. ie: if the message
	 *             cannot be send.
	 */

	public void send(String fromAddress, String[] toAddresses, String replyToAddress, String subject, String messageBody, String contentType) throws RemoteException, EmailException;

	/**
	 * Prepares email subject and body using related Content IDs.
	 * 
	 * @param fromAddress
	 *            The from address of email
	 * @param toAddress
	 *            The to address(es) of the message
	 * @param bodyContentId
	 *            The message body content id of the message
	 * @param contentParameters
	 *            The parameters that should be replaced in body content
	 * @param locationUSorNY
	 *            String which determines the USA or NY site location of the
	 *            content: NY - New York site USA - USA (not NY) site
	 * @param contentType
	 *            The content type of the message
	 * @return EmailConfirmation object which contains the subject of the
	 *         message and timestamp
	 * @throws EmailException
	 *             if this operation cannot get completed. ie: if the message
	 *             cannot be send.
	 */

	public EmailConfirmation sendAndReceiveConfirmation(String fromAddress, String[] toAddress, int bodyContentId, String[] contentParameters, String locationUSorNY, String contentType) throws RemoteException, EmailException;

}
