/*
 * Binds the GetDocumentReply XML element to Java objects through JAXB. The element holds three
 * parts: a Status with a numeric code and a message, a DocumentType block describing the one
 * document, and the document content as a DataHandler. Access is by field, so JAXB reads and fills
 * the fields directly, and the getters and setters serve only callers and check nothing. Each
 * propOrder list fixes the order in which child elements are read and written. A field added to
 * one of these classes must also be named in its propOrder, or the JAXB context fails to build.
 */
package com.teldelor.esb.xsd.rps.jh.getdocument;

import java.math.BigInteger;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * One document from the ESB document service: its attributes and its content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"status", "documentType", "document"})
@XmlRootElement(name = "GetDocumentReply")
public class GetDocumentReply {

    // Null when the reply carries no status element, so check it before calling getStatusCode on
    // it.
    protected GetDocumentReply.Status status;
    protected GetDocumentReply.DocumentType documentType;
    // The DataHandler gives the content's bytes through getInputStream and their MIME type through
    // getContentType. The field is null when the reply has no document element.
    protected javax.activation.DataHandler document;

    public GetDocumentReply.Status getStatus() {
        return status;
    }

    public void setStatus(GetDocumentReply.Status value) {
        this.status = value;
    }

    public GetDocumentReply.DocumentType getDocumentType() {
        return documentType;
    }

    public void setDocumentType(GetDocumentReply.DocumentType value) {
        this.documentType = value;
    }

    public javax.activation.DataHandler getDocument() {
        return document;
    }

    public void setDocument(javax.activation.DataHandler value) {
        this.document = value;
    }

    // Declared with an empty type name, so it exists only as the child of GetDocumentReply, and
    // JAXB creates it with its no-argument constructor.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"statusCode", "statusMessage"})
    public static class Status {

        // 0 is success.
        protected int statusCode;
        protected String statusMessage;

        // The field is an int with a default of 0, so a reply that omits statusCode reads the same
        // here as one that sends 0.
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
    }

    // Describes the document without its content. Its own documentType string is a different value
    // from the outer documentType field, which holds an instance of this class.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"documentId", "title", "documentType", "documentFormat", "documentState", "pages", "size", "revisionId", "revisionDate", "postingDate", "publicationDate"})
    public static class DocumentType {

        protected String documentId;
        protected String title;
        protected String documentType;
        protected String documentFormat;
        protected String documentState;
        // pages and size are BigInteger, so any xs:integer value fits without overflow. intValue
        // and longValue keep only the low-order bits of a larger number, so use them only where
        // the count is known to fit.
        protected java.math.BigInteger pages;
        protected java.math.BigInteger size;
        protected String revisionId;
        // The three dates are XMLGregorianCalendar values, which keep a time zone only when the
        // XML gives one; toGregorianCalendar turns one into a Calendar.
        protected javax.xml.datatype.XMLGregorianCalendar revisionDate;
        protected javax.xml.datatype.XMLGregorianCalendar postingDate;
        protected javax.xml.datatype.XMLGregorianCalendar publicationDate;

        public String getDocumentId() {
            return documentId;
        }

        public void setDocumentId(String value) {
            this.documentId = value;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String value) {
            this.title = value;
        }

        public String getDocumentType() {
            return documentType;
        }

        public void setDocumentType(String value) {
            this.documentType = value;
        }

        public String getDocumentFormat() {
            return documentFormat;
        }

        public void setDocumentFormat(String value) {
            this.documentFormat = value;
        }

        public String getDocumentState() {
            return documentState;
        }

        public void setDocumentState(String value) {
            this.documentState = value;
        }

        public java.math.BigInteger getPages() {
            return pages;
        }

        public void setPages(java.math.BigInteger value) {
            this.pages = value;
        }

        public java.math.BigInteger getSize() {
            return size;
        }

        public void setSize(java.math.BigInteger value) {
            this.size = value;
        }

        public String getRevisionId() {
            return revisionId;
        }

        public void setRevisionId(String value) {
            this.revisionId = value;
        }

        public javax.xml.datatype.XMLGregorianCalendar getRevisionDate() {
            return revisionDate;
        }

        public void setRevisionDate(javax.xml.datatype.XMLGregorianCalendar value) {
            this.revisionDate = value;
        }

        public javax.xml.datatype.XMLGregorianCalendar getPostingDate() {
            return postingDate;
        }

        public void setPostingDate(javax.xml.datatype.XMLGregorianCalendar value) {
            this.postingDate = value;
        }

        public javax.xml.datatype.XMLGregorianCalendar getPublicationDate() {
            return publicationDate;
        }

        public void setPublicationDate(javax.xml.datatype.XMLGregorianCalendar value) {
            this.publicationDate = value;
        }
    }
}
