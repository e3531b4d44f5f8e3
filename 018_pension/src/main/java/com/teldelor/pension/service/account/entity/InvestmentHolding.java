package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * This class contains the total investment holdings and accounting lines items for any
 * fund associated to a fee funding provider.
 * 
 * It also contain the number of units held for a unitized fund.
 *
 */
public class InvestmentHolding implements Serializable, FundIdentifiable {

    private String fundId;
    private BigDecimal totalBalance;
    /**
     * Units and composite rate stay null until set; units apply to unitized funds.
     */
    private BigDecimal numberOfUnits = null;
    private BigDecimal compositeRate = null;

    /**
     * Starts empty, not null, so addLineItem works without a prior setLineItems.
     */
    private ArrayList lineItems = new ArrayList();

    public InvestmentHolding() {
        super();
    }

    /**
     * Method getFundId.
     * 
     * @return fundId
     */
    public String getFundId() {
        return fundId;
    }

    /**
     * Method setFundId
     * 
     * @param fundId
     */
    public void setFundId(String fundId) {
        // Trims on set, so padded ids are stored without spaces; a null id throws
        // NullPointerException.
        this.fundId = fundId.trim();
    }

    /**
     * Method getTotalBalance
     * 
     * @return totalBalance
     */
    public BigDecimal getTotalBalance() {
        return totalBalance;
    }

    /**
     * Method setTotalBalance
     * 
     * @param totalBalance
     */
    public void setTotalBalance(BigDecimal totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     * Method getNumberOfUnits
     * 
     * @return BigDecimal
     */
    public BigDecimal getNumberOfUnits() {
        return numberOfUnits;
    }

    /**
     * Method setNumberOfUnits
     * 
     * @param bigDecimal
     */
    public void setNumberOfUnits(BigDecimal bigDecimal) {
        numberOfUnits = bigDecimal;
    }

    /**
     * Method getLineItems
     * 
     * @return ArrayList
     */
    public ArrayList getLineItems() {
        // Returns the held list itself, so changes made by the caller alter this holding.
        return lineItems;
    }

    /**
     * Method addLineItem
     * 
     * @param lineItem
     */
    public void addLineItem(InvestmentHoldingsLineItem lineItem) {
        lineItems.add(lineItem);
    }

    /**
     * Method setLineItems
     * 
     * @param lineItems
     */
    public void setLineItems(ArrayList lineItems) {
        // Replaces the list outright; after setting null, addLineItem throws NullPointerException.
        this.lineItems = lineItems;
    }

    /**
     * @return Returns the compositeRate.
     */
    public BigDecimal getCompositeRate() {
        return compositeRate;
    }

    /**
     * @param compositeRate
     *            The compositeRate to set.
     */
    public void setCompositeRate(BigDecimal compositeRate) {
        this.compositeRate = compositeRate;
    }
}
