/*
 * Checks a pension plan's editable data and records every problem it finds as a PlanMessage,
 * without stopping at the first one. validatePlan is the main entry point: it clears earlier
 * messages and then runs seven section groups in a fixed order (general, eligibility,
 * contributions, withdrawals, loans, vesting, other). Each check reads the shared PlanData through
 * the held Plan and attaches a message with a type and one or more field keys, either to the
 * PlanData or to a nested object such as a vesting schedule, a schedule amount or an eligibility
 * criterion. Many warnings compare a current value with its Orig snapshot so they fire only after
 * an edit. A few checks ask ContractServiceDelegate for stored contract values, and
 * validateSYWIndicatorUpdate is a separate entry point that replaces all messages with a single
 * one.
 */
package com.teldelor.pension.service.contract.domain;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.common.PlanMessage;
import com.teldelor.pension.service.contract.common.PlanMessageType;
import com.teldelor.pension.service.contract.util.ContractServiceFeatureUtil;
import com.teldelor.pension.service.contract.util.PlanUtils;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.ScheduleAmount;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeEligibilityCriterion;
import com.teldelor.pension.service.plan.valueobject.PlanContributionRule;
import com.teldelor.pension.service.plan.valueobject.PlanDeferralLimits;
import com.teldelor.pension.service.plan.valueobject.PlanEmployeeDeferralElection;
import com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

/**
 * 
 * PlanValidationManager Class - Manages validation of Plan data
 * 
 * 
 */
public class PlanValidationManager {

    /**
     * Only debug output uses this logger: the two entry points log the plan data, and
     * validateEEDEFEarningsFlagInd logs delegate failures that it then ignores.
     */
    private static final Logger logger = Logger.getLogger(PlanValidationManager.class);

    /**
     * Plan names and the entity type description are rejected when they contain this character.
     * The question mark is printable ASCII, so the isAsciiPrintable test alone would let it
     * through.
     */
    private static final String QUESTION_MARK = "?";

    /**
     * Every check reads its data through this reference with plan.getPlanData() at the time it
     * runs, so calling setPlan between checks redirects all later checks to the new plan.
     */
    private Plan plan;

    /**
     * getNewContractAnniversaryDate passes this year to Calendar.set first and then replaces it
     * with the contract anniversary year, so its value never reaches the returned date.
     */
    private static final int DUMMY_YEAR = 1970;
    
    /**
     * 
     * Constructs a new validation manager for the specified plan.
     * 
     * @param plan
     */
    public PlanValidationManager(Plan plan) {
        // Only the reference is stored here. No validation happens until validatePlan or another
        // public method is called.
        this.plan = plan;
    }

    /**
     * 
     * Validate plan data
     * 
     */
    public void validatePlan() {
        // The guard means the string is built, and PlanData's toString is called, only when debug
        // logging is on.
        if (logger.isDebugEnabled())
            logger.debug(new StringBuffer("validatingPlanData> Validating plan data [").append(
                    plan.getPlanData()).append("].").toString());

        // Clearing happens before any section adds a message. If it ran later, it would drop the
        // messages that earlier sections had just added in this same run.
        plan.getPlanData().removeMessages();
        // Sections run one after another and none of them returns early, so a single call gathers
        // every problem in the plan. The order of the calls fixes the order in which messages are
        // added.
        validateGeneralInformation();
        validateEligibilityAndParticipationInformation();
        validateContributionInformation();
        validateWithdrawalsInformation();
        validateLoansInformation();
        validateVestingAndForfeituresInformation();
        validateOtherPlanInformation();
    }

    /**
     * Validate the General Info part of the plan
     */
    protected void validateGeneralInformation() {
        // Each of these five checks works on its own fields, so their order matters only for
        // message order. The tax ID and plan number checks each read the other field to choose
        // which "not entered" message to add.
        validatePlanName();
        validateEmployeeTaxIdentificationNumber();
        validatePlanNumber();
        validatePlanEffectiveDate();
        validateEntityTypeOtherDescription();
    }

    /**
     * Validate the Eligibility and Participation part of the plan
     */
    protected void validateEligibilityAndParticipationInformation() {
        // Most checks in this group loop over the money type eligibility criteria and put their
        // messages on each criterion. Many apply stricter limits only when the EC service feature
        // attribute for that money type is "Y".
        validateMultipleEligRulesForSingleMoneyType();
        validateFirstPlanEntryDate();
        validateEligibilityServiceCreditingMethod();
        validateEligibilityPeriodOfService();
        validatePlanEntryFreqency();
        validateEligibilityMinimumAge();
        validateEligibilityRequirement();
        validateAutomaticEnrollmentInformation();
        validateEligibilityCompPeriodAfterTheInitialPeriod();
        validatePlanEntryBasis();
    }

    /**
     * Validate the Contribution part of the plan
     */
    protected void validateContributionInformation() {
        // ACI is validated before the deferral limits, and both compare against the same
        // PlanDeferralLimits object. A deferral max that is wrong can therefore produce messages
        // in both methods.
        validateACI();
        validateEmployeeDeferralElection();
        validateDeferralLimits();
        validateRules();
    }

    /**
     * Validate the Contribution Rules
     */
    private void validateRules() {
        // The loop works by index because the index becomes part of each field key. For example,
        // rule 2 with no money types gets the key "2_money_types", which links the message to that
        // row. The list is fetched again from PlanData on every pass.
        for(int i=0;i<plan.getPlanData().getPlanContributionRules().size();i++) {
            PlanContributionRule rule = plan.getPlanData().getPlanContributionRules().get(i);
            
			// getSelectedMoneyTypes is given the plan's employer contribution money types and
			// returns the ones this rule selects. An empty result means the rule covers nothing.
			// The same call is repeated further down to decide whether a rule code is needed.
			if (rule.getSelectedMoneyTypes(plan.getPlanData().getPlanMoneyTypeEmployerContributions()).size() == 0) {
				plan.getPlanData()
						.addMessage(
								new PlanMessage(
										PlanMessageType.ACI_RULE_NO_MONEY_TYPES,
										Integer.toString(i) + "_money_types"));
			}

            /*
             * Only one of these should be specified
             */
            if( (rule.getEmployerMatchFirstEmployeeDeferralAmount() != null && rule.getEmployerMatchNextEmployeeDeferralPercent() != null) ||
                (rule.getEmployerMatchFirstEmployeeDeferralPercent() != null && rule.getEmployerMatchNextEmployeeDeferralAmount() != null)) {
				// The message fires when dollar and percent limits are mixed: a dollar first limit
				// with a percent next limit, or a percent first limit with a dollar next limit.
				// Two dollar limits or two percent limits pass this check.
				plan.getPlanData()
						.addMessage(
								new PlanMessage(
										PlanMessageType.ACI_RULE_PERCENTS_OR_DOLLAR_RADIO_BUTTONS_DONT_MATCH,
										Integer.toString(i) + "_next_percent"));
            }
            
            /*
             * If limit value is specified, the first percent field is also required.
             */
            if( ((rule.getEmployerMatchFirstEmployeeDeferralAmount() != null) || (rule.getEmployerMatchFirstEmployeeDeferralPercent() != null)) &&
                rule.getEmployerMatchContributionFirstPercent() == null) {
                // A first limit entered in either form (amount or percent) has no meaning without
                // the employer match percent that applies to it. This check needs only one of the
                // two limit fields to be set.
                plan.getPlanData()
						.addMessage(
								new PlanMessage(
										PlanMessageType.ACI_RULE_FIRST_PECENT_REQUIRED_WHEN_FIRST_LIMIT_ENTERED,
										Integer.toString(i) + "_first_percent_type"));
            }

            /*
             * If at least one money type is selected, then a rule code is also required.
             */
            if( rule.getSelectedMoneyTypes(plan.getPlanData().getPlanMoneyTypeEmployerContributions()).size() > 0 &&
                StringUtils.isEmpty(rule.getRuleCode())) {
                // This check is the reverse of the empty-selection check above. Once any money
                // type is chosen, the rule needs a code, and both null and "" count as missing.
                plan.getPlanData()
						.addMessage(
								new PlanMessage(
										PlanMessageType.ACI_MONEY_TYPE_SELECTED_BUT_NOT_RULE_TYPE,
										Integer.toString(i) + "_type"));
            }

            /*
             * Only one of these can be true
             */
            if( rule.isMatching() && rule.isNonElective()) {
                // A rule flagged as both matching and non-elective gets this message under the
                // "_type" key. That key is shared with the rule-code checks, so one row can carry
                // several type messages.
                plan.getPlanData()
						.addMessage(
								new PlanMessage(
										PlanMessageType.ACI_RULE_MATCH_AND_NON_MATCH_ARE_BOTH_SPECIFIED,
										Integer.toString(i) + "_type"));
            }

            /*
             * A rule of type F requires either a first percent or a non-matching percent
             */
            if (StringUtils.equals("F", rule.getRuleCode()) && 
               (rule.getEmployerMatchContributionFirstPercent() == null && rule.getNonElectiveContributionPercent() == null)) {
                // For a rule with code "F", either the first match percent or the non-elective
                // percent is enough. The message fires only when both are null.
                plan.getPlanData()
						.addMessage(
								new PlanMessage(
										PlanMessageType.ACI_RULE_FIRST_PERCENT_OR_NON_MATCHING_PERCENT_REQUIRED,
										Integer.toString(i) + "_type"));
            }
            /*
             * If first percent type is empty while value entered, show error
             */
            if (StringUtils.isNotEmpty(rule.getFirstEmployeeDeferralValue()) && StringUtils.isEmpty(rule.getFirstEmployeeDeferralType())) {
                // The deferral value and its type are strings. isNotEmpty counts a single space as
                // entered, while isEmpty counts both null and "" as a missing type.
                plan.getPlanData()
						.addMessage(
								new PlanMessage(
										PlanMessageType.ACI_FIRST_OF_FIELD_REQUIRES_TYPE,
										Integer.toString(i) + "_first_percent_type"));
            }

            /*
             * If next percent type is empty while value entered, show error
             */
            if (StringUtils.isNotEmpty(rule.getNextEmployeeDeferralValue()) && StringUtils.isEmpty(rule.getNextEmployeeDeferralType())) {
                // This mirrors the first-value check for the "next" tier, and the message is keyed
                // to that tier's type field.
                plan.getPlanData()
						.addMessage(
								new PlanMessage(
										PlanMessageType.ACI_NEXT_OF_FIELD_REQUIRES_TYPE,
										Integer.toString(i) + "_next_percent_type"));
            }
            /*
             * If Max Match Type is empty while value entered, show error
             */
            if (StringUtils.isNotEmpty(rule.getMaxMatchValue()) && StringUtils.isEmpty(rule.getMaxMatchType())) {
                // The maximum match value needs its type, using the same string tests as the two
                // tier checks above.
                plan.getPlanData()
						.addMessage(
								new PlanMessage(
										PlanMessageType.ACI_MAX_MATCH_FIELD_REQUIRES_TYPE,
										Integer.toString(i) + "_max_match_type"));
            }

            /*
             * If employer match next percent if null while value entered, show error
             */
            if (StringUtils.isNotEmpty(rule.getNextEmployeeDeferralValue()) && rule.getEmployerMatchContributionNextPercent() == null) {
                // A next-tier value needs the employer match next percent that applies to it. Note
                // that the value field is a String, while the percent field is tested against
                // null.
                plan.getPlanData()
						.addMessage(
								new PlanMessage(
										PlanMessageType.ACI_NEXT_PERCENT_REQUIRED,
										Integer.toString(i) + "_next_percent"));
            }

        }
    }

    /**
     * Validate the deferral limits info
     */
    private void validateDeferralLimits() {
        // Every check in this method uses the same limits object, and the CSF values are read from
        // PlanData each time they are compared.
        PlanDeferralLimits limits = plan.getPlanData().getPlanDeferral();
        // The min/max order is checked only when both percents are present. BigDecimal.compareTo
        // ignores scale, so a min of 5.0 and a max of 5.00 count as equal and pass.
        if (limits.getDeferralMaxPercent() != null
                && limits.getDeferralMinPercent() != null
                && limits.getDeferralMinPercent().compareTo(
                        limits.getDeferralMaxPercent()) > 0) {
			plan.getPlanData().addMessage(
					new PlanMessage(PlanMessageType.ACI_DEFERRAL_LIMIT_MAX_MIN_ERROR, "aciDeferralLimitMin"));
        }
        
        // getAciSignUpMethod returns "A", "S" or "". The result controls the next two checks: the
        // percent comparison runs only for "S", and the annual amount comparison runs for both "A"
        // and "S".
        String aciSignUpMethod=getAciSignUpMethod(plan.getPlanData().getAciAllowed(), plan.getPlanData().getCsfACIOn(), plan.getPlanData().getCsfPptChangeDeferralsOnline());
        
        /*
         * PPT Deferral limit >= CSF deferral limit if allowed online
         */
		if ("S".equals(aciSignUpMethod)
				&& plan.getPlanData().getCsfDeferralLimitPercent() != null
				&& limits.getDeferralMaxPercent() != null
				&& (limits.getDeferralMaxPercent().intValue() < plan.getPlanData().getCsfDeferralLimitPercent().intValue())) {
			// Both values are cut to whole numbers with intValue before they are compared. A plan
			// max of 5.9 against a CSF limit of 6 compares 5 with 6 and is flagged, while 6.5
			// against 6.9 compares 6 with 6 and passes.
			plan.getPlanData().addMessage(
					new PlanMessage(PlanMessageType.PLAN_DEFERRAL_LIMIT_PCT_LESS_THAN_CSF_LIMIT, "aciDeferralLimitMax"));
		}
		
        /*
         * PPT Deferral Annual Limit >= CSF Annual Limit if allowed online
         */
		if (("A".equals(aciSignUpMethod) || "S".equals(aciSignUpMethod))
				&& plan.getPlanData().getCsfDeferralLimitAmount() != null
				&& limits.getDeferralMaxAmount() != null
				&& (limits.getDeferralMaxAmount().intValue() < plan.getPlanData().getCsfDeferralLimitAmount().intValue()))
			plan.getPlanData().addMessage(
					new PlanMessage(PlanMessageType.PLAN_DEFERRAL_LIMIT_AMT_LESS_THAN_CSF_LIMIT, "aciDeferralAnnualLimit"));
		
        /*
         * if plan irs applies is no and max amount is empty
         */
        if(limits.getDeferralIrsApplies() != null && 
                !limits.getDeferralIrsApplies() &&
                limits.getDeferralMaxAmount() == null) {
			// getDeferralIrsApplies must be exactly false; null skips this check. When the IRS
			// limit does not apply, the plan's own annual maximum becomes required.
			plan.getPlanData().addMessage(
					new PlanMessage(PlanMessageType.ACI_DEFERRAL_ANNUAL_LIMIT_EMPTY, "aciDeferralAnnualLimit"));
        }

        /*
         * Dollar amount exceeds current irs limit
         */
        if ((limits.getDeferralMaxAmount() != null) && (limits.getDeferralMaxAmount().intValue() > plan.getPlanData().getIrsAnnualRegularMaximumAmount().intValue())) {
			// The IRS annual regular maximum is read only when the plan has a max amount. Both
			// values are cut to whole numbers, so 19500.99 against an IRS limit of 19500 compares
			// 19500 with 19500 and passes.
			plan.getPlanData().addMessage(
					new PlanMessage(PlanMessageType.ACI_DEFERRAL_ANNUAL_LIMIT_GREATER_THAN_IRS_LIMIT, "aciDeferralAnnualLimit"));
		}
		
    }

    /**
     * Validate the Employee Deferral Election info
     */
    private void validateEmployeeDeferralElection() {
    	// warning would be added to global message list of the plan.
        PlanEmployeeDeferralElection data = plan.getPlanData()
                .getPlanEmployeeDeferralElection();
        // Only election code "O" requires a selected day and at least one selected month. With any
        // other code, these two fields are ignored.
        if (StringUtils.equals("O", data
                .getEmployeeDeferralElectionCode())) {

            if (StringUtils.isEmpty(data.getEmployeeDeferralElectionSelectedDay())) {
				plan.getPlanData().addMessage(
						new PlanMessage(
								PlanMessageType.ACI_PLAN_EMPLOYEE_DEFERRAL_SELECTED_DAY_EMPTY,
								"planEmployeeDeferralSelectedDay"));
            }

            // The months collection is asked for its size directly, so this check expects a
            // collection here, even an empty one.
            if (data.getEmployeeDeferralElectionSelectedMonths().size() == 0) {
				plan.getPlanData().addMessage(
						new PlanMessage(
								PlanMessageType.ACI_PLAN_EMPLOYEE_DEFERRAL_SELECTED_MONTHS_EMPTY,
								"planEmployeeDeferralSelectedMonths"));
            }
        }

		// isBlank counts a code made only of whitespace as unspecified. When participants may
		// change their deferrals online, they need a defined election schedule.
		if ("Y".equals(plan.getPlanData().getCsfPptChangeDeferralsOnline())
			&& (StringUtils.isBlank(plan.getPlanData().getPlanEmployeeDeferralElection().getEmployeeDeferralElectionCode()))) {
			plan.getPlanData().addMessage(
					new PlanMessage(
							PlanMessageType.PPT_SALARY_DEFERRAL_ELECTION_IS_UNSPECIFIED_WHEN_PPT_ALLOW_CHANGE_DEFERRALS_ONLINE_ON, "planEmployeeDeferralElectionCode"));
		}

    }

    /**
     * Validate the Automatic Contribution Increase info for the plan
     */
    private void validateACI() {
        // Everything inside the following "Y" block checks ACI settings. The two checks after the
        // block run for any ACI value, because they cover the cases where ACI is "N" or "U".
        PlanData data = plan.getPlanData();
        if (StringUtils.equals(data.getAciAllowed(), "Y")) {

            /*
             * Check effective date
             */
            Date aciEffectiveDate = data.getPlanAutoContributionIncrease()
                    .getEffectiveDate();
            // The snapshot of the ACI settings as last saved lets the date warnings below fire
            // only when the effective date is new or moved to a different day.
            Date origAciEffectiveDate = data
                    .getOrigPlanAutoContributionIncrease().getEffectiveDate();
            // A missing date adds one message and skips all the comparisons in the else branch,
            // because each of them needs the date.
            if (aciEffectiveDate == null) {
				data.addMessage(new PlanMessage(
						PlanMessageType.ACI_EFFECTIVE_DATE_REQUIRED, "aciEffectiveDate"));
            } else {
                /*
                 * Warn if it is different to the day/month of the plan year end
                 */
                DayOfYear yearEnd = data.getPlanYearEnd();
                // Both dates are turned into DayOfYear values and then into non-leap-year dates,
                // so only month and day are compared. The year of the ACI effective date plays no
                // part in the plan-year-end warning.
                DayOfYear aciYearEnd = new DayOfYear(aciEffectiveDate);
                // The warning needs three things: the date was changed or is new, it does not fall
                // on the plan year end, and it does not fall on the date from
                // getAsDatePlusOneNonLeapYear.
                if (((origAciEffectiveDate == null) || (!DateUtils.isSameDay(
                        origAciEffectiveDate, aciEffectiveDate)))
                        && !DateUtils.isSameDay(
                                yearEnd.getAsDateNonLeapYear(), aciYearEnd
                                        .getAsDateNonLeapYear())
                        && !DateUtils.isSameDay(yearEnd
                                .getAsDatePlusOneNonLeapYear(), aciYearEnd
                                .getAsDateNonLeapYear())) {
                    data.addMessage(new PlanMessage(
                            PlanMessageType.ACI_EFFECTIVE_DATE_PLAN_EFFECTIVE_DATE_WARNING,
                            "aciEffectiveDate"));
                }
                // This fires only when a CSF ACI anniversary date exists and the effective date
                // was changed. Date.after is strict, so an effective date at exactly the same
                // instant as the anniversary passes.
                if (data.getCsfAciAnniversaryDate() != null
                        && ((origAciEffectiveDate == null) || (!DateUtils
                                .isSameDay(origAciEffectiveDate,
                                        aciEffectiveDate)))
                        && aciEffectiveDate.after(data
                                .getCsfAciAnniversaryDate())) {
                    data.addMessage(new PlanMessage(
                            PlanMessageType.ACI_EFFECTIVE_DATE_BEFORE_CSF_ANNIVERSARY_DATE,
                            "aciEffectiveDate"));
                } 
                // Both checks below apply only when a new-participant apply date is set. When it
                // is missing, the "NE" branch further down reports that separately.
                if (data.getPlanAutoContributionIncrease().getNewParticipantApplyDate() != null) {

                    // Date.compareTo uses the full timestamp, so the message fires whenever the
                    // ACI effective date is later in time than the new-participant apply date.
                    if (aciEffectiveDate.compareTo(data
                            .getPlanAutoContributionIncrease()
                            .getNewParticipantApplyDate()) > 0) {
                        data.addMessage(new PlanMessage(
                                PlanMessageType.ACI_APPLIES_TO_EFFECTIVE_DATE_BEFORE_ACI_EFFECTIVE_DATE,
                                "aciAppliesToEffectiveDate"));
                    }
                    // ObjectUtils.equals handles nulls, so a newly entered apply date compared
                    // with a null saved value counts as a change. The warning is given only while
                    // the CSF ACI feature is on.
                    if (data.getCsfACIOn()
                            && !ObjectUtils.equals(data
                                    .getPlanAutoContributionIncrease()
                                    .getNewParticipantApplyDate(),
                                    data.getOrigPlanAutoContributionIncrease()
                                    .getNewParticipantApplyDate())) {
                        data.addMessage(new PlanMessage(
                                PlanMessageType.ACI_EFFECTIVE_DATE_CHANGED_IMPACT_AFTER_ENROLLED_EMPLOYEES,
                                "aciAppliesToEffectiveDate"));  
                    }
                }
            }

            /*
             * Check applies to
             */
            if (StringUtils.isEmpty(data.getPlanAutoContributionIncrease()
                    .getAppliesTo())) {
                // isEmpty counts both null and "" as missing. The checks below still run on a
                // missing value and simply match none of the codes.
                data.addMessage(new PlanMessage(
                        PlanMessageType.ACI_APPLIES_TO_REQUIRED, "aciAppliesTo"));
            }
            
            
            // The current and saved applies-to codes are compared. Only a switch between "NE" and
            // "AL", in either direction, while CSF ACI is on gives the impact warning. A switch to
            // or from "AU" is handled by its own check, or gives no message.
            String currentAppliesTo = data.getPlanAutoContributionIncrease().getAppliesTo();
            String previousAppliesTo = data.getOrigPlanAutoContributionIncrease().getAppliesTo();
            if (((StringUtils.equals(currentAppliesTo, "NE") && StringUtils.equals(previousAppliesTo, "AL")) ||
            	(StringUtils.equals(currentAppliesTo, "AL") && StringUtils.equals(previousAppliesTo, "NE")))
            	&& data.getCsfACIOn()
            	) {
                data.addMessage(new PlanMessage(
                        PlanMessageType.ACI_APPLIES_TO_CHANGED_IMPACT_ALL_EMPLOYEES,
                        "aciAppliesTo"));
            }

            // The "AU" choice is flagged whenever CSF ACI is on, whether or not the value was just
            // changed.
            if (data.getCsfACIOn() && StringUtils.equals(data.getPlanAutoContributionIncrease().getAppliesTo(), "AU")) {
               data.addMessage(new PlanMessage(
                        PlanMessageType.ACI_APPLIES_TO_AUTO_ENROLLED_PPTS_WHEN_ACI_CSF_IS_ON,
                        "aciAppliesTo"));
            }
           
            
            /*
             * New Participant Date required?
             */
            if (StringUtils.equals(data.getPlanAutoContributionIncrease()
                    .getAppliesTo(), "NE")
                    && data.getPlanAutoContributionIncrease()
                            .getNewParticipantApplyDate() == null) {
                // A code of "NE" needs the new-participant apply date. The date's ordering against
                // the effective date was already checked above.
                data.addMessage(new PlanMessage(
                        PlanMessageType.ACI_APPLIES_TO_EFFECTIVE_DATE_REQUIRED,
                        "aciAppliesToEffectiveDate"));
            }

            /*
             * Apply date required
             */
            if (data.getPlanAutoContributionIncrease().getAnnualApplyDate() == null) {
                // Without an annual apply date, the check against allowed days and the change
                // checks in the else branch are all skipped.
                data.addMessage(new PlanMessage(
                        PlanMessageType.ACI_APPLY_DATE_REQUIRED, "aciApplyDate"));
            } else {
                // source holds only a month and a day. Later steps compare it with candidate days,
                // with the saved apply date, and turn it into a full date for the freeze-period
                // check.
                DayOfYear source = data.getPlanAutoContributionIncrease()
                        .getAnnualApplyDate();
                /*
                 * check value is one of choices available from the employee
                 * deferral change days. If there is no employee deferral change
                 * days, then this is invalid.
                 */
                if (StringUtils.isEmpty(data
                        .getPlanEmployeeDeferralElection()
                        .getEmployeeDeferralElectionCode())) {
                    // An empty election code means no deferral change days can be worked out. The
                    // check against allowed days below is then skipped, because its condition
                    // requires a non-empty code.
                    data
                            .addMessage(new PlanMessage(
                                    PlanMessageType.ACI_PPTS_CAN_CHANGE_SALARY_DEFERRAL_ELECTIONS_REQUIRED,
                                    "planEmployeeDeferralElectionCode"));
                }                
                
                // The code is trimmed before the emptiness test, so a code made only of spaces
                // also skips the comparison. Code "P" skips it too, and every other code has its
                // valid days worked out.
                if( !StringUtils.isEmpty(StringUtils.trim(data.getPlanEmployeeDeferralElection().getEmployeeDeferralElectionCode())) &&
                    !StringUtils.equals("P", data
                        .getPlanEmployeeDeferralElection()
                        .getEmployeeDeferralElectionCode())) {
                
                    PlanEmployeeDeferralElection pede = data.getPlanEmployeeDeferralElection();
                    // The valid days come from the plan year end, the election code, and the
                    // selected day and months. They are the days on which participants may change
                    // deferrals, and the apply date must be one of them.
                    List<DayOfYear> validDays = PlanEmployeeDeferralElection.getCalculatedEmployeeDeferralElectionDays(
                            data.getPlanYearEnd(),
                            pede.getEmployeeDeferralElectionCode(),
                            pede.getEmployeeDeferralElectionSelectedDay(),
                            pede.getEmployeeDeferralElectionSelectedMonths());
                    
                    // The search stops at the first match. Only month and day are compared, so for
                    // example 1/15 matches a candidate of 1/15 whatever either date's origin.
                    boolean foundMatch = false;
                    for( int i=0;i<validDays.size() && !foundMatch;i++) {
                        DayOfYear doy = validDays.get(i);
                        if( doy.getMonth() == source.getMonth() &&
                            doy.getDay() == source.getDay() ) {
                            foundMatch = true;
                        }
                    }
                    
                    // No candidate matching means the apply date is not a deferral change day. An
                    // empty candidate list leads to this message too.
                    if( !foundMatch ) {
                        /*
                         * Invalid Date
                         */
						data.addMessage(new PlanMessage(
								PlanMessageType.ACI_APPLY_DATE_NOT_ALLOWED,
								"aciApplyDate"));
                    }
                }
                
                /*
                 * Blackout rules for anniversary date
                 */
                if (source.compareTo(data
                        .getOrigPlanAutoContributionIncrease()
                        .getAnnualApplyDate()) != 0) {

                    // This block runs only when the apply date differs from the saved one
                    // (compareTo is not 0). The impact warning needs CSF ACI to be on, while the
                    // freeze-period check below runs regardless of it.
                    if (data.getCsfACIOn()) {
                        data
                                .addMessage(new PlanMessage(
                                        PlanMessageType.ACI_ANNUAL_APPLY_DATE_CHANGED_IMPACT_ANNIV_DATES,
                                        "aciApplyDate"));
                    }

                    /*
                     * Is it in the freeze period
                     */
                    Date anniversaryDate = getNewContractAnniversaryDate(source);

                    // The new apply day is turned into a full date in the contract anniversary
                    // year, and ContractServiceFeatureUtil checks that date against the payroll
                    // cut-off days. Falling inside the freeze period rejects the change.
                    if (ContractServiceFeatureUtil.isFreezePeriod(data.getPayrollCutOffDays(),
                            anniversaryDate, true)) {
						data.addMessage(new PlanMessage(
								PlanMessageType.ACI_ANNUAL_APPLY_DATE_INVALID_DUE_TO_CONTRACT_FREEZE_PERIOD,
								"aciApplyDate"));
                    }

                }

            }

            /*
             * Default Increase must be provided
             */
            if (data.getPlanAutoContributionIncrease().getDefaultIncreasePercent() == null) {
                // A missing default increase skips all three comparisons in the else branch,
                // because each of them would dereference the null percent.
                data.addMessage(new PlanMessage(
                        PlanMessageType.ACI_DEFUALT_INCREASE_REQUIRED,
                        "aciDefaultIncreasePercent"));
            } else {

                /*
                 * Must be below Deferral limits
                 */
                if (data.getPlanDeferral().getDeferralMaxPercent() != null
                        && data.getPlanAutoContributionIncrease()
                                .getDefaultIncreasePercent().compareTo(
                                        data.getPlanDeferral()
                                                .getDeferralMaxPercent()) > 0) {
                    // Each upper-bound check runs only when the bound is set. A null deferral max
                    // here means no limit is applied.
                    data.addMessage(new PlanMessage(
                            PlanMessageType.ACI_DEFUALT_INCREASE_GREATER_THAN_DEFERRAL_MAX,
                            "aciDefaultIncreasePercent"));
                }

                if (data.getPlanAutoContributionIncrease()
                        .getDefaultAutoIncreaseMaxPercent() != null
                        && data.getPlanAutoContributionIncrease()
                                .getDefaultIncreasePercent().compareTo(
                                        data.getPlanAutoContributionIncrease()
                                                .getDefaultAutoIncreaseMaxPercent()) > 0) {
                    // The default increase may not be greater than the ACI default maximum. When
                    // the maximum is missing, that is reported separately below, and this
                    // comparison is skipped.
                    data.addMessage(new PlanMessage(
                            PlanMessageType.ACI_DEFUALT_INCREASE_GREATER_THAN_DEFAULT_MAX,
                            "aciDefaultIncreasePercent"));
                }

                // PlanUtils.autoIncreasePercentEquals decides whether the default increase
                // changed. The warning about participants whose increase is not customized is
                // given only while CSF ACI is on.
                if (data.getCsfACIOn()
                        && !PlanUtils
                                .autoIncreasePercentEquals(
                                        data.getPlanAutoContributionIncrease()
                                                .getDefaultIncreasePercent(),
                                        data
                                                .getOrigPlanAutoContributionIncrease()
                                                .getDefaultIncreasePercent())) {
                    data.addMessage(new PlanMessage(
                            PlanMessageType.ACI_DEFAULT_INCREASE_CHANGED_IMPACT_INCREASE_NOT_CUSTOMIZED_EMPLOYEES,
                            "aciDefaultIncreasePercent"));
                }

            }

            /*
             * Max must be provided
             */
            if (data.getPlanAutoContributionIncrease()
                    .getDefaultAutoIncreaseMaxPercent() == null) {
                // A missing maximum skips the comparisons with the deferral limits and the change
                // warning in the else branch.
                data.addMessage(new PlanMessage(
                        PlanMessageType.ACI_DEFUALT_MAXIMUM_REQUIRED,
                        "aciDefaultAutoIncreaseMaxPercent"));

            } else {

                /*
                 * Must be less than deferral max percentage.
                 */
                if (data.getPlanDeferral().getDeferralMaxPercent() != null
                        && data.getPlanAutoContributionIncrease()
                                .getDefaultAutoIncreaseMaxPercent().compareTo(
                                        data.getPlanDeferral()
                                                .getDeferralMaxPercent()) > 0) {
                    // The ACI default maximum must stay within the plan's deferral range. This
                    // check covers the upper end, and the next covers the lower end.
                    data.addMessage(new PlanMessage(
                            PlanMessageType.ACI_DEFUALT_MAXIMUM_GREATER_THAN_DEFFERRAL_MAX,
                            "aciDefaultAutoIncreaseMaxPercent"));
                }
                /*
                 * Must be greater than deferral min
                 */
                if (data.getPlanDeferral().getDeferralMinPercent() != null
                        && data.getPlanAutoContributionIncrease()
                                .getDefaultAutoIncreaseMaxPercent().compareTo(
                                        data.getPlanDeferral()
                                                .getDeferralMinPercent()) < 0) {
                    // The lower bound uses compareTo below zero, so a maximum equal to the
                    // deferral minimum is accepted.
                    data.addMessage(new PlanMessage(
                            PlanMessageType.ACI_DEFUALT_MAXIMUM_LESS_THAN_DEFFERRAL_MIN,
                            "aciDefaultAutoIncreaseMaxPercent"));
                }

				// This fires when CSF ACI is on and autoIncreasePercentEquals finds that the
				// maximum differs from the saved value. The warning is about future service
				// setups.
				if ((StringUtils.equals(data.getAciAllowed(), "Y")) && (data.getCsfACIOn())
						&& (!PlanUtils
								.autoIncreasePercentEquals(data
										.getPlanAutoContributionIncrease()
										.getDefaultAutoIncreaseMaxPercent(), data
										.getOrigPlanAutoContributionIncrease()
										.getDefaultAutoIncreaseMaxPercent()))) {
					data.addMessage(new PlanMessage(
							PlanMessageType.ACI_DEFAULT_MAXIMUM_CHANGED_IMPACT_FUTURE_SERVICES_SETUP,
							"aciDefaultAutoIncreaseMaxPercent"));
                }
            }

        }

        /*
         * If the plan does not permit ACI, then neither can the contract
         */
        if ((StringUtils.equals(data.getAciAllowed(), "N")
                || StringUtils.equals(data.getAciAllowed(), "U"))
                && data.getCsfACIOn()) {
            // This runs outside the "Y" block, so it catches a plan set to "N" or "U" while the
            // contract's CSF ACI is still on.
            data.addMessage(new PlanMessage(
                    PlanMessageType.ACI_NO_BUT_CSF_ACI_IS_YES, "aciAllowed"));
        }
        
        
        // For example, a plan that was saved with "Y" and is now set to "N", with online deferral
        // changes on and a blank election code, is flagged. A plan whose saved value was "U" is
        // not flagged by this check.
        if (StringUtils.equals(data.getAciAllowed(), "N")
        		&& !StringUtils.equals(data.getOrigAciAllowed(), "U")
				&& (StringUtils.equals(data.getCsfPptChangeDeferralsOnline(), "Y"))
				&& (StringUtils.isBlank(plan.getPlanData().getPlanEmployeeDeferralElection().getEmployeeDeferralElectionCode()))) {
			data.addMessage(new PlanMessage(
					PlanMessageType.PPT_SALARY_DEFERRAL_ELECTION_IS_UNSPECIFIED_WHEN_PLAN_ACI_ALLOWED_ON, "aciAllowed"));
		}

    }

    /**
     * Given a date specified in the day of year (day and month) format,
     * calculate a full date with the contract year.
     * 
     * @param source
     * @return The actual date for the source parameter
     */
    private Date getNewContractAnniversaryDate(DayOfYear source) {
        // The result is null only when PlanData is null. A null source leaves month and day at
        // zero and still produces a date.
        PlanData planData = plan.getPlanData();
        Date anniversaryDate = null;
        int planMonth = 0;
        int planDay = 0;

        // DayOfYear months start at 1 here, because they are reduced by one for Calendar. For
        // example, month 3, day 15 becomes Calendar month 2, which is March.
        if (source != null) {
            planMonth = source.getMonth();
            planDay = source.getDay();
        }

        if (planData != null) {
            int conAnnYear = planData.getCsfAciAnniversaryYear();
            
            // Calendar.getInstance carries the current time of day and the default time zone. Only
            // year, month and day are replaced, so the returned Date keeps the time at which this
            // method ran.
            Calendar cal = Calendar.getInstance();
            cal.set(DUMMY_YEAR ,planMonth - 1 ,planDay);
            // The year field is replaced with the CSF ACI anniversary year, so the dummy year
            // passed in the call above never reaches the result.
            cal.set(Calendar.YEAR, conAnnYear);          
            
            Calendar contractAnniversaryDate = Calendar.getInstance();

            // The date is copied into a second Calendar and read straight back, so the returned
            // value is the same instant as cal.getTime().
            contractAnniversaryDate.setTime(cal.getTime());
            
            anniversaryDate = contractAnniversaryDate.getTime();
        }

        return anniversaryDate;
    }

    /**
     * Validate the Withdrawals info for the plan
     */
    protected void validateWithdrawalsInformation() {
        // Retirement ages and installment status are checked for every plan. BooleanUtils.isTrue
        // treats a null hardship flag as false, so the three hardship checks run only when it is
        // Boolean.TRUE.
        validateRetirementAge();
        validateEarlyRetirementAge();
        validateInstallmentStatus();
        if (BooleanUtils.isTrue(plan.getPlanData().getHardshipsAllowed())){
	        validateEEDEFEarningsFlagInd();
	        validateMinimumHardshipAmount();
	        validateMaximumHardshipAmount();
        }
    }

    /**
     * Validate the Loans info for the plan
     */
    protected void validateLoansInformation() {
        PlanData planData = plan.getPlanData();

        // Any value other than exactly "Y", including null, counts as loans not allowed. Then only
        // the record-keeping flag is checked, and the loan fields are ignored.
        if (!"Y".equals(planData.getLoansAllowed())) {
            // A plan whose record keeping is done by the company must allow loans.
            if (planData.getJohnHancockDoesRecordKeeping())
                planData.addMessage(new PlanMessage(PlanMessageType.PLAN_ALLOWS_LOANS_IS_NO_FOR_LRK01, "loansAllowed"));

        }else{
        	// These checks run only for plans that allow loans, so a missing minimum loan amount
        	// is reported only in that case.
        	validateMinimumLoanAmount();
        	validateMaximumLoanAmount();
        	validateMaximumLoanPercentage();
        	validateMaximumNumberOfLoansAllowed();
        	validateLoanInterestRateAbovePrime();
        	validateMaximumAmortizationGeneralPurpose();
        	validateMaximumAmortizationHardship();
        	validateMaximumAmortizationPrimaryResidence();
        }
    }

    /**
     * Validate the Vesting info for the plan
     */
    protected void validateVestingAndForfeituresInformation() {
        // validateVestingSchedules puts its messages on individual schedules and amounts. The
        // other four add plan-level messages, and three of them depend on the CSF
        // calculate-vesting flag.
        validateVestingSchedules();
        validateHoursOfService(); 
        validateVestingServiceCreditMethod();
        validateVestingComputationPeriod();
        validateMultipleVestingSchedulesForOneSingleMoneyType();
    }

    /**
     * Validate the plan name
     */
    protected void validatePlanName() {
        // The checks form an else-if chain: blank, then bad characters, then length. A name gets
        // at most one message. Which blank message is used depends on whether CSF summary plan
        // highlights are enabled.
        String planName = plan.getPlanData().getPlanName();
        if (StringUtils.isBlank(planName)) {
            // The plan name is required if the CSF summary plan highlights
            // is yes.
            if(plan.getPlanData().isCsfSphEnabled()) {
                plan.getPlanData().addMessage(
                    new PlanMessage(
                            PlanMessageType.PLAN_NAME_REQUIRED_FOR_CSF_SUMMARY_PLAN_HIGHLIGHTS,
                            "planName"));
            } else {
                plan.getPlanData().addMessage(
                    new PlanMessage(PlanMessageType.PLAN_NAME_NOT_ENTERED,
                            "planName"));
            }
        } else if (!StringUtils.isAsciiPrintable(planName) ||
                   StringUtils.contains(planName,QUESTION_MARK)) {
            // isAsciiPrintable rejects control characters such as tabs and newlines as well as
            // characters outside ASCII, so a name like "Café Plan" is rejected along with any name
            // containing "?".
            plan.getPlanData().addMessage(
                    new PlanMessage(PlanMessageType.INVALID_PLAN_NAME,
                            "planName"));
        } else if (planName.length() > PlanData.PLAN_NAME_MAX_LENGTH) {
            // An over-long name reuses INVALID_PLAN_NAME, so the user sees the same message for
            // bad characters and for excess length.
            plan.getPlanData().addMessage(
                    new PlanMessage(PlanMessageType.INVALID_PLAN_NAME,
                            "planName"));
        }
    }

    /**
     * @return the plan
     */
    public Plan getPlan() {
        return plan;
    }

    /**
     * @param plan the plan to set
     */
    public void setPlan(Plan plan) {
        // This replaces the plan that every later check will read. Messages added so far stay on
        // the previous plan's data.
        this.plan = plan;
    }

    /**
     * Validate the employee tax identification number
     */
    protected void validateEmployeeTaxIdentificationNumber() {
        // Blank means null, empty or whitespace. The message then depends on the plan number: with
        // a plan number present, the message says the tax ID is missing alongside it.
        String taxId = plan.getPlanData().getEmployerTaxIdentificationNumber();
        if( StringUtils.isBlank(taxId)) {
            if( StringUtils.isNotBlank(plan.getPlanData().getPlanNumber()) ) {
                plan.getPlanData().addMessage(
                        new PlanMessage(PlanMessageType.NO_EMPLOYER_TAX_IDENTIFICATION_NUMBER_WITH_PLAN_NUMBER,
                                "employerTaxIdentificationNumber"));           
            } else {
                plan.getPlanData().addMessage(
                        new PlanMessage(PlanMessageType.EMPLOYER_TAX_IDENTIFICATION_NUMBER_NOT_ENTERED,
                                "employerTaxIdentificationNumber"));
            }
        } else if( taxId.length() != 9 ) {
            // Exactly nine characters are needed before the digit test runs. "12-3456789" has ten
            // and fails here, while "12345678A" has nine and fails the numeric test below.
            plan.getPlanData().addMessage(
                    new PlanMessage(PlanMessageType.INVALID_EMPLOYER_TAX_IDENTIFICATION_NUMBER,
                            "employerTaxIdentificationNumber"));
        } else if (!StringUtils.isNumeric(taxId)) {
            plan.getPlanData().addMessage(
                    new PlanMessage(PlanMessageType.INVALID_EMPLOYER_TAX_IDENTIFICATION_NUMBER,
                            "employerTaxIdentificationNumber"));
        } else if (!plan.getPlanData().isEmployerTaxIdentificationNumberUnique() &&
                    StringUtils.isNotBlank(plan.getPlanData().getPlanNumber())) {
            // The IDs are joined with a leading space before the first one and ", " between later
            // ones. For contracts "123" and "456" the text is " 123, 456". This check runs only
            // when the tax ID is not unique and a plan number is present.
            StringBuffer contractIds = new StringBuffer();
            boolean moreThanOneContract = false;
            for( String contractID:plan.getPlanData().getSameTaxIDContracts() ) {
                contractIds.append(moreThanOneContract?", ":" ").append(contractID);
                moreThanOneContract = true;
            }
            // The joined contract list is the only message parameter, so the message type is
            // expected to take one placeholder.
            List<String> params = new ArrayList<String>();
            params.add(contractIds.toString());
            plan.getPlanData().addMessage(
                    new PlanMessage(PlanMessageType.EMPLOYER_TAX_IDENTIFICATION_NUMBER_PLAN_NUMBER_NOT_UNIQUE, 
                            "employerTaxIdentificationNumber",
                            params));
        } 
    }
    
    /**
     * Validate the plan number
     */
    protected void validatePlanNumber() {
        // This mirrors the tax ID check: blank, then a length of exactly 3, then digits only.
        // "001" passes, "01" fails the length test, and "0A1" fails the numeric test.
        String planNumber = plan.getPlanData().getPlanNumber();

        if( StringUtils.isBlank(planNumber)) {
            if( StringUtils.isNotBlank(plan.getPlanData().getEmployerTaxIdentificationNumber()) ) {
                plan.getPlanData().addMessage(
                        new PlanMessage(PlanMessageType.NO_PLAN_NUMBER_WITH_EMPLOYER_TAX_IDENTIFICATION_NUMBER,
                                "planNumber"));           
            } else {
                plan.getPlanData().addMessage(
                        new PlanMessage(PlanMessageType.PLAN_NUMBER_NOT_ENTERED,
                                "planNumber"));
            }
        }  else if (planNumber.length() != 3) {
            plan.getPlanData().addMessage(
                    new PlanMessage(PlanMessageType.INVALID_PLAN_NUMBER,
                            "planNumber"));
        } else if (!StringUtils.isNumeric(planNumber)) {
            plan.getPlanData().addMessage(
                    new PlanMessage(PlanMessageType.INVALID_PLAN_NUMBER,
                            "planNumber"));
        }
    }

    /**
     * Validate the plan effective date
     */
    protected void validatePlanEffectiveDate() {

        Date planEffectiveDate = plan.getPlanData().getPlanEffectiveDate();

        if (planEffectiveDate == null) {
            // A missing date always gets the general message. When the EC service feature value is
            // "Y", a second, EC-specific message is added for the same field.
            plan.getPlanData().addMessage(
                    new PlanMessage(PlanMessageType.PLAN_EFFECTIVE_DATE_NOT_ENTERED,
                            "planEffectiveDate"));
            if("Y".equals(plan.getPlanData().getEcCsf().getValue())) {
                plan.getPlanData().addMessage(
                        new PlanMessage(PlanMessageType.EC_PLAN_EFFECTIVE_DATE_NOT_ENTERED,
                                "planEffectiveDate"));
                
                
            }
        } else {
            // Without a contract effective date, no comparison is made. A plan date equal to or
            // earlier than the contract date passes, because only Date.after is tested.
            Date contractEffectiveDate = plan.getPlanData().getContractEffectiveDate();

            if (contractEffectiveDate != null) {
                if (planEffectiveDate.after(contractEffectiveDate)) {
                    plan.getPlanData().addMessage(
                            new PlanMessage(
                                    PlanMessageType.PLAN_EFFECTIVE_DATE_AFTER_CONTRACT_EFFECTIVE_DATE,
                                    "planEffectiveDate"));
                }
            }
        }
    }

    /**
     * Content checks run only on a non-blank description, and the required check runs only for
     * entity type "OT". A blank description with any other entity type gives no message.
     */
    protected void validateEntityTypeOtherDescription() {
        String description = plan.getPlanData().getEntityTypeOtherDescription();

        if (StringUtils.isNotBlank(description)) {
            // The rules match the plan name: non-printable characters, characters outside ASCII,
            // or "?" make the description invalid. Excess length then gives the same message type.
            if (!StringUtils.isAsciiPrintable(description) ||
                StringUtils.contains(description,QUESTION_MARK)) {
                plan.getPlanData().addMessage(
                        new PlanMessage(
                                PlanMessageType.INVALID_ENTITY_TYPE_OTHER_DESCRIPTION,
                                "entityTypeOtherDescription"));
            } else if (description.length() > PlanData.ENTITY_TYPE_OTHER_DESCRIPTION_MAX_LENGTH) {
                plan.getPlanData().addMessage(
                        new PlanMessage(
                                PlanMessageType.INVALID_ENTITY_TYPE_OTHER_DESCRIPTION,
                                "entityTypeOtherDescription"));
            }
        }
        
        // Entity type "OT" needs some text, because the description explains that type. Blank
        // means null, empty or whitespace.
        if (StringUtils.equals("OT", plan.getPlanData().getEntityTypeCode())) {
            if (StringUtils.isBlank(description)) {
                plan.getPlanData().addMessage(
                        new PlanMessage(
                                PlanMessageType.MISSING_ENTITY_TYPE_OTHER_DESCRIPTION,
                                "entityTypeOtherDescription"));
            }
        }
    }

    /**
     * The three branches are exclusive: missing, invalid according to DayOfYear.isValid, or valid.
     * The change warning is considered only for a valid date while CSF auto enrollment is enabled.
     */
    protected void validateFirstPlanEntryDate() {
        DayOfYear entryDate = plan.getPlanData().getFirstPlanEntryDate();
        DayOfYear origEntryDate = plan.getPlanData().getOrigFirstPlanEntryDate();
        if (entryDate == null) {
            plan.getPlanData().addMessage(
                    new PlanMessage(PlanMessageType.FIRST_PLAN_ENTRY_DATE_REQUIRED,
                            "firstPlanEntryDateString"));
        } else if (!entryDate.isValid()) {
            plan.getPlanData().addMessage(
                    new PlanMessage(PlanMessageType.INVALID_FIRST_PLAN_ENTRY_DATE,
                            "firstPlanEntryDateString"));
        } else if (plan.getPlanData().getIsCsfAutoEnrollmentEnabled()) {
            // warning message will be shown if ezStart flag is ON and date has been changed
            if (origEntryDate == null || 
                !DateUtils.isSameDay(origEntryDate.getAsDate(), entryDate.getAsDate())) {
                // A missing saved entry date counts as a change. validatePlanEntryFreqency uses
                // the same warning type for an EEDEF plan entry frequency change, so the two share
                // one message type.
                plan.getPlanData().addMessage(
                        new PlanMessage(PlanMessageType.FIRST_PLAN_ENTRY_DATE_OR_EEDEF_PLAN_ENTRY_FREQUENCY_CHANGED_WARNING,
                                "firstPlanEntryDateString"));
            }
        }
    }

    /**
     * The minimum loan amount is checked for scale, then the lower bound, then either the upper
     * bound (when there is no maximum) or order against the maximum. A null minimum is reported as
     * MIN_LOAN_IS_NULL.
     */
    protected void validateMinimumLoanAmount() {
        BigDecimal minimumLoanAmount = plan.getPlanData().getMinimumLoanAmount();

        if (minimumLoanAmount != null) {
            // A scale above 2 means more than cent precision. For example, 100.005 has scale 3 and
            // is flagged, while 100.50 has scale 2 and passes.
            if (minimumLoanAmount.scale() > 2) {
                plan.getPlanData().addUniqueMessage(
                        new PlanMessage(PlanMessageType.INVALID_MINIMUM_LOAN_AMOUNT,
                                "minimumLoanAmount"));
            }

            if (minimumLoanAmount.compareTo(PlanData.MINIMUM_LOAN_AMOUNT_LOWER_BOUND) < 0) {
                plan.getPlanData()
                        .addMessage(
                                new PlanMessage(
                                        PlanMessageType.MINIMUM_LOAN_AMOUNT_LESS_THAN_MINIMUM_BOUND,
                                        "minimumLoanAmount"));
            }

            BigDecimal maximumLoanAmount = plan.getPlanData()
                    .getMaximumLoanAmount();
            // The fixed upper bound applies only without a maximum. When a maximum exists, the
            // minimum is limited by that maximum instead.
            if (maximumLoanAmount == null) {
                if (minimumLoanAmount
                        .compareTo(PlanData.MINIMUM_LOAN_AMOUNT_UPPER_BOUND) > 0) {
                    plan.getPlanData().addMessage(
                            new PlanMessage(PlanMessageType.INVALID_MINIMUM_LOAN_AMOUNT,
                                    "minimumLoanAmount"));
                }
            } else {
                if (minimumLoanAmount.compareTo(maximumLoanAmount) > 0) {
                    // The order message lists both field keys, so both the minimum and the maximum
                    // inputs are linked to it.
                    plan.getPlanData()
                            .addMessage(
                                    new PlanMessage(
                                            PlanMessageType.MINIMUM_LOAN_AMOUNT_GREATER_THAN_MAXIMUM_AMOUNT,
                                            Arrays.asList(new String[] {"minimumLoanAmount", "maximumLoanAmount"})));
                }
            }
        } else {
	            plan.getPlanData().addMessage(new PlanMessage(PlanMessageType.MIN_LOAN_IS_NULL, "minimumLoanAmount"));
        }
    }

    /**
     * This is the counterpart of validateMinimumLoanAmount. The minimum-versus-maximum order is
     * checked only in that method, so it is reported once. A null maximum gives no message here.
     */
    protected void validateMaximumLoanAmount() {
        BigDecimal maximumLoanAmount = plan.getPlanData().getMaximumLoanAmount();

        if (maximumLoanAmount != null) {
            if (maximumLoanAmount.scale() > 2) {
                plan.getPlanData().addUniqueMessage(
                        new PlanMessage(PlanMessageType.INVALID_MAXIMUM_LOAN_AMOUNT,
                                "maximumLoanAmount"));
            }

            if (maximumLoanAmount.compareTo(PlanData.MAXIMUM_LOAN_AMOUNT_UPPER_BOUND) > 0) {
                plan.getPlanData()
                        .addMessage(
                                new PlanMessage(
                                        PlanMessageType.MAXIMUM_LOAN_AMOUNT_GREATER_THAN_MAXIMUM_BOUND,
                                        "maximumLoanAmount"));
            }

            plan.getPlanData().getMinimumLoanAmount();
            // The fixed lower bound applies to the maximum only when no minimum is set. Otherwise
            // validateMinimumLoanAmount compares the two.
            if (plan.getPlanData().getMinimumLoanAmount() == null) {
                if (maximumLoanAmount
                        .compareTo(PlanData.MAXIMUM_LOAN_AMOUNT_LOWER_BOUND) < 0) {
                    plan.getPlanData().addMessage(
                            new PlanMessage(PlanMessageType.INVALID_MAXIMUM_LOAN_AMOUNT,
                                    "maximumLoanAmount"));
                }
            }
        }
    }

    /**
     * A null percentage is accepted with no message. Zero passes the sign check, and values are
     * rejected when they have more than three decimal places, are negative, or exceed
     * MAXIMUM_LOAN_PERCENTAGE.
     */
    protected void validateMaximumLoanPercentage() {
        BigDecimal loanPercentage = plan.getPlanData()
                .getMaximumLoanPercentage();

        if (loanPercentage != null) {
            // Scale above 3 means more than three decimal places. For example, 50.1234 is flagged,
            // while 50.125 passes.
            if (loanPercentage.scale() > 3) {
                plan.getPlanData().addUniqueMessage(
                        new PlanMessage(PlanMessageType.INVALID_MAXIMUM_LOAN_PERCENT,
                                "maximumLoanPercentage"));
            }

            if (loanPercentage.compareTo(BigDecimal.ZERO) < 0) {
                plan.getPlanData().addUniqueMessage(
                        new PlanMessage(PlanMessageType.INVALID_MAXIMUM_LOAN_PERCENT,
                                "maximumLoanPercentage"));
            }

            if (loanPercentage.compareTo(PlanData.MAXIMUM_LOAN_PERCENTAGE) > 0) {
                plan.getPlanData().addMessage(
                        new PlanMessage(
                                PlanMessageType.MAXIMUM_LOAN_PERCENT_GREATER_THAN_MAXIMUM,
                                "maximumLoanPercentage"));

            }
        }
    }

    protected void validateMaximumNumberOfLoansAllowed() {
        // equals is called on the value returned by the getter, which is compared with the
        // UNSELECTED_LOANS_ALLOWED sentinel, meaning no choice was made in the select field.
        if (plan.getPlanData().getMaximumNumberofOutstandingLoans().equals(
                PlanData.UNSELECTED_LOANS_ALLOWED)) {
            plan.getPlanData().addMessage(
                    new PlanMessage(
                            PlanMessageType.MAX_OUTSTANDING_LOANS_NOT_ENTERED,
                            "maximumNumberofOutstandingLoansSelect"));
        }
    }

    /**
     * Negative rates and rates above MAXIMUM_INTEREST_RATE_ABOVE_PRIME share the NOT_IN_RANGE
     * message type. Both cannot hold at once, so at most one range message comes from this method.
     */
    protected void validateLoanInterestRateAbovePrime() {
        BigDecimal interestRate = plan.getPlanData()
                .getLoanInterestRateAbovePrime();

        if (interestRate != null) {
            if (interestRate.scale() > 3) {
                plan.getPlanData().addUniqueMessage(
                        new PlanMessage(
                                PlanMessageType.INVALID_LOAN_INTEREST_RATE_ABOVE_PRIME,
                                "loanInterestRateAbovePrime"));
            }

            if (interestRate.compareTo(BigDecimal.ZERO) < 0) {
                plan.getPlanData()
                        .addUniqueMessage(
                                new PlanMessage(
                                        PlanMessageType.LOAN_INTEREST_RATE_ABOVE_PRIME_NOT_IN_RANGE,
                                        "loanInterestRateAbovePrime"));
            }

            if (interestRate.compareTo(PlanData.MAXIMUM_INTEREST_RATE_ABOVE_PRIME) > 0) {
                plan.getPlanData().addMessage(
                        new PlanMessage(
                                PlanMessageType.LOAN_INTEREST_RATE_ABOVE_PRIME_NOT_IN_RANGE,
                                "loanInterestRateAbovePrime"));
            }
        }
    }

    protected void validateMaximumAmortizationGeneralPurpose() {
        Integer amortizationPeriod = plan.getPlanData()
                .getMaximumAmortizationPeriodGeneralPurpose();

        // The valid range is 1 to 5 inclusive. For example, 0 and 6 are rejected while 1 and 5
        // pass. A null period is accepted, and the two tests exclude each other.
        if (amortizationPeriod != null) {
            if (amortizationPeriod.compareTo(Integer.valueOf(1)) < 0) {
                plan.getPlanData().addMessage(
                        new PlanMessage(
                                PlanMessageType.GENERAL_PURPOSE_MAXIMUM_AMORTIZATION_NOT_IN_RANGE,
                                "maximumAmortizationPeriodGeneralPurpose"));
            }

            if (amortizationPeriod.compareTo(Integer.valueOf(5)) > 0) {
                plan.getPlanData().addMessage(
                        new PlanMessage(
                                PlanMessageType.GENERAL_PURPOSE_MAXIMUM_AMORTIZATION_NOT_IN_RANGE,
                                "maximumAmortizationPeriodGeneralPurpose"));
            }
        }
    }

    protected void validateMaximumAmortizationHardship() {
        Integer amortizationPeriod = plan.getPlanData()
                .getMaximumAmortizationPeriodHardship();

        // The hardship limit uses the same 1-to-5 range as general-purpose loans, with its own
        // message type and field key.
        if (amortizationPeriod != null) {
            if (amortizationPeriod.compareTo(Integer.valueOf(1)) < 0) {
                plan.getPlanData().addMessage(
                        new PlanMessage(
                                PlanMessageType.HARDSHIP_MAXIMUM_AMORTIZATION_NOT_IN_RANGE,
                                "maximumAmortizationPeriodHardship"));
            }

            if (amortizationPeriod.compareTo(Integer.valueOf(5)) > 0) {
                plan.getPlanData().addMessage(
                        new PlanMessage(
                                PlanMessageType.HARDSHIP_MAXIMUM_AMORTIZATION_NOT_IN_RANGE,
                                "maximumAmortizationPeriodHardship"));
            }
        }
    }

    protected void validateMaximumAmortizationPrimaryResidence() {
        Integer amortizationPeriod = plan.getPlanData()
                .getMaximumAmortizationPeriodPrimaryResidence();

        // Primary residence loans allow a longer range, 1 to 30 inclusive. A value of 31 is
        // rejected, while 30 passes.
        if (amortizationPeriod != null) {
            if (amortizationPeriod.compareTo(Integer.valueOf(1)) < 0) {
                plan.getPlanData()
                        .addMessage(
                                new PlanMessage(
                                        PlanMessageType.PRIMARY_RESIDENCE_MAXIMUM_AMORTIZATION_NOT_IN_RANGE,
                                        "maximumAmortizationPeriodPrimaryResidence"));
            }

            if (amortizationPeriod.compareTo(Integer.valueOf(30)) > 0) {
                plan.getPlanData()
                        .addMessage(
                                new PlanMessage(
                                        PlanMessageType.PRIMARY_RESIDENCE_MAXIMUM_AMORTIZATION_NOT_IN_RANGE,
                                        "maximumAmortizationPeriodPrimaryResidence"));
            }
        }
    }

    protected void validateVestingServiceCreditMethod() {
        // With CSF calculate vesting on, a vesting service credit method of "U" gives the same
        // message type that validateVestingScheduleType uses for a blank schedule type.
        if (plan.getPlanData().getIsCalculateVestingEnabled()) {
            if (StringUtils.equals(
                    "U",
                    plan.getPlanData().getVestingServiceCreditMethod())) {
                plan.getPlanData()
                        .addMessage(
                                new PlanMessage(
                                        PlanMessageType.NO_VESTING_INFORMATION_WHEN_CSF_CALCULATE_VESTING_YES,
                                        "vestingServiceCreditMethod"));
            }
        }
    }

    protected void validateHoursOfService() {

        // Hours of service are read only when the credit method is "H". With any other method, the
        // field is not checked.
        if (StringUtils.equals("H", plan.getPlanData()
                    .getVestingServiceCreditMethod())) {
            
            Integer hours = plan.getPlanData().getHoursOfService();
            
            if( hours == null ) {
                plan.getPlanData().addMessage(new PlanMessage(
                    PlanMessageType.NO_HOURS_OF_SERVICE_WITH_HOURS_OF_SERVICE_CREDIT_METHOD,
                    "hoursOfService"));
            } else if(hours.compareTo(PlanData.HOURS_OF_SERVICE_MINIMUM) < 0 ||
                      hours.compareTo(PlanData.HOURS_OF_SERVICE_MAXIMUM) > 0) { 
                // Both bounds are inclusive: exactly HOURS_OF_SERVICE_MINIMUM or exactly
                // HOURS_OF_SERVICE_MAXIMUM passes.
                plan.getPlanData().addMessage(
                        new PlanMessage(PlanMessageType.HOURS_OF_SERVICE_NOT_IN_RANGE,
                                "hoursOfService"));    
            }
        }
    }
    

    protected void validateVestingSchedules() {
        for (VestingSchedule schedule : plan.getPlanData()
                .getVestingSchedules()) {
            // Fully vested schedules are skipped completely. Schedules that are not fully vested
            // get the type check, and only schedule type "CUS" has its year-by-year percentages
            // checked.
            if (!schedule.getIsFullyVested()) {
                validateVestingScheduleType(schedule);
                if (StringUtils.equals(
                        "CUS", schedule
                                .getVestingScheduleType())) {
                    validateVestingSchedulePercentages(schedule);
                }
            }
        }
    }

    protected void validateVestingScheduleType(VestingSchedule schedule) {
        if (plan.getPlanData().getIsCalculateVestingEnabled()) {
            if (StringUtils.isBlank(schedule.getVestingScheduleType())) {
                // This message goes on the schedule itself, not on PlanData, so the message list
                // of each schedule is separate from the plan's.
                schedule
                        .addMessage(new PlanMessage(
                                        PlanMessageType.NO_VESTING_INFORMATION_WHEN_CSF_CALCULATE_VESTING_YES,
                                        "vestingScheduleType"));
            }
        }
    }

    protected void validateVestingSchedulePercentages(VestingSchedule schedule) {
        // The method checks the "CUS" type itself, so calling it directly on another schedule type
        // does nothing.
        if (StringUtils.equals("CUS",
                schedule.getVestingScheduleType())) {

            // previous is the lower limit for the next entry. It starts at MINIMUM_PERCENT, so the
            // first entry is compared only with the range.
            BigDecimal previous = ScheduleAmount.MINIMUM_PERCENT;

            int index = 0;
            // index is the entry's position in the schedule and is passed with the money type
            // short name as message parameters, so each message names the exact money type and
            // position.
            for (ScheduleAmount amount : schedule.getSchedules()) {
                if (amount.getAmount() == null) {
                    amount.addMessage(new PlanMessage(
                            PlanMessageType.VESTING_PERCENTAGE_NOT_ENTERED,
                            "amount", Arrays.asList(new Serializable[] {schedule
                                    .getMoneyTypeShortName(), Integer
                                    .valueOf(index)})));
                } else {
                    // The scale check is separate from the range and order checks below, so one
                    // entry can carry both a precision message and a range message.
                    if (amount.getAmount().scale() > 3) {
                        amount
                                .addMessage(new PlanMessage(
                                        PlanMessageType.INVALID_VESTING_PERCENTAGE,
                                        "amount", Arrays
                                                .asList(new Serializable[] {
                                                        schedule
                                                                .getMoneyTypeShortName(),
                                                        Integer.valueOf(index)})));
                    }

                    // Only one of range, decrease and year-zero messages is added per entry. For
                    // entries 0, 20, 10, 100, index 2 gets the decrease message (10 is less than
                    // 20), and index 3 passes.
                    if (amount.getAmount().compareTo(
                            ScheduleAmount.MINIMUM_PERCENT) < 0
                            || amount.getAmount().compareTo(
                                    ScheduleAmount.MAXIMUM_PERCENT) > 0) {
                        amount
                                .addMessage(new PlanMessage(
                                        PlanMessageType.VESTING_PERCENTAGE_NOT_IN_RANGE,
                                        "amount", Arrays
                                                .asList(new Serializable[] {
                                                        schedule
                                                                .getMoneyTypeShortName(),
                                                        Integer.valueOf(index)})));
                    } else if (amount.getAmount().compareTo(previous) < 0) {
                        amount
                                .addMessage(new PlanMessage(
                                        PlanMessageType.VESTING_PERCENT_LESS_THAN_PREVIOUS_YEAR,
                                        "amount", Arrays
                                                .asList(new Serializable[] {
                                                        schedule
                                                                .getMoneyTypeShortName(),
                                                        Integer.valueOf(index)})));
                    } else if (index == 0
                            && amount.getAmount().compareTo(
                                    ScheduleAmount.MAXIMUM_PERCENT) == 0) {
                        // year zero may not be fully vested
                        amount
                                .addMessage(new PlanMessage(
                                        PlanMessageType.VESTING_PERCENT_CAN_NOT_BE_HUNDRAD_PERCENT_FOR_YEAR_ZERO,
                                        "amount", Arrays
                                                .asList(new Serializable[] {
                                                        schedule
                                                                .getMoneyTypeShortName(),
                                                        Integer.valueOf(index)})));
                    }
                }

                // A null entry resets previous to MINIMUM_PERCENT. For entries 40, null, 30, the
                // 30 is compared with MINIMUM_PERCENT instead of 40, so no decrease is reported
                // across the gap.
                previous = (amount.getAmount() == null ? ScheduleAmount.MINIMUM_PERCENT
                        : amount.getAmount());
                index++;
            }
        }
    }

    protected void validateMinimumHardshipAmount() {
        BigDecimal minimumHardshipAmount = plan.getPlanData()
                .getMinimumHardshipAmount();

        plan.getPlanData().getEedefEarningsAllowedInd();
        // Unlike the loan minimum, a null hardship minimum gets no message. The rest follows the
        // loan pattern: scale, lower bound, then the upper bound or order against the maximum.
        if (minimumHardshipAmount != null) {
            if (minimumHardshipAmount.scale() > 2) {
                plan.getPlanData().addUniqueMessage(
                        new PlanMessage(
                                PlanMessageType.INVALID_MINIMUM_HARDSHIP_AMOUNT,
                                "minimumHardshipAmount"));
            }

            if (minimumHardshipAmount.compareTo(PlanData.MINIMUM_HARDSHIP_AMOUNT_LOWER_BOUND) < 0) {
                plan.getPlanData().addUniqueMessage(
                        new PlanMessage(PlanMessageType.INVALID_MINIMUM_HARDSHIP_AMOUNT,
                                "minimumHardshipAmount"));
            }

            BigDecimal maximumHardshipAmount = plan.getPlanData()
                    .getMaximumHardshipAmount();
            if (maximumHardshipAmount == null) {
                // The fixed upper bound applies only when there is no maximum. With a maximum
                // present, the order check below takes its place.
                if (minimumHardshipAmount.compareTo(PlanData.MINIMUM_HARDSHIP_AMOUNT_UPPER_BOUND) > 0) {
                    plan.getPlanData().addUniqueMessage(
                            new PlanMessage(
                                    PlanMessageType.INVALID_MINIMUM_HARDSHIP_AMOUNT,
                                    "minimumHardshipAmount"));
                }
            } else {
                if (minimumHardshipAmount.compareTo(maximumHardshipAmount) > 0) {
                    // Both field keys are attached, so both inputs are linked to the order
                    // message. validateMaximumHardshipAmount does not repeat this comparison.
                    plan.getPlanData()
                            .addMessage(
                                    new PlanMessage(
                                            PlanMessageType.MINIMUM_HARDSHIP_AMOUNT_GREATER_THAN_MAXIMUM_AMOUNT,
                                            Arrays.asList(new String[] {"minimumHardshipAmount", "maximumHardshipAmount"})));
                }
            }
        }
    }

    protected void validateMaximumHardshipAmount() {
        BigDecimal maximumHardshipAmount = plan.getPlanData()
                .getMaximumHardshipAmount();

        // A null maximum is accepted. The scale and upper-bound checks share one message type, and
        // so does the lower-bound check made when no minimum is set.
        if (maximumHardshipAmount != null) {
            if (maximumHardshipAmount.scale() > 2)
                plan.getPlanData().addUniqueMessage(
                        new PlanMessage(
                                PlanMessageType.INVALID_MAXIMUM_HARDSHIP_AMOUNT,
                                "maximumHardshipAmount"));

            if (maximumHardshipAmount
                    .compareTo(PlanData.MAXIMUM_HARDSHIP_AMOUNT_UPPER_BOUND) > 0) {
                plan.getPlanData().addUniqueMessage(
                        new PlanMessage(
                                PlanMessageType.INVALID_MAXIMUM_HARDSHIP_AMOUNT,
                                "maximumHardshipAmount"));
            }

            plan.getPlanData().getMinimumHardshipAmount();
            // The fixed lower bound applies to the maximum only without a minimum. Otherwise the
            // order check in validateMinimumHardshipAmount covers both fields.
            if (plan.getPlanData().getMinimumHardshipAmount() == null) {
                if (maximumHardshipAmount
                        .compareTo(PlanData.MAXIMUM_HARDSHIP_AMOUNT_LOWER_BOUND) < 0) {
                    plan.getPlanData().addUniqueMessage(
                            new PlanMessage(
                                    PlanMessageType.INVALID_MAXIMUM_HARDSHIP_AMOUNT,
                                    "maximumHardshipAmount"));
                }
            }
        }
    }

    protected void validateEEDEFEarningsFlagInd() {
        PlanData planData = plan.getPlanData();
        
        // The stored indicator comes from ContractServiceDelegate and is compared with the edited
        // value. A failed lookup is only logged at debug level, and the stored value then counts
        // as "".
        Integer contractId = plan.getPlanData().getContractId();
        String newEEDEFEarningsFlagInd = planData.getEedefEarningsAllowedInd();
        String oldEEDEFEarningsFlagInd = null;
        try {
            oldEEDEFEarningsFlagInd = ContractServiceDelegate.getInstance()
                    .getEEDEFEarningsFlagInd(contractId);
        } catch (SystemException e) {
            if (logger.isDebugEnabled())
                logger.debug(">>> validateEEDEFEarningsFlagInd"
                        + e.getMessage());
        }
        
        // Turning null into "" lets the case-insensitive comparisons below run without a null
        // check.
        if (oldEEDEFEarningsFlagInd == null) {
            oldEEDEFEarningsFlagInd = "";
        }
                
        // The warning needs a real change. The only change that is ignored goes from "" to "U", in
        // any case. For example, "" to "Y" is checked further, while "" to "u" is not.
        if (!oldEEDEFEarningsFlagInd.equalsIgnoreCase(newEEDEFEarningsFlagInd)){
            if (!(oldEEDEFEarningsFlagInd.equalsIgnoreCase(""))
                    || !(newEEDEFEarningsFlagInd.equalsIgnoreCase("U"))) {
                // The warning is given only if the delegate reports hardship withdrawals for the
                // contract. A failed lookup leaves this false, so delegate errors never produce
                // the warning.
                boolean hardshipWithdrawalsOnApollo = false;
                try {
                    hardshipWithdrawalsOnApollo = ContractServiceDelegate
                            .getInstance().checkHardshipWithdrawalsOnApollo(
                                    contractId);
                } catch (SystemException e) {
                    if (logger.isDebugEnabled())
                        logger.debug(">>> validateEEDEFEarningsFlagInd"
                                + e.getMessage());
                }

                if (hardshipWithdrawalsOnApollo) {
                    plan.getPlanData().addMessage(
                            new PlanMessage(
                                    PlanMessageType.EEDEF_EARNINGS_FLAG_CHANGES_WARNING,
                                    "eedefEarningsAllowedInd"));
                }
            }
        }
    }

    protected void validateRetirementAge() {
        BigDecimal age = plan.getPlanData().getRetirementAge();

        // A null age is accepted. All four checks share INVALID_NORMAL_RETIREMENT_AGE and can fire
        // independently on the same age.
        if (age != null) {
            int scale = age.scale();
            // A scale above 1 means more than one decimal place. For example, 65.25 is flagged,
            // while 65.5 passes this test.
            if (scale > 1) {
                plan.getPlanData().addUniqueMessage(
                        new PlanMessage(
                                PlanMessageType.INVALID_NORMAL_RETIREMENT_AGE,
                                "retirementAge"));
            }

            // The remainder test rejects any age that is not a whole multiple of
            // ALLOWABLE_AGE_FRACTION, even when it has at most one decimal place.
            if (age.remainder(PlanData.ALLOWABLE_AGE_FRACTION).compareTo(
                    BigDecimal.ZERO) != 0) {
                plan.getPlanData().addUniqueMessage(
                        new PlanMessage(
                                PlanMessageType.INVALID_NORMAL_RETIREMENT_AGE,
                                "retirementAge"));

            }

            if (age.compareTo(PlanData.AGE_LOWER_BOUND) < 0) {
                plan.getPlanData().addUniqueMessage(
                        new PlanMessage(
                                PlanMessageType.INVALID_NORMAL_RETIREMENT_AGE,
                                "retirementAge"));
            }

            if (age.compareTo(PlanData.AGE_UPPER_BOUND) > 0) {
                plan.getPlanData().addUniqueMessage(
                        new PlanMessage(
                                PlanMessageType.INVALID_NORMAL_RETIREMENT_AGE,
                                "retirementAge"));
            }

        }
    }

    protected void validateEarlyRetirementAge() {
        BigDecimal age = plan.getPlanData().getEarlyRetirementAge();

        // This repeats validateRetirementAge with the same fraction and bounds, but uses the
        // early-retirement message type and field key.
        if (age != null) {
            int scale = age.scale();
            if (scale > 1) {
                plan.getPlanData().addUniqueMessage(
                        new PlanMessage(
                                PlanMessageType.INVALID_EARLY_RETIREMENT_AGE,
                                "earlyRetirementAge"));
            }

            if (age.remainder(PlanData.ALLOWABLE_AGE_FRACTION).compareTo(
                    BigDecimal.ZERO) != 0) {
                plan.getPlanData().addUniqueMessage(
                        new PlanMessage(
                                PlanMessageType.INVALID_EARLY_RETIREMENT_AGE,
                                "earlyRetirementAge"));

            }

            if (age.compareTo(PlanData.AGE_LOWER_BOUND) < 0) {
                plan.getPlanData().addUniqueMessage(
                        new PlanMessage(
                                PlanMessageType.INVALID_EARLY_RETIREMENT_AGE,
                                "earlyRetirementAge"));
            }

            if (age.compareTo(PlanData.AGE_UPPER_BOUND) > 0) {
                plan.getPlanData().addUniqueMessage(
                        new PlanMessage(
                                PlanMessageType.INVALID_EARLY_RETIREMENT_AGE,
                                "earlyRetirementAge"));
            }

        }
    }

    /*
     * When the installments indicator changed and it is now off while the
     * withdrawal status reason code is set, show an error.
     */
    protected void validateInstallmentStatus() {
        PlanData planData = plan.getPlanData();
        
        Integer contractId = plan.getPlanData().getContractId();
        
        // The edited indicator is read as a primitive. The stored value comes from
        // ContractServiceDelegate for the same contract ID.
        boolean newInstallmentsIndicator = planData
         .getWithdrawalDistributionMethod()
                .getInstallmentsIndicator(); // Updated value
        WithdrawalDistributionMethod withdrawalDistributionMethod = null;

        try {
            withdrawalDistributionMethod = ContractServiceDelegate
                    .getInstance().getWithdrawalDistributionMethods(contractId);

        } catch (SystemException e) {
            // A delegate failure prints the stack trace and ends this check, so no installment
            // message is added on that run.
            e.printStackTrace();
            return;
        }

        Boolean oldInstallmentsIndicator = withdrawalDistributionMethod
                .getInstallmentsIndicator();
        // The error needs three things: the indicator changed, the reason code is set and true,
        // and the edited indicator is now false. For example, a stored true with an edited false
        // and a reason code of true is flagged.
        if (newInstallmentsIndicator != oldInstallmentsIndicator
                && (null != planData.getWithdrawalDistributionMethod() && null != planData
                        .getWithdrawalDistributionMethod().getWithdrawalStatusReasonCode())) {
            boolean withdrawalStatusReasonCode = planData
            .getWithdrawalDistributionMethod()
                    .getWithdrawalStatusReasonCode(); // existing value
            boolean withdrawalInstallmentInd = planData
            .getWithdrawalDistributionMethod()
                    .getInstallmentsIndicator(); // updated value

            if (!withdrawalInstallmentInd) {
				if (withdrawalStatusReasonCode) {
				plan.getPlanData()
						.addMessage(
								new PlanMessage(
										PlanMessageType.INVALID_INSTALMENT_STATUS_CHANGE_ERROR,
										"installmentStatus"));
                }
            }
        }
    }

    protected void validateEligibilityServiceCreditingMethod() {
        PlanData planData = plan.getPlanData();
        Collection<MoneyTypeEligibilityCriterion> eligibilityCriteria = planData
                .getMoneyTypeEligibilityCriteria();

        ContractServiceFeature ecCsf = planData.getEcCsf();
        
        // Under "E" only the period of service is required. Under "H" both hours and period are
        // required, with extra checks when the EC service feature attribute for the money type is
        // "Y". Any other method, or none, is skipped.
        for (MoneyTypeEligibilityCriterion criterion : eligibilityCriteria) {
            if (StringUtils.equals(
                        "E",                    
                    criterion.getServiceCreditingMethod())) {
                // A period of null or 0 both count as missing, so a zero period cannot satisfy the
                // elapsed-time method.
                if (criterion.getPeriodOfService() == null || criterion.getPeriodOfService() == 0) {
                    criterion
                            .addMessage(new PlanMessage(
                                    PlanMessageType.PERIOD_OF_SERVICE_REQUIRED_FOR_ELAPSED_TIME_SERVICE_CREDITING_METHOD,
                                    "periodOfService"));
                }

            } else if (StringUtils.equals("H", 
                            criterion.getServiceCreditingMethod())) {
						String moneyTypeId = criterion.getMoneyTypeId();
						// The EC service feature is looked up by money type ID. Only the value "Y"
						// switches on the plan year end requirement and the hours limits below.
						String moneyTypeEcCSFAttr = ecCsf
								.getAttributeValue(moneyTypeId);

						if ((criterion.getHoursOfService() == null)
								|| (criterion.getHoursOfService() == 0)) {
                    criterion
                            .addMessage(new PlanMessage(
										PlanMessageType.HOURS_OF_SERVICE_REQUIRED_FOR_HOURS_OF_SERVICE_CREDITING_METHOD,
                                    "hoursOfService"));
                }

						if ((criterion.getPeriodOfService() == null)
								|| (criterion.getPeriodOfService() == 0)) {
                    criterion
                            .addMessage(new PlanMessage(
                                    PlanMessageType.PERIOD_OF_SERVICE_REQUIRED_FOR_HOURS_OF_SERVICE_CREDITING_METHOD,
                                    "periodOfService"));
                }

				
						if (StringUtils.equals(
								"Y",
								moneyTypeEcCSFAttr)) {

							// Under the EC service feature, hours-of-service crediting needs a
							// plan year end. A missing year end is reported on the criterion, not
							// on PlanData.
							if (planData.getPlanYearEnd() == null) {
								criterion.addMessage(new PlanMessage(
										PlanMessageType.PLAN_YEAR_END_REQUIRED_TO_SELECT_HOS,
										"hoursOfService"));

							}

							// Hours are compared with the EE limit or the ER limit depending on
							// the money type category. Other categories get no limit check. The
							// limit is passed as the single message parameter.
							if ("EE"
									.equals(criterion.getMoneyTypeCategoryCode())
									&& criterion.getHoursOfService() != null
									&& criterion.getHoursOfService() > planData
											.getEcEEHOSLimit()) {
								criterion
										.addMessage(new PlanMessage(
												PlanMessageType.EC_HOS_GREATER_THAN_EE_HOS_UPPER_LIMIT,
												"hoursOfService",
												Arrays.asList(new String[] { Integer
														.toString(planData
																.getEcEEHOSLimit()) })));
							} else if ("ER"
									.equals(criterion.getMoneyTypeCategoryCode())
									&& criterion.getHoursOfService() != null
									&& criterion.getHoursOfService() > planData
											.getEcERHOSLimit()) {
								criterion
										.addMessage(new PlanMessage(
												PlanMessageType.EC_HOS_GREATER_THAN_ER_HOS_UPPER_LIMIT,
												"hoursOfService",
												Arrays.asList(new String[] { Integer
														.toString(planData
																.getEcERHOSLimit()) })));
							}

                    }
						
			} // end of HOS metric.

        } // end of For()
    }

    protected void validateEligibilityPeriodOfService() {
        Collection<MoneyTypeEligibilityCriterion> eligibilityCriteria = plan.getPlanData()
                .getMoneyTypeEligibilityCriteria();

        ContractServiceFeature ecCsf = plan.getPlanData().getEcCsf();
        
        // The unit and period are read once per criterion. The EC-specific limits apply only when
        // the attribute value is "Y", while the missing-unit check at the end applies to every
        // criterion.
        for (MoneyTypeEligibilityCriterion criterion : eligibilityCriteria) {            
            String moneyTypeId = criterion.getMoneyTypeId();
            String moneyTypeAttrValue = ecCsf.getAttributeValue(moneyTypeId);
            String periodOfServiceUnit = criterion.getPeriodOfServiceUnit();
            Integer periodOfService = criterion.getPeriodOfService();
            
            if( StringUtils.equals("Y", 
                    moneyTypeAttrValue) ) {
                if (StringUtils.equals(
                        "EE",
                        criterion.getMoneyTypeCategoryCode())) {
                    
                    if ( periodOfService != null ) {
                        // "M" periods are compared with the month limit and "D" periods with the
                        // day limit. For example, an EE limit of 12 months with a period of 18 "M"
                        // produces the parameter "12 months".
                        if (StringUtils.equals("M", 
                                periodOfServiceUnit ) &&
                            periodOfService > plan.getPlanData().getEcEEPOSLimitMonths() ) {
                        
                        criterion
                                .addMessage(new PlanMessage(
                                        PlanMessageType.EC_POS_GREATER_THAN_EE_POS_UPPER_LIMIT,
                                        "periodOfService",
                                        Arrays.asList(new String[] { Integer
                                                .toString(plan.getPlanData()
                                                        .getEcEEPOSLimitMonths())+" months" })));
                        } else if (StringUtils.equals("D", 
                                periodOfServiceUnit ) &&
                                periodOfService > plan.getPlanData().getEcEEPOSLimitDays() ) {
                            
                            criterion
                                    .addMessage(new PlanMessage(
                                            PlanMessageType.EC_POS_GREATER_THAN_EE_POS_UPPER_LIMIT,
                                            "periodOfService",
                                            Arrays.asList(new String[] { Integer
                                                    .toString(plan.getPlanData()
                                                            .getEcEEPOSLimitDays())+" days" })));
                        }    
                    }

                } else if (StringUtils.equals(
                        "ER",
                        criterion.getMoneyTypeCategoryCode())) {
                    // The ER branch mirrors the EE branch with the ER month and day limits and its
                    // own message type. Other categories get no limit check.
                    if ( periodOfService != null ) {
                        if (StringUtils.equals("M", 
                                periodOfServiceUnit ) &&
                            periodOfService > plan.getPlanData().getEcERPOSLimitMonths() ) {
                        
                        criterion
                                .addMessage(new PlanMessage(
                                        PlanMessageType.EC_POS_GREATER_THAN_ER_POS_UPPER_LIMIT,
                                        "periodOfService",
                                        Arrays.asList(new String[] { Integer
                                                .toString(plan.getPlanData()
                                                        .getEcERPOSLimitMonths())+" months" })));
                        } else if (StringUtils.equals("D", 
                                periodOfServiceUnit ) &&
                                periodOfService > plan.getPlanData().getEcERPOSLimitDays() ) {
                            
                            criterion
                                    .addMessage(new PlanMessage(
                                            PlanMessageType.EC_POS_GREATER_THAN_ER_POS_UPPER_LIMIT,
                                            "periodOfService",
                                            Arrays.asList(new String[] { Integer
                                                    .toString(plan.getPlanData()
                                                            .getEcERPOSLimitDays())+" days" })));
                        }    
                    }
                }
                
                // Under the EC service feature, a positive period must use "D" or "M". Any other
                // unit, including an empty one, is flagged here.
                if ( periodOfService != null && periodOfService > 0 && 
                     !StringUtils.equals("D", 
                     periodOfServiceUnit ) &&
                     !StringUtils.equals("M", 
                     periodOfServiceUnit )) {
                    criterion.addMessage(new PlanMessage(
                            PlanMessageType.EC_POS_NOT_EQUAL_TO_MONTH_OR_DAYS,
                            "periodOfService"));    
                }
            }
            
            // This runs for every criterion. With the EC attribute at "Y", a positive period with
            // an empty unit gets both this message and the message above.
            if (periodOfService != null && periodOfService > 0 && StringUtils.isEmpty(periodOfServiceUnit)) {
                criterion.addMessage(new PlanMessage(PlanMessageType.BASIS_FOR_PERIOD_OF_SERVICE_REQUIRED,
                        "periodOfService"));
            }
        }
    }

    protected void validateEligibilityMinimumAge() {
        PlanData planData = plan.getPlanData();
        Collection<MoneyTypeEligibilityCriterion> eligibilityCriteria = planData
                .getMoneyTypeEligibilityCriteria();

        ContractServiceFeature ecCsf = planData.getEcCsf();
        
        for (MoneyTypeEligibilityCriterion criterion : eligibilityCriteria) { 
            String moneyTypeId = criterion.getMoneyTypeId();
            String moneyTypeAttrValue = ecCsf.getAttributeValue(moneyTypeId);
            
            if ( StringUtils.equals("Y", 
                    moneyTypeAttrValue) ) {
                
                // Only a minimum age is compared with the limits. A null age is accepted here and
                // is considered by validateEligibilityRequirement instead.
                if ( criterion.getMinimumAge() != null ) {
    
                    if (StringUtils.equals(
                            "EE",
                            criterion.getMoneyTypeCategoryCode())) {
    
                        // intValue drops the fraction, and both limits are inclusive. With an EE
                        // range of 18 to 21, an age of 21.9 becomes 21 and passes, while 17.5
                        // becomes 17 and is flagged. Both limits are passed as message parameters.
                        if (criterion.getMinimumAge().intValue() > planData.getEcEEMinAgeUpperLimit() ||
                                criterion.getMinimumAge().intValue() < planData.getEcEEMinAgeLowerLimit()) {
                            criterion
                                    .addMessage(new PlanMessage(
                                            PlanMessageType.EC_MIN_AGE_NOT_BETWEEEN_EC_EE_AGE_LOWER_LIMIT_AND_UPPER_LIMIT,
                                            "minimumAge",
                                            Arrays.asList(new String[] { Integer
                                                    .toString(planData.getEcEEMinAgeLowerLimit()),
                                                    Integer.toString(planData.getEcEEMinAgeUpperLimit())})));
                            
                        }
                    } else if (StringUtils.equals(
                            "ER",
                            criterion.getMoneyTypeCategoryCode())) {
                        
                        // The ER branch uses its own lower and upper limits and message type, with
                        // the same truncation and inclusive bounds.
                        if (criterion.getMinimumAge().intValue() > planData.getEcERMinAgeUpperLimit() ||
                                criterion.getMinimumAge().intValue() < planData.getEcERMinAgeLowerLimit()) {
                            criterion
                                    .addMessage(new PlanMessage(
                                            PlanMessageType.EC_MIN_AGE_NOT_BETWEEEN_EC_ER_AGE_LOWER_LIMIT_AND_UPPER_LIMIT,
                                            "minimumAge",
                                            Arrays.asList(new String[] { Integer
                                                    .toString(planData.getEcERMinAgeLowerLimit()),
                                                    Integer.toString(planData.getEcERMinAgeUpperLimit())})));
                            
                        }
    
                    }                
                }                
            }
         
        }
    }

    protected void validateEligibilityRequirement(){
        Collection<MoneyTypeEligibilityCriterion> eligibilityCriteria = plan.getPlanData()
                .getMoneyTypeEligibilityCriteria();
        ContractServiceFeature ecCsf = plan.getPlanData().getEcCsf();
        
        for(MoneyTypeEligibilityCriterion criterion: eligibilityCriteria) {
			String moneyTypeId = criterion.getMoneyTypeId();
			String moneyTypeEcCSFAttr = ecCsf.getAttributeValue(moneyTypeId);
			// The error fires only when all three requirements are absent: immediate eligibility
			// is null or false, the crediting method is null or "U", and the minimum age is null
			// or zero. The message carries all three field keys.
			if ( StringUtils.equals("Y", 
										moneyTypeEcCSFAttr) ) {
            		/*
            		 * If the following is true, show error 
            	 	 * ImmediateEligibilityIndicator = No 
            		 * EmployeeEligibleMetric = Undefined 
            		 * EmployeeMinimumAge = Zero
					 */
            	
				if ((criterion.getImmediateEligibilityIndicator() == null || criterion.getImmediateEligibilityIndicator() == false) &&
					(criterion.getServiceCreditingMethod() == null || StringUtils.equals("U", criterion.getServiceCreditingMethod())) &&
					(criterion.getMinimumAge() == null || criterion.getMinimumAge().doubleValue() == 0.0)) {
                    criterion.addMessage(new PlanMessage(PlanMessageType.EC_ELIG_REQ_CANT_BE_REMOVED_IF_EC_CSF_ON, 
                                                     Arrays.asList(new String[] {"minimumAge","immediateEligibilityIndicator","serviceCreditingMethod"})));
                }
            }
        }
    }

    protected void validateMultipleEligRulesForSingleMoneyType(){
        // With the EC service feature value at "Y", only an explicit "N" passes. A null, "Y" or
        // any other value is flagged.
        if( "Y".equals(plan.getPlanData().getEcCsf().getValue())) {
            if( !"N".equals(plan.getPlanData().getMultipleEligibilityRulesForOneSingleMoneyType())) {
            
			plan.getPlanData().addMessage(
					new PlanMessage(
							PlanMessageType.EC_MULTIPLE_ELIG_RULES_FOR_SINGLE_MT_NOT_EQUAL_NO, "multipleEligibilityRulesForOneSingleMoneyType"));
		}
    }
    }

    protected void validatePlanEntryFreqency() {
        // Only the first saved criterion with money type ID "EEDEF" is kept. It stays null if none
        // exists, and then the change warning below is skipped.
        MoneyTypeEligibilityCriterion origEedefMoneyTypeCriterion = null;
        ContractServiceFeature ecCsf = plan.getPlanData().getEcCsf();
        Collection<MoneyTypeEligibilityCriterion> eligibilityCriteria = plan.getPlanData()
                .getMoneyTypeEligibilityCriteria();
        Collection<MoneyTypeEligibilityCriterion> origEligibilityCriteria = plan.getPlanData()
            .getOrigMoneyTypeEligibilityCriteria();
        
        // store EEDEF original criterion
        for (MoneyTypeEligibilityCriterion origCriterion : origEligibilityCriteria) {
            if (StringUtils.equals("EEDEF",
                    origCriterion.getMoneyTypeId())) {
                origEedefMoneyTypeCriterion = origCriterion;
                break;
            }
        }
        
        for(MoneyTypeEligibilityCriterion criterion: eligibilityCriteria) {
        	String moneyTypeAttrValue = ecCsf.getAttributeValue(criterion.getMoneyTypeId());
        	// Frequency "U" together with any eligibility requirement is an error: immediate
        	// eligibility true, a crediting method other than "U" (null counts as other), or a
        	// minimum age above 0.
        	if (StringUtils.equals(
                    "U", criterion.getPlanEntryFrequencyIndicator())) {
            	if( BooleanUtils.isTrue(criterion.getImmediateEligibilityIndicator()) || 
                    !StringUtils.equals("U", criterion.getServiceCreditingMethod()) || 
                    (criterion.getMinimumAge() != null && criterion.getMinimumAge().doubleValue() > 0.0)){
                   criterion.addMessage(new PlanMessage(
                        PlanMessageType.PLAN_ENTRY_FREQUENCY_REQUIRED_FOR_ELIGIBILITY_REQUIREMENT, 
                                "planEntryFrequencyIndicator"));
            }
        
            // if ezStart is enabled for EEDEF, the plan entry frequency
            // must be M, Q or S
            } else if (StringUtils.equals("EEDEF",
                criterion.getMoneyTypeId()) && plan.getPlanData().getIsCsfAutoEnrollmentEnabled()) {
                // if invalid plan entry frequency has been chosen, show error
                if (!(StringUtils.equals("M",
                    criterion.getPlanEntryFrequencyIndicator()) ||
                    StringUtils.equals("Q",
                        criterion.getPlanEntryFrequencyIndicator()) ||
                    StringUtils.equals("S",
                        criterion.getPlanEntryFrequencyIndicator()))) {
                    // For EEDEF with CSF auto enrollment on, the frequency must be "M", "Q" or
                    // "S". A valid frequency that differs from the saved one gets the shared
                    // entry-date and frequency change warning instead.
                    criterion.addMessage(new PlanMessage(PlanMessageType.INVALID_PLAN_FREQUENCY_FOR_EZSTART,
                        "planEntryFrequencyIndicator"));
                } else if (origEedefMoneyTypeCriterion != null && !StringUtils.equals(
                        origEedefMoneyTypeCriterion.getPlanEntryFrequencyIndicator(), criterion.getPlanEntryFrequencyIndicator())) {
                    criterion.addMessage(new PlanMessage(PlanMessageType.FIRST_PLAN_ENTRY_DATE_OR_EEDEF_PLAN_ENTRY_FREQUENCY_CHANGED_WARNING,
                        "planEntryFrequencyIndicator"));
                }    
            }
            
            
            // This applies to every criterion, whatever branch ran above. With the EC attribute at
            // "Y", any frequency other than "M", "Q" or "S" is flagged, so "U" can get both this
            // message and the requirement message.
            if( StringUtils.equals("Y", moneyTypeAttrValue) &&
                !( StringUtils.equals("M", criterion.getPlanEntryFrequencyIndicator()) ||
                   StringUtils.equals("Q", criterion.getPlanEntryFrequencyIndicator()) ||
                   StringUtils.equals("S", criterion.getPlanEntryFrequencyIndicator())  
                 )) {
                criterion.addMessage(new PlanMessage(
                                PlanMessageType.EC_PLAN_ENTRY_FREQUENCY_NOT_SELECTED, 
                                "planEntryFrequencyIndicator"));
            }
        }  
    }

    protected void validateAutomaticEnrollmentInformation() {
        // The four auto enrollment checks are independent. The order only affects the order of
        // messages, and each reads getAutomaticEnrollmentAllowed itself.
        this.validateAutomaticEnrollmentAllowed();
        this.validateAutomaticEnrollmentEffectiveDate();
        this.validateAutomaticEnrollmentAutomaticWithdrawals();
        this.validateAutomaticEnrollmentDeferralPercentage();
    }

    protected void validateEligibilityCompPeriodAfterTheInitialPeriod(){
        PlanData planData = plan.getPlanData();
        ContractServiceFeature ecCsf = planData.getEcCsf();
        Collection<MoneyTypeEligibilityCriterion> eligibilityCriteria = plan.getPlanData().getMoneyTypeEligibilityCriteria();
        // Only criteria using "H" crediting are considered. The first one that has the EC
        // attribute at "Y", while the plan-level computation period is not "P", adds the message
        // and stops the loop, so at most one message is added.
        for(MoneyTypeEligibilityCriterion criterion: eligibilityCriteria) {
            if( !StringUtils.equals("H", 
                        criterion.getServiceCreditingMethod())) {
                continue;
            }            
			String moneyTypeEcCSFAttr = ecCsf.getAttributeValue(criterion.getMoneyTypeId());
			if (StringUtils.equals("Y",
					moneyTypeEcCSFAttr)								
					&& !"P"
							.equals(plan.getPlanData()
									.getEligibilityComputationPeriodAfterTheInitialPeriod())) {

				plan.getPlanData()
						.addMessage(
								new PlanMessage(
										PlanMessageType.EC_ELIG_COMP_PERIOD_AFTER_INITIAL_PERIOD_NOT_VALID,
										"eligibilityComputationPeriodAfterTheInitialPeriod"));
                break;
            }
        }
    }

    protected void validatePlanEntryBasis() {        
        // Both checks require plan entry date basis "CN", one for the EC service feature and one
        // for CSF auto enrollment. With both on and another basis, both messages appear.
        if ("Y".equals(plan.getPlanData().getEcCsf().getValue()) &&
            !"CN".equals(plan.getPlanData().getPlanEntryDateBasis()))
			plan.getPlanData().addMessage(
					new PlanMessage(
							PlanMessageType.EC_EMPLOYEE_PLAN_ENTRY_DATE_BASIS_CODE_NOT_VALID_FOR_EC_SERVICE,
							"planEntryDateBasis"));    
        
        if (plan.getPlanData().getIsCsfAutoEnrollmentEnabled() && 
            !"CN".equals(plan.getPlanData().getPlanEntryDateBasis())) {
            plan.getPlanData().addMessage(new PlanMessage(
                PlanMessageType.EC_EMPLOYEE_PLAN_ENTRY_DATE_BASIS_CODE_NOT_VALID_FOR_EZSTART,
                "planEntryDateBasis"));
        }
    }

    protected void validateAutomaticEnrollmentAllowed() {
        PlanData planData = plan.getPlanData();
    	String irc = planData.getIntendsToMeetIrcQualifiedAutomaticContributionArrangement();
    	
		// A plan that intends to meet the IRC QACA rule must have automatic enrollment set to "Y".
		// If its deferral minimum is below MINIMUM_MAX_DEFERRAL_LIMITS_FOR_QACA, it also needs ACI
		// set to "Y".
		if (StringUtils.equals("Y", irc)) {
			 
			if (!StringUtils.equals("Y", plan.getPlanData().getAutomaticEnrollmentAllowed())) {
					planData.addMessage(new PlanMessage(
							PlanMessageType.AUTO_ENROLLMENT_MUST_BE_ON_WHEN_PLAN_INCLUDES_QACA,
							"automaticEnrollmentAllowed"));
				}

			PlanDeferralLimits deferralLimits = planData.getPlanDeferral();
      			 if(deferralLimits != null){
      				 BigDecimal minDeferralLimits = deferralLimits.getDeferralMinPercent();
      
      				if (minDeferralLimits != null){
      					// A null deferral limits object or a null minimum skips this check. A
      					// minimum equal to the QACA threshold passes, because compareTo must be
      					// below zero.
      					if ((minDeferralLimits.compareTo(PlanData.MINIMUM_MAX_DEFERRAL_LIMITS_FOR_QACA) < 0)
      							&& !StringUtils.equals("Y", planData
      									.getAciAllowed())) {
      						planData
      								.addMessage(new PlanMessage(
      										PlanMessageType.ACI_MUST_BE_ON_IF_QACA_AND_MAX_DEFERRAL_LIMITS_TOO_LOW,
      										"aciAllowed"));
      					}
			}
		}
		}

		/*
		 * csfAutoEnrollment = Y && autoEnrollment = N 
		 */
		if (!StringUtils.equals("Y", plan.getPlanData().getAutomaticEnrollmentAllowed()) && plan.getPlanData().getIsCsfAutoEnrollmentEnabled()) {
			// The auto enrollment offered flag cannot be anything but "Y" while CSF auto
			// enrollment is on. Null and "U" are flagged as well.
			plan.getPlanData().addMessage(new PlanMessage(PlanMessageType.CANNOT_TURN_AUTO_ENROLLMENT_OFFERED_OFF_WHEN_AE_CSF_IS_ON, "automaticEnrollmentAllowed"));
		}

		/*
		 * With auto enrollment on, the EEDEF money type must have no future end date
		 * and its eligibility requirements must be given
		 */
		if (StringUtils.equals("Y", plan.getPlanData().getAutomaticEnrollmentAllowed())) {
			Collection<MoneyTypeEligibilityCriterion> eligibilityCriteria = plan.getPlanData().getMoneyTypeEligibilityCriteria();
			for (MoneyTypeEligibilityCriterion criterion : eligibilityCriteria) {
				if (StringUtils.equals("EEDEF", criterion.getMoneyTypeId())) {
					// With auto enrollment on, the future end date and the missing requirements
					// messages exclude each other. A criterion with a future end date gets only
					// the first one.
					if (criterion.getHasMoneyTypeFutureEndDate()) {
						criterion.addMessage(new PlanMessage(
								PlanMessageType.AUTO_ENROLLMENT_MUST_NOT_BE_ON_WITH_EEDEF_FUTURE_END_DATE,
								"planEntryFrequencyIndicator"));

					}

					// A plan entry frequency of "U" on EEDEF means its eligibility requirements
					// are missing. The message is keyed to the frequency field.
					if (StringUtils.equals("U", criterion.getPlanEntryFrequencyIndicator()) 
							&& !criterion.getHasMoneyTypeFutureEndDate()) {
						criterion.addMessage(new PlanMessage(
								PlanMessageType.AUTO_ENROLLMENT_MUST_NOT_BE_ON_WITH_MISSING_ELIGIBILITY_REQUIREMENTS_FOR_EEDEF,
								"planEntryFrequencyIndicator"));

					}

				}
			}
		}
    }

    /**
     * Method validates automatic enrollment automatic withdrawals ninety days
     * changes.
     */
    protected void validateAutomaticEnrollmentAutomaticWithdrawals() {
        // Automatic enrollment set to "Y" needs a definite answer to the ninety-day withdrawal
        // election question. Only "U" is flagged, so null passes.
        if (StringUtils.equals("Y", plan.getPlanData().getAutomaticEnrollmentAllowed()) &&
            StringUtils.equals("U", plan.getPlanData().getIsNinetyDayOrShorterWithdrawalElectionOffered())) {
            plan.getPlanData().addMessage(
                    new PlanMessage(
                            PlanMessageType.AUTOMATIC_ENROLLMENT_AUTOMATIC_WITHDRAWALS_REQUIRED,
                            "isNinetyDayOrShorterWithdrawalElectionOffered"));
        } 
    }

    /**
     * Method validates automatic enrollment effective date changes.
     */
    protected void validateAutomaticEnrollmentEffectiveDate() {

        Date automaticEnrollmentEffectiveDate = plan.getPlanData()
                .getAutomaticEnrollmentEffectiveDate();
        // A missing date is an error only when automatic enrollment is "Y". The checks below run
        // whenever a date exists, whatever the allowed flag says.
        if (StringUtils.equals("Y", plan.getPlanData().getAutomaticEnrollmentAllowed())
                && automaticEnrollmentEffectiveDate == null) {
            plan.getPlanData().addMessage(
                    new PlanMessage(
                            PlanMessageType.AUTOMATIC_ENROLLMENT_EFFECTIVE_DATE_REQUIRED,
                            "automaticEnrollmentEffectiveDate"));
        }

        if (automaticEnrollmentEffectiveDate != null) {
            Date origAeEffectiveDate = plan.getPlanData()
                    .getOrigAutomaticEnrollmentEffectiveDate();
            // A missing saved date counts as a change. Both dates are turned into non-leap-year
            // month and day values, so the year of the entered date does not matter for the
            // plan-year-start warning.
            if (origAeEffectiveDate == null
                    || !DateUtils.isSameDay(origAeEffectiveDate,
                            automaticEnrollmentEffectiveDate)) {
                DayOfYear planYearEnd = plan.getPlanData().getPlanYearEnd();
                DayOfYear changedDate = new DayOfYear(
                        automaticEnrollmentEffectiveDate);
                if (changedDate.getAsDateNonLeapYear().compareTo(
                        planYearEnd.getAsDatePlusOneNonLeapYear()) != 0
                        && changedDate.getAsDateNonLeapYear().compareTo(
                                planYearEnd.getAsDateNonLeapYear()) != 0) {
                    plan
                            .getPlanData()
                            .addMessage(
                                    new PlanMessage(
                                            PlanMessageType.AUTOMATIC_ENROLLMENT_EFFECTIVE_DATE_NOT_BEGINNING_OF_PLAN_YEAR_WARNING,
                                            "automaticEnrollmentEffectiveDate"));
                }
            }

            // The comparison with the CSF initial enrollment date runs on every validation, not
            // only after an edit. A date exactly equal to it passes, because only Date.after is
            // tested.
            if (plan.getPlanData().getCsfInitialEnrollmentDate() != null) {
                if (automaticEnrollmentEffectiveDate.after(plan.getPlanData()
                        .getCsfInitialEnrollmentDate())) {
                    plan
                            .getPlanData()
                            .addMessage(
                                    new PlanMessage(
                                            PlanMessageType.AUTOMATIC_ENROLLMENT_EFFECTIVE_DATE_AFTER_INITIAL_ENROLLMENT_DATE,
                                            "automaticEnrollmentEffectiveDate"));
                }
            }
        }
    }

    /**
     * Method validates automatic enrollment default deferral percentage
     */
    protected void validateAutomaticEnrollmentDeferralPercentage() {
        // A null or zero percentage counts as not given. The range and change checks need a
        // non-zero value, and when automatic enrollment is "Y" the else branch reports the missing
        // value.
        if ((plan.getPlanData().getDeferralPercentageForAutomaticEnrollment() != null) && 
            (plan.getPlanData().getDeferralPercentageForAutomaticEnrollment().doubleValue() != 0.0)) {

            // compareTo ignores scale, so 3.0 and 3.00 are equal. A percentage equal to the
            // deferral minimum or maximum passes either bound check.
            if (plan.getPlanData().getPlanDeferral().getDeferralMinPercent() != null
                    && plan.getPlanData()
                            .getDeferralPercentageForAutomaticEnrollment()
                            .compareTo(
                                    plan.getPlanData().getPlanDeferral()
                                            .getDeferralMinPercent()) < 0) {
                plan
                        .getPlanData()
                        .addMessage(
                                new PlanMessage(
                                        PlanMessageType.AUTO_ENROLLMENT_DEFERRAL_PERCENTAGE_LESS_THAN_CONTRIBUTION_DEFERRAL_MIN_PERCENT,
                                        "deferralPercentageForAutomaticEnrollment"));
            }
            if (plan.getPlanData().getPlanDeferral().getDeferralMaxPercent() != null
                    && plan.getPlanData()
                            .getDeferralPercentageForAutomaticEnrollment()
                            .compareTo(
                                    plan.getPlanData().getPlanDeferral()
                                            .getDeferralMaxPercent()) > 0) {
                plan
                        .getPlanData()
                        .addMessage(
                                new PlanMessage(
                                        PlanMessageType.AUTO_ENROLLMENT_DEFERRAL_PERCENTAGE_GREATER_THAN_CONTRIBUTION_DEFERRAL_MAX_PERCENT,
                                        "deferralPercentageForAutomaticEnrollment"));
            }

            // While CSF auto enrollment is on, any difference from the saved percentage is
            // reported. compareTo again treats values that differ only in scale as unchanged.
            if (plan.getPlanData().getIsCsfAutoEnrollmentEnabled() && 
                 plan.getPlanData().getDeferralPercentageForAutomaticEnrollment()
				.compareTo(plan.getPlanData()
					.getOrigDeferralPercentageForAutomaticEnrollment()) != 0) {
                    plan.getPlanData()
                        .addMessage(
                         new PlanMessage(
                             PlanMessageType.AUTO_ENROLLMENT_DEFERRAL_PERCENTAGE_CHANGED_WHEN_AE_CSF_IS_ON,
                             "deferralPercentageForAutomaticEnrollment"));
            }
        } else if (StringUtils.equals("Y", plan.getPlanData()
                .getAutomaticEnrollmentAllowed())) {
            plan
                    .getPlanData()
                    .addMessage(
                            new PlanMessage(
                                    PlanMessageType.AUTO_ENROLLMENT_DEFERRAL_PERCENTAGE_REQUIRED,
                                    "deferralPercentageForAutomaticEnrollment"));
        }
    }

    protected void validateVestingComputationPeriod() {

        // Both checks run only with CSF calculate vesting on. Method "H" rejects computation
        // period "A", method "E" rejects period "P", and other methods are not checked.
        if (plan.getPlanData().getIsCalculateVestingEnabled()) {

            if (StringUtils.equals("H", plan.getPlanData()
                    .getVestingServiceCreditMethod())) {
                if (StringUtils.equals(
                        "A",
                        plan.getPlanData().getVestingComputationPeriod())) {
                    plan
                            .getPlanData()
                            .addMessage(
                                    new PlanMessage(
                                            PlanMessageType.INVALID_VESTNG_COMPUTATION_PERIOD_FOR_HOURS_OF_SERVICE,
                                            "vestingComputationPeriod"));
                }

            } else if (StringUtils.equals(
            		"E", 
                    plan.getPlanData().getVestingServiceCreditMethod())) {
                if (StringUtils.equals(
                        "P",
						plan.getPlanData().getVestingComputationPeriod())) {
                    plan
                            .getPlanData()
                            .addMessage(
                                    new PlanMessage(
                                            PlanMessageType.INVALID_VESTNG_COMPUTATION_PERIOD_FOR_ELAPSED_TIME,
                                            "vestingComputationPeriod"));

                }
                
            }

        }

    }

    protected void validateMultipleVestingSchedulesForOneSingleMoneyType() {
        
        // With CSF calculate vesting on, a plan may not use more than one vesting schedule for one
        // money type. Only an explicit "Y" is flagged.
        if ( plan.getPlanData().getIsCalculateVestingEnabled() && 
             StringUtils.equals(
             "Y", 
                plan.getPlanData().getMultipleVestingSchedulesForOneSingleMoneyType())) {
        
            plan.getPlanData().addMessage(
                new PlanMessage(PlanMessageType.INVALID_MULTIPLE_VESTING_SCHEDULES_FOR_ONE_SINGLE_MONEY_TYPE,
                        "multipleVestingSchedulesForOneSingleMoneyType"));
        }
    }

    protected void validateOtherPlanInformation() {
        // Details are checked only when the QDIA restriction is "Y". Missing text (null or "") and
        // text over QDIA_RESTRICTION_DETAILS_MAX_LENGTH each have their own message.
        if (StringUtils.equals("Y", plan.getPlanData().getQdiaRestrictionImposed())) {
            if (StringUtils.isEmpty(plan.getPlanData().getQdiaRestrictionDetails())) {
                plan.getPlanData().addMessage(
                    new PlanMessage(PlanMessageType.QDIA_RESTRICTION_DETAILS_REQUIRED, "qdiaRestrictionDetails"));
            } else if (plan.getPlanData().getQdiaRestrictionDetails().length() > PlanData.QDIA_RESTRICTION_DETAILS_MAX_LENGTH) {
                plan.getPlanData().addMessage(
                    new PlanMessage(PlanMessageType.QDIA_RESTRICTION_DETAILS_EXCEEDED_MAX_ALLOWED, "qdiaRestrictionDetails"));
            }
        }
    }

    
    /**
     * The method returns "A" when online deferral changes are "Y", CSF ACI is on and plan ACI is
     * "Y". It returns "S" when online changes are "Y", CSF ACI is off and plan ACI is "N". Every
     * other combination returns "". For example, ("Y", true, "N") gives "".
     */
    private String getAciSignUpMethod(String planAci, boolean csfAci,
			String manageDeferralOnline) {
		String aciSignUpMethod = "";

		if (StringUtils.equals("Y", manageDeferralOnline)) {
			if (csfAci
					&& StringUtils.equals("Y", planAci)) {
				/*
				 * automatic change, ACI must be ON for plan
				 */
				aciSignUpMethod = "A";
			} else if (!csfAci && StringUtils.equals("N", planAci)) {
				/*
				 * salary deferral changes online allowed, while ACI is
				 * off for both the contract and the plan
				 */
				aciSignUpMethod = "S";
			}
		}

		return aciSignUpMethod;
	}
    
    /**
     * The method does not inspect the indicator. It clears the plan's messages and always adds one
     * error that carries the passed value as its only parameter, so it replaces any earlier
     * validatePlan results.
     */
    public void validateSYWIndicatorUpdate(String updateSYWIndicator) {
		if (logger.isDebugEnabled())
			logger.debug(new StringBuffer("validatingSYWIndicator> Validating syw indicator [").append(
					plan.getPlanData()).append("].").toString());

		// The indicator is wrapped in a list because PlanMessage takes its parameters as a list.
		ArrayList<String> errorList = new ArrayList<String>();
		errorList.add(updateSYWIndicator);
		plan.getPlanData().removeMessages();
        plan.getPlanData().addMessage(new PlanMessage(PlanMessageType.INVALID_APOLLO_INSTALMENT_STATUS_CHANGE_ERROR,
                "apolloInstallmentStatus", errorList));      
      
	}
    
}
