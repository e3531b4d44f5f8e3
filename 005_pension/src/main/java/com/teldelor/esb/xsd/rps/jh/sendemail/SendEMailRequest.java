/*
 * Binds the SendEMailRequest element through JAXB. After the ESB header element come four parts:
 * the Requestor with division and contract number, and the Recipient with person id, address and
 * name. Then come the Sender with address, name and reply address, and the Message with id,
 * template name, label, subject and body. A caller fills each part through its setters and sets it
 * on the request, and a part left null is not written. The order of the parts in the XML comes
 * from propOrder, not from the order of the setter calls.
 */
package com.teldelor.esb.xsd.rps.jh.sendemail;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * Asks the ESB e-mail service to send a message for a contract to a recipient.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"jhHeader", "requestor", "recipient", "sender", "message"})
@XmlRootElement(name = "SendEMailRequest")
public class SendEMailRequest {

    // the ESB message header (JHHeader) that the gateway sets; its handler moves it into the SOAP header
    @XmlAnyElement
    protected Element jhHeader;

    // Each part is one object set whole; the request holds that same object, so changing a part
    // after setting it also changes what is written.
    protected SendEMailRequest.Requestor requestor;
    protected SendEMailRequest.Recipient recipient;
    protected SendEMailRequest.Sender sender;
    protected SendEMailRequest.Message message;

    // No getter: with field access JAXB reads jhHeader straight from the field, so this setter is
    // the only way in, and the header is written as the first child.
    public void setJHHeader(Element value) {
        this.jhHeader = value;
    }

    public SendEMailRequest.Requestor getRequestor() {
        return requestor;
    }

    public void setRequestor(SendEMailRequest.Requestor value) {
        this.requestor = value;
    }

    public SendEMailRequest.Recipient getRecipient() {
        return recipient;
    }

    public void setRecipient(SendEMailRequest.Recipient value) {
        this.recipient = value;
    }

    public SendEMailRequest.Sender getSender() {
        return sender;
    }

    public void setSender(SendEMailRequest.Sender value) {
        this.sender = value;
    }

    public SendEMailRequest.Message getMessage() {
        return message;
    }

    public void setMessage(SendEMailRequest.Message value) {
        this.message = value;
    }

    // Names who asks for the mail by division and contract number, both strings written as given.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"division", "contractNumber"})
    public static class Requestor {

        protected String division;
        protected String contractNumber;

        public String getDivision() {
            return division;
        }

        public void setDivision(String value) {
            this.division = value;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String value) {
            this.contractNumber = value;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"personId", "to", "toFirstName", "toLastName"})
    public static class Recipient {

        protected String personId;
        // Holds the recipient's address as one string; nothing here checks its form or splits it
        // into several addresses.
        protected String to;
        protected String toFirstName;
        protected String toLastName;

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String value) {
            this.personId = value;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String value) {
            this.to = value;
        }

        public String getToFirstName() {
            return toFirstName;
        }

        public void setToFirstName(String value) {
            this.toFirstName = value;
        }

        public String getToLastName() {
            return toLastName;
        }

        public void setToLastName(String value) {
            this.toLastName = value;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"from", "fromFirstName", "fromLastName", "replyTo"})
    public static class Sender {

        protected String from;
        protected String fromFirstName;
        protected String fromLastName;
        // Kept apart from from, so the reply address can differ from the sender address; leaving
        // it null omits the element.
        protected String replyTo;

        public String getFrom() {
            return from;
        }

        public void setFrom(String value) {
            this.from = value;
        }

        public String getFromFirstName() {
            return fromFirstName;
        }

        public void setFromFirstName(String value) {
            this.fromFirstName = value;
        }

        public String getFromLastName() {
            return fromLastName;
        }

        public void setFromLastName(String value) {
            this.fromLastName = value;
        }

        public String getReplyTo() {
            return replyTo;
        }

        public void setReplyTo(String value) {
            this.replyTo = value;
        }
    }

    // Each field is written as set; this class fills no field from another, so subject and body
    // stay null unless set, even when templateName is given.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"messageId", "templateName", "label", "subject", "body"})
    public static class Message {

        protected String messageId;
        protected String templateName;
        protected String label;
        protected String subject;
        // The body is one string with no length or format rule here; JAXB escapes characters such
        // as < and & when it writes the body.
        protected String body;

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String value) {
            this.messageId = value;
        }

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String value) {
            this.templateName = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String value) {
            this.label = value;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String value) {
            this.subject = value;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String value) {
            this.body = value;
        }
    }
}
