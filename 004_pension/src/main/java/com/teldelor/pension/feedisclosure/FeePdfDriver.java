/*
 * Runs the fee disclosure PDF batch: each pending batch from the order service is mapped to a PDF
 * type and gets its generator from FeePdfGeneratorFactory. Each contract in the batch is then
 * rendered, archived and passed to the order service for fulfillment. Archiving tries the report
 * server first. It writes to the pending directory when the server lookup failed at start or a
 * server save throws. Each contract ends up Generated, Ignored or Error; the last two carry zeroed
 * figures. A batch is marked Prepared only when none of its contracts failed; otherwise the run
 * stops with a SystemException.
 */
package com.teldelor.pension.feedisclosure;

import com.lowagie.text.pdf.PdfReader;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.FeeDisclosureDocumentInfo;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.ReportService;
import com.teldelor.pension.service.fee.FeeServiceRemote;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatch;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.ServiceLocatorException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * FeePdfDriver class gets all the pending PDF requests from multiple batches.
 * It processes all the requests and then upate the status as prepared for the
 * batch.
 * 
 */
public class FeePdfDriver {
	private static Logger logger = Logger.getLogger(FeePdfDriver.class);

	/**
	 * Shared formatter that writes the report as-of date into the archived document's info as
	 * four-digit year, month and day joined by hyphens.
	 */
	private static final DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");

	private static FeePdfDriver instance = null;

	private FeePdfDriver() throws SystemException {

	}

	/**
	 * Creates the single driver on the first call and returns that same object on every later
	 * call; the driver keeps no per-run state in fields.
	 */
	public static FeePdfDriver getInstance() throws SystemException {

	if (instance == null) {
		instance = new FeePdfDriver();	
	}
		return instance;
	}

	/**
	 * Main processing method. This method obtains all the batches which are in
	 * the pending status and then processes each PDF request. For each request
	 * invoking the respective FeePdfGenerator for batch which will generate the
	 * PDF and finally sends the PDF to the report server, falling back to the
	 * pending directory in file system when the report server is not
	 * available or saving fails.
	 * 
	 * 
	 * @throws SystemException
	 */
	public void processPdfRequests() throws SystemException {
		logger.debug("enter -> processPdfRequests");
		FeePdfOutput output = null;
		boolean errorsFound = false;
		OrderServiceRemote orderService = null;
		FeeServiceRemote feeService = null;
		
		try {
			// Looked up once per run; if the lookup fails, every PDF of this run goes to the
			// pending directory instead of the report server.
			ReportService reportService = null;
			boolean reportServiceAvailable = true;
			logger.error("Inforce PDF Generator started at " + new Date());
			try {
				reportService = ServiceLocator.getReportService();
			} catch (ServiceLocatorException e) {
				logger.error(e);
				reportServiceAvailable = false;
			}

			String mode = FeeBatchProcessProperties.get("RUN_MODE");
			boolean isTestRunMode = false;
			// Only the exact value TEST turns on test mode; a null value compares as not equal,
			// because StringUtils.equals accepts null.
			if(StringUtils.equals("TEST", mode)){
				isTestRunMode =  true;
			}

			feeService = ServiceLocator.getFeeService();
			// Fetched once before the loop, so every CompletePdf contract in the run shares the
			// same as-of date.
			Date currentApolloDate = feeService.getCurrentApolloDate();

			orderService = ServiceLocator.getOrderService();
			List<FeeDisclosureBatch> pendingRequests = orderService
					.getAllPendingFeeDisclosureBatches();
			for (FeeDisclosureBatch batch : pendingRequests) {
				errorsFound = false;
				int batchId = batch.getBatchId();
				// The batch type code picks the PDF type and, through the factory, the one
				// generator used for all contracts of this batch.
				OrderServiceConstants.FeeDisclosurePdfTypes feeDisclosurePdfType = getFeeDisclosureType(batch
						.getBatchTypeCode());
				FeePdfGenerator feePdfGenerator = FeePdfGeneratorFactory
						.getFeePdfGenerator(feeDisclosurePdfType);

				List<FeeDisclosureBatchContractVO> feeDisclosureBatchContractList = batch
						.getFeeDisclosureBatchContractList();

				// Numbers contracts within the batch from 1. It is incremented before generation,
				// so contracts that end Ignored or Error also use up a number.
				int counter = 0;
				logger.info("Processing started for batch with Id:" + batchId);
				for (FeeDisclosureBatchContractVO feeDisclosureBatchContractVO : feeDisclosureBatchContractList) {
					int contractId = 0;
					Date reportAsOfDate = null;

					try {
						contractId = feeDisclosureBatchContractVO.getContractId();

						switch (feeDisclosurePdfType) {
						// For Inforce report (newly created batches with
						// contract ids) reportAsOfDate will be from current
						// apollo date.
						case CompletePdf:
							reportAsOfDate = currentApolloDate;
							feeDisclosureBatchContractVO.setAsOfDate(reportAsOfDate);
							break;

							// 60 Day Notification, level set and Annual
							// Inforce are treated as same here
						case SixtyDayNotificationPdf:
						case AllocatedFullLevelSet:
						case AnnualInforcePdf:
							// For these reports the reportAsOfDate is taken
							// from the batch contract record
							reportAsOfDate = feeDisclosureBatchContractVO.getAsOfDate();
							break;
						default:
							break;
						}

						logger.error("Currently processing CONTRACT_ID=" + contractId
								+ " , BATCH_ID=" + batchId + " , REPORT_AS_OF_DATE = " + reportAsOfDate
								+ " , REPORT_TYPE =" + feeDisclosurePdfType.getType());
						// calculate counter values
						String batchIdText = String.valueOf(batchId);
						counter++;
						// Text concatenation, not a sum: batch 42 on its third contract gives
						// "423".
						String projectIdentifier = batchIdText.concat(String
								.valueOf(counter));

						// generate PDF for contract
						try {
							// Only ContractNotApplicableExeption is handled here; any other
							// exception goes to the catch below and marks the contract Error.
							output = feePdfGenerator.generateFeePdf(contractId, batchId,
									counter, reportAsOfDate,
									feeDisclosureBatchContractVO
											.getDistributionOverride(),
									projectIdentifier);
						} catch (ContractNotApplicableExeption e) {
							// Ignored contracts are saved at once and skipped, so they get no
							// archive, page count or fulfillment call and do not set errorsFound.
							logger.error("Contract not applicable returned from apollo. " + contractId, e);

							
							// mark the contract as ignored
							feeDisclosureBatchContractVO
									.setProcessStatus(OrderServiceConstants.FeeDisclosureBatchContractStatus.Ignored
											.getCode());
							
							// clearing supporting data if contract is not applicable from 
							// apollo and returns ignored status
							
							clearFeeDisclosureBatchContractVO(feeDisclosureBatchContractVO);
							orderService.updateFeeDisclosureBatchContract(feeDisclosureBatchContractVO);
							continue;
						}

						// save PDF to report server or pending directory
						if (output.getOutputStream() != null) {

							// Parsing the bytes also checks that the generator returned a readable
							// PDF; a parse failure marks the contract Error.
							int pageCount = getPageCount(output.getOutputStream());
							feeDisclosureBatchContractVO.setPageCount(pageCount);
							FeeDisclosureDocumentInfo documentInfo = new FeeDisclosureDocumentInfo(
									String.valueOf(contractId), String.valueOf(batchId),
									feeDisclosurePdfType.getType(), dateFormatter
											.format(reportAsOfDate),isTestRunMode);
							// If both the report server and the pending directory fail, the
							// exception reaches the per-contract catch.
							saveFileToArchive(reportService, documentInfo, output
									.getOutputStream(), reportServiceAvailable);
						}
						feeDisclosureBatchContractVO
								.setProcessStatus(OrderServiceConstants.FeeDisclosureBatchContractStatus.Generated
										.getCode());
						// Any non-zero distribution override counts as a passive trustee
						// bounceback, which changes the shipment status only for CompletePdf.
						boolean isPassiveTrusteeBounceback = feeDisclosureBatchContractVO.getDistributionOverride() == 0 ? false
								: true;
						// Copied before the fulfillment call so the record handed to it carries
						// the supporting figures.
						updateSupportingData(output, feeDisclosureBatchContractVO);
						orderService
								.doFullfillmentForFeeDisclsourePDF(
										feeDisclosurePdfType,
										feeDisclosureBatchContractVO,
										getFeeDisclosureShipmentContract(
												feeDisclosurePdfType, batchId,
												contractId,
												isPassiveTrusteeBounceback));
					} catch (Exception e) {
						// Zeroing discards any page count set before the failure, then the Error
						// status is saved and the loop moves to the next contract; if this update
						// throws, it leaves through the outer catch.
						feeDisclosureBatchContractVO
								.setProcessStatus(OrderServiceConstants.FeeDisclosureBatchContractStatus.Error
										.getCode());
						clearFeeDisclosureBatchContractVO(feeDisclosureBatchContractVO);
						orderService
								.updateFeeDisclosureBatchContract(feeDisclosureBatchContractVO);
						errorsFound = true;
						logger.error("Exception occured while processing contractId:"
								+ contractId + " batchId:" + batchId+"\nException:"+e.getMessage());
					}
				}

				// Reached as Prepared only when every contract was Generated or Ignored.
				if ( !errorsFound) {
					orderService
					.updateBatchAndOrShipmentStatusCode(
							batchId,
							0,
							OrderServiceConstants.FeeDisclosureBatchStatus.Prepared
									.getCode(),
							null);
					logger.error("Inforce PDF Generator completed at " + new Date());
				}
				
				if (errorsFound) {
					// Caught by the outer catch and wrapped again, so this ends the run and
					// batches after a failing one are not processed in this call.
					throw new SystemException("Exception occured in processPdfRequests");
				}
				
			}
		} catch (Exception e) {
			logger
					.error("Exception occured in processPdfRequests"
							+ e.getMessage());
			// Every exception, including the one thrown just above and service lookup failures,
			// leaves as a SystemException wrapping the cause.
			throw new SystemException(e, "Exception occured in processPdfRequests");
		} finally {
			orderService = null;
			
		}
		logger.debug("exit <- processPdfRequests");
	}

	/**
	 * Updates all supporting data to the contract vo
	 * @param output
	 * @param feeDisclosureBatchContractVO
	 */
	private void updateSupportingData(	FeePdfOutput output,
													FeeDisclosureBatchContractVO feeDisclosureBatchContractVO) {
		// A figure missing from the generator's map becomes zero; present values must be
		// BigDecimal, or Integer for the participant count, otherwise the cast throws and the
		// contract is marked Error.
		Map<FeeDataConstants.FeeSupportingData, Object> feeSupportingData = output.getFeeSupportingData();
		Object contractAssets = feeSupportingData.get(FeeDataConstants.FeeSupportingData.CONTRACT_ASSETS);
		Object numberOfPpt = feeSupportingData.get(FeeDataConstants.FeeSupportingData.NUMBER_OF_PPTS);
		Object avgFundRevenue = feeSupportingData.get(FeeDataConstants.FeeSupportingData.AVG_FUND_REVENUE);
		Object avgAmc = feeSupportingData.get(FeeDataConstants.FeeSupportingData.AVG_AMC);
		if (contractAssets != null) {
			feeDisclosureBatchContractVO.setContractAssets((BigDecimal) contractAssets);
		} else {
			feeDisclosureBatchContractVO.setContractAssets(new BigDecimal(0));
		}
		if (numberOfPpt != null) {
			feeDisclosureBatchContractVO.setNumberOfPpts((Integer) numberOfPpt);
		} else {
			feeDisclosureBatchContractVO.setNumberOfPpts(0);
		}
		if (avgFundRevenue != null) {
			feeDisclosureBatchContractVO.setAvgFundRevenue((BigDecimal) avgFundRevenue);
		} else {
			feeDisclosureBatchContractVO.setAvgFundRevenue(new BigDecimal(0));
		}
		if (avgAmc != null) {
			feeDisclosureBatchContractVO.setAverageAMC((BigDecimal) avgAmc);
		} else {
			feeDisclosureBatchContractVO.setAverageAMC(new BigDecimal(0));
		}
	}

	/**
	 * A report server failure is only logged and falls back to the pending directory, while a
	 * pending-directory failure is thrown to the caller.
	 */
	private void saveFileToArchive(ReportService reportService,
			FeeDisclosureDocumentInfo documentInfo, byte[] output, boolean reportServiceAvaiable)
			throws Exception {

		boolean saveFileToPendingDirectory = true;
		if (reportServiceAvaiable) {
			saveFileToPendingDirectory = false;
			try {
				 saveFileToReportServer(reportService, documentInfo,
						output);
				
			} catch (Exception e) {
				saveFileToPendingDirectory = true;
				logger.error("Error occured while saving PDF - "
						+ documentInfo.getFileName() + " to Report Server", e);
			}
		} 
		if (saveFileToPendingDirectory) {
			saveFileToPending(documentInfo, output);
		}

	}

	/**
	 * @param reportService
	 * @param documentInfo
	 * @param output
	 * @throws Exception
	 */
	private void saveFileToReportServer(ReportService reportService,
			FeeDisclosureDocumentInfo documentInfo, byte[] output)
			throws Exception {
		// Pairs the bytes with their document info and length for the report service's save call.
		DocumentFileOutput outFileInfo = new DocumentFileOutput();
		outFileInfo.setDocument(documentInfo);
		outFileInfo.setLength(output.length);
		outFileInfo.setReportFragment(output);
		reportService.saveDocument(outFileInfo);
	}

	/**
	 * @param documentInfo
	 * @param output
	 * @throws Exception
	 */
	private void saveFileToPending(FeeDisclosureDocumentInfo documentInfo,
			byte[] output) throws Exception {
		logger.debug("enter -> saveFileToPending");
		FileOutputStream fos = null;
		try {
			// PENDING_PATH and the file name are joined with no separator added, so the property
			// value has to end with one for the file to go inside that directory.
			fos = new FileOutputStream(new File(FeeBatchProcessProperties
					.get("PENDING_PATH")
					+ documentInfo.getFileName()));
			fos.write(output);
			fos.flush();
			fos.close();
		} catch (Exception e) {
			logger
					.error("Error occured while saving PDF - "
							+ documentInfo.getFileName()
							+ " to Pending directory", e);
			// The new exception carries only the message text; the original is logged above but
			// not chained as the cause.
			throw new Exception("Error occured while saving PDF to Pending directory"+e.getMessage());
		}
		logger.debug("exit <- saveFileToPending");
	}

	private OrderServiceConstants.FeeDisclosurePdfTypes getFeeDisclosureType(
			String batchType) {

		OrderServiceConstants.FeeDisclosurePdfTypes feeDisclosurePdfType;
		// Compares against three types in turn; any other code falls through to
		// AllocatedFullLevelSet, and a null code throws NullPointerException here.
		if (batchType.equals(OrderServiceConstants.FeeDisclosurePdfTypes.CompletePdf
				.getType())) {
			feeDisclosurePdfType = OrderServiceConstants.FeeDisclosurePdfTypes.CompletePdf;
		} else if (batchType
				.equals(OrderServiceConstants.FeeDisclosurePdfTypes.SixtyDayNotificationPdf
						.getType())) {
			feeDisclosurePdfType = OrderServiceConstants.FeeDisclosurePdfTypes.SixtyDayNotificationPdf;
		} else if (batchType
				.equals(OrderServiceConstants.FeeDisclosurePdfTypes.AnnualInforcePdf
						.getType())) {
			feeDisclosurePdfType = OrderServiceConstants.FeeDisclosurePdfTypes.AnnualInforcePdf;
		} else { 
			feeDisclosurePdfType = OrderServiceConstants.FeeDisclosurePdfTypes.AllocatedFullLevelSet;
		}

		return feeDisclosurePdfType;
	}

	private FeeDisclosureShipmentContractVO getFeeDisclosureShipmentContract(
			OrderServiceConstants.FeeDisclosurePdfTypes feeDisclosurePdfType,
			int batchId, int contractId, boolean passiveTrusteeBouncedback) {
		// Builds the shipment record passed to fulfillment; for AllocatedFullLevelSet the method
		// returns null instead.
		FeeDisclosureShipmentContractVO shipmentContractVO = new FeeDisclosureShipmentContractVO();
		shipmentContractVO.setBatchId(batchId);
		shipmentContractVO.setContractId(contractId);
		
		switch (feeDisclosurePdfType) {
		// For Inforce report, contract shipment status will be updated to
		// Pending for passive trustee bouncebacks, otherwise to Initiated
		case CompletePdf:
			if (passiveTrusteeBouncedback) {
				shipmentContractVO
						.setContractShipmentStatus(OrderServiceConstants.FeeDisclosureShipmentStatus.PENDING_SHIPMENT
								.getCode());
			} else {
				shipmentContractVO
						.setContractShipmentStatus(OrderServiceConstants.FeeDisclosureShipmentStatus.INITIATED
								.getCode());
			}
			break;

		// Sixty-day and annual inforce contracts go to PENDING_SHIPMENT whatever the bounceback
		// flag is.
		case SixtyDayNotificationPdf:
			shipmentContractVO
					.setContractShipmentStatus(OrderServiceConstants.FeeDisclosureShipmentStatus.PENDING_SHIPMENT
							.getCode());
			break;

		case AllocatedFullLevelSet:
			// level set processing will not require update to shipment record
			shipmentContractVO = null;
			break;
			
		case AnnualInforcePdf:
			shipmentContractVO
					.setContractShipmentStatus(OrderServiceConstants.FeeDisclosureShipmentStatus.PENDING_SHIPMENT
							.getCode());
			break;
		default:
			break;
		}

		return shipmentContractVO;
	}

	
	/**
	 * Reads the bytes with the iText PdfReader and returns its page count; null input and a parse
	 * IOException both become FeePdfGenerationException.
	 */
	private int getPageCount(byte[] output) throws Exception {
		
		if (output == null) {
			throw new FeePdfGenerationException("The output stream cannot be null. ");
		}
		
		int result = 0;
		try {
			PdfReader pdfReader = new PdfReader(output);
			result = pdfReader.getNumberOfPages();
		} catch (IOException iOException) {
			throw new FeePdfGenerationException("Error getting page count for the PDF");
		}
		
		return result;
	}
	
	/**
	 * Method to reinitialise the vo to 0 value
	 * @param feeDisclosureBatchContractVO
	 */
	
	private void clearFeeDisclosureBatchContractVO(FeeDisclosureBatchContractVO feeDisclosureBatchContractVO){
		
		// Used on the Ignored and Error paths so those records keep no figures from a partly
		// processed contract or from earlier values.
		feeDisclosureBatchContractVO.setPageCount(0);
		feeDisclosureBatchContractVO.setContractAssets(new BigDecimal(0));
		feeDisclosureBatchContractVO.setNumberOfPpts(0);
		feeDisclosureBatchContractVO.setAvgFundRevenue(new BigDecimal(0));
		feeDisclosureBatchContractVO.setAverageAMC(new BigDecimal(0));
	}

}
