package com.teldelor.pension.service.document.data;

import com.teldelor.pension.service.common.util.DateFormatter;
import com.teldelor.pension.service.common.util.NoticeExceptionUtility;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.document.MergeField;
import com.teldelor.pension.service.document.exception.NoticeDataException;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;

/**
 * Merge-field getters that produce annual notice values such as deferral maximums, automatic
 * contribution dates and safe harbor match and non-elective percentages.
 */
public class AnnualNoticeData extends BaseNoticeData {

	// Shows the percentage maximum, the dollar maximum, or both joined by "or", whichever are positive.
	@MergeField(name = "dEEDefMax")
	public String getEEDefMaxPerc() throws NoticeDataException {
		StringBuilder dEEDefMax = new StringBuilder();
		BigDecimal maxEmployeeBeforeTaxDeferralPct = null;
		BigDecimal maxEmployeeBeforeTaxDeferralAmt = null;
		// Applies only when getHasSHorEACAorQACA and getCHasDefferalMaxNotIRSMax both hold.
		// Otherwise the merge field is left empty.
		if (getHasSHorEACAorQACA() && getCHasDefferalMaxNotIRSMax()) {
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null) {
				if (getNoticeDataItem().getNoticePlanCommonVO()
						.getDeferralMaxAmount() != null
						|| getNoticeDataItem().getNoticePlanCommonVO()
						.getDeferralMaxPercent() != null) {

					if (getNoticeDataItem().getNoticePlanCommonVO()
							.getDeferralMaxPercent() != null) {
						maxEmployeeBeforeTaxDeferralPct = getNoticeDataItem()
								.getNoticePlanCommonVO()
								.getDeferralMaxPercent();
					}
					if (getNoticeDataItem().getNoticePlanCommonVO()
							.getDeferralMaxAmount() != null) {
						// The amount is held as an int and widened to BigDecimal so it can share
						// the positive check and the formatter with the percentage.
						int maxEmployeeBeforeTaxDeferralAmtInt = getNoticeDataItem()
								.getNoticePlanCommonVO()
								.getDeferralMaxAmount();
						maxEmployeeBeforeTaxDeferralAmt = new BigDecimal(
								maxEmployeeBeforeTaxDeferralAmtInt);
					}

					// Both values must be strictly positive to be joined with "or". A zero or
					// negative value counts as absent, and the single-value branches below take
					// over.
					if (maxEmployeeBeforeTaxDeferralPct != null
							&& maxEmployeeBeforeTaxDeferralPct.compareTo(BigDecimal.ZERO) > 0
							&& maxEmployeeBeforeTaxDeferralAmt != null
							&& maxEmployeeBeforeTaxDeferralAmt.compareTo(BigDecimal.ZERO) > 0) {
						String dEEDefMaxPerc = DateFormatter
								.formatRoundUpWithPercentageSymbolOneDecimal(maxEmployeeBeforeTaxDeferralPct);
						String dEEDefMaxAmt = DateFormatter
								.formatRoundUpWithDollarSymbolTwoDecimal(maxEmployeeBeforeTaxDeferralAmt);
						// If either formatted part comes back blank, nothing is appended and the
						// method returns an empty string instead of throwing.
						if (StringUtils.isNotBlank(dEEDefMaxPerc)
								&& StringUtils.isNotBlank(dEEDefMaxAmt)) {
							dEEDefMax.append(dEEDefMaxPerc)
									.append(" or ")
									.append(dEEDefMaxAmt);
						}
					} else {
						if (maxEmployeeBeforeTaxDeferralPct != null
								&& maxEmployeeBeforeTaxDeferralPct
										.compareTo(BigDecimal.ZERO) > 0) {
							String dEEDefMaxPerc = DateFormatter
									.formatRoundUpWithPercentageSymbolOneDecimal(maxEmployeeBeforeTaxDeferralPct);
							if (StringUtils.isNotBlank(dEEDefMaxPerc)) {
								dEEDefMax.append(dEEDefMaxPerc);
							}
						} else {

							if (maxEmployeeBeforeTaxDeferralAmt != null
									&& maxEmployeeBeforeTaxDeferralAmt
											.compareTo(BigDecimal.ZERO) > 0) {
								String dEEDefMaxAmt = DateFormatter
										.formatRoundUpWithDollarSymbolTwoDecimal(maxEmployeeBeforeTaxDeferralAmt);
								if (StringUtils.isNotBlank(dEEDefMaxAmt)) {
									dEEDefMax.append(dEEDefMaxAmt);
								}
							} else {
								// Reached when configured values exist but neither is positive.
								// This is treated the same as a missing field.
								NoticeExceptionUtility
										.logError(
												AnnualNoticeData.class.getName(),
												"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
								throw new NoticeDataException(
										"dEEDefMax",
										"",
										getNoticeTypeCsf(getNoticeDataItem()),
										NoticeDataException.ReasonCode.MISSING_FIELD);
							}
						}
					}

				} else {
					NoticeExceptionUtility
							.logError(
									AnnualNoticeData.class.getName(),
									"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
					throw new NoticeDataException(
							"dEEDefMax",
							"",
							getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			} else {
				NoticeExceptionUtility
						.logError(
								AnnualNoticeData.class.getName(),
								"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException(
						"dEEDefMax",
						"",
						getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}

			return dEEDefMax.toString();
		} else {
			// An empty string means the field does not apply. Every getter here follows the same
			// split: an applicable field with missing data throws MISSING_FIELD after logging the
			// contract id.
			return "";
		}
	}
	/**
	 * Returns getSpdEmployeeContributionRef trimmed, with one trailing period removed. A null or
	 * blank reference throws MISSING_FIELD when getHasSHorEACAorQACA holds.
	 */
	@MergeField(name = "dSPDRef")
	public String getSPDRef() throws NoticeDataException {
		if (getHasSHorEACAorQACA())
		{
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanDataVO() != null) {
				if (getNoticeDataItem()
						.getNoticePlanDataVO()
						.getContributionsAndDistributionsVO() != null
						&& StringUtils
								.isNotBlank(getNoticeDataItem()
										.getNoticePlanDataVO()
										.getContributionsAndDistributionsVO()
										.getSpdEmployeeContributionRef())) {
					String dSPDRef = getNoticeDataItem()
							.getNoticePlanDataVO()
							.getContributionsAndDistributionsVO()
							.getSpdEmployeeContributionRef().trim();
					if (dSPDRef != null && StringUtils.isNotEmpty(dSPDRef) && StringUtils.isNotBlank(dSPDRef))
					{
						dSPDRef = dSPDRef.trim();
						// The blank check above guarantees the trimmed text is non-empty, so
						// reading its last character cannot go out of range.
						if (dSPDRef.charAt(dSPDRef.length()-1) == '.')
						{
							// Only one trailing period is removed and the remainder is trimmed
							// again, so "see section 4 ." becomes "see section 4".
							dSPDRef = dSPDRef.substring(0, dSPDRef.length()-1).trim();
						}
					}
					return dSPDRef;
				} else {
					NoticeExceptionUtility
							.logError(
									AnnualNoticeData.class.getName(),
									"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
					throw new NoticeDataException(
							"dSPDRef",
							"",
							getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}

			} else {
				NoticeExceptionUtility
						.logError(
								AnnualNoticeData.class.getName(),
								"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException(
						"dSPDRef",
						"",
						getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * Formats the automatic contribution effective date with tmplateDateFormat. A null date throws
	 * MISSING_FIELD when getHasAUTO holds.
	 */
	@MergeField(name = "dAutoContrStartDate")
	public String getAutomaticContributionEffectiveDate() throws NoticeDataException {
		if (getHasAUTO()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanCommonVO() != null
					&& getNoticeDataItem().getNoticePlanCommonVO().getAutomaticContributionEffectiveDate() !=  null) {
				String automaticContributionEffectiveDate = tmplateDateFormat.format(getNoticeDataItem()
						.getNoticePlanCommonVO().getAutomaticContributionEffectiveDate());
				return automaticContributionEffectiveDate;
			} else {
				NoticeExceptionUtility
						.logError(
								AnnualNoticeData.class.getName(),
								"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException(
						"dAutoContrStartDate",
						"",
						getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * Needs both getHasAUTO and getHasFreqNotImmed, and returns the frequency lowercased, e.g.
	 * "Monthly" becomes "monthly". A blank frequency throws.
	 */
	@MergeField(name="dDefContrFreq")
	public String getDeferContribFreq() throws NoticeDataException {
		if (getHasAUTO()
		    &&  getHasFreqNotImmed())
		{
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null
			    && StringUtils.isNotBlank(getNoticeDataItem().getNoticePlanCommonVO()
			     		                                        .getMoneyTypeFreequency()))
			{
				String moneyTypeFreequency = getNoticeDataItem().getNoticePlanCommonVO()
				                                    .getMoneyTypeFreequency().toLowerCase();
				return moneyTypeFreequency;
			} else {
    				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
    				throw new NoticeDataException("dDefContrFreq", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * Returns the formatted default deferral percentage when getHasAUTO holds. A null value throws
	 * rather than yielding an empty field.
	 */
	@MergeField(name = "dDfltDefPerc")
	public String getdDefaultDefPerc() throws NoticeDataException {
		if (getHasAUTO())
		{
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null
			    && getNoticeDataItem().getNoticePlanCommonVO().
			    		getDefaultDeferralPercentage() != null)
			{
				String dDefaultDefPerc = DateFormatter
						.formatRoundUpWithPercentageSymbolOneDecimal(getNoticeDataItem()
				    		.getNoticePlanCommonVO().getDefaultDeferralPercentage());

				return dDefaultDefPerc;
			} else {
			    NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
			    throw new NoticeDataException("dDfltDefPerc", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * Formats getAnnualApplyDate as month and day through tmplateMMDDFormat, only when getHasAUTO
	 * and getHasACIDateOption both hold.
	 */
	@MergeField(name = "dACIMthDay")
	public String getACIMonthDay() throws NoticeDataException {
		if (getHasAUTO() && getHasACIDateOption())
		{
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null)
			{
				DayOfYear dACIMonthDay = getNoticeDataItem().getNoticePlanCommonVO()
						.getAnnualApplyDate();

				Date aciDate = dACIMonthDay.getAsDate();
				String date = tmplateMMDDFormat.format(aciDate);
				return date;
			} else {
			    NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
			    throw new NoticeDataException("dACIMthDay", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	@MergeField(name = "dACIPerc")
	public String getACIPerc() throws NoticeDataException {
		if (getHasAUTO() && getAllowACI())
		{
			String dACIPerc = "";
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null
			    && getNoticeDataItem().getNoticePlanCommonVO().
			    		getDefaultIncreasePercent() != null)
			{
  				BigDecimal aCAAnnualIncreasePct = getNoticeDataItem().getNoticePlanCommonVO().getDefaultIncreasePercent();
  				// A zero or negative increase leaves the field empty without an exception. Only a
  				// null percentage counts as missing.
  				if (aCAAnnualIncreasePct != null && aCAAnnualIncreasePct.compareTo(BigDecimal.ZERO) > 0)
  				{
   					dACIPerc = DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(aCAAnnualIncreasePct);
  				}
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
  				throw new NoticeDataException("dACIPerc", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
 			}
			return dACIPerc;
		} else {
			return "";
		}
	}

	@MergeField(name = "dACIMaxPerc")
	public String getACIMaxPerc() throws NoticeDataException {
		if (getHasAUTO() && getAllowACI())
		{
			// Starts as null, not "", so a zero or negative maximum yields null, whereas
			// getACIPerc yields an empty string for the same case.
			String dACIMaxPerc = null;
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanCommonVO() != null
			    && getNoticeDataItem().getNoticePlanCommonVO().
			    		getDefaultAutoIncreaseMaxPercent() != null)
			{
  				BigDecimal aCAAnnualIncreaseMaxPct = getNoticeDataItem().getNoticePlanCommonVO().
	    					getDefaultAutoIncreaseMaxPercent();
  				if (aCAAnnualIncreaseMaxPct != null && aCAAnnualIncreaseMaxPct.compareTo(BigDecimal.ZERO) > 0)
  				{
   					dACIMaxPerc = DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(aCAAnnualIncreaseMaxPct);
  				}
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
  				throw new NoticeDataException("dACIMaxPerc", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
			return dACIMaxPerc;
		} else {
			return "";
		}
	}

	/**
	 * Formats getMatchContributionContribPct1 when getHasSHMatch holds. Only a missing item, plan
	 * data or safe harbor object throws here.
	 */
	@MergeField(name = "dSHMat")
	public String getSHMatch() throws NoticeDataException {
		if (getHasSHMatch())
		{
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null 
			    && getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null)
			{
				BigDecimal matchContributionContribPct1 = getNoticeDataItem().getNoticePlanDataVO()
						  .getSafeHarborVO().getMatchContributionContribPct1();
				String dSHMatch = DateFormatter
						.formatRoundUpWithPercentageSymbolOneDecimal(matchContributionContribPct1);
				return dSHMatch;
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), 
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
			    throw new NoticeDataException("dSHMat", "", 
			    		getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}



	/**
	 * Filled only when both getHasSHMatch and getHasSHPlus hold. A null notice data item gets its
	 * own error path below.
	 */
	@MergeField(name = "dSHNextDef")
	public String getSHMatNextDefMatch() throws NoticeDataException {
		if (getHasSHMatch() && getHasSHPlus())
		{
			if (getNoticeDataItem() != null)
			{
  			    if (getNoticeDataItem().getNoticePlanDataVO() != null
  			        && getNoticeDataItem().getNoticePlanDataVO().
  			        	getSafeHarborVO() != null)
  			    {
                    // The value comes from getMatchContributionMatchPct2, even though the local
                    // name ends in Pct1.
                    BigDecimal matchContributionMatchPct1 = getNoticeDataItem()
  			        	.getNoticePlanDataVO().getSafeHarborVO().getMatchContributionMatchPct2();
                    String dSHMatNextDefMatch = DateFormatter
                    	.formatRoundUpWithPercentageSymbolOneDecimal(matchContributionMatchPct1);
                    return dSHMatNextDefMatch;
				} else {
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), 
					    "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
					throw new NoticeDataException("dSHNextDef", "", 
					    getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
				}
 			} else {
 			    NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: NoticeDataItem is null");
 			    // With no notice data item there is nothing to derive the notice type from, so the
 			    // literal "invalid" is passed and no contract id is logged.
 			    throw new NoticeDataException("dSHNextDef", "", "invalid", NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * Needs getHasSHMatch and getHasSHPlus, and throws when getMatchContributionContribPct2 is
	 * null.
	 */
	@MergeField(name = "dSHMatNextDef")
	public String getSHMatNextDef() throws NoticeDataException {
		if (getHasSHMatch() && getHasSHPlus())
		{
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
			    && getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null
			    && getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
			    		.getMatchContributionContribPct2() != null)
			{
				BigDecimal matchContributionContribPct2 = getNoticeDataItem().getNoticePlanDataVO()
				    		.getSafeHarborVO().getMatchContributionContribPct2();
				String dSHMatNextDef = DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal
				    		(matchContributionContribPct2);
				return dSHMatNextDef;
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dSHMatNextDef", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * A null or blank plan name is returned as is rather than treated as missing. Only a missing
	 * item, plan data or safe harbor object throws.
	 */
	@MergeField(name = "dSHMatOthPlan")
	public String getSHMatOtherPlan() throws NoticeDataException {
		if (getHasSHMatchOtherPlan())
		{
			if (getNoticeDataItem() != null && getNoticeDataItem().getNoticePlanDataVO() != null
			    && getNoticeDataItem().getNoticePlanDataVO()
					.getSafeHarborVO() != null)
			{
 			    String dSHMatOtherPlan = getNoticeDataItem().getNoticePlanDataVO()
 			        .getSafeHarborVO().getMatchContributionOtherPlanName();

				if (StringUtils.isNotBlank(dSHMatOtherPlan))
				{
					 dSHMatOtherPlan = WordUtils.capitalize(dSHMatOtherPlan);
				}
				// This runs after capitalizing, so the trim and the single trailing-period strip
				// apply to the capitalized text: "the savings plan." becomes "The Savings Plan".
				if (dSHMatOtherPlan != null && StringUtils.isNotEmpty(dSHMatOtherPlan) && StringUtils.isNotBlank(dSHMatOtherPlan))
				{
					dSHMatOtherPlan = dSHMatOtherPlan.trim();
					if (dSHMatOtherPlan.charAt(dSHMatOtherPlan.length()-1) == '.')
					{
						dSHMatOtherPlan = dSHMatOtherPlan.substring(0, dSHMatOtherPlan.length()-1).trim();
					}
				}
				return dSHMatOtherPlan;
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dSHMatOthPlan", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * Throws when getNonElectiveContributionPct is null while getHasSHNonElective holds.
	 */
	@MergeField(name = "dSHNonEl")
	public String getSHNonElect() throws NoticeDataException {
		if (getHasSHNonElective()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
							.getNonElectiveContributionPct() != null) {
				BigDecimal nonElectiveContributionPct = getNoticeDataItem().getNoticePlanDataVO()
						.getSafeHarborVO()
						.getNonElectiveContributionPct();
				String dSHNonElect = DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal
						(nonElectiveContributionPct);
				return dSHNonElect;
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dSHNonEl", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}

	/**
	 * Throws when getMatchContributionMatchPct1 is null while getHasSHMatch holds.
	 */
	@MergeField(name = "dSHMatFirstDef")
	public String getSHMatFirstDef() throws NoticeDataException {
		if (getHasSHMatch()) {
			if (getNoticeDataItem() != null
					&& getNoticeDataItem().getNoticePlanDataVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null
					&& getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO()
							.getMatchContributionMatchPct1() != null) {
				BigDecimal matchContributionMatchPct1 = getNoticeDataItem().getNoticePlanDataVO()
					.getSafeHarborVO().getMatchContributionMatchPct1();
				String dSHMatFirstDef = DateFormatter
					.formatRoundUpWithPercentageSymbolOneDecimal(matchContributionMatchPct1);
				return dSHMatFirstDef;
			} else {
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(), "ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());
				throw new NoticeDataException("dSHMatFirstDef", "", getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		} else {
			return "";
		}
	}
}
