/*
 * Holds one request's inputs together: the sales print request, the proposal data, the document
 * request record and the line of business. ParallelDocumentGeneration passes this same instance to
 * every document task, and SalesPrintServiceHelper reads the request and the document request from
 * it before and after generation.
 */
package com.teldelor.pension.service.salesPrint.util;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.document.valueobject.DocumentRequestData;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

public class SalesPrintData extends BaseSerializableCloneableObject {

    private SalesPrintRequestData salesPrintRequestData;
    private MessageBean proposalData;
    private DocumentRequestData documentRequestData;
    private LineOfBusiness lineOfBusiness;
    
    /**
     * Keeps the four references as given, without checking or copying them; the getters return
     * these same objects, so changes made through them are seen by every holder of this instance.
     */
    public SalesPrintData (SalesPrintRequestData salesPrintRequestData, MessageBean proposalData, DocumentRequestData documentRequestData, LineOfBusiness lineOfBusiness) {
        this.salesPrintRequestData = salesPrintRequestData;
        this.proposalData = proposalData;
        this.documentRequestData = documentRequestData;
        this.lineOfBusiness = lineOfBusiness;  
    }

    public SalesPrintRequestData getSalesPrintRequestData() {
        return salesPrintRequestData;
    }

    public void setSalesPrintRequestData(
            SalesPrintRequestData salesPrintRequestData) {
        this.salesPrintRequestData = salesPrintRequestData;
    }

    public MessageBean getProposalData() {
        return proposalData;
    }

    public void setProposalData(MessageBean proposalData) {
        this.proposalData = proposalData;
    }

    public DocumentRequestData getDocumentRequestData() {
        return documentRequestData;
    }

    public void setDocumentRequestData(DocumentRequestData documentRequestData) {
        this.documentRequestData = documentRequestData;
    }

    public LineOfBusiness getLineOfBusiness() {
        return lineOfBusiness;
    }

    public void setLineOfBusiness(LineOfBusiness lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    } 
    
}
