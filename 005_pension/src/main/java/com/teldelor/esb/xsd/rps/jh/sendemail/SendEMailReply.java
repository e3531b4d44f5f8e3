/*
 * Binds the SendEMailReply element through JAXB to a status made of a code and a message, both
 * kept as strings.
 */
package com.teldelor.esb.xsd.rps.jh.sendemail;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether the ESB e-mail service took a message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"status"})
@XmlRootElement(name = "SendEMailReply")
public class SendEMailReply {

    protected SendEMailReply.Status status;

    public SendEMailReply.Status getStatus() {
        return status;
    }

    public void setStatus(SendEMailReply.Status value) {
        this.status = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"code", "message"})
    public static class Status {

        // "0" is success.
        protected String code;
        protected String message;

        // The code is text, not a number, and stays null when the element is absent. Comparing
        // with "0".equals(code) gives false for a missing code instead of a NullPointerException.
        public String getCode() {
            return code;
        }

        public void setCode(String value) {
            this.code = value;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String value) {
            this.message = value;
        }
    }
}
