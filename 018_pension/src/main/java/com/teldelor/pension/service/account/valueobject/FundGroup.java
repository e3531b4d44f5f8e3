package com.teldelor.pension.service.account.valueobject;

import com.pelrofen.util.bean.BeanComparator;
import com.teldelor.pension.util.memory.Sizable;
import com.teldelor.pension.util.memory.Sizeof;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

/**
 * This class is a wrapper for a group of Funds.
 * 
 */

public class FundGroup implements ValueObject, Comparable, Sizable {

    /**
     * Starts at Integer.MIN_VALUE, so a group whose order is never set sorts before every group
     * that has an order.
     */
    private int presentationOrder = Integer.MIN_VALUE;

    private String groupName = null;

    private String backgroundColorCode = null;

    private String foregroundColorCode = null;

    protected Vector funds = new Vector();

    public FundGroup() {
    }

    /**
     * Copy constructor that copies the groupName, backgroundColorCode, and
     * foregroundColorCode from the fundGroup, but does not copy the funds. This
     * constructor is not doing a complete clone.
     * 
     * @param fundGroup
     */
    public FundGroup(FundGroup fundGroup) {
        // The presentation order is not copied either, so the new group starts at
        // Integer.MIN_VALUE with no funds.
        this(fundGroup.getGroupName(), fundGroup.getBackgroundColorCode(), fundGroup
                .getForegroundColorCode());
    }

    /**
     * Constructor that will create a FundGroup without Funds assigned to it.
     * 
     * @param groupName
     * @param backgroundColorCode
     * @param foregroundColorCode
     */
    public FundGroup(String groupName, String backgroundColorCode, String foregroundColorCode) {
        setGroupName(groupName);
        setBackgroundColorCode(backgroundColorCode);
        setForegroundColorCode(foregroundColorCode);
    }

    /**
     * Constructor that will add Fund objects to the Collection of Funds.
     * 
     * @param groupName
     * @param backgroundColorCode
     * @param foregroundColorCode
     * @param funds
     *            the Fund[] to copy.
     */
    public FundGroup(String groupName, String backgroundColorCode, String foregroundColorCode,
            Fund[] funds) {
        setGroupName(groupName);
        setBackgroundColorCode(backgroundColorCode);
        setForegroundColorCode(foregroundColorCode);
        setFunds(funds);
    }

    public String getForegroundColorCode() {
        return foregroundColorCode;
    }

    public void setForegroundColorCode(String foregroundColorCode) {
        this.foregroundColorCode = foregroundColorCode;
    }

    public String getBackgroundColorCode() {
        return backgroundColorCode;
    }

    public void setBackgroundColorCode(String backgroundColorCode) {
        this.backgroundColorCode = backgroundColorCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getPresentationOrder() {
        return presentationOrder;
    }

    public void setPresentationOrder(int order) {
        presentationOrder = order;
    }

    /**
     * Sorts ascending by presentation order. A non-FundGroup argument throws ClassCastException
     * and a null one throws NullPointerException. Integer.compare is used instead of subtraction
     * because MIN_VALUE - 1 would wrap to MAX_VALUE and reverse the order.
     */
    public int compareTo(Object obj) {
        FundGroup that = (FundGroup) obj;
        // Simple compare we do not care about both being null or that as
        // this object will always have a presentation order.
        return Integer.compare(this.getPresentationOrder(), that.getPresentationOrder());
    }

    /**
     * Each call returns a new array sorted by Fund's natural ordering. The stored Vector keeps
     * insertion order, but its capacity is trimmed as a side effect.
     */
    public Fund[] getFunds() {

        funds.trimToSize();
        Fund[] fundArray = (Fund[]) funds.toArray(new Fund[0]);
        Arrays.sort(fundArray);
        return fundArray;
    }

    /**
     * Replaces any previous funds. An empty array leaves the group empty, and a null array throws
     * NullPointerException.
     */
    public void setFunds(Fund[] funds) {
        // Use method that adds a specific Fund so that the contained type of
        // the underlying Vector remains Fund.
        this.funds = new Vector();
        for (int i = 0; i < funds.length; i++) {
            addFund(funds[i]);
        }
    }

    /**
     * Method set the fund object at the index. If the index is greater than the
     * funds array size then it works like add fund method.
     */
    public void setFunds(int index, AccountBalanceFund fund) {

        // An index at or past the end appends instead of padding. For example, index 10 on a
        // three-fund group lands at position 3. A negative index makes Vector.set throw
        // ArrayIndexOutOfBoundsException.
        if (index >= funds.size()) {
            funds.add(fund);
        } else {
            // Replace the funds in the array list.
            funds.set(index, fund);
        }
    }

    /**
     * Copies a Fund[] to the Collection of Funds.
     * 
     * @param funds
     *            The Fund[] to copy.
     */
    public void addFunds(Fund[] funds) {
        for (int i = 0; i < funds.length; i++) {
            addFund(funds[i]);
        }
    }

    /**
     * Copies a Fund to the Collection of Funds.
     * 
     * @param fund
     *            The Fund to copy.
     */
    public void addFund(Fund fund) {
        // Duplicates are kept; nothing checks whether the fund is already present.
        funds.add(fund);
    }

    /**
     * @see Object#hashCode()
     */
    public int hashCode() {

        // Only the name and the two color codes feed the hash; funds and presentation order do
        // not. Because of XOR, equal background and foreground codes cancel each other out and
        // leave just the name's hash.
        int code = 0;

        if (getGroupName() != null) {
            code ^= getGroupName().hashCode();
        }
        if (getBackgroundColorCode() != null) {
            code ^= getBackgroundColorCode().hashCode();
        }
        if (getForegroundColorCode() != null) {
            code ^= getForegroundColorCode().hashCode();
        }
        return code;
    }

    /**
     * @see Object#equals(Object)
     */
    public boolean equals(Object object) {
        return BeanComparator.compare(this, object);
    }

    /**
     * @see Sizable#sizeof
     */
    public int sizeof() {
        // Adds one instance size per fund class rather than calling each fund's own sizeof.
        int size = Sizeof.size_inst(this.getClass());

        for (Iterator iter = funds.iterator(); iter.hasNext();) {
            Fund fund = (Fund) iter.next();
            size += Sizeof.size_inst(fund.getClass());
        }

        return size;
    }

    public String toString() {
        return "{FundGroup: " + this.groupName + "}";
    }

}
