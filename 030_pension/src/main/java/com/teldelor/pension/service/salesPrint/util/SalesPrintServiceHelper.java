/*
 * Drives one sales print request from start to finish and returns its request id. The delegate
 * first loads proposal data and creates the document request, then all selected documents are
 * generated in parallel through ParallelDocumentGeneration, followed by the optional PS import
 * step and the line-of-business status flag. The document request status is saved in the finally
 * block, and two StopWatch timers feed console timing lines.
 */
package com.teldelor.pension.service.salesPrint.util;

import com.teldelor.pension.delegate.DocumentServiceDelegate;
import com.teldelor.pension.delegate.SalesPrintServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.valueobject.DocumentRequestData;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.exception.DocumentGenerationFailedException;
import com.teldelor.pension.service.salesPrint.exception.RequestProposalDataValidationException;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import org.apache.commons.lang.time.StopWatch;

public class SalesPrintServiceHelper {

	/**
	 * userDetails is final so the anonymous loop body can capture it. A SystemException or
	 * DataParsingException during generation sets the status to FL and is rethrown as a
	 * SystemException wrapping DocumentGenerationFailedException. UserInputInvalidException passes
	 * through unchanged, and this method does not set FL for it.
	 */
	public Integer generateAndSaveDcument(
			SalesPrintRequestData requestData,
			boolean reGenerateDocument, final FeeDisclosureUserDetails userDetails)
			throws SystemException, UserInputInvalidException,
			RequestProposalDataValidationException {

		StopWatch totalRequestTimer = new StopWatch();
		totalRequestTimer.start();
		StopWatch stop = new StopWatch();
		stop.start();
		SalesPrintData salesPrintData = SalesPrintServiceDelegate.getInstance()
				.retireveProposalDataAndCreateDocumentRequest(requestData, reGenerateDocument);

		Integer requestId = salesPrintData.getSalesPrintRequestData()
				.getRequestId();
		// toString on a running StopWatch reports the time so far, so the creation time is printed
		// before stop is called.
		System.out
				.println("/****SPA LOGGER****SalesPrintServiceHelper.generateAndSaveDcument()-create request. Request Id "
						+ requestId + " ::: " + stop.toString() +  "****SPA LOGGER****/");
		stop.stop();

		DocumentRequestData documentRequestData = salesPrintData
				.getDocumentRequestData();
		SalesPrintRequestData salesPrintRequestData = salesPrintData
				.getSalesPrintRequestData();

		try {
			ParallelDocumentGeneration.forEach(salesPrintData, new DocuemntGenerationLoop<String>() {
				@Override
				public void run(String documentTypeCode, SalesPrintData salesPrintData)  throws SystemException, DataParsingException, UserInputInvalidException {
					SalesPrintServiceDelegate.getInstance().generateAndsaveDocument(documentTypeCode,
							salesPrintData, userDetails);			
				}
			});

			// Reached only when every document was generated without a rethrown failure.
			if (salesPrintRequestData.isPsImportIndicator()) {
				DocumentHelper.handlePSImport(salesPrintRequestData,
						salesPrintData.getProposalData());
			}
   	    	
			salesPrintData.getLineOfBusiness().setUpdateProposalStatusIndicator(salesPrintRequestData, documentRequestData );

		} catch (SystemException e) {			
			// The status is set before the throw so that the finally block saves FL.
			documentRequestData.setStatus(SalesPrintConstants.DOCUMENT_STATUS_FAILED_CODE);
			DocumentGenerationFailedException exception = new DocumentGenerationFailedException(
					requestId);
			// Copies the original stack trace onto the wrapper; the DataParsingException branch
			// below does not.
			exception.setStackTrace(e.getStackTrace());
			throw new SystemException(exception,
					"Exception occured while generating the document."
							+ e.getMessage() + " Root Cause:: "
							+ e.getCause());
		} catch (DataParsingException e) {
			documentRequestData.setStatus(
					SalesPrintConstants.DOCUMENT_STATUS_FAILED_CODE);			
			DocumentGenerationFailedException exception = new DocumentGenerationFailedException(
					requestId);
			throw new SystemException(exception,
					"Exception occured while generating the document"
							+ e.getMessage() + " Root Cause:: "
							+ e.getCause());
		} finally {
			// reset comes before start because a commons-lang StopWatch that has been stopped
			// throws IllegalStateException on start.
			stop.reset();
			stop.start();
			// Runs whether generation succeeded or failed, but not if the retrieval call above
			// threw, since that call sits before the try.
			DocumentServiceDelegate.getInstance().updateDocumentRequestStatus(
					documentRequestData);
			stop.stop();
			System.out
					.println("/****SPA LOGGER****SalesPrintServiceHelper.generateAndSaveDcument()- Time taken to update document request status for request id "
							+ salesPrintRequestData.getRequestId() + stop.toString() +  "****SPA LOGGER****/");

		}
		totalRequestTimer.stop();
		System.out
				.println("/****SPA LOGGER****SalesPrintServiceHelper.generateAndSaveDcument()- Time taken to generate "
						+ salesPrintRequestData.getDocumentSelectionList()
								.size()
						+ " documents for request id "
						+ salesPrintRequestData.getRequestId()
						+ " and proposal no "
						+ salesPrintRequestData.getProposalNo() + " ::: " +  totalRequestTimer.toString() + "****SPA LOGGER****/");
                return requestId;

	}
}
