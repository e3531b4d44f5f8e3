package com.teldelor.pension.service.vesting.strategy.cyos;

import java.util.Date;
import java.util.Set;

/**
 * Holds the results of the full set of employee specific calculations that
 * need to take place before a VestingPercentageMapping is derived. The error
 * sets are returned directly, so callers should not modify them.
 */
public interface CalculationState {

    /**
     * Returns the effective date resolved during the calculation.
     *
     * @return the effective date of the calculation.
     */
    Date getEffectiveDate();

    /**
     * <p>
     * Returns the last value recorded for the particular parameter, including
     * values added during the calculation.
     * </p>
     *
     * @param parameterName
     *            the coded identifier of the parameter
     * @return an EmployeeCalculationParameter holding the last recorded value,
     *         or null if the parameter has no values.
     */
    EmployeeCalculationParameter getLastInput(int parameterName);

    /**
     * Returns a set of percentage level errors and warnings detected during the
     * calculation. A full set of properly constructed VestingPercentageMap
     * objects cannot be created if any of these errors are present. The minimum
     * parmaters missing from the calculation process will be found here.
     * NOTE: It is up to the caller on how to utilize a CalculationState after a set of errors has been discovered.
     * <p>
     * The types of pre-calculation errors conveyed are defined in
     * VestingMessageType.
     * </p>
     * @see getCalculationErrors()
     * @return the HashSet of pre-calculation error types used in the calculation
     *         of VestingPercentageMap information
     */
    Set getPercentageErrors();

    /**
     * Similar to the getPercentageErrors but returns the calculation level
     * errors.
     */
    Set getCalculationErrors();
}
