/*
 * Binds the GetDocumentListRequest element through JAXB: an ESB header element followed by a list
 * of Criteria. Each Criteria holds division, business unit, product type and subtype, a list of
 * parties and an optional DocumentCriteria. The DocumentCriteria has a date range, name, format,
 * type, status and revision index. A caller builds the request by adding Criteria to getCriteria,
 * adding parties to each criterion's getPartyIdentifier list and setting a DocumentCriteria; the
 * fields are then written in propOrder order. The nested Criteria.PartyIdentifier subclass lets a
 * party carry exactly one identifier while still fitting the list typed by the base class.
 */
package com.teldelor.esb.xsd.rps.jh.getdocumentlist;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.w3c.dom.Element;

/**
 * Asks the ESB document service for the documents of the parties that meet the criteria.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"jhHeader", "criteria"})
@XmlRootElement(name = "GetDocumentListRequest")
public class GetDocumentListRequest {

    // the ESB message header (JHHeader) that the gateway sets; its handler moves it into the SOAP header
    @XmlAnyElement
    protected Element jhHeader;

    // Reachable only through getCriteria, which creates it; with no setter, the criteria list is
    // always built up in place.
    protected List<GetDocumentListRequest.Criteria> criteria;

    /**
     * The live list: what the caller adds to it is sent.
     */
    public void setJHHeader(Element value) {
        // There is no getter: with field access JAXB reads jhHeader directly when marshalling. The
        // element set here is written first, ahead of the criteria, as propOrder lists it.
        this.jhHeader = value;
    }

    public List<GetDocumentListRequest.Criteria> getCriteria() {
        // Creates the list on first call so criteria can be added to an empty request; a request
        // with nothing added is written with no Criteria elements.
        if (criteria == null) {
            criteria = new ArrayList<GetDocumentListRequest.Criteria>();
        }
        return this.criteria;
    }

    // One search: the string fields narrow by business line and product, the parties say whose
    // documents are wanted, and documentCriteria narrows the documents. A field left null is not
    // written as an element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"division", "businessUnit", "productType", "productSubType", "partyIdentifier", "documentCriteria"})
    public static class Criteria {

        protected String division;
        protected String businessUnit;
        protected String productType;
        protected String productSubType;
        // Typed with the fully qualified top-level class because, inside Criteria, the simple name
        // PartyIdentifier means the nested subclass; the list can hold either.
        protected List<com.teldelor.esb.xsd.rps.jh.getdocumentlist.PartyIdentifier> partyIdentifier;
        protected GetDocumentListRequest.Criteria.DocumentCriteria documentCriteria;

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
        public List<com.teldelor.esb.xsd.rps.jh.getdocumentlist.PartyIdentifier> getPartyIdentifier() {
            // Lazily created like the other lists; each party added becomes its own element, in
            // the order added.
            if (partyIdentifier == null) {
                partyIdentifier = new ArrayList<com.teldelor.esb.xsd.rps.jh.getdocumentlist.PartyIdentifier>();
            }
            return this.partyIdentifier;
        }

        public GetDocumentListRequest.Criteria.DocumentCriteria getDocumentCriteria() {
            return documentCriteria;
        }

        public void setDocumentCriteria(GetDocumentListRequest.Criteria.DocumentCriteria value) {
            this.documentCriteria = value;
        }

        /**
         * A party named by one identifier; it is a PartyIdentifier, so it goes into the criteria's
         * list like any other.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class PartyIdentifier extends com.teldelor.esb.xsd.rps.jh.getdocumentlist.PartyIdentifier {

            /**
             * Makes the identifier the party's only one.
             */
            public void setIdentifier(com.teldelor.esb.xsd.rps.jh.getdocumentlist.PartyIdentifier.Identifier value) {
                // getIdentifier creates the list if needed and returns the same list on both
                // calls, so clearing then adding leaves exactly this value. A party that had an
                // SSN and a contract identifier ends up with only the one passed in, and a null
                // argument becomes a null entry.
                getIdentifier().clear();
                getIdentifier().add(value);
            }
        }

        // Narrows which documents are listed; each null field is left out of the XML rather than
        // sent empty.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"dateTimeRange", "documentName", "documentFormat", "documentType", "documentStatus", "revisionIndex"})
        public static class DocumentCriteria {

            // Optional; while it is null, no DateTimeRange element is written.
            protected GetDocumentListRequest.Criteria.DocumentCriteria.DateTimeRange dateTimeRange;
            protected String documentName;
            protected String documentFormat;
            protected String documentType;
            protected String documentStatus;
            // BigInteger, so the index is not bounded by int; BigInteger.valueOf turns a long into
            // one.
            protected java.math.BigInteger revisionIndex;

            public GetDocumentListRequest.Criteria.DocumentCriteria.DateTimeRange getDateTimeRange() {
                return dateTimeRange;
            }

            public void setDateTimeRange(GetDocumentListRequest.Criteria.DocumentCriteria.DateTimeRange value) {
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

            // Leaving one end null omits that element, and nothing here checks that fromDateTime
            // is not after toDateTime.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"fromDateTime", "toDateTime"})
            public static class DateTimeRange {

                // One way to build these values is DatatypeFactory.newXMLGregorianCalendar from a
                // GregorianCalendar, which keeps that calendar's time zone.
                protected javax.xml.datatype.XMLGregorianCalendar fromDateTime;
                protected javax.xml.datatype.XMLGregorianCalendar toDateTime;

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
            }
        }
    }
}
