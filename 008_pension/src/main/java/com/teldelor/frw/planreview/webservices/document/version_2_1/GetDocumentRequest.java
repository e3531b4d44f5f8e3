/*
 * Names one document to fetch, as a GetDocumentRequest root element whose children follow
 * propOrder from division through sessiondID. Document id, type and format have fields of the same
 * names in a GetDocumentListReply document, and sessiondID takes that reply's sessionIdentifier,
 * so the list call comes first.
 */
package com.teldelor.frw.planreview.webservices.document.version_2_1;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Asks the document service for one document of a document list session.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"division", "businessUnit", "documentId", "documentType", "documentStatus", "revisionIndex", "documentFormat", "sessiondID"})
@XmlRootElement(name = "GetDocumentRequest")
public class GetDocumentRequest {

    // Division and business unit are plain strings sent as set; null leaves each element out.
    protected String division;
    protected String businessUnit;
    protected String documentId;
    protected String documentType;
    protected String documentStatus;
    // Null leaves revisionIndex out of the XML; BigInteger.valueOf turns an int or long into one.
    protected java.math.BigInteger revisionIndex;
    protected String documentFormat;
    // The session the document list was read in.
    protected String sessiondID;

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

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String value) {
        this.documentId = value;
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

    public String getDocumentFormat() {
        return documentFormat;
    }

    public void setDocumentFormat(String value) {
        this.documentFormat = value;
    }

    public String getSessiondID() {
        return sessiondID;
    }

    // The element name is the field name, spelled sessiondID as here; renaming the field changes
    // the element sent and must be matched in propOrder.
    public void setSessiondID(String value) {
        this.sessiondID = value;
    }
}
