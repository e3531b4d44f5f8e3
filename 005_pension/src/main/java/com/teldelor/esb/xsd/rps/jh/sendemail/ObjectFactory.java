/*
 * Gives JAXB and callers a create method for each bound class of the e-mail schema, each returning
 * a new empty instance whose fields are null. A request is assembled by creating its Requestor,
 * Recipient, Sender and Message and setting each on it.
 */
package com.teldelor.esb.xsd.rps.jh.sendemail;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the request and reply objects of the ESB e-mail service.
 */
@XmlRegistry
public class ObjectFactory {

    public SendEMailRequest createSendEMailRequest() {
        return new SendEMailRequest();
    }

    public SendEMailRequest.Requestor createSendEMailRequestRequestor() {
        return new SendEMailRequest.Requestor();
    }

    public SendEMailRequest.Recipient createSendEMailRequestRecipient() {
        return new SendEMailRequest.Recipient();
    }

    public SendEMailRequest.Sender createSendEMailRequestSender() {
        return new SendEMailRequest.Sender();
    }

    public SendEMailRequest.Message createSendEMailRequestMessage() {
        return new SendEMailRequest.Message();
    }

    public SendEMailReply createSendEMailReply() {
        return new SendEMailReply();
    }

    public SendEMailReply.Status createSendEMailReplyStatus() {
        return new SendEMailReply.Status();
    }
}
