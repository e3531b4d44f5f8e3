package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;
import java.util.Date;

/**
 * This class represents the summary of the unit value performance data available for one fund offering.
 */
public class FundOfferingUnitValueHistorySummary implements Serializable {

    /**
     * id stays null until setId is called; nothing checks the value passed in.
     */
    private String id = null;

    /**
     * Both dates stay null and the count stays 0 until set. Nothing here keeps the count and the
     * dates in step, or checks that earliest is not after latest.
     */
    private Date earliestUnitValueHistoryDate = null;
    private Date latestUnitValueHistoryDate = null;

    private int numberOfUnitValueHistoryRecords = 0;

    /**
     * @return the earliestUnitValueHistoryDate
     */
    public Date getEarliestUnitValueHistoryDate() {
        return earliestUnitValueHistoryDate;
    }

    /**
     * @param earliestUnitValueHistoryDate the earliestUnitValueHistoryDate to set
     */
    public void setEarliestUnitValueHistoryDate(Date earliestUnitValueHistoryDate) {
        this.earliestUnitValueHistoryDate = earliestUnitValueHistoryDate;
    }

    /**
     * @return the latestUnitValueHistoryDate
     */
    public Date getLatestUnitValueHistoryDate() {
        return latestUnitValueHistoryDate;
    }

    /**
     * @param latestUnitValueHistoryDate the latestUnitValueHistoryDate to set
     */
    public void setLatestUnitValueHistoryDate(Date latestUnitValueHistoryDate) {
        this.latestUnitValueHistoryDate = latestUnitValueHistoryDate;
    }

    /**
     * @return the numberOfUnitValueHistoryRecords
     */
    public int getNumberOfUnitValueHistoryRecords() {
        return numberOfUnitValueHistoryRecords;
    }

    /**
     * @param numberOfUnitValueHistoryRecords the numberOfUnitValueHistoryRecords to set
     */
    public void setNumberOfUnitValueHistoryRecords(int numberOfUnitValueHistoryRecords) {
        this.numberOfUnitValueHistoryRecords = numberOfUnitValueHistoryRecords;
    }

    /**
     * @return the id
     */
    public String getId() {
        return (id);
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Equality is left to BeanComparator.compare rather than written out field by field here.
     */
    public boolean equals(Object o) {
        return BeanComparator.compare(this, o);
    }

}
