package com.teldelor.pension.service.account.entity;

/**
 * 
 * All classes that are identifiable by fundId must implement this interface. 
 *
 */
public interface FundIdentifiable {
    /**
     * Gets the fundId for the instance of FundIdentifiable.
     * 
     * @return The fundId
     */
    public String getFundId();
}
