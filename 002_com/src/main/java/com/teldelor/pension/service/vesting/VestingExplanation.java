package com.teldelor.pension.service.vesting;

import java.io.Serializable;

/**
 * VestingExplanation describes how a vesting value or percentage
 * has been derived or calculated.
 *
 * @see VestingInputDescription
 */
public interface VestingExplanation extends Serializable{

    /**
     * @return Returns the concern.
     */
    public abstract int getConcern();

    /**
     * @return Returns the value.
     */
    public abstract String getValue();

    /**
     * @return Returns the valueDetail.
     */
    public abstract String getValueDetail();

}
