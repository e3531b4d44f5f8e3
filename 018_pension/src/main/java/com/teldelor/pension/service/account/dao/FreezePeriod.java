package com.teldelor.pension.service.account.dao;

/**
 * One statement freeze period of a contract, as read by ContractDAO.getContractData. The period
 * is a string such as "2004Q3", possibly padded with blanks by the database.
 */
public class FreezePeriod {

    private String period = null;

    public FreezePeriod() {
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
