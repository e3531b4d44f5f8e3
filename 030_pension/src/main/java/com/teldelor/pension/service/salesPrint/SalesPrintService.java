/*
 * Remote business interface of the sales print service. Because it extends EJBObject, every method
 * declares RemoteException. The remote wrapper implements each method by forwarding it to the
 * session bean, and the document, proposal and validation exceptions reach callers unchanged.
 */
package com.teldelor.pension.service.salesPrint;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.exception.RequestProposalDataValidationException;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;
import com.teldelor.pension.service.salesPrint.util.SalesPrintData;
import com.teldelor.pension.service.salesPrint.valuobject.DocumentData;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestItem;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * This interface defines the business methods for SalesPrintS. Pl define any business service
 * methods here and implement them in the corresponding SessionBeans
 */

public interface SalesPrintService extends EJBObject {

	/**
	 * Takes both the request data and the fee-disclosure user details and returns DocumentData; it
	 * may throw either user-input or proposal-validation exceptions.
	 */
	public DocumentData generateDocument(SalesPrintRequestData requestData,FeeDisclosureUserDetails userDetails) throws RemoteException, SystemException,UserInputInvalidException,RequestProposalDataValidationException;

	/**
	 * isRegenerate is passed through to the bean unchanged, and the SalesPrintData this returns is
	 * the type that generateAndsaveDocument takes as input.
	 */
	public SalesPrintData retireveProposalDataAndCreateDocumentRequest(SalesPrintRequestData requestData,boolean isRegenerate) throws RemoteException, SystemException,UserInputInvalidException,RequestProposalDataValidationException;
	
	/**
	 * Returns nothing, so callers learn about problems only through its declared exceptions; this
	 * is the only method that declares DataParsingException.
	 */
	public void generateAndsaveDocument(String docType,SalesPrintData psData,FeeDisclosureUserDetails userDetails)throws RemoteException, SystemException,DataParsingException,UserInputInvalidException;
	
	public byte[] retrieveDocument(SalesPrintRequestData requestData) throws RemoteException, SystemException;
	
	/**
	 * The element type is declared here, but the remote wrapper's raw ArrayList satisfies it only
	 * through erasure, so elements are not checked in that layer.
	 */
	public ArrayList<SalesPrintRequestItem> getAllDocumentRequests() throws RemoteException,SystemException;

	public ArrayList<SalesPrintRequestItem> getDocumentRequestByRequestId(Integer requestId) throws RemoteException,SystemException;

	public SalesPrintRequestData getDocumentRequestAndParametersByRequestId(Integer requestId) throws RemoteException,SystemException;

	public ArrayList<SalesPrintRequestItem> getDocumentRequestByProfileId(BigDecimal profileId) throws RemoteException,SystemException;

	public ArrayList<SalesPrintRequestItem> getDocumentRequestBySearchCriteria(SalesPrintRequestItem requestItem) throws RemoteException,SystemException;

    /**
     * Returns the same SalesPrintRequestItem list type as the request lookups and is keyed by
     * profile id.
     */
    public ArrayList<SalesPrintRequestItem> retrievePSImportBackUpFiles(BigDecimal profileId)throws RemoteException, SystemException;

	public boolean isRJProposal(SalesPrintRequestData requestData) throws RemoteException, SystemException;
	
	public String getProposalServiceProvider(BigDecimal proposalNumber) throws RemoteException, SystemException;

	public String getProposalDistributionChannel(BigDecimal proposalNumber) throws RemoteException, SystemException;
}
