/*
 * The JAXB root element the document service answers a print request with: one status holding a
 * numeric code, a message and a detail text. Fields are bound directly and propOrder fixes their
 * element order. The Status type is anonymous, so in XML it appears only nested inside this reply.
 */
package com.teldelor.frw.planreview.webservices.document.version_2_1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether the document service took a print request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"status"})
@XmlRootElement(name = "PrintDocumentReply")
public class PrintDocumentReply {

    protected PrintDocumentReply.Status status;

    public PrintDocumentReply.Status getStatus() {
        return status;
    }

    public void setStatus(PrintDocumentReply.Status value) {
        this.status = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"statusCode", "statusMessage", "statusDetail"})
    public static class Status {

        // 0 when a document call succeeded, 202 when a package was taken to publish.
        protected int statusCode;
        protected String statusMessage;
        protected String statusDetail;

        // Returns 0 both for a reported success and for a code that was never set or was absent
        // from the XML, because the field is a primitive int; the message and detail stay null
        // instead.
        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int value) {
            this.statusCode = value;
        }

        public String getStatusMessage() {
            return statusMessage;
        }

        public void setStatusMessage(String value) {
            this.statusMessage = value;
        }

        public String getStatusDetail() {
            return statusDetail;
        }

        public void setStatusDetail(String value) {
            this.statusDetail = value;
        }
    }
}
