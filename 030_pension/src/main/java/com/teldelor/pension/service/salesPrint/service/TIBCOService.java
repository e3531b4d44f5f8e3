package com.teldelor.pension.service.salesPrint.service;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.salesPrint.client.RestClient;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;
import com.teldelor.pension.service.salesPrint.model.RequestRecordProposalPrint;
import com.teldelor.pension.service.salesPrint.model.ResponseProposalData;
import com.teldelor.pension.service.salesPrint.model.ResponseRecordProposalPrint;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import org.apache.log4j.Logger;

/**
 * Static entry point over one shared RestClient. Every method delegates to that single instance,
 * so all callers use it together.
 */
public class TIBCOService {

	private static final Logger logger = Logger.getLogger("TIBCOService.class");
	private static RestClient restClient = new RestClient();

	/**
	 * Method to call ProposalService- getProposalData
	 * 
	 * @param proposalId-Proposal Number
	 * @return ResponseProposalData-- response model which holds proposal
	 *         response data
	 * @throws UserInputInvalidException 
	 * @throws SystemException 
	 */
	public static ResponseProposalData getRetirementPlanProposal(String proposalId) throws SystemException, UserInputInvalidException {
		logger.info("Entering TIBCOService getRetirementPlanProposal() method");
		logger.info("Proposal Id: " +proposalId);
		ResponseProposalData proposalResponse = null;
		// Nothing is caught here. Whatever the client throws reaches the caller unchanged.
		proposalResponse = restClient.getRequestProposalData(proposalId);
		return proposalResponse;
	}

	/**
	 * Method to call ProposalService- updateProposalPrintData
	 * 
	 * @param salesPrintRequestData
	 * @return ResponseRecordProposalPrint--response from proposal service
	 *         exposes updateProposalPrintData
	 * @throws UserInputInvalidException 
	 * @throws SystemException 
	 */
	public static ResponseRecordProposalPrint updateRetirementPlanProposal(SalesPrintRequestData salesPrintRequestData)
			throws SystemException, UserInputInvalidException {
		// The request is built before any remote call. A null proposal number therefore fails here
		// with a NullPointerException, and nothing is sent.
		RequestRecordProposalPrint requestProposal = getUpdateProposalRequest(salesPrintRequestData);
		ResponseRecordProposalPrint proposalResponse = null ;
		proposalResponse = restClient.updateProposalPrintData(requestProposal);
		return proposalResponse;
	}

	/**
	 * Method to return update request from the request data
	 * 
	 * @param salesPrintRequestData
	 * @return RequestRecordProposalPrint--request model which holds proposal
	 *         request data
	 */
	private static RequestRecordProposalPrint getUpdateProposalRequest(SalesPrintRequestData salesPrintRequestData) {
		// Only the proposal number (as text), the expiry date and the print date are copied. No
		// other field of the input reaches the service.
		RequestRecordProposalPrint proposalRequest = new RequestRecordProposalPrint();
		System.out.println("Proposal No: " +salesPrintRequestData.getProposalNo().toString());
		System.out.println("ProposalExpiryDate: " +salesPrintRequestData.getProposalExpiryDate());
		System.out.println("ProposalPrintedDate: " +salesPrintRequestData.getProposalPrintDate());
		proposalRequest.setProposalId(salesPrintRequestData.getProposalNo().toString());
		proposalRequest.setProposalExpiryDate(salesPrintRequestData.getProposalExpiryDate());
		proposalRequest.setProposalPrintedDate(salesPrintRequestData.getProposalPrintDate());
		return proposalRequest;
	}

}
