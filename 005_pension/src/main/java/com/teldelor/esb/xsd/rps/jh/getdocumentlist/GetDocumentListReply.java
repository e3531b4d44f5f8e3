/*
 * Binds the GetDocumentListReply element through JAXB into a tree. At the top is a Status with a
 * code and message, then Documents with a session identifier and one PartyDocuments entry per
 * party. Each entry pairs the party's PartyIdentifier with a list of Document entries, and each
 * Document carries attributes, a covered period and an open list of type and value Metadata pairs.
 * A caller reads it top down: the status first, then getDocuments, then each party's documents.
 * Every list getter creates an empty ArrayList on first call, so the getters never return a null
 * list even while the fields are null.
 */
package com.teldelor.esb.xsd.rps.jh.getdocumentlist;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The documents that a GetDocumentListRequest found, by party, with the session to fetch them in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"status", "documents"})
@XmlRootElement(name = "GetDocumentListReply")
public class GetDocumentListReply {

    // Both fields stay null when their element is absent, so getDocuments can return null and
    // needs a check before the tree is walked.
    protected GetDocumentListReply.Status status;
    protected GetDocumentListReply.Documents documents;

    public GetDocumentListReply.Status getStatus() {
        return status;
    }

    public void setStatus(GetDocumentListReply.Status value) {
        this.status = value;
    }

    public GetDocumentListReply.Documents getDocuments() {
        return documents;
    }

    public void setDocuments(GetDocumentListReply.Documents value) {
        this.documents = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"statusCode", "statusMessage"})
    public static class Status {

        // 0 is success; 1 means nothing was found.
        protected int statusCode;
        protected String statusMessage;

        // Returns the int field as is; with no statusCode element it stays 0, so this value cannot
        // tell an omitted code from a sent 0.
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

    // Groups the results by party; the session identifier sits at this level, so one value covers
    // every party's documents.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"sessionIdentifier", "partyDocuments"})
    public static class Documents {

        protected String sessionIdentifier;
        // There is no setter for this list: JAXB fills the field directly, and callers change it
        // through getPartyDocuments.
        protected List<GetDocumentListReply.Documents.PartyDocuments> partyDocuments;

        public String getSessionIdentifier() {
            return sessionIdentifier;
        }

        public void setSessionIdentifier(String value) {
            this.sessionIdentifier = value;
        }

        /**
         * The live list: what the caller adds to it is sent.
         */
        public List<GetDocumentListReply.Documents.PartyDocuments> getPartyDocuments() {
            // Creates the list on first call so callers can add without a null check. On a fresh
            // Documents the first call makes an empty list and a later call returns that same
            // list, so adds made through separate calls end up together.
            if (partyDocuments == null) {
                partyDocuments = new ArrayList<GetDocumentListReply.Documents.PartyDocuments>();
            }
            return this.partyDocuments;
        }

        // Pairs one party with the documents that belong to it; JAXB adds the entries in the order
        // they appear in the XML.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"party", "document"})
        public static class PartyDocuments {

            protected GetDocumentListReply.Documents.PartyDocuments.Party party;
            protected List<GetDocumentListReply.Documents.PartyDocuments.Document> document;

            public GetDocumentListReply.Documents.PartyDocuments.Party getParty() {
                return party;
            }

            public void setParty(GetDocumentListReply.Documents.PartyDocuments.Party value) {
                this.party = value;
            }

            /**
             * The live list: what the caller adds to it is sent.
             */
            public List<GetDocumentListReply.Documents.PartyDocuments.Document> getDocument() {
                // Same lazy creation as getPartyDocuments, so a party with no document elements
                // gives an empty list here, not null.
                if (document == null) {
                    document = new ArrayList<GetDocumentListReply.Documents.PartyDocuments.Document>();
                }
                return this.document;
            }

            // Holds only the party's PartyIdentifier, the named type the request also uses, so
            // organization, person and the identifier list read the same way in both messages.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"partyIdentifier"})
            public static class Party {

                protected PartyIdentifier partyIdentifier;

                public PartyIdentifier getPartyIdentifier() {
                    return partyIdentifier;
                }

                public void setPartyIdentifier(PartyIdentifier value) {
                    this.partyIdentifier = value;
                }
            }

            // One listed document. Unlike GetDocumentReply.DocumentType it has no size or revision
            // fields, but it carries the covered period and metadata pairs.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"documentId", "title", "documentType", "documentFormat", "documentState", "pages", "documentStartDate", "documentEndDate", "documentMetadata"})
            public static class Document {

                protected String documentId;
                protected String title;
                protected String documentType;
                protected String documentFormat;
                protected String documentState;
                // BigInteger, so any xs:integer page count fits; intValue keeps only the low 32
                // bits of a larger one.
                protected java.math.BigInteger pages;
                // The period the statement covers.
                protected javax.xml.datatype.XMLGregorianCalendar documentStartDate;
                // Together with documentStartDate this bounds the period. Either may be null when
                // the reply leaves it out, and nothing here checks that the start comes before the
                // end.
                protected javax.xml.datatype.XMLGregorianCalendar documentEndDate;
                // Null when the document has no metadata element; the pairs are reachable through
                // getMetadata only when it is present.
                protected GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata documentMetadata;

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

                public javax.xml.datatype.XMLGregorianCalendar getDocumentStartDate() {
                    return documentStartDate;
                }

                public void setDocumentStartDate(javax.xml.datatype.XMLGregorianCalendar value) {
                    this.documentStartDate = value;
                }

                public javax.xml.datatype.XMLGregorianCalendar getDocumentEndDate() {
                    return documentEndDate;
                }

                public void setDocumentEndDate(javax.xml.datatype.XMLGregorianCalendar value) {
                    this.documentEndDate = value;
                }

                public GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata getDocumentMetadata() {
                    return documentMetadata;
                }

                public void setDocumentMetadata(GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata value) {
                    this.documentMetadata = value;
                }

                // A wrapper whose only content is the list of Metadata pairs, so an empty element
                // and an absent list both read as an empty list through getMetadata.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"metadata"})
                public static class DocumentMetadata {

                    protected List<GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata.Metadata> metadata;

                    /**
                     * The live list: what the caller adds to it is sent.
                     */
                    public List<GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata.Metadata> getMetadata() {
                        // Lazy creation as in the other list getters. The list keeps the XML's
                        // order and its duplicates, so two pairs with the same type both appear
                        // and a lookup by type must choose one.
                        if (metadata == null) {
                            metadata = new ArrayList<GetDocumentListReply.Documents.PartyDocuments.Document.DocumentMetadata.Metadata>();
                        }
                        return this.metadata;
                    }

                    // A free-form pair held as text: a type X with a value 12 comes back as the
                    // strings "X" and "12", and the caller parses the value itself.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"type", "value"})
                    public static class Metadata {

                        protected String type;
                        protected String value;

                        public String getType() {
                            return type;
                        }

                        public void setType(String value) {
                            this.type = value;
                        }

                        public String getValue() {
                            return value;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }
                }
            }
        }
    }
}
