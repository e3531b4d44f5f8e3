/*
 * Contract each sales print line of business fulfils. It covers loading proposal data and filling
 * file-name parameters from it. It also covers validating the client name and the request,
 * choosing templates, supplying the document password and setting the request status.
 * GroupAnnuityLineOfBusiness and MutualFundLineOfBusiness implement it, and LineOfBusinessSelector
 * creates them by code. The interface extends Serializable.
 */
package com.teldelor.pension.service.salesPrint.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.valueobject.DocumentRequestData;
import com.teldelor.pension.service.document.valueobject.DocumentTypeData;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.exception.RequestProposalDataValidationException;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Line of business operations for SalesPrint.
 * It is implemented by both MutualFundLineOfBusiness and GroupAnnuityLineOfBusiness 
 * 
 * */


public interface LineOfBusiness extends Serializable {
	
	/**
	 * Returns the proposal data that the other methods read keyed values from.
	 */
	public MessageBean getData(SalesPrintRequestData salesPrintRequestData) throws SystemException, UserInputInvalidException;
	
	/**
	 * Copies values from the proposal data into the request's parameter map and fields.
	 */
	public void populateFileNameParameters(MessageBean proposalData, SalesPrintRequestData salesPrintRequestData) throws SystemException;
	
	/**
	 * Throws UserInputInvalidException when the client name cannot be used in a file name.
	 */
	public void validateData(String clientName) throws UserInputInvalidException;
	
	public void validateRequestProposalData(MessageBean proposalData, SalesPrintRequestData salesPrintRequestData) throws RequestProposalDataValidationException;
	/**
	 * Returns template paths in merge order; implementations may also write values into xmldata.
	 */
	public ArrayList<String> getTemplateNameList(DocumentTypeData documentTypeData, LinkedHashMap<String, Object> xmldata
			) throws DataParsingException, SystemException;
	
	public String getDocumentPassword() throws SystemException;
	
	/**
	 * Sets the status on documentRequestData; implementations may also update stored proposal
	 * data.
	 */
	public void setUpdateProposalStatusIndicator(SalesPrintRequestData salesPrintRequestData,DocumentRequestData documentRequestData) throws SystemException,UserInputInvalidException;

}
