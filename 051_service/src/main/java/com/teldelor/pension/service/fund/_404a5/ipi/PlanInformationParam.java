/*
 * Names the plan information parameters. Reordering them changes each constant's ordinal and
 * values() order.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

/**
 * Parameters used for plan information.
 * 
 */
public enum PlanInformationParam
{
    COMPANY_NAME, 
    CURRENT_DATE,
    PARTICIPANT_WEB_ADDRESS, 
    PARTICIPANT_HELP_DESK, 
    MONEY_TYPE_LONG_NAME,
    MONEY_MARKET_STABLE_VALUE_FUND,
    PARTICIPANT_ADDRESS,
    GIA_VALUES,
    STABLE_VALUE_FUND,
    PERSONAL_BROKARAGE_ACCOUNT,
    GIFL_SECTION_VALUES,
    LOAN_FLAT_FEE,
    LOAN_MARGIN_PCT,
    GIFL_FEE,
    DESIGNATED_INVESTMENT_ALTERNATIVE_MANAGED_ACCOUNTS;
}
