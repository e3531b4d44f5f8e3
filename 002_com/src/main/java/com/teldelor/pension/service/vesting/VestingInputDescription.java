package com.teldelor.pension.service.vesting;

import java.io.Serializable;
import java.util.Date;

/**
 * VestingInputDescription describes an individual input data item
 * that went into a vesting calculation, with its type, value,
 * effective date, last update detail and calculation usage.
 * 
 * @see VestingExplanation
 */
public interface VestingInputDescription extends Serializable {

    /**
     * getParameterType returns one of these codes, which tells which typed getter matches the
     * object value. For example, 3 pairs with getDateValue and 1 with getIntegerValue.
     */
    final static int PARAMETER_TYPE_STRING = 0;
    final static int PARAMETER_TYPE_INTEGER = 1;
    final static int PARAMETER_TYPE_BOOLEAN = 2;
    /**
     * New types need a new code here, and callers that switch on the code must handle it.
     */
    final static int PARAMETER_TYPE_DATE = 3;

    /**
     * @return Returns the PARAMETER_TYPE_*.
     */
    public abstract int getParameterType();

    /**
     * @return Returns the object value this field represents.
     */
    public abstract Object getObjectValue();

    /**
     * @return Returns the objectValue as String.
     */
    public abstract String getStringValue();

    /**
     * @return Returns the objectValue as Integer.
     */
    public abstract Integer getIntegerValue();

    /**
     * @return Returns the objectValue as Boolean.
     */
    public abstract Boolean getBooleanValue();

    /**
     * @return Returns the objectValue as Date.
     */
    public abstract Date getDateValue();

    /**
     * @return Returns the effectiveDate.
     */
    public abstract Date getEffectiveDate();

    /**
     * @return Returns the accountable last updated.
     */
    public abstract LastUpdatedDetail getLastUpdatedDetail();

    /**
     * @return Returns the parameterName.
     */
    public abstract int getParameterName();

    /**
     * 
     * @return Returns the calculationUsage
     */
    public abstract int getCalculationUsage();
}
