package com.teldelor.pension.service.fund.valueobject;

import java.util.ArrayList;
import java.util.Collection;

// @formatter:off
/**
 * This class is Fund Suite POJO value object.
 * 
 * 
 */
// @formatter:on
public class IKitSuite extends IKitAssetClass {

    private static final long serialVersionUID = 1L;

    private Collection<IKitContractFund> funds;

    private Integer totalSuiteFundCount;

    private Integer percentageAllocation;

    private Integer displayOrder;

    private String name;

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    public Collection<IKitContractFund> getFunds() {
        // Null until addFund or setFunds is called.
        return funds;
    }

    public void addFund(IKitContractFund fund) {
        if (this.funds == null) {
            // Created on the first call even when the fund is null; a null fund is never added.
            funds = new ArrayList<IKitContractFund>(10);
        }
        if (fund != null) {
            // Duplicates are not checked, and each one counts toward the size compared in
            // getSelected.
            funds.add(fund);
        }
    }

    public void setFunds(Collection<IKitContractFund> funds) {
        // Keeps the caller's collection; later addFund calls append to it.
        this.funds = funds;
    }

    /**
     * @return the totalSuiteFundCount
     */
    public Integer getTotalSuiteFundCount() {
        return totalSuiteFundCount;
    }

    /**
     * @param totalSuiteFundCount
     *            the totalSuiteFundCount to set
     */
    public void setTotalSuiteFundCount(Integer totalSuiteFundCount) {
        this.totalSuiteFundCount = totalSuiteFundCount;
    }

    /**
     * The suite counts as selected only when all of its funds have been added.
     */
    @Override
    public boolean getSelected() {
        // Recomputed and stored on every call: 3 expected and 3 added gives true, 3 and 2 gives
        // false, and a count of 0 or null always gives false.
        if (this.totalSuiteFundCount != null && this.funds != null && this.totalSuiteFundCount.intValue() > 0 && this.funds.size() != 0
                && this.totalSuiteFundCount.intValue() == this.funds.size()) {

            setSelected(true);
        } else {
            setSelected(false);
        }
        return super.getSelected();
    }

    /**
     * @return the percentageAllocation
     */
    public Integer getPercentageAllocation() {
        return percentageAllocation;
    }

    /**
     * @param percentageAllocation
     *            the percentageAllocation to set
     */
    public void setPercentageAllocation(Integer percentageAllocation) {
        this.percentageAllocation = percentageAllocation;
    }

    /**
     * @return the displayOrder
     */
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    /**
     * @param displayOrder
     *            the displayOrder to set
     */
    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }
}
