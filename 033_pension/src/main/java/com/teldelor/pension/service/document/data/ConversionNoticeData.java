/*
 * Supplies the merge-field values for a plan conversion notice. Each method tagged with MergeField
 * reads the notice data item inherited from BaseNoticeData, checks that the required conversion or
 * default-investment data is present, and returns a string, a flag or a list of row maps keyed by
 * column name. When required data is missing, the checks usually log the contract id through
 * NoticeExceptionUtility and then throw a NoticeDataException with reason MISSING_FIELD, naming
 * the field and a numeric code. Many getters call the flag methods first, so a flag that throws
 * also stops every value that depends on it. getHasTargetDate gates getTTDF, getHasDIONotTDF and
 * getDInvObj, and the single or multiple fund-map flag gates getJHAPartWebsite, getTMult and
 * getTLastDay. The class holds no state of its own beyond the WEEK constant, so each value is
 * recomputed from the notice data item on every call.
 */
package com.teldelor.pension.service.document.data;

import com.teldelor.pension.service.common.util.NoticeExceptionUtility;
import com.teldelor.pension.service.common.valueobject.DefaultInvestmentFundObjective;
import com.teldelor.pension.service.contract.valueobject.DefaultInvestmentFundVO;
import com.teldelor.pension.service.document.MergeField;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.document.valueobject.ConversionAddRestrictionVO;
import com.teldelor.pension.service.document.valueobject.FundMappingVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;

/**
 * This is the data Class Conversion notice, used as data for the Conversion
 * notice template.
 */
public class ConversionNoticeData extends BaseNoticeData {
	
	/**
	 * Prefix placed before a formatted date when a blackout boundary is given as a week instead of
	 * a single day; the trailing space separates it from the date.
	 */
	private static final String WEEK = "week of ";

	public ConversionNoticeData() {
		super();
	}

	/**
	 * Builds one row per fund objective for the target-date table, with the keys dfltfundname,
	 * daterange and invobj. It returns an empty list, without reading any objectives, when the
	 * plan's single default investment is not of asset class LCF. In the target-date case, every
	 * fund needs a start date, an end date and a non-blank objective that is effective now, or the
	 * whole table fails; an empty objectives map fails with code 22.
	 */
	@MergeField(name = "tTDF")
	public List<HashMap<String, Object>> getTTDF() throws NoticeDataException {
		List<HashMap<String, Object>> tTDF = new ArrayList<HashMap<String, Object>>();
		// check if it is the TDF case
		if (getHasTargetDate()) {
			// Iterates every entry of the objectives map, whereas getDInvObj looks up only the
			// default fund's id.
			Map<String, DefaultInvestmentFundObjective> dioFundObjective = getNoticeDataItem()
					.getDioFundObjects();
			// Both start at 9999, so the first real start year seen replaces it; leastStartYear
			// then holds the smallest start year visited so far.
			int startYear = 9999;
			int leastStartYear = 9999;
			for (DefaultInvestmentFundObjective defaultInvObj : dioFundObjective
					.values()) {
				Date latestEffectiveDate = null;
				HashMap<String, Object> dataMap = new HashMap<String, Object>();
				// Picks the greatest effective date that is not after the current moment, so the
				// objective in force today wins over older and scheduled ones. For example, with
				// keys from a year ago, a month ago and next month, the one from a month ago is
				// chosen; null keys are skipped.
				for (Date effectiveDate : defaultInvObj.getFundObjective()
						.keySet()) {
					if (effectiveDate != null) {
						if (effectiveDate.before(new Date())
								|| effectiveDate.equals(new Date())) {
							if (latestEffectiveDate == null
									|| effectiveDate
											.after(latestEffectiveDate)) {
								latestEffectiveDate = effectiveDate;
							}
						}
					}
				}
				dataMap.put("dfltfundname",
						defaultInvObj.getFundName());
				Calendar startDate = Calendar.getInstance();
				Calendar endDate = Calendar.getInstance();
				// A missing start date and a missing end date fail with separate codes, 23 and 24,
				// so the exception shows which of the two was absent.
				if (defaultInvObj.getFundStartDate() == null) {
					NoticeExceptionUtility.logError(
							ConversionNoticeData.class.getName(),
							"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
									+ getNoticeDataItem().getContractId());
					throw new NoticeDataException(
							"tTDF",
							"",
							23,
							NoticeDataException.ReasonCode.MISSING_FIELD);
				} else {
					startDate.setTime(defaultInvObj.getFundStartDate());
					if (defaultInvObj.getFundEndDate() == null) {
						NoticeExceptionUtility
								.logError(
										ConversionNoticeData.class.getName(),
										"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
												+ getNoticeDataItem()
														.getContractId());
						throw new NoticeDataException(
								"tTDF",
								"",
								24,
								NoticeDataException.ReasonCode.MISSING_FIELD);
					} else {
						endDate.setTime(defaultInvObj.getFundEndDate());
						// Financial Year to be used. If the start year is 9999
						// that does not exist earlier. So to accommodate that
						// logic is put in place.
						startYear = startDate.get(Calendar.YEAR);
						// Because leastStartYear is only updated as funds are visited, the "or
						// earlier" label depends on the iteration order of the map values. If a
						// fund starting in year Y is visited before the 9999 fund, the 9999 fund
						// reads Y-1 "or earlier"; if the 9999 fund is visited first, it reads
						// "9998 or earlier".
						if (startYear <= leastStartYear) {
							leastStartYear = startYear;
						}
						String yearDisplayString = null;
						if (startYear == 9999) {
							// 9999 === does not exist
							yearDisplayString = (leastStartYear - 1)
									+ " or earlier";
						} else {
							// A normal fund shows its start year and end year joined by a hyphen
							// with no spaces, taken from the two Calendar instances set above.
							yearDisplayString = startYear + "-"
									+ endDate.get(Calendar.YEAR);
						}
						dataMap.put("daterange", yearDisplayString);
						// A row is added to the table only on this branch; the "NA" put on the
						// else branch is followed by a throw, so that row never reaches the
						// caller.
						if (latestEffectiveDate != null
								&& StringUtils.isNotBlank(defaultInvObj.getFundObjective().get(latestEffectiveDate))) {
							// The dot handling trims, strips one trailing dot, trims again and
							// appends exactly one dot. For example, "Seeks growth. " becomes
							// "Seeks growth." and "Seeks growth" gains a dot, but only a single
							// trailing dot is stripped, so "Seeks growth.." ends as "Seeks
							// growth..".
							String defaultInvObjective = defaultInvObj
									.getFundObjective().get(latestEffectiveDate).trim();
							// Remove unwanted trailing "."
							if (defaultInvObjective.charAt(defaultInvObjective
									.length() - 1) == '.')
								defaultInvObjective = defaultInvObjective
										.substring(0, (defaultInvObjective
												.length() - 1)).trim();

							defaultInvObjective = (new StringBuffer(
									defaultInvObjective)).append(".").toString();
							dataMap.put("invobj", defaultInvObjective);
							tTDF.add(dataMap);
						} else {
							dataMap.put("invobj", "NA");
							NoticeExceptionUtility.logError(
									ConversionNoticeData.class.getName(),
									"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
											+ getNoticeDataItem().getContractId());
							throw new NoticeDataException(
									"tTDF", "", 25,
									NoticeDataException.ReasonCode.MISSING_FIELD);
						}
					}
				}
			}
			// the list is empty
			if (tTDF.isEmpty()) {
				throw new NoticeDataException("tTDF", "",
						22,
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		return tTDF;
	}

	/**
	 * Returns true only when exactly one default investment exists and its asset class equals
	 * "LCF", ignoring case. Zero investments, several investments or a missing collection throw
	 * with code 22 instead of returning false, so even callers that only want the flag fail on
	 * such a plan.
	 */
	@MergeField(name = "cHasTargetDate")
	public boolean getHasTargetDate() throws NoticeDataException {
		boolean hasTargetDate = false;
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanCommonVO() != null
				&& getNoticeDataItem().getNoticePlanCommonVO()
						.getDefaultInvestments() != null
				&& getNoticeDataItem().getNoticePlanCommonVO()
						.getDefaultInvestments().size() == 1) {
			Collection<DefaultInvestmentFundVO> defaultInvestmentFunds = getNoticeDataItem()
					.getNoticePlanCommonVO().getDefaultInvestments();
			for (DefaultInvestmentFundVO defaultInvestmentFundVO : defaultInvestmentFunds) {
				// The loop runs once, because the size check above admits exactly one element.
				if ("LCF"
						.equalsIgnoreCase(defaultInvestmentFundVO
								.getAssetClass())) {
					hasTargetDate = true;
				}
			}
		} else {
			NoticeExceptionUtility.logError(ConversionNoticeData.class
					.getName(),
					"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
							+ getNoticeDataItem().getContractId());
			throw new NoticeDataException("cHasTargetDate", "",
					22,
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}
		return hasTargetDate;
	}
	

	/**
	 * Applies the same checks as getHasTargetDate but matches asset class "LSF"; it shares code 22
	 * and the one-default-investment precondition.
	 */
	@MergeField(name = "cHasTargetRisk")
	public boolean getHasTargetRisk() throws NoticeDataException {
		boolean hasTargetRisk = false;
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanCommonVO() != null
				&& getNoticeDataItem().getNoticePlanCommonVO()
						.getDefaultInvestments() != null
				&& getNoticeDataItem().getNoticePlanCommonVO()
						.getDefaultInvestments().size() == 1) {
			Collection<DefaultInvestmentFundVO> defaultInvestmentFunds = getNoticeDataItem()
					.getNoticePlanCommonVO().getDefaultInvestments();
			for (DefaultInvestmentFundVO defaultInvestmentFundVO : defaultInvestmentFunds) {
				if ("LSF"
						.equalsIgnoreCase(defaultInvestmentFundVO
								.getAssetClass())) {
					hasTargetRisk = true;
				}
			}
		} else {
			NoticeExceptionUtility.logError(ConversionNoticeData.class
					.getName(),
					"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
							+ getNoticeDataItem().getContractId());
			throw new NoticeDataException("cHasTargetRisk", "",
					22,
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}
		return hasTargetRisk;
	}
	
	

	/**
	 * Plain negation of getHasTargetDate, so it throws in exactly the same cases rather than
	 * returning true.
	 */
	@MergeField(name = "cHasDIONotTDF")
	public boolean getHasDIONotTDF() throws NoticeDataException {
		boolean hasDioNotTdf = true;
		if (getHasTargetDate()) {
			hasDioNotTdf = false;
		}
		return hasDioNotTdf;
	}

	/**
	 * Returns the display name of the plan's single default investment: the fund family display
	 * name for a life-cycle fund, otherwise the fund name. A blank name or more than one default
	 * investment fails with code 19; a missing item, missing plan data, a null collection or an
	 * empty collection fails with code 18.
	 */
	@MergeField(name = "dDfltFund")
	public String getDFIFund() throws NoticeDataException {
		String defaultInvFund = StringUtils.EMPTY;
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanCommonVO() != null
				&& getNoticeDataItem().getNoticePlanCommonVO()
						.getDefaultInvestments() != null
				&& getNoticeDataItem().getNoticePlanCommonVO()
						.getDefaultInvestments().size() == 1) {
			Collection<DefaultInvestmentFundVO> defaultInvestmentFunds = getNoticeDataItem()
					.getNoticePlanCommonVO().getDefaultInvestments();
			for (DefaultInvestmentFundVO defaultInvestmentFundVO : defaultInvestmentFunds) {
				if (defaultInvestmentFundVO.isLifeCycleFund()) {
					defaultInvFund = defaultInvestmentFundVO
							.getFundFamilyDisplayName();
				} else {
					defaultInvFund = defaultInvestmentFundVO.getFundName();
				}
				if (StringUtils.isBlank(defaultInvFund)) {
					NoticeExceptionUtility
							.logError(
									ConversionNoticeData.class.getName(),
									"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
											+ getNoticeDataItem()
													.getContractId());
					throw new NoticeDataException(
							"dDfltFund", "",
							19,
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			}
		} else if (getNoticeDataItem() != null
				&& getNoticeDataItem().getNoticePlanCommonVO() != null
				&& getNoticeDataItem().getNoticePlanCommonVO()
						.getDefaultInvestments() != null
				&& getNoticeDataItem().getNoticePlanCommonVO()
						.getDefaultInvestments().size() > 1) {
			// This will break , as there are multiple default investment
			// options
			NoticeExceptionUtility.logError(ConversionNoticeData.class
					.getName(),
					"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
							+ getNoticeDataItem().getContractId());
			throw new NoticeDataException(
					"dDfltFund", "",
					19,
					NoticeDataException.ReasonCode.MISSING_FIELD);

		} else {
			NoticeExceptionUtility.logError(ConversionNoticeData.class
					.getName(),
					"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
							+ getNoticeDataItem().getContractId());
			throw new NoticeDataException(
					"dDfltFund", "",
					18,
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}
		return defaultInvFund;
	}

	/**
	 * Returns the current objective of the single default investment. It finds the objective by
	 * looking up the fund's id in the objectives map and picking the latest effective date not
	 * after now, the same rule getTTDF uses. In the target-date case the lookup is skipped and an
	 * empty string is returned.
	 */
	@MergeField(name = "dInvObjC")
	public String getDInvObj() throws NoticeDataException {
		String defaultInvObjective = StringUtils.EMPTY;
		if (getHasDIONotTDF()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanCommonVO() != null
					&& getNoticeDataItem().getNoticePlanCommonVO()
							.getDefaultInvestments() != null
					&& getNoticeDataItem().getNoticePlanCommonVO()
							.getDefaultInvestments().size() == 1) {
				Collection<DefaultInvestmentFundVO> defaultInvestmentFunds = getNoticeDataItem()
						.getNoticePlanCommonVO().getDefaultInvestments();
				// Runs once, since the size check above allows exactly one default investment.
				for (DefaultInvestmentFundVO defaultInvestmentFundVO : defaultInvestmentFunds) {
					Map<String, DefaultInvestmentFundObjective> dioFundObjective = getNoticeDataItem()
							.getDioFundObjects();
					DefaultInvestmentFundObjective dioFundObject = dioFundObjective
							.get(defaultInvestmentFundVO.getFundId());
					// Fund Objective
					Date latestEffectiveDate = null;
					for (Date effectiveDate : dioFundObject.getFundObjective()
							.keySet()) {
						if (effectiveDate != null) {
							if (effectiveDate.before(new Date())
									|| effectiveDate.equals(new Date())) {
								if (latestEffectiveDate == null
										|| effectiveDate
												.after(latestEffectiveDate)) {
									latestEffectiveDate = effectiveDate;
								}
							}
						}
					}
					// A missing or blank objective at the chosen date fails with code 25, the same
					// code getTTDF uses for this case.
					if (latestEffectiveDate != null
							&& StringUtils.isNotBlank(dioFundObject
									.getFundObjective().get(latestEffectiveDate))) {
						defaultInvObjective = dioFundObject
								.getFundObjective().get(latestEffectiveDate).trim();
					} 
					else {
						NoticeExceptionUtility
								.logError(
										ConversionNoticeData.class.getName(),
										"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
												+ getNoticeDataItem()
														.getContractId());
						throw new NoticeDataException(
								"dInvObjC", "",
								25,
								NoticeDataException.ReasonCode.MISSING_FIELD);
					}
				}

			} else {
				NoticeExceptionUtility.logError(ConversionNoticeData.class
						.getName(),
						"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
								+ getNoticeDataItem().getContractId());
				throw new NoticeDataException(
						"dInvObjC", "", 25,
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		// Remove unwanted trailing "."
		if (defaultInvObjective != null 
				&& StringUtils.isNotEmpty(defaultInvObjective) 
				&& StringUtils.isNotBlank(defaultInvObjective)) {

			// Runs only on a non-blank objective, so the empty result of the target-date case is
			// returned unchanged. Otherwise it applies the same one-dot rule as getTTDF: "Income"
			// and "Income." both become "Income.".
			defaultInvObjective = defaultInvObjective.trim();
			if (defaultInvObjective.charAt(defaultInvObjective
					.length() - 1) == '.')
				defaultInvObjective = defaultInvObjective.substring(0,
						(defaultInvObjective.length() - 1)).trim();
			defaultInvObjective = (new StringBuffer(defaultInvObjective))
					.append(".").toString();
		}
		return defaultInvObjective;
	}

	/**
	 * Returns the existing carrier name trimmed, with the first letter of each
	 * whitespace-separated word upper-cased and the other letters left as they are. For example,
	 * "abc retirement services" becomes "Abc Retirement Services", and "ABC" stays "ABC". A
	 * missing or blank name throws with code 10.
	 */
	@MergeField(name = "dPrevProv")
	public String getPreviousProvider() throws NoticeDataException {
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getConversionDataVO() != null &&
				StringUtils.isNotBlank(getNoticeDataItem().getConversionDataVO().getExistingCarrierName())){
			return WordUtils.capitalize(getNoticeDataItem().getConversionDataVO()
					.getExistingCarrierName().trim());
		} else {
			// This is a mandatory information
			NoticeExceptionUtility.logError(ConversionNoticeData.class
					.getName(),
					"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
							+ getNoticeDataItem().getContractId());
			throw new NoticeDataException(
					"cisWithdrawalsAllowed", "",
					10,
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}
	}

	/**
	 * Returns the date from which the participant website text applies, chosen by fund mapping
	 * type. With a multiple fund map it is the day after the blackout end; otherwise it is 30 days
	 * before the blackout start.
	 */
	@MergeField(name = "dJHAcsSrt")
	public String getJHAPartWebsite() throws NoticeDataException {
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getConversionDataVO() != null) {

			Calendar date = Calendar.getInstance();
			String jhPartWebStartDate = null;
			Date blackOutEndDate;
			Date blackOutStartDate;
			// The mapping flag is read only after the null checks above, so missing conversion
			// data is reported here under dJHAcsSrt.
			if (cHasMutiFundMap()) {
				blackOutEndDate = getNoticeDataItem()
						.getConversionDataVO().getBlackoutEndDate();
				if (blackOutEndDate == null) {
					NoticeExceptionUtility
							.logError(
									ConversionNoticeData.class
											.getName(),
									"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
											+ getNoticeDataItem()
													.getContractId());
					throw new NoticeDataException(
							"dJHAcsSrt", "",
							0,
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}
				date.setTime(blackOutEndDate);
				// Calendar.add rolls over month and year boundaries, so a blackout ending on the
				// last day of a month yields the first day of the next month.
				date.add(Calendar.DAY_OF_MONTH, +1);
				jhPartWebStartDate = tmplateDateFormat.format(date.getTime());
			}
			// JH Participant Website Start Date (dJHAcsSrt): The notice to the
			// participants
			// should say the following: from the 30 days before blackouts
			else {
				blackOutStartDate = getNoticeDataItem()
						.getConversionDataVO().getBlackoutStartDate();
				if (blackOutStartDate == null) {
					NoticeExceptionUtility
							.logError(
									ConversionNoticeData.class
											.getName(),
									"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
											+ getNoticeDataItem()
													.getContractId());
					throw new NoticeDataException(
							"dJHAcsSrt", "",
							0,
							NoticeDataException.ReasonCode.MISSING_FIELD);
				} 
				date.setTime(blackOutStartDate);
				// For example, a blackout starting on the 31st of a 31-day month gives the 1st of
				// that same month, while one starting on the 10th gives a day in the previous
				// month.
				date.add(Calendar.DAY_OF_MONTH, -30);
				jhPartWebStartDate = tmplateDateFormat.format(date.getTime());
			}
			return jhPartWebStartDate;
		} else {
			NoticeExceptionUtility
					.logError(
							ConversionNoticeData.class
									.getName(),
							"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
									+ getNoticeDataItem()
											.getContractId());
			throw new NoticeDataException(
					"dJHAcsSrt", "",
					0,
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}
	}

	/**
	 * Returns the last day with the previous provider, which is one day before the blackout start.
	 * A blackout starting on the 1st of a month gives the last day of the month before.
	 */
	@MergeField(name = "dPrevProvEnd")
	public String getPreviousProviderEnd() throws NoticeDataException {

		Calendar date = Calendar.getInstance();
		Date blackOutStartDate = getNoticeDataItem().getConversionDataVO().getBlackoutStartDate();
		String prevProviderEndDate;
		if (blackOutStartDate != null) {
			date.setTime(blackOutStartDate);
			date.add(Calendar.DAY_OF_MONTH, -1);
			prevProviderEndDate = tmplateDateFormat
					.format(date.getTime());
			return prevProviderEndDate;
		} else {
			NoticeExceptionUtility.logError(
					ConversionNoticeData.class.getName(),
					"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
							+ getNoticeDataItem().getContractId());
			throw new NoticeDataException("dPrevProvEnd", "",
					0,
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}
	}

	/**
	 * Formats the conversion record's regular exp date by passing its millisecond value to the
	 * base class formatter. A missing item, a missing conversion record or a missing date throws
	 * with code 0.
	 */
	@MergeField(name = "d1stPyrlContr")
	public String getFirstPayrollContr() throws NoticeDataException {
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getConversionDataVO() != null && getNoticeDataItem().getConversionDataVO().getRegularExpDate() != null) {
			Date regularExpDate = getNoticeDataItem().getConversionDataVO().
					getRegularExpDate();

			return tmplateDateFormat.format(regularExpDate.getTime());
		} else {
			NoticeExceptionUtility
					.logError(
							ConversionNoticeData.class.getName(),
							"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
									+ getNoticeDataItem().getContractId());
			throw new NoticeDataException(
					"d1stPyrlContr", "",
					0,
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}
	}

	/**
	 * Returns the blackout start for the notice, prefixed with "week of " when the start-week
	 * indicator is Y, otherwise as the bare formatted date.
	 */
	@MergeField(name = "dBlackStr")
	public String getBlackOutStart() throws NoticeDataException {
		Calendar date = Calendar.getInstance();
		Date blackOutStartDate = getNoticeDataItem().getConversionDataVO()
				.getBlackoutStartDate();
		String blackOutStartTxt;
		// Both branches need the date, and the flag only chooses the prefix; a missing date throws
		// under dBlackStr in either mode.
		if (cHasBlackOutStartWeek() && blackOutStartDate != null) {
			date.setTime(blackOutStartDate);
			blackOutStartTxt = WEEK
					+ tmplateDateFormat.format(date.getTime());
		} else if (blackOutStartDate != null) {
			date.setTime(blackOutStartDate);
			blackOutStartTxt = tmplateDateFormat.format(date
					.getTime());
		} else {
			NoticeExceptionUtility.logError(
					ConversionNoticeData.class.getName(),
					"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
							+ getNoticeDataItem().getContractId());
			throw new NoticeDataException("dBlackStr", "",
					0,
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}
		return blackOutStartTxt;

	}
	
	/**
	 * With the end-week indicator set, this steps back six days and prints "week of " followed by
	 * that day, so a seven-day week ending on the stored date is named by its first day. For
	 * example, an end on the 20th prints the week of the 14th. Without the indicator, the stored
	 * end date is printed unchanged.
	 */
	@MergeField(name = "dBlackEnd")
	public String getBlackOutEnd() throws NoticeDataException {
		Calendar date = Calendar.getInstance();
		Date blackOutEndDate = getNoticeDataItem().getConversionDataVO().
				getBlackoutEndDate();
		String blackOutEndTxt;

		if (cHasBlackOutEndWeek() && blackOutEndDate != null) {
			date.setTime(blackOutEndDate);
			date.add(Calendar.DAY_OF_MONTH, -6);
			blackOutEndTxt = WEEK
					+ tmplateDateFormat.format(date.getTime());

		} else if (blackOutEndDate != null) {
			blackOutEndTxt = tmplateDateFormat
					.format(blackOutEndDate);
		} else {
			NoticeExceptionUtility.logError(
					ConversionNoticeData.class.getName(),
					"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
							+ getNoticeDataItem().getContractId());
			throw new NoticeDataException("dBlackEnd", "",
					0,
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}
		return blackOutEndTxt;
	}

	/**
	 * Uses the same selection as getBlackOutStart, but the single-day form reads "on " followed by
	 * the date, so both forms read as a phrase. Failures are reported under dBlackStr.
	 */
	@MergeField(name = "dBlackStrTxt")
	public String getBlackOutStartText() throws NoticeDataException {
		Calendar date = Calendar.getInstance();
		Date blackOutStartDate = getNoticeDataItem().getConversionDataVO()
				.getBlackoutStartDate();
		String blackOutStartTxt;
		if (cHasBlackOutStartWeek() && blackOutStartDate != null) {
			date.setTime(blackOutStartDate);
			blackOutStartTxt = WEEK
					+ tmplateDateFormat.format(date.getTime());
		} else if (blackOutStartDate != null) {
			date.setTime(blackOutStartDate);
			blackOutStartTxt = "on "+ tmplateDateFormat.format(date.getTime());
		} else {
			NoticeExceptionUtility.logError(
					ConversionNoticeData.class.getName(),
					"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
							+ getNoticeDataItem().getContractId());
			throw new NoticeDataException("dBlackStr", "",
					0,
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}
		return blackOutStartTxt;

	}
	
	/**
	 * Mirrors getBlackOutEnd, with "on " before the single-day form; the week form still steps
	 * back six days, and failures use the field name dBlackEnd.
	 */
	@MergeField(name = "dBlackEndTxt")
	public String getBlackOutEndText() throws NoticeDataException {
		Calendar date = Calendar.getInstance();
		Date blackOutEndDate = getNoticeDataItem().getConversionDataVO().
				getBlackoutEndDate();
		String blackOutEndTxt;
		
		if (cHasBlackOutEndWeek() && blackOutEndDate != null) {
			date.setTime(blackOutEndDate);
			date.add(Calendar.DAY_OF_MONTH, -6);
			blackOutEndTxt = WEEK
					+ tmplateDateFormat.format(date.getTime());

		} else if (blackOutEndDate != null) {
			blackOutEndTxt = "on "+ tmplateDateFormat
					.format(blackOutEndDate);
		} else {
			NoticeExceptionUtility.logError(
					ConversionNoticeData.class.getName(),
					"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
							+ getNoticeDataItem().getContractId());
			throw new NoticeDataException("dBlackEnd", "",
					0,
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}
		return blackOutEndTxt;
	}

	// <tARes>
	@MergeField(name = "cHasAddRestr")
	public boolean cHasAddRestr() throws NoticeDataException {
		// True when the conversion data's planAddRestriction is 'Y'
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getConversionDataVO() != null
				&& StringUtils.isNotBlank(getNoticeDataItem()
						.getConversionDataVO().getPlanAddRestriction())
				&& "Y"
						.equalsIgnoreCase(getNoticeDataItem()
								.getConversionDataVO().getPlanAddRestriction())) {
			// The flag needs the item, its conversion record and an indicator; any missing piece
			// gives false rather than an exception, unlike cHasPBA and cHasQDIAC.
			return true;
		}
		return false;
	}

	/**
	 * Builds one row per additional restriction, holding its comments trimmed under the key
	 * addrestr, in the order the collection yields them. With the flag off it returns an empty
	 * list; with the flag on, a missing or empty restriction collection throws under dAddRestr.
	 */
	@MergeField(name = "tARes")
	public List<HashMap<String, Object>> getAddedRestriction()
			throws NoticeDataException {
		List<HashMap<String, Object>> addRestc = new ArrayList<HashMap<String, Object>>();
		if (cHasAddRestr()) {
			if (getNoticeDataItem() != null && getNoticeDataItem().getConversionDataVO() != null &&
					getNoticeDataItem().getConversionDataVO().getAddRestrictions() != null
					&& !getNoticeDataItem().getConversionDataVO().getAddRestrictions().isEmpty()) {
				for (ConversionAddRestrictionVO conversionAddRes : getNoticeDataItem().getConversionDataVO().getAddRestrictions()) {
					HashMap<String, Object> dataMap = new HashMap<String, Object>();
					dataMap.put("addrestr", conversionAddRes.getComments().trim());
					addRestc.add(dataMap);
				}
			} else {
				NoticeExceptionUtility.logError(
						ConversionNoticeData.class.getName(),
						"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
								+ getNoticeDataItem().getContractId());
				throw new NoticeDataException("dAddRestr", "",
						0,
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} 
		return addRestc;
	}
	
	@MergeField(name = "cHasPBAC")
	public boolean cHasPBA() throws NoticeDataException {
		// True when the conversion data's planPbaInd is 'Y'
		String planPbaInd = getNoticeDataItem().getConversionDataVO()
				.getPlanPBAInd();
		if (getNoticeDataItem() != null 
				&& getNoticeDataItem().getConversionDataVO() != null) {
			// A blank indicator, a null indicator or any value other than Y in either case gives
			// false.
			if (StringUtils.isNotBlank(planPbaInd)
					&& "Y"
							.equalsIgnoreCase(planPbaInd)) {
				return true;
			}
			return false;
		} else {
			NoticeExceptionUtility.logError(
					ConversionNoticeData.class.getName(),
					"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
							+ getNoticeDataItem().getContractId());
			throw new NoticeDataException("cHasPBAC", "",
					0,
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}
	}

	/**
	 * Returns true once the current moment reaches 37 days before the blackout start. For example,
	 * with the blackout 40 days away the threshold is still 3 days ahead, so the result is false;
	 * with it 30 days away the threshold passed 7 days ago, so the result is true. Both calendars
	 * carry a time of day, so on the threshold day the answer depends on the clock.
	 */
	@MergeField(name = "cHasLessThan30")
	public boolean cHasLessThan30() throws NoticeDataException {
		Calendar currentDate = Calendar.getInstance();
		Calendar  startDate = Calendar.getInstance();
		Date blackOutStartDate = getNoticeDataItem().getConversionDataVO()
				.getBlackoutStartDate();
		startDate.setTime(blackOutStartDate);
		startDate.add(Calendar.DAY_OF_MONTH, -37);
		if (currentDate.after(startDate) || currentDate.equals(startDate)) {
			return true;
		}
		return false;
	}

	/**
	 * A week-of-start indicator of Y, in either case, makes the blackout start print as a week.
	 * The flag drives getBlackOutStart, getBlackOutStartText and getPreviousProviderPhone.
	 */
	@MergeField(name = "cHasBlckSrtWeek")
	public boolean cHasBlackOutStartWeek() throws NoticeDataException {
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getConversionDataVO() != null) {
			if (StringUtils.isNotBlank(getNoticeDataItem()
					.getConversionDataVO().getWeekofStartDateInd())
					&& "Y"
							.equalsIgnoreCase(getNoticeDataItem()
									.getConversionDataVO()
									.getWeekofStartDateInd())) {
				return true;
			}
			return false;
		} else {
			NoticeExceptionUtility.logError(
					ConversionNoticeData.class.getName(),
					"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
							+ getNoticeDataItem().getContractId());
			throw new NoticeDataException("cHasBlckSrtWeek", "",
					0,
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}
	}

	/**
	 * Applies the same test to the week-of-end indicator. It carries no MergeField annotation and,
	 * within this class, feeds getBlackOutEnd and getBlackOutEndText.
	 */
	public boolean cHasBlackOutEndWeek() throws NoticeDataException {
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getConversionDataVO() != null) {
			if (StringUtils.isNotBlank(getNoticeDataItem()
					.getConversionDataVO().getWeekOfEndDateInd())
					&& "Y"
							.equalsIgnoreCase(getNoticeDataItem()
									.getConversionDataVO()
									.getWeekOfEndDateInd())) {
				return true;
			}
			return false;
		} else {
			NoticeExceptionUtility.logError(
					ConversionNoticeData.class.getName(),
					"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
							+ getNoticeDataItem().getContractId());
			throw new NoticeDataException("cHasBlckSrtWeek", "",
					0,
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}
	}
	
	
	// <dPrevProvPh>
	// Formats the previous provider phone number (10 or 11 digits, with an
	// optional extension) when the blackout start is given as a week.
	// A phone number of 0 is replaced by a placeholder number.
	@MergeField(name = "dPrevProvPh")
	public String getPreviousProviderPhone() throws NoticeDataException {
		// A number is produced only in the week-start case. In every other case, and when either
		// the number or the extension is null, the result is an empty string, so a present number
		// with a null extension is also left out.
		if (cHasBlackOutStartWeek()) {
			Long prevProviderPhoneNumber = getNoticeDataItem().getConversionDataVO()
					.getPrevProviderPhoneNo();
			Long prevProviderExtension = getNoticeDataItem().getConversionDataVO()
					.getPrevProviderExtension();
			if (prevProviderPhoneNumber == null || prevProviderExtension == null) {
				return StringUtils.EMPTY;
			} else {
				// The substitution replaces both the number and the extension, so a zero number
				// always formats through the eleven-digit branch below, with the replacement
				// extension.
				if (new Long(0).equals(prevProviderPhoneNumber)) {
					prevProviderPhoneNumber = new Long(12345678901L);
					prevProviderExtension =  new Long(12345L);
				}
				
				String prevProviderNumber = prevProviderPhoneNumber.toString();
				String phoneNumber = null;
				// Digits are split by length. Ten digits form 3-3-4, so 1234567890 becomes
				// "123-456-7890"; eleven form 1-3-3-4, so 11234567890 becomes "1-123-456-7890". A
				// positive extension adds " ext. " and the number, so 42 gives "123-456-7890 ext.
				// 42", while zero or negative extensions are dropped. Longer numbers match neither
				// branch and fall through to an empty string.
				if (prevProviderNumber.length() >= 10) {
					if (prevProviderNumber.length() == 10) {
						phoneNumber = prevProviderNumber.substring(0, 3) + "-"
								+ prevProviderNumber.substring(3, 6) + "-"
								+ prevProviderNumber.substring(6, 10);
						if (prevProviderExtension > 0) {
							phoneNumber = phoneNumber + " ext. " + prevProviderExtension.toString();
						}
						return phoneNumber;
					} else if (prevProviderNumber.length() == 11) {
						phoneNumber = prevProviderNumber.substring(0, 1) + "-"
								+ prevProviderNumber.substring(1, 4) + "-"
								+ prevProviderNumber.substring(4, 7) + "-"
								+ prevProviderNumber.substring(7, 11);
						if (prevProviderExtension > 0) {
							phoneNumber = phoneNumber + " ext. " + prevProviderExtension.toString();
						}
						return phoneNumber;
					}
				} else if (prevProviderNumber.length() < 10 ) {
					NoticeExceptionUtility.logError(
							ConversionNoticeData.class.getName(),
							"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
									+ getNoticeDataItem().getContractId());
					throw new NoticeDataException(
							"dPrevProvPh", "",
							0,
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			}
		}
		return StringUtils.EMPTY;
	}

	// </dPrevProvPh>--->

	// <tMULT>
	// get an indicator to check if this is the multi fund mapping
	@MergeField(name = "cHasMultiFund")
	public boolean cHasMutiFundMap() throws NoticeDataException {
		// Simply the inverse of cHasSingleFundMap, including its exception when the item or the
		// conversion record is missing.
		if (cHasSingleFundMap()) {
			return false;
		} else {
			return true;
		}
	}

	// True when the conversion data's dioAsQdiaInd is 'Y'
	@MergeField(name = "cHasQDIAC")
	public boolean cHasQDIAC() throws NoticeDataException {
		// Unlike cHasAddRestr, a missing item or conversion record throws here instead of giving
		// false.
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getConversionDataVO() != null) {
			String dioAsQdiaInd = getNoticeDataItem().getConversionDataVO()
					.getDioAsQdiaInd();

			if (StringUtils.isNotBlank(dioAsQdiaInd)
					&& "Y"
							.equalsIgnoreCase(dioAsQdiaInd)) {
				return true;
			}
			return false;
		} else {
			NoticeExceptionUtility.logError(
					ConversionNoticeData.class.getName(),
					"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
							+ getNoticeDataItem().getContractId());
			throw new NoticeDataException("cHasQDIAC", "",
					0,
					NoticeDataException.ReasonCode.MISSING_FIELD);
		}
	}

	@MergeField(name = "dNoQDIARedFeeC")
	public String getNoQDIAREdFee() throws NoticeDataException {
		// Returns the trimmed withdrawalRestrNotAppDays text only while cHasQDIAC is true.
		// Otherwise, or when that text is blank, it returns an empty string.
		if (cHasQDIAC()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getConversionDataVO() != null) {
				if (StringUtils.isNotBlank(getNoticeDataItem()
						.getConversionDataVO().getWithdrawalRestrNotAppDays())) {
					return StringUtils.trim(
							getNoticeDataItem().getConversionDataVO()
									.getWithdrawalRestrNotAppDays())
							;
				}
				return StringUtils.EMPTY;
			} else {
				NoticeExceptionUtility.logError(
						ConversionNoticeData.class.getName(),
						"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
								+ getNoticeDataItem().getContractId());
				throw new NoticeDataException("dNoQDIARedFeeC", "",
						0,
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		return StringUtils.EMPTY;
	}

	// get an indicator to check if this is the single fund mapping
	@MergeField(name = "cHasSinglFund")
	public boolean cHasSingleFundMap() throws NoticeDataException {
		// Single mapping is the default: any conversion record whose multiple-fund-map indicator
		// is false counts as single. A missing item or conversion record throws here, and the
		// exception can propagate through cHasMutiFundMap, getJHAPartWebsite, getTMult and
		// getTLastDay.
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getConversionDataVO() != null) {
			if (getNoticeDataItem().getConversionDataVO().isMultipleFundMapInd()) {
				return false;
			} else {
				return true;
			}
		} else {
			NoticeExceptionUtility.logError(
					ConversionNoticeData.class.getName(),
					"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
							+ getNoticeDataItem().getContractId());
			throw new NoticeDataException("cHasSinglFund","",
					0,NoticeDataException.
					ReasonCode.MISSING_FIELD);
		}
	}


	// put the fund map information
	@MergeField(name = "tMULT")
	public List<HashMap<String, Object>> getTMult() throws NoticeDataException {

		// Builds one row per fund mapping with the keys prfundcode, prfundname, jhfundcode and
		// jhfundname, each value trimmed with StringUtils.trim, which keeps null as null. With a
		// single mapping it returns an empty list; with multiple mappings, a missing or empty fund
		// map throws under tMULT.
		List<HashMap<String, Object>> tMult = new ArrayList<HashMap<String, Object>>();
		if (cHasMutiFundMap()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getConversionDataVO() != null
					&& getNoticeDataItem().getConversionDataVO().getFundMap() != null
					&& !getNoticeDataItem().getConversionDataVO().getFundMap().isEmpty()) {
				for (FundMappingVO fundMappingVO:getNoticeDataItem().getConversionDataVO().getFundMap()) {
					HashMap<String, Object> dataMapRow1 = new HashMap<String, Object>();
					dataMapRow1.put("prfundcode", StringUtils.trim(fundMappingVO.getPrevCarrierFundCode()));
					dataMapRow1.put("prfundname", StringUtils.trim(fundMappingVO.getPrevCarrierFundName()));
					dataMapRow1.put("jhfundcode", StringUtils.trim(fundMappingVO.getJhrFundCode()));
					dataMapRow1.put("jhfundname", StringUtils.trim(fundMappingVO.getJhFundName()));
					tMult.add(dataMapRow1);
				}
			} else {
				NoticeExceptionUtility
						.logError(
								ConversionNoticeData.class.getName(),
								"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
										+ getNoticeDataItem()
												.getContractId());
				throw new NoticeDataException("tMULT", "",
						0,
						NoticeDataException.ReasonCode.MISSING_FIELD);

			}
		}
		return tMult;
	}

	// </tMULT> ------>

	// <tLstDay>
	// Condition : If changeOngoingContAmt ='Y' , add the row as the first row. So on...

	@MergeField(name = "tLstDay")
	public List<HashMap<String, Object>> getTLastDay()
			throws NoticeDataException {
		// Builds the last-day table as a fixed, ordered chain of rows: contribution change,
		// distribution or withdrawal, investment direction, brokerage investments, loan and
		// rollover. Each row holds a desc and a date formatted with the base class date-time
		// formatter.
		if (getNoticeDataItem() != null
				&& getNoticeDataItem().getConversionDataVO() != null) {
			
			//<tLastDay>
				String lastDayChangeOngoingCont =  getNoticeDataItem().getConversionDataVO().getLastDayChangeOngoingContAmt();
				Date lastDayChangeContribDate = getNoticeDataItem().getConversionDataVO().getLastDayChangeContribDate();
				String lastDayReqDistribOrWithd =  getNoticeDataItem().getConversionDataVO().getLastDayReqDistribOrWithd();
				Date reqDistribOrWithdDate =  getNoticeDataItem().getConversionDataVO().getReqDistribOrWithdDate();
				String lastDayMCInvestInstr =  getNoticeDataItem().getConversionDataVO().getLastDayMCInvestInstr();
				Date lastDayMCInvestInstrDate = getNoticeDataItem().getConversionDataVO().getLastDayMCInvestInstrDate();
				String lastDaymCInvestPBA =  getNoticeDataItem().getConversionDataVO().getLastDayMCInvestPBA();
				Date lastDayMCInvestPBADate = getNoticeDataItem().getConversionDataVO().getLastDayMCInvestPBADate();
				String lastDayReqLoan =  getNoticeDataItem().getConversionDataVO().getLastDayReqLoan();
				Date lastDayReqLoanDate = getNoticeDataItem().getConversionDataVO().getLastDayReqLoanDate();
				String lastDayAllocateRollover =  getNoticeDataItem().getConversionDataVO().getLastDayAllocateRollover();
				Date lastDayAllocateRollDate =  getNoticeDataItem().getConversionDataVO().getLastDayAllocateRollDate();
				
				List<HashMap<String, Object>> tLastDay = new ArrayList<HashMap<String, Object>>();
				HashMap<String, Object> dataMapRow1 = new HashMap<String, Object>();
				dataMapRow1.put("desc","Request a change to your ongoing contribution amount.");
				// The first two rows are mandatory. Each needs its indicator set to Y and its date
				// present, and a failure in either throws before any later row is examined. A
				// row's map is filled before its check, but it is added only when the check
				// passes.
				if (StringUtils.isNotBlank(lastDayChangeOngoingCont)
						&& "Y"
								.equalsIgnoreCase(lastDayChangeOngoingCont)
						&& lastDayChangeContribDate != null) {
					dataMapRow1.put("date",tmplateDateTimeFormat.format(lastDayChangeContribDate));
					tLastDay.add(dataMapRow1);
					HashMap<String, Object> dataMapRow2 = new HashMap<String, Object>();
					dataMapRow2.put("desc","Request a distribution or a withdrawal from your account.");
					if (StringUtils.isNotBlank(lastDayReqDistribOrWithd)
							&& "Y"
									.equalsIgnoreCase(lastDayReqDistribOrWithd)
							&& reqDistribOrWithdDate != null) 
					{
						dataMapRow2.put("date",tmplateDateTimeFormat.format(reqDistribOrWithdDate));
						tLastDay.add(dataMapRow2);
						// The investment-direction row applies only to multiple fund mappings,
						// where it is mandatory; for a single mapping it is skipped without
						// reading its indicator.
						if(cHasMutiFundMap()) {
							HashMap<String, Object> dataMapRow3 = new HashMap<String, Object>();
							dataMapRow3.put("desc","Direct or diversify your investments in your individual account.");
							if (StringUtils.isNotBlank(lastDayMCInvestInstr)
									&& "Y"
											.equalsIgnoreCase(lastDayMCInvestInstr)
									&& lastDayMCInvestInstrDate != null) {
								dataMapRow3.put("date",tmplateDateTimeFormat.format(lastDayMCInvestInstrDate));
								tLastDay.add(dataMapRow3);
							} else {
								NoticeExceptionUtility
								.logError(
										ConversionNoticeData.class.getName(),
										"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
												+ getNoticeDataItem()
														.getContractId());
								throw new NoticeDataException("tLstDay", "",
										0,
										NoticeDataException.ReasonCode.MISSING_FIELD);
							}
						}
						// The brokerage, loan and rollover rows are optional. An indicator other
						// than Y skips the row, but an indicator of Y without a date throws, so a
						// flagged row never appears undated.
						if (StringUtils.isNotBlank(lastDaymCInvestPBA)
								&& "Y"
										.equalsIgnoreCase(lastDaymCInvestPBA)) {
							HashMap<String, Object> dataMapRow4 = new HashMap<String, Object>();
							if (lastDayMCInvestPBADate != null) {
								dataMapRow4.put("desc","Direct or diversify the investments held in your brokerage account.");
								dataMapRow4.put("date",tmplateDateTimeFormat.format(lastDayMCInvestPBADate));
								tLastDay.add(dataMapRow4);
							} else {
								NoticeExceptionUtility
								.logError(
										ConversionNoticeData.class.getName(),
										"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
												+ getNoticeDataItem()
														.getContractId());
								throw new NoticeDataException("tLstDay", "",
										0,
										NoticeDataException.ReasonCode.MISSING_FIELD);
							}
						}
						HashMap<String, Object> dataMapRow5 = new HashMap<String, Object>();
						if (StringUtils.isNotBlank(lastDayReqLoan)
								&& "Y"
										.equalsIgnoreCase(lastDayReqLoan)
								) {
							if (lastDayReqLoanDate != null) {
								dataMapRow5.put("desc","Request a loan from your account.");
								dataMapRow5.put("date",tmplateDateTimeFormat.format(lastDayReqLoanDate));
								tLastDay.add(dataMapRow5);
							} else {
								NoticeExceptionUtility
								.logError(
										ConversionNoticeData.class.getName(),
										"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
												+ getNoticeDataItem()
														.getContractId());
								throw new NoticeDataException("tLstDay", "",
										0,
										NoticeDataException.ReasonCode.MISSING_FIELD);
							}
						}
						if (StringUtils.isNotBlank(lastDayAllocateRollover)
								&& "Y"
								.equalsIgnoreCase(lastDayAllocateRollover)
								) {
							HashMap<String, Object> dataMapRow6 = new HashMap<String, Object>();
							if (lastDayAllocateRollDate != null) {
								dataMapRow6.put("desc","Make a rollover to your Plan account.");
								dataMapRow6.put("date",tmplateDateTimeFormat.format(lastDayAllocateRollDate));
								tLastDay.add(dataMapRow6);
							} else {
								NoticeExceptionUtility
										.logError(
												ConversionNoticeData.class
														.getName(),
												"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
														+ getNoticeDataItem()
																.getContractId());
								throw new NoticeDataException("tLstDay", "",
										0,
										NoticeDataException.ReasonCode.MISSING_FIELD);
							}
						}
						
					} else 	{
						NoticeExceptionUtility
								.logError(
										ConversionNoticeData.class
												.getName(),
										"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
												+ getNoticeDataItem()
														.getContractId());
						throw new NoticeDataException(
								"tLstDay", "",
								0,
								NoticeDataException.ReasonCode.MISSING_FIELD);
					}
				} else {
					NoticeExceptionUtility
							.logError(
									ConversionNoticeData.class
											.getName(),
									"CONVERSION NOTICE DATA PREPARATION: Contract Id:"
											+ getNoticeDataItem()
													.getContractId());
					throw new NoticeDataException(
							"tLstDay", "",
							0,
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}
				// Rows keep their insertion order, so a skipped optional row simply closes up the
				// list. For example, a single-mapping plan that flags only the loan option gets
				// contribution, distribution and loan rows, in that order.
				return tLastDay;
			 } else 	{
				// Unlike the other failure paths in this method, this one throws without logging
				// the contract id.
				throw new NoticeDataException(
					"tLstDay", "",
					0,
					NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} 
	// </tLastDay> ------>
		
}
