/*
 * A JAXB-bound publish request for the document service, built as a tree that the caller fills
 * from the root down. The root holds a list of criteria. Each criteria entry names a division,
 * business unit, product type and subtype, the parties it is for, a document criteria block and
 * the package itself. The document criteria add a date-time range, name, format, type, status,
 * revision and a holder of typed identifiers. Each list is created by its getter and has no
 * setter, and each nested type is anonymous, so it appears only inside its parent element.
 */
package com.teldelor.frw.planreview.webservices.document.version_2_1;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Hands a document package to the document service to publish for the parties named.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"criteria"})
@XmlRootElement(name = "PublishDocumentRequest")
public class PublishDocumentRequest {

    // One request can carry several criteria; an empty list gives a request with no criteria
    // elements.
    protected List<PublishDocumentRequest.Criteria> criteria;

    /**
     * The live list: what the caller adds to it is sent.
     */
    public List<PublishDocumentRequest.Criteria> getCriteria() {
        // Lazy creation means the getter never returns null, even on a request that was never
        // filled.
        if (criteria == null) {
            criteria = new ArrayList<PublishDocumentRequest.Criteria>();
        }
        return this.criteria;
    }

    // One publish target; propOrder puts the package element last, after the parties and the
    // document criteria.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"division", "businessUnit", "productType", "productSubType", "partyIdentifier", "documentCriteria", "document"})
    public static class Criteria {

        // Division, business unit, product type and subtype are free text; nothing here checks
        // them against a code table.
        protected String division;
        protected String businessUnit;
        protected String productType;
        protected String productSubType;
        // The parties the package is published for; one criteria entry may name several.
        protected List<PublishDocumentRequest.Criteria.PartyIdentifier> partyIdentifier;
        // An optional block: left null, it is absent from the XML.
        protected PublishDocumentRequest.Criteria.DocumentCriteria documentCriteria;
        // The package to publish.
        protected javax.activation.DataHandler document;

        public String getDivision() {
            return division;
        }

        public void setDivision(String value) {
            this.division = value;
        }

        public String getBusinessUnit() {
            return businessUnit;
        }

        public void setBusinessUnit(String value) {
            this.businessUnit = value;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String value) {
            this.productType = value;
        }

        public String getProductSubType() {
            return productSubType;
        }

        public void setProductSubType(String value) {
            this.productSubType = value;
        }

        /**
         * The live list: what the caller adds to it is sent.
         */
        public List<PublishDocumentRequest.Criteria.PartyIdentifier> getPartyIdentifier() {
            // Each entry is one party, and one party may carry several identifiers, for example a
            // contract number and a broker id as two type/value pairs.
            if (partyIdentifier == null) {
                partyIdentifier = new ArrayList<PublishDocumentRequest.Criteria.PartyIdentifier>();
            }
            return this.partyIdentifier;
        }

        public PublishDocumentRequest.Criteria.DocumentCriteria getDocumentCriteria() {
            return documentCriteria;
        }

        public void setDocumentCriteria(PublishDocumentRequest.Criteria.DocumentCriteria value) {
            this.documentCriteria = value;
        }

        // JAXB writes the DataHandler's content as binary data: base64 in the XML, or an MTOM
        // attachment when the transport enables it. The content is read when the request is
        // marshalled, not when it is set.
        public javax.activation.DataHandler getDocument() {
            return document;
        }

        public void setDocument(javax.activation.DataHandler value) {
            this.document = value;
        }

        // Not the top-level PartyIdentifier: this nested type has only identifiers, with no
        // organization or person field, and the two types are not interchangeable.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"identifier"})
        public static class PartyIdentifier {

            protected List<PublishDocumentRequest.Criteria.PartyIdentifier.Identifier> identifier;

            /**
             * The live list: what the caller adds to it is sent.
             */
            public List<PublishDocumentRequest.Criteria.PartyIdentifier.Identifier> getIdentifier() {
                // The pairs keep their insertion order in the XML, because JAXB writes list items
                // in list order.
                if (identifier == null) {
                    identifier = new ArrayList<PublishDocumentRequest.Criteria.PartyIdentifier.Identifier>();
                }
                return this.identifier;
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"type", "value"})
            public static class Identifier {

                // Type and value are both plain strings; nothing ties the type to a known set, and
                // a null value is left out of the XML.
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

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"dateTimeRange", "documentName", "documentFormat", "documentType", "documentStatus", "revisionIndex", "documentIdentifiers"})
        public static class DocumentCriteria {

            // Every field of the document criteria is optional; any left null is omitted.
            protected PublishDocumentRequest.Criteria.DocumentCriteria.DateTimeRange dateTimeRange;
            protected String documentName;
            protected String documentFormat;
            protected String documentType;
            protected String documentStatus;
            // A BigInteger, like the print request's revisionIndex, so no revision number
            // overflows.
            protected java.math.BigInteger revisionIndex;
            // A holder element that wraps the identifier list. This getter can return null, so a
            // DocumentIdentifiers instance has to be set before identifiers can be added.
            protected PublishDocumentRequest.Criteria.DocumentCriteria.DocumentIdentifiers documentIdentifiers;

            public PublishDocumentRequest.Criteria.DocumentCriteria.DateTimeRange getDateTimeRange() {
                return dateTimeRange;
            }

            public void setDateTimeRange(PublishDocumentRequest.Criteria.DocumentCriteria.DateTimeRange value) {
                this.dateTimeRange = value;
            }

            public String getDocumentName() {
                return documentName;
            }

            public void setDocumentName(String value) {
                this.documentName = value;
            }

            public String getDocumentFormat() {
                return documentFormat;
            }

            public void setDocumentFormat(String value) {
                this.documentFormat = value;
            }

            public String getDocumentType() {
                return documentType;
            }

            public void setDocumentType(String value) {
                this.documentType = value;
            }

            public String getDocumentStatus() {
                return documentStatus;
            }

            public void setDocumentStatus(String value) {
                this.documentStatus = value;
            }

            public java.math.BigInteger getRevisionIndex() {
                return revisionIndex;
            }

            public void setRevisionIndex(java.math.BigInteger value) {
                this.revisionIndex = value;
            }

            public PublishDocumentRequest.Criteria.DocumentCriteria.DocumentIdentifiers getDocumentIdentifiers() {
                return documentIdentifiers;
            }

            public void setDocumentIdentifiers(PublishDocumentRequest.Criteria.DocumentCriteria.DocumentIdentifiers value) {
                this.documentIdentifiers = value;
            }

            // The two bounds are typed calendars. The publication date-time and the period-ending
            // date are strings, sent exactly as set with no format check.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"fromDateTime", "toDateTime", "documentPublicationDateTime", "periodEndingDate"})
            public static class DateTimeRange {

                // An XMLGregorianCalendar with no time zone set is written without an offset.
                protected javax.xml.datatype.XMLGregorianCalendar fromDateTime;
                protected javax.xml.datatype.XMLGregorianCalendar toDateTime;
                protected String documentPublicationDateTime;
                protected String periodEndingDate;

                public javax.xml.datatype.XMLGregorianCalendar getFromDateTime() {
                    return fromDateTime;
                }

                public void setFromDateTime(javax.xml.datatype.XMLGregorianCalendar value) {
                    this.fromDateTime = value;
                }

                public javax.xml.datatype.XMLGregorianCalendar getToDateTime() {
                    return toDateTime;
                }

                public void setToDateTime(javax.xml.datatype.XMLGregorianCalendar value) {
                    this.toDateTime = value;
                }

                public String getDocumentPublicationDateTime() {
                    return documentPublicationDateTime;
                }

                public void setDocumentPublicationDateTime(String value) {
                    this.documentPublicationDateTime = value;
                }

                public String getPeriodEndingDate() {
                    return periodEndingDate;
                }

                public void setPeriodEndingDate(String value) {
                    this.periodEndingDate = value;
                }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"identifier"})
            public static class DocumentIdentifiers {

                // This is the same kind of lazy list as the party identifiers, but of its own
                // Identifier type; the two Identifier classes here are distinct types with the
                // same two fields.
                protected List<PublishDocumentRequest.Criteria.DocumentCriteria.DocumentIdentifiers.Identifier> identifier;

                /**
                 * The live list: what the caller adds to it is sent.
                 */
                public List<PublishDocumentRequest.Criteria.DocumentCriteria.DocumentIdentifiers.Identifier> getIdentifier() {
                    if (identifier == null) {
                        identifier = new ArrayList<PublishDocumentRequest.Criteria.DocumentCriteria.DocumentIdentifiers.Identifier>();
                    }
                    return this.identifier;
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"type", "value"})
                public static class Identifier {

                    // Both are strings; a pair with a null value is written with the value element
                    // left out.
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
