/*
 * Builds the fee disclosure review report for a pending batch request. execute finds the Initiated
 * FDLIST batch, chooses the data date and calls getFeeDataAndConstructReportItem once per
 * contract. That method turns fee service data into one report item of formatted strings and
 * amounts; a contract that fails is logged and left out. The collected items are rendered by
 * InforceDisclosureReviewReportCreator, written under the configured path and emailed as an
 * attachment, and then the batch is marked Prepared. Other failures are logged and announced by a
 * plain notice email. Callers reach the one lazily created processor through getInstance.
 */
package com.teldelor.pension.service.order.feedisclosure;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.delegate.FeeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.SystematicWithdrawalReportUtility;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;
import com.teldelor.pension.service.fee.util.ContractFeeTransformer;
import com.teldelor.pension.service.fee.util.ContractRecordKeepingCharges;
import com.teldelor.pension.service.fee.util.FeeUtil;
import com.teldelor.pension.service.fee.util.TotalRevenueTowardsPlanCosts;
import com.teldelor.pension.service.fee.valueobject.ClassType;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.service.fee.valueobject.FeeDetail;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;
import com.teldelor.pension.service.order.OrderServiceHome;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.order.acknowledgement.FeeBatchProcessProperties;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import com.teldelor.pension.service.order.outstandingreport.OutstandingReportException;
import com.teldelor.pension.service.order.util.EkitEmailHandler;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.InforceDisclosureReviewReportItem;
import com.teldelor.pension.util.ArrayUtility;
import com.teldelor.util.render.NumberRender;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Its only mutable instance field is asOfDate, which each execute call resets before any email
 * body is built.
 */
public class InforceDisclosureReviewReportProcessor {
    private static final Logger logger = Logger.getLogger(InforceDisclosureReviewReportProcessor.class);
    /**
     * Set by the first successful getInstance call. It stays null if the constructor throws, so
     * the next call tries again.
     */
    private static InforceDisclosureReviewReportProcessor instance = null; // singleton
   
    /**
     * Every setting below is read from FeeBatchProcessProperties once, when the class is
     * initialised. A changed property takes effect only after the class is loaded again.
     */
    private static final String FD_REVIEW_REPORT_EMAIL_SUBJECT =  FeeBatchProcessProperties.get("feeDisclosureReportEmailSubject");
    private static final String FD_REVIEW_REPORT_EMAIL_BODY_1 =  FeeBatchProcessProperties.get("feeDisclosureReportEmailBody1");
    private static final String FD_REVIEW_REPORT_EMAIL_BODY_2 =  FeeBatchProcessProperties.get("feeDisclosureReportEmailBody2");
    private static final String FD_REVIEW_REPORT_EMAIL_BODY_3 =  FeeBatchProcessProperties.get("feeDisclosureReportEmailBody3");
    private static final String FD_REVIEW_REPORT_FILENAME_PREFIX =  FeeBatchProcessProperties.get("feeDisclosureReportFileNamePrefix");
    private static final String FD_REVIEW_REPORT_FILENAME_EXT =  FeeBatchProcessProperties.get("feeDisclosureReportFileNameExtension");
    private static final String FD_REVIEW_REPORT_EMAIL_SENDER =  FeeBatchProcessProperties.get("feeDisclosureReportEmailSender");
    private static final String FD_REVIEW_REPORT_EMAIL_REPLY_TO =  FeeBatchProcessProperties.get("feeDisclosureReportEmailReplyTo");
    /**
     * The property holds a comma-separated list. The array split from it is given to every email
     * handler, for both the report and the problem notice.
     */
    private static final String[] FD_REVIEW_REPORT_EMAIL_RECIPIENTS = StringUtils.split(FeeBatchProcessProperties.get("feeDisclosureReviewReportEmailRecipients"), ",");
    /**
     * saveFile uses this as a plain string prefix of the file name, so the configured value must
     * end with a path separator for the file to land inside that directory.
     */
    private static final String FD_REVIEW_REPORT_PATH = FeeBatchProcessProperties.get("FD_REVIEW_REPORT_PATH");
   
    /**
     * Shared formatters: yyyy-MM-dd for the email body, MMddyyyy for the file name, and
     * MMM/dd/yyyy for a contract's effective date.
     */
    private final static DateFormat dateFormatter_yyyyMmmdd = new SimpleDateFormat("yyyy-MM-dd");
    private final static DateFormat dateFormatter_mmddyyyy = new SimpleDateFormat("MMddyyyy");
    private final static DateFormat dateFormatter_mmmddyyyy = new SimpleDateFormat("MMM/dd/yyyy");
    /**
     * Dollar pattern with grouping and exactly two decimals. For example, 1234567.5 becomes
     * "$1,234,567.50" and 0 becomes "$0.00".
     */
    public static final DecimalFormat AMOUNT_FORMATER = new DecimalFormat("$###,###,##0.00");
    public static final String FORMAT_TWO_DECIMALS = "0.00";
    /**
     * A contract in any of these statuses has its effective date reported as TBD instead of a
     * formatted date.
     */
    private static final List<String> PRE_ACTIVE_CONTRACT_STATUS = Arrays.asList(
    		new String[] {"PS", "DC", "PC", "CA"});
    /**
     * Display values: TBD for pre-active effective dates, blank text, N for unset indicators, and
     * N/A for columns that do not apply to contracts where isPinpointContract is true.
     */
    private static final String TO_BE_DECIDED = "TBD";
    private static final String BLANK = "";
    private static final String NO = "N";
    private static final String NA = "N/A";
    /**
     * Set to the current time at the start of execute and printed in the sendReport email body, so
     * the body shows the run day rather than the batch data date.
     */
    private Date asOfDate;
    /**
     * Application id given to FeeServiceDelegate.getInstance when class types are read for the SSF
     * fee.
     */
    private String APPLICATION_ID = "PS"; 
    private final static String YES = "Y";
    private final static String WR = "WR";
    private final static String EM = "EM";
  
    /**
     * checkForProblemLoadingProperties returns the exception raised while loading the properties,
     * or null when loading worked. A non-null result is rethrown, so no instance exists with
     * missing settings.
     */
    private InforceDisclosureReviewReportProcessor() throws SystemException {
        SystemException e = FeeBatchProcessProperties.checkForProblemLoadingProperties();
        if (e != null) {
            throw e;
        }
    }

    /**
     * Lazy creation without locking; the first caller pays for the property check.
     */
    public static InforceDisclosureReviewReportProcessor getInstance() throws SystemException {
        if (instance == null) {
            instance = new InforceDisclosureReviewReportProcessor();
        }
        return instance;
    }

    /**
     * Processes the pending fee disclosure batch request of type 'FDLIST': builds a report item with the fee and
     * contract details of each contract, then saves the report file and emails it.
     */
    public void execute() {
        try {
        	// Reset on every run so that the email body carries this run's day.
        	asOfDate = new Date();
            // A fresh remote reference is looked up through JNDI on each run; see getOrderService.
            OrderServiceRemote orderService = getOrderService();
            FeeServiceDelegate feeService = FeeServiceDelegate.getInstance("ps");
            Date batchDate = null;
            // Only a batch of type FDLIST in Initiated status is taken. When there is none, the
            // method ends without writing, emailing or updating anything.
            Batch pendingBatchRequest = orderService.getOrderByBatchTypeAndStatus("FDLIST", OrderServiceConstants.FeeDisclosureBatchStatus.Initiated.getCode());
            List<InforceDisclosureReviewReportItem> reportItems = new ArrayList<InforceDisclosureReviewReportItem>(); 
            if (pendingBatchRequest != null) {
                int batchId = pendingBatchRequest.getBatchId();
                Date batchRequestDate = pendingBatchRequest.getBatchRunDate();

                logger.info("Processing started for batch with Id: " + batchId);

                //a requested run date of 9999-12-31 means the report uses the current data
                Calendar currentDateRequest = Calendar.getInstance();
                currentDateRequest.setTime(batchRequestDate);
                // Calendar months are zero-based, so 11 is December. set changes only the year,
                // month and day and keeps the time fields copied from batchRequestDate, so the
                // comparison matches any time on that day.
                currentDateRequest.set(9999, 11, 31);
                boolean useCurrentData = false;
                if(currentDateRequest.getTime().compareTo(batchRequestDate)==0) {
                    	useCurrentData = true;
                         // In current-data mode the data date is the fee service's current
                         // business date, and fees are later read with getContractFeesAndFunds
                         // instead of getPlanCharacteristicsDetails.
                         batchDate = feeService.getCurrentApolloDate();
                } else {
                	batchDate = batchRequestDate;
                }
                
                // Contracts are handled one by one. A contract whose item cannot be built is
                // logged inside getFeeDataAndConstructReportItem, and the loop goes on with the
                // next one.
                List<Integer> contractList = orderService.getContractsForFeeDisclosureReviewReport();
                for (Integer contractId : contractList) {
                	getFeeDataAndConstructReportItem(feeService,reportItems, contractId, batchDate, useCurrentData);
                	 // Written after every call, whether or not an item was added for the
                	 // contract.
                	 logger.info("Added feeData to list -->>"+contractId);
                }
                // The name is the prefix, the run day as MMddyyyy, an underscore, the data date as
                // MMddyyyy, and the extension.
                String fileName = FD_REVIEW_REPORT_FILENAME_PREFIX +
                        dateFormatter_mmddyyyy.format(new Date()) + "_" + dateFormatter_mmddyyyy.format(batchDate) + FD_REVIEW_REPORT_FILENAME_EXT;
                // With no items, no file is written and no email is sent, but the batch below is
                // still marked Prepared.
                if(reportItems.size()>0) {
                    // The file is saved before the email is sent. If saving or sending throws, the
                    // status update below is never reached and the batch keeps its Initiated
                    // status.
                    byte[] report = new InforceDisclosureReviewReportCreator(reportItems, batchDate).createOutstandingReport(batchDate);
                    saveFile(fileName, report);
                    sendReport(fileName, report);                	
                }
                // Reached only when the report was created, saved and sent, or when there were no
                // items. A failed status update is logged but sends no notice email.
                try {
                    //update the progress of this batch to be 'Prepared'
                    orderService.updateOrderStatus(batchId, OrderServiceConstants.FeeDisclosureBatchStatus.Prepared.getCode());
                } catch (OrderServiceException e) {
                    String message = "Problem during updating the status of order batch id: " + batchId;
                    logger.error(message, e);                 
                }               
            }

        } catch (RemoteException e) {
            String message = "Problem during processing email notificationof Fee Disclosure Review Report file ";
            logger.error(message, e);
            sendProcessingProblemEmailNotice(message + e.getMessage());
        } catch (IOException e) {
            String message = "Problem during processing email notification of Fee Disclosure Review Report file ";
            logger.error(message, e);
            sendProcessingProblemEmailNotice(message + e.getMessage());
        }catch (SystemException e) {
            String message = "Problem during processing email notificationof Fee Disclosure Review Report file ";
            logger.error(message, e);
            sendProcessingProblemEmailNotice(message + e.getMessage());
        }catch (OutstandingReportException e) {
            // sendReport wraps every email failure in this exception, so the notice below goes
            // through the same email handler that has just failed.
            String message = "Problem sending the Fee Disclosure Review Report: ";
            logger.error(message, e);
            sendProcessingProblemEmailNotice(message + e.getMessage());
        }
    }

    /**
     * Writes the whole report in one call and closes the stream in finally, so the handle is
     * released even when write or flush fails. An existing file with the same name is replaced.
     */
    private static void saveFile(String fileName, byte[] report) throws IOException {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(FD_REVIEW_REPORT_PATH + fileName));
            fos.write(report);
            fos.flush();
        } finally {
        	if (fos != null) {
        		fos.close();
        	}
        }
    }

    private void sendReport(String fileName, byte[] report) throws OutstandingReportException {
        // The body is BODY_1, a space, asOfDate as yyyy-MM-dd, then BODY_2 and BODY_3 joined with
        // no separator.
        String body = FD_REVIEW_REPORT_EMAIL_BODY_1 + " " + dateFormatter_yyyyMmmdd.format(asOfDate) + FD_REVIEW_REPORT_EMAIL_BODY_2 +
                      FD_REVIEW_REPORT_EMAIL_BODY_3;

        try {
            EkitEmailHandler ekitEmail = new EkitEmailHandler(FD_REVIEW_REPORT_EMAIL_SENDER, FD_REVIEW_REPORT_EMAIL_RECIPIENTS,
                    FD_REVIEW_REPORT_EMAIL_REPLY_TO, FD_REVIEW_REPORT_EMAIL_SUBJECT, body);
            ekitEmail.sendMessage(report, fileName);
        } catch (Exception e) {
            String message = "Problem sending the Fee Disclosure Review Report email: Subject= " + FD_REVIEW_REPORT_EMAIL_SUBJECT +
                             " Message=" + body + " Attachment=" + fileName;

            throw new OutstandingReportException(message + e.getMessage());
        }
    }

    /**
     * Uses the report's sender, recipients and subject with the given body and no attachment.
     * Every failure is caught and logged, so the catch blocks of execute can call it without a
     * second exception escaping.
     */
    protected void sendProcessingProblemEmailNotice(String body) {
        try {
            EkitEmailHandler ekitEmail = new EkitEmailHandler(FD_REVIEW_REPORT_EMAIL_SENDER, FD_REVIEW_REPORT_EMAIL_RECIPIENTS,
                    FD_REVIEW_REPORT_EMAIL_REPLY_TO, FD_REVIEW_REPORT_EMAIL_SUBJECT, body);

            ekitEmail.sendMessage();
        } catch (Exception e) {
            String message = "Problem sending processing problem notification email: " + " Subject=" + FD_REVIEW_REPORT_EMAIL_SUBJECT +
                             " Message=" + body;

            logger.error(message, e);
        }
    }

    /**
	 * Gets the fee data of a contract from the fee service and adds a report item built from its fee and contract
	 * details to the given list. Any error is logged and the contract is skipped.
	 * @param feeService
	 *            the fee service
	 * @param reportItems
	 *            the list the report item is added to
	 * @param contractId
	 *            contract id
	 * @param runDate
	 *            run date
	 * @param useCurrentData
	 *            whether the current fees and funds are used instead of the plan characteristics details
   	 * @throws SystemException
	 */
    private void getFeeDataAndConstructReportItem(FeeServiceDelegate feeService,
    											List<InforceDisclosureReviewReportItem> reportItems,
                                                Integer contractId, Date runDate, boolean useCurrentData) throws SystemException { 
    	// Both calls return the FeeData that every column below is read from: live fees and funds
    	// in current-data mode, otherwise the plan characteristics as of runDate.
    	FeeData feeData = null;
    	try {
	    	if (useCurrentData ){
	    		feeData = feeService.getContractFeesAndFunds(contractId, runDate);
	    	} else {
	    		feeData = feeService.getPlanCharacteristicsDetails(contractId, runDate);
	    	}
	    	
	        // Neither feeData nor its parts are checked for null. A null at any step throws, and
	        // the catch at the end of the method skips this contract.
	        ContractFee contractFees = feeData.getContractFee();
	        ContractDetails contractDetails = feeData.getContractDetails();
                    
                    InforceDisclosureReviewReportItem reportItem = new InforceDisclosureReviewReportItem();
                    reportItem.setContractNumber(String.valueOf(feeData.getContractId()));
                    reportItem.setProductID(contractDetails.getProductType()); 
		            // Empty string when either the class or its long name is null.
		            reportItem.setClassOfContract(contractDetails.getContractClass()!=null?contractDetails.getContractClass().getClassLongName()!=null?contractDetails.getContractClass().getClassLongName():""  :"");
		            
		            // The pricing option is shown only when isPinpointContract is true; other
		            // contracts get an empty string.
		            if(contractDetails.isPinpointContract()) {
		            	reportItem.setPricingOption(contractDetails.getPricingOptionCode());
		            } else {
		            	reportItem.setPricingOption("");
		            }
		            
		            //TBD if the contract is in a pre-active status.
		            String contractStatus = contractDetails.getContractStatus();
		            if (PRE_ACTIVE_CONTRACT_STATUS.contains(contractStatus)) {
		            	reportItem.setContractEffectiveDate(TO_BE_DECIDED);
		            } else {
		            	reportItem.setContractEffectiveDate(dateFormatter_mmmddyyyy.format(
		                        contractDetails.getContractEffectiveDate()));
		            }
		            if (contractDetails.getContractAssets() != null) {
                        String formatedAsset = AMOUNT_FORMATER.format(contractDetails.getContractAssets());
		                reportItem.setContractAssetsAmount(formatedAsset);
		            } else {
		            	reportItem.setContractAssetsAmount("$0.00");
		            }
		            reportItem.setNumberOfParticipants(String.valueOf(contractDetails.getNumberOfParticipants()));
		            // The transformer over the fee details supplies the named fee getters used
		            // below, such as market value fee, price credits, TPA and RIA fees.
		            ContractFeeTransformer contractFeeVO = new ContractFeeTransformer(contractFees.getContractFeeDetails());
                    
                    // Computes the estimated record-keeping cost tree that most percentages below
                    // are read from. The callback supplies other fee details and business
                    // parameters when the calculation asks for them.
                    ContractFeeDetail estimatedCostOfRecordKeeping = ContractRecordKeepingCharges.getContractEstimatedRecordKeepingCharges(contractFeeVO, contractDetails, 
                    		feeData.getContractFee().getUnroundedAverageAmcRate(),feeData.getContractFee().getAverageJHRevenue(),feeData.getAsOfDate(),feeData.getFundDataAsOfDate(),
                    new ContractRecordKeepingCharges.ContractRecordKeepingChargesUtility() {
                        // Per-contract cache, filled on the first request, so the fee service is
                        // called at most once for this contract even if the calculation asks
                        // several times.
                        Map<Constants.ContractFeeCodes, Object> feeMap = null;

                        public Map<Constants.ContractFeeCodes, Object> 
                        getOtherContractFeeDetails() throws SystemException {
                            if (feeMap == null) {
                                feeMap = feeService.getOtherContractFeeDetails(contractId, runDate);
                            }
                            return feeMap;
                        }
                        
                        // Fetched from the environment service on every call, without caching.
                        public String getBusinessParam(String paramName) throws SystemException {
                            return EnvironmentServiceDelegate.getInstance().getBusinessParam(paramName);
                        }
                    });
                    // The ESTIMATED_COST_FOR_JH_SERVICES sub-component is the root for the
                    // contract-charge columns below. It is used without a null check, so a tree
                    // that lacks it ends this contract in the catch block.
                    ContractFeeDetail Total2AVal = estimatedCostOfRecordKeeping.getSubComponentFee(Constants.ContractFeeCodes.ESTIMATED_COST_FOR_JH_SERVICES.getCode());
                    boolean isPreAlignmentDate = feeService.isPreAlignmentDate(runDate);
                    // When isPreAlignmentDate is true, the amount is read directly at two
                    // decimals. Otherwise it is read from a TOTAL-type copy made by cloneObject.
                    if (isPreAlignmentDate) {
                        BigDecimal estimatedChargesTotal = Total2AVal.getAmountValue(2);
                        reportItem.setEstimatedChargesTotal(convertDecimalToText(estimatedChargesTotal));
                    } else {
                        ContractFeeDetail Total2A = Total2AVal.cloneObject(null, Constants.ContractFeeDetailType.TOTAL);
                        BigDecimal estimatedChargesTotal = Total2A.getAmountValue(2);
                        reportItem.setEstimatedChargesTotal(convertDecimalToText(estimatedChargesTotal));
                    }
                    BigDecimal priceCreditContractChargesValue = null;
                    ContractFeeDetail priceCreditContractCharges =
                            Total2AVal.getSubComponentFee(Constants.ContractFeeCodes.PRICE_CREDIT.getCode());
                    // The amount is negated and kept only if the result is above zero. For
                    // example, -0.05 gives 0.05, while 0.05 gives -0.05 and leaves the field null.
                    if (priceCreditContractCharges != null) {
                        BigDecimal value = 
                            priceCreditContractCharges.getAmountValue(2).negate();
                        if (FeeUtil.isAmountGreaterThanZero(value)) {
                            priceCreditContractChargesValue = value;
                        }
                    }
                    reportItem.setPriceCreditContractCharges(priceCreditContractChargesValue);

                    // These defaults stand when the deducted and billed sections below are absent,
                    // and those columns then show zero.
                    BigDecimal baseAssetChargeValue = new BigDecimal(0);
                    BigDecimal marketValueEqualizerValue = new BigDecimal(0);
                    BigDecimal annualizedPptfeeValue = new BigDecimal(0);
                    BigDecimal ssfAssetBasedValue = new BigDecimal(0);
                    BigDecimal recordkeepingFee = new BigDecimal(0);
                    // This flag chooses between two sets of fee codes throughout. When it is true:
                    // annualised participant fee and record-keeping fee from the cost tree. When
                    // it is false: participant fee rate and the conditional record-keeping fee
                    // from the dollar-based section.
                    boolean isPreClassZeroPhaseTwo = feeService.isPreClassZeroPhaseTwo(runDate);
                    

                    // Charges deducted from assets. The billed section below assigns the same
                    // variables again, so where both exist the billed values replace these, apart
                    // from the SSF and pinpoint-credit handling described there.
                    ContractFeeDetail recordKeepingChargesDeducted = 
                        Total2AVal.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPKING_CHARGES_DEDUCTED.getCode());
                    ContractFeeDetail dollarBasedEstimatedCostOfRecordKeeping= null;
                    if (recordKeepingChargesDeducted != null) {
                        ContractFeeDetail baseAssetCharge =
                            recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.BASE_ASSET_CHARGE.getCode());
                       
                        if (baseAssetCharge != null) {
                            baseAssetChargeValue = baseAssetCharge.getAmountValue(2);
                            
                        }
                        // The market value fee comes from the transformer, not from the tree; null
                        // becomes zero.
                        marketValueEqualizerValue = FeeUtil.getAmountValue(contractFeeVO.getMarketValueFee());
                         if(marketValueEqualizerValue == null) 
                        	marketValueEqualizerValue = BigDecimal.ZERO;
                        // When isPinpointContract is true, the SSF column is the JHA_WRAPPED_PERA
                        // amount added to zero. Otherwise it is the standard SSF record-keeping
                        // fee, with null as zero.
                        if (contractDetails.isPinpointContract()) {
                            ContractFeeDetail jhaWrappedPera =
                                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.JHA_WRAPPED_PERA.getCode());
                            if (jhaWrappedPera != null) {
                                ssfAssetBasedValue = ssfAssetBasedValue.add(jhaWrappedPera.getAmountValue(2));
                            }
                        } else {
                            ssfAssetBasedValue = FeeUtil.getAmountValue(contractFeeVO.getStandardSsfRecordKeepingFee());
                           if(ssfAssetBasedValue == null)
								ssfAssetBasedValue = BigDecimal.ZERO;
                        }
                        
                        ContractFeeDetail annualizedPptFeeDeducted = null;
                        if (isPreClassZeroPhaseTwo) {
                            annualizedPptFeeDeducted =
                                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.ANNUALIZED_PARTICIPANT_FEE.getCode());
                        } else {
                            annualizedPptFeeDeducted =
                                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.PARTICIPANT_FEE_RATE.getCode());
                            
                        }
                        if (annualizedPptFeeDeducted != null) {
                            annualizedPptfeeValue =
                                    annualizedPptFeeDeducted.getAmountValue(2);
                        }
                        
                        // Dollar-based section fees, needed here for the record-keeping fee. They
                        // are computed again below for every contract.
                        dollarBasedEstimatedCostOfRecordKeeping =
                                ContractRecordKeepingCharges.getDollarBasedSectionFees(contractFeeVO, contractDetails,
                                                                                                         contractId, runDate, null);                        
                        
                        if (isPreClassZeroPhaseTwo) {
                            ContractFeeDetail recordkeepingFeeDeducted =
                                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPING_FEE_DEDUCTED.getCode());
                            if (recordkeepingFeeDeducted != null) {
                                recordkeepingFee =
                                        recordkeepingFeeDeducted.getAmountValue(2);
                                reportItem.setRecordKeepingFee(convertDecimalToText(recordkeepingFee));
                            }
                        } else {
							if (dollarBasedEstimatedCostOfRecordKeeping != null) {
	                            ContractFeeDetail recordkeepingFeeDeducted =
	                                dollarBasedEstimatedCostOfRecordKeeping.getSubComponentFee(Constants.ContractFeeCodes.CONDITIONAL_RECORD_KEEPING_FEE_FINAL.getCode());
	                            if (recordkeepingFeeDeducted != null) {
		                            // The monthly amount is annualised, for example 2.50 × 12 =
		                            // 30.0, and formatted without a percent sign. The
		                            // record-keeping fee set further below overwrites this value
		                            // when its sub-component is present.
		                            float rkFee = recordkeepingFeeDeducted.getAmountValue().floatValue() * 12;
		                            recordkeepingFee = new BigDecimal(rkFee);                
	                                reportItem.setRecordKeepingFee(convertDecimalToTextDollar(recordkeepingFee));	                                
	                            }				                        	
							}
                        }
                        
                        if (contractDetails.isPinpointContract()) {
                            ContractFeeDetail pinpointCredits =
                                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.PINPOINT_CREDITS.getCode());
                            BigDecimal pinpointCreditsAmount = new BigDecimal(0);
                            if (pinpointCredits != null) {
                                // Rounded half-up after negation. A present zero becomes 0.00,
                                // which BigDecimal.equals does not treat as ZERO, so it is
                                // formatted. Only an absent sub-component, left at scale-0 zero,
                                // shows as blank.
                                pinpointCreditsAmount = pinpointCredits.getAmountValue(2);
                                pinpointCreditsAmount = pinpointCreditsAmount.negate().setScale(2, RoundingMode.HALF_UP);
                            }
                            reportItem.setPinpointCredits(diplayValueByCondition(pinpointCreditsAmount));
                        } else {
                            reportItem.setPinpointCredits(NA);
                        }
                    }
                    
                    // The billed section sets the same columns again, so billed values replace
                    // deducted ones. The SSF column is reset here only when isPinpointContract is
                    // false, which keeps a pinpoint contract's JHA wrapped PERA amount.
                    ContractFeeDetail recordKeepingChargesBilled =
                        Total2AVal.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED.getCode());
                    if (recordKeepingChargesBilled != null) {
                        ContractFeeDetail baseAssetCharge =
                            recordKeepingChargesBilled.getSubComponentFee(Constants.ContractFeeCodes.BASE_ASSET_CHARGE.getCode());
                        if (baseAssetCharge != null) {
                            baseAssetChargeValue = baseAssetCharge.getAmountValue(2);
                        }
                        marketValueEqualizerValue = FeeUtil.getAmountValue(contractFeeVO.getMarketValueFee());
                        if(marketValueEqualizerValue == null) 
                        	marketValueEqualizerValue = BigDecimal.ZERO;
                        if (!contractDetails.isPinpointContract()) {
                            ssfAssetBasedValue = FeeUtil.getAmountValue(contractFeeVO.getStandardSsfRecordKeepingFee());
                            if(ssfAssetBasedValue == null)
                            	ssfAssetBasedValue = BigDecimal.ZERO;
                        } 
                        
                        ContractFeeDetail annualizedPptFeeDeducted = null;
                        if (isPreClassZeroPhaseTwo) {
                            annualizedPptFeeDeducted =
                                recordKeepingChargesBilled.getSubComponentFee(Constants.ContractFeeCodes.ANNUALIZED_PARTICIPANT_FEE.getCode());
                        } else {
                            annualizedPptFeeDeducted =
                                recordKeepingChargesBilled.getSubComponentFee(Constants.ContractFeeCodes.PARTICIPANT_FEE_RATE.getCode());
                            
                        }
                        if (annualizedPptFeeDeducted != null) {
                            annualizedPptfeeValue =
                                    annualizedPptFeeDeducted.getAmountValue(2);
                        }
                    }
                    
                    ContractFeeDetail recordKeepingChargesBilledAdj =
                        Total2AVal.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED_ADJUSTMENT.getCode());
                    // Billed adjustment section. For pinpoint contracts, its pinpoint credits
                    // replace any set above; they are read at full scale, then negated and rounded
                    // half-up to two decimals. Its JHA_WRAPPED_PERA amount is added to the SSF
                    // column for every contract type.
                    if (recordKeepingChargesBilledAdj != null) {
                        if (contractDetails.isPinpointContract()) {
                            ContractFeeDetail pinpointCredits =
                                recordKeepingChargesBilledAdj.getSubComponentFee(Constants.ContractFeeCodes.PINPOINT_CREDITS.getCode());
                            BigDecimal pinpointCreditsAmount = new BigDecimal(0);
                            if (pinpointCredits != null) {
                                pinpointCreditsAmount = pinpointCredits.getAmountValue();
                                pinpointCreditsAmount = pinpointCreditsAmount.negate().setScale(2, RoundingMode.HALF_UP);
                            }
                            reportItem.setPinpointCredits(diplayValueByCondition(pinpointCreditsAmount));
                        } else {
                            reportItem.setPinpointCredits(NA);
                        }
                        
                        ContractFeeDetail jhaWrappedPera =
                            recordKeepingChargesBilledAdj.getSubComponentFee(Constants.ContractFeeCodes.JHA_WRAPPED_PERA.getCode());
                        if (jhaWrappedPera != null) {
                            ssfAssetBasedValue = ssfAssetBasedValue.add(jhaWrappedPera.getAmountValue(2));
                        }
                    } else {
                        // Without the adjustment section, a pinpoint contract keeps whatever
                        // pinpoint credit the deducted section set, which may be none.
                        if (!contractDetails.isPinpointContract()) {
                            reportItem.setPinpointCredits(NA);
                        }
                    }

                    // The percentage columns are formatted through convertDecimalToText. The
                    // participant fee column is blank only for an unset scale-0 zero while
                    // isPreClassZeroPhaseTwo is true.
                    reportItem.setBaseAnnualizedAssetCharge(convertDecimalToText(baseAssetChargeValue));
                    reportItem.setMarketValueEqualizer(convertDecimalToText(marketValueEqualizerValue));
                    reportItem.setSsfRk2A(convertDecimalToText(ssfAssetBasedValue));
                    reportItem.setAnnualizedParticipantFee(diplayValueByCondition(annualizedPptfeeValue, isPreClassZeroPhaseTwo));
                    
                    // Recomputed for every contract, since the deducted branch above may not have
                    // run. The result is used below without a null check, so a null ends this
                    // contract in the catch block.
                    dollarBasedEstimatedCostOfRecordKeeping =
                            ContractRecordKeepingCharges.getDollarBasedSectionFees(contractFeeVO, contractDetails,
                                                                                                     contractId, runDate, null);
                            BigDecimal monthlyParticipantFeeValue  = BigDecimal.ZERO;
                            ContractFeeDetail monthlyParticipantFee= null;

                    
                    if (!isPreClassZeroPhaseTwo) {     
                    	ContractFeeDetail mthppt_fees =  dollarBasedEstimatedCostOfRecordKeeping.getSubComponentFee(Constants.ContractFeeCodes.ESTIMATED_COST_FOR_JH_SERVICES.getCode());
                        // Only set when isPreClassZeroPhaseTwo is false. A negative amount is
                        // clamped to zero, and the value is shown as a dollar figure without a
                        // percent sign.
                        monthlyParticipantFee = dollarBasedEstimatedCostOfRecordKeeping.getSubComponentFee(Constants.ContractFeeCodes.MONTHLY_PARTICIPANT_FEE.getCode());
                        if(monthlyParticipantFee != null) {
                            monthlyParticipantFeeValue = monthlyParticipantFee.getAmountValue();
                            if (monthlyParticipantFeeValue.floatValue() < 0) 
                                monthlyParticipantFeeValue = BigDecimal.ZERO;
                        }
                        reportItem.setMonthlyParticipantFee(displayValueByConditionDollar(monthlyParticipantFeeValue));                     
                    }

                    // Payment type of the base asset charge, taking the deducted fee before the
                    // billed one; empty when neither exists.
                    String assetCharges = "";
                    if (contractFeeVO.getBaseAssetChargeDeductedFee() != null) {
                        assetCharges = contractFeeVO.getBaseAssetChargeDeductedFee().getPaymentType();
                    } else if (contractFeeVO.getBaseAssetChargeBilledFee() != null) {
                        assetCharges = contractFeeVO.getBaseAssetChargeBilledFee().getPaymentType();
                    }
                    reportItem.setAssetCharges(assetCharges);

                    // The same preference, deducted before billed, for the participant dollar fee.
                    String otherCharges = "";
                    if (contractFeeVO.getPptFeeDollarDeducted() != null) {
                        otherCharges = contractFeeVO.getPptFeeDollarDeducted().getPaymentType();
                    } else if (contractFeeVO.getPptFeeDollarBilled() != null) {
                        otherCharges = contractFeeVO.getPptFeeDollarBilled().getPaymentType();
                    }
                    reportItem.setOtherCharges(otherCharges);

                    ContractFeeDetail annualizedPptStmtFee =
                        Total2AVal.getSubComponentFee(Constants.ContractFeeCodes.ANNUALIZED_DETAIL_STMNT_FEE.getCode());
                    ContractFeeDetail detailedParticipantStmtFee =
                            dollarBasedEstimatedCostOfRecordKeeping.getSubComponentFee(Constants.ContractFeeCodes.DETAILED_PARTICIPANT_STMT_FEE_FINAL.getCode());                        

                    // When the flag is true, this is the annualised percentage from the JH
                    // services tree; otherwise it is the dollar amount from the dollar-based
                    // section. In both cases a missing sub-component leaves a scale-0 zero, which
                    // shows as blank.
                    if (isPreClassZeroPhaseTwo) {
                            BigDecimal annualizedPptStmtAmount = new BigDecimal(0);
                        if (annualizedPptStmtFee != null) {
                            annualizedPptStmtAmount = annualizedPptStmtFee.getAmountValue(2);
                        }
                        reportItem.setAnnualizedDetailedStatementFee(diplayValueByCondition(annualizedPptStmtAmount));
                    } else {
                            BigDecimal detailedPptStmtAmount = new BigDecimal(0);
                            if (detailedParticipantStmtFee != null) {
                                detailedPptStmtAmount = detailedParticipantStmtFee.getAmountValue();
                            }
                            reportItem.setAnnualizedDetailedStatementFee(displayValueByConditionDollarDPSF(detailedPptStmtAmount));
                        }
                   
                    

                    // Sets the record-keeping fee again, replacing any value from the deducted
                    // section. When the flag is true it uses RECORD_KEEPING_FEE from the JH
                    // services tree; otherwise the conditional monthly fee × 12. If the chosen
                    // sub-component is absent, the earlier value stays.
                    if (isPreClassZeroPhaseTwo) {
                        ContractFeeDetail recordkeepingFeeValue =
                            Total2AVal.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPING_FEE.getCode());
                        if (recordkeepingFeeValue != null) {
                            recordkeepingFee =
                                    recordkeepingFeeValue.getAmountValue(2);
                            reportItem.setRecordKeepingFee(convertDecimalToText(recordkeepingFee));
                        }
                    } else {
						if (dollarBasedEstimatedCostOfRecordKeeping != null) {
	                        ContractFeeDetail recordkeepingFeeDeducted =
	                            dollarBasedEstimatedCostOfRecordKeeping.getSubComponentFee(Constants.ContractFeeCodes.CONDITIONAL_RECORD_KEEPING_FEE_FINAL.getCode());
	                        if (recordkeepingFeeDeducted != null) {
	                            float rkFee = recordkeepingFeeDeducted.getAmountValue().floatValue() * 12;
	                            recordkeepingFee = new BigDecimal(rkFee);                
	                            reportItem.setRecordKeepingFee(convertDecimalToTextDollar(recordkeepingFee));	                                
	                        }				                        	
						}
                    }
                    
                    // Taken from the whole estimated cost tree, not from the JH services
                    // sub-component, and used without a null check.
                    ContractFeeDetail investmentRelatedRevenueToJH =
                            estimatedCostOfRecordKeeping.getSubComponentFee(Constants.ContractFeeCodes.INVESTMENT_RELATED_REVENUE_TO_JH.getCode());
                    if (isPreAlignmentDate) {
                        BigDecimal estimatedInvestmentCostsTotal = investmentRelatedRevenueToJH.getAmountValue(2);
                        reportItem.setEstimatedInvestmentCostsTotal(convertDecimalToText(estimatedInvestmentCostsTotal));
                    } else {
                        ContractFeeDetail Total2B = investmentRelatedRevenueToJH.cloneObject(null, Constants.ContractFeeDetailType.TOTAL);
                        BigDecimal estimatedInvestmentCostsTotal = Total2B.getAmountValue(2);
                        reportItem.setEstimatedInvestmentCostsTotal(convertDecimalToText(estimatedInvestmentCostsTotal));
                    }
                    BigDecimal priceCreditInvestmentChargesValue = null;
                    ContractFeeDetail priceCreditInvestmentCharges =
                            investmentRelatedRevenueToJH.getSubComponentFee(Constants.ContractFeeCodes.PRICE_CREDIT.getCode());
                    // Same sign rule as the contract-charge price credit: negated, and kept only
                    // if the result is above zero.
                    if (priceCreditInvestmentCharges != null) {
                        BigDecimal value = 
                            priceCreditInvestmentCharges.getAmountValue(2).negate();
                        if (FeeUtil.isAmountGreaterThanZero(value)) {
                            priceCreditInvestmentChargesValue = value;
                        }
                    }
                    reportItem.setPriceCreditInvestmentCharges(priceCreditInvestmentChargesValue);

                    ContractFeeDetail avgUnderlyingFundRevenue =
                            investmentRelatedRevenueToJH.getSubComponentFee(Constants.ContractFeeCodes.AVG_FUND_REVENUE.getCode());

                    BigDecimal avgUnderlyingFundRevenueAmount = new BigDecimal(0);
                    // Shown only when present. isPreAlignmentDate chooses between
                    // getAmountValue(2) and getAmountValueRounded(2).
                    if (avgUnderlyingFundRevenue != null) {
                      if (isPreAlignmentDate) {
                          avgUnderlyingFundRevenueAmount = avgUnderlyingFundRevenue.getAmountValue(2);
                          reportItem.setRevenueFromUnderlyingFund(convertDecimalToText(avgUnderlyingFundRevenueAmount));
                        } else {
                            avgUnderlyingFundRevenueAmount = avgUnderlyingFundRevenue.getAmountValueRounded(2);
                            reportItem.setRevenueFromUnderlyingFund(convertDecimalToText(avgUnderlyingFundRevenueAmount));
                        }
                      
                    }
                    
                    ContractFee fees = feeData.getContractFee();
                    // Sum of the unrounded average AMC and SSF rates, each null counted as zero;
                    // for example, 0.25 + 0.10 = 0.35. It is passed to
                    // TotalRevenueTowardsPlanCosts.
                    BigDecimal averageRevenueFromSubAccount =
				        ((BigDecimal) ObjectUtils.defaultIfNull(fees.getUnroundedAverageAmcRate(), BigDecimal.ZERO)).add(
				            (BigDecimal) ObjectUtils.defaultIfNull(fees.getUnroundedAverageSsfRate(), BigDecimal.ZERO));
                    // Class types as of the fee data date. ssfFee is used without a null check, so
                    // a null result ends this contract in the catch block.
                    List<ClassType> ssfFeeList = FeeServiceDelegate.getInstance(APPLICATION_ID).getClassTypes(feeData.getAsOfDate());
					ClassType ssfFee = FeeUtil.getSsfFee(ssfFeeList,contractDetails.getContractClass());
					
                    TotalRevenueTowardsPlanCosts totalRevenueTowardsPlanCosts = new TotalRevenueTowardsPlanCosts(contractId, estimatedCostOfRecordKeeping, contractDetails.isPinpointContract(), contractDetails.getContractClass(), contractFeeVO.isActiveIndicator(), averageRevenueFromSubAccount, ssfFee.getSalesAndServiceFeePct());
					
					// The total and party amounts read from estimatedCostOfRecordKeeping further
					// down are read after this adjustment call.
					totalRevenueTowardsPlanCosts.getEstimatedCostOfRecordKeepingAdjustment().adjust(estimatedCostOfRecordKeeping);
					
                    // Revenue towards JH record keeping, taken from the calculated components. It
                    // is shown only when present and uses the same isPreAlignmentDate rounding
                    // switch.
                    ContractFeeDetail revenueTowardsJhRecordkeepingCharges = totalRevenueTowardsPlanCosts.getCalculatedComponents()
					.getSubComponentFee(Constants.ContractFeeCodes.REVENUE_TOWARDS_JH_RK.getCode());
                    BigDecimal revenueTowardsJhRecordkeepingChargesAmount = new BigDecimal(0);
                    if(revenueTowardsJhRecordkeepingCharges!= null){
                      if (isPreAlignmentDate) {
                    	  revenueTowardsJhRecordkeepingChargesAmount = revenueTowardsJhRecordkeepingCharges.getAmountValue(2);
                          reportItem.setRevenueFromSubAccount(convertDecimalToText(revenueTowardsJhRecordkeepingChargesAmount));
                        } else {
                        	revenueTowardsJhRecordkeepingChargesAmount = revenueTowardsJhRecordkeepingCharges.getAmountValueRounded(2);
                            reportItem.setRevenueFromSubAccount(convertDecimalToText(revenueTowardsJhRecordkeepingChargesAmount));
                        }
                    }
                    
                    BigDecimal avgAMC = feeData.getContractFee().getAverageAmcRate();
					// A null average AMC is shown as zero.
					reportItem.setAverageAMC(convertDecimalToText(avgAMC == null ? new BigDecimal(0) : avgAMC));

                    // A blank indicator shows N; any other value is copied as it is. The stable
                    // value fund indicator below follows the same rule.
                    if (StringUtils.isBlank(contractDetails.getGiaIndicator())) {
                    	reportItem.setGuaranteedInterestAccounts(NO);
                    } else {
                    	reportItem.setGuaranteedInterestAccounts(contractDetails.getGiaIndicator());
                    }
                    
                    if (StringUtils.isBlank(contractDetails.getSvfIndicator())) {
                    	reportItem.setStableValueFund(NO);
                    } else {
                    	reportItem.setStableValueFund(contractDetails.getSvfIndicator());
                    }
                    // The GIFL version is copied as it is, or empty when null.
                    reportItem.setGuaranteedIncomeForLife(contractDetails.getGiflVersion()!=null?contractDetails.getGiflVersion():"");
                    
                    BigDecimal totalEstimatedCosts = estimatedCostOfRecordKeeping.getAmountValue(2);
					reportItem.setTotalEstimatedCosts(convertDecimalToText(totalEstimatedCosts));
				    // Price credit columns: N/A when isPinpointContract is true. Otherwise the fee
				    // is shown only when above zero, rounded half-up to two decimals (for example,
				    // 0.125 becomes 0.13); else the column is 0.
				    if(contractDetails.isPinpointContract()){
				    	reportItem.setTotalPC(NA);
				    } else {
					FeeDetail priceCredit = contractFeeVO.getPriceCreditFee();
					BigDecimal priceCreditAmount = new BigDecimal(0.00);
					if ((priceCredit != null) && FeeUtil.isAmountGreaterThanZero(priceCredit.getAmountValue())) {
						priceCreditAmount = priceCredit.getAmountValue().setScale(2,
								BigDecimal.ROUND_HALF_UP);
					}
					reportItem.setTotalPC(convertDecimalToText(priceCreditAmount));
				    }
					
				    // Loan record-keeping fee: absent gives "", zero or negative gives "$0.00",
				    // and a positive amount is rounded to cents and dollar-formatted; for example,
				    // 75 gives "$75.00".
				    FeeDetail lrkfee = contractFeeVO.getLoanRecordKeepingFee();
	                    BigDecimal lrkfeeamount = null;
                    if ((lrkfee != null) && (BigDecimal.ZERO.compareTo(lrkfee.getAmountValue()) >= 0)) {
                        lrkfeeamount = BigDecimal.ZERO;
					}else if ((lrkfee != null) && FeeUtil.isAmountGreaterThanZero(lrkfee.getAmountValue())) {
						lrkfeeamount = lrkfee.getAmountValue().setScale(2, BigDecimal.ROUND_HALF_UP);
					}
					reportItem.setLoanRecordKeepingFee((lrkfeeamount==null?"":(AMOUNT_FORMATER).format(lrkfeeamount)).toString());
					
                    // Read outside the pinpoint check, because the financial-rep investment cost
                    // further down adds it for every contract.
                    FeeDetail priceCreditBR = contractFeeVO.getPriceCreditBRFee();
					if(contractDetails.isPinpointContract()){
				    	reportItem.setPcToBr(NA);
				    } else {
					// Same rule as the total price credit, applied to the BR price credit; the
					// PERA, RIA, TPA, trustee and participant columns below follow it too.
					BigDecimal priceCreditBRAmount = new BigDecimal(0.00);
					if ((priceCreditBR != null)	&& FeeUtil.isAmountGreaterThanZero(priceCreditBR.getAmountValue())) {
						priceCreditBRAmount = priceCreditBR.getAmountValue().setScale(2, BigDecimal.ROUND_HALF_UP);
					}
					reportItem.setPcToBr(convertDecimalToText(priceCreditBRAmount));
				    }
					
					if(contractDetails.isPinpointContract()){
				    	reportItem.setPcToPera(NA);
				    } else {
					FeeDetail priceCreditPERA = contractFeeVO.getPriceCreditPERAFee();
					BigDecimal priceCreditPERAAmount = new BigDecimal(0.00);
					if ((priceCreditPERA != null) && FeeUtil.isAmountGreaterThanZero(priceCreditPERA.getAmountValue())) {
						priceCreditPERAAmount = priceCreditPERA.getAmountValue().setScale(2,
								BigDecimal.ROUND_HALF_UP);
					}
					reportItem.setPcToPera(convertDecimalToText(priceCreditPERAAmount));
				    }
					
					if(contractDetails.isPinpointContract()){
				    	reportItem.setPcToRia(NA);
				    } else {
					FeeDetail priceCreditRIA = contractFeeVO.getPriceCreditRIAFee();
					BigDecimal priceCreditRIAAmount = new BigDecimal(0.00);
					if ((priceCreditRIA != null) && FeeUtil.isAmountGreaterThanZero(priceCreditRIA.getAmountValue())) {
						priceCreditRIAAmount = priceCreditRIA.getAmountValue().setScale(2,
								BigDecimal.ROUND_HALF_UP);
					}
					reportItem.setPcToRia(convertDecimalToText(priceCreditRIAAmount));
				    }
					
					if(contractDetails.isPinpointContract()){
				    	reportItem.setPcToTpa(NA);
				    } else {
					FeeDetail priceCreditTPA = contractFeeVO.getPriceCreditTPAFee();
					BigDecimal priceCreditTPAAmount = new BigDecimal(0.00);
					if ((priceCreditTPA != null) && FeeUtil.isAmountGreaterThanZero(priceCreditTPA.getAmountValue())) {
						priceCreditTPAAmount = priceCreditTPA.getAmountValue().setScale(2,
								BigDecimal.ROUND_HALF_UP);
					}
					reportItem.setPcToTpa(convertDecimalToText(priceCreditTPAAmount));
				    }
					
					if(contractDetails.isPinpointContract()){
				    	reportItem.setPcToTrustee(NA);
				    } else {
					FeeDetail priceCreditTrustee = contractFeeVO.getPriceCreditTrusteeFee();
					BigDecimal priceCreditTrusteeAmount = new BigDecimal(0.00);
					if ((priceCreditTrustee != null) && FeeUtil.isAmountGreaterThanZero(priceCreditTrustee.getAmountValue())) {
						priceCreditTrusteeAmount = priceCreditTrustee.getAmountValue().setScale(2,
								BigDecimal.ROUND_HALF_UP);
					}
					reportItem.setPcToTrustee(convertDecimalToText(priceCreditTrusteeAmount));
				    }
					
					if(contractDetails.isPinpointContract()){
				    	reportItem.setPcToParticipant(NA);
				    } else {
					FeeDetail priceCreditToParticipant = contractFeeVO.getCreditsToParticipant();
					BigDecimal priceCreditToParticipantAmount = new BigDecimal(0.00);
					if ((priceCreditToParticipant != null) && FeeUtil.isAmountGreaterThanZero(priceCreditToParticipant.getAmountValue())) {
						priceCreditToParticipantAmount = priceCreditToParticipant.getAmountValue().setScale(2,
								BigDecimal.ROUND_HALF_UP);
					}	
					reportItem.setPcToParticipant(convertDecimalToText(priceCreditToParticipantAmount));
				    }
					
					// TPA contract costs are the sum of the TPA fee, the TPA service fee and the
					// converted per-participant fee. The sum starts at zero, so a missing fee adds
					// nothing.
					BigDecimal tpaContractCharges = new BigDecimal(0.00);
					FeeDetail tpaFees = contractFeeVO.getTpaFees();
					if (tpaFees != null) {
						tpaContractCharges = tpaContractCharges.add(tpaFees.getAmountValue()) ;
					}
					FeeDetail tpaServiceFees = contractFeeVO.getTpaServiceFees();
					if (tpaServiceFees != null) {
						tpaContractCharges = tpaContractCharges.add(tpaServiceFees.getAmountValue());
					}
					
					FeeDetail tpaPerPptFees = contractFeeVO.getTpaPerPptFees();
					if (tpaPerPptFees != null) {
						// The per-participant TPA fee is annualised across all participants. For
						// example, 2.00 × 100 participants × 12 = 2400, and with assets of 480000
						// the steps below give 2400 / 480000 × 100 = 0.5.
						BigDecimal value = tpaPerPptFees.getAmountValue().multiply(new BigDecimal(feeData.getContractDetails().getNumberOfParticipants())).multiply(new BigDecimal(12));
						if(FeeUtil.isAmountGreaterThanZero(value) && FeeUtil.isAmountGreaterThanZero(feeData.getContractDetails().getContractAssets())){
							// The quotient keeps six decimal places, rounded half up, as in
							// InforceDisclosureMonthlyReportGenerator, so it does not depend on the
							// scale of the fee amount. When the amount or the assets are not above
							// zero, value is added below unconverted.
							value = value.divide(	feeData.getContractDetails().getContractAssets(), 6, RoundingMode.HALF_UP);
							value = value.multiply(new BigDecimal(100));
						}
						tpaContractCharges =  tpaContractCharges.add(value);
					}
					
					if(tpaContractCharges != null){
						reportItem.setTpaPartyContractCosts(tpaContractCharges);
					}
						
					FeeDetail tpaInvestmentFees = contractFeeVO.getTpaInvestmentFees();
					if (tpaInvestmentFees != null) {
						// Copied as it is, and left unset when absent.
						reportItem.setTpaPartyInvestmentCosts(tpaInvestmentFees.getAmountValue());	
					}
					
					if(contractDetails.isPinpointContract()){
                        reportItem.setRecipientTpa(NA);
                    } else {
                        // Read after the TPA contract and investment costs are set. A total that
                        // is zero or negative shows as blank.
                        BigDecimal recipientTPA = reportItem.getTotalTpaPartyCosts();
						if (FeeUtil.isAmountGreaterThanZero(recipientTPA)) {
						    reportItem.setRecipientTpa(convertDecimalToText(recipientTPA));
                        } else {
                        	reportItem.setRecipientTpa(BLANK);
                        }
                    }
					
					FeeDetail trusteeAssetCharge = contractFeeVO.getTrusteeAssetCharge();
					if (trusteeAssetCharge != null) {
						// Copied only when present; the trustee investment costs below are fixed
						// at zero.
						reportItem.setTrusteePartyContractCosts(trusteeAssetCharge.getAmountValue());
					}
					//no data point for this, set it as 0
					reportItem.setTrusteePartyInvestmentCosts(new BigDecimal(0));
					if(contractDetails.isPinpointContract()){
                        reportItem.setRecipientExternalTrustee(NA);
                    } else {
                        BigDecimal recipientExternalTrustee = reportItem.getTotalTrusteePartyInvestmentCosts();
						if (FeeUtil.isAmountGreaterThanZero(recipientExternalTrustee)) {
						    reportItem.setRecipientExternalTrustee(convertDecimalToText(recipientExternalTrustee));
                        } else {
                        	reportItem.setRecipientExternalTrustee(BLANK);
                        }
                    }
					
					ContractClass contractClass = feeData.getContractDetails().getContractClass();
					BigDecimal brContractChargesAB = null;
					BigDecimal brContractChargesIB = null;
					FeeDetail brContractCharges = contractFeeVO.getBrContractCharges();
					if (brContractCharges != null) {
						// BR contract charges go to the contract-cost column when the class is
						// null or isClass1 is true, and to the investment-cost column otherwise.
						if(contractClass == null || contractClass.isClass1()){
							brContractChargesAB = brContractCharges.getAmountValue();
						}else if(contractClass != null && (!contractClass.isClass1())){
							brContractChargesIB = brContractCharges.getAmountValue();
						}
					}
					
					if(brContractChargesAB!=null){	
						reportItem.setFinancialRepPartyContractCosts(brContractChargesAB);
					}
					//Here we need to add brContractChargesIB and pricecredits->PriceCreditBRFee
					if(brContractChargesIB == null && priceCreditBR == null){
						//do nothing
					} else {
						// Both present gives their sum (for example, 0.20 + 0.05 = 0.25); only one
						// present gives that one. The BR price credit joins even for class-1 and
						// pinpoint contracts.
						if(brContractChargesIB !=null && priceCreditBR !=null){
							brContractChargesIB = brContractChargesIB.add(priceCreditBR.getAmountValue());
						} else {
							if(brContractChargesIB == null) {
								brContractChargesIB = priceCreditBR.getAmountValue();
							}
						}				
						reportItem.setFinancialRepPartyInvestmentCosts(brContractChargesIB);
					}
					if(contractDetails.isPinpointContract()){
                        reportItem.setRecipientFr(NA);
                    } else {
                        // Read after the financial-rep contract and investment costs are set. A
                        // total that is zero or negative shows as blank.
                        BigDecimal recipientFR = reportItem.getTotalFinancialRepPartyCosts();
						if (FeeUtil.isAmountGreaterThanZero(recipientFR)) {
						    reportItem.setRecipientFr(convertDecimalToText(recipientFR));
                        } else {
                        	reportItem.setRecipientFr(BLANK);
                        }
                    }
					
					FeeDetail riaContractCharges = contractFeeVO.getRiaContractCharges();
					if (riaContractCharges != null) {
						// RIA contract and investment fees are copied only when present, and feed
						// the recipient total below.
						reportItem.setInvestmentAdvisorPartyContractCosts(riaContractCharges.getAmountValue());
					}
					
					FeeDetail riaInvestmentFees = contractFeeVO.getRiaInvestmentFees();
					if (riaInvestmentFees != null) {
						reportItem.setInvestmentAdvisorPartyInvestmentCosts(riaInvestmentFees.getAmountValue());
					}
					if(contractDetails.isPinpointContract()){
                        reportItem.setRecipientRia(NA);
                    } else {
                        BigDecimal recipientRia = reportItem.getTotalInvestmentAdvisorPartyCosts();
						if (FeeUtil.isAmountGreaterThanZero(recipientRia)) {
						    reportItem.setRecipientRia(convertDecimalToText(recipientRia));
                        } else {
                        	reportItem.setRecipientRia(BLANK);
                        }
                    }
					
					
					//no data point for this, set it as 0
					reportItem.setFundCompanyPartyContractCosts(new BigDecimal(0));
					
					BigDecimal averageFER = feeData.getContractFee().getAverageFerRate();
					BigDecimal averageFundRevenue = feeData.getContractFee().getAverageJHRevenue();
					// FER minus JH revenue, with null revenue counted as zero; a null FER gives
					// zero. For example, 0.60 − 0.25 = 0.35.
					reportItem.setFundCompanyPartyInvestmentCosts(averageFER == null ? new BigDecimal(0) : averageFER.subtract(averageFundRevenue != null ? averageFundRevenue : new BigDecimal(0) ));
					if(contractDetails.isPinpointContract()){
                        reportItem.setRecipientFundCompanies(NA);
                    } else {
                        BigDecimal recipientFundCompanies = reportItem.getTotalFundCompanyPartyCosts();
                        // Unlike the other recipient columns, the fund-company total is formatted
                        // even when it is zero or negative.
                        reportItem.setRecipientFundCompanies(convertDecimalToText(recipientFundCompanies));
                    }
						
					// Total and JH-party amounts are taken from the estimated cost tree after the
					// adjustment call above. Both sub-components are used without a null check.
					reportItem.setTotalInvestmentCost(estimatedCostOfRecordKeeping.getAmountValue(2));
					ContractFeeDetail estimatedCostForJHService = estimatedCostOfRecordKeeping
								.getSubComponentFee(Constants.ContractFeeCodes.ESTIMATED_COST_FOR_JH_SERVICES.getCode());
					reportItem.setJohnHancockPartyContractCosts(
							estimatedCostForJHService.getAmountValue(2));
								
					ContractFeeDetail investmentRelatedRevenueToJHS = estimatedCostOfRecordKeeping
								.getSubComponentFee(Constants.ContractFeeCodes.INVESTMENT_RELATED_REVENUE_TO_JH.getCode());
					reportItem.setJohnHancockPartyInvestmentCosts(investmentRelatedRevenueToJHS.getAmountValue(2));
								
					if(contractDetails.isPinpointContract()){
				    	reportItem.setTotal(NA);
				    } else {
				    	// Total of all party costs as summed by the report item, set only when
				    	// isPinpointContract is false.
				    	BigDecimal totalCosts = reportItem.getTotalPartyCosts();
				    	reportItem.setTotal(convertDecimalToText(totalCosts));
				    }
								
					if(contractDetails.isPinpointContract()){
				        reportItem.setJhTotalBeforePriceCredits(NA);
					} else {
				        BigDecimal JhTotalBeforePriceCredits = reportItem.getEstimatedCostOfRecordKeepingBeforePriceCredits();
				        reportItem.setJhTotalBeforePriceCredits(convertDecimalToText(JhTotalBeforePriceCredits));
					}
					
					// Withdrawal fees are read only when the WDW service feature is on. Each fee
					// is stored under its reason code, so a later fee with the same code replaces
					// an earlier one.
					ContractServiceFeature csf = ContractServiceDelegate.getInstance().getContractServiceFeature(contractId, "WDW");
					boolean hasWithdrawal = ContractServiceFeature.internalToBoolean(csf.getValue());
					if(hasWithdrawal) {
						List<WithdrawalTransactionalFee> WithdrawalTransactionalFee1 = 
								feeService.getContractWithdrawalProcessingFees(contractId, runDate);
						for(WithdrawalTransactionalFee withdrawalTransactionalFee : WithdrawalTransactionalFee1){
							reportItem.getWdProcFee().put(withdrawalTransactionalFee.getReasonCode(), convertDecimalToTextDollar(withdrawalTransactionalFee.getFeeAmount()));
						}
					}
					
					boolean sywIndicator = ContractServiceDelegate.getInstance().isSystematicWithdrawalFeatureON(contractId);
					if(sywIndicator){
						List<WithdrawalTransactionalFee> sysWithdrawalTransactionalFee = 
								feeService.getContractSystematicWithdrawalProcessingFees(contractId, runDate);
						for(WithdrawalTransactionalFee systematicWithdrawalTransactionalFee : sysWithdrawalTransactionalFee){
							// Only reason codes listed in
							// SystematicWithdrawalReportUtility.ReasonCodes are kept.
							boolean sysWdReasonCode = checkSysWdReasonCode(systematicWithdrawalTransactionalFee);
							if(sysWdReasonCode) {
								reportItem.getSysWdProcFee().put(systematicWithdrawalTransactionalFee.getReasonCode(), convertDecimalToTextDollar(systematicWithdrawalTransactionalFee.getFeeAmount()));
							}
						}
					}
					
					// Asks only for the selected flag, the annual fee and the indicator, as of the
					// fee data date. The map values are cast to String and BigDecimal below.
					Map<Constants.SENDServiceItem, Object> sendServiceFeeMap = feeService.getSENDServiceDetails(null, contractId, feeData
						.getAsOfDate(), ArrayUtility.toUnsortedSet(new Constants.SENDServiceItem[] {
							Constants.SENDServiceItem.SERVICE_SELECTED,
							Constants.SENDServiceItem.ANNUAL_FEE,
							Constants.SENDServiceItem.SERVICE_INDICATOR }));
					String sendServiceSelected = (String) sendServiceFeeMap.get(Constants.SENDServiceItem.SERVICE_SELECTED);
					String sendServiceIndicator = (String) sendServiceFeeMap.get(Constants.SENDServiceItem.SERVICE_INDICATOR);

					// The fee is shown only when above zero and stays unset otherwise. The pricing
					// option is limited to WR or EM; any other indicator shows as blank.
					if (StringUtils.equals(YES,sendServiceSelected)) {
						reportItem.setSendService(YES);
						BigDecimal sendServiceFee = (BigDecimal) sendServiceFeeMap.get(Constants.SENDServiceItem.ANNUAL_FEE);
						if (FeeUtil.isAmountGreaterThanZero(sendServiceFee)) {
							reportItem.setSendServiceFee(convertDecimalToText(sendServiceFee));

						}
						if (StringUtils.equals(WR,sendServiceIndicator)) {
							reportItem.setSendServicePricingOption(WR);
						} else if (StringUtils.equals(EM,sendServiceIndicator)) {
							reportItem.setSendServicePricingOption(EM);
						} else {
							reportItem.setSendServicePricingOption(BLANK);
						}

					} else {
						reportItem.setSendService(NO);
						reportItem.setSendServiceFee(BLANK);
						reportItem.setSendServicePricingOption(BLANK);
					}			
					// Blank when the contract is not eligible; otherwise Y or N depending on
					// whether the service is selected.
					if(contractFees.isJhtcPassiveTrusteeServiceEligible()) {
						if(contractFees.isJhtcPassiveTrusteeServiceSelected()) {
							reportItem.setJhtcPassiveTrusteeServiceInd(YES);
						} else {
							reportItem.setJhtcPassiveTrusteeServiceInd(NO);
						}
					} else {
						reportItem.setJhtcPassiveTrusteeServiceInd(BLANK);
					}
					// Added only after every column is filled, so a contract that throws anywhere
					// above contributes no partial row.
					reportItems.add(reportItem);                               

		} catch (Exception e) {
			// Catches every exception, runtime ones included, so the loop in execute moves on to
			// the next contract. The first call logs the exception object, the second its message
			// with the contract id.
			logger.error(e);
			logger.error("Exception thrown for contract id creating report " + contractId + " .\n Details are " + e.getMessage());
		}
  }

    /**
     * null gives 0. A positive value up to 0.01 is raised to 0.01. Anything else is rounded
     * half-up to two decimals: 0.004 gives 0.01 and 1.235 gives 1.24.
     */
    public BigDecimal diplayValue(BigDecimal value) {
        if (value == null) {
            return new BigDecimal(0);
        }

        if (value.floatValue() > 0 && value.floatValue() <= 0.01) {
            return new BigDecimal("0.01");
        }

        value = value.setScale(2, RoundingMode.HALF_UP);
        return value;
    }
    
    /**
     * null gives 0; otherwise rounded half-up to two decimals, with no minimum applied.
     */
    public BigDecimal displayRoundedValue(BigDecimal value) {
        if (value == null) {
            return new BigDecimal(0);
        }

        value = value.setScale(2, RoundingMode.HALF_UP);
        return value;
    }    

    /**
     * Looks up OrderServiceHome by its class name in JNDI, narrows it to the EJB home and creates
     * a new remote. Any failure, including a missing binding, becomes a SystemException that
     * carries only the message.
     */
    protected OrderServiceRemote getOrderService() throws SystemException {
        try {
            EJBHome home = null;
            Context context = new InitialContext();
            Object objref = context.lookup(OrderServiceHome.class.getName());
            if (objref == null) {
                throw new NamingException("Home not found " + OrderServiceHome.class.getName());
            } else {
                home =
                        (EJBHome) PortableRemoteObject.narrow(objref, Class.forName(OrderServiceHome.class.getName()));

            }
            OrderServiceHome orderHome = (OrderServiceHome) home;
            return orderHome.create();
        } catch (Exception e) {
            throw new SystemException("In " + getClass().getName() + "getOrderService CreateException occurred." +
                                      e.getMessage());
        }
    }
    
    /**
     * Rounding decimal value with percentage.
     * @param decimal
     * @return
     */
    private String convertDecimalToText(BigDecimal decimal) {
        // The NumberRender output with "%" appended; used for every percentage column.
        return NumberRender.formatByPattern(decimal, "0", FORMAT_TWO_DECIMALS, 2, 4)
                           .concat("%");
    }
    
    private String diplayValueByCondition(BigDecimal value) {
        // Scale-sensitive: only a scale-0 zero, such as new BigDecimal(0), is blank, while 0.00 is
        // formatted. Values above zero and below 0.01, such as 0.004, show as a formatted zero.
        if(BigDecimal.ZERO.equals(value))
            return "";
        if (value!=null && (value.doubleValue() > 0) && (value.doubleValue() < 0.01)){
            return convertDecimalToText(new BigDecimal(0.0));
        }
        return convertDecimalToText(value);
     }
    
     /**
	 * Rounding decimal value without percentage.
	 * 
	 * @param decimal
	 * @return
	 */
    private String convertDecimalToTextDollar(BigDecimal decimal) {
        // Same formatting as convertDecimalToText but without "%"; used for dollar columns.
        return NumberRender.formatByPattern(decimal, "0", FORMAT_TWO_DECIMALS, 2, 4);              
    }     
    
    private String displayValueByConditionDollarDPSF(BigDecimal value) {
        // Blank for a scale-0 zero. Values above zero and below 0.01 show as a formatted zero;
        // anything else is formatted as it is.
        if(BigDecimal.ZERO.equals(value))
        return "";
        if(BigDecimal.ZERO.equals(value) || (value!=null && (value.doubleValue() > 0) && (value.doubleValue() < 0.01))) {
            return convertDecimalToTextDollar(new BigDecimal(0.0));
         } else { 
             return convertDecimalToTextDollar(value);
         }
     }
    private String displayValueByConditionDollar(BigDecimal value) {
        // Never blank: zero and values above zero but below 0.01 show as a formatted zero.
        if(BigDecimal.ZERO.equals(value) || (value!=null && (value.doubleValue() > 0) && (value.doubleValue() < 0.01))) {
            return convertDecimalToTextDollar(new BigDecimal(0.0));
         } else { 
             return convertDecimalToTextDollar(value);
         }
     }    
    
    private String diplayValueByCondition(BigDecimal value, boolean isPreClassZeroPhaseTwo) {
        // Blank only when a scale-0 zero meets a true flag. Otherwise zero and values below 0.01
        // show as a formatted zero percent.
        if ((BigDecimal.ZERO.equals(value)) && (isPreClassZeroPhaseTwo))
        	return "";
        	if(BigDecimal.ZERO.equals(value) || (value!=null && (value.doubleValue() > 0) && (value.doubleValue() < 0.01))) {
                return convertDecimalToText(new BigDecimal(0.0));
             } else { 
                 return convertDecimalToText(value);
             }
    }
    
    /**
     * True when the fee's reason code equals the code of any ReasonCodes constant; the enum is
     * scanned on each call. A null reason code throws NullPointerException, which the caller's
     * catch turns into a skipped contract.
     */
    private boolean checkSysWdReasonCode(WithdrawalTransactionalFee wfee){
		boolean flag = false;
		for(SystematicWithdrawalReportUtility.ReasonCodes codes: SystematicWithdrawalReportUtility.ReasonCodes.values()){
			if (wfee.getReasonCode().equals(codes.getCode())) {
				flag = true;
				break;
			}		
		}
		return flag;
	}    
}
