/*
 * Renders one contract's current, requested and final fee settings as comma-separated text and
 * returns it as bytes. createHypotheticalToolSummaryChargeReport hands a single StringBuffer to
 * getIpiToolData, which appends every section in a fixed order: contract details, recovery-method
 * codes, asset charges with the band table, the discontinuance year scale, sales and service
 * charges, trustee charges, and a two-column summary. Fee rows read three
 * AdministrativeExpenseParameterMap objects from IpiHypotheticalVO (current, new pricing, new),
 * while the summary reads two maps keyed by AdministrativeExpense. Each row helper appends a
 * quoted label, then formatted cells each closed by a comma, then LINE_BREAK. The report's "As Of"
 * date is fixed when the object is constructed, not when a report is built.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.service.fee.valueobject.AdministrativeExpense;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameter;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameterMap;
import com.teldelor.pension.service.fee.valueobject.BasicAssetChargeRate;
import com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO;
import com.teldelor.util.render.NumberRender;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * CSV report for the IPI Hypothetical Tool Summary.
 */
public class IpiHypotheticalToolSummaryCsv {

	/* Common format Strings */
	
	public static final String FORMAT_TWO_DECIMALS = "0.00";
	/**
	 * FORMAT_THREE_DECIMAL, FORMAT_FOUR_DECIMALS and FORMAT_SIX_DECIMALS, like
	 * FORMAT_TWO_DECIMALS, are the pattern arguments of the getFormatFee wrappers; each wrapper
	 * also passes the matching digit count as an integer, 3 for this pattern.
	 */
	public static final String FORMAT_THREE_DECIMAL = "0.000";
	public static final String FORMAT_FOUR_DECIMALS = "0.0000";
	public static final String FORMAT_SIX_DECIMALS = "0.000000";
	
	/* Number formatting */
	
	public static final String ZERO = "0";
	/**
	 * DECIMAL_ZERO to DECIMAL_SIX repeat the FORMAT_* texts; the wrappers pass them as the second
	 * string to NumberRender.formatByPattern, and the zero-comparison BigDecimal fields further
	 * down are built from them.
	 */
	public static final String DECIMAL_ZERO = "0.00";
	public static final String DECIMAL_THREE = "0.000";
	public static final String DECIMAL_FOUR = "0.0000";
	public static final String DECIMAL_SIX = "0.000000";
	/**
	 * Joined to CURRENT_DATE with two spaces to form a single quoted cell in the Contract Overview
	 * row.
	 */
	public static final String AS_OF = "As Of";
	
	/**
	 * Cells are separated by a bare comma; only getCsvString adds quotes, so numeric cells written
	 * without it are unquoted.
	 */
	private static final String COMMA = ",";
	/**
	 * Read from the JVM when the class loads, so rows end in \r\n or \n depending on the operating
	 * system, and the same report differs byte for byte between platforms.
	 */
	private static final String LINE_BREAK = System.getProperty("line.separator");
	
	/**
	 * Captured when the instance is created; CURRENT_DATE is derived from it once, so an instance
	 * kept for a long time keeps printing its construction date.
	 */
	Date asOfDate = new Date();
	/**
	 * Uses the JVM default locale, giving the full month name, a two-digit day and a four-digit
	 * year; it also formats the contract effective date. SimpleDateFormat keeps mutable state, so
	 * one instance should build one report at a time.
	 */
	private SimpleDateFormat dateFormat_MMMM_dd_yyyy = new SimpleDateFormat("MMMM dd, yyyy");
	/**
	 * Instance field initialisers run in declaration order, so asOfDate and the formatter must
	 * stay above this line; moving it higher would dereference a still-null formatter during
	 * construction.
	 */
	public final String CURRENT_DATE = dateFormat_MMMM_dd_yyyy.format(asOfDate);
	
	/* General */
	private static final String IPI_HYPOTHETICAL_TOOL_SUMMARY = "IPI Hypothetical Tool Summary";
	/**
	 * Label texts are written inside double quotes by getCsvString, so trailing spaces present in
	 * some of them end up inside the cell.
	 */
	private static final String CONTRACT_OVERVIEW ="Contract Overview";
	private static final String CONTRACT_NUMBER ="Contract Number";
	private static final String CONTRACT_NAME ="Contract Name";
	private static final String PIM_CAR_NAME ="PIM/CAR Name";
	private static final String CONTRACT_STATUS ="Contract Status";
	private static final String CONTRACT_EFFECTIVE_DATE ="Effective Date";
	private static final String TOTAL_ASSETS ="Total Assets";

	
	/* Recovery method */
	
	private static final String SUMMARY_CHANGE_REQUESTED= "Summary of Changes Requested:";
	/**
	 * Recovery-method labels head rows whose cells hold codes from getCode(), not amounts.
	 */
	private static final String RECOVERY_METHODS= "Recovery Methods";
	private static final String ASSET_CHARGES = "Asset Charges";
	private static final String OTHER_CHARGES = "Other Charges";
	private static final String DETAILED_PARTICIPANT_STATEMENTS = "Detailed Participant Statement ";
	private static final String CONTRACT_STATEMENT_TYPE = "Contract Stmt Type";
	
	/* John Hancock charge */

	private static final String JOHN_HANCOCK_CHARGES = "John Hancock Charges";
	/**
	 * These three headings are written together as a column-heading row, after an empty first
	 * cell, so they sit over the current, request and final value columns.
	 */
	private static final String CURRENT_PRICING = "Current pricing";
	private static final String NEW_PRICING_REQUEST = "New pricing request";
	private static final String FINAL_PRICING = "Final pricing";
	
	/* Asset Charges */
	private static final String BLENDED_ASSET_CHARGE = "Blended Asset Charge(BAC)";
	/**
	 * Heads the band table; NEW_BAND_STARTS, NEW_BAND_ENDS and NEW_BASIC_ASSET_CHARGE_RATE are its
	 * three column headings.
	 */
	private static final String BAC_SCALE_CHANGE = "BAC Scale";
	private static final String NEW_BAND_STARTS = "Band Starts at";
	private static final String NEW_BAND_ENDS = "Band Ends at ";
	private static final String NEW_BASIC_ASSET_CHARGE_RATE = "Asset Charge Rate (%)";
	private static final String MONTHLY_PARTICIPANT_FEE = "Monthly Participant Fee ($)";
	private static final String ANNUALIZED_PARTICIPANT_FEE = "Annualized Participant Fee";
	private static final String MARKET_VALUE_EQUALIZER = "Market Value Equalizer";
	private static final String CONDITIONAL_RECORDKEEPING_FEE = "Conditional Recordkeeping Fee ($)";
	private static final String FLAT_ASSET_CHARGE_ADJUSTMENT = "Flat Asset Charge Adjustment";
	private static final String LEGACY_ADJUSTMENTS = "Legacy Adjustments (pre ARA 92)";
	private static final String CONTRACT_LEVEL_DETAILED_STATEMENT_FEE = "Contract Level Detailed Statement Fee ($)";
	
	/* Discontinued Charge*/
	
	private static final String DISCONTINEOUS_CHARGE_ = "Discontinuance(Backend) Charge";
	/**
	 * Heads the discontinuance year table whose columns are YEAR and DI_CHARGE.
	 */
	private static final String DISCONTINEOUS_CHARGE_CHANGE = "Discontinuance Charge Scale ";
	
	/* SALES AND SERVICE Charges */

	private static final String SALES_SERVICE_CHARGES = "Sales & Service Charges";
	/**
	 * Each sales and service label is paired in getIpiToolData with the Charge key of the same
	 * meaning; the row labelled ASSET_BASED_SERC reads its key through the local variable
	 * assetBased2ndYear.
	 */
	private static final String DEPOSIT_BASED_SERC = "Deposit-Based SERC";
	private static final String DEPOSIT_BASED_2ND_YEAR = "Deposit Based 2nd Year + Recurring";
	private static final String ASSET_BASED_SERC = "Asset-Based SERC ";
	private static final String ASSET_BASED_2ND_YEAR = "Asset-Based  2nd Year +";
	private static final String ASSET_BASED_ALL_YEARS = "Asset-Based  All Years (only applied to AIP, 10K and ARA85 Contracts)";
	private static final String MONTHLY_TPA_PARTICIPANT_FEE = "Monthly TPA Participant Fee ($)";
	private static final String ANNUALIZED_TPA_ASSET_BASED_FEES = "Annualized TPA Asset-Based Fee($) ";
	private static final String ANNUALIZED_TPA_FEE = "Annualized TPA Fee";
	private static final String ANNUALIZED_RIA_FEE = "Annualized RIA Fee";
	private static final String ANNUALIZED_TRUSTEE_FEE = "Annualized Trustee Fee ";
	
	/*Summary of New IPI charge*/
	
	private static final String SUMMARY_NEW_IPI_CHARGE = "Summary of New IPI Charges";
	/**
	 * Labels ending in (%) head the percentage rows of the final summary, and labels ending in ($)
	 * its dollar rows.
	 */
	private static final String JH_RECORDKEEPING_CHARGES = "John Hancock Recordkeeping Charge (%)";
	private static final String JH_RECORDKEEPING_CHARGE = "John Hancock Recordkeeping Charge ($)";
	private static final String JH_DETAILED_STATEMENT_CHARGE = "John Hancock Detailed Statement Charge";
	private static final String SALES_SERVICE_CHARGE = "Sales & Service Charge (%)";
	private static final String SALES_AND_SERVICE_CHARGE  = "Sales & Service Charge ($)";
	private static final String TRUSTEE_CHARGE = "Trustee Charge (%)";
	/**
	 * Written just before the trustee fee row, and only when that row is written.
	 */
	private static final String TRUSTEE_CHARGES = "Trustee Charges";
	/**
	 * Replaces the request and final headings in the summary section, which has two value columns
	 * instead of three.
	 */
	private static final String NEW_PRICING = "New pricing";
	private static final String DI_CHARGE = "DI Charge (%)";
	/**
	 * Heading of the year column; year cells are counted from 1 by list position.
	 */
	private static final String YEAR ="Year";
	
	/**
	 * BigDecimal equality includes scale, so this 0.00 (scale 2) matches only a zero stored with
	 * exactly two decimals; it is used only in the annualized TPA asset-based fee branch.
	 */
	BigDecimal zeroValue = new BigDecimal(DECIMAL_ZERO);
	/**
	 * Scale-0 zero passed as an amount in the Blended Asset Charge row, for the current cell when
	 * the current value is zero, and for the request and final cells when a value is exactly
	 * 0.000000.
	 */
	BigDecimal roundValue = new BigDecimal(ZERO);
	/**
	 * Scale-6 zero: percentValue.equals(x) is true only for a zero of scale 6, so 0.000000 matches
	 * while 0 or 0.00 do not, and a null x gives false. Most percentage rows use it to detect an
	 * explicit zero request.
	 */
	BigDecimal percentValue = new BigDecimal(DECIMAL_SIX);
	boolean hasValue = (Double.parseDouble(DECIMAL_THREE) != 0) ? true : false;
		
	/**
	 * The default constructor
	 */
	public IpiHypotheticalToolSummaryCsv() {             
	}	
	/**
	 * This method creates a CSV report from the given IpiHypotheticalVO object.
	 * 
	 * @param ipiToolData IpiHypotheticalVO object
	 * @return byte []
	 */
	public byte[] createHypotheticalToolSummaryChargeReport(IpiHypotheticalVO ipiToolData) {
		
		// 255 is only the starting capacity; the buffer grows as rows are appended. The buffer
		// never leaves this method, so StringBuffer's per-append locking has no effect on the
		// result.
		StringBuffer buff = new StringBuffer(255);
		// All content comes from getIpiToolData; the LINE_BREAK appended after it leaves an empty
		// last line after the summary's final row.
		getIpiToolData(buff,ipiToolData);
		buff.append(LINE_BREAK);
		// getBytes() with no charset argument uses the platform default encoding, so non-ASCII
		// characters in contract or plan names encode differently on differently configured JVMs.
		return buff.toString().getBytes();
	}

	/**
	 * This method fills the hypothetical tool summary report
	 * 
	 * @param header
	 * @param ipiHypotheticalVO
	 */
	private void getIpiToolData(StringBuffer header, IpiHypotheticalVO ipiHypotheticalVO ) {
		
		 // Formatted up front with the same pattern as CURRENT_DATE, so the effective date shows
		 // month name, two-digit day and four-digit year.
		 String EFFECTIVE_DATE = dateFormat_MMMM_dd_yyyy.format(ipiHypotheticalVO.getContractEffectiveDate());
		
	//	Summary of Change requested
		
		header.append(getCsvString(IPI_HYPOTHETICAL_TOOL_SUMMARY)).append(COMMA).append(LINE_BREAK);
		// The date cell is one quoted string, "As Of", two spaces and CURRENT_DATE, placed in the
		// second column beside the section label.
		header.append(getCsvString(CONTRACT_OVERVIEW)).append(COMMA).append(getCsvString(AS_OF + "  " + CURRENT_DATE)).append(LINE_BREAK);
		// These overview rows each hold two label/value pairs in four cells; getCsvString turns a
		// null value into an empty cell rather than the text null.
		header.append(getCsvString(CONTRACT_NUMBER)).append(COMMA).append(getCsvString(ipiHypotheticalVO.getContractId()));
		header.append(COMMA).append(getCsvString(CONTRACT_STATUS)).append(COMMA).append(getCsvString(ipiHypotheticalVO.getContractStatus())).append(LINE_BREAK);
		header.append(getCsvString(CONTRACT_NAME)).append(COMMA).append(getCsvString(ipiHypotheticalVO.getContractName()));
		header.append(COMMA).append(getCsvString(CONTRACT_EFFECTIVE_DATE)).append(COMMA).append(getCsvString(EFFECTIVE_DATE)).append(LINE_BREAK);
		header.append(getCsvString(PIM_CAR_NAME)).append(COMMA).append(getCsvString(ipiHypotheticalVO.getCarName())); 
		// Total assets are written unquoted, with the dollar sign prepended outside getFormatFee,
		// unlike the quoted text values beside them.
		header.append(COMMA).append(getCsvString(TOTAL_ASSETS)).append(COMMA).append("$"+getFormatFee(ipiHypotheticalVO.getTotalAssets())).append(LINE_BREAK);
		header.append(LINE_BREAK);
		// Blank lines come from appending LINE_BREAK alone; a spreadsheet shows each as an empty
		// row separating sections.
		header.append(getCsvString(SUMMARY_CHANGE_REQUESTED)).append(COMMA).append(LINE_BREAK);
		header.append(LINE_BREAK);
	//	Recovery Method
		
	    header.append(COMMA).append(getCsvString(CURRENT_PRICING)).append(COMMA);
		header.append(getCsvString(NEW_PRICING_REQUEST)).append(COMMA);
		header.append(getCsvString(FINAL_PRICING)).append(COMMA).append(LINE_BREAK);
		header.append(getCsvString(RECOVERY_METHODS)).append(COMMA).append(LINE_BREAK);
		
		// In the fee rows these maps fill the Current pricing, New pricing request and Final
		// pricing columns in that order. Charge values in the new pricing map may be null, which
		// later branches test for, while current and new values are parsed with no null check.
		AdministrativeExpenseParameterMap aepMapCurrentFee = ipiHypotheticalVO.getCurrentFees();
		AdministrativeExpenseParameterMap aepMapNewPricingFee = ipiHypotheticalVO.getNewPricingFees();
		AdministrativeExpenseParameterMap aepMapNewFee = ipiHypotheticalVO.getNewFees();
		
		// Lookups by RecoveryMethod and StatementType keys return entries exposing getCode(),
		// while the Charge lookups further down yield BigDecimal values handed straight to the row
		// helpers.
		AdministrativeExpenseParameter.RecoveryMethod assetCharge = AdministrativeExpenseParameter.RecoveryMethod.ASSET_CHARGES_RECOVERY_METHOD;
		AdministrativeExpenseParameter.RecoveryMethod otherCharge = AdministrativeExpenseParameter.RecoveryMethod.OTHER_CHARGES_RECOVERY_METHOD;
		AdministrativeExpenseParameter.RecoveryMethod detailCharge = AdministrativeExpenseParameter.RecoveryMethod.DETAILED_PARTICIPANT_STATEMENT_RECOVERY_METHOD; 
		AdministrativeExpenseParameter.StatementType statementCharge = AdministrativeExpenseParameter.StatementType.CONTRACT_STATEMENT_TYPE;
		
		// Each recovery-method entry must exist in all three maps, because getCode() is called on
		// every lookup. A new pricing code that StringUtils.isNotBlank rejects (null, empty or
		// only whitespace) is shown as a dash in the request column.
		if(StringUtils.isNotBlank(aepMapNewPricingFee.get(assetCharge).getCode())) {	
			feeChargeSummary(header,ASSET_CHARGES,aepMapCurrentFee.get(assetCharge).getCode(),aepMapNewPricingFee.get(assetCharge).getCode(),aepMapNewFee.get(assetCharge).getCode());
		}
		else   {
			feeChargeSummary(header,ASSET_CHARGES,aepMapCurrentFee.get(assetCharge).getCode(),"-",aepMapNewFee.get(assetCharge).getCode());
		}
				
		if(StringUtils.isNotBlank(aepMapNewPricingFee.get(otherCharge).getCode())) {
			feeChargeSummary(header,OTHER_CHARGES,aepMapCurrentFee.get(otherCharge).getCode(),aepMapNewPricingFee.get(otherCharge).getCode(),aepMapNewFee.get(otherCharge).getCode());
		}
		else {
			feeChargeSummary(header,OTHER_CHARGES,aepMapCurrentFee.get(otherCharge).getCode(),"-",aepMapNewFee.get(otherCharge).getCode());
		}
		
		if(StringUtils.isNotBlank(aepMapNewPricingFee.get(detailCharge).getCode())) {
			feeChargeSummary(header,DETAILED_PARTICIPANT_STATEMENTS,aepMapCurrentFee.get(detailCharge).getCode(),aepMapNewPricingFee.get(detailCharge).getCode(),aepMapNewFee.get(detailCharge).getCode());
		}
		else {
			feeChargeSummary(header,DETAILED_PARTICIPANT_STATEMENTS,aepMapCurrentFee.get(detailCharge).getCode(),"-",aepMapNewFee.get(detailCharge).getCode());
		}
		
		// For the statement type the final column does not read the new fee map: it repeats the
		// new pricing code when present and otherwise the current code, so an unrequested change
		// shows the current value as final.
		if(StringUtils.isNotBlank(aepMapNewPricingFee.get(statementCharge).getCode())) {
			feeChargeSummary(header,CONTRACT_STATEMENT_TYPE,aepMapCurrentFee.get(statementCharge).getCode(),aepMapNewPricingFee.get(statementCharge).getCode(),aepMapNewPricingFee.get(statementCharge).getCode());
		}
		else {
			feeChargeSummary(header,CONTRACT_STATEMENT_TYPE,aepMapCurrentFee.get(statementCharge).getCode(),"-",aepMapCurrentFee.get(statementCharge).getCode());
		}
		
	//	John Hancock Charges
		
		NumberFormat format = NumberFormat.getCurrencyInstance();
		
		AdministrativeExpenseParameter.Charge blendedAssetCharge = AdministrativeExpenseParameter.Charge.BLENDED_ASSET_CHARGE;
		AdministrativeExpenseParameter.Charge discontiniousFee = AdministrativeExpenseParameter.Charge.DISCONTINUANCE_FEE;
		AdministrativeExpenseParameter.Charge contractLevelDetailedStatement = AdministrativeExpenseParameter.Charge.CONTRACT_LEVEL_DETAILED_STATEMENT_FEE;
		AdministrativeExpenseParameter.Charge flatAssetChargeAdjustment = AdministrativeExpenseParameter.Charge.FLAT_ASSET_CHARGE_ADJUSTMENT;
		AdministrativeExpenseParameter.Charge conditionalRecordKeepingFee = AdministrativeExpenseParameter.Charge.CONDITIONAL_RECORDKEEPING_FEE;
		AdministrativeExpenseParameter.Charge marketValueEqualizer = AdministrativeExpenseParameter.Charge.MARKET_VALUE_EQUALIZER;
		AdministrativeExpenseParameter.Charge annualizedParticipantFee = AdministrativeExpenseParameter.Charge.ANNUALIZED_PARTICIPANT_FEE;
		AdministrativeExpenseParameter.Charge monthlyParticipantFee = AdministrativeExpenseParameter.Charge.MONTHLY_PARTICIPANT_FEE;
		AdministrativeExpenseParameter.Charge legacyAdjustment = AdministrativeExpenseParameter.Charge.LEGACY_ADJUSTMENTS;
		
		// The charge heading and its column row appear only when at least one of these nine
		// charges is non-zero in the current or new map; the new pricing map is not consulted.
		// Values are parsed from BigDecimal.toString(), which Double.parseDouble accepts even in
		// exponent form such as 1E-7, and each charge must be present in both maps since
		// toString() is called on the lookup.
		if(Double.parseDouble(aepMapCurrentFee.get(blendedAssetCharge).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(blendedAssetCharge).toString()) != 0
		   ||Double.parseDouble(aepMapCurrentFee.get(legacyAdjustment).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(legacyAdjustment).toString()) != 0
		   ||Double.parseDouble(aepMapCurrentFee.get(monthlyParticipantFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(monthlyParticipantFee).toString()) != 0
		   ||Double.parseDouble(aepMapCurrentFee.get(annualizedParticipantFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(annualizedParticipantFee).toString()) != 0
		   ||Double.parseDouble(aepMapCurrentFee.get(marketValueEqualizer).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(marketValueEqualizer).toString()) != 0
		   ||Double.parseDouble(aepMapCurrentFee.get(conditionalRecordKeepingFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(conditionalRecordKeepingFee).toString()) != 0
		   ||Double.parseDouble(aepMapCurrentFee.get(flatAssetChargeAdjustment).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(flatAssetChargeAdjustment).toString()) != 0
		   ||Double.parseDouble(aepMapCurrentFee.get(contractLevelDetailedStatement).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(contractLevelDetailedStatement).toString()) != 0
		   ||Double.parseDouble(aepMapCurrentFee.get(discontiniousFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(discontiniousFee).toString()) != 0
		   ) {
			
			header.append(LINE_BREAK);
			header.append(getCsvString(JOHN_HANCOCK_CHARGES)).append(COMMA).append(LINE_BREAK);
			header.append(COMMA).append(getCsvString(CURRENT_PRICING)).append(COMMA);
			header.append(getCsvString(NEW_PRICING_REQUEST)).append(COMMA);
			header.append(getCsvString(FINAL_PRICING)).append(COMMA).append(LINE_BREAK);
		 }
		
		// Blended Asset Charge row, written only when current or new is non-zero. A zero current
		// value gives roundValue, then the new value twice; otherwise, unless the request or new
		// value is exactly 0.000000, it gives current and new, with the middle cell repeating the
		// new value when a request exists or a dash when it is null; the remaining case gives
		// current followed by roundValue twice.
		if(Double.parseDouble(aepMapCurrentFee.get(blendedAssetCharge).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(blendedAssetCharge).toString()) != 0)  {
		
			if(Double.parseDouble(aepMapCurrentFee.get(blendedAssetCharge).toString()) == 0)  {
					// The request cell is filled from the new fee map, not from
					// aepMapNewPricingFee; the same holds for every three-value fee row below.
					feeChargeSummaryFor6dPercent(header,BLENDED_ASSET_CHARGE,roundValue,aepMapNewFee.get(blendedAssetCharge),aepMapNewFee.get(blendedAssetCharge));
				}
			else if(!percentValue.equals(aepMapNewPricingFee.get(blendedAssetCharge)) && !percentValue.equals(aepMapNewFee.get(blendedAssetCharge)))  {
				if(aepMapNewPricingFee.get(blendedAssetCharge) != null) {
				feeChargeSummaryFor6dPercent(header,BLENDED_ASSET_CHARGE,aepMapCurrentFee.get(blendedAssetCharge),aepMapNewFee.get(blendedAssetCharge),aepMapNewFee.get(blendedAssetCharge));
				}	
				else	{
					feeChargeSummaryFor6dPercent(header,BLENDED_ASSET_CHARGE,aepMapCurrentFee.get(blendedAssetCharge),aepMapNewFee.get(blendedAssetCharge));
				}
			}
			else {
						feeChargeSummaryFor6dPercent(header,BLENDED_ASSET_CHARGE,aepMapCurrentFee.get(blendedAssetCharge),roundValue,roundValue);
				}
			}
			// This label row is appended for every report, even when the Blended Asset Charge row
			// above was skipped; the column headings and bands under it are gated by the check
			// just below.
			header.append(getCsvString(BAC_SCALE_CHANGE)).append(COMMA).append(LINE_BREAK);
			
			// band end of the open-ended top band of the BAC scale
			BigDecimal maxBand = new BigDecimal("999999999.99");
			// Bands are printed in list order; a null or empty list leaves the three column
			// headings with no band rows beneath them.
			List<BasicAssetChargeRate> list = ipiHypotheticalVO.getNewBacScale();
			
			// Same condition as the Blended Asset Charge row, so the band table appears exactly
			// when that row does.
			if(Double.parseDouble(aepMapCurrentFee.get(blendedAssetCharge).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(blendedAssetCharge).toString()) != 0) {
				header.append(getCsvString(NEW_BAND_STARTS)).append(COMMA);
				header.append(getCsvString(NEW_BAND_ENDS)).append(COMMA);
				header.append(getCsvString(NEW_BASIC_ASSET_CHARGE_RATE)).append(COMMA).append(LINE_BREAK);
				
				if(list != null && list.size() >0) {
					// Becomes true once the open-ended top band has been written, ending the loop
					// after that row.
					Boolean flag=false;
					for(BasicAssetChargeRate newBasicAssetChargeRate: list) {
						header.append("$"+getFormatFee(newBasicAssetChargeRate.getBandStart())).append(COMMA);
						// Both branches write the same band end cell; reaching the top band
						// differs only in raising the flag.
						if(!newBasicAssetChargeRate.getBandEnd().equals(maxBand)) {
							header.append("$"+getFormatFee(newBasicAssetChargeRate.getBandEnd())).append(COMMA);
						}
						else {
							header.append("$"+getFormatFee(newBasicAssetChargeRate.getBandEnd())).append(COMMA);
							flag=true;
						}
						// The rate goes through the two-decimal pattern, then stripTrailingZeros
						// and toPlainString: a formatted 0.50 becomes 0.5%, and 10.00 becomes 10%
						// rather than the 1E+1 that toString would give after stripping. The
						// number and percent sign are not quoted.
						header.append(new BigDecimal(getFormatFee(newBasicAssetChargeRate.getRate())).stripTrailingZeros().toPlainString()+"%").append(COMMA).append(LINE_BREAK);
					
					// nothing is listed after the top band
					if(flag)
						break;
					}
				}
				
				// After the band table a blank line and a fresh column-heading row give the
				// following fee rows headings; when the table is skipped these lines are skipped
				// too, and later rows sit under the section's first heading row.
				header.append(LINE_BREAK);
				header.append(COMMA).append(getCsvString(CURRENT_PRICING)).append(COMMA);
				header.append(getCsvString(NEW_PRICING_REQUEST)).append(COMMA);
				header.append(getCsvString(FINAL_PRICING)).append(COMMA).append(LINE_BREAK);
			}
			
			// Dollar rows have two layouts: with no request and a zero current fee, current, dash
			// and new; otherwise current and the new fee twice. The amount is parsed back into a
			// BigDecimal and appended via toString, so trailing zeros stay.
			if(Double.parseDouble(aepMapCurrentFee.get(monthlyParticipantFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(monthlyParticipantFee).toString()) != 0) {
		  
					if( aepMapNewPricingFee.get(monthlyParticipantFee) == null && Double.parseDouble(aepMapCurrentFee.get(monthlyParticipantFee).toString()) == 0) {
					feeChargeSummaryForDollar(header,MONTHLY_PARTICIPANT_FEE,aepMapCurrentFee.get(monthlyParticipantFee),aepMapNewFee.get(monthlyParticipantFee));
				}
				else {
					feeChargeSummaryForDollar(header,MONTHLY_PARTICIPANT_FEE,aepMapCurrentFee.get(monthlyParticipantFee),aepMapNewFee.get(monthlyParticipantFee),aepMapNewFee.get(monthlyParticipantFee));
				}
			}
					
			// Pattern shared by most percentage rows below. Current zero with a request present
			// gives 0% then new twice. Else, a request not exactly 0.000000 with a non-zero new
			// value gives current and new, with a dash for a null request when current is zero.
			// Otherwise current is followed by 0% and 0%, covering a zero new value or an explicit
			// 0.000000 request. A value formatted as 0.3000 prints as 0.3%.
			if(Double.parseDouble(aepMapCurrentFee.get(annualizedParticipantFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(annualizedParticipantFee).toString()) != 0) {
				if(Double.parseDouble(aepMapCurrentFee.get(annualizedParticipantFee).toString()) == 0 && aepMapNewPricingFee.get(annualizedParticipantFee) != null) {
					// The 4bd helper formats with the six-decimal wrapper, so this branch can show
					// up to six decimals while the two- and three-value annualized branches use
					// four.
					feeChargeSummaryFor4bdPercent(header,ANNUALIZED_PARTICIPANT_FEE,aepMapNewFee.get(annualizedParticipantFee),aepMapNewFee.get(annualizedParticipantFee));
				    }
				else if (!(percentValue.equals(aepMapNewPricingFee.get(annualizedParticipantFee)))&& Double.parseDouble(aepMapNewFee.get(annualizedParticipantFee).toString()) != 0)  {
					 // Reached with a zero current value only when the request is null, since the
					 // first branch already takes a zero current value that has a request.
					 if (aepMapNewPricingFee.get(annualizedParticipantFee) == null && Double.parseDouble(aepMapCurrentFee.get(annualizedParticipantFee).toString()) == 0) { 
						feeChargeSummaryFor4dPercent(header,ANNUALIZED_PARTICIPANT_FEE,aepMapCurrentFee.get(annualizedParticipantFee),aepMapNewFee.get(annualizedParticipantFee));
					}
					else {
					feeChargeSummaryFor4dPercent(header,ANNUALIZED_PARTICIPANT_FEE,aepMapCurrentFee.get(annualizedParticipantFee),aepMapNewFee.get(annualizedParticipantFee),aepMapNewFee.get(annualizedParticipantFee));
					}
				}
				else	{
					// The one-value helper formats the current value with the six-decimal wrapper
					// and writes literal 0% into the request and final cells.
					feeChargeSummaryFor4dPercent(header,ANNUALIZED_PARTICIPANT_FEE,aepMapCurrentFee.get(annualizedParticipantFee));
					}
				}
						
			// Market Value Equalizer follows the same three-branch percentage pattern, using the
			// six-decimal helpers throughout.
			if(Double.parseDouble(aepMapCurrentFee.get(marketValueEqualizer).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(marketValueEqualizer).toString()) != 0) {
				if(Double.parseDouble(aepMapCurrentFee.get(marketValueEqualizer).toString()) == 0 && aepMapNewPricingFee.get(marketValueEqualizer) != null) {
					feeChargeSummaryFor6bdPercent(header,MARKET_VALUE_EQUALIZER,aepMapNewFee.get(marketValueEqualizer),aepMapNewFee.get(marketValueEqualizer));
				}
				else if(!percentValue.equals(aepMapNewPricingFee.get(marketValueEqualizer))&& Double.parseDouble(aepMapNewFee.get(marketValueEqualizer).toString()) != 0)  {
				 if (aepMapNewPricingFee.get(marketValueEqualizer) == null && Double.parseDouble(aepMapCurrentFee.get(marketValueEqualizer).toString()) == 0) {
						feeChargeSummaryFor6dPercent(header,MARKET_VALUE_EQUALIZER,aepMapCurrentFee.get(marketValueEqualizer),aepMapNewFee.get(marketValueEqualizer));
				  }
				else {
					feeChargeSummaryFor6dPercent(header,MARKET_VALUE_EQUALIZER,aepMapCurrentFee.get(marketValueEqualizer),aepMapNewFee.get(marketValueEqualizer),aepMapNewFee.get(marketValueEqualizer));
					}
				}
				else {
					feeChargeSummaryFor6dPercent(header,MARKET_VALUE_EQUALIZER,aepMapCurrentFee.get(marketValueEqualizer));
				}
			}
			
			// Dollar row with the same two layouts as the monthly participant fee.
			if(Double.parseDouble(aepMapCurrentFee.get(conditionalRecordKeepingFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(conditionalRecordKeepingFee).toString()) != 0)	{
				if(aepMapNewPricingFee.get(conditionalRecordKeepingFee) == null && Double.parseDouble(aepMapCurrentFee.get(conditionalRecordKeepingFee).toString()) == 0) {
					feeChargeSummaryForDollar(header,CONDITIONAL_RECORDKEEPING_FEE,aepMapCurrentFee.get(conditionalRecordKeepingFee),aepMapNewFee.get(conditionalRecordKeepingFee));
				}
				else {
					feeChargeSummaryForDollar(header,CONDITIONAL_RECORDKEEPING_FEE,aepMapCurrentFee.get(conditionalRecordKeepingFee),aepMapNewFee.get(conditionalRecordKeepingFee),aepMapNewFee.get(conditionalRecordKeepingFee));
				}	
			}
			
			// The two- and three-value forms use three decimals, while the zero-current and
			// one-value helpers print up to six decimals because they use the six-decimal wrapper.
			if(Double.parseDouble(aepMapCurrentFee.get(flatAssetChargeAdjustment).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(flatAssetChargeAdjustment).toString()) != 0) {
				if(Double.parseDouble(aepMapCurrentFee.get(flatAssetChargeAdjustment).toString()) == 0 && aepMapNewPricingFee.get(flatAssetChargeAdjustment) != null) {
					 feeChargeSummaryFor3bdPercent(header,FLAT_ASSET_CHARGE_ADJUSTMENT,aepMapNewFee.get(flatAssetChargeAdjustment),aepMapNewFee.get(flatAssetChargeAdjustment));
				}
				else if(!percentValue.equals(aepMapNewPricingFee.get(flatAssetChargeAdjustment)) && Double.parseDouble(aepMapNewFee.get(flatAssetChargeAdjustment).toString()) != 0)  {
				if (aepMapNewPricingFee.get(flatAssetChargeAdjustment) == null && Double.parseDouble(aepMapCurrentFee.get(flatAssetChargeAdjustment).toString()) == 0) {
						feeChargeSummaryFor3dPercent(header,FLAT_ASSET_CHARGE_ADJUSTMENT,aepMapCurrentFee.get(flatAssetChargeAdjustment),aepMapNewFee.get(flatAssetChargeAdjustment));
				}
				else {
					feeChargeSummaryFor3dPercent(header,FLAT_ASSET_CHARGE_ADJUSTMENT,aepMapCurrentFee.get(flatAssetChargeAdjustment),aepMapNewFee.get(flatAssetChargeAdjustment),aepMapNewFee.get(flatAssetChargeAdjustment));
						}
				}			
				else {
					feeChargeSummaryFor3dPercent(header,FLAT_ASSET_CHARGE_ADJUSTMENT,aepMapCurrentFee.get(flatAssetChargeAdjustment));
				}
			}
			
			// Legacy adjustments follow the three-branch percentage pattern with six-decimal
			// helpers.
			if(Double.parseDouble(aepMapCurrentFee.get(legacyAdjustment).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(legacyAdjustment).toString()) != 0) 	{
				if(Double.parseDouble(aepMapCurrentFee.get(legacyAdjustment).toString()) == 0 && aepMapNewPricingFee.get(legacyAdjustment) != null) {
					feeChargeSummaryFor6bdPercent( header,LEGACY_ADJUSTMENTS,aepMapNewFee.get(legacyAdjustment),aepMapNewFee.get(legacyAdjustment));
				}
				else if(!percentValue.equals(aepMapNewPricingFee.get(legacyAdjustment)) && Double.parseDouble(aepMapNewFee.get(legacyAdjustment).toString()) != 0)  {
					if(aepMapNewPricingFee.get(legacyAdjustment) == null && Double.parseDouble(aepMapCurrentFee.get(legacyAdjustment).toString()) == 0) 	{
						feeChargeSummaryFor6dPercent(header,LEGACY_ADJUSTMENTS,aepMapCurrentFee.get(legacyAdjustment),aepMapNewFee.get(legacyAdjustment));
					}
					else {
						feeChargeSummaryFor6dPercent(header,LEGACY_ADJUSTMENTS,aepMapCurrentFee.get(legacyAdjustment),aepMapNewFee.get(legacyAdjustment),aepMapNewFee.get(legacyAdjustment));
						}
					}
				else {
					feeChargeSummaryFor6dPercent( header,LEGACY_ADJUSTMENTS,aepMapCurrentFee.get(legacyAdjustment));
					}
				}
			
			// Dollar row with the same two layouts as the other dollar fees.
			if(Double.parseDouble(aepMapCurrentFee.get(contractLevelDetailedStatement).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(contractLevelDetailedStatement).toString()) != 0)	{
				if(aepMapNewPricingFee.get(contractLevelDetailedStatement) == null && Double.parseDouble(aepMapCurrentFee.get(contractLevelDetailedStatement).toString()) == 0) {
					feeChargeSummaryForDollar(header,CONTRACT_LEVEL_DETAILED_STATEMENT_FEE,aepMapCurrentFee.get(contractLevelDetailedStatement),aepMapNewFee.get(contractLevelDetailedStatement));
				}
				else {
					feeChargeSummaryForDollar(header,CONTRACT_LEVEL_DETAILED_STATEMENT_FEE,aepMapCurrentFee.get(contractLevelDetailedStatement),aepMapNewFee.get(contractLevelDetailedStatement),aepMapNewFee.get(contractLevelDetailedStatement));
				}
			}
					
			// Discontinuance(Backend) Charge
			
			
			if(Double.parseDouble(aepMapCurrentFee.get(discontiniousFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(discontiniousFee).toString()) != 0)	{
				// Discontinuance charge row, same three-branch pattern at six decimals, printed
				// among the charge rows before its year scale.
				if(Double.parseDouble(aepMapCurrentFee.get(discontiniousFee).toString()) == 0 && aepMapNewPricingFee.get(discontiniousFee) != null) {
					feeChargeSummaryFor6bdPercent( header,DISCONTINEOUS_CHARGE_,aepMapNewFee.get(discontiniousFee),aepMapNewFee.get(discontiniousFee));
				}
				else if(!percentValue.equals(aepMapNewPricingFee.get(discontiniousFee)) && Double.parseDouble(aepMapNewFee.get(discontiniousFee).toString()) != 0)  {
					if(aepMapNewPricingFee.get(discontiniousFee) == null && Double.parseDouble(aepMapCurrentFee.get(discontiniousFee).toString()) == 0) {
						feeChargeSummaryFor6dPercent( header,DISCONTINEOUS_CHARGE_,aepMapCurrentFee.get(discontiniousFee),aepMapNewFee.get(discontiniousFee));
					}
					else {
						feeChargeSummaryFor6dPercent( header,DISCONTINEOUS_CHARGE_,aepMapCurrentFee.get(discontiniousFee),aepMapNewFee.get(discontiniousFee),aepMapNewFee.get(discontiniousFee));
						}
					}
				else {
					feeChargeSummaryFor6dPercent( header,DISCONTINEOUS_CHARGE_,aepMapCurrentFee.get(discontiniousFee));
					}
				}
				
			// Always written, so a blank line separates the charge rows from what follows even
			// when no discontinuance scale is printed.
			header.append(LINE_BREAK);
			// The year table reuses the discontinuance row's condition; when newDiScale is null
			// only the label and column-heading rows appear.
			if( Double.parseDouble(aepMapCurrentFee.get(discontiniousFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(discontiniousFee).toString()) != 0) {
				
				header.append(getCsvString(DISCONTINEOUS_CHARGE_CHANGE)).append(COMMA).append(LINE_BREAK);
				header.append(getCsvString(YEAR)).append(COMMA);
				header.append(getCsvString( DI_CHARGE)).append(COMMA).append(LINE_BREAK);
				List<String> newDiScale = ipiHypotheticalVO.getNewDiScale();
				// Years are numbered by position in the list, starting at 1, not read from the
				// data; the first string is year 1.
				int i = 1 ;
        		String year;
				if( newDiScale != null )	{
					for (String inputDiScale : newDiScale) {
					         year = String.valueOf(i);
					   // Each scale string runs through the two-decimal pattern and is parsed back
					   // into a BigDecimal, so the formatter must return plain digits or the
					   // constructor throws NumberFormatException. A formatted 3.00 prints as 3
					   // with no percent sign, since the heading carries (%).
					   header.append(getCsvString(year)).append(COMMA).append(new BigDecimal(getFormatFee(inputDiScale)).stripTrailingZeros().toPlainString()).append(LINE_BREAK);
					   i++;
					}
				}
			}
				
		//	SALES AND SERVICE Charge 
			
			AdministrativeExpenseParameter.Charge deopsitBasedSerc = AdministrativeExpenseParameter.Charge.DEPOSIT_BASED_SERC;
			AdministrativeExpenseParameter.Charge depositBased2ndYearRecurring = AdministrativeExpenseParameter.Charge.DEPOSIT_BASED_2ND_YEAR_AND_RECURRING;
			AdministrativeExpenseParameter.Charge monthlyParticipantTpaFee = AdministrativeExpenseParameter.Charge.MONTHLY_TPA_PARTICIPANT_FEE;
			AdministrativeExpenseParameter.Charge assetbasedAllyear = AdministrativeExpenseParameter.Charge.ASSET_BASED_ALL_YEARS;
			// The variable named assetBased2ndYear holds the ASSET_BASED_SERC key; the row
			// labelled ASSET_BASED_2ND_YEAR reads assetbased2ndyearRecuurring instead.
			AdministrativeExpenseParameter.Charge assetBased2ndYear = AdministrativeExpenseParameter.Charge.ASSET_BASED_SERC;
			AdministrativeExpenseParameter.Charge assetbased2ndyearRecuurring = AdministrativeExpenseParameter.Charge.ASSET_BASED_2ND_YEAR_AND_RECURRING;
			AdministrativeExpenseParameter.Charge annualizedTpaAssetBasedFee = AdministrativeExpenseParameter.Charge.ANNUALIZED_TPA_ASSET_BASED_FEE;
			AdministrativeExpenseParameter.Charge annualizedTpaFee = AdministrativeExpenseParameter.Charge.ANNUALIZED_TPA_FEE;
			AdministrativeExpenseParameter.Charge annualizedRiaFee = AdministrativeExpenseParameter.Charge.ANNUALIZED_RIA_FEE;
		
			// The Sales and Service heading appears when any of these nine charges is non-zero in
			// the current or new map; the trustee fee has its own heading and is not part of this
			// check.
			if( Double.parseDouble(aepMapCurrentFee.get(deopsitBasedSerc).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(deopsitBasedSerc).toString()) != 0
				||Double.parseDouble(aepMapCurrentFee.get(depositBased2ndYearRecurring).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(depositBased2ndYearRecurring).toString()) != 0
				|| Double.parseDouble(aepMapCurrentFee.get(assetBased2ndYear).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(assetBased2ndYear).toString()) != 0
				||Double.parseDouble(aepMapCurrentFee.get(assetbased2ndyearRecuurring).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(assetbased2ndyearRecuurring).toString()) != 0
				|| Double.parseDouble(aepMapCurrentFee.get(assetbasedAllyear).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(assetbasedAllyear).toString()) != 0
				||Double.parseDouble(aepMapCurrentFee.get(monthlyParticipantTpaFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(monthlyParticipantTpaFee).toString()) != 0
				|| Double.parseDouble(aepMapCurrentFee.get(annualizedTpaAssetBasedFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(annualizedTpaAssetBasedFee).toString()) != 0
				||Double.parseDouble(aepMapCurrentFee.get(annualizedTpaFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(annualizedTpaFee).toString()) != 0
				|| Double.parseDouble(aepMapCurrentFee.get(annualizedRiaFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(annualizedRiaFee).toString()) != 0
				) {
							
				header.append(LINE_BREAK);
			  	header.append(getCsvString(SALES_SERVICE_CHARGES)).append(COMMA).append(LINE_BREAK);
			  	header.append(COMMA).append(getCsvString(CURRENT_PRICING)).append(COMMA);
				header.append(getCsvString(NEW_PRICING_REQUEST)).append(COMMA);
				header.append(getCsvString(FINAL_PRICING)).append(COMMA).append(LINE_BREAK);
			  }
			
			// Deposit-based SERC follows the three-branch percentage pattern at six decimals.
			if(Double.parseDouble(aepMapCurrentFee.get(deopsitBasedSerc).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(deopsitBasedSerc).toString()) != 0) {
			    if(Double.parseDouble(aepMapCurrentFee.get(deopsitBasedSerc).toString()) ==0 && aepMapNewPricingFee.get(deopsitBasedSerc) != null) {
					feeChargeSummaryFor6bdPercent(header,DEPOSIT_BASED_SERC,aepMapNewFee.get(deopsitBasedSerc),aepMapNewFee.get(deopsitBasedSerc));
			    }
			    else if(!percentValue.equals(aepMapNewPricingFee.get(deopsitBasedSerc)) && Double.parseDouble(aepMapNewFee.get(deopsitBasedSerc).toString()) != 0)  {
			    	if(aepMapNewPricingFee.get(deopsitBasedSerc) == null && Double.parseDouble(aepMapCurrentFee.get(deopsitBasedSerc).toString()) == 0) {
						feeChargeSummaryFor6dPercent(header,DEPOSIT_BASED_SERC,aepMapCurrentFee.get(deopsitBasedSerc),aepMapNewFee.get(deopsitBasedSerc));
			    	}
			    	else {
						feeChargeSummaryFor6dPercent(header,DEPOSIT_BASED_SERC,aepMapCurrentFee.get(deopsitBasedSerc),aepMapNewFee.get(deopsitBasedSerc),aepMapNewFee.get(deopsitBasedSerc));
			    		}
			    	}
			    else	{
			    	feeChargeSummaryFor6dPercent(header,DEPOSIT_BASED_SERC,aepMapCurrentFee.get(deopsitBasedSerc));
			    	}
			}
				
			// Three-decimal version of the pattern; the zero-current branch prints up to six
			// decimals because the 3bd helper uses the six-decimal wrapper.
			if(Double.parseDouble(aepMapCurrentFee.get(depositBased2ndYearRecurring).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(depositBased2ndYearRecurring).toString()) != 0) {
			if(Double.parseDouble(aepMapCurrentFee.get(depositBased2ndYearRecurring).toString()) == 0 && aepMapNewPricingFee.get(depositBased2ndYearRecurring) != null) {
					feeChargeSummaryFor3bdPercent(header,DEPOSIT_BASED_2ND_YEAR,aepMapNewFee.get(depositBased2ndYearRecurring),aepMapNewFee.get(depositBased2ndYearRecurring));
				}
				else if(!percentValue.equals(aepMapNewPricingFee.get(depositBased2ndYearRecurring)) && Double.parseDouble(aepMapNewFee.get(depositBased2ndYearRecurring).toString()) != 0)  {
					if(aepMapNewPricingFee.get(depositBased2ndYearRecurring) == null && Double.parseDouble(aepMapCurrentFee.get(depositBased2ndYearRecurring).toString()) == 0) {
						feeChargeSummaryFor3dPercent(header,DEPOSIT_BASED_2ND_YEAR,aepMapCurrentFee.get(depositBased2ndYearRecurring),aepMapNewFee.get(depositBased2ndYearRecurring));
					}
					else {
						feeChargeSummaryFor3dPercent(header,DEPOSIT_BASED_2ND_YEAR,aepMapCurrentFee.get(depositBased2ndYearRecurring),aepMapNewFee.get(depositBased2ndYearRecurring),aepMapNewFee.get(depositBased2ndYearRecurring));
					}
				}
				else	{
					feeChargeSummaryFor3dPercent(header,DEPOSIT_BASED_2ND_YEAR,aepMapCurrentFee.get(depositBased2ndYearRecurring));
				}
			}
			
			// Same three-decimal pattern, keyed by ASSET_BASED_SERC.
			if(Double.parseDouble(aepMapCurrentFee.get(assetBased2ndYear).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(assetBased2ndYear).toString()) != 0) 	{
				if(Double.parseDouble(aepMapCurrentFee.get(assetBased2ndYear).toString()) == 0 && aepMapNewPricingFee.get(assetBased2ndYear) != null) {
					feeChargeSummaryFor3bdPercent(header,ASSET_BASED_SERC,aepMapNewFee.get(assetBased2ndYear),aepMapNewFee.get(assetBased2ndYear));
				}
				else if(!percentValue.equals(aepMapNewPricingFee.get(assetBased2ndYear)) && Double.parseDouble(aepMapNewFee.get(assetBased2ndYear).toString()) != 0)  {
					if(aepMapNewPricingFee.get(assetBased2ndYear) == null && Double.parseDouble(aepMapCurrentFee.get(assetBased2ndYear).toString()) == 0) {
						feeChargeSummaryFor3dPercent(header,ASSET_BASED_SERC,aepMapCurrentFee.get(assetBased2ndYear),aepMapNewFee.get(assetBased2ndYear));
					}
					else {
						feeChargeSummaryFor3dPercent(header,ASSET_BASED_SERC,aepMapCurrentFee.get(assetBased2ndYear),aepMapNewFee.get(assetBased2ndYear),aepMapNewFee.get(assetBased2ndYear));
					}
				}
				else	{
					feeChargeSummaryFor3dPercent(header,ASSET_BASED_SERC,aepMapCurrentFee.get(assetBased2ndYear));
				}
			}
			
			// Same three-decimal pattern for the 2nd year and recurring asset-based charge.
			if(Double.parseDouble(aepMapCurrentFee.get(assetbased2ndyearRecuurring).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(assetbased2ndyearRecuurring).toString()) != 0) 	{
				if(Double.parseDouble(aepMapCurrentFee.get(assetbased2ndyearRecuurring).toString()) == 0 && aepMapNewPricingFee.get(assetbased2ndyearRecuurring) != null) {
					feeChargeSummaryFor3bdPercent(header,ASSET_BASED_2ND_YEAR,aepMapNewFee.get(assetbased2ndyearRecuurring),aepMapNewFee.get(assetbased2ndyearRecuurring));
				}
				else if(!percentValue.equals(aepMapNewPricingFee.get(assetbased2ndyearRecuurring)) && Double.parseDouble(aepMapNewFee.get(assetbased2ndyearRecuurring).toString()) != 0)  {
					if(aepMapNewPricingFee.get(assetbased2ndyearRecuurring) == null && Double.parseDouble(aepMapCurrentFee.get(assetbased2ndyearRecuurring).toString()) == 0) 	{
						feeChargeSummaryFor3dPercent(header,ASSET_BASED_2ND_YEAR,aepMapCurrentFee.get(assetbased2ndyearRecuurring),aepMapNewFee.get(assetbased2ndyearRecuurring));
					}
					else {
						feeChargeSummaryFor3dPercent(header,ASSET_BASED_2ND_YEAR,aepMapCurrentFee.get(assetbased2ndyearRecuurring),aepMapNewFee.get(assetbased2ndyearRecuurring),aepMapNewFee.get(assetbased2ndyearRecuurring));
					}
				}
				else		{
					feeChargeSummaryFor3dPercent(header,ASSET_BASED_2ND_YEAR,aepMapCurrentFee.get(assetbased2ndyearRecuurring));
				}
			}
			
			// Same three-decimal pattern for the all-years asset-based charge.
			if(Double.parseDouble(aepMapCurrentFee.get(assetbasedAllyear).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(assetbasedAllyear).toString()) != 0)	{
				if(Double.parseDouble(aepMapCurrentFee.get(assetbasedAllyear).toString()) == 0 && aepMapNewPricingFee.get(assetbasedAllyear) != null) {
					feeChargeSummaryFor3bdPercent(header,ASSET_BASED_ALL_YEARS,aepMapNewFee.get(assetbasedAllyear),aepMapNewFee.get(assetbasedAllyear));
				}
				else if(!percentValue.equals(aepMapNewPricingFee.get(assetbasedAllyear)) && Double.parseDouble(aepMapNewFee.get(assetbasedAllyear).toString()) != 0)  {
					if(aepMapNewPricingFee.get(assetbasedAllyear) == null && Double.parseDouble(aepMapCurrentFee.get(assetbasedAllyear).toString()) == 0) {
					feeChargeSummaryFor3dPercent(header,ASSET_BASED_ALL_YEARS,aepMapCurrentFee.get(assetbasedAllyear),aepMapNewFee.get(assetbasedAllyear));
				}
				else {
					
					feeChargeSummaryFor3dPercent(header,ASSET_BASED_ALL_YEARS,aepMapCurrentFee.get(assetbasedAllyear),aepMapNewFee.get(assetbasedAllyear),aepMapNewFee.get(assetbasedAllyear));
				}
			}
				else	{
					feeChargeSummaryFor3dPercent(header,ASSET_BASED_ALL_YEARS,aepMapCurrentFee.get(assetbasedAllyear));
				}
			}
			
				
			// Dollar row with the two layouts used by the other dollar fees.
			if(Double.parseDouble(aepMapCurrentFee.get(monthlyParticipantTpaFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(monthlyParticipantTpaFee).toString()) != 0) 	{
				if(aepMapNewPricingFee.get(monthlyParticipantTpaFee) == null && Double.parseDouble(aepMapCurrentFee.get(monthlyParticipantTpaFee).toString()) == 0) {
					feeChargeSummaryForDollar(header,MONTHLY_TPA_PARTICIPANT_FEE,aepMapCurrentFee.get(monthlyParticipantTpaFee),aepMapNewFee.get(monthlyParticipantTpaFee));
				}
				else {
					feeChargeSummaryForDollar(header,MONTHLY_TPA_PARTICIPANT_FEE,aepMapCurrentFee.get(monthlyParticipantTpaFee),aepMapNewFee.get(monthlyParticipantTpaFee),aepMapNewFee.get(monthlyParticipantTpaFee));
				}
			}
			
			// Same pattern at six decimals, apart from the explicit-zero test below.
			if(Double.parseDouble(aepMapCurrentFee.get(annualizedTpaAssetBasedFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(annualizedTpaAssetBasedFee).toString()) != 0)	{
				if(Double.parseDouble(aepMapCurrentFee.get(annualizedTpaAssetBasedFee).toString()) == 0 && aepMapNewPricingFee.get(annualizedTpaAssetBasedFee) != null) {
					feeChargeSummaryFor6bdPercent(header,ANNUALIZED_TPA_ASSET_BASED_FEES,aepMapNewFee.get(annualizedTpaAssetBasedFee),aepMapNewFee.get(annualizedTpaAssetBasedFee));
				}
				else if(!(zeroValue.equals(aepMapNewPricingFee.get(annualizedTpaAssetBasedFee))) && Double.parseDouble(aepMapNewFee.get(annualizedTpaAssetBasedFee).toString()) != 0) {
					if(aepMapNewPricingFee.get(annualizedTpaAssetBasedFee) == null && Double.parseDouble(aepMapCurrentFee.get(annualizedTpaAssetBasedFee).toString()) == 0) {
						feeChargeSummaryFor6dPercent(header,ANNUALIZED_TPA_ASSET_BASED_FEES,aepMapCurrentFee.get(annualizedTpaAssetBasedFee),aepMapNewFee.get(annualizedTpaAssetBasedFee));
					}
					else {
						feeChargeSummaryFor6dPercent(header,ANNUALIZED_TPA_ASSET_BASED_FEES,aepMapCurrentFee.get(annualizedTpaAssetBasedFee),aepMapNewFee.get(annualizedTpaAssetBasedFee),aepMapNewFee.get(annualizedTpaAssetBasedFee));
					}
				}
				else {
					feeChargeSummaryFor6dPercent(header,ANNUALIZED_TPA_ASSET_BASED_FEES,aepMapCurrentFee.get(annualizedTpaAssetBasedFee));
				}
			}
			
			// Annualized TPA fee follows the three-decimal pattern.
			if(Double.parseDouble(aepMapCurrentFee.get(annualizedTpaFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(annualizedTpaFee).toString()) != 0) 	{
				if(Double.parseDouble(aepMapCurrentFee.get(annualizedTpaFee).toString()) == 0 && aepMapNewPricingFee.get(annualizedTpaFee) != null) {
					feeChargeSummaryFor3bdPercent(header,ANNUALIZED_TPA_FEE,aepMapNewFee.get(annualizedTpaFee),aepMapNewFee.get(annualizedTpaFee));
				}
				else if( !(percentValue.equals(aepMapNewPricingFee.get(annualizedTpaFee))) && Double.parseDouble(aepMapNewFee.get(annualizedTpaFee).toString()) != 0) {
					if(aepMapNewPricingFee.get(annualizedTpaFee) == null && Double.parseDouble(aepMapCurrentFee.get(annualizedTpaFee).toString()) == 0) {
						feeChargeSummaryFor3dPercent(header,ANNUALIZED_TPA_FEE,aepMapCurrentFee.get(annualizedTpaFee),aepMapNewFee.get(annualizedTpaFee));
					}
					else {
						feeChargeSummaryFor3dPercent(header,ANNUALIZED_TPA_FEE,aepMapCurrentFee.get(annualizedTpaFee),aepMapNewFee.get(annualizedTpaFee),aepMapNewFee.get(annualizedTpaFee));
					}
				}
				else	   {
					feeChargeSummaryFor3dPercent(header,ANNUALIZED_TPA_FEE,aepMapCurrentFee.get(annualizedTpaFee));
				}
			}
			
			// Annualized RIA fee follows the three-decimal pattern.
			if(Double.parseDouble(aepMapCurrentFee.get(annualizedRiaFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(annualizedRiaFee).toString()) != 0) 	{
				if(Double.parseDouble(aepMapCurrentFee.get(annualizedRiaFee).toString()) == 0 && aepMapNewPricingFee.get(annualizedRiaFee) != null) {
					feeChargeSummaryFor3bdPercent(header,ANNUALIZED_RIA_FEE,aepMapNewFee.get(annualizedRiaFee),aepMapNewFee.get(annualizedRiaFee));
				}
				else if(!(percentValue.equals(aepMapNewPricingFee.get(annualizedRiaFee))) && Double.parseDouble(aepMapNewFee.get(annualizedRiaFee).toString()) != 0) 	{
					
					if(aepMapNewPricingFee.get(annualizedRiaFee) == null && Double.parseDouble(aepMapCurrentFee.get(annualizedRiaFee).toString()) == 0) {
						feeChargeSummaryFor3dPercent(header,ANNUALIZED_RIA_FEE,aepMapCurrentFee.get(annualizedRiaFee),aepMapNewFee.get(annualizedRiaFee));
					}
					else {
						feeChargeSummaryFor3dPercent(header,ANNUALIZED_RIA_FEE,aepMapCurrentFee.get(annualizedRiaFee),aepMapNewFee.get(annualizedRiaFee),aepMapNewFee.get(annualizedRiaFee));
					}
				}
				else	{
					feeChargeSummaryFor3dPercent(header,ANNUALIZED_RIA_FEE,aepMapCurrentFee.get(annualizedRiaFee));
				}
			}
			
			AdministrativeExpenseParameter.Charge annualizedTrusteeFee = AdministrativeExpenseParameter.Charge.ANNUALIZED_TRUSTEE_FEE;
			
			// The trustee fee gets its own section: each branch writes the Trustee Charges heading
			// and column row before the fee row, so the heading appears only when the row does.
			if(Double.parseDouble(aepMapCurrentFee.get(annualizedTrusteeFee).toString()) != 0|| Double.parseDouble(aepMapNewFee.get(annualizedTrusteeFee).toString()) != 0) {
				if(Double.parseDouble(aepMapCurrentFee.get(annualizedTrusteeFee).toString()) == 0 && aepMapNewPricingFee.get(annualizedTrusteeFee) != null) {
					header.append(LINE_BREAK).append(getCsvString(TRUSTEE_CHARGES)).append(COMMA).append(LINE_BREAK);
				    header.append(COMMA).append(getCsvString(CURRENT_PRICING)).append(COMMA);
				    header.append(getCsvString(NEW_PRICING_REQUEST)).append(COMMA);
				    header.append(getCsvString(FINAL_PRICING)).append(COMMA).append(LINE_BREAK);
				    feeChargeSummaryFor3bdPercent(header,ANNUALIZED_TRUSTEE_FEE,aepMapNewFee.get(annualizedTrusteeFee),aepMapNewFee.get(annualizedTrusteeFee));
				}
				else if( !(percentValue.equals(aepMapNewPricingFee.get(annualizedTrusteeFee))) && Double.parseDouble(aepMapNewFee.get(annualizedTrusteeFee).toString()) != 0) {
				
				    if(aepMapNewPricingFee.get(annualizedTrusteeFee) == null && Double.parseDouble(aepMapCurrentFee.get(annualizedTrusteeFee).toString()) == 0) {
					   header.append(LINE_BREAK).append(getCsvString(TRUSTEE_CHARGES)).append(COMMA).append(LINE_BREAK);
					   header.append(COMMA).append(getCsvString(CURRENT_PRICING)).append(COMMA);
					   header.append(getCsvString(NEW_PRICING_REQUEST)).append(COMMA);
					   header.append(getCsvString(FINAL_PRICING)).append(COMMA).append(LINE_BREAK);
					   feeChargeSummaryFor3dPercent(header,ANNUALIZED_TRUSTEE_FEE,aepMapCurrentFee.get(annualizedTrusteeFee),aepMapNewFee.get(annualizedTrusteeFee));
				    }
				    else {
					   header.append(LINE_BREAK).append(getCsvString(TRUSTEE_CHARGES)).append(COMMA).append(LINE_BREAK);
					   header.append(COMMA).append(getCsvString(CURRENT_PRICING)).append(COMMA);
					   header.append(getCsvString(NEW_PRICING_REQUEST)).append(COMMA);
					   header.append(getCsvString(FINAL_PRICING)).append(COMMA).append(LINE_BREAK);
					   feeChargeSummaryFor3dPercent(header,ANNUALIZED_TRUSTEE_FEE,aepMapCurrentFee.get(annualizedTrusteeFee),aepMapNewFee.get(annualizedTrusteeFee),aepMapNewFee.get(annualizedTrusteeFee));
				    }
			    }
			    else	   {
				     header.append(LINE_BREAK).append(getCsvString(TRUSTEE_CHARGES)).append(COMMA).append(LINE_BREAK);
				     header.append(COMMA).append(getCsvString(CURRENT_PRICING)).append(COMMA);
				     header.append(getCsvString(NEW_PRICING_REQUEST)).append(COMMA);
				     header.append(getCsvString(FINAL_PRICING)).append(COMMA).append(LINE_BREAK);
				     feeChargeSummaryFor3dPercent(header,ANNUALIZED_TRUSTEE_FEE,aepMapCurrentFee.get(annualizedTrusteeFee));
			    }
		    }
				
				      
			// Blank line before the summary, written for every report.
			header.append(LINE_BREAK);
			
		      // The summary has two value columns, Current pricing and New pricing, unlike the
		      // three-column sections above.
		      header.append(getCsvString(SUMMARY_NEW_IPI_CHARGE)).append(COMMA).append(LINE_BREAK);
		      header.append(COMMA).append(getCsvString(CURRENT_PRICING)).append(COMMA);
		      header.append(getCsvString(NEW_PRICING)).append(COMMA).append(LINE_BREAK);
		      
		      // Summary values come from two maps keyed by AdministrativeExpense; the percentage
		      // rows call toString() on each lookup, so those expenses must be present in both
		      // maps.
		      Map<AdministrativeExpense,BigDecimal> currentFeeMap = ipiHypotheticalVO.getCurrentSummary();
		      Map<AdministrativeExpense,BigDecimal> newFeeMap = ipiHypotheticalVO.getNewSummary();
		      
		      AdministrativeExpense JhRecordKeeping = AdministrativeExpense.JH_ASSET_BASED_RECORDKEEPING_CHARGE;
		      // Four cases choose the recordkeeping percentage row: current zero and new non-zero
		      // gives 0% then new; both zero gives 0% twice; new zero gives current then 0%;
		      // otherwise current then new. Values use the two-decimal pattern and are stripped,
		      // so a formatted 0.50 prints as 0.5%.
		      if( Double.parseDouble(currentFeeMap.get(JhRecordKeeping).toString()) == 0 && Double.parseDouble(newFeeMap.get(JhRecordKeeping).toString()) != 0 ) {
		    	  feeChargeSummarySectionForPercentage(header,JH_RECORDKEEPING_CHARGES,newFeeMap.get(JhRecordKeeping));
		      }
		      else if(Double.parseDouble(currentFeeMap.get(JhRecordKeeping).toString()) == 0 && Double.parseDouble(newFeeMap.get(JhRecordKeeping).toString()) == 0 ) {
		    	  feeChargeSummarySectionForPercent(header,JH_RECORDKEEPING_CHARGES);
		       }
		       else if(Double.parseDouble(newFeeMap.get(JhRecordKeeping).toString()) == 0  ) {
		    	   feeChargeSummarySectionForPercent(header,JH_RECORDKEEPING_CHARGES,currentFeeMap.get(JhRecordKeeping));
		       }
		       else	{
		    	 feeChargeSummarySectionForPercent(header,JH_RECORDKEEPING_CHARGES,currentFeeMap.get(JhRecordKeeping),newFeeMap.get(JhRecordKeeping));
		        }
		        
		        AdministrativeExpense participantRecordCharge = AdministrativeExpense.JH_PARTICIPANT_BASED_RECORDKEEPING_CHARGE;
		        // Dollar summary rows have no zero branches; both values go through the
		        // two-decimal pattern and stripTrailingZeros, so a formatted 25.00 prints as $25,
		        // unlike the dollar fee rows above, which keep trailing zeros.
		        feeChargeSummarySectionForDollar(header,JH_RECORDKEEPING_CHARGE,currentFeeMap.get(participantRecordCharge),newFeeMap.get(participantRecordCharge));
		        
		        AdministrativeExpense detailedCharge = AdministrativeExpense.JH_DETAILED_STATEMENT_CHARGE;
		        feeChargeSummarySectionForDollar(header,JH_DETAILED_STATEMENT_CHARGE,currentFeeMap.get(detailedCharge),newFeeMap.get(detailedCharge));
		        
		        AdministrativeExpense assetSaleServiceCharge = AdministrativeExpense.ASSET_BASED_SALES_AND_SERVICE_CHARGE;
		        // Same four-case choice as the recordkeeping percentage row.
		        if(  Double.parseDouble(currentFeeMap.get(assetSaleServiceCharge).toString()) == 0 && Double.parseDouble(newFeeMap.get(assetSaleServiceCharge).toString()) != 0) {
		        	feeChargeSummarySectionForPercentage(header,SALES_SERVICE_CHARGE,newFeeMap.get(assetSaleServiceCharge));
		        }
		        else if(  Double.parseDouble(currentFeeMap.get(assetSaleServiceCharge).toString()) == 0 && Double.parseDouble(newFeeMap.get(assetSaleServiceCharge).toString()) == 0) {
		        	feeChargeSummarySectionForPercent(header,SALES_SERVICE_CHARGE);
		        }
		        else if(  Double.parseDouble(newFeeMap.get(assetSaleServiceCharge).toString()) == 0) {
		        	feeChargeSummarySectionForPercent(header,SALES_SERVICE_CHARGE,currentFeeMap.get(assetSaleServiceCharge));
		        }
		        else {
		        	feeChargeSummarySectionForPercent(header,SALES_SERVICE_CHARGE,currentFeeMap.get(assetSaleServiceCharge),newFeeMap.get(assetSaleServiceCharge));
		        }
		        AdministrativeExpense participantSaleServiceCharge = AdministrativeExpense.PARTICIPANT_BASED_SALES_AND_SERVICE_CHARGE;
		        feeChargeSummarySectionForDollar(header,SALES_AND_SERVICE_CHARGE,currentFeeMap.get(participantSaleServiceCharge),newFeeMap.get(participantSaleServiceCharge));
		        
		        // Same four-case choice for the trustee percentage.
		        AdministrativeExpense trusteeCharge = AdministrativeExpense.ASSET_BASED_TRUSTEE_CHARGE;
		        if( Double.parseDouble(currentFeeMap.get(trusteeCharge).toString()) == 0  && Double.parseDouble(newFeeMap.get(trusteeCharge).toString()) != 0 ) {
		        	feeChargeSummarySectionForPercentage(header,TRUSTEE_CHARGE,newFeeMap.get(trusteeCharge));
		        }
		        else if( Double.parseDouble(currentFeeMap.get(trusteeCharge).toString()) == 0  && Double.parseDouble(newFeeMap.get(trusteeCharge).toString()) == 0 ) {
		        	feeChargeSummarySectionForPercent(header,TRUSTEE_CHARGE);
                }
		        else if(Double.parseDouble(newFeeMap.get(trusteeCharge).toString()) == 0 ) {
		        	feeChargeSummarySectionForPercent(header,TRUSTEE_CHARGE,currentFeeMap.get(trusteeCharge));
		        }
		        else   {
		        	feeChargeSummarySectionForPercent(header,TRUSTEE_CHARGE,currentFeeMap.get(trusteeCharge),newFeeMap.get(trusteeCharge));
		        }
		        
	}
				
	
	/**
	 * Wraps the value's toString() in double quotes so commas inside labels or names stay in one
	 * cell; null yields an empty string, leaving the cell blank.
	 */
	private static String getCsvString(Object s) {
		if (s == null) {
			return "";
		} else {
			return "\"" + s.toString() + "\"";
		}
	}
	
	/**
	 * Two-decimal wrapper around NumberRender.formatByPattern. Most callers feed its result to new
	 * BigDecimal(String), so it must return digits with an optional sign and point and no grouping
	 * separators, or those calls throw NumberFormatException.
	 */
	private static String getFormatFee(Object s) {
		
		return NumberRender.formatByPattern(s , FORMAT_TWO_DECIMALS, DECIMAL_ZERO, 2, 4);
	}
	/**
	 * Three-decimal wrapper with pattern 0.000 and the integer 3; its callers also parse the
	 * result back into a BigDecimal.
	 */
	private static String getFormatFeefor3d(Object s) {
		
		return NumberRender.formatByPattern(s , FORMAT_THREE_DECIMAL, DECIMAL_THREE, 3, 4);
	}
	
	/**
	 * Four-decimal wrapper, used only by the two- and three-value annualized participant fee
	 * helpers.
	 */
	private static String getFormatFeefor4d(Object s) {
		
		return NumberRender.formatByPattern(s , FORMAT_FOUR_DECIMALS, DECIMAL_FOUR, 4, 4);
		
	}
	
	/**
	 * Six-decimal wrapper; besides the 6d helpers it serves the 3bd, 4bd and one-value 3d and 4d
	 * helpers.
	 */
	private static String getFormatFeefor6d(Object s) {
		
		return NumberRender.formatByPattern(s , FORMAT_SIX_DECIMALS, DECIMAL_SIX, 6, 4);
		
		
	}
	
	/* Summary of Changes Requested common method */
	
	
	private static final void feeChargeSummary(StringBuffer header,  String feeTypes, String currentFees,String newPricingFees,String newFees) {
		// Writes a recovery-method row of four quoted text cells; the trailing comma before
		// LINE_BREAK leaves an empty last field, as in every row helper here.
		header.append(getCsvString(feeTypes)).append(COMMA);
		header.append(getCsvString(currentFees)).append(COMMA);
		header.append(getCsvString(newPricingFees)).append(COMMA);
		header.append(getCsvString(newFees)).append(COMMA).append(LINE_BREAK);
	}
	/* John Hancock Charge common method */
	private static final void feeChargeSummaryForDollar(StringBuffer header,  String feeTypes, BigDecimal currentFees,BigDecimal newPricingFees,BigDecimal newFees) {
		// Three-value dollar row: a dollar sign sits before each number outside any quotes, and
		// the BigDecimal built from the formatted text is appended via toString, so a formatted
		// 25.00 prints as $25.00.
		header.append(getCsvString(feeTypes)).append(COMMA).append("$");
		header.append(new BigDecimal(getFormatFee(currentFees))).append(COMMA).append("$");
		header.append(new BigDecimal(getFormatFee(newPricingFees))).append(COMMA).append("$");
		header.append(new BigDecimal(getFormatFee(newFees))).append(COMMA).append(LINE_BREAK);
	}
	
	/**
	 * Two-value dollar row: the request cell is a bare dash with no dollar sign.
	 */
	private static final void feeChargeSummaryForDollar(StringBuffer header,  String feeTypes, BigDecimal currentFees,BigDecimal newFees) {
		header.append(getCsvString(feeTypes)).append(COMMA).append("$");
		header.append(new BigDecimal(getFormatFee(currentFees))).append(COMMA).append("-").append(COMMA).append("$");
		header.append(new BigDecimal(getFormatFee(newFees))).append(COMMA).append(LINE_BREAK);
	}
	
	
	/* Asset Charge common method */
	private static final void feeChargeSummaryFor3dPercent(StringBuffer header,  String feeTypes, BigDecimal currentFees,BigDecimal newPricingFees,BigDecimal newFees) {
		// Three-decimal percentage row: each value is formatted, parsed back, stripped of trailing
		// zeros and printed in plain notation with a percent sign, so a formatted 0.150 becomes
		// 0.15%.
		header.append(getCsvString(feeTypes)).append(COMMA);
		header.append(new BigDecimal(getFormatFeefor3d(currentFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA);
		header.append(new BigDecimal(getFormatFeefor3d(newPricingFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA);
		header.append(new BigDecimal(getFormatFeefor3d(newFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA).append(LINE_BREAK);
	}
	
	/**
	 * Three-decimal row with a dash in the request cell.
	 */
	private static final void feeChargeSummaryFor3dPercent(StringBuffer header,  String feeTypes, BigDecimal currentFees,BigDecimal newFees) {
		header.append(getCsvString(feeTypes)).append(COMMA);
		header.append(new BigDecimal(getFormatFeefor3d(currentFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA).append("-").append(COMMA);
		header.append(new BigDecimal(getFormatFeefor3d(newFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA).append(LINE_BREAK);
	}
	
	/**
	 * Four-decimal three-value row; a formatted 0.2500 prints as 0.25%.
	 */
	private static final void feeChargeSummaryFor4dPercent(StringBuffer header,  String feeTypes, BigDecimal currentFees,BigDecimal newPricingFees,BigDecimal newFees) {
		header.append(getCsvString(feeTypes)).append(COMMA);
		header.append(new BigDecimal(getFormatFeefor4d(currentFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA);
		header.append(new BigDecimal(getFormatFeefor4d(newPricingFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA);
		header.append(new BigDecimal(getFormatFeefor4d(newFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA).append(LINE_BREAK);
	}
	
	/**
	 * Four-decimal row with a dash in the request cell.
	 */
	private static final void feeChargeSummaryFor4dPercent(StringBuffer header,  String feeTypes, BigDecimal currentFees,BigDecimal newFees) {
		header.append(getCsvString(feeTypes)).append(COMMA);
		header.append(new BigDecimal(getFormatFeefor4d(currentFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA).append("-").append(COMMA);
		header.append(new BigDecimal(getFormatFeefor4d(newFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA).append(LINE_BREAK);
	}
	
	/**
	 * Six-decimal three-value row, also used with roundValue for the Blended Asset Charge zero
	 * cases.
	 */
	private static final void feeChargeSummaryFor6dPercent(StringBuffer header,  String feeTypes, BigDecimal currentFees,BigDecimal newPricingFees,BigDecimal newFees) {
		header.append(getCsvString(feeTypes)).append(COMMA);
		header.append(new BigDecimal(getFormatFeefor6d(currentFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA);
		header.append(new BigDecimal(getFormatFeefor6d(newPricingFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA);
		header.append(new BigDecimal(getFormatFeefor6d(newFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA).append(LINE_BREAK);
	}
	
	/**
	 * Six-decimal row with a dash in the request cell.
	 */
	private static final void feeChargeSummaryFor6dPercent(StringBuffer header,  String feeTypes, BigDecimal currentFees,BigDecimal newFees) {
		header.append(getCsvString(feeTypes)).append(COMMA);
		header.append(new BigDecimal(getFormatFeefor6d(currentFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA).append("-").append(COMMA);
		header.append(new BigDecimal(getFormatFeefor6d(newFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA).append(LINE_BREAK);
	}
	
						/*Zero cases*/
	
	private static final void feeChargeSummaryFor6bdPercent(StringBuffer header,  String feeTypes, BigDecimal newPricingFees,BigDecimal newFees) {
		// Writes a literal 0% as the current cell without formatting, then request and final at
		// six decimals; callers pass the new fee value for both.
		header.append(getCsvString(feeTypes)).append(COMMA).append("0").append("%").append(COMMA);
		header.append(new BigDecimal(getFormatFeefor6d(newPricingFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA);
		header.append(new BigDecimal(getFormatFeefor6d(newFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA).append(LINE_BREAK);
	}
	
	/**
	 * Produces the same cells as feeChargeSummaryFor6bdPercent, since it also formats with the
	 * six-decimal wrapper.
	 */
	private static final void feeChargeSummaryFor4bdPercent(StringBuffer header,  String feeTypes, BigDecimal newPricingFees,BigDecimal newFees) {
		header.append(getCsvString(feeTypes)).append(COMMA).append("0").append("%").append(COMMA);
		header.append(new BigDecimal(getFormatFeefor6d(newPricingFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA);
		header.append(new BigDecimal(getFormatFeefor6d(newFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA).append(LINE_BREAK);
	}
	/**
	 * Also identical in output to feeChargeSummaryFor6bdPercent, formatting at six decimals.
	 */
	private static final void feeChargeSummaryFor3bdPercent(StringBuffer header,  String feeTypes, BigDecimal newPricingFees,BigDecimal newFees) {
		header.append(getCsvString(feeTypes)).append(COMMA).append("0").append("%").append(COMMA);
		header.append(new BigDecimal(getFormatFeefor6d(newPricingFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA);
		header.append(new BigDecimal(getFormatFeefor6d(newFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA).append(LINE_BREAK);
	}
	
	
	/**
	 * One-value row: current at six decimals, then literal 0% for request and final, used when the
	 * request is exactly zero or the new value is zero.
	 */
	private static final void feeChargeSummaryFor3dPercent(StringBuffer header,  String feeTypes, BigDecimal currentFees) {
		header.append(getCsvString(feeTypes)).append(COMMA);
		header.append(new BigDecimal(getFormatFeefor6d(currentFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA);
		header.append("0").append("%").append(COMMA).append("0").append("%").append(COMMA).append(LINE_BREAK);
	}
	
	/**
	 * Same output as the other one-value helpers, formatting the current value at six decimals.
	 */
	private static final void feeChargeSummaryFor4dPercent(StringBuffer header,  String feeTypes, BigDecimal currentFees) {
		header.append(getCsvString(feeTypes)).append(COMMA);
		header.append(new BigDecimal(getFormatFeefor6d(currentFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA);
		header.append("0").append("%").append(COMMA).append("0").append("%").append(COMMA).append(LINE_BREAK);
	}
	
	/**
	 * One-value row at six decimals with 0% request and final cells.
	 */
	private static final void feeChargeSummaryFor6dPercent(StringBuffer header,  String feeTypes, BigDecimal currentFees) {
		header.append(getCsvString(feeTypes)).append(COMMA);
		header.append(new BigDecimal(getFormatFeefor6d(currentFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA);
		header.append("0").append("%").append(COMMA).append("0").append("%").append(COMMA).append(LINE_BREAK);
	}
	
	/**
	 * Summary dollar row: both values use the two-decimal pattern, are stripped of trailing zeros
	 * and printed plainly after a dollar sign outside quotes.
	 */
	private static final void feeChargeSummarySectionForDollar(StringBuffer header,  String feeTypes, BigDecimal currentFees,BigDecimal newFees) {
		header.append(getCsvString(feeTypes)).append(COMMA).append("$");
		header.append(new BigDecimal(getFormatFee(currentFees)).stripTrailingZeros().toPlainString()).append(COMMA);
		header.append("$").append(new BigDecimal(getFormatFee(newFees)).stripTrailingZeros().toPlainString()).append(COMMA).append(LINE_BREAK);
	}
	
	/**
	 * Summary percentage row with both values shown.
	 */
	private static final void feeChargeSummarySectionForPercent(StringBuffer header,  String feeTypes, BigDecimal currentFees,BigDecimal newFees) {
		header.append(getCsvString(feeTypes)).append(COMMA);
		header.append(new BigDecimal(getFormatFee(currentFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA);
		header.append(new BigDecimal(getFormatFee(newFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA).append(LINE_BREAK);
	}
	
	/**
	 * Summary percentage row whose new value is written as a literal 0%.
	 */
	private static final void feeChargeSummarySectionForPercent(StringBuffer header,  String feeTypes, BigDecimal currentFees) {
		header.append(getCsvString(feeTypes)).append(COMMA);
		header.append(new BigDecimal(getFormatFee(currentFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA);
		header.append("0").append("%").append(COMMA).append(LINE_BREAK);
	}
	
	/**
	 * Summary percentage row whose current value is written as 0%, used when only the new value is
	 * non-zero.
	 */
	private static final void feeChargeSummarySectionForPercentage(StringBuffer header,  String feeTypes, BigDecimal newFees) {
		header.append(getCsvString(feeTypes)).append(COMMA);	
		header.append("0").append("%").append(COMMA);
		header.append(new BigDecimal(getFormatFee(newFees)).stripTrailingZeros().toPlainString()).append("%").append(COMMA).append(LINE_BREAK);
	}
	
	/**
	 * Summary percentage row with both cells 0%, written without reading any value.
	 */
	private static final void feeChargeSummarySectionForPercent(StringBuffer header,  String feeTypes) {
		header.append(getCsvString(feeTypes)).append(COMMA);
		header.append("0").append("%").append(COMMA).append("0").append("%").append(COMMA).append(LINE_BREAK);
	}
}
