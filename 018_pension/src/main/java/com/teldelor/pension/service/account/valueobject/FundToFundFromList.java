package com.teldelor.pension.service.account.valueobject;

import com.teldelor.pension.util.memory.Sizable;
import com.teldelor.pension.util.memory.Sizeof;

import java.util.ArrayList;
import java.util.List;

/**
 * This value object is used to hold a list of investment vehicles for display on
 * the Fund To Fund Transfer's From Portfolio Selection page.
 */
public class FundToFundFromList implements ValueObject, Sizable {

    /* Instance Variables */
    private FundToFundFromListItem[] fundList;

    /**
     * A null list counts as zero items, but a null element inside a non-null array throws
     * NullPointerException.
     */
    public int sizeof() {
        int size = Sizeof.size_inst(this.getClass());

        int length = (fundList == null ? 0 : fundList.length);
        for (int i = 0; i < length; i++) {
            size += fundList[i].sizeof();
        }

        return size;
    }

    /**
     * Constructor
     */
    public FundToFundFromList() {
        super();
    }

    /**
     * Method getFundList.
     * 
     * @return an array of FundToFundFromListItem items
     */
    public FundToFundFromListItem[] getFundList() {
        return fundList;
    }

    /**
     * Method setFundList.
     * 
     * @param fundList
     *            an array of FundToFundFromListItem items
     */
    public void setFundList(FundToFundFromListItem[] fundList) {
        // The caller's array is stored by reference, so later changes to that array show through
        // every getter here.
        this.fundList = fundList;
    }

    /**
     * Method getFundIds.
     * 
     * @return a String array of the fundIds
     */
    public String[] getFundIds() {
        // Every getter below returns a new array in list order, parallel to fundList, so index i
        // refers to the same item in each. When fundList is null the result is an empty array
        // rather than null, and null ids are kept as null entries.
        List listOfFunds = new ArrayList();
        int length = (fundList == null ? 0 : fundList.length);
        for (int i = 0; i < length; i++) {
            String fundId = fundList[i].getFundId();
            listOfFunds.add(fundId);
        }

        return (String[]) listOfFunds.toArray(new String[0]);
    }

    /**
     * Method getFundNames.
     * 
     * @return a String array of the fund names
     */
    public String[] getFundNames() {
        List listOfFunds = new ArrayList();
        int length = (fundList == null ? 0 : fundList.length);
        for (int i = 0; i < length; i++) {
            String fundName = fundList[i].getFundName();
            listOfFunds.add(fundName);
        }

        return (String[]) listOfFunds.toArray(new String[0]);
    }

    /**
     * Method getFundTypes.
     * 
     * @return a String array of the fund types
     */
    public String[] getFundTypes() {
        List listOfFunds = new ArrayList();
        int length = (fundList == null ? 0 : fundList.length);
        for (int i = 0; i < length; i++) {
            String fundType = fundList[i].getFundType();
            listOfFunds.add(fundType);
        }

        return (String[]) listOfFunds.toArray(new String[0]);
    }

    /**
     * Method getEmployeeTransferrables.
     * 
     * @return a Boolean array of the employee transfer restrictions
     */
    public Boolean[] getEmployeeTransferrables() {
        List listOfFunds = new ArrayList();
        int length = (fundList == null ? 0 : fundList.length);
        for (int i = 0; i < length; i++) {
            // The primitive flag is boxed so the result can share the list-to-array pattern of the
            // other getters; a null element throws NullPointerException.
            Boolean employeeTransferrable = new Boolean(fundList[i].hasTransferrableEmployeeMoney());
            listOfFunds.add(employeeTransferrable);
        }

        return (Boolean[]) listOfFunds.toArray(new Boolean[0]);
    }

    /**
     * Method getEmployerTransferrables.
     * 
     * @return a Boolean array of the employer transfer restrictions
     */
    public Boolean[] getEmployerTransferrables() {
        List listOfFunds = new ArrayList();
        int length = (fundList == null ? 0 : fundList.length);
        for (int i = 0; i < length; i++) {
            Boolean employerTransferrable = new Boolean(fundList[i].hasTransferrableEmployerMoney());
            listOfFunds.add(employerTransferrable);
        }

        return (Boolean[]) listOfFunds.toArray(new Boolean[0]);
    }
}
