package com.teldelor.pension.service.vesting.strategy.cyos;

import java.util.Date;

/**
 * A record that defines a employee specific vesting parameter that is used in a calculation, is an informational parameter,
 * or came into play during the percentage compilation.
 */
public interface EmployeeCalculationParameter {
    /** return the coded identifier for the parameter */
    int getName();
    /** return the parameter value as an integer */
    Integer getValueAsInteger();
    /** return the parameter value as a string */
    String getValueAsString();
    /** return the parameter value as a date */
    Date getValueAsDate();
    /** return the parameter value as a boolean */
    Boolean getValueAsBoolean();
    /** return the effective date of this particular parameter */
    Date getEffectiveDate();
    /** return the calculation usage of this parameter */
    int getUsage();
}
