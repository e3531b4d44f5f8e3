/*
 * Builds the monthly fee disclosure review report. It asks the order service for the contracts to
 * report and dates the run to the last day of the previous month. For each contract it reads fee
 * data from the fee service, runs it through the record keeping charge and revenue calculations,
 * and fills one report item with formatted percentage and dollar strings. A contract whose data
 * fail is logged and left out of the report. If no items result, or a service lookup, report build
 * or file write fails, the process logs and exits with status 1. The items are rendered to bytes
 * by the report creator and written to a configured folder under a name made from today's date and
 * the month-end date.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractService;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.environment.EnvironmentService;
import com.teldelor.pension.service.fee.FeeServiceRemote;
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
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.order.feedisclosure.InforceDisclosureReviewReportCreator;
import com.teldelor.pension.service.order.valueobject.InforceDisclosureReviewReportItem;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.ServiceLocatorException;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This is the main class for generating the monthly report for inforce fee disclosure
 */
public class InforceDisclosureMonthlyReportGenerator  {

	private static Logger logger = Logger.getLogger(InforceDisclosureMonthlyReportGenerator.class);
	
	// The following are the file saving locations and name
	private static final String FD_REVIEW_REPORT_FILENAME_PREFIX = FeeBatchProcessProperties.get("inforceDisclosureMonthlyReviewReportFileNamePrefix");
	/**
	 * The folder path is joined to the file name by plain concatenation in saveFileToSharedFolder,
	 * so the property value must end with a path separator for the file to land inside that
	 * folder.
	 */
	private static final String FD_MONTHLY_REVIEW_REPORT_PATH 
		= FeeBatchProcessProperties.get("inforceDisclosureMonthlyReviewReportPath");
	/**
	 * Appended exactly as configured right after the month-end date in the file name, so any
	 * leading dot has to be part of the property value itself.
	 */
	private static final String FD_REVIEW_REPORT_FILENAME_EXT 
		= FeeBatchProcessProperties.get("inforceDisclosureMonthlyReviewReportFileNameExtension");
	/**
	 * Used twice in the file name, once for the run date and once for the previous month-end, so
	 * both parts are eight digits with no separators.
	 */
	private static final DateFormat dateFormatter_yyyymmdd = new SimpleDateFormat("yyyyMMdd");
	/**
	 * Formats the contract effective date with a month abbreviation taken from the default locale,
	 * followed by two-digit day and four-digit year.
	 */
	private static final DateFormat dateFormatter_mmmddyyyy = new SimpleDateFormat("MMM/dd/yyyy");
	
	/**
	 * Dollar formatter with grouping and exactly two decimals, used for contract assets and the
	 * loan record keeping fee; for example 1234567.5 becomes "$1,234,567.50". DecimalFormat's
	 * default half-even rounding applies here, unlike the half-up rounding passed to NumberRender
	 * in the converters below.
	 */
	public static final DecimalFormat AMOUNT_FORMATER = new DecimalFormat("$###,###,##0.00");

	/**
	 * Contract statuses for which the report shows TBD instead of an effective date; any status
	 * outside this list must have an effective date that can be formatted.
	 */
	private static final List<String> PRE_ACTIVE_CONTRACT_STATUS = Arrays.asList("PS","DC","PC","CA");

	/**
	 * Pattern argument handed to NumberRender by both text converters at the end of the class.
	 */
	public static final String FORMAT_TWO_DECIMALS = "0.00";
	
	/**
	 * Marker strings written into report columns: blank for absent values, TBD for pre-active
	 * effective dates, N and Y for flags, N/A for columns that do not apply to pinpoint contracts,
	 * and WR and EM as the only SEND pricing options passed through.
	 */
	private static final String BLANK = "";
	private static final String TO_BE_DECIDED = "TBD";
	private static final String NO = "N";
	private static final String NA = "N/A";
	private static final String YES = "Y";
	private static final String WR = "WR";
	private static final String EM = "EM";
	
	/**
	 * Shared instance handed out by getInstance; the class keeps no per-run fields, so every run
	 * works through the local variables of generateMonthlyReport.
	 */
	private static InforceDisclosureMonthlyReportGenerator instance;   
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static InforceDisclosureMonthlyReportGenerator getInstance() throws SystemException {
		if(instance == null) {
			instance = new InforceDisclosureMonthlyReportGenerator();
		}
		return instance;
	}
	
	/**
	 * Runs one full report: looks up the order, fee and contract services, computes the previous
	 * month-end, builds one item per contract, then renders and saves the file. Every failure path
	 * ends the JVM with exit status 1, so this method is meant to be the last step of a batch
	 * process.
	 */
	@SuppressWarnings("unchecked")
	public void generateMonthlyReport()  {
		try {
			// The three services are looked up once and reused for every contract; a lookup
			// failure goes to the ServiceLocatorException handler below and ends the process.
			OrderServiceRemote orderService = ServiceLocator.getOrderService();
			FeeServiceRemote feeService = ServiceLocator.getFeeService();
			ContractService contractService = ServiceLocator.getContractService();
			
			// Ids of the contracts to be included in this month's review; an empty list leads to
			// the empty-report exit further down.
			List<Integer> contractList = orderService.getContractsForFeeDisclosureReviewReport();
			List<InforceDisclosureReviewReportItem> reportItems = new ArrayList<InforceDisclosureReviewReportItem>();
			Date previousMonthEndDate = null;
			// Subtracting a month first and only then setting the day to that month's actual
			// maximum gives the real month-end; run in mid-March this yields the last day of
			// February, 28 or 29 depending on the year. The time of day of the current moment is
			// kept.
			Calendar aCalendar = Calendar.getInstance();
			aCalendar.add(Calendar.MONTH, -1);
			aCalendar.set(Calendar.DATE, aCalendar.getActualMaximum(Calendar.DATE));
			previousMonthEndDate = aCalendar.getTime();
		  
			// Each contract is processed independently with useCurrentData set to false, so plan
			// characteristics data as of the month-end are read; the helper catches its own
			// exceptions, so one failing contract does not stop the loop.
			for (Integer contractId : contractList) {
				 getFeeDataAndConstructReportItem(feeService, reportItems, contractId, 
						 previousMonthEndDate, false, contractService);
			}
			// Name is prefix, underscore, run date, underscore, month-end date, then the
			// extension, with both dates in yyyyMMdd form.
			String fileName = FD_REVIEW_REPORT_FILENAME_PREFIX + "_" + dateFormatter_yyyymmdd.format(
			    					Calendar.getInstance().getTime()) + "_" 
			    					+ dateFormatter_yyyymmdd.format(previousMonthEndDate) + FD_REVIEW_REPORT_FILENAME_EXT;
		  		  
			// Reaching this point with no items means every contract failed or the list was empty;
			// the run logs the message and exits with status 1 rather than writing an empty file.
			if(reportItems.size() <= 0) {
				String message = "Required Fee data is not available to the contracts for generating the report";
    			logger.error(message);
    			System.exit(1);
    			throw new SystemException(message);
			} 
			
			// The creator receives the collected items, the month-end date and the fee service,
			// and returns the finished report as bytes that are written unchanged to the file.
			byte[] report = new InforceDisclosureReviewReportCreator(reportItems, previousMonthEndDate, feeService).createOutstandingReport(previousMonthEndDate);
			saveFileToSharedFolder(fileName, report);
		} catch (ServiceLocatorException e) {
			String message = "Problem occured while calling service locator from  InforceDisclosureMonthlyReportGenerator class ";
 		    logger.error(message, e);
 		    System.exit(1);
		}catch (Exception e) {
			String message = "Problem occured during the generation of Inforce Disclosure Monthly Review Report file ";
 		    logger.error(message, e);
 		    System.exit(1);
		} 
	}
	
	/**
	 * This method is for saving the generated report of monthly report for Inforce Disclosure in 
	 *  the shared folder.
	 */
	private void saveFileToSharedFolder (String fileName, byte[] report) {
		// Declared outside the try so the finally block can reach it and close the stream.
		FileOutputStream fos = null;
		try {
			// FileOutputStream truncates an existing file of the same name, so a second run on the
			// same day for the same month-end replaces the earlier report.
			fos = new FileOutputStream(new File(FD_MONTHLY_REVIEW_REPORT_PATH + fileName));
			fos.write(report);
			fos.flush();
			logger.info("Report was created and saved with the name: " + fileName);
		} catch (Exception e) {
			String message = "Problem occured while saving the Inforce Disclosure Monthly Review Report file in the path: "
				+ FD_MONTHLY_REVIEW_REPORT_PATH;
 		    logger.error(message, e);
 		    System.exit(1);
		}finally {
		    // A failure while closing is only logged, because by then the bytes have already been
		    // written and flushed.
		    try {
		      if (fos != null) { 
		        fos.close();
		      }
		    } catch(IOException ioe) {
		      logger.error("Error occured while closing the FileOutputStream in saveFileToSharedFolder method : ", ioe);
		    }
		}
	}
	

/**
 * Reads the fee data of one contract and adds the constructed report item to the list.
 * Problems are logged and the contract is skipped.
 * @param feeService
 * @param reportItems
 * @param contractId
 * @param runDate
 * @param useCurrentData
 * @param contractService
 * @throws SystemException
 */
 	private void getFeeDataAndConstructReportItem(final FeeServiceRemote feeService, List<InforceDisclosureReviewReportItem> reportItems,
 			final Integer contractId, final Date runDate, boolean useCurrentData, final ContractService contractService) throws SystemException {
		// Stays null until a fee service call returns; a null result makes the next dereference
		// throw, and the catch at the end of the method then skips this contract.
		FeeData feeData = null;
		try {
			// Looked up per contract; it serves only the business parameter lookups of the charge
			// utility passed to the record keeping calculation.
			final EnvironmentService environmentService = ServiceLocator.getEnvironmentService();
			// The flag picks between current fees and funds and plan characteristics for the given
			// date; the monthly run passes false, so plan characteristics as of the month-end are
			// used.
			if (useCurrentData)
				feeData = feeService.getContractFeesAndFunds(contractId, runDate);
			else
				feeData = feeService.getPlanCharacteristicsDetails(contractId, runDate);
			ContractFee contractFees = feeData.getContractFee();
			ContractDetails contractDetails = feeData.getContractDetails();
			InforceDisclosureReviewReportItem reportItem = new InforceDisclosureReviewReportItem();

			// The contract number comes from the returned fee data rather than the contractId
			// argument.
			reportItem.setContractNumber(String.valueOf(feeData.getContractId()));
			reportItem.setProductID(contractDetails.getProductType());
			// Blank when either the contract class or its long name is missing.
			reportItem.setClassOfContract(contractDetails.getContractClass() != null ? (contractDetails
					.getContractClass().getClassLongName() != null ? contractDetails.getContractClass()
					.getClassLongName() : BLANK) : BLANK);

			// Only pinpoint contracts carry a pricing option code; all others get a blank column.
			if (contractDetails.isPinpointContract()) {
				reportItem.setPricingOption(contractDetails.getPricingOptionCode());
			} else {
				reportItem.setPricingOption(BLANK);
			}

			String contractStatus = contractDetails.getContractStatus();
			// Pre-active statuses show TBD; any other status formats the effective date, and a
			// missing date there makes formatting throw, which skips the whole contract.
			if (PRE_ACTIVE_CONTRACT_STATUS.contains(contractStatus)) {
				reportItem.setContractEffectiveDate(TO_BE_DECIDED);
			} else {
				reportItem.setContractEffectiveDate(dateFormatter_mmmddyyyy.format(contractDetails
						.getContractEffectiveDate()));
			}
			// A missing asset amount is written as the literal "$0.00", the same text the
			// formatter gives for zero.
			if (contractDetails.getContractAssets() != null) {
				String formatedAsset = AMOUNT_FORMATER.format(contractDetails.getContractAssets());
				reportItem.setContractAssetsAmount(formatedAsset);
			} else
				reportItem.setContractAssetsAmount("$0.00");
			reportItem.setNumberOfParticipants(String.valueOf(contractDetails.getNumberOfParticipants()));
			// Wraps the contract's fee detail list so typed getters such as the market value,
			// price credit and third-party fees can be read below. The record keeping calculation
			// that follows builds the tree of calculated components from this wrapper, the
			// contract details, the unrounded average AMC rate, the average revenue and the two
			// as-of dates; the rest of the method reads sub-components of that tree by fee code.
			ContractFeeTransformer contractFeeVo = new ContractFeeTransformer(contractFees.getContractFeeDetails());

			// Get the heirarchical calculated component of section FEE (Total
			// estimated costs)
			ContractFeeDetail estimatedCostOfRecordKeeping =
				ContractRecordKeepingCharges.getContractEstimatedRecordKeepingCharges(
					contractFeeVo, contractDetails, feeData.getContractFee().getUnroundedAverageAmcRate(), 
					feeData.getContractFee().getAverageJHRevenue(),
					feeData.getAsOfDate(), feeData.getFundDataAsOfDate(),
				new ContractRecordKeepingCharges.ContractRecordKeepingChargesUtility() {
					// other contract fee details are loaded once and cached
					Map<Constants.ContractFeeCodes, Object> feeMap = null;

					// Fetches the other contract fee details from the fee service on the first
					// call only and caches them in this anonymous object, so repeated calls during
					// the calculation for one contract cost a single remote call. Failures are
					// logged and rethrown wrapped as SystemException.
					public Map<Constants.ContractFeeCodes, Object> getOtherContractFeeDetails() throws SystemException {
						if (feeMap == null) {
							try {
								feeMap = feeService.getOtherContractFeeDetails(contractId, runDate);
							} catch (Exception e) {
								logger.error(e);
								throw ExceptionHandlerUtility.wrap(e);
							}
						}
						return feeMap;
					}

					// Each call goes to the environment service with no caching; a RemoteException
					// is wrapped as SystemException and propagates into the calculation.
					public String getBusinessParam(String paramName) throws SystemException {
						String businessParam = null;
						try {
							businessParam = environmentService.getBusinessParam(paramName);
							return businessParam;
						} catch (RemoteException e) {
							String msg = "Exception thrown while getting the business parameter " + paramName
									+ e.getLocalizedMessage();
							throw ExceptionHandlerUtility.wrap(e);
						}
					}
				});
			
			// Calculating individual fields
			ContractFeeDetail estimatedCostForJHServices = estimatedCostOfRecordKeeping.getSubComponentFee(
														Constants.ContractFeeCodes.ESTIMATED_COST_FOR_JH_SERVICES.getCode());

			// Estimated charges by John Hancock
			boolean isPreAlignmentDate = feeService.isPreAlignmentDate(runDate);
			// Before the alignment date the shown amount is the component's own two-place value;
			// afterwards it is taken from a copy of the component recast as the TOTAL detail type.
			// The converter appends a percent sign, so these amounts are rates.
			if (isPreAlignmentDate) {
				BigDecimal estimatedChargesTotal = estimatedCostForJHServices.getAmountValue(2);
				reportItem.setEstimatedChargesTotal(convertDecimalToText(estimatedChargesTotal));
			} else {
				// get the total section fees
				ContractFeeDetail Total2A = estimatedCostForJHServices
						.cloneObject(null, Constants.ContractFeeDetailType.TOTAL);
				BigDecimal estimatedChargesTotal = Total2A.getAmountValue(2);
				reportItem.setEstimatedChargesTotal(convertDecimalToText(estimatedChargesTotal));
			}

			// price credit to plan
			BigDecimal priceCreditContractChargesValue = null;
			// The price credit component is stored negative, so its sign is flipped; only a
			// positive result is kept. For example -0.15 is stored as 0.15, while 0.10 becomes
			// -0.10 and the item gets null.
			ContractFeeDetail priceCreditContractCharges = estimatedCostForJHServices.getSubComponentFee(Constants.ContractFeeCodes.PRICE_CREDIT.getCode());
			if (priceCreditContractCharges != null) {
				BigDecimal value = priceCreditContractCharges.getAmountValue(2).negate();
				if (FeeUtil.isAmountGreaterThanZero(value)) {
					priceCreditContractChargesValue = value;
				}
			}
			reportItem.setPriceCreditContractCharges(priceCreditContractChargesValue);

			// record keeping charges deducted
			BigDecimal baseAssetChargeValue = new BigDecimal(0);
			BigDecimal marketValueEqualizerValue = new BigDecimal(0);
			BigDecimal annualizedPptfeeValue = new BigDecimal(0);
			BigDecimal ssfAssetBasedValue = new BigDecimal(0);
			BigDecimal recordkeepingFee = new BigDecimal(0);
			// Date switch used throughout the method: before class zero phase two the annualized
			// participant fee and the annualized record keeping fee are shown as percentages;
			// afterwards the participant fee rate and monthly dollar fees are used.
			boolean isPreClassZeroPhaseTwo = feeService.isPreClassZeroPhaseTwoDate(runDate);
			ContractFeeDetail recordKeepingChargesDeducted 
								= estimatedCostForJHServices.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPKING_CHARGES_DEDUCTED.getCode());
			// Deducted charges are read first; the billed block below reads the same components
			// again, so when both exist the billed values replace these.
			if (recordKeepingChargesDeducted != null) {

				ContractFeeDetail baseAssetCharge = recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.BASE_ASSET_CHARGE.getCode());
				if (baseAssetCharge != null) {
					baseAssetChargeValue = baseAssetCharge.getAmountValue(2);
				}

				// The market value fee comes from the fee wrapper, not from the deducted
				// component; a missing amount becomes zero.
				marketValueEqualizerValue = FeeUtil.getAmountValue(contractFeeVo.getMarketValueFee());
				if (marketValueEqualizerValue == null) {
					marketValueEqualizerValue = BigDecimal.ZERO;
				}

				//percentage based cost
				if (contractDetails.isPinpointContract()) {
					// Pinpoint contracts take the wrapped PERA amount from the deducted charges;
					// other contracts take the standard SSF record keeping fee from the wrapper.
					ContractFeeDetail jhaWrappedPera = recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.JHA_WRAPPED_PERA.getCode());
					if(jhaWrappedPera != null) {
						ssfAssetBasedValue = ssfAssetBasedValue.add(jhaWrappedPera.getAmountValue(2));
					}
				} else {
					ssfAssetBasedValue = FeeUtil.getAmountValue(contractFeeVo.getStandardSsfRecordKeepingFee());
					if (ssfAssetBasedValue == null) {
						ssfAssetBasedValue = BigDecimal.ZERO;
					}
				}

				// annualized pptfee
				ContractFeeDetail annualizedPptFeeDeducted = null;
				// The participant fee code depends on the phase two date; the amount is left at
				// zero when the chosen sub-component is absent.
				if (isPreClassZeroPhaseTwo) {
					annualizedPptFeeDeducted = recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.ANNUALIZED_PARTICIPANT_FEE.getCode());
				} else {
					annualizedPptFeeDeducted = recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.PARTICIPANT_FEE_RATE.getCode());
				}
				if (annualizedPptFeeDeducted != null) {
					annualizedPptfeeValue = annualizedPptFeeDeducted.getAmountValue(2);
				}

				// For dollar based fields monthly and annualized
				ContractFeeDetail dollarBasedEstimatedCostOfRecordKeeping = ContractRecordKeepingCharges
						.getDollarBasedSectionFees(contractFeeVo, contractDetails, contractId, runDate, null);
				// Before phase two the annualized record keeping fee comes from the deducted
				// charges as a percentage. Afterwards the monthly conditional fee is annualized by
				// twelve and shown in dollars: a monthly fee of 12.50 becomes 150. Either value
				// may be replaced by the record keeping fee block further down.
				if (isPreClassZeroPhaseTwo) {
					// annualized recordkeeping fee
					ContractFeeDetail recordkeepingFeeDeducted = 
											recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPING_FEE_DEDUCTED
																					.getCode());
					if (recordkeepingFeeDeducted != null) {
						recordkeepingFee = recordkeepingFeeDeducted.getAmountValue(2);
						reportItem.setRecordKeepingFee(convertDecimalToText(recordkeepingFee));
					}
				} else {
					// monthly reocrdkeeping fee
					if (dollarBasedEstimatedCostOfRecordKeeping != null) {
						ContractFeeDetail recordkeepingFeeDeducted = dollarBasedEstimatedCostOfRecordKeeping
								.getSubComponentFee(Constants.ContractFeeCodes.CONDITIONAL_RECORD_KEEPING_FEE_FINAL.getCode());
						if (recordkeepingFeeDeducted != null) {
							float rkFee = recordkeepingFeeDeducted.getAmountValue().floatValue() * 12;
							recordkeepingFee = new BigDecimal(rkFee);
							reportItem.setRecordKeepingFee(convertDecimalToTextDollar(recordkeepingFee));
						}
					}
				}

				// Pinpoint credits are stored negative; they are negated and rounded half up to
				// two places, so -0.12 shows as 0.12%. When absent the amount stays zero, which
				// displayValueByCondition renders as a blank column.
				if (contractDetails.isPinpointContract()) {
					ContractFeeDetail pinpointCredits = recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.PINPOINT_CREDITS.getCode());
					BigDecimal pinpointCreditsAmount = new BigDecimal(0);
					if (pinpointCredits != null) {
						pinpointCreditsAmount = pinpointCredits.getAmountValue(2);
						pinpointCreditsAmount = pinpointCreditsAmount.negate().setScale(2, RoundingMode.HALF_UP);
					}
					reportItem.setPinpointCredits(displayValueByCondition(pinpointCreditsAmount));
				}else{
					reportItem.setPinpointCredits(NA);
				}
			}

			// The same values from the record keeping charges billed
			ContractFeeDetail recordKeepingChargesBilled =
				estimatedCostForJHServices.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED.getCode());
			// Billed charges replace the base asset charge, market value and participant fee
			// values read from the deducted block. For pinpoint contracts the SSF value is not
			// reset here, so the wrapped PERA amount from the deducted block is kept.
			if (recordKeepingChargesBilled != null) {
				ContractFeeDetail baseAssetCharge = recordKeepingChargesBilled.getSubComponentFee(Constants.ContractFeeCodes.BASE_ASSET_CHARGE.getCode());
				if (baseAssetCharge != null) {
					baseAssetChargeValue = baseAssetCharge.getAmountValue(2);
				}

				marketValueEqualizerValue = 
					FeeUtil.getAmountValue(contractFeeVo.getMarketValueFee());
				if (marketValueEqualizerValue == null) {
					marketValueEqualizerValue = BigDecimal.ZERO;
				}

				//percentage based cost
				if (!contractDetails.isPinpointContract()) {
					ssfAssetBasedValue = FeeUtil.getAmountValue(contractFeeVo.getStandardSsfRecordKeepingFee());
					if (ssfAssetBasedValue == null) {
						ssfAssetBasedValue = BigDecimal.ZERO;
					}
				}

				// annualized pptfee
				ContractFeeDetail annualizedPptFeeDeducted = null;
				// Same phase two code choice as in the deducted block, applied to the billed
				// charges.
				if (isPreClassZeroPhaseTwo) {
					annualizedPptFeeDeducted =
						recordKeepingChargesBilled.getSubComponentFee(Constants.ContractFeeCodes.ANNUALIZED_PARTICIPANT_FEE.getCode());
				} else {
					annualizedPptFeeDeducted =
						recordKeepingChargesBilled.getSubComponentFee(Constants.ContractFeeCodes.PARTICIPANT_FEE_RATE.getCode());
				}
				if (annualizedPptFeeDeducted != null) {
					annualizedPptfeeValue = annualizedPptFeeDeducted.getAmountValue(2);
				}
			}

			// Pinpoint credits and wrapped PERA from the billed adjustment
			ContractFeeDetail recordKeepingChargesBilledAdj
				= estimatedCostForJHServices.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED_ADJUSTMENT.getCode());
			// A billed adjustment sets the pinpoint credits again, from the unrounded amount
			// before rounding, replacing any value set in the deducted block. Its wrapped PERA
			// amount is added to the SSF total, so for a pinpoint contract deducted and adjustment
			// PERA amounts are summed.
			if (recordKeepingChargesBilledAdj != null) {
				if (contractDetails.isPinpointContract()) {
					ContractFeeDetail pinpointCredits = recordKeepingChargesBilledAdj
							.getSubComponentFee(Constants.ContractFeeCodes.PINPOINT_CREDITS.getCode());
					BigDecimal pinpointCreditsAmount = new BigDecimal(0);
					if (pinpointCredits != null) {
						pinpointCreditsAmount = pinpointCredits.getAmountValue();
						pinpointCreditsAmount = pinpointCreditsAmount.negate().setScale(2, RoundingMode.HALF_UP);
					}
					reportItem.setPinpointCredits(displayValueByCondition(pinpointCreditsAmount));
				} else {
					reportItem.setPinpointCredits(NA);
				}

				ContractFeeDetail jhaWrappedPera = recordKeepingChargesBilledAdj.getSubComponentFee(Constants.ContractFeeCodes.JHA_WRAPPED_PERA.getCode());
				if (jhaWrappedPera != null) {
					ssfAssetBasedValue = ssfAssetBasedValue.add(jhaWrappedPera.getAmountValue(2));
				}
			} else {
				// Without an adjustment, non-pinpoint contracts get N/A; pinpoint contracts keep
				// whatever the deducted block set, or nothing if it was absent.
				if (!contractDetails.isPinpointContract()) {
					reportItem.setPinpointCredits(NA);
				}
			}
			// The percentages collected above are written only now, after the deducted, billed and
			// adjustment blocks have had their turn.
			reportItem.setBaseAnnualizedAssetCharge(convertDecimalToText(baseAssetChargeValue));
			reportItem.setMarketValueEqualizer(convertDecimalToText(marketValueEqualizerValue));
			reportItem.setSsfRk2A(convertDecimalToText(ssfAssetBasedValue));
			// A zero participant fee shows blank before phase two and as 0.00% afterwards.
			reportItem.setAnnualizedParticipantFee(displayValueByCondition(annualizedPptfeeValue, isPreClassZeroPhaseTwo));

			// For dollar based fields monthly and annualized
			ContractFeeDetail dollarBasedEstimatedCostOfRecordKeeping
				= ContractRecordKeepingCharges.getDollarBasedSectionFees(contractFeeVo, contractDetails, contractId, runDate, null);
			// The dollar based section fees are computed again here for the remaining columns; the
			// monthly participant fee starts at zero so it shows 0.00 when absent.
			BigDecimal monthlyParticipantFeeValue = BigDecimal.ZERO;
			ContractFeeDetail monthlyParticipantFee = null;
			if (!isPreClassZeroPhaseTwo) {
				dollarBasedEstimatedCostOfRecordKeeping.getSubComponentFee(
										Constants.ContractFeeCodes.ESTIMATED_COST_FOR_JH_SERVICES.getCode());
				// Monthly participant fee
				monthlyParticipantFee = dollarBasedEstimatedCostOfRecordKeeping
						.getSubComponentFee(Constants.ContractFeeCodes.MONTHLY_PARTICIPANT_FEE.getCode());
				if (monthlyParticipantFee != null) {
					monthlyParticipantFeeValue = monthlyParticipantFee.getAmountValue();
					// A negative monthly participant fee is shown as zero in dollars rather than
					// as a negative amount.
					if (monthlyParticipantFeeValue.floatValue() < 0) {
						monthlyParticipantFeeValue = BigDecimal.ZERO;
					}
				}
				reportItem.setMonthlyParticipantFee(displayValueByConditionDollar(monthlyParticipantFeeValue));
			}
			
			// Payment type of the base asset charge
			String assetCharges = BLANK;
			// Payment type of the base asset charge: the deducted fee wins over the billed fee,
			// and blank is used when neither exists.
			if (contractFeeVo.getBaseAssetChargeDeductedFee() != null) {
				assetCharges = contractFeeVo.getBaseAssetChargeDeductedFee().getPaymentType();
			} else if (contractFeeVo.getBaseAssetChargeBilledFee() != null) {
				assetCharges = contractFeeVo.getBaseAssetChargeBilledFee().getPaymentType();
			}
			reportItem.setAssetCharges(assetCharges);

			// Other payment charges from other charges
			String otherCharges = BLANK;
			// Same order for the participant dollar fee: deducted first, then billed, else blank.
			if (contractFeeVo.getPptFeeDollarDeducted() != null) {
				otherCharges = contractFeeVo.getPptFeeDollarDeducted().getPaymentType();
			} else if (contractFeeVo.getPptFeeDollarBilled() != null) {
				otherCharges = contractFeeVo.getPptFeeDollarBilled().getPaymentType();
			}
			reportItem.setOtherCharges(otherCharges);

			// AnnualizedDetailedStatementFee
			ContractFeeDetail annualizedPptStmtFee
							= estimatedCostForJHServices.getSubComponentFee(Constants.ContractFeeCodes.ANNUALIZED_DETAIL_STMNT_FEE.getCode());
			// detailed participant statement fee
			ContractFeeDetail detailedParticipantStmtFee
							= dollarBasedEstimatedCostOfRecordKeeping.getSubComponentFee(
																Constants.ContractFeeCodes.DETAILED_PARTICIPANT_STMT_FEE_FINAL.getCode());

			// Before phase two the annualized detailed statement fee is shown as a percentage from
			// the estimated cost component; afterwards the detailed participant statement fee is
			// shown in dollars. A zero amount at scale 0 gives a blank column in both cases.
			if (isPreClassZeroPhaseTwo) {
				BigDecimal annualizedPptStmtAmount = new BigDecimal(0);
				if (annualizedPptStmtFee != null) {
					annualizedPptStmtAmount = annualizedPptStmtFee.getAmountValue(2);
				}

				reportItem.setAnnualizedDetailedStatementFee(displayValueByCondition(annualizedPptStmtAmount));
			} else {
				BigDecimal detailedPptStmtAmount = new BigDecimal(0);
				if (detailedParticipantStmtFee != null) {
					detailedPptStmtAmount = detailedParticipantStmtFee.getAmountValue();
				}
				reportItem.setAnnualizedDetailedStatementFee(
										displayValueByConditionDollarDPSF(detailedPptStmtAmount));
			}

			// record keeping fee
			if (isPreClassZeroPhaseTwo) {
				// Sets the record keeping fee again, replacing any value set in the deducted
				// block. Before phase two it reads the fee directly from the estimated cost
				// component; if that is absent, the earlier value stays on the item.
				ContractFeeDetail recordkeepingFeeValue =
					estimatedCostForJHServices.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPING_FEE.getCode());
				if (recordkeepingFeeValue != null) {
					recordkeepingFee = recordkeepingFeeValue.getAmountValue(2);
					reportItem.setRecordKeepingFee(convertDecimalToText(recordkeepingFee));
				}
			} else {
				// After phase two the monthly conditional fee is again annualized by twelve and
				// shown in dollars, as in the deducted block.
				if (dollarBasedEstimatedCostOfRecordKeeping != null) {
					// monthly reocrdkeeping fee calculated component
					ContractFeeDetail recordkeepingFeeDeducted
						= dollarBasedEstimatedCostOfRecordKeeping.getSubComponentFee(Constants.ContractFeeCodes.CONDITIONAL_RECORD_KEEPING_FEE_FINAL.getCode());
					if (recordkeepingFeeDeducted != null) {
						float rkFee = recordkeepingFeeDeducted.getAmountValue().floatValue() * 12;
						recordkeepingFee = new BigDecimal(rkFee);
						reportItem.setRecordKeepingFee(convertDecimalToTextDollar(recordkeepingFee));
					}
				}
			}

			// Investment related revenue to JH
			ContractFeeDetail investmentRelatedRevenueToJH 
							= estimatedCostOfRecordKeeping.getSubComponentFee(Constants.ContractFeeCodes.INVESTMENT_RELATED_REVENUE_TO_JH.getCode());
			// Same alignment rule as the estimated charges total; a missing investment revenue
			// component makes this throw, which skips the contract.
			if (isPreAlignmentDate) {
				BigDecimal estimatedInvestmentCostsTotal = investmentRelatedRevenueToJH.getAmountValue(2);
				reportItem.setEstimatedInvestmentCostsTotal(convertDecimalToText(estimatedInvestmentCostsTotal));
			} else {
				ContractFeeDetail Total2B = investmentRelatedRevenueToJH
						.cloneObject(null, Constants.ContractFeeDetailType.TOTAL);
				BigDecimal estimatedInvestmentCostsTotal = Total2B.getAmountValue(2);
				reportItem.setEstimatedInvestmentCostsTotal(convertDecimalToText(estimatedInvestmentCostsTotal));
			}

			// Same sign rule as the contract price credit: only a positive negated amount is
			// stored, otherwise null.
			BigDecimal priceCreditInvestmentChargesValue = null;
			ContractFeeDetail priceCreditInvestmentCharges = investmentRelatedRevenueToJH
					.getSubComponentFee(Constants.ContractFeeCodes.PRICE_CREDIT.getCode());
			if (priceCreditInvestmentCharges != null) {
				BigDecimal value = priceCreditInvestmentCharges.getAmountValue(2).negate();
				if (FeeUtil.isAmountGreaterThanZero(value)) {
					priceCreditInvestmentChargesValue = value;
				}
			}
			reportItem.setPriceCreditInvestmentCharges(priceCreditInvestmentChargesValue);

			ContractFeeDetail avgUnderlyingFundRevenue =
				investmentRelatedRevenueToJH.getSubComponentFee(Constants.ContractFeeCodes.AVG_FUND_REVENUE.getCode());
			BigDecimal avgUnderlyingFundRevenueAmount = new BigDecimal(0);
			// When the fund revenue component is absent the column is not set at all; the rounding
			// getter is used only after the alignment date.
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
			// Null rates count as zero, so 0.45 AMC and a missing SSF rate give 0.45, while 0.45
			// and 0.25 give 0.70.
			BigDecimal averageRevenueFromSubAccount =
				((BigDecimal)ObjectUtils.defaultIfNull(fees.getUnroundedAverageAmcRate(), BigDecimal.ZERO)).add(
					(BigDecimal)ObjectUtils.defaultIfNull(fees.getUnroundedAverageSsfRate(), BigDecimal.ZERO));
			
			// Class types are loaded as of the fee data date and matched to the contract class; a
			// missing match makes the next dereference throw and skips the contract.
			List<ClassType> ssfFeeList = feeService.getClassTypes(feeData.getAsOfDate());
			ClassType ssfFee = FeeUtil.getSsfFee(ssfFeeList, contractDetails.getContractClass());
			TotalRevenueTowardsPlanCosts totalRevenueTowardsPlanCosts
				= new TotalRevenueTowardsPlanCosts(contractId, estimatedCostOfRecordKeeping, contractDetails.isPinpointContract(),
					contractDetails.getContractClass(), contractFeeVo.isActiveIndicator(),
					averageRevenueFromSubAccount, ssfFee.getSalesAndServiceFeePct());
			// The adjustment runs after every earlier read of the estimated cost tree and before
			// the later reads of its total and sub-components, so any change it makes shows only
			// in those later columns.
			totalRevenueTowardsPlanCosts.getEstimatedCostOfRecordKeepingAdjustment().adjust(
																	estimatedCostOfRecordKeeping);

			ContractFeeDetail revenueTowardsJhRecordkeepingCharges =
					totalRevenueTowardsPlanCosts.getCalculatedComponents().getSubComponentFee(
					Constants.ContractFeeCodes.REVENUE_TOWARDS_JH_RK.getCode());
			BigDecimal revenueTowardsJhRecordkeepingChargesAmount = new BigDecimal(0);
			// Left unset when the revenue towards record keeping component is absent; the rounding
			// getter is used only after the alignment date.
			if (revenueTowardsJhRecordkeepingCharges != null) {
				if (isPreAlignmentDate) {
					revenueTowardsJhRecordkeepingChargesAmount = revenueTowardsJhRecordkeepingCharges.getAmountValue(2);
					reportItem.setRevenueFromSubAccount(convertDecimalToText(revenueTowardsJhRecordkeepingChargesAmount));
				} else {
					revenueTowardsJhRecordkeepingChargesAmount = revenueTowardsJhRecordkeepingCharges.getAmountValueRounded(2);
					reportItem.setRevenueFromSubAccount(convertDecimalToText(revenueTowardsJhRecordkeepingChargesAmount));
				}
			}

			BigDecimal avgAMC = feeData.getContractFee().getAverageAmcRate();
			// A missing average AMC is shown as 0.00%.
			reportItem.setAverageAMC(convertDecimalToText(avgAMC == null ? new BigDecimal(0) : avgAMC));
			// A blank GIA or SVF indicator becomes N; any other value is copied through unchanged.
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
			reportItem.setGuaranteedIncomeForLife(contractDetails.getGiflVersion() != null ? contractDetails.getGiflVersion() : BLANK);

			// Read after the adjustment step, so this total reflects whatever that step did to the
			// tree.
			BigDecimal totalEstimatedCosts = estimatedCostOfRecordKeeping.getAmountValue(2);
			reportItem.setTotalEstimatedCosts(convertDecimalToText(totalEstimatedCosts));

			// price credit to plan
			if (contractDetails.isPinpointContract()) {
				reportItem.setTotalPC(NA);
			} else {
			// For non-pinpoint contracts only a positive credit is shown, rounded half up to two
			// places; an absent or non-positive credit shows 0.00%.
			FeeDetail priceCredit = contractFeeVo.getPriceCreditFee();
			BigDecimal priceCreditAmount = new BigDecimal(0);
			if (priceCredit != null && FeeUtil.isAmountGreaterThanZero(priceCredit.getAmountValue())) {
				priceCreditAmount = priceCredit.getAmountValue().setScale(2,
						BigDecimal.ROUND_HALF_UP);
			}
				reportItem.setTotalPC(convertDecimalToText(priceCreditAmount));
			}

			// price credit to BR
			FeeDetail priceCreditBR = contractFeeVo.getPriceCreditBRFee();
			// The BR price credit is fetched outside the pinpoint check because the financial
			// representative block below also uses it.
			if (contractDetails.isPinpointContract()) {
				reportItem.setPcToBr(NA);
			} else {
			BigDecimal priceCreditBRAmount = new BigDecimal(0.0);
			if (priceCreditBR != null && FeeUtil.isAmountGreaterThanZero(priceCreditBR.getAmountValue())) {
				priceCreditBRAmount = priceCreditBR.getAmountValue().setScale(2,
						BigDecimal.ROUND_HALF_UP);
			}
			reportItem.setPcToBr(convertDecimalToText(priceCreditBRAmount));
			}

			// price credit to PERA
			if (contractDetails.isPinpointContract()) {
				reportItem.setPcToPera(NA);
			} else {
			// The PERA, RIA, TPA, trustee and participant credits below all follow the same rule:
			// N/A for pinpoint contracts, otherwise the positive amount rounded half up, or 0.00%.
			FeeDetail priceCreditPERA = contractFeeVo.getPriceCreditPERAFee();
			BigDecimal priceCreditPERAAmount = new BigDecimal(0.0);
			if (priceCreditPERA != null && FeeUtil.isAmountGreaterThanZero(priceCreditPERA.getAmountValue())) {
				priceCreditPERAAmount = priceCreditPERA.getAmountValue().setScale(2,
						BigDecimal.ROUND_HALF_UP);
			}
			reportItem.setPcToPera(convertDecimalToText(priceCreditPERAAmount));
			}
			// price credit to investment advisor
			
			if (contractDetails.isPinpointContract()) {
				reportItem.setPcToRia(NA);
			} else {
			FeeDetail priceCreditRIA = contractFeeVo.getPriceCreditRIAFee();
			BigDecimal priceCreditRIAAmount = new BigDecimal(0.0);
			if (priceCreditRIA != null && FeeUtil.isAmountGreaterThanZero(priceCreditRIA.getAmountValue())) {
				priceCreditRIAAmount = priceCreditRIA.getAmountValue().setScale(2,
						BigDecimal.ROUND_HALF_UP);
			}
			reportItem.setPcToRia(convertDecimalToText(priceCreditRIAAmount));
			}

			// price credit to TPA
			if (contractDetails.isPinpointContract()) {
				reportItem.setPcToTpa(NA);
			} else {
			
			FeeDetail priceCreditTPA = contractFeeVo.getPriceCreditTPAFee();
			BigDecimal priceCreditTPAAmount = new BigDecimal( 0.0 );
			if( priceCreditTPA != null && FeeUtil.isAmountGreaterThanZero(priceCreditTPA.getAmountValue())){
				priceCreditTPAAmount = priceCreditTPA.getAmountValue().setScale( 2, BigDecimal.ROUND_HALF_UP );
			}
			reportItem.setPcToTpa( convertDecimalToText( priceCreditTPAAmount ) );
			}
			// price credit to Trustee
			
			if (contractDetails.isPinpointContract()) {
				reportItem.setPcToTrustee(NA);
			} else {
			FeeDetail priceCreditTrustee = contractFeeVo.getPriceCreditTrusteeFee();
			BigDecimal priceCreditTrusteeAmount = new BigDecimal(0.0);
			if (priceCreditTrustee != null && FeeUtil.isAmountGreaterThanZero(priceCreditTrustee.getAmountValue())) {
				priceCreditTrusteeAmount = priceCreditTrustee.getAmountValue().setScale(2,
							BigDecimal.ROUND_HALF_UP);
			}
			reportItem.setPcToTrustee(convertDecimalToText(priceCreditTrusteeAmount));
			}

			// price credit to Participant
			if (contractDetails.isPinpointContract()) {
				reportItem.setPcToParticipant(NA);
			} else {
			FeeDetail priceCreditToParticipant = contractFeeVo.getCreditsToParticipant();
			BigDecimal priceCreditToParticipantAmount = new BigDecimal(0.0);
			if (priceCreditToParticipant != null && FeeUtil.isAmountGreaterThanZero(priceCreditToParticipant.getAmountValue())) {
				priceCreditToParticipantAmount = priceCreditToParticipant.getAmountValue().setScale(2,
						BigDecimal.ROUND_HALF_UP);
			}
			reportItem.setPcToParticipant(convertDecimalToText(priceCreditToParticipantAmount));
			}

			// Total 3A Contract costs retained by all Third Party participants other than the Recipient
			BigDecimal tpaContractCharges = new BigDecimal(0.0);
			// Contract costs for third-party administrators sum the TPA fee, the TPA service fee
			// and the per-participant fee, each added only when present.
			FeeDetail tpaFees = contractFeeVo.getTpaFees();
			if (tpaFees != null) {
				tpaContractCharges = tpaContractCharges.add(tpaFees.getAmountValue());
			}
			FeeDetail tpaServiceFees = contractFeeVo.getTpaServiceFees();
			if (tpaServiceFees != null) {
				tpaContractCharges = tpaContractCharges.add(tpaServiceFees.getAmountValue());
			}
			FeeDetail tpaPerPptFees = contractFeeVo.getTpaPerPptFees();
			if (tpaPerPptFees != null) {
			     // The per-participant dollar fee is annualized and turned into a percentage of
			     // assets: 5 per participant with 100 participants gives 6000 a year, and with
			     // 600000 in assets that is 0.010000 times 100, or 1%. When assets are not
			     // positive the dollar amount is added unconverted.
			     BigDecimal value = tpaPerPptFees.getAmountValue();
			     value = value.multiply(new BigDecimal(feeData.getContractDetails().getNumberOfParticipants()));
			     value = value.multiply(new BigDecimal(12));
			     if (FeeUtil.isAmountGreaterThanZero(value)) {
			    	 if (FeeUtil.isAmountGreaterThanZero(feeData.getContractDetails().getContractAssets())) {
			    		 value = value.divide(feeData.getContractDetails().getContractAssets(), 6, RoundingMode.HALF_UP);
			    		 value = value.multiply(new BigDecimal(100));
			    	 }
			     }
			     tpaContractCharges = tpaContractCharges.add(value);
			}
			// The sum starts at zero, so the item always receives a value here.
			if (tpaContractCharges != null) {
				reportItem.setTpaPartyContractCosts(tpaContractCharges);
			}

			// Total 3B Investment costs retained by all Third Party participants other than the Recipient
			FeeDetail tpaInvestmentFees = contractFeeVo.getTpaInvestmentFees();
			if (tpaInvestmentFees != null) {
				reportItem.setTpaPartyInvestmentCosts(tpaInvestmentFees.getAmountValue());
			}
			// Recipient - Total 4A Contract costs retained by the Recipient
			if (contractDetails.isPinpointContract()) {
				reportItem.setRecipientTpa(NA);
			} else {
			// Reads the item's own TPA party total, so the contract and investment setters above
			// must run first; a non-positive total leaves the column blank.
			BigDecimal recipientTPA = reportItem.getTotalTpaPartyCosts();
				if (FeeUtil.isAmountGreaterThanZero(recipientTPA)) {
					reportItem.setRecipientTpa(convertDecimalToText(recipientTPA));
				} else {
					reportItem.setRecipientTpa(BLANK);
				}
			}
			// The trustee asset charge is set only when present, while the trustee investment
			// costs are forced to zero just after.
			FeeDetail trusteeAssetCharge = contractFeeVo.getTrusteeAssetCharge();
			if(trusteeAssetCharge != null){
				// Total 3A Contract costs retained by all Third Party participants other than the Recipient
				reportItem.setTrusteePartyContractCosts(trusteeAssetCharge.getAmountValue());
			}
			// Total 3B Investment costs retained by all Third Party participants other than the Recipient
			reportItem.setTrusteePartyInvestmentCosts(new BigDecimal(0));
			
			// Recipient - Total 4A Contract costs retained by the Recipient
			if (contractDetails.isPinpointContract()) {
				reportItem.setRecipientExternalTrustee(NA);
			} else {
			// Uses the trustee investment total after it was set to zero; a non-positive total
			// shows blank.
			BigDecimal recipientExternalTrustee = reportItem.getTotalTrusteePartyInvestmentCosts();
				if (FeeUtil.isAmountGreaterThanZero(recipientExternalTrustee)) {
					reportItem.setRecipientExternalTrustee(convertDecimalToText(recipientExternalTrustee));
				} else {
					reportItem.setRecipientExternalTrustee(BLANK);
				}
			}
			
			// A missing class or class 1 treats the BR charges as asset based contract costs;
			// every other class treats them as income based investment costs.
			ContractClass contractClass = feeData.getContractDetails().getContractClass();
			BigDecimal brContractChargesAB = null;
			BigDecimal brContractChargesIB = null;
			FeeDetail brContractCharges = contractFeeVo.getBrContractCharges();
		    if (brContractCharges != null) {
				if ((contractClass == null) || ((contractClass != null) && contractClass.isClass1())) {
		        	brContractChargesAB = brContractCharges.getAmountValue();
		        } else if ((contractClass != null) && (!contractClass.isClass1() ))
		        {
		        	// classes other than class 1 are income based
		        	brContractChargesIB = brContractCharges.getAmountValue();
		        }
		    }
			// asset based charges go to the contract costs, income based charges to the investment costs
			if (brContractChargesAB != null) {
				reportItem.setFinancialRepPartyContractCosts(brContractChargesAB);
			}
			// Income based BR charges and the BR price credit are combined: both present gives
			// their sum, only the credit gives its raw amount. Unlike the pcToBr column, no
			// positivity check is applied here.
			if (brContractChargesIB != null || priceCreditBR != null) {
				if (brContractChargesIB != null && priceCreditBR != null) {
					brContractChargesIB = brContractChargesIB.add(priceCreditBR.getAmountValue());
				} else if (brContractChargesIB == null) {
					brContractChargesIB = priceCreditBR.getAmountValue();
				}
				reportItem.setFinancialRepPartyInvestmentCosts(brContractChargesIB);
			}

			// Recipient - Total 4A - Recipient retained
			if (contractDetails.isPinpointContract()) {
				reportItem.setRecipientFr(NA);
			} else {
				// Must follow both financial representative setters, since it reads their total
				// from the item; a non-positive total shows blank.
				BigDecimal recipientFR = reportItem.getTotalFinancialRepPartyCosts();
				if (FeeUtil.isAmountGreaterThanZero(recipientFR)) {
					reportItem.setRecipientFr(convertDecimalToText(recipientFR));
				} else {
					reportItem.setRecipientFr(BLANK);
				}
			}

			// RIA Contract Charges and Investment Fees
			FeeDetail riaContractCharges = contractFeeVo.getRiaContractCharges();			
			// RIA contract charges and investment fees are each set only when present, then
			// combined by the item's total getter below.
			if(riaContractCharges != null) {
				//ContractCost
				reportItem.setInvestmentAdvisorPartyContractCosts(riaContractCharges.getAmountValue());
			}
			//InvestmentCosts
			FeeDetail riaInvestmentFees = contractFeeVo.getRiaInvestmentFees();
			if( riaInvestmentFees != null) {
				reportItem.setInvestmentAdvisorPartyInvestmentCosts(riaInvestmentFees.getAmountValue());
			}
			
			// Recipient - Total 4A
			if (contractDetails.isPinpointContract()) {
				reportItem.setRecipientRia(NA);
			} else {
				BigDecimal recipientRia = reportItem.getTotalInvestmentAdvisorPartyCosts();
				if (FeeUtil.isAmountGreaterThanZero(recipientRia)) {
					reportItem.setRecipientRia(convertDecimalToText(recipientRia));
				} else {
					reportItem.setRecipientRia(BLANK);
				}
			}

			// total 3A contract
			reportItem.setFundCompanyPartyContractCosts(new BigDecimal(0));
			// Fund company investment cost is the average FER minus the average revenue, with
			// missing revenue as zero: 0.85 minus 0.30 gives 0.55. A missing FER gives zero even
			// when revenue is present.
			BigDecimal averageFER = feeData.getContractFee().getAverageFerRate();
			BigDecimal averageFundRevenue = feeData.getContractFee().getAverageJHRevenue();
			reportItem.setFundCompanyPartyInvestmentCosts(averageFER == null ? new BigDecimal(0)
				: averageFER.subtract(averageFundRevenue != null ? averageFundRevenue : new BigDecimal(0)));
			if (contractDetails.isPinpointContract()) {
				reportItem.setRecipientFundCompanies(NA);
			} else {
			// Unlike the other recipient columns, a zero total here still shows 0.00% rather than
			// blank.
			BigDecimal recipientFundCompanies = reportItem.getTotalFundCompanyPartyCosts();
			reportItem.setRecipientFundCompanies(convertDecimalToText(recipientFundCompanies));
			}
			// total investment cost and the John Hancock contract and investment costs
			reportItem.setTotalInvestmentCost(estimatedCostOfRecordKeeping.getAmountValue(2));
			// Party cost columns read the estimated cost tree after the adjustment step: the root
			// total, then its services and investment revenue sub-components.
			ContractFeeDetail estimatedCostForJHService = estimatedCostOfRecordKeeping.getSubComponentFee(Constants.ContractFeeCodes.ESTIMATED_COST_FOR_JH_SERVICES.getCode());
			reportItem.setJohnHancockPartyContractCosts(estimatedCostForJHService.getAmountValue(2));
			ContractFeeDetail investmentRelatedRevenueToJHS = estimatedCostOfRecordKeeping.getSubComponentFee(Constants.ContractFeeCodes.INVESTMENT_RELATED_REVENUE_TO_JH.getCode());
			reportItem.setJohnHancockPartyInvestmentCosts(investmentRelatedRevenueToJHS.getAmountValue(2));
			if (contractDetails.isPinpointContract()) {
				reportItem.setTotal(NA);
			} else {
			// The total is read from the item, so every party setter above must already have run.
			BigDecimal totalCosts = reportItem.getTotalPartyCosts();
			 reportItem.setTotal(convertDecimalToText(totalCosts));
			}

			if (contractDetails.isPinpointContract()) {
				reportItem.setJhTotalBeforePriceCredits(NA);
			} else {
			BigDecimal JhTotalBeforePriceCredits = reportItem.getEstimatedCostOfRecordKeepingBeforePriceCredits();
			reportItem.setJhTotalBeforePriceCredits(convertDecimalToText(JhTotalBeforePriceCredits));
			}
			// The feature value is turned into a boolean; only when it is true are the withdrawal
			// processing fees fetched for the month-end.
			ContractServiceFeature csf = contractService.getContractServiceFeature(
					contractId, "WDW"); 
			boolean hasWithdrawal = ContractServiceFeature.internalToBoolean(csf.getValue());
			if(hasWithdrawal) {
				List<WithdrawalTransactionalFee> withdrawalProcessingFees; 
				withdrawalProcessingFees = feeService.getContractWithdrawalProcessingFees(contractId, runDate);
				// Each fee is stored in dollar text under its reason code in the item's withdrawal
				// fee collection.
				for(WithdrawalTransactionalFee withdrawalTransactionalFee: withdrawalProcessingFees) {
					reportItem.getWdProcFee().put(withdrawalTransactionalFee.getReasonCode(), 
							convertDecimalToTextDollar(withdrawalTransactionalFee.getFeeAmount()));
				}
				
			} 
			
			// SEND service details
			Set<Constants.SENDServiceItem> SENDServiceItems = new HashSet<Constants.SENDServiceItem>();
			// Only the three items added here are requested from the SEND service lookup.
			SENDServiceItems.add(Constants.SENDServiceItem.SERVICE_SELECTED);
			SENDServiceItems.add(Constants.SENDServiceItem.ANNUAL_FEE);
			SENDServiceItems.add(Constants.SENDServiceItem.SERVICE_INDICATOR);
			Map<Constants.SENDServiceItem, Object> sendServiceDetails = feeService.getSENDServiceDetails(null, contractId, runDate, SENDServiceItems);
			String sendServiceSelected = (String) sendServiceDetails.get(Constants.SENDServiceItem.SERVICE_SELECTED);
			String sendServiceIndicator = (String) sendServiceDetails.get(Constants.SENDServiceItem.SERVICE_INDICATOR);
			// Only an exact Y counts as selected. The fee is set only when positive, and only WR
			// or EM pass through as the pricing option; an unselected service blanks both.
			if(StringUtils.equals(YES, sendServiceSelected)) {
				reportItem.setSendService(YES);
				BigDecimal sendServiceFee = (BigDecimal) sendServiceDetails.get(Constants.SENDServiceItem.ANNUAL_FEE);
				if (FeeUtil.isAmountGreaterThanZero(sendServiceFee)) {
					reportItem.setSendServiceFee(convertDecimalToText(sendServiceFee));
				}
				if (StringUtils.equals(WR, sendServiceIndicator)) {
					reportItem.setSendServicePricingOption(WR);
				} else if (StringUtils.equals(EM, sendServiceIndicator)) {
					reportItem.setSendServicePricingOption(EM);
				} else {
					reportItem.setSendServicePricingOption(BLANK);
				}
			} else {
				reportItem.setSendService(NO);
				reportItem.setSendServiceFee(BLANK);
				reportItem.setSendServicePricingOption(BLANK);
			}

			// JHTC passive trustee service indicator
			if (contractFees.isJhtcPassiveTrusteeServiceEligible()) {
				if (contractFees.isJhtcPassiveTrusteeServiceSelected()){
					reportItem.setJhtcPassiveTrusteeServiceInd(YES);
				} else {
					reportItem.setJhtcPassiveTrusteeServiceInd(NO);
				} 	
			} else {
				reportItem.setJhtcPassiveTrusteeServiceInd(BLANK);
			}
				
			// Loan record keeping fee: zero when not positive, blank when there is none
			FeeDetail lrkfee = contractFeeVo.getLoanRecordKeepingFee();
			BigDecimal lrkfeeamount = null;
    			// A loan record keeping fee of zero or less shows "$0.00", a positive one is
    			// rounded half up to two places, and an absent fee leaves the column blank.
    			if(lrkfee != null && BigDecimal.ZERO.compareTo(lrkfee.getAmountValue()) >= 0) {
    				lrkfeeamount = BigDecimal.ZERO;
    			} else if (lrkfee != null && FeeUtil.isAmountGreaterThanZero( lrkfee.getAmountValue() ) ) {
    				lrkfeeamount = lrkfee.getAmountValue().setScale(2, BigDecimal.ROUND_HALF_UP);					
    			}			
    			reportItem.setLoanRecordKeepingFee(lrkfeeamount == null ? BLANK : AMOUNT_FORMATER.format(lrkfeeamount));
			
			// The item is added only after every field is set, so a failure at any earlier step
			// leaves no partial item in the list.
			reportItems.add(reportItem);
		} catch (Exception e) {
			// Every exception stops here and the contract is only logged, so the caller's loop
			// carries on with the next contract.
			logger.error(e);
			logger.error("Exception thrown for contract id creating report " + contractId + " .\n Details are "
				+ e.getMessage());
		}
	}
	
	/**
	 * This method is for converting the Bigdecimal to a percentage string with two decimals
	 *	
	 * @param decimal
	 * @return
	 */
	private String convertDecimalToText(BigDecimal decimal) {
		// Appends a percent sign without scaling by 100, so the input must already be a
		// percentage; NumberRender receives two decimals and half-up rounding.
		return( NumberRender.formatByPattern(decimal, "0", FORMAT_TWO_DECIMALS, 2, BigDecimal.ROUND_HALF_UP) ).concat("%");
	}

	/**
	 * Same formatting as the percentage converter but with no suffix, used for dollar columns.
	 */
	private String convertDecimalToTextDollar(BigDecimal decimal) {
		return (NumberRender.formatByPattern(decimal, "0", FORMAT_TWO_DECIMALS, 2, BigDecimal.ROUND_HALF_UP));
	}

	/**
	 * A zero value is displayed blank.
	 * If the value is more than 0% and less than 0.01%, display 0.00%.
	 *
	 * @param value
	 * @return
	 */
	private String displayValueByCondition(BigDecimal value) {
		// BigDecimal.equals compares scale as well, so only a zero at scale 0 returns blank; a
		// zero at scale 2 falls through and shows 0.00%. Positive values below 0.01 show 0.00%,
		// and negative values pass straight to the converter.
		if (BigDecimal.ZERO.equals(value)) {
			return "";
		}
		if (value != null && value.doubleValue() > 0 && value.doubleValue() < .01) {
			return convertDecimalToText(new BigDecimal(0.0));
		}
		return convertDecimalToText(value);
	}

	/**
	 * A zero value is displayed blank only before class zero phase two.
	 * If the value is more than 0% and less than 0.01%, display 0.00%.
	 *
	 * @param value
	 * @param isPreClassZeroPhaseTwo
	 * @return
	 */
	private String displayValueByCondition(BigDecimal value, boolean isPreClassZeroPhaseTwo) {
		// A scale-0 zero is blank only before phase two; after it the zero is formatted. Small
		// positive values below 0.01 still show 0.00%.
		if (BigDecimal.ZERO.equals(value) && isPreClassZeroPhaseTwo) {
			return "";
		}
		if (BigDecimal.ZERO.equals(value)) {
			return convertDecimalToText(value);
		}
		if (value != null && value.doubleValue() > 0 && value.doubleValue() < .01) {
			return convertDecimalToText(new BigDecimal(0.0));
		}
		return convertDecimalToText(value);
	}

	/**
	 * Dollar variant that shows zero as 0.00 instead of blank; values between 0 and 0.01 also show
	 * 0.00.
	 */
	private String displayValueByConditionDollar(BigDecimal value) {
		if (BigDecimal.ZERO.equals(value)) {
			return convertDecimalToTextDollar(value);
		}
		if (value != null && value.doubleValue() > 0 && value.doubleValue() < .01) {
			return convertDecimalToTextDollar(new BigDecimal(0.0));
		}
		return convertDecimalToTextDollar(value);
	}

	/**
	 * Used for the detailed participant statement fee: a scale-0 zero is blank, small positive
	 * values show 0.00, and the rest are formatted in dollars.
	 */
	private String displayValueByConditionDollarDPSF(BigDecimal value) {
		if (BigDecimal.ZERO.equals(value)) {
			return "";
		}
		if (value != null && value.doubleValue() > 0 && value.doubleValue() < .01) {
			return convertDecimalToTextDollar(new BigDecimal(0.0));
		}
		return convertDecimalToTextDollar(value);
	}
}
