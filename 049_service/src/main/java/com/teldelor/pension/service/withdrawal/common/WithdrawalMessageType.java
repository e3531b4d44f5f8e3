package com.teldelor.pension.service.withdrawal.common;

import com.teldelor.pension.common.MessageCategory;
import com.teldelor.pension.common.MessageType;

/**
 * Each constant fixes its MessageCategory (ERROR, WARNING or ALERT) when it is declared, and
 * nothing in this type can change it afterwards. Several conditions therefore come as an
 * _ERROR/_WARNING pair, such as DECLARATION_TAX_NOTICE_INVALID_ERROR and
 * DECLARATION_TAX_NOTICE_INVALID_WARNING. Severity is chosen by picking one constant of the pair,
 * not by altering a category at run time. The order of the constants sets ordinal(), compareTo()
 * and the order returned by values(), so inserting a constant in the middle shifts the ordinals of
 * every constant after it. Renaming a constant changes name() and what valueOf() accepts.
 */
public enum WithdrawalMessageType implements MessageType {

    /**
     * Instance indicating the date of birth is invalid.
     */
    DATE_OF_BIRTH_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating the requested amount exceeds the available amount.
     */
    REQUESTED_AMOUNT_EXCEEDS_AVAILABLE_AMOUNT(MessageCategory.WARNING),

    /**
     * Instance indicating the requested amount is invalid.
     */
    REQUESTED_AMOUNT_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating that the requested amount, after removing taxes, is negative or 0. 
     */
    REQUESTED_AMOUNT_NOT_GREATER_THAN_ZERO(MessageCategory.ERROR),

    /**
     * Instance indicating the requested percentage is invalid.
     */
    REQUESTED_PERCENTAGE_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating the vested percentage is invalid.
     */
    VESTED_PERCENTAGE_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating that the Amount Type is required
     */
    AMOUNT_TYPE_REQUIRED(MessageCategory.ERROR),

    /**
     * Instance indicating the given withdrawal amount is invalid.
     */
    WITHDRAWAL_AMOUNT_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating that the sum of the dollar amounts requested is not 
     * equal to that of the specified withdrawal amount
     */
    TOTAL_REQUESTED_NOT_EQUAL_TO_SPECIFIC(MessageCategory.ERROR),

    /**
     * Instance indicating that the total amount requested is equal to 0
     */
    TOTAL_REQUESTED_NOT_GREATER_THAN_ZERO(MessageCategory.ERROR),

    /**
     * Instance indicating that the specified amount exceeds the threshold.
     */
    SPECIFIC_AMOUNT_WITHIN_THRESHOLD(MessageCategory.WARNING),

    /**
     * Instance indicating that the requested amount exceeds the threshold.
     */
    REQUESTED_AMOUNT_WITHIN_THRESHOLD(MessageCategory.WARNING),

    /**
     * Instance indicating that the requested amount exceeds the hardship allowed amount for this plan.
     */
    REQUESTED_AMOUNT_WITHIN_THRESHOLD_FOR_HA(MessageCategory.WARNING),

    /**
     * Instance indicating the withdrawal reason is invalid.
     */
    WITHDRAWAL_REASON_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating the payment destination is invalid.
     */
    PAYMENT_TO_INVALID(MessageCategory.ERROR),

    /**
     * Temporary warning error messages
     */
    TEMP_WARNING(MessageCategory.WARNING),

    /**
     * Temporary alert messages
     */
    TEMP_ALERT(MessageCategory.ALERT),

    /**
     * Financial Adviser Fields - Instanse indicating the financial institution name 
     * is invalid.
     */
    FI_NAME_INVALID(MessageCategory.ERROR),

    /**
     * Financial Adviser Fields - Instanse indicating that
     * either 'Attentione' [Address] is invalid or
     * 'Include and 2nd Line of this address' is selected
     * and 'Street Address (2nd Line)' is invalid.
     */
    ADDRESS_FI_LINE_ONE_INVALID(MessageCategory.ERROR),

    /**
     * Financial Adviser Fields - Instanse indicating the 
     * City is invalid.
     */
    ADDRESS_FI_CITY_INVALID(MessageCategory.ERROR),

    /**
     * Financial Adviser Fields - Instanse indicating the 
     * State is invalid.
     */
    ADDRESS_FI_STATE_INVALID(MessageCategory.ERROR),

    /**
     * Financial Adviser Fields - Instanse indicating the 
     * Zip (First Part) is invalid.
     */
    ADDRESS_FI_ZIP_ONE_INVALID(MessageCategory.ERROR),

    /**
     * Financial Adviser Fields - Instanse indicating the 
     * Zip (Second Part) is invalid.
     */
    ADDRESS_FI_ZIP_TWO_INVALID(MessageCategory.ERROR),

    /**
     * Financial Adviser Fields - Instanse indicating the 
     * Zip is invalid for a specified State.
     */
    ADDRESS_FI_ZIP_CODE_INVALID_FOR_STATE(MessageCategory.WARNING),

    /**
     * Financial Adviser Fields - Instanse indicating the 
     * given country is invalid.
     */
    ADDRESS_FI_COUNTRY_INVALID(MessageCategory.ERROR),

    /**
     * Financial Adviser Fields - Instanse indicating the 
     * given financial bank name is invalid.
     */
    FI_BANK_NAME_INVALID(MessageCategory.ERROR),

    /**
     * Financial Adviser Fields - Instanse indicating the
     * given account number is invalid.
     */
    FI_ACCOUNT_NUMBER_INVALID(MessageCategory.ERROR),

    /**
     * Financial Adviser Fields - Instanse indicating the 
     * credit party name is invalid.
     */
    FI_CREDIT_PARTY_NAME_INVALID(MessageCategory.ERROR),

    /**
     * Financial Adviser Fields - Instanse indicating the 
     * given ABA number is invalid.
     */
    FI_ABA_NUMBER_INVALID(MessageCategory.ERROR),

    /**
     * Financial Adviser Fields - Instanse indicating the 
     * ABA number is equal to 0.
     */
    FI_ABA_NUMBER_NOT_GREATER_THAN_ZERO(MessageCategory.ERROR),

    /**
     * Check Mailing Fields - Instanse indicating the 
     * payee name is invalid.
     */
    CHECK_PAYEE_NAME_INVALID(MessageCategory.ERROR),

    /**
     * Check Mailing Fields - Instanse indicating that
     * either 'Attentione' [Address] is invalid or
     * 'Include and 2nd Line of this address' is selected
     * and 'Street Address (2nd Line)' is invalid.
     */
    ADDRESS_CHECK_PAYEE_LINE_ONE_INVALID(MessageCategory.ERROR),

    /**
     * Check Mailing Fields - Instanse indicating the 
     * City is invalid.
     */
    ADDRESS_CHECK_PAYEE_CITY_INVALID(MessageCategory.ERROR),

    /**
     * Check Mailing Fields - Instanse indicating the 
     * State is invalid.
     */
    ADDRESS_CHECK_PAYEE_STATE_INVALID(MessageCategory.ERROR),

    /**
     * Check Mailing Fields - Instanse indicating the 
     * Zip (First Part) is invalid.
     */
    ADDRESS_CHECK_PAYEE_ZIP_ONE_INVALID(MessageCategory.ERROR),

    /**
     * Check Mailing Fields - Instanse indicating the 
     * Zip (Second Part) is invalid.
     */
    ADDRESS_CHECK_PAYEE_ZIP_TWO_INVALID(MessageCategory.ERROR),

    /**
     * Check Mailing Fields - Instanse indicating the 
     * Zip is invalid for a specified State.
     */
    ADDRESS_CHECK_PAYEE_ZIP_CODE_INVALID_FOR_STATE(MessageCategory.WARNING),

    /**
     * Check Mailing Fields - Instanse indicating the 
     * country is invalid.
     */
    ADDRESS_CHECK_PAYEE_COUNTRY_INVALID(MessageCategory.ERROR),

    /**
     * 1099R Address (Check Mailing) Fields - Instanse 
     * indicating that either 'Attentione' [Address] 
     * is invalid or 'Include and 2nd Line of this
     * address' is selected and 'Street Address (2nd Line)' 
     * is invalid.
     */
    ADDRESS_1099R_LINE_ONE_INVALID(MessageCategory.ERROR),

    /**
     * 1099R Address (Check Mailing) Fields - Instanse 
     * indicating the City is invalid.
     */
    ADDRESS_1099R_CITY_INVALID(MessageCategory.ERROR),

    /**
     * 1099R Address (Check Mailing) Fields - Instanse 
     * indicating the State is invalid.
     */
    ADDRESS_1099R_STATE_INVALID(MessageCategory.ERROR),

    /**
     * 1099R Address (Check Mailing) Fields - Instanse 
     * indicating the Zip (First Part) is invalid.
     */
    ADDRESS_1099R_ZIP_ONE_INVALID(MessageCategory.ERROR),

    /**
     * 1099R Address (Check Mailing) Fields - Instanse 
     * indicating the Zip (Second Part) is invalid.
     */
    ADDRESS_1099R_ZIP_TWO_INVALID(MessageCategory.ERROR),

    /**
     * 1099R Address (Check Mailing) Fields - Instanse 
     * indicating the Zip is invalid for a specified State.
     */
    ADDRESS_1099R_ZIP_CODE_INVALID_FOR_STATE(MessageCategory.WARNING),

    /**
     * 1099R Address (Check Mailing) Fields - Instanse 
     * indicating the country is invalid.
     */
    ADDRESS_1099R_COUNTRY_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating that the requested amount is less than the total amount
     * of taxes
     */
    REQUESTED_AMOUNT_EXCEEDS_ZERO(MessageCategory.ERROR),

    /**
     * Instance indicating that the specified withdrawal amount is greater than that 
     * of the total available money's balance
     */
    SPECIFIC_AMOUNT_GREATER_THAN_TOTAL_BALANCE(MessageCategory.ERROR),

    /**
     * Instance indicating that the requested amount is greater than that of the total
     * available money's balance
     */
    REQUESTED_AMOUNT_EXCEEDS_BALANCE(MessageCategory.ERROR),

    /**
     * Instance indicating that the total confirmed amount is lower than that
     * of the minimum threshold
     */
    WMSI_UNDER_THRESHHOLD(MessageCategory.ERROR),

    /**
     * Instance indicating that the third party administrator fee amount is
     * not valid. It should be greater than or equal to 0
     */
    TPA_FEE_AMOUNT_INVALID(MessageCategory.ERROR),

    /**
     *  Instance indicating that the sum of the taxes is greater than or equal to 
     *  100%.
     */
    TAXES_OVER_ONE_HUNDRED_PERCENT(MessageCategory.ERROR),

    /**
     *  Instance indicating that the state tax is not equal to 0% eventhough
     *  the federal tax is set as 100%.
     */
    STATE_TAX_NOT_ZERO_WHEN_FEDERAL_IS(MessageCategory.ERROR),

    /**
     * Instance indicating that the third party administrator fee percentage is
     * not valid. It should be greater than or equal to 0
     */
    TPA_FEE_PERCENTAGE_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating that the third party administrator fee type is
     * not valid.
     */
    TPA_FEE_TYPE_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating that the third party administrator dollar surpasses the threshold
     */
    TPA_DOLLAR_THRESHOLD(MessageCategory.WARNING),

    /**
     * Instance indicating that the third party administrator fee percentage surpasses the threshold
     */
    TPA_PERCENT_THRESHOLD(MessageCategory.WARNING),
 
    /**
     * Instance indicating that the TPA fee is too high to pay
     */
    TPA_DOLLAR_EXCEEDS_TOTAL_BALANCE(MessageCategory.ERROR),

    /**
     * Instance indicating that option for unvested amount is not valid.
     */
    OPTION_FOR_UNVESTED_AMOUNT_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating that the payment method is not valid
     */
    PAYMENT_METHOD_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating that the account type is not valid
     */
    ACCOUNT_TYPE_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating that the participant is not a US citizen and
     * the alien registration number is not provided.
     */
    PARTICIPANT_US_CITIZEN_INVALID_ERROR(MessageCategory.ERROR),

    /**
     * Instance indicating that the participant is not a US citizen and
     * the alien registration number is provided but the passport expiration
     * date has to be provided.
     */
    PARTICIPANT_US_CITIZEN_INVALID_WARNING(MessageCategory.WARNING),

    /**
     * Instance indicating that the participant is not a US citizen and
     * a tax code was selected that only applies to US citizens (ie. code 8)
     */
    PARTICIPANT_NOT_US_CITIZEN(MessageCategory.ERROR),

    /**
     * Instance indicating that the account number for the rollover is not valid
     */
    ACCOUNT_NUMBER_FOR_ROLLOVER_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating that the name of the plan for the rollover is not valid
     */
    NAME_OF_PLAN_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating that no IRS code for the withdrawal was selected
     */
    IRS_CODE_FOR_WITHDRAWAL_WARNING(MessageCategory.WARNING),

    /**
     * Instance indicating that no IRS code for the withdrawal was selected
     */
    IRS_CODE_FOR_WITHDRAWAL_ERROR(MessageCategory.ERROR),

    /**
     * Instance indicating that the only allowable IRS code is a normal distribution
     * for investments on hold due to master application is on hold
     */
    IRS_CODE_FOR_WITHDRAWAL_SHOULD_BE_NORMAL(MessageCategory.WARNING),

    /**
     * Instance indicating that the only allowable IRS code is an early
     * distribution for investments on hold due to merge conversion or termination
     */
    IRS_CODE_FOR_WITHDRAWAL_SHOULD_BE_EARLY_DISTRIBUTION(MessageCategory.WARNING),

    /**
     * Instance indicating that the only allowable IRS code is a rollover for
     * investments on hold due to fund transfers on hold
     */
    IRS_CODE_FOR_WITHDRAWAL_SHOULD_BE_ROLLOVER(MessageCategory.WARNING),

    /**
     * Instance indicating that the note to participant is not valid
     */
    NOTE_TO_PARTICIPANT_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating that the federal tax is invalid
     */
    FEDERAL_TAX_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating that the declaration that tax notice has been received is invalid
     * If participant is confirmed to have not received the notice, the sponsor is sent a warning
     */
    DECLARATION_TAX_NOTICE_INVALID_ERROR(MessageCategory.ERROR),

    /**
     * Instance indicating that the declaration that tax notice has been received is invalid
     * If participant is confirmed to have not received the notice, the sponsor is sent a warning
     */
    DECLARATION_TAX_NOTICE_INVALID_WARNING(MessageCategory.WARNING),

    /**
     * Instance indicating that the declaration that the participant is subject to a 10 Business
     * day waiting period is invalid
     */
    DECLARATION_WAITING_PERIOD_INVALID_ERROR(MessageCategory.ERROR),

    /**
     * Instance indicating that the declaration that the participant is subject to a 10 Business
     * day waiting period is invalid
     */
    DECLARATION_WAITING_PERIOD_INVALID_WARNING(MessageCategory.WARNING),

    /**
     * Instance indicating that the declaration that the participant has received information
     * regarding their IRA provider is invalid
     */
    DECLARATION_IRA_PROVIDER_INVALID_ERROR(MessageCategory.ERROR),

    /**
     * Instance indicating that the declaration that the participant has received information
     * regarding their IRA provider is invalid
     */
    DECLARATION_IRA_PROVIDER_INVALID_WARNING(MessageCategory.WARNING),

    /**
     * Instance indicating that an at risk indicator must be entered.
     */
    DECLARATION_AT_RISK_INDICATOR_ERROR(MessageCategory.ERROR),

    /**
     * Instance indicating that the irs code for loans was expected to be 
     * code 1 which is for normal distributions.
     */
    IRS_CODE_FOR_LOAN_ERROR(MessageCategory.ERROR),

    /**
     * Instance indicating that the irs code for loans was expected to be 
     * code 1 which is for normal distributions.
     */
    IRS_CODE_FOR_LOAN_WARNING(MessageCategory.WARNING),

    /**
     * Instance indicating that the irs code for loans was expected to be 
     * normal distribution.
     */
    IRS_CODE_FOR_LOAN_SHOULD_BE_NORMAL(MessageCategory.WARNING),

    /**
     * Instance indicating that the irs code for loans was expected to be 
     * early distribution.
     */
    IRS_CODE_FOR_LOAN_SHOULD_BE_EARLY_DISTRIBUTION(MessageCategory.WARNING),

    /**
     * Instance indicating that the irs code for loans was expected to be 
     * rollover.
     */
    IRS_CODE_FOR_LOAN_SHOULD_BE_ROLLOVER(MessageCategory.WARNING),

    /**
     * Instance indicating that the warning message reason is mising
     * for a hardship withdrawal request.
     */
    HARDSHIP_REASON_MISSING_WARNING(MessageCategory.WARNING),

    /**
     * Instance indicating that the warning message that an explanation
     * for the reason is missing for a hardship withdrawal request.
     */
    HARDSHIP_REASON_EXPLANATION_MISSISNG_WARNING(MessageCategory.WARNING),

    /**
     * Instance indicating that the termination date must be entered.
     */
    TERMINATION_DATE_MISSING_ERROR(MessageCategory.ERROR),

    /**
     * Instance indicating that the termination date must be on or after
     * the contract's effective date.
     */
    TERMINATION_DATE_BEFORE_CONTRACT_EFFECTIVE(MessageCategory.ERROR),

    /**
     * Instance indicating that the retirement date must be entered.
     */
    RETIREMENT_DATE_MISSING_ERROR(MessageCategory.ERROR),

    /**
     * Instance indicating that the IRS distribution code may not be 7 when
     * multiple loans are outstanding.
     */
    IRS_DISTRIBUTION_CODE_FOR_LOANS_ERROR(MessageCategory.ERROR),

    /**
     * Instance indicating that the retirement date must be on or after
     * the contract's effective date.
     */
    RETIREMENT_DATE_BEFORE_CONTRACT_EFFECTIVE(MessageCategory.ERROR),

    /**
     * Instance indicating that the disability date must be entered.
     */
    DISABILITY_DATE_MISSING_ERROR(MessageCategory.ERROR),

    /**
     * Instance indicating that the final contribution date must be entered.
     */
    FINAL_CONTRIBUTION_DATE_MISSING_ERROR(MessageCategory.ERROR),

    /**
     * Instance indicating that the final contribution date must be entered.
     */
    FINAL_CONTRIBUTION_DATE_MISSING_WARNING(MessageCategory.WARNING),

    /**
     * Instance indicating that the final contribution date must be on
     * or after the contract's effective date.
     */
    FINAL_CONTRIBUTION_DATE_BEFORE_CONTRACT_EFFECTIVE_ERROR(MessageCategory.ERROR),

    /**
     * Instance indicating that the final contribution date must be within
     * six months in the future.
     */
    FINAL_CONTRIBUTION_DATE_OVER_SIX_MONTHS_IN_FUTURE_ERROR(MessageCategory.ERROR),

    /**
     * Instance indicating that the state of residence is not valid
     */
    STATE_OF_RESIDENCE_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating that the total requested amount must be equal to
     * the total amount available for mandatory and termination distributions.
     */
    TOTAL_REQUESTED_AMOUNT_RESTRICTED_FOR_MANDATORY_DISTRIBUTION_TERMINATION(MessageCategory.ERROR),

    /**
    * Instance indicating that the participant status in the contract does not match
    * the participant status in EDW.
    */	
    WITHDRAWAL_REASON_DOES_NOT_MATCH_PARTICIPANT_STATUS(MessageCategory.WARNING),
    
    /**
     * Instance indicating that an error message has to appear saying that the
     * state taxes are not valid. Normally happening during an edit session of a
     * previously saved withdrawal in which the participant state has changed. 
     */
    STATE_TAX_INVALID(MessageCategory.ERROR),

    /**
     * Instance indicating that the state tax exceeds the maximum allowed.
     */
    STATE_TAX_EXCEEDS_MAXIMUM(MessageCategory.ERROR),

    /**
     * Instance indicating that a loan repayment is on hold
     */
    LOAN_REPAYMENT(MessageCategory.ERROR),

    /**
     * Worksheet driver fields changed since the calculator last ran
     */
    STEP_1_DRIVER_FIELDS_CHANGED_SINCE_SAVE(MessageCategory.ALERT),

    /**
     * Worksheet driver fields changed since the reinitializing the draft during EDS
     */
    STEP_1_DRIVER_FIELDS_CHANGED_SINCE_SAVE_POST_DRAFT(MessageCategory.WARNING),

    /**
     * Instance indicating that the vesting crediting method is unspecified.
     * Implies the number of vesting service years is unknown.
     */
    VESTING_CREDITING_METHOD_IS_UNSPECIFIED(MessageCategory.ALERT),

    /**
     * Instance indicating that the number of vesting service years cannot
     * be determined because a vesting schedule has not been set up.
     */
    VESTING_SCHEDULE_HAS_NOT_BEEN_SET_UP(MessageCategory.ALERT),

    /**
     * Instance indicating that there is missing employee data.
     */
    VESTING_MISSING_EMPLOYEE_DATA(MessageCategory.ALERT),

    /**
     * Instance indicating that the vesting engine has used the 'More Recent Date' to determine employee data
     */
    VESTING_MORE_RECENT_DATA_USED_FOR_CALCULATION_CODE(MessageCategory.ALERT),

    /**
     * Instance indicating that the vesting engine has used the 'Robust Date' to determine employee data, however, the
     * audit date has been upated, therefore the user must click on the Get Vesting button located on the identification
     * tabs again 
     */
    VESTING_ROBUST_DATE_CHANGED_AFTER_VESTING_CALLED(MessageCategory.ALERT),

    /**
     * General vesting alerts, ie. Vesting engine is unavailable at this time. Etc..
     */
    VESTING_GENERAL_MESSAGE_ALERT(MessageCategory.ALERT),

    /**
     * General vesting error, ie. Information provided is invalid, etc.. (served mostly up during EDS processing
     */
    VESTING_GENERAL_MESSAGE_ERROR(MessageCategory.ERROR),

    /**
     * Instance indicating that the vesting engine has already been called.
     * However, this implies that user has edited the vesting fields since
     * the engine was called.
     */
    VESTING_ENGINE_ALLOWS_VALUE_UPDATES(MessageCategory.WARNING),

    /**
     * There are multiple IRA's held by this participant,
     * select which IRA this IRA tax withdrawal should be 
     * deducted from.
     */
    MISSING_IRA_PROVIDER_ERROR(MessageCategory.ERROR),

    /**
     * There are multiple IRA's held by this participant,
     * select which IRA this IRA tax withdrawal should be 
     * deducted from.
     */
    MISSING_IRA_PROVIDER_WARNING(MessageCategory.WARNING),

    /**
     * Organization/company name length is invalid for ACH.
     */
    ORGANIZATION_NAME_LENGTH_ACH(MessageCategory.ERROR),

    /**
     * Organization/company name length is invalid for wire.
     */
    ORGANIZATION_NAME_LENGTH_WIRE(MessageCategory.ERROR),

    /** Message indicating that the participant has a zero balance.
     */
    PARTICIPANT_HAS_ZERO_ACCOUNT_BALANCE(MessageCategory.ALERT),

    /** Message indicating that the participant has pending loans
     */
    PARTICIPANT_HAS_I_LOANS(MessageCategory.ALERT),
    
    /** Message indicating that the participant has another withdrawal request
     */
    PARTICIPANT_HAS_ANOTHER_WITHDRAWAL(MessageCategory.ALERT),
    
    /**Message indicating withdrawal request cannot be processed via WD
     */
    REQUEST_CAN_NOT_BE_PROCESSED_ALERT(MessageCategory.ALERT),
    
    /**Message indicating withdrawal request cannot be processed via WD
     */
    REQUEST_CAN_NOT_BE_PROCESSED_ERROR(MessageCategory.ERROR),
    
    /**
     * Message indication that participant has PBA money
     */
    PARTICIPANT_HAS_PBA_MONEY(MessageCategory.ALERT),
    
    /**
     * Message indication that participant has ROTH money
     */
    PARTICIPANT_HAS_ROTH_MONEY(MessageCategory.ALERT),

    /**
     * Message indicating date of birth is empty or blank
     */
    DATE_OF_BIRTH_EMPTY_OR_BLANK(MessageCategory.ERROR),

    /**
     * Message indicating date of birth is greater than or equal to the enrollment date
     */
    DATE_OF_BIRTH_GREATER_THAN_ENROLLMENT_DATE(MessageCategory.ERROR),

    /**
     * Message indicating that an expiration Date is invalid
     */
    EXPIRATION_DATE_INVALID(MessageCategory.ERROR),

    /**
     * messages indicating an expired request
     */
    WITHDRAWAL_REQUEST_HAS_EXPIRED_LIST_PAGE(MessageCategory.ERROR),
    /**
     * This is the same condition as the list-page constant above, with the same ERROR category.
     * The three expired-request constants differ only in name, so any difference in handling comes
     * from which one the caller picks.
     */
    WITHDRAWAL_REQUEST_HAS_EXPIRED_VIEW_PAGE(MessageCategory.ERROR),
    /**
     * This is the third expired-request variant. Like the two before it, it is ERROR, and the
     * Javadoc above the first of the three covers it too.
     */
    WITHDRAWAL_REQUEST_HAS_EXPIRED_INITIATE_REVIEW_PAGE(MessageCategory.ERROR),
    
    /**
     * Instance indicating that the entered expiration date for the withdrawal request is before the original date saved
     */     
    EXPIRATION_DATE_BEFORE_SAVED(MessageCategory.ERROR),

    /**
     * Instance indicating that the entered expiration date for the withdrawal request is within the threshold to 
     * receive a warning through the EDS live edit or post save edits.
     */     
     EXPIRATION_DATE_WITHIN_WARNING_THRESHOLD(MessageCategory.ALERT),

    /**
     * Instance indicating that the country from the participants address 
     * is no longer valid
     */
    INVALID_PARTICIPANT_ADDRESS_COUNTRY(MessageCategory.ALERT),

    /**
     * Instance indicating that the country from the trustee address 
     * for the investment being withdrawn is no longer valid
     */
    INVALID_TRUSTEE_ADDRESS_COUNTRY(MessageCategory.ALERT),
    
    
    /**
     * Instance indicating that the entered expiration is greater than the maximum number of
     * days allowed.     
     */     
    EXPIRATION_DATE_GREATER_THAN_MAXIMUM(MessageCategory.ERROR),  
    
    /**
     * If a participant has an active outstanding loan, then a Repay option
     * may be selected.  In some circumstances this can not be selected, so
     * the message indicates the situation.
     */
    LOAN_OPTION_REPAY_SELECTED_ERROR(MessageCategory.ERROR),
    
    /**
     * Participant search requires a valid contract number.
     */
    PARTICIPANT_SEARCH_REQUIRES_A_CONTRACT(MessageCategory.ERROR),
    
    /**
     * Contract status is frozen and therefore any participants belonging to 
     * the selected contract cannot create withdrawals, loans, submit QDROs etc.
     */
    CONTRACT_STATUS_FROZEN(MessageCategory.ERROR),
    
    /**
     * The reason code for retirement is invalid. reason is no longer retiring, but 
     * was chosen in the previous request.
     */
    INVALID_REASON_CODE_RETIREMENT(MessageCategory.WARNING),
    
    /**
     * The state for the participant changed therefore taxes have been updated for the request.
     */
    STATE_TAX_CHANGED(MessageCategory.ALERT),

    /**
     * Instance indicating that an alert should be raised when the vesting call is skipped because an engine version
     * is already captured in audit stamp.
     */
    VESTING_SERVICE_HAS_ALREADY_CALLED_INDICATOR_NO(MessageCategory.ALERT),

    /**
     * ROTH Note to participant is not valid as participant has earnings
     */
    NOTE_PARTICIPANT_INVALID_FOR_POW(MessageCategory.ERROR),

    /**
     * alert indicating that participant has online loans
     */
    PARTICIPANT_HAS_ONLINE_LOANS(MessageCategory.ALERT),
    
    /**
     * message to verify whether the two step approval needs to be enabled
     */
    TWO_STEP_REQUEST_APPROVAL(MessageCategory.ERROR),
    
    /**
     * message to verify that the participant is applicable to LIA
     */
    PARTICPANT_APPLICABLE_TO_LIA(MessageCategory.ERROR),
    
    /**
     * Instance indicating that the termination date must be on or before current date. 
     */
    TERMINATION_DATE_EXCEEDED(MessageCategory.ERROR),
    
    /**
     * Instance indicating that the retirement date must be on or before current date. 
     */
    RETIREMENT_DATE_EXCEEDED(MessageCategory.ERROR),
    
    /**
     * message to display massges if the state taxes is not valid for participant state pr rollover
     */
    
    WD_STATE_TAX_INVALID_FOR_PR_STATE_ROLLOVER(MessageCategory.ERROR),
    /**
     * message to display massges if the state taxes is not valid for participant non rollover
     */
    
    WD_STATE_TAX_INVALID_FOR_PR_STATE_NONROLLOVER(MessageCategory.ERROR),
    /**
     * To display the error message if the legalyMarried Indicator null.
     */
    
    LEGALLY_MARRIED_IND_NULL(MessageCategory.ERROR),
    /**
     * To display the error message if the rollover type is null.
     */
    ROLLOVER_TYPE_NULL(MessageCategory.ERROR),
    /**
     * To display the error message if the rollover type must be a Roth IRA.
     */
    ROLLOVER_TYPE_MUST_BE_ROTH_IRA(MessageCategory.ERROR),
    
    /**
     * message to verify that the participant is more given more than one option (Rollover, non-rollover, de minimus)
     */
    MISSING_ROLLOVER_TYPE(MessageCategory.ERROR),
    /**
     * To display the error message if the Remaning Balance is null
     */
    ROLLOVER_REMAINING_BALANCE_MANDATORY(MessageCategory.ERROR),
    /**
     * Message to display when user selects more than one destination payee.
     */
    SELECTED_ONE_PAYEE(MessageCategory.ERROR),
    /**
     * Message to display when user doesn't select deatination payee in multiple destination.
     */
    MISSING_MULTIPLE_DESTINATION_SELECTION(MessageCategory.ERROR),
    
    /**
     * Message to displaye when user checks pay direct to me checkbox and enters
     * amount on Detail tab 
     */
    
    PAY_DIRECT_TO_ME_OPTIONLA_SEC_USER_INPUT(MessageCategory.ERROR),
    
    /*
     * Message to displaye when the selected money type does not have any eligible funds for withdrawal 
     */
    INVALID_MONEY_TYPE(MessageCategory.ERROR),
    
    /**
     * Minimum amount has been reached.  Final distribution of funds will occur.
     */
    MINIMUM_HARDSHIP_AMOUNT(MessageCategory.WARNING),
    
    /**
     * Maximum amount has been reached.
     */
    MAXIMUM_HARDSHIP_AMOUNT(MessageCategory.WARNING),
    
    /**
     * Maximum hardship amount is exceeded. EDS edit on hardship field.
     */
    MAX_HARDSHIP_AMOUNT(MessageCategory.ERROR),
    
    /**
     * Minimum hardship amount is not met. EDS edit on hardship field.
     */
    MIN_HARDSHIP_AMOUNT(MessageCategory.ERROR),
    
    /**
     * Participant amount is invalid. EDS edit on hardship field.
     */
    AVAILABLE_HARDSHIP_AMOUNT(MessageCategory.ERROR),
    
    /**
     * Instance indicating that the disability date must be on or before current date. 
     */
    DISABILITY_DATE_EXCEEDED(MessageCategory.ERROR);

	
	/**
	 * Overrides the method in {@link java.lang.Enum}. Returns a string
	 * describing the message type and its category.
	 */
	@Override
	public String toString() {
		// Enum.toString() returns name(), so the text starts with the constant's identifier.
		// toString() is overridden here and no longer equals name(). Code that needs the bare
		// identifier, or that passes a string to valueOf(), must use name(). Feeding this output
		// to valueOf() throws IllegalArgumentException because of the bracketed suffix.
		StringBuffer stringBuffer = new StringBuffer(super.toString());
		// The result is the name followed by the category in brackets. For example,
		// REQUESTED_AMOUNT_INVALID yields "REQUESTED_AMOUNT_INVALID[" + the category's toString()
		// + "]". If that toString() gives the category's name, the result is
		// "REQUESTED_AMOUNT_INVALID[ERROR]".
		stringBuffer.append("[");
		// Every constant passes a MessageCategory to the constructor. A null category here would
		// make this call throw NullPointerException, and toString() would then fail for that
		// constant.
		stringBuffer.append(getMessageCategory().toString());
		stringBuffer.append("]");
		// A new string is built on every call, and the buffer is local, so no state is shared
		// between calls or threads.
		return stringBuffer.toString();
	}
	
	/**
	 * Only the constructor assigns this field, once per constant, when the enum class is
	 * initialised. It is private, so no other class can change it. Enum constants are single
	 * shared instances, so any later assignment would change the category seen by every user of
	 * that constant.
	 */
	private MessageCategory messageCategory;
	
	/**
	 * Enum constructors can only be invoked by the constant declarations above, so the constants
	 * listed are the only instances that exist. The category given there is final in practice for
	 * the life of the class.
	 */
	private WithdrawalMessageType(MessageCategory messageCategory) {
		// The argument is stored as given, with no check. The category rules above depend on each
		// declaration passing the intended value.
		this.messageCategory = messageCategory;
	}
	
	/**
	 * Get the message category of the MessageType
	 */
	public MessageCategory getMessageCategory() {
		// This returns the category fixed at declaration. For the paired _ERROR/_WARNING constants
		// it is the only thing that tells the two apart. toString() also appends this category.
		return messageCategory;
	}

}
