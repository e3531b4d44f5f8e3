package com.teldelor.pension.service.fee.util;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.cache.FundFeeTable;
import com.teldelor.pension.service.fee.dao.ContractFeeDao;
import com.teldelor.pension.service.fee.util.Constants.SENDServiceItem;
import com.teldelor.pension.service.fee.util.ContractRecordKeepingCharges.BusinessParameterUtility;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpense;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameter;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameterMap;
import com.teldelor.pension.service.fee.valueobject.ClassType;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.DiscontinuaceFee;
import com.teldelor.pension.service.fee.valueobject.FundChangeData;
import com.teldelor.pension.service.fee.valueobject.FundFee;
import com.teldelor.pension.util.FeeUtility;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;

/**
 * Static utility class containing methods related to fee management module:
 * amount tests, look-ups in fee tables, the business parameter dates that
 * switch fee calculations (alignment, class zero phase two), and the
 * comparisons that tell whether fees changed. The amount helpers
 * (isAmountGreaterThanZero, getAmountValue, getAmountValueWithZero, ...) are
 * those of {@link FeeUtility}.
 */
public class FeeUtil extends FeeUtility {

	private static final Logger logger = Logger.getLogger(FeeUtil.class);

	/**
	 * Business parameter with the date the class zero phase two release took
	 * effect, as yyyy-MM-dd.
	 */
	public static final String CLASS_ZERO_PHASE2_RELEASE_DATE = "CLASS_ZERO_PHASE2_RELEASE_DATE";

	/**
	 * Business parameter with the fund ids of the GIFL version 1 and 2 funds,
	 * separated by commas.
	 */
	public static final String GIFL_VERSION1AND2_FUNDS_PARAM = "GIFL_VERSION1AND2_FUNDS";

	/**
	 * Format of the date business parameters.
	 */
	private static final String BUSINESS_PARAM_DATE_FORMAT = "yyyy-MM-dd";

	/**
	 * Last contract year of an open-ended discontinuance charge band.
	 */
	private static final int OPEN_ENDED_YEAR = 999;

	/**
	 * Fund ids of the GIFL version 1 and 2 funds, which keep the contract fund
	 * name. Read from the business parameter GIFL_VERSION1AND2_FUNDS on first
	 * use; a parameter that cannot be read gives no funds, and is read again on
	 * the next use.
	 */
	public static final Set<String> GIFL_VERSION1AND2_FUNDS = new AbstractSet<String>() {
		private volatile Set<String> funds;

		private Set<String> getFunds() {
			Set<String> result = funds;
			if (result == null) {
				try {
					String value = EnvironmentServiceDelegate.getInstance().getBusinessParam(
							GIFL_VERSION1AND2_FUNDS_PARAM);
					result = new HashSet<String>();
					String[] ids = StringUtils.split(value, ", ");
					for (int i = 0; ids != null && i < ids.length; i++) {
						result.add(ids[i]);
					}
					result = Collections.unmodifiableSet(result);
					funds = result;
				} catch (SystemException e) {
					logger.error("Cannot read business param " + GIFL_VERSION1AND2_FUNDS_PARAM, e);
					return Collections.emptySet();
				}
			}
			return result;
		}

		public Iterator<String> iterator() {
			return getFunds().iterator();
		}

		public int size() {
			return getFunds().size();
		}

		public boolean contains(Object o) {
			return getFunds().contains(o);
		}
	};

	/**
	 * Reads the business parameters from the environment service.
	 */
	private static final BusinessParameterUtility ENVIRONMENT_PARAMS = new BusinessParameterUtility() {
		public String getBusinessParam(String paramName) throws SystemException {
			return EnvironmentServiceDelegate.getInstance().getBusinessParam(paramName);
		}
	};

	/**
	 * compareTo ignores scale, so 0.00 counts as zero. A null amount is not
	 * zero.
	 */
	public static boolean isAmountEqualToZero(BigDecimal value) {
		return value != null && value.compareTo(BigDecimal.ZERO) == 0;
	}

	/**
	 * Returns the sales and service fee (class type) of the contract's class.
	 * 
	 * @return the class type with the class id of the contract class, or null
	 *         when there is none.
	 */
	public static ClassType getSsfFee(List<ClassType> classTypes, ContractClass contractClass) {
		if (classTypes == null || contractClass == null) {
			return null;
		}
		for (ClassType classType : classTypes) {
			if (StringUtils.equals(StringUtils.trim(classType.getClassId()),
					StringUtils.trim(contractClass.getClassId()))) {
				return classType;
			}
		}
		return null;
	}

	/**
	 * Returns the TPA forum compensation, from the business parameter
	 * TPA_FORUM_COMPENSATION; zero for bundled GA contracts.
	 * 
	 * @throws SystemException
	 *             when the parameter is not a number (for bundled contracts
	 *             too).
	 */
	public static BigDecimal getTpaForumCompensation(BusinessParameterUtility utility,
			boolean isBundledContract) throws SystemException {
		String fee = utility.getBusinessParam(Constants.TPA_FORUM_COMPENSATION);
		if (!NumberUtils.isNumber(fee)) {
			throw new SystemException("Invalid Business Param - "
					+ Constants.TPA_FORUM_COMPENSATION + ": " + fee);
		}
		if (isBundledContract) {
			return BigDecimal.ZERO;
		}
		return new BigDecimal(fee);
	}

	/**
	 * Returns the asset allocation fund factor, from the business parameter
	 * AA_FUND_FACTOR: the weight of the asset allocation funds in the average
	 * fund rates of a contract with both kinds of funds.
	 * 
	 * @throws SystemException
	 *             when the parameter is not a number.
	 */
	public static BigDecimal getAssetAllocationFundFactorBusinessParam() throws SystemException {
		String factor = ENVIRONMENT_PARAMS.getBusinessParam(Constants.AA_FUND_FACTOR);
		if (!NumberUtils.isNumber(factor)) {
			throw new SystemException("Invalid Business Param - " + Constants.AA_FUND_FACTOR
					+ ": " + factor);
		}
		return new BigDecimal(factor);
	}

	/**
	 * @return true when the date is before the fee alignment effective date
	 *         (business parameter ALIGNMENT_EFFECTIVE_DATE).
	 */
	public static boolean isPreAlignmentDate(Date asOfDate, BusinessParameterUtility utility)
			throws SystemException {
		return asOfDate.before(getBusinessParamDate(utility, Constants.ALIGNMENT_EFFECTIVE_DATE));
	}

	/**
	 * Same as {@link #isPreAlignmentDate(Date, BusinessParameterUtility)},
	 * with the parameter read from the environment service.
	 */
	public static boolean isPreAlignmentDate(Date asOfDate) throws SystemException {
		return isPreAlignmentDate(asOfDate, ENVIRONMENT_PARAMS);
	}

	/**
	 * @return the date the class zero phase two release took effect (business
	 *         parameter CLASS_ZERO_PHASE2_RELEASE_DATE).
	 */
	public static Date getClassZeroPhase2ReleaseDate(BusinessParameterUtility utility)
			throws SystemException {
		return getBusinessParamDate(utility, CLASS_ZERO_PHASE2_RELEASE_DATE);
	}

	/**
	 * @return true when the date is before the class zero phase two release
	 *         date.
	 */
	public static boolean isPreClassZeroPhaseTwo(Date asOfDate, BusinessParameterUtility utility)
			throws SystemException {
		return asOfDate.before(getClassZeroPhase2ReleaseDate(utility));
	}

	/**
	 * Same as {@link #isPreClassZeroPhaseTwo(Date, BusinessParameterUtility)},
	 * with the parameter read from the environment service.
	 */
	public static boolean isPreClassZeroPhaseTwo(Date asOfDate) throws SystemException {
		return isPreClassZeroPhaseTwo(asOfDate, ENVIRONMENT_PARAMS);
	}

	/**
	 * Reads a yyyy-MM-dd business parameter as midnight of that day.
	 * 
	 * @throws SystemException
	 *             when the parameter is blank or not a date.
	 */
	private static Date getBusinessParamDate(BusinessParameterUtility utility, String paramName)
			throws SystemException {
		String value = utility.getBusinessParam(paramName);
		if (StringUtils.isBlank(value)) {
			throw new SystemException("Invalid Business Param " + paramName + ": " + value);
		}
		try {
			SimpleDateFormat format = new SimpleDateFormat(BUSINESS_PARAM_DATE_FORMAT);
			format.setLenient(false);
			return format.parse(value.trim());
		} catch (ParseException e) {
			throw new SystemException(e, "Invalid Business Param " + paramName + ": " + value);
		}
	}

	/**
	 * @return the fee of the fund with the fund code, or null when the list
	 *         has none.
	 */
	public static FundFee getFundFee(List<FundFee> fundFees, String fundCd) {
		if (fundFees == null) {
			return null;
		}
		for (FundFee fundFee : fundFees) {
			if (StringUtils.equals(StringUtils.trim(fundFee.getFundCd()), StringUtils.trim(fundCd))) {
				return fundFee;
			}
		}
		return null;
	}

	/**
	 * Finds the investment id of a fund code.
	 * 
	 * @param availableFunds
	 *            fund details by investment id, each a list whose first
	 *            element is the fund code (FundFeeDao.getFundCdForInvestmentIds).
	 * @return the investment id, or null when no fund has the code.
	 */
	public static String getFundInvestmentId(Map<String, List<Object>> availableFunds, String fundCode) {
		if (availableFunds == null) {
			return null;
		}
		for (Map.Entry<String, List<Object>> entry : availableFunds.entrySet()) {
			List<Object> fundDetail = entry.getValue();
			if (fundDetail != null && !fundDetail.isEmpty()
					&& StringUtils.equals(StringUtils.trim((String) fundDetail.get(0)),
							StringUtils.trim(fundCode))) {
				return entry.getKey();
			}
		}
		return null;
	}

	/**
	 * @return the footnote markers of the fund (at most one), empty when the
	 *         fund has none.
	 */
	public static List<String> getFootnoteMarkers(String fundId, Map<String, String> footnotes) {
		List<String> markers = new ArrayList<String>();
		if (footnotes != null) {
			String marker = footnotes.get(fundId);
			if (StringUtils.isNotBlank(marker)) {
				markers.add(marker.trim());
			}
		}
		return markers;
	}

	/**
	 * Compares the fund fees effective on two dates.
	 * 
	 * @return one entry for each fund whose fees (expense ratio, AMC or JH
	 *         revenue rate) or redemption fee terms changed from the previous
	 *         to the current date; a fund new on the current date counts as
	 *         changed. Empty when there is no previous date.
	 */
	public static List<FundChangeData> getModifiedFunds(Date currentAsOfDate, Date previousAsOfDate)
			throws SystemException {
		List<FundChangeData> modified = new ArrayList<FundChangeData>();
		if (currentAsOfDate == null || previousAsOfDate == null) {
			return modified;
		}
		List<FundFee> currentFees = FundFeeTable.getInstance().get(currentAsOfDate);
		List<FundFee> previousFees = FundFeeTable.getInstance().get(previousAsOfDate);
		if (currentFees == null) {
			return modified;
		}
		for (FundFee current : currentFees) {
			FundFee previous = getFundFee(previousFees, current.getFundCd());
			boolean feeChanged;
			boolean redemptionFeeChanged;
			if (previous == null) {
				feeChanged = true;
				redemptionFeeChanged = current.getTradingRate() != null;
			} else {
				feeChanged = !isSameAmount(current.getFerRate(), previous.getFerRate())
						|| !isSameAmount(current.getAmcRate(), previous.getAmcRate())
						|| !isSameAmount(current.getJhRate(), previous.getJhRate());
				redemptionFeeChanged = !isSameAmount(current.getTradingRate(), previous.getTradingRate())
						|| !isSameAmount(current.getTradingThresholdAmt(), previous.getTradingThresholdAmt())
						|| !ObjectUtils.equals(current.getHoldPeriodPurchaseEffDate(),
								previous.getHoldPeriodPurchaseEffDate())
						|| !ObjectUtils.equals(current.getQualifyingPeriodDayCount(),
								previous.getQualifyingPeriodDayCount())
						|| !StringUtils.equals(current.getQualifyingPeriodDayTypeCd(),
								previous.getQualifyingPeriodDayTypeCd())
						|| !StringUtils.equals(current.getTradingActivityMethodCd(),
								previous.getTradingActivityMethodCd());
			}
			if (feeChanged || redemptionFeeChanged) {
				modified.add(new FundChangeData(current.getFundCd(), feeChanged, redemptionFeeChanged));
			}
		}
		return modified;
	}

	/**
	 * @return the change data of the fund, or null when the fund is not among
	 *         the modified funds.
	 */
	public static FundChangeData isFundModified(String fundCd, List<FundChangeData> modifiedFunds) {
		if (modifiedFunds == null) {
			return null;
		}
		for (FundChangeData change : modifiedFunds) {
			if (StringUtils.equals(StringUtils.trim(change.getFundCd()), StringUtils.trim(fundCd))) {
				return change;
			}
		}
		return null;
	}

	/**
	 * Keeps the bands of a discontinuance charge scale that apply from the
	 * contract year on: those whose last year is the contract year or later
	 * (an open-ended band, last year 999 or blank, always applies). The order
	 * is kept, so the first band is the current year's.
	 */
	public static List<DiscontinuaceFee> filterScaleByContractYear(List<DiscontinuaceFee> scale,
			int contractYear) {
		List<DiscontinuaceFee> result = new ArrayList<DiscontinuaceFee>();
		if (scale == null) {
			return result;
		}
		for (DiscontinuaceFee band : scale) {
			String maximumYear = StringUtils.trim(band.getMaximumYear());
			int lastYear = NumberUtils.isDigits(maximumYear) ? Integer.parseInt(maximumYear)
					: OPEN_ENDED_YEAR;
			if (lastYear >= contractYear) {
				result.add(band);
			}
		}
		return result;
	}

	/**
	 * Tells whether the discontinuance charge scale changes for the contract
	 * year or any later year. Each scale holds one percentage per contract
	 * year (index 0 is year 1); a blank or missing year counts as zero.
	 * 
	 * @throws NumberFormatException
	 *             when a non-blank entry is not a number.
	 */
	public static boolean isDIFeeChangedForCurrentandFutureYears(int contractYear,
			List<String> currentScale, List<String> newScale) {
		int currentSize = currentScale == null ? 0 : currentScale.size();
		int newSize = newScale == null ? 0 : newScale.size();
		int size = Math.max(currentSize, newSize);
		for (int i = Math.max(contractYear - 1, 0); i < size; i++) {
			BigDecimal current = i < currentSize ? toAmount(currentScale.get(i)) : BigDecimal.ZERO;
			BigDecimal updated = i < newSize ? toAmount(newScale.get(i)) : BigDecimal.ZERO;
			if (current.compareTo(updated) != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Tells whether any fee of the summary changed; a missing fee counts as
	 * zero.
	 */
	public static boolean isSummaryFeesChanged(Map<AdministrativeExpense, BigDecimal> currentSummary,
			Map<AdministrativeExpense, BigDecimal> newSummary) {
		Set<AdministrativeExpense> expenses = new HashSet<AdministrativeExpense>();
		if (currentSummary != null) {
			expenses.addAll(currentSummary.keySet());
		}
		if (newSummary != null) {
			expenses.addAll(newSummary.keySet());
		}
		for (AdministrativeExpense expense : expenses) {
			BigDecimal current = currentSummary == null ? null : currentSummary.get(expense);
			BigDecimal updated = newSummary == null ? null : newSummary.get(expense);
			if (!isSameAmount(current, updated)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Tells whether a new method of recovering the asset charges was chosen:
	 * the new method is set (not blank) and differs from the current one.
	 */
	public static boolean isAssetChargeMethodChanged(AdministrativeExpenseParameterMap newFees,
			AdministrativeExpenseParameterMap currentFees) {
		AdministrativeExpenseParameter.RecoveryMethod assetCharge = AdministrativeExpenseParameter.RecoveryMethod.ASSET_CHARGES_RECOVERY_METHOD;
		Constants.PaymentTypes newMethod = newFees == null ? null : newFees.get(assetCharge);
		Constants.PaymentTypes currentMethod = currentFees == null ? null : currentFees.get(assetCharge);
		if (newMethod == null || Constants.PaymentTypes.EMPTY_SPACE.equals(newMethod)) {
			return false;
		}
		return !newMethod.equals(currentMethod);
	}

	/**
	 * Returns the requested details of the SEND service of a proposal (when a
	 * proposal number is given) or of a contract, as of a date:
	 * SERVICE_SELECTED ("Y" or "N"), ANNUAL_FEE, EFFECTIVE_DATE and
	 * SERVICE_INDICATOR (the pricing option, WR or EM) from the pricing
	 * charge, an override charge taking precedence, and, for a proposal,
	 * ELIGIBLE_EMPLOYEE_COUNT. Items not requested are not in the map.
	 */
	public Map<SENDServiceItem, Object> getSENDServiceDetails(Integer proposalNumber,
			Integer contractId, Date asOfDate, Set<SENDServiceItem> items) throws SystemException {
		Map<SENDServiceItem, Object> details = new EnumMap<SENDServiceItem, Object>(SENDServiceItem.class);
		if (items == null || items.isEmpty()) {
			return details;
		}
		if (items.contains(SENDServiceItem.SERVICE_SELECTED)) {
			details.put(SENDServiceItem.SERVICE_SELECTED,
					ContractFeeDao.isSENDServiceSelected(proposalNumber, contractId, asOfDate));
		}
		if (items.contains(SENDServiceItem.ANNUAL_FEE) || items.contains(SENDServiceItem.EFFECTIVE_DATE)
				|| items.contains(SENDServiceItem.SERVICE_INDICATOR)) {
			Map<SENDServiceItem, Object> pricing = ContractFeeDao.getSENDServicePricingFeeInfo(
					proposalNumber, contractId, asOfDate);
			Map<SENDServiceItem, Object> override = ContractFeeDao.getSENDServiceOverrideFeeInfo(
					proposalNumber, contractId, asOfDate);
			Map<SENDServiceItem, Object> fee = new HashMap<SENDServiceItem, Object>(pricing);
			if (override != null && override.get(SENDServiceItem.ANNUAL_FEE) != null) {
				fee.putAll(override);
			}
			if (items.contains(SENDServiceItem.ANNUAL_FEE)) {
				details.put(SENDServiceItem.ANNUAL_FEE, fee.get(SENDServiceItem.ANNUAL_FEE));
			}
			if (items.contains(SENDServiceItem.EFFECTIVE_DATE)) {
				details.put(SENDServiceItem.EFFECTIVE_DATE, fee.get(SENDServiceItem.EFFECTIVE_DATE));
			}
			if (items.contains(SENDServiceItem.SERVICE_INDICATOR)) {
				details.put(SENDServiceItem.SERVICE_INDICATOR, fee.get(SENDServiceItem.SERVICE_INDICATOR));
			}
		}
		if (items.contains(SENDServiceItem.ELIGIBLE_EMPLOYEE_COUNT) && proposalNumber != null) {
			details.put(SENDServiceItem.ELIGIBLE_EMPLOYEE_COUNT,
					ContractFeeDao.getNumberOfEligibleEmployees(proposalNumber.intValue(), asOfDate));
		}
		return details;
	}

	/**
	 * Compares amounts ignoring scale; null counts as zero.
	 */
	private static boolean isSameAmount(BigDecimal first, BigDecimal second) {
		BigDecimal a = first == null ? BigDecimal.ZERO : first;
		BigDecimal b = second == null ? BigDecimal.ZERO : second;
		return a.compareTo(b) == 0;
	}

	/**
	 * A blank text is zero.
	 */
	private static BigDecimal toAmount(String value) {
		return StringUtils.isBlank(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
	}
}
