/*
 * Holds one employer contribution rule of a plan: a rule code, two matching tiers (each an
 * employer percent plus an employee deferral cap given as a percent or an amount), a maximum
 * match, and a non-elective percent. planHistoryEquals and toHistoryString both go through
 * isChanged to compare a rule field by field against another rule. planHistoryEquals answers
 * whether the rule's content changed, while toHistoryString renders the changed fields as one line
 * of history text. Identity for equals and hashCode rests on ruleNumber alone, so two rules with
 * the same number are equal even when their content differs.
 */
package com.teldelor.pension.service.plan.valueobject;

import com.teldelor.pension.service.contract.valueobject.BasePlanData;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

public class PlanContributionRule extends BasePlanData {

	private static final long serialVersionUID = 1L;

	/**
	 * Values for ruleCode, mapped to text by getRuleCodeDisplay; "D" and "P" reappear below with a
	 * different meaning, so what a letter means depends on which field holds it.
	 */
	public final static String DISCRETIONARY = "D";
	public final static String FIXED = "F";
	public final static String PREVAILING = "P";

	public final static String DISCRETIONARY_DISPLAY = "Discretionary";
	public final static String FIXED_DISPLAY = "Fixed";
	public final static String PREVAILING_DISPLAY = "Prevailing wage contributions";

	/**
	 * Same letters as the rule codes above, but meant for the max-match and deferral type fields
	 * rather than ruleCode.
	 */
	public final static String TYPE_PERCENT = "P";
	public final static String TYPE_DOLLAR = "D";

	/**
	 * toHistoryString only builds the brace section for NEW and UPD; any other value, DEL
	 * included, yields just the prefix and money type name.
	 */
	public static final String HISTORY_NEW = "NEW";
	public static final String HISTORY_UPD = "UPD";
	public static final String HISTORY_DEL = "DEL";

	private Integer ruleNumber;
	private String ruleCode;
	private BigDecimal employerMatchContributionFirstPercent;
	private BigDecimal employerMatchContributionNextPercent;
	private BigDecimal employerMatchFirstEmployeeDeferralPercent;
	private BigDecimal employerMatchFirstEmployeeDeferralAmount;
	private BigDecimal employerMatchNextEmployeeDeferralPercent;

	private BigDecimal employerMatchNextEmployeeDeferralAmount;
	private BigDecimal employerContributionMaxMatchPercent;
	private BigDecimal employerContributionMaxMatchAmount;
	private BigDecimal nonElectiveContributionPercent;
	/**
	 * These type and value strings are not read by the comparison, history or matching methods in
	 * this class; only the BigDecimal fields and ruleCode are.
	 */
	private String maxMatchType;
	private String firstEmployeeDeferralType;
	private String nextEmployeeDeferralType;
	
	private String maxMatchValue;
	private String firstEmployeeDeferralValue;
	private String nextEmployeeDeferralValue;
	@SuppressWarnings("unused")
	private Integer permanentRuleNumber; 
	
	 
	
	@Override
	public boolean doAlertCodesExist() {
		// CollectionUtils.isNotEmpty treats a null list like an empty one, so a rule with no code
		// list at all reports false rather than throwing.
		if ( CollectionUtils.isNotEmpty(this.getAlertCodes()) )
			return true;
		else
			return false;

	}
	@Override
	public boolean doErrorCodesExist() {
		if ( CollectionUtils.isNotEmpty(this.getErrorCodes()) )
			return true;
		else
			return false;

	}
	@Override
	public boolean doWarningCodesExist() {
		if ( CollectionUtils.isNotEmpty(this.getWarningCodes()) )
			return true;
		else
			return false;

	}	

	/**
	 * Compares ruleCode and the nine BigDecimal amount fields, not ruleNumber, the type/value
	 * strings or the code lists, so it answers a different question from equals. BigDecimal
	 * equality counts scale, so 5.0 against 5.00 counts as a change.
	 */
	public boolean planHistoryEquals(PlanContributionRule newData) {

		boolean typeChanged = isChanged(this.getRuleCode(), newData.getRuleCode());
		boolean firstChanged = isChanged(this
				.getEmployerMatchContributionFirstPercent(), newData
				.getEmployerMatchContributionFirstPercent());

		boolean firstfirstPercentChanged = isChanged(this
				.getEmployerMatchFirstEmployeeDeferralPercent(), newData
				.getEmployerMatchFirstEmployeeDeferralPercent());
		boolean firstfirstAmountChanged = isChanged(this
				.getEmployerMatchFirstEmployeeDeferralAmount(), newData
				.getEmployerMatchFirstEmployeeDeferralAmount());
		boolean nextChanged = isChanged(this
				.getEmployerMatchContributionNextPercent(), newData
				.getEmployerMatchContributionNextPercent());
		boolean nextnextPercentChanged = isChanged(this
				.getEmployerMatchNextEmployeeDeferralPercent(), newData
				.getEmployerMatchNextEmployeeDeferralPercent());
		boolean nextnextAmountChanged = isChanged(this
				.getEmployerMatchNextEmployeeDeferralAmount(), newData
				.getEmployerMatchNextEmployeeDeferralAmount());
		boolean maximumMatchAmountChanged = isChanged(this
				.getEmployerContributionMaxMatchAmount(), newData
				.getEmployerContributionMaxMatchAmount());
		boolean maximimMatchPercentChanged = isChanged(this
				.getEmployerContributionMaxMatchPercent(), newData
				.getEmployerContributionMaxMatchPercent());
		boolean nonElectiveChanged = isChanged(this
				.getNonElectiveContributionPercent(), newData
				.getNonElectiveContributionPercent());

		// True only when none of the ten compared fields differ.
		return !(typeChanged || firstChanged || firstfirstAmountChanged
				|| firstfirstPercentChanged || nextChanged 
			    || nextnextPercentChanged || nextnextAmountChanged
				|| maximumMatchAmountChanged || maximimMatchPercentChanged
				|| nonElectiveChanged);
	};

	/**
	 * Returns an empty string for a null or unrecognised code, so callers can append it without a
	 * null check.
	 */
	public String getRuleCodeDisplay() {
		String returnString = "";
		if ( StringUtils.equals(this.getRuleCode(), DISCRETIONARY) ) {
			returnString = PlanContributionRule.DISCRETIONARY_DISPLAY;
		}
		else if ( StringUtils.equals(this.getRuleCode(), FIXED) ) {
			returnString = PlanContributionRule.FIXED_DISPLAY;
		}
		else  if ( StringUtils.equals(this.getRuleCode(), PREVAILING) ) {
			returnString = PlanContributionRule.PREVAILING_DISPLAY;	
		}
		return returnString;
	}

	
	
	/**
	 * Builds "TYPE: name{ parts }". For NEW each part is shown when its current value is non-null
	 * and oldRule is never read, so it may be null; for UPD each part is shown when it differs
	 * from oldRule, which must then be non-null. Example: NEW, ruleCode "F", first percent 50,
	 * first deferral percent 6, all else null gives "NEW: <short name>{ Fixed, Matching
	 * Contributions - First 50%, Up to - First 6% }".
	 */
	public String toHistoryString(PlanContributionRule oldRule,
			String historyType, String moneyTypeId, Map lookupData) {

		boolean n = PlanContributionRule.HISTORY_NEW.equals(historyType);
		boolean u = PlanContributionRule.HISTORY_UPD.equals(historyType);

		StringBuffer rs = new StringBuffer();
		// The prefix is written for every history type, before the branch that decides whether any
		// detail follows.
		rs.append(historyType).append(": ");

		// The lookup map must hold this key with a list; the first money type whose id equals
		// moneyTypeId contributes its short name, and no match simply appends nothing.
		List<MoneyTypeVO> moneyTypes = (List<MoneyTypeVO>) lookupData.get("EMPLOYER_MONEY_TYPES");

		for ( MoneyTypeVO mt : moneyTypes ) {
			if ( StringUtils.equals(mt.getId(), moneyTypeId) ) {
				rs.append(mt.getContractShortName());
				break;
			}
		}	
		if ( n || u ) {

		rs.append("{ ");
		
		// Each flag below uses the same rule: non-null for NEW, otherwise isChanged against the
		// old rule.
		boolean typeChanged = n ? getRuleCode() != null : isChanged(this.getRuleCode(), oldRule.getRuleCode());
		
		boolean firstChanged = n ? getEmployerMatchContributionFirstPercent() != null
				: isChanged(
						this.getEmployerMatchContributionFirstPercent(), 
                        oldRule.getEmployerMatchContributionFirstPercent()
                );

		boolean firstfirstPercentChanged = n ? 
				getEmployerMatchFirstEmployeeDeferralPercent() != null
				: isChanged(
						this.getEmployerMatchFirstEmployeeDeferralPercent(), 
                        oldRule.getEmployerMatchFirstEmployeeDeferralPercent()
                        );
		boolean firstfirstAmountChanged = n ? getEmployerMatchFirstEmployeeDeferralAmount() != null
					   : isChanged(
							   this.getEmployerMatchFirstEmployeeDeferralAmount(),
                               oldRule.getEmployerMatchFirstEmployeeDeferralAmount()
                );

		boolean nextChanged = n ? getEmployerMatchContributionNextPercent() != null
				: isChanged(
						this.getEmployerMatchContributionNextPercent(),
                        oldRule.getEmployerMatchContributionNextPercent()
                );
		
		boolean nextnextPercentChanged = n ? getEmployerMatchNextEmployeeDeferralPercent() != null
				: isChanged(
						this.getEmployerMatchNextEmployeeDeferralPercent(),
                        oldRule.getEmployerMatchNextEmployeeDeferralPercent()
                );
		boolean nextnextAmountChanged = n ? getEmployerMatchNextEmployeeDeferralAmount() != null
				: isChanged(
						this.getEmployerMatchNextEmployeeDeferralAmount(),
                        oldRule.getEmployerMatchNextEmployeeDeferralAmount()
                );
		
		
		boolean maximumMatchAmountChanged = n ? getEmployerContributionMaxMatchAmount() != null
				: isChanged(
						this.getEmployerContributionMaxMatchAmount(),
                        oldRule.getEmployerContributionMaxMatchAmount()
                );

		boolean maximimMatchPercentChanged = n ? getEmployerContributionMaxMatchPercent() != null
				: isChanged(
						this.getEmployerContributionMaxMatchPercent(),
                        oldRule.getEmployerContributionMaxMatchPercent()
                );
		boolean nonElectiveChanged = n ? getNonElectiveContributionPercent() != null
				: isChanged(
						this.getNonElectiveContributionPercent(),
                        oldRule.getNonElectiveContributionPercent()
                );
		
		boolean isNonElective = (this.getNonElectiveContributionPercent() != null);

		// Whole dollars with grouping and no cents, e.g. 1234.4 prints as "$1,234".
		Format dollarFormat = new DecimalFormat("$###,###,##0");
		// The ", " after each section is added only if a later flag is set, so parts are
		// comma-joined without a trailing separator.
		if ( typeChanged ) {
			rs.append(getRuleCodeDisplay());
			if (firstChanged || firstfirstAmountChanged || firstfirstPercentChanged
					|| nextChanged || nextnextPercentChanged || nextnextAmountChanged
					|| maximumMatchAmountChanged || maximimMatchPercentChanged || nonElectiveChanged)
				rs.append(", ");
		}
		
		
		// All three matching sections are skipped whenever the current rule has a non-elective
		// percent, since then only the non-elective part is reported.
		if ( (firstChanged || firstfirstAmountChanged || firstfirstPercentChanged)  && (this.getNonElectiveContributionPercent() == null))  {
			rs
			.append("Matching Contributions - First " +  this.getEmployerMatchContributionFirstPercent())
			.append("%");
			// When both cap flags are set, a non-null amount wins and the percent is not printed.
			if (firstfirstAmountChanged && this.getEmployerMatchFirstEmployeeDeferralAmount() != null)
				rs
				.append(", Up to - First ")
				.append(dollarFormat.format(this
						.getEmployerMatchFirstEmployeeDeferralAmount()
						.doubleValue()));
			else if (firstfirstPercentChanged)
				rs.append(", Up to - First ")
				.append(
						this.getEmployerMatchFirstEmployeeDeferralPercent()).append("%");
			
				// Looks ahead to the next-tier, maximum and non-elective flags to decide whether a
				// separator is needed.
				if (nextChanged || nextnextPercentChanged || nextnextAmountChanged
						|| maximumMatchAmountChanged || maximimMatchPercentChanged || nonElectiveChanged)
					rs.append(", ");
			}


		if ((nextChanged || nextnextPercentChanged || nextnextAmountChanged)  && (this.getNonElectiveContributionPercent() == null)){
			rs
			.append("Matching Contributions - Next " +  this.getEmployerMatchContributionNextPercent() + "%");
			if (nextnextAmountChanged && this.getEmployerMatchNextEmployeeDeferralAmount()!= null)
				rs
				.append(", Up to - Next ")
				.append(dollarFormat.format(this.getEmployerMatchNextEmployeeDeferralAmount().doubleValue()));
			else if (nextnextPercentChanged)
				rs
				.append(", Up to - Next ")
				.append(  this.getEmployerMatchNextEmployeeDeferralPercent()).append("%");
			
			if (maximumMatchAmountChanged || maximimMatchPercentChanged || nonElectiveChanged)
				rs.append(", ");
		}

		// A non-null maximum amount wins over the percent when both changed, as in the tiers
		// above.
		if ((maximumMatchAmountChanged || maximimMatchPercentChanged )  && (this.getNonElectiveContributionPercent() == null)){
				rs.append("Maximum Match: ");
				if (maximumMatchAmountChanged && this.getEmployerContributionMaxMatchAmount()!= null)
					rs.append(dollarFormat.format(this.getEmployerContributionMaxMatchAmount().doubleValue()));
				else if (maximimMatchPercentChanged)
					rs.append(  this.getEmployerContributionMaxMatchPercent()).append("%");
		}
		
		// Shown only when the current percent is non-null, so an UPD that clears it prints nothing
		// for this part.
		if (nonElectiveChanged && isNonElective) {
			rs.append("Non-electvie contributions: ");
			rs.append(this.getNonElectiveContributionPercent()).append("%");
		}

		
		// The closing brace is inside the NEW/UPD branch, so other history types end right after
		// the money type name.
		rs.append(" }");
		}
		return rs.toString() ;
	}

	/**
	 * Returns false when both are null, true when exactly one is null, and otherwise the negation
	 * of equals, which for BigDecimal also compares scale.
	 */
	private boolean isChanged(Object o1, Object o2) {


		if (o1 == null && o2 == null) {
			return false;
		} 

		if (o1 == null ^ o2 == null) {
			return true;
		} 
			return !ObjectUtils.equals(o1, o2);
	}

	public String getRuleCode() {
		return this.ruleCode;
	}

	public void setRuleCode(String ruleCode) {
		this.ruleCode = ruleCode;
	}

	public BigDecimal getEmployerMatchContributionNextPercent() {
		return employerMatchContributionNextPercent;
	}

	public void setEmployerMatchContributionNextPercent(
			BigDecimal employerMatchContributionNextPercent) {
		this.employerMatchContributionNextPercent = employerMatchContributionNextPercent;
	}

	/*
	 * The first percent of employee deferral, expressed as a percent
	 */
	public BigDecimal getEmployerMatchFirstEmployeeDeferralPercent() {
		return employerMatchFirstEmployeeDeferralPercent;
	}

	public void setEmployerMatchFirstEmployeeDeferralPercent(
			BigDecimal employerMatchFirstEmployeeDeferralPercent) {
		this.employerMatchFirstEmployeeDeferralPercent = employerMatchFirstEmployeeDeferralPercent;
	}

	/*
	 * The first amount of employee deferral
	 */
	public BigDecimal getEmployerMatchFirstEmployeeDeferralAmount() {
		return employerMatchFirstEmployeeDeferralAmount;
	}

	public void setEmployerMatchFirstEmployeeDeferralAmount(
			BigDecimal employerMatchFirstEmployeeDeferralAmount) {
		this.employerMatchFirstEmployeeDeferralAmount = employerMatchFirstEmployeeDeferralAmount;
	}

	public BigDecimal getEmployerMatchNextEmployeeDeferralPercent() {
		return employerMatchNextEmployeeDeferralPercent;
	}

	public void setEmployerMatchNextEmployeeDeferralPercent(
			BigDecimal employerMatchNextEmployeeDeferralPercent) {
		this.employerMatchNextEmployeeDeferralPercent = employerMatchNextEmployeeDeferralPercent;
	}

	public BigDecimal getEmployerMatchNextEmployeeDeferralAmount() {
		return employerMatchNextEmployeeDeferralAmount;
	}

	public void setEmployerMatchNextEmployeeDeferralAmount(
			BigDecimal employerMatchNextEmployeeDeferralAmount) {
		this.employerMatchNextEmployeeDeferralAmount = employerMatchNextEmployeeDeferralAmount;
	}

	public BigDecimal getEmployerContributionMaxMatchPercent() {
		return employerContributionMaxMatchPercent;
	}

	public void setEmployerContributionMaxMatchPercent(
			BigDecimal employerContributionMaxMatchPercent) {
		this.employerContributionMaxMatchPercent = employerContributionMaxMatchPercent;
	}

	public BigDecimal getEmployerContributionMaxMatchAmount() {
		return employerContributionMaxMatchAmount;
	}
	
	
	public String getMaxMatchValue() {
		return maxMatchValue;
	}

	public void setMaxMatchValue(String maxMatchValue) {
		this.maxMatchValue = maxMatchValue;
	}

	public String getFirstEmployeeDeferralValue() {
		return firstEmployeeDeferralValue;
	}

	public void setFirstEmployeeDeferralValue(String firstEmployeeDeferralValue) {
		this.firstEmployeeDeferralValue = firstEmployeeDeferralValue;
	}

	public String getNextEmployeeDeferralValue() {
		return nextEmployeeDeferralValue;
	}

	public void setNextEmployeeDeferralValue(String nextEmployeeDeferralValue) {
		this.nextEmployeeDeferralValue = nextEmployeeDeferralValue;
	}

	public void setEmployerContributionMaxMatchAmount(
			BigDecimal employerContributionMaxMatchAmount) {
		this.employerContributionMaxMatchAmount = employerContributionMaxMatchAmount;
	}

	/*
	 * The amount of the non-elective contribution (e.g. "2"%).
	 */
	public BigDecimal getNonElectiveContributionPercent() {
		return nonElectiveContributionPercent;
	}

	public void setNonElectiveContributionPercent(
			BigDecimal nonElectiveContributionPercent) {
		this.nonElectiveContributionPercent = nonElectiveContributionPercent;
	}

	public Integer getRuleNumber() {
		return this.ruleNumber;
	}

	public String getMaxMatchType() {
		return maxMatchType;
	}

	public void setMaxMatchType(String maxMatchType) {
		this.maxMatchType = maxMatchType;
	}

	public String getFirstEmployeeDeferralType() {
		return firstEmployeeDeferralType;
	}

	public void setFirstEmployeeDeferralType(String firstEmployeeDeferralType) {
		this.firstEmployeeDeferralType = firstEmployeeDeferralType;
	}

	public String getNextEmployeeDeferralType() {
		return nextEmployeeDeferralType;
	}

	public void setNextEmployeeDeferralType(String nextEmployeeDeferralType) {
		this.nextEmployeeDeferralType = nextEmployeeDeferralType;
	}

	public void setRuleNumber(Integer ruleNumber) {
		this.ruleNumber = ruleNumber;
	}

	

	public BigDecimal getEmployerMatchContributionFirstPercent() {
		return employerMatchContributionFirstPercent;
	}

	public void setEmployerMatchContributionFirstPercent(
			BigDecimal employerMatchContributionFirstPercent) {
		this.employerMatchContributionFirstPercent = employerMatchContributionFirstPercent;
	}

	/**
	 * Independent of isMatching: a rule can report both true when it holds non-elective and
	 * matching values at once.
	 */
	public boolean isNonElective() { 
		return getNonElectiveContributionPercent() != null; 
	}

	public Integer getPermanentRuleNumber() {
		return permanentRuleNumber;
	}

	public void setPermanentRuleNumber(Integer permanentRuleNumber) {
		this.permanentRuleNumber = permanentRuleNumber;
	}

	/**
	 * True if any of the eight matching-tier or maximum-match values is set; the rule code and
	 * non-elective percent are not considered.
	 */
	public boolean isMatching() {
		return getEmployerContributionMaxMatchAmount() != null || 
			   getEmployerContributionMaxMatchPercent() != null || 
			   getEmployerMatchContributionFirstPercent() != null || 
			   getEmployerMatchContributionNextPercent() != null || 
			   getEmployerMatchFirstEmployeeDeferralAmount() != null || 
			   getEmployerMatchFirstEmployeeDeferralPercent() != null ||
			   getEmployerMatchNextEmployeeDeferralAmount() != null ||
			   getEmployerMatchNextEmployeeDeferralPercent() != null;

	}

	/**
	 * Returns a new list, in input order, of the entries that carry this rule's number and are
	 * marked selected; the input list is not changed.
	 */
	public List<PlanMoneyTypeEmployerContribution> getSelectedMoneyTypes(List<PlanMoneyTypeEmployerContribution> planMoneyTypeEmployerContributions) {
		List<PlanMoneyTypeEmployerContribution> returnList = new ArrayList<PlanMoneyTypeEmployerContribution> ();
		for ( PlanMoneyTypeEmployerContribution mt : planMoneyTypeEmployerContributions )  {
			// Compares by int value through intValue, so this rule's ruleNumber must be non-null
			// when the loop runs on a non-empty list.
			if ( mt.getRuleNumber() == this.getRuleNumber().intValue() && 
					mt.getSelectedInd()  ) 
			{
				returnList.add(mt);
			}
		}
		return returnList;
	}
	
	/**
	 * Identity is ruleNumber only; two rules whose ruleNumber are both null compare equal, because
	 * ObjectUtils.equals treats two nulls as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (obj instanceof PlanContributionRule) {
			final PlanContributionRule other = (PlanContributionRule) obj;
			return ObjectUtils.equals(other.ruleNumber, this.ruleNumber);
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Kept consistent with equals by hashing the same single field; a null ruleNumber hashes
		// to 0.
		return ObjectUtils.hashCode(this.ruleNumber);
	}

}
