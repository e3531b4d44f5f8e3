/*
 * Checks an enrollment record against its contract and records each finding on that record as an
 * error code, message and element text through populateErrors. validateEnrollmentData is the only
 * public method: isPrimaryDataValid first compares the deferral and ACI types with the contract,
 * then doValidate runs the employee, deferral, ACI, non-deferral reason, GIFL, retirement age and
 * fund checks. A ContributionValidator runs last, and only when the record's error count is zero
 * and deferrals exist. All methods share the enrollmentData and contractData fields set by the
 * constructor, and some also write to enrollmentData, such as the ACI override indicator and the
 * non-deferral reason description.
 */
package com.teldelor.pension.service.ikit.util;

import com.teldelor.pension.service.account.transaction.Validator;
import com.teldelor.pension.service.account.valueobject.FundPercentage;
import com.teldelor.pension.service.contract.valueobject.IKitContract;
import com.teldelor.pension.service.fund.valueobject.IKitContractFund;
import com.teldelor.pension.service.ikit.util.rules.AlphaRule;
import com.teldelor.pension.service.ikit.util.rules.AmountValidator;
import com.teldelor.pension.service.ikit.util.rules.EmailRule;
import com.teldelor.pension.service.ikit.util.rules.MandatoryRule;
import com.teldelor.pension.service.ikit.util.rules.NameRule;
import com.teldelor.pension.service.ikit.util.rules.PhoneNumberRule;
import com.teldelor.pension.service.ikit.util.rules.RestrictedMaxLengthRule;
import com.teldelor.pension.service.ikit.util.rules.Ssn;
import com.teldelor.pension.service.ikit.util.rules.SsnRule;
import com.teldelor.pension.service.ikit.valueobject.IKitDeferral;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;
import com.teldelor.pension.service.ikit.valueobject.IKitInitialInvestmentInstruction;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * This class validates the enrollment data against the rules defined. Validation includes mandatory check, type check, length check, data check.
 */
public class IKitValidator {

	/**
	 * Formats the ACI anniversary date as month/day/year in the US locale when that date is echoed
	 * in an error element. Each validator instance gets its own formatter.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy",
			Locale.US);
	
	/**
	 * Rule singletons shared by the checks below. Wherever mandatoryFieldRule.validate returns
	 * false, the field is reported as missing with reqdErrorCode.
	 */
	private MandatoryRule mandatoryFieldRule = MandatoryRule.getInstance();

	private NameRule nameFieldRule = NameRule.getInstance();

	private AlphaRule alphaRule = AlphaRule.getInstance();

	private RestrictedMaxLengthRule lengthRule = RestrictedMaxLengthRule.getInstance();

	/**
	 * Generic codes used across many checks: 032 for a missing field, 033 for a value in the wrong
	 * form and 034 for a value over its length limit. More specific checks pass their own literal
	 * codes instead.
	 */
	private static String reqdErrorCode = "032";

    private static String reqdErrorMessage = "Mandatory fields Missing.";
    
    private static String dataErrorCode = "033";

    private static String dataErrorMessage = "Field contains invalid data.";
    
    private static String lengthErrorCode = "034";

    private static String lengthErrorMessage = "Field exceeds maximum length.";

    /**
     * Replaced by the constructor argument. This one object receives every error and is returned,
     * so the caller sees all findings on the instance it passed in.
     */
    private IKitEnrollmentData enrollmentData = new IKitEnrollmentData();

    /**
     * Supplies what the enrollment is checked against: the contract's deferral type ($, % or $%),
     * its Roth and ACI settings, its ACI defaults and its fund list.
     */
    private IKitContract contractData;

	/**
	 * Constructor that initializes the validator class.
	 * 
	 * @param enrollmentData
	 *            iKitEnrollmentData.
	 * @param contractData
	 *            contractData.
	 */
    public IKitValidator(IKitEnrollmentData enrollmentData,
			IKitContract contractData) {
		// Both references are stored as given, so the writes made during validation land on the
		// caller's own enrollment object.
		this.enrollmentData = enrollmentData;
		this.contractData = contractData;
	}

	/**
	 * Method to validate the enrollment data.
	 * 
	 * @return enrollmentData
	 */
	public IKitEnrollmentData validateEnrollmentData() {
		// Works in three stages. If the type checks in isPrimaryDataValid fail, their errors are
		// the whole result and nothing else runs. Otherwise doValidate records field errors, and
		// any positive error count ends validation there. ContributionValidator therefore only
		// sees data that passed every earlier check.
		if (isPrimaryDataValid()) {
			doValidate();
			if (enrollmentData.getErrorCount().intValue() > 0) {
				return enrollmentData;
			}
			IKitDeferral[] deferrals = enrollmentData.getIKitDeferral();
			int deferralLength = deferrals != null ? deferrals.length : 0;
			// Contribution rules need deferrals. Reaching this point with none means
			// elect_to_contribute was not Y, because isPrimaryDataValid returns false when Y comes
			// with an empty deferral list.
			if (deferralLength > 0) {
				ContributionValidator validator = new ContributionValidator(
						enrollmentData, contractData);
				validator.validateRules();
			}
		}
		return enrollmentData;
	}

	/**
	 * Method to validate contribution details.
	 * 
	 * @return boolean
	 */
	private boolean isPrimaryDataValid() {
		// Type consistency check that runs before everything else. Each mismatch is recorded and
		// the method returns false, which stops all further validation. The default code 030
		// applies to single-type contracts; for $% contracts it is switched to 031 below.
		String errorCode = "030";
		String errorMsg = "Deferral type does not match with the contract.";
		String contractDeferralType = contractData.getDeferTypeTranslated();
		boolean electToContribute = false;
		// Only an exact upper-case Y counts as true. A null value, N or any other text leaves the
		// flag false, and the same holds for the ACI indicator below.
		if (enrollmentData.getElectToContribute() != null) {
			electToContribute = (enrollmentData.getElectToContribute()
					.equals("Y")) ? true : false;
		}

		boolean isACIEnabled = false;
		if (enrollmentData.getAciSettingInd() != null) {
			isACIEnabled = (enrollmentData.getAciSettingInd().equals("Y")) ? true
					: false;
		}

		BigDecimal deferralInc;
		BigDecimal deferralLimit;
		deferralInc = null;
		deferralLimit = null;
		String aciIncDeferType = enrollmentData.getDeferIncType() != null ? enrollmentData
				.getDeferIncType()
				: "";

		String aciMaxLimitDeferType = enrollmentData.getDeferLimitType() != null ? enrollmentData
				.getDeferLimitType()
				: "";

		// deferralInc and deferralLimit hold the ACI value that matches its declared type. They
		// stay null when the type is blank or unknown, or when the matching value is missing. They
		// are read only in the $% branch, where a blank type with no value is accepted.
		if (aciIncDeferType.equals("$")
				&& enrollmentData.getDeferIncAmt() != null) {
			deferralInc = enrollmentData.getDeferIncAmt();
		} else if (aciIncDeferType.equals("%")
				&& enrollmentData.getDeferIncPct() != null) {
			deferralInc = enrollmentData.getDeferIncPct();
		}

		if (aciMaxLimitDeferType.equals("$")
				&& enrollmentData.getDeferMaxLimitAmt() != null) {
			deferralLimit = enrollmentData.getDeferMaxLimitAmt();
		} else if (aciMaxLimitDeferType.equals("%")
				&& enrollmentData.getDeferMaxLimitPct() != null) {
			deferralLimit = enrollmentData.getDeferMaxLimitPct();
		}

		boolean isTypeValid = true;

		String deferralEligibility = enrollmentData.getDeferralEligibility() != null ? enrollmentData.getDeferralEligibility() : "";
		
		// Any value other than Y, including null, records error 051 with the raw value, e.g.
		// eligible_to_defer=N. This error does not change the method's return value.
		if (!deferralEligibility.equals("Y")) {
			StringBuffer elementId = new StringBuffer();
			elementId.append("eligible_to_defer");
			elementId.append("=");
			elementId.append(deferralEligibility);
			populateErrors("051", "eligible_to_defer value set incorrectly.", elementId.toString());
		}
		
		// For $% deferTypeTranslated value
		if (contractDeferralType.equals("$%")) {
			errorCode = "031";
			errorMsg = "Fields should have the same Deferral types.";
		}
        
		IKitDeferral[] deferrals = enrollmentData.getIKitDeferral();
		int deferralLength = deferrals != null ? deferrals.length : 0;
		IKitDeferral preTaxDeferral = null;
		boolean isPreTaxAmt = false;

		IKitDeferral rothDeferral = null;
		boolean isRothAmt = false;
		if (deferralLength > 0) {
			// Picks out the TRAD and EEROT deferrals and notes whether each was entered as an
			// amount. If two deferrals share a money type, the later one wins; other money types
			// are not looked at here.
			for (int i = 0; i < deferralLength; i++) {
				IKitDeferral deferral = deferrals[i];
				if (deferral.getMoneyType().equals("TRAD")) {
					preTaxDeferral = deferral;
					isPreTaxAmt = preTaxDeferral.isDeferralAmt();
				}

				if (deferral.getMoneyType().equals("EEROT")) {
					rothDeferral = deferral;
					isRothAmt = rothDeferral.isDeferralAmt();
				}
			}

			// A $ contract rejects every percentage entry. E.g. elect Y with a TRAD deferral whose
			// isDeferralAmt is false records 030 with element pretax_deferral type=%. All
			// mismatches are reported before returning, so one call can add up to four errors. The
			// deferral checks apply only when elect_to_contribute is Y, and the ACI checks only
			// when ACI is on.
			if (contractDeferralType.equals("$")) {
				if (electToContribute && preTaxDeferral != null
						&& !isPreTaxAmt) {
					StringBuffer elementId = new StringBuffer();
					elementId
							.append("pretax_deferral");
					elementId.append(" ");
					elementId.append("type");
					elementId.append("=");
					elementId.append("%");
					populateErrors(errorCode, errorMsg, elementId.toString());
					isTypeValid = false;
				}

				if (electToContribute && rothDeferral != null && !isRothAmt) {
					StringBuffer elementId = new StringBuffer();
					elementId
							.append("roth_deferral");
					elementId.append(" ");
					elementId.append("type");
					elementId.append("=");
					elementId.append("%");
					populateErrors(errorCode, errorMsg, elementId.toString());
					isTypeValid = false;
				}

				if (isACIEnabled && aciIncDeferType.equals("%")) {
					StringBuffer elementId = new StringBuffer();
					elementId
							.append("aci_defer_increase");
					elementId.append(" ");
					elementId.append("type");
					elementId.append("=");
					elementId.append("%");
					populateErrors(errorCode, errorMsg, elementId.toString());
					isTypeValid = false;
				}

				if (isACIEnabled && aciMaxLimitDeferType.equals("%")) {
					StringBuffer elementId = new StringBuffer();
					elementId
							.append("aci_def_defer_limit");
					elementId.append(" ");
					elementId.append("type");
					elementId.append("=");
					elementId.append("%");
					populateErrors(errorCode, errorMsg, elementId.toString());
					isTypeValid = false;
				}
				return isTypeValid;
			} 
			else if (contractDeferralType.equals("%")) {
				// Mirror image of the $ branch: a % contract rejects amount entries and reports
				// each one as type=$.
				if (electToContribute && preTaxDeferral != null
						&& isPreTaxAmt) {
					StringBuffer elementId = new StringBuffer();
					elementId.append("pretax_deferral");
					elementId.append(" ");
					elementId.append("type");
					elementId.append("=");
					elementId.append("$");
					populateErrors(errorCode, errorMsg, elementId.toString());
					isTypeValid = false;
				}

				if (electToContribute && rothDeferral != null && isRothAmt) {
					StringBuffer elementId = new StringBuffer();
					elementId.append("roth_deferral");
					elementId.append(" ");
					elementId.append("type");
					elementId.append("=");
					elementId.append("$");
					populateErrors(errorCode, errorMsg, elementId.toString());
					isTypeValid = false;
				}

				if (isACIEnabled && aciIncDeferType.equals("$")) {
					StringBuffer elementId = new StringBuffer();
					elementId
							.append("aci_defer_increase");
					elementId.append(" ");
					elementId.append("type");
					elementId.append("=");
					elementId.append("$");
					populateErrors(errorCode, errorMsg, elementId.toString());
					isTypeValid = false;
				}

				if (isACIEnabled && aciMaxLimitDeferType.equals("$")) {
					StringBuffer elementId = new StringBuffer();
					elementId
							.append("aci_def_defer_limit");
					elementId.append(" ");
					elementId.append("type");
					elementId.append("=");
					elementId.append("$");
					populateErrors(errorCode, errorMsg, elementId.toString());
					isTypeValid = false;
				}
				return isTypeValid;
			} 
			else if (contractDeferralType.equals("$%")) {
				// On a $% contract the deferral may be either kind, but the ACI increase and limit
				// types must agree with each other and, when a pretax deferral exists, with that
				// deferral. E.g. ACI on, pretax entered as an amount, increase type $ and limit
				// type % matches no clause, so 031 is recorded with pretax_deferral
				// type=$;aci_defer_increase type=$;aci_def_defer_limit type=%. A blank type with
				// no value on either ACI field is accepted. With ACI off, nothing is checked.
				if (isACIEnabled) {
					if (preTaxDeferral != null) {
						if ((isPreTaxAmt && aciIncDeferType.equals("$") && aciMaxLimitDeferType
								.equals("$"))
								|| (!isPreTaxAmt
										&& aciIncDeferType.equals("%") && aciMaxLimitDeferType
										.equals("%"))
								|| (aciIncDeferType.equals("") && deferralInc == null)
								|| (aciMaxLimitDeferType.equals("") && deferralLimit == null)) {
							isTypeValid = true;
						} else {
							isTypeValid = false;
						}
					} 
					else if ((aciIncDeferType.equals("$") && aciMaxLimitDeferType.equals("$"))
							   || (aciIncDeferType.equals("%") && aciMaxLimitDeferType.equals("%"))
							   || (aciIncDeferType.equals("") && deferralInc == null)
							   || (aciMaxLimitDeferType.equals("") && deferralLimit == null)) {

						isTypeValid = true;
					} 
					else {
						isTypeValid = false;
					}
				} 
				else {
					isTypeValid = true;
				}

				// The element lists every type involved, separated by semicolons. The pretax part
				// is left out when there is no pretax deferral.
				if (!isTypeValid) {
					StringBuffer elementId = new StringBuffer();
					if (preTaxDeferral != null) {
						elementId.append("pretax_deferral");
						elementId.append(" ");
						elementId.append("type");
						elementId.append("=");
						elementId.append(isPreTaxAmt ? "$" : "%");
						elementId.append(";");
					}

					elementId.append("aci_defer_increase");
					elementId.append(" ");
					elementId.append("type");
					elementId.append("=");
					elementId.append(aciIncDeferType);
					elementId.append(";");

					elementId.append("aci_def_defer_limit");
					elementId.append(" ");
					elementId.append("type");
					elementId.append("=");
					elementId.append(aciMaxLimitDeferType);
					populateErrors(errorCode, errorMsg, elementId.toString());
				}
				return isTypeValid;
			}
		} 
		else {
			// With no deferrals, electing to contribute records error 054. The element names
			// pretax_deferral, with roth_deferral added when the contract has Roth selected,
			// giving pretax_deferral,roth_deferral. Returning false here means doValidate never
			// runs.
			if (electToContribute) {
				StringBuffer elementId = new StringBuffer();
				elementId
						.append("pretax_deferral");
				if (contractData.getRothSelectedInd().equals("Y")) {
					elementId.append(",");
					elementId
							.append("roth_deferral");
				}
				populateErrors("054", "No deferrals entered.", elementId
						.toString());
				return false;
			}
		}
		// Reached when there are no deferrals and elect_to_contribute is not Y, or when the
		// contract deferral type is none of $, % or $%.
		return true;
	}

	/**
	 * Method to collectively validate all the data.
	 */
	private void doValidate() {
		// Checks run in this order: employee fields; then deferral and ACI checks when
		// elect_to_contribute is Y, or dependent-field checks otherwise; then non-deferral reason,
		// GIFL flag, retirement age and funds. Each step only records errors and none returns
		// early, so one call can report problems in every area.
		validateEmployeeData();
		
		String electToContribute = enrollmentData.getElectToContribute();
		electToContribute = electToContribute != null ? electToContribute : "";
		if(electToContribute.equals("Y")) {
			validateDeferralData();
			boolean isFieldInputted = true;
			
			// A non-empty ACI service code on the contract makes aci_participation mandatory.
			// Without one, isFieldInputted stays true and the value must still be Y or N, so a
			// blank value gives 033 instead of 032.
			String aciServiceCode = contractData.getAciServiceCode() != null ? contractData.getAciServiceCode() : "";
			boolean isPSAciServiceEnabled = !aciServiceCode.equals("");
			
			if(isPSAciServiceEnabled) {
				isFieldInputted = mandatoryFieldRule.validate("aci_participation", enrollmentData.getAciSettingInd());
			}
			String aciIncInd = enrollmentData.getAciSettingInd() != null ? enrollmentData.getAciSettingInd() : "";
			
			if(isFieldInputted) {
				boolean isDataValid = isIndicatorFieldValid(aciIncInd, false);
				if(isDataValid) {
					// Y hands off to validateACIData, which records 041 when the contract has no
					// ACI service. N goes to validateDependentFields(false), which flags any ACI
					// increase, limit or anniversary date entered alongside N.
					if(aciIncInd.equals("Y")) {
						validateACIData();
					}
					else {
						validateDependentFields(false);
					}
				}
				else {
					//Check for valid Y or N field
					StringBuffer dataErrorElement = new StringBuffer();
					dataErrorElement
						.append("aci_participation");
					dataErrorElement.append("=");
					dataErrorElement.append(aciIncInd);
					populateErrors(dataErrorCode, dataErrorMessage, dataErrorElement
							.toString());
				}
			}
			else {
				//populate error for blank field
				StringBuffer mandatoryElement = new StringBuffer();
				mandatoryElement.append("aci_participation");
				mandatoryElement.append("=");
				mandatoryElement.append(aciIncInd);
				populateErrors(reqdErrorCode, reqdErrorMessage,mandatoryElement.toString());
			}
		}	
		else {
			// When not contributing, any deferral value or ACI data that was supplied is reported
			// as dependent data under code 048.
			validateDependentFields(true);
		}
		
		// Runs for every enrollment, whether or not it contributes.
		validateNoDeferalReasonData();

		// is_gifl_selected must be exactly Y or N, and null is turned into an empty string so it
		// fails with 033. Whether the flag matches the chosen funds is checked later in
		// validateFundData.
		String isGiflFund = enrollmentData.getGiflSelection() != null ? enrollmentData.getGiflSelection() : "";
		boolean isGiflFlagValid = isIndicatorFieldValid(isGiflFund, false);
		
		if(!isGiflFlagValid) {
			//populate error in case of data mismatch
			StringBuffer dataErrorElement = new StringBuffer();
			dataErrorElement
				.append("is_gifl_selected");
			dataErrorElement.append("=");
			dataErrorElement.append(isGiflFund);
			populateErrors(dataErrorCode, dataErrorMessage, dataErrorElement
					.toString());
		}

		int retirementAge = enrollmentData.getRetirementAge();
		
		// Accepts 0 through 100 inclusive. E.g. 101 or -1 records 052 with an element such as
		// retirement_age=101.
		if(retirementAge < 0 || retirementAge > 100) {
			StringBuffer dataErrorElement = new StringBuffer();
			dataErrorElement
					.append("retirement_age");
			dataErrorElement.append("=");
			dataErrorElement.append(retirementAge);
			// Populate error if retirement age is out of range.
			populateErrors("052", "Retirement age cannot exceed 100.", dataErrorElement
					.toString());
		}
		// Runs last and regardless of earlier errors, so fund errors are added to anything already
		// reported.
		validateFundData();
	}

	/**
	 * Method used to validate employee information.
	 */
	private void validateEmployeeData() {

		StringBuffer elementStr = null;
		boolean isValueAssigned = false;
		boolean isOptional = false;
		boolean rollinInterested = false;
		// employeeFields and employeeValues are parallel arrays: entry i of one names entry i of
		// the other, so both must be edited together. rollin_interested_question must stay ahead
		// of rollin_phone_number and rollin_email_address, because the loop sets rollinInterested
		// from it before those fields are checked.
		String[] employeeFields = {"first_name",
		        "middle_initial","last_name",
		        "ssn","date_of_birth",
		        "gender","marital_status",
		        "email_address","state_of_residence",
		        "zip_code_of_residence","eligible_to_defer",
		        "lifestage","rollin_interested_question",
				"rollin_phone_number","rollin_email_address",
				"rollin_contact_time"};
		
		Object[] employeeValues = {enrollmentData.getFirstName(),enrollmentData.getMiddleInitial(),
		        enrollmentData.getLastName(),enrollmentData.getSocialSecurityNumber(),
		        enrollmentData.getDateOfBirth(),enrollmentData.getGender(),
		        enrollmentData.getMaritalStatus(),enrollmentData.getEmailAddress(),
		        enrollmentData.getStateOfResidence(),enrollmentData.getZipCodeOfResidence(),
		        enrollmentData.getDeferralEligibility(),enrollmentData.getLifeStage(),enrollmentData.getRollinInterestInd(),enrollmentData.getRollinPhoneNumber(),enrollmentData.getRollinEmailAddress(),enrollmentData.getRollinContactTime()};

		for (int i = 0; i < employeeFields.length; i++) {
			String fieldName = employeeFields[i];
			Object fieldValue = employeeValues[i];

			// Fields fall into three groups. Optional fields skip the mandatory check and always
			// go on to format checks. Ignored fields (doIgnore) get neither check here. Every
			// other field must pass mandatoryFieldRule first and gets format checks only if it
			// does.
			isOptional = isOptionalField(fieldName);

			if (!isOptional) {
				if (!doIgnore(fieldName)) {
					
					if (fieldName.equals("rollin_interested_question"))
					{
						rollinInterested = (fieldValue != null) && fieldValue.equals("Y") ? true : false;
					}
					
					// rollin_phone_number is mandatory only when rollin_interested_question is Y.
					// Otherwise it counts as assigned, and doEmployeeDataValidations skips its
					// phone and length checks because rollinInterested is false.
					if (!fieldName.equals("rollin_phone_number"))
					{
				            isValueAssigned = mandatoryFieldRule.validate(fieldName, fieldValue);
					}
					else if (fieldName.equals("rollin_phone_number"))
					{
						if (rollinInterested)
				            isValueAssigned = mandatoryFieldRule.validate(fieldName, fieldValue);
						else 
							isValueAssigned = true;
					}
					
					// A missing value is echoed with an empty string in place of null, e.g.
					// first_name= under code 032.
					if (!isValueAssigned) {
						elementStr = new StringBuffer();
						elementStr.append(fieldName);
						elementStr.append("=");
						elementStr.append((fieldValue == null) ? "" : fieldValue);
						populateErrors(reqdErrorCode, reqdErrorMessage, elementStr.toString());
					}
				}
				
			}
			if (isValueAssigned || isOptional) {
				doEmployeeDataValidations(fieldName, fieldValue, rollinInterested);
			}
			// Both flags are reset for each field so a result cannot carry over. Without the
			// reset, an ignored field that follows a passing field would get format checks.
			isValueAssigned = false;
			isOptional = false;
		}
		// Date of birth gets further checks from DateOfBirthValidator after the loop, whatever its
		// mandatory check produced.
		new DateOfBirthValidator().validateDateOfBirth(enrollmentData);
	}

	/**
	 * Validates the dependency of inputted fields with respect to ACI participation and elect to contribute indicator fields.
	 * 
	 * @param isElectToContributeBlock
	 */
	private void validateDependentFields(boolean isElectToContributeBlock) {
		StringBuffer elementStr = null;
		// Reports values that should be absent. Called with true when elect_to_contribute is not Y
		// (code 048), where any deferral value and an aci_participation of Y are errors. In both
		// modes, including false for aci_participation N (code 049), any ACI increase, limit or
		// anniversary date is an error.
		String dependentErrorCode = "049";
		String dependentErrorMsg = "Dependent data populated incorrectly when aci_participation is N.";
		
		if(isElectToContributeBlock) {
			dependentErrorCode = "048";
			dependentErrorMsg = "Dependent data populated incorrectly when elect_to_contribute is N.";
			
			IKitDeferral[] deferrals = enrollmentData.getIKitDeferral();
			int deferralLength = deferrals != null ? deferrals.length : 0;
			for (int i = 0; i < deferralLength; i++) {
				IKitDeferral deferral = deferrals[i];
				
				// Only the value that matches the deferral's own amount flag is examined. E.g. a
				// TRAD deferral entered as an amount of 100 gives pretax_deferral=100. Every money
				// type other than TRAD is labelled roth_deferral.
				if (deferral.isDeferralAmt() &&
						deferral.getDeferralAmount() != null) {
					elementStr = new StringBuffer();
					if(deferral.getMoneyType().equals("TRAD")) {
						elementStr.append("pretax_deferral");
					}
					else {
						elementStr.append("roth_deferral");
					}
					elementStr.append("=");
					elementStr.append(deferral.getDeferralAmount());
					populateErrors(dependentErrorCode, dependentErrorMsg, elementStr.toString());
				} 
				else if (!deferral.isDeferralAmt()
						&& deferral.getDeferralPercentage() != null) {
					elementStr = new StringBuffer();
					if(deferral.getMoneyType().equals("TRAD")) {
						elementStr.append("pretax_deferral");
					}
					else {
						elementStr.append("roth_deferral");
					}
					elementStr.append("=");
					elementStr.append(deferral.getDeferralPercentage());
					populateErrors(dependentErrorCode, dependentErrorMsg, elementStr.toString());
				}
			}
			String aciIncInd = enrollmentData.getAciSettingInd() != null ? enrollmentData.getAciSettingInd() : "";
			if(aciIncInd.equals("Y")) {
				elementStr = new StringBuffer();
				elementStr.append("aci_participation");
				elementStr.append("=");
				elementStr.append(aciIncInd);
				populateErrors(dependentErrorCode, dependentErrorMsg, elementStr.toString());
			}
		}
		
		// A value is flagged only when its declared type is $ or %. With a blank or unknown type,
		// the stored value is not examined.
		String aciIncDeferType = enrollmentData.getDeferIncType() != null ? enrollmentData.getDeferIncType() : "";
		if (aciIncDeferType.equals("$")) {
			if(enrollmentData.getDeferIncAmt() != null) {
				elementStr = new StringBuffer();
				elementStr.append("aci_defer_increase");
				elementStr.append("=");
				elementStr.append(enrollmentData.getDeferIncAmt());
				populateErrors(dependentErrorCode, dependentErrorMsg, elementStr.toString());
			}
		} 
		else if (aciIncDeferType.equals("%")) {
			if(enrollmentData.getDeferIncPct() != null) {	
				elementStr = new StringBuffer();
				elementStr.append("aci_defer_increase");
				elementStr.append("=");
				elementStr.append(enrollmentData.getDeferIncPct());
				populateErrors(dependentErrorCode, dependentErrorMsg, elementStr.toString());
			}
		}

		String aciMaxLimitDeferType = enrollmentData.getDeferLimitType() != null ? enrollmentData.getDeferLimitType() : "";
		if (aciMaxLimitDeferType.equals("$")) {
			if(enrollmentData.getDeferMaxLimitAmt() != null) {	
				elementStr = new StringBuffer();
				elementStr.append("aci_def_defer_limit");
				elementStr.append("=");
				elementStr.append(enrollmentData.getDeferMaxLimitAmt());
				populateErrors(dependentErrorCode, dependentErrorMsg, elementStr.toString());
			}
		} 
		else if (aciMaxLimitDeferType.equals("%")) {
			if(enrollmentData.getDeferMaxLimitPct() != null) {
				elementStr = new StringBuffer();
				elementStr.append("aci_def_defer_limit");
				elementStr.append("=");
				elementStr.append(enrollmentData.getDeferMaxLimitPct());
				populateErrors(dependentErrorCode, dependentErrorMsg, elementStr.toString());
			}
		}
		
		// Any anniversary date at all counts as dependent data here. It is echoed as MM/dd/yyyy
		// through IKitHelper.getFormattedDate with sdf.
		if(enrollmentData.getAciAnniversaryDate() != null){
			elementStr = new StringBuffer();
			elementStr.append("aci_anniversary_date");
			elementStr.append("=");
			elementStr.append(IKitHelper.getFormattedDate(enrollmentData.getAciAnniversaryDate(), sdf));
			populateErrors(dependentErrorCode, dependentErrorMsg, elementStr.toString());
		}
	}

	/**
	 * Method used to validate deferral information.
	 */
	private void validateDeferralData() {

		// Runs only when elect_to_contribute is Y and isPrimaryDataValid has passed. The contract
		// deferral type decides which stored value is checked: $ uses the amount, % the
		// percentage, and $% whichever the deferral's own flag names. For any other contract type
		// deferralVal stays null, so validateDeferral reports it as missing.
		StringBuffer elementId = null;
		IKitDeferral[] deferrals = enrollmentData.getIKitDeferral();
		int deferralLength = deferrals != null ? deferrals.length : 0;
		BigDecimal deferralVal = null;
		boolean isDeferralValAmt = false;
		
		for (int i = 0; i < deferralLength; i++) {
			IKitDeferral deferral = deferrals[i];
			if (contractData.getDeferTypeTranslated()
					.equals("$")) {
				deferralVal = deferral.getDeferralAmount();
				isDeferralValAmt = true;
			} 
			else if (contractData.getDeferTypeTranslated().equals("%")) {
				deferralVal = deferral.getDeferralPercentage();
				isDeferralValAmt = false;
			} 
			else if (contractData.getDeferTypeTranslated().equals("$%")) {
				if (deferral.isDeferralAmt()) {
					deferralVal = deferral.getDeferralAmount();
					isDeferralValAmt = true;
				}
				if (!deferral.isDeferralAmt()) {
					deferralVal = deferral.getDeferralPercentage();
					isDeferralValAmt = false;
				}
			}

			if (deferral.getMoneyType().equals("TRAD")) {
				validateDeferral(deferralVal, isDeferralValAmt,
						"pretax_deferral");
			}
			// EEROT deferrals are checked only when the contract has Roth selected as Y. Otherwise
			// 040 is recorded with the value, e.g. roth_deferral=5. Money types other than TRAD
			// and EEROT are not validated.
			if (deferral.getMoneyType().equals("EEROT")) {
				if (contractData.getRothSelectedInd()
						.equals("Y")) {
					validateDeferral(deferralVal, isDeferralValAmt,
							"roth_deferral");
				} 
				else {
					elementId = new StringBuffer();
					elementId
							.append("roth_deferral");
					elementId.append("=");
					elementId.append(deferralVal);
					populateErrors("040",
							"Contract doesn't support ROTH contributions",
							elementId.toString());
				}
			}
			// Reset so that a deferral matching no branch cannot reuse the previous deferral's
			// value.
			deferralVal = null;
			isDeferralValAmt = false;
		}
	}

	/**
	 * Method used to validate deferral information against rules.
	 * 
	 * @param deferralVal
	 * @param isAmtValue
	 * @param elementName
	 */
	private void validateDeferral(BigDecimal deferralVal, boolean isAmtValue,
			String elementName) {
		StringBuffer errorElement = null;

		// A missing value records 032. A present value is handed as text to AmountValidator with
		// amount or percentage bounds, and a null result from validate skips both range checks.
		// The minimum and maximum checks are independent: 036/037 are recorded below the minimum
		// and 038/039 above the maximum.
		String errorCode = reqdErrorCode;
		String errorMessage = reqdErrorMessage;

		AmountValidator amtValidator = null;

		// check that the amount or percentage is present
		boolean isValid = mandatoryFieldRule.validate(elementName, deferralVal);

		if (!isValid) {
			errorElement = new StringBuffer();
			errorElement.append(elementName);
			errorElement.append("=");
			errorElement.append(deferralVal);
			// populate the error if the amount or percentage if not inputted
			populateErrors(errorCode, errorMessage, errorElement.toString());
		}
		else { //	 Data Validation Check
			
			if(isAmtValue) {
				amtValidator = new AmountValidator(
						2,	
						IKitConstants.MIN_Val,
						IKitConstants.DEFERRAL_AMT_MAX_VAL, false);
			}
			else {
				amtValidator = new AmountValidator(
						1,	
						IKitConstants.MIN_Val,
						IKitConstants.DEFERRAL_PCT_MAX_VAL, false);
			}
			String validatedAmt = amtValidator.validate(deferralVal.toString());
			if(validatedAmt != null) {
				boolean isMinValue = amtValidator.validateMinimum(validatedAmt.toString());
				
				if(!isMinValue) {
					errorElement = new StringBuffer();
					errorElement.append(elementName);
					errorElement.append("=");
					errorElement.append(deferralVal);
					// populate the error if the amount is less that zero.
					if(isAmtValue) {
						populateErrors("036", "Amount should be greater than or equal to Zero.", errorElement.toString());
					}
					else {
						populateErrors("037", "Percent should be greater than or equal to Zero.", errorElement.toString());
					}
				}
			}
			if(validatedAmt != null) {
				boolean isMaxValue = amtValidator.validateMaximum(validatedAmt.toString());
				
				if(!isMaxValue) {
					errorElement = new StringBuffer();
					errorElement.append(elementName);
					errorElement.append("=");
					errorElement.append(deferralVal);
					// populate the error if the amount or percent exceeds max value.
					if(isAmtValue) {
						populateErrors("038", "Amount cannot exceed $99,999.99", errorElement.toString());
					}
					else {
						populateErrors("039", "Percent cannot exceed 100%.", errorElement.toString());
					}
				}
			}
		}
	}

	/**
	 * Method used to validate ACI Data.
	 */
	private void validateACIData() {

		StringBuffer elementStr = null;
		
		// Runs only for aci_participation Y. With an ACI service, it picks the entered increase
		// and limit and the contract defaults by deferral type, checks both values for presence
		// and range, compares them with the defaults, then checks the anniversary date. Without a
		// service code it only records 041.
		String	aciServiceCode = contractData.getAciServiceCode() != null ? contractData.getAciServiceCode() : "";
		
		BigDecimal contractEzIncreaseVal = null;
		BigDecimal contractEzLimitVal = null;
		
		boolean isPSAciServiceEnabled = !aciServiceCode.equals("");
		
		BigDecimal aciIncreaseVal = null;
		BigDecimal aciIncreaseLimitVal = null;

		String aciIncDeferType = enrollmentData
				.getDeferIncType() != null ? enrollmentData
				.getDeferIncType() : "";

		String aciMaxLimitDeferType = enrollmentData
				.getDeferLimitType() != null ? enrollmentData
				.getDeferLimitType() : "";

		boolean isAciIncRangeValid = false;
		boolean isAciLimitRangeValid = false;
		
		if(isPSAciServiceEnabled) {
			
			//Check for mandatory and data validation fields.
			boolean isDataValid = true;
			
			if (contractData.getDeferTypeTranslated().equals("$")) {
				aciIncreaseVal = enrollmentData.getDeferIncAmt();
				aciIncreaseLimitVal = enrollmentData.getDeferMaxLimitAmt();
				// Contract defaults pass through intValue(), which drops any fractional part, and
				// a missing default becomes 0.
				contractEzIncreaseVal = contractData
						.getAciDefDeferIncAmt() != null ? new BigDecimal(
						contractData.getAciDefDeferIncAmt().intValue())
						: new BigDecimal("0");
				contractEzLimitVal = contractData
						.getAciDefDeferLimitAmt() != null ? new BigDecimal(
						contractData.getAciDefDeferLimitAmt().intValue())
						: new BigDecimal("0");
			} 
			else if (contractData.getDeferTypeTranslated().equals("%")) {
				aciIncreaseVal = enrollmentData.getDeferIncPct();
				aciIncreaseLimitVal = enrollmentData.getDeferMaxLimitPct();
				contractEzIncreaseVal = contractData
						.getAciDefDeferIncPct() != null ? new BigDecimal(
						contractData.getAciDefDeferIncPct().intValue())
						: new BigDecimal("0");
				contractEzLimitVal = contractData
						.getAciDefDeferLimitPct() != null ? new BigDecimal(
						contractData.getAciDefDeferLimitPct().intValue())
						: new BigDecimal("0");
			} 
			else if (contractData.getDeferTypeTranslated().equals("$%")) {
				// On $% contracts the increase and the limit are each chosen by their own declared
				// type. A blank or unknown type leaves the value null, and the mandatory check
				// below then reports it.
				if (aciIncDeferType.equals("$")) {
					aciIncreaseVal = enrollmentData
							.getDeferIncAmt();
					contractEzIncreaseVal = contractData
							.getAciDefDeferIncAmt() != null ? new BigDecimal(
							contractData.getAciDefDeferIncAmt()
									.intValue()) : new BigDecimal("0");
				}
				if (aciMaxLimitDeferType.equals("$")) {
					aciIncreaseLimitVal = enrollmentData
							.getDeferMaxLimitAmt();
					contractEzLimitVal = contractData
							.getAciDefDeferLimitAmt() != null ? new BigDecimal(
							contractData.getAciDefDeferLimitAmt()
									.intValue()) : new BigDecimal("0");
				}
				if (aciIncDeferType.equals("%")) {
					aciIncreaseVal = enrollmentData
							.getDeferIncPct();
					contractEzIncreaseVal = contractData
							.getAciDefDeferIncPct() != null ? new BigDecimal(
							contractData.getAciDefDeferIncPct()
									.intValue()) : new BigDecimal("0");
				}
				if (aciMaxLimitDeferType.equals("%")) {
					aciIncreaseLimitVal = enrollmentData
							.getDeferMaxLimitPct();
					contractEzLimitVal = contractData
							.getAciDefDeferLimitPct() != null ? new BigDecimal(
							contractData.getAciDefDeferLimitPct()
									.intValue()) : new BigDecimal("0");
				}
			}
			
			// validate for mandatory aci_defer_increase
			boolean isIncValueMissing = mandatoryFieldRule.validate("aci_defer_increase", aciIncreaseVal);
			// The flag holds the mandatory rule's pass result. False records 032 and marks the
			// data invalid, which skips the comparison with the defaults below.
			if (!isIncValueMissing) {
				isDataValid = false;
				elementStr = new StringBuffer();
				elementStr.append("aci_defer_increase");
				elementStr.append("=");
	            elementStr.append((aciIncreaseVal != null) ? (Object) aciIncreaseVal : "");
	            populateErrors(reqdErrorCode, reqdErrorMessage, elementStr.toString());
			}
			else {
				//populate data validation errors for aci_defer_increase
				boolean isAciIncAmt = aciIncDeferType.equals("$");
				boolean isAciLimitAmt = aciMaxLimitDeferType.equals("$");
				
				// The range check uses amount bounds when the increase type is $, and percentage
				// bounds otherwise.
				isAciIncRangeValid = validateAciRange(aciIncreaseVal, isAciIncAmt, isAciLimitAmt, "aci_defer_increase");
			}
			
			// validate for mandatory aci_def_defer_limit
			boolean isLimitValueMissing = mandatoryFieldRule.validate("aci_def_defer_limit", aciIncreaseLimitVal);
			if (!isLimitValueMissing) {
				isDataValid = false;
				elementStr = new StringBuffer();
				elementStr.append("aci_def_defer_limit");
				elementStr.append("=");
	            elementStr.append((aciIncreaseLimitVal != null) ? (Object) aciIncreaseLimitVal : "");
	            populateErrors(reqdErrorCode, reqdErrorMessage, elementStr.toString());
			}
			else {
				//populate data validation errors for aci_def_defer_limit
				boolean isAciIncAmt = aciIncDeferType.equals("$");
				boolean isAciLimitAmt = aciMaxLimitDeferType.equals("$");
				
				isAciLimitRangeValid = validateAciRange(aciIncreaseLimitVal, isAciIncAmt, isAciLimitAmt, "aci_def_defer_limit");
			}
			
			//flag whether the entered ACI values equal the contract defaults
			if(isDataValid && isAciIncRangeValid && isAciLimitRangeValid) {
				// Reached only when both values are present and in range. compareTo ignores scale,
				// so 1.00 equals a default of 1. Y is stored when both entered values equal the
				// contract defaults and N otherwise; after any earlier error the indicator is left
				// unchanged.
				if ((aciIncreaseVal.compareTo(contractEzIncreaseVal) == 0)
						&& (aciIncreaseLimitVal.compareTo(contractEzLimitVal) == 0)) {
					enrollmentData.setPsAciSettingOverrideInd("Y");
				}
				else {
					enrollmentData.setPsAciSettingOverrideInd("N");
				}
			}
			
			// The anniversary date is required whenever the contract has an ACI service. Only a
			// present date goes on to AnniversaryDateValidator, together with the contract.
			boolean isValueAssigned = mandatoryFieldRule.validate(
					"aci_anniversary_date", enrollmentData.getAciAnniversaryDate());
			if (!isValueAssigned) {
				elementStr = new StringBuffer();
				elementStr.append("aci_anniversary_date");
				elementStr.append("=");
				elementStr.append((enrollmentData.getAciAnniversaryDate() != null) ? (Object) enrollmentData
						.getAciAnniversaryDate()
						: "");
				populateErrors(reqdErrorCode, reqdErrorMessage, elementStr
						.toString());
			} 
			else {
				new AnniversaryDateValidator().validateAnniversayDate(
						enrollmentData, contractData);
			}
		}
		else {
			//contract has no ACI service: report error 041
            elementStr = new StringBuffer();
            // aci_participation=Y without a contract ACI service code records 041, and none of the
            // other ACI fields are checked.
            elementStr.append("aci_participation");
            elementStr.append("=");
            elementStr.append(enrollmentData.getAciSettingInd());
            populateErrors("041", "Contract doesn't have the ACI feature enabled.", elementStr
					.toString());
		}
	}

	/**
	 * Method used to validate the range of an ACI value.
	 * 
	 * @param aciVal
	 * @param isAciIncAmt
	 * @param isAciLimitAmt
	 * @param elementName
	 * 
	 * @return boolean
	 */
	private boolean validateAciRange(
			BigDecimal aciVal,
			boolean isAciIncAmt,
			boolean isAciLimitAmt,
			String elementName) {

		// Returns false at the first failing bound and records one error for it. A value that
		// AmountValidator.validate turns into null is treated as in range, so the method returns
		// true. Amount bounds use the ACI amount maximum and percentage bounds the ACI percentage
		// maximum.
		AmountValidator amtValidator = null;
	
		if(isAciIncAmt) {
			amtValidator = new AmountValidator(
					2,	
					IKitConstants.MIN_Val,
					IKitConstants.ACI_AMT_MAX_VAL, false);
		}
		else {
			amtValidator = new AmountValidator(
					0,	
					IKitConstants.MIN_Val,
					IKitConstants.ACI_PCT_MAX_VAL, false);
		}
		
		String validatedAmt = amtValidator.validate(aciVal.toString());
		if(validatedAmt != null) {
			boolean isMinValue = amtValidator.validateMinimum(validatedAmt.toString());
			
			if(!isMinValue) {
				StringBuffer elementId = new StringBuffer();
				elementId.append(elementName);
				elementId.append("=");
				elementId.append(aciVal);
				// populate the error if the amount is less that zero.
				if(isAciIncAmt) {
					populateErrors("036", "Amount should be greater than or equal to Zero.", elementId.toString());
				}
				else {
					populateErrors("037", "Percent should be greater than or equal to Zero.", elementId.toString());
				}
				// Returning here skips the maximum check, so each call records at most one range
				// error.
				return false;
			}
		}
		if(validatedAmt != null) {
			boolean isMaxValue = amtValidator.validateMaximum(validatedAmt.toString());
			
			if(!isMaxValue) {
				StringBuffer elementId = new StringBuffer();
				elementId.append(elementName);
				elementId.append("=");
				elementId.append(aciVal);
				// populate the error if the amount or percent exceeds max value.
				if(isAciIncAmt) {
					populateErrors("038", "Amount cannot exceed $99,999.99", elementId.toString());
				}
				else {
					populateErrors("039", "Percent cannot exceed 100%.", elementId.toString());
				}
				return false;
			}
		}
		return true;
	}

	/**
	 * Validates the data related to non deferral reason.
	 * If reason is selected as Other, then mandatory field check is performed for non deferral reason description.
	 *   
	 */
	private void validateNoDeferalReasonData() {
		// Only reason code 09 needs a description. A null or whitespace-only text records 032, and
		// more than 30 characters after trimming records 034 with maxLength = 30. For any other
		// code, including none, the stored description is overwritten with an empty string.
		String reasonCode = enrollmentData.getNonDeferralReason() != null ? enrollmentData.getNonDeferralReason() : "";

		if(reasonCode.equals("09")) {
			String reasonDesc = enrollmentData.getNonDeferralReasonDescription() != null ? enrollmentData.getNonDeferralReasonDescription().trim() : "";
			if(reasonDesc.length() == 0) {
				StringBuffer elementId = new StringBuffer();
				elementId.append("reason_to_not_defer");
				elementId.append("=");
				elementId.append(reasonDesc);
				populateErrors(reqdErrorCode, reqdErrorMessage, elementId.toString());
			}
			else {
				boolean isLengthValid = lengthRule.validate("reason_to_not_defer", reasonDesc, 30);
				if(!isLengthValid) {
					StringBuffer lengthErrElement = new StringBuffer();
					lengthErrElement.append("reason_to_not_defer");
					lengthErrElement.append("=");
					lengthErrElement.append(reasonDesc);
					lengthErrElement.append(",maxLength = ");
					lengthErrElement.append(30);
					populateErrors(lengthErrorCode, lengthErrorMessage, lengthErrElement.toString());
				}
			}
		}
		else {
			enrollmentData.setNonDeferralReasonDescription("");
		}
	}

	/**
	 * Validates the fund allocations data.
	 * 
	 */
	private void validateFundData() {

		// Collects the nonzero regular and transfer percentages into separate lists, range-checks
		// them for each instruction, and remembers which money sources (RG or TR) had errors. The
		// cross checks after the loop (fund ids, sums, GIFL) run only when both lists are
		// non-empty and neither source had an error; otherwise any missing list is reported.
		StringBuffer elementId = null;
		BigDecimal fundAllocation;
		
		String electToContribute = enrollmentData.getElectToContribute();
		electToContribute = electToContribute != null ? electToContribute : "";
		boolean isElectToContribute = electToContribute.equals("Y") ? true : false;
		
		int length = 0;
		IKitInitialInvestmentInstruction[] investmentInstructions = enrollmentData
				.getIKitInitialInvestmentInstructions();

		if (investmentInstructions == null) {
			length = 0;
		} 
		else {
			length = investmentInstructions.length;
		}
		FundPercentage fundPercentage = null;
		fundAllocation = null;
		// Each list holds FundPercentage entries of investment option id and percentage, used for
		// the sum checks after the loop.
		List<FundPercentage> regularFundList = new ArrayList<FundPercentage>();
		List<FundPercentage> transferFundList = new ArrayList<FundPercentage>();
		boolean isRGError = false;
		boolean isTRError = false;
		for (int i = 0; i < length; i++) {

			IKitInitialInvestmentInstruction intitialInv = investmentInstructions[i];
			// When contributing, a zero percentage counts as not given. If both percentages are
			// nonzero, both are listed, but fundAllocation ends up holding the transfer value, so
			// only that one is range-checked.
			if (isElectToContribute) {
				if (intitialInv.getRegularAllocationPct() != null && 
						intitialInv.getRegularAllocationPct().compareTo(IKitConstants.ZERO) != 0) {
					fundAllocation = intitialInv
							.getRegularAllocationPct();
					fundPercentage = new FundPercentage(
							investmentInstructions[i]
									.getInvestmentOptionId(),
							investmentInstructions[i]
									.getRegularAllocationPct());
					regularFundList.add(fundPercentage);
				}
				if (intitialInv.getTransferAllocationPct() != null && 
						intitialInv.getTransferAllocationPct().compareTo(IKitConstants.ZERO) != 0) {
					fundAllocation = intitialInv
							.getTransferAllocationPct();
					fundPercentage = new FundPercentage(
							investmentInstructions[i]
									.getInvestmentOptionId(),
							investmentInstructions[i]
									.getTransferAllocationPct());
					transferFundList.add(fundPercentage);
				}
				
				// An instruction with neither percentage nonzero falls to the else branch, which
				// records 032 with fund=null plus its id and money codes.
				if (fundAllocation != null && fundAllocation.compareTo(IKitConstants.ZERO) != 0) {
					AmountValidator pctValidator = new AmountValidator(
							1,
							IKitConstants.MIN_Val,
							IKitConstants.FUND_PCT_MAX_VAL, false);
					String validatedPct = pctValidator
							.validate(fundAllocation.toString());

					if (validatedPct != null) {
						boolean isMinValue = pctValidator
								.validateMinimum(validatedPct.toString());

						if (!isMinValue) {

							elementId = new StringBuffer();
							elementId.append("fund");
							elementId.append("=");
							elementId.append(fundAllocation);
							elementId.append(",");
							elementId.append("id");
							elementId.append("=");
							elementId.append(intitialInv
									.getInvestmentOptionId());
							elementId.append(",");
							elementId.append("money_source_code");
							elementId.append("=");
							elementId.append(intitialInv
							        .getMoneySourceCategoryCode());
							elementId.append(",");
							elementId.append("money_type_code");
							elementId.append("=");
							elementId.append(intitialInv.getMoneyTypeCategoryCode());
							populateErrors("037",
									"Percent should be greater than or equal to Zero.",
									elementId.toString());
							// Errors are tracked by the instruction's money source code, not by
							// which percentage failed. A code other than RG or TR sets neither
							// flag.
							if(intitialInv
							        .getMoneySourceCategoryCode().equals("RG") && !isRGError) {
							    isRGError = true;
							}
							if(intitialInv
							        .getMoneySourceCategoryCode().equals("TR") && !isTRError) {
	                            isTRError = true;
	                        }
						}
					}
					if (validatedPct != null) {
						boolean isMaxValue = pctValidator
								.validateMaximum(validatedPct.toString());

						if (!isMaxValue) {

							elementId = new StringBuffer();
							elementId.append("fund");
							elementId.append("=");
							elementId.append(fundAllocation);
							elementId.append(",");
							elementId.append("id");
							elementId.append("=");
							elementId.append(intitialInv
									.getInvestmentOptionId());
							elementId.append(",");
							elementId.append("money_source_code");
							elementId.append("=");
							elementId.append(intitialInv
	                                .getMoneySourceCategoryCode());
							elementId.append(",");
							elementId.append("money_type_code");
							elementId.append("=");
							elementId.append(intitialInv.getMoneyTypeCategoryCode());
							populateErrors(
									"039",
									"Percent cannot exceed 100%.",
									elementId.toString());
							if(intitialInv
                                    .getMoneySourceCategoryCode().equals("RG") && !isRGError) {
                                isRGError = true;
                            }
                            if(intitialInv
                                    .getMoneySourceCategoryCode().equals("TR") && !isTRError) {
                                isTRError = true;
                            }
						}
					}
				} else {
					StringBuffer fundAmtNotSpecified = new StringBuffer();
					fundAmtNotSpecified.append("fund");
					fundAmtNotSpecified.append("=");
					fundAmtNotSpecified.append(fundAllocation);
					fundAmtNotSpecified.append(",");
					fundAmtNotSpecified.append("id");
					fundAmtNotSpecified.append("=");
					fundAmtNotSpecified.append(intitialInv.getInvestmentOptionId());
					fundAmtNotSpecified.append(",");
				    fundAmtNotSpecified.append("money_source_code");
					fundAmtNotSpecified.append("=");
					fundAmtNotSpecified.append(intitialInv
                                .getMoneySourceCategoryCode());
					fundAmtNotSpecified.append(",");
					fundAmtNotSpecified.append("money_type_code");
					fundAmtNotSpecified.append("=");
					fundAmtNotSpecified.append(intitialInv.getMoneyTypeCategoryCode());
					populateErrors(reqdErrorCode, reqdErrorMessage,
							fundAmtNotSpecified.toString());
					if(intitialInv
                            .getMoneySourceCategoryCode().equals("RG") && !isRGError) {
                        isRGError = true;
                    }
                    if(intitialInv
                            .getMoneySourceCategoryCode().equals("TR") && !isTRError) {
                        isTRError = true;
                    }
				}
			} 
			else {
				// When not contributing, any nonzero percentage is dependent data and records 048,
				// e.g. fund=50; the transfer value wins when both are set. Nothing is added to the
				// lists, so the post-loop cross checks never run in this mode and the final else
				// branch reports nothing.
				elementId = new StringBuffer();
				if(intitialInv.getRegularAllocationPct() != null &&
						intitialInv.getRegularAllocationPct().compareTo(IKitConstants.ZERO) != 0) {
					fundAllocation =intitialInv.getRegularAllocationPct();
				}
				if(intitialInv.getTransferAllocationPct() != null &&
						intitialInv.getTransferAllocationPct().compareTo(IKitConstants.ZERO) != 0) {
					fundAllocation =intitialInv.getTransferAllocationPct();
				}
				if(fundAllocation != null) {
					elementId.append("fund");
					elementId.append("=");
					elementId.append(fundAllocation.toString());
					populateErrors("048",
							"Dependent data populated incorrectly when elect_to_contribute is N.", elementId
									.toString());
					if(intitialInv
                            .getMoneySourceCategoryCode().equals("RG") && !isRGError) {
                        isRGError = true;
                    }
                    if(intitialInv
                            .getMoneySourceCategoryCode().equals("TR") && !isTRError) {
                        isTRError = true;
                    }
				}
			}
			// Reset for each instruction so the null test above reflects only this instruction's
			// percentages.
			fundAllocation = null;
		}
		
		//Perform validation only if no error is present and both regular and transfer allocations are given.
		if (!isRGError && !regularFundList.isEmpty() && !isTRError && !transferFundList.isEmpty()) {
		// Every instruction id must be a contract fund, not only the ids with nonzero percentages.
		Set<String> fundIds = getFundSet(false);
		validateFundIds(investmentInstructions, fundIds);
		
		// perform sum check
		FundPercentage[] regularFundPercentages = regularFundList.toArray(new FundPercentage[0]);
		FundPercentage[] transferFundPercentages = transferFundList.toArray(new FundPercentage[0]);
		// Per the messages, the regular and transfer percentages must each total 100%. Each list
		// is checked on its own, so a bad regular sum records 045 and a bad transfer sum records
		// 046.
		if(!Validator.validateSum(regularFundPercentages, IKitConstants.ONE_HUNDRED_1_DECIMAL_PLACES)) {
			elementId = new StringBuffer();
			elementId.append("fund_allocations_pct");
			elementId.append(" ");
			elementId.append("money_source_code");
			elementId.append("=");
			elementId.append("RG");
            elementId.append(",");
            elementId.append("money_type_code");
            elementId.append("=");
            elementId.append("EE");
			populateErrors("045",
					"The sum for Regular contributions must equal 100%.",elementId.toString());
		}
		if(!Validator.validateSum(transferFundPercentages, IKitConstants.ONE_HUNDRED_1_DECIMAL_PLACES)) {
			elementId = new StringBuffer();
			elementId.append("fund_allocations_pct");
			elementId.append(" ");
			elementId.append("money_source_code");
            elementId.append("=");
            elementId.append("TR");
            elementId.append(",");
            elementId.append("money_type_code");
            elementId.append("=");
            elementId.append("EE");
			populateErrors("046",
					"The sum for Transfer contributions must equal 100%.",elementId.toString());
		}
		
		//check whether any selected fund is a GIFL fund
		Set<String> giflFundIds = getFundSet(true);
		// A GIFL fund counts as selected when any instruction id is among the contract funds with
		// asset class LSG, whatever its percentage.
		boolean isGiflFundSelected = validateGIFLElement(investmentInstructions, giflFundIds);
		
		String gifl_Selection = enrollmentData.getGiflSelection() != null ? enrollmentData.getGiflSelection() : "";
		
		//is_gifl_selected must agree with whether a GIFL fund is selected.
		if((isGiflFundSelected && gifl_Selection.equals("N")) || (!isGiflFundSelected && gifl_Selection.equals("Y"))) {
			elementId = new StringBuffer();
			elementId.append("is_gifl_selected");
			elementId.append("=");
			elementId.append(gifl_Selection);
			populateErrors("050", "is_gifl_selected value set incorrectly.", elementId.toString());
		}
		
		//If fund selected is of GIFL type, gender is a mandatory field
		String gender = enrollmentData.getGender() != null ? enrollmentData.getGender() : "";
		// Gender must be non-empty here, although doEmployeeDataValidations otherwise treats it as
		// optional.
		if(isGiflFundSelected && gifl_Selection.equals("Y") && (gender.equals(""))) {
			elementId = new StringBuffer();
			elementId.append("gender");
			elementId.append("=");
			elementId.append(enrollmentData.getGender());
			populateErrors(reqdErrorCode, reqdErrorMessage,elementId.toString());			
		}
		}
		else {
			if(isElectToContribute) {
				// Reached when a list is empty or a source had errors. A missing list is reported
				// only when its source has no errors of its own. E.g. instructions that give only
				// regular percentages, with no errors, record 044.
				if(!isRGError && regularFundList.isEmpty()) {
					elementId = new StringBuffer();
					elementId.append("fund_allocations_pct");
					elementId.append(" ");
		            elementId.append("money_source_code");
		            elementId.append("=");
		            elementId.append("RG");
		            elementId.append(",");
		            elementId.append("money_type_code");
		            elementId.append("=");
		            elementId.append("EE");
					populateErrors("043", "Regular set of fund allocation missing.", elementId.toString());
				}
				if(!isTRError && transferFundList.isEmpty()) {
					elementId = new StringBuffer();
					elementId.append("fund_allocations_pct");
					elementId.append(" ");
                    elementId.append("money_source_code");
					elementId.append("=");
					elementId.append("TR");
                    elementId.append(",");
                    elementId.append("money_type_code");
                    elementId.append("=");
                    elementId.append("EE");
					populateErrors("044", "Transfer set of fund allocation missing.", elementId.toString());
				}
			}	
		}
	}

	/**
	 * Method to validate GIFL data.
	 * 
	 * @param iKitInvestmentInstr
	 * @param giflFundIds
	 * 
	 * @return boolean
	 */
	private boolean validateGIFLElement(IKitInitialInvestmentInstruction[] iKitInvestmentInstr,
			Set<String> giflFundIds) {
		// Stops at the first instruction whose id is in giflFundIds. A null or empty instruction
		// array gives false.
		boolean giflFundSelected = false;	
		int investmentsLength = iKitInvestmentInstr != null ? iKitInvestmentInstr.length : 0;
		
		for (int i = 0, length = investmentsLength; i < length; i++) {
			IKitInitialInvestmentInstruction intitialInv = iKitInvestmentInstr[i];
			if (giflFundIds.contains(intitialInv.getInvestmentOptionId())) {
				giflFundSelected = true;
				break;
			}
		}
		return giflFundSelected;
	}

	/**
	 * Method to retrieve the fund ids of the GIFL (asset class LSG) funds or of all contract funds.
	 * 
	 * @return Set
	 * @param giflFund
	 */
	private Set<String> getFundSet(boolean giflFund) {
		
		// With giflFund true, only funds whose asset class is exactly LSG are collected; otherwise
		// every contract fund id is. The TreeSet drops duplicate ids.
		IKitContractFund iKitFund;
		Collection<IKitContractFund> fundCollection = contractData.getFunds();

		IKitContractFund[] contractFunds = fundCollection
				.toArray(new IKitContractFund[fundCollection.size()]);
		Set<String> fundSet = new TreeSet<String>();
		
		int contractFundsLength = contractFunds != null ? contractFunds.length : 0;
		
		for (int i = 0, length = contractFundsLength; i < length; i++) {
			iKitFund = contractFunds[i];
			if(giflFund) {
				if (iKitFund.getAssetClass().equals("LSG")) {
					fundSet.add(iKitFund.getFundId());
					}
			}
			else {
				fundSet.add(iKitFund.getFundId());
			}
		}
		return fundSet;
	}

	/**
	 * Method to validate fund ids provided by user.
	 * 
	 * @param iKitInvestmentInstr
	 * @param fundIds
	 */
	private void validateFundIds(IKitInitialInvestmentInstruction[] iKitInvestmentInstr,
			Set<String> fundIds) {
		
		// Records 042 for each unknown id. It echoes the regular percentage when the money source
		// code is RG, and the transfer percentage for any other code.
		int investmentsLength = iKitInvestmentInstr != null ? iKitInvestmentInstr.length : 0;
		for (int i = 0, length = investmentsLength; i < length; i++) {
			IKitInitialInvestmentInstruction intitialInv = iKitInvestmentInstr[i];
			if(!fundIds.contains(intitialInv.getInvestmentOptionId())) {
				BigDecimal bd = null;
				StringBuffer errorElement = new StringBuffer();
				if(intitialInv.getMoneySourceCategoryCode().equals("RG")) {
					bd = intitialInv.getRegularAllocationPct();
				}
				else {
					bd = intitialInv.getTransferAllocationPct();
				}
				errorElement.append("fund");
				errorElement.append("=");
				errorElement.append(bd);
				errorElement.append(",");
				errorElement.append("id");
				errorElement.append("=");
				errorElement.append(intitialInv.getInvestmentOptionId());
				errorElement.append(",");
				errorElement.append("money_source_code");
				errorElement.append("=");
				errorElement.append(intitialInv.getMoneySourceCategoryCode());
				errorElement.append(",");
				errorElement.append("money_type_code");
				errorElement.append("=");
				errorElement.append(intitialInv.getMoneyTypeCategoryCode());
				populateErrors("042", "Fund not available under contract.", errorElement.toString());
			}
		}
	}

	/**
	 * Method to validate employee information.
	 * 
	 * @param fieldName
	 * @param value
	 * @param rollinIndicator
	 */
	private void doEmployeeDataValidations(String fieldName, Object value, boolean rollinIndicator) {
		// Only String values are checked; any other value, including null, passes with no errors.
		// Each field sets its data rule and length limit, then one shared block records 033 for
		// bad data and 034 for excess length, naming the limit, e.g. maxLength = 18 for
		// first_name.
		StringBuffer errorElement = null;
		StringBuffer lengthErrElement = null;
		boolean isDataValid = true;
		boolean isLengthValid = true;
		int fieldLength = 0;
		boolean ignoreLengthCheck = false;
				
		if (value instanceof String) {
			String fieldValue = (String) value != null ? (String) value : "";
			
			if (fieldName.equals("first_name")) {
				isDataValid = nameFieldRule.validate(fieldName, fieldValue);
				fieldLength = 18;
			}
			else if (fieldName.equals("middle_initial")) {
				isDataValid = alphaRule.validate(fieldName, fieldValue);
				fieldLength = 1;
			}
			else if(fieldName.equals("last_name")) {
				isDataValid = nameFieldRule.validate(fieldName, fieldValue);
				fieldLength = 20;
			}
			else if(fieldName.equals("ssn")) {
				fieldLength = 9;
				ignoreLengthCheck = true;
				
				// The SSN must be exactly 9 characters. Any other length records 047 and skips
				// SsnRule, and the generic length check is turned off because this test covers it.
				if(!(fieldValue.length() >= fieldLength && fieldValue.length() <= fieldLength)) {
					// Add error in case of ssn length error
					StringBuffer ssnErrorMessage = new StringBuffer();
					ssnErrorMessage.append("ssn");
					ssnErrorMessage.append("=");
					ssnErrorMessage.append(fieldValue);
					populateErrors("047", "SSN should have only 9 digits.", ssnErrorMessage.toString());
				}
				else if(fieldValue.length() == fieldLength) {
					isDataValid = SsnRule.getInstance().validate(fieldName, new Ssn(fieldValue));
				}
			}
			else if(fieldName.equals("gender")) {
				// Gender accepts only F, M or an empty string. The comparison is case-sensitive,
				// so f fails.
				if(fieldValue != null && !(fieldValue.equals("F") || fieldValue.equals("M") || fieldValue.length() == 0)) {
					isDataValid = false;
				}
				ignoreLengthCheck = true;
			}
			else if(fieldName.equals("marital_status")) {
				if(fieldValue != null && !isIndicatorFieldValid(fieldValue, true)) {
					isDataValid = false;
				}
				ignoreLengthCheck = true;
			}
			else if(fieldName.equals("email_address")) {
					isDataValid = EmailRule.getInstance().validate(fieldName,fieldValue);
					fieldLength = 99;
			}
			else if(fieldName.equals("state_of_residence")) {
				ignoreLengthCheck = true;
			}
			else if(fieldName.equals("zip_code_of_residence")) {
				fieldLength = 9;
				ignoreLengthCheck = true;
				// Zip code has two separate checks that can both fire: a value that is not an
				// integer records 026, and a length other than 5 or 9 records 053. E.g. 1234A
				// gives only 026, 123456 only 053, and an empty string both.
				try {
					Integer.parseInt(fieldValue);
				}
				catch(NumberFormatException nfe) {
					StringBuffer errorValue = new StringBuffer();
					errorValue.append("zip_code_of_residence");
					errorValue.append("=");
					errorValue.append(fieldValue);
					populateErrors("026", "Numeric field contains invalid data.", errorValue.toString());
				}
				if(fieldValue != null && (fieldValue.length() != 5 && fieldValue.length() != 9)) {
					lengthErrElement = new StringBuffer();
					lengthErrElement.append("zip_code_of_residence");
					lengthErrElement.append("=");
					lengthErrElement.append(fieldValue);
					populateErrors("053", "Residence zip code should be numeric with 5 or 9 digits.", lengthErrElement.toString());
				}
			}
			else if(fieldName.equals("eligible_to_defer")) {
				if(fieldValue != null && !isIndicatorFieldValid(fieldValue, false)) {
					isDataValid = false;
				}
				ignoreLengthCheck = true;
			}
			else if(fieldName.equals("lifestage")) {
				ignoreLengthCheck = true;
			}
			else if(fieldName.equals("rollin_interested_question")) {
				if(fieldValue != null && !isIndicatorFieldValid(fieldValue, false)) {
					isDataValid = false;
				}
				ignoreLengthCheck = true;
			}
			else if(fieldName.equals("rollin_phone_number")) {
				// Rollin phone and email get format and length checks only when
				// rollin_interested_question is Y; otherwise any text passes.
				fieldLength = 17;
				if (rollinIndicator)
				{
					isDataValid = PhoneNumberRule.getInstance().validate(fieldName, fieldValue);
					ignoreLengthCheck = false;
				}
				else
					ignoreLengthCheck = true;
			}
			else if(fieldName.equals("rollin_email_address")) {
					fieldLength = 99;
					if (rollinIndicator)
					{
						isDataValid = EmailRule.getInstance().validate(fieldName,fieldValue);
						ignoreLengthCheck = false;
					}
					else
						ignoreLengthCheck = true;
			}
			else if(fieldName.equals("rollin_contact_time")) {
				ignoreLengthCheck = true;
			}
			// Data errors echo name=value as is, e.g. gender=X under 033.
			if(!isDataValid) {
				errorElement = new StringBuffer();
				errorElement.append(fieldName + "=" + fieldValue);
				populateErrors(dataErrorCode, dataErrorMessage, errorElement.toString());
			}
			if(!ignoreLengthCheck) {
				isLengthValid = lengthRule.validate(fieldName, fieldValue, fieldLength);
				if (!isLengthValid) {
					lengthErrElement = new StringBuffer();
					lengthErrElement.append(fieldName);
					lengthErrElement.append("=");
					lengthErrElement.append(fieldValue);
					lengthErrElement.append(",maxLength = ");
					lengthErrElement.append(fieldLength);
					populateErrors(lengthErrorCode, lengthErrorMessage, lengthErrElement.toString());
				}
			}
		}
	}

	/**
	 * Method to determine if the field is optional or mandatory.
	 * 
	 * @param fieldName
	 * 
	 * @return boolean
	 */
	private boolean isOptionalField(String fieldName) {
		// These seven fields may be absent. When present as a String, they still get the format
		// checks in doEmployeeDataValidations.
		if(fieldName.equals("middle_initial") ||
				fieldName.equals("gender") ||
				fieldName.equals("marital_status") ||
				fieldName.equals("email_address") ||
				fieldName.equals("zip_code_of_residence") ||
				fieldName.equals("rollin_email_address") ||
				fieldName.equals("rollin_contact_time")) {
			return true;
		}
		return false;
	}

	/**
	 * Method that determines if the ACI or defer indicator data matches either Y or N or empty String
	 * 
	 * @param fieldValue
	 * @param isBlankAllowable
	 * 
	 * @return boolean
	 */
	private boolean isIndicatorFieldValid(String fieldValue, boolean isBlankAllowable) {
		// An exact, case-sensitive match. With isBlankAllowable true, Y, N or an empty string
		// pass; otherwise only Y or N pass. E.g. y or a single space fails either way.
		if(isBlankAllowable) {
			if(!(fieldValue.equals("N") || fieldValue.equals("Y") || fieldValue.length() == 0)) {
				return false;
			}
			else {
				return true;
			}
		}
		else {
			if(!(fieldValue.equals("N") || fieldValue.equals("Y"))) {
				return false;
			}
			else {
				return true;
			}
		}
	}
	
	/**
	 * Method that determines if the field needs to be ignored for validation.
	 * 
	 * @param fieldName
	 * @return boolean
	 */
	private boolean doIgnore(String fieldName) {
		// validateEmployeeData skips these three fields entirely. eligible_to_defer is checked
		// instead in isPrimaryDataValid with code 051.
		if(fieldName.equals("state_of_residence") ||
				fieldName.equals("eligible_to_defer") ||
				fieldName.equals("lifestage")) {
			return true;
		}
		return false;
	}

	/**
	 * Method to populate errors into Enrollment data.
	 * 
	 * @param errorCode
	 * @param errorMessage
	 * @param elementId
	 */
	private void populateErrors(String errorCode, String errorMessage,
			String elementId) {
		// Every error this class records itself goes through here, so those findings land on the
		// one enrollmentData instance that validateEnrollmentData returns.
		IKitHelper.populateErrors(enrollmentData, errorCode, errorMessage,
				elementId);
	}
}
