/*
 * Collects a contract's fee schedule change history: the contract id, the users who made updates,
 * the fee types changed per fee category and a list of firms. Each TpaFirm holds its
 * standard-schedule entry times and a list of TpaFirmDetailsPeriod records carrying firm start and
 * end times, contract schedule entry times and reset periods. Firms are identified by id and
 * periods by firm start date in both equals and hashCode, so a set holding them drops a second
 * firm with the same id or a second period with the same start. Periods also sort by that start
 * date.
 */
package com.teldelor.pension.service.fee.valueobject;

import com.teldelor.pension.service.environment.valueobject.DeCodeVO;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * To hold the fee schedule change history details of the contract.
 */


public class FeeScheduleHistoryDetails implements Serializable {

    
    private static final long serialVersionUID = 1L;

    private int contractId;
    /**
     * Exposed through getFirmDetails and setFirmDetails rather than accessors named after the
     * field.
     */
    private List<TpaFirm> tpaFirmDetails;

    /**
     * key = UserId and value = UserName
     */
    private Map<Integer, String> updatedUserDetails;

    /**
     * key = fee category code and value = updated fee types.
     */
    private Map<ContractCustomizedFeeVO.FeeCategoryCode, LinkedHashSet<DeCodeVO>> updatedFeeTypes;

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public Map<Integer, String> getUpdatedUserDetails() {
        return updatedUserDetails;
    }

    public void setUpdatedUserDetails(Map<Integer, String> updatedUserDetails) {
        this.updatedUserDetails = updatedUserDetails;
    }

    public Map<ContractCustomizedFeeVO.FeeCategoryCode, LinkedHashSet<DeCodeVO>> getUpdatedFeeTypes() {
        return updatedFeeTypes;
    }

    public void setUpdatedFeeTypes(Map<ContractCustomizedFeeVO.FeeCategoryCode, LinkedHashSet<DeCodeVO>> updatedFeeTypes) {
        this.updatedFeeTypes = updatedFeeTypes;
    }

    public List<TpaFirm> getFirmDetails() {
        return tpaFirmDetails;
    }

    public void setFirmDetails(List<TpaFirm> firmDetails) {
        this.tpaFirmDetails = firmDetails;
    }

    public static class TpaFirm implements Serializable {

        private static final long serialVersionUID = 1L;

        private int tpaFirmId;
        private Timestamp standardScheduleFirmStartDateEntry;
        private Timestamp standardScheduleFirmEndDateEntry;

        private List<TpaFirmDetailsPeriod> tpaFirmPeriodHistory;

        /**
         * Boxes the int so that equals and hashCode can call Integer methods on it; the result is
         * never null.
         */
        public Integer getTpaFirmId() {
            return tpaFirmId;
        }

        public void setTpaFirmId(int tpaFirmId) {
            this.tpaFirmId = tpaFirmId;
        }

        public Timestamp getStandardScheduleFirmStartDateEntry() {
            return standardScheduleFirmStartDateEntry;
        }

        public void setStandardScheduleFirmStartDateEntry(Timestamp standardScheduleFirmStartDateEntry) {
            this.standardScheduleFirmStartDateEntry = standardScheduleFirmStartDateEntry;
        }

        public Timestamp getStandardScheduleFirmEndDateEntry() {
            return standardScheduleFirmEndDateEntry;
        }

        public void setStandardScheduleFirmEndDateEntry(Timestamp standardScheduleFirmEndDateEntry) {
            this.standardScheduleFirmEndDateEntry = standardScheduleFirmEndDateEntry;
        }

        public List<TpaFirmDetailsPeriod> getTpaFirmPeriodHistory() {
            return tpaFirmPeriodHistory;
        }

        public void setTpaFirmPeriodHistory(List<TpaFirmDetailsPeriod> tpaFirmPeriodHistory) {
            this.tpaFirmPeriodHistory = tpaFirmPeriodHistory;
        }

        /**
         * Matches hashCode, which also uses only the id; the argument must be a non-null TpaFirm,
         * since it is cast without a type check.
         */
        @Override
        public boolean equals(Object obj) {
            // firms are equal when they have the same firm id
            return this.getTpaFirmId().equals(((TpaFirm) obj).getTpaFirmId());
        }

        @Override
        public int hashCode() {
            return getTpaFirmId().hashCode();
        }

    }

    /**
     * Comparison, equality and hashing all read firmStartDate, so it must be set before a period
     * is sorted, compared or placed in a hashed collection.
     */
    public static class TpaFirmDetailsPeriod implements Serializable, Comparable<TpaFirmDetailsPeriod> {

        private static final long serialVersionUID = 1L;

        private Timestamp firmStartDate;
        private Timestamp firmEndDate;
        private Timestamp contractScheduleFirmStartDateEntry;
        private Timestamp contractScheduleFirmEndDateEntry;
        private Timestamp contractCustomizedDate;

        /**
         * A LinkedHashMap, so iteration returns its Timestamp pairs in insertion order.
         */
        private LinkedHashMap<Timestamp, Timestamp> contractFeeScheduleResetPeriod;

        public Timestamp getContractCustomizedDate() {
            return contractCustomizedDate;
        }

        public void setContractCustomizedDate(Timestamp contractCustomizedDate) {
            this.contractCustomizedDate = contractCustomizedDate;
        }

        public LinkedHashMap<Timestamp, Timestamp> getContractFeeScheduleResetPeriod() {
            return contractFeeScheduleResetPeriod;
        }

        public void setContractFeeScheduleResetPeriod(LinkedHashMap<Timestamp, Timestamp> contractFeeScheduleResetPeriod) {
            this.contractFeeScheduleResetPeriod = contractFeeScheduleResetPeriod;
        }

        public Timestamp getFirmEndDate() {
            return firmEndDate;
        }

        /**
         * Stores an adjusted copy, not the argument: same calendar day in the JVM default time
         * zone with the time set to 23:59:59 and milliseconds kept, e.g. 08:15:30.250 becomes
         * 23:59:59.250; a null argument throws.
         */
        public void setFirmEndDate(Timestamp firmEndDate) {

            // move the end date to the end of that day
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(firmEndDate.getTime());
            c.set(Calendar.HOUR_OF_DAY, 23);
            c.set(Calendar.MINUTE, 59);
            c.set(Calendar.SECOND, 59);
            this.firmEndDate = new Timestamp(c.getTimeInMillis());
        }

        public Timestamp getFirmStartDate() {
            return firmStartDate;
        }

        public void setFirmStartDate(Timestamp firmStartDate) {
            this.firmStartDate = firmStartDate;

        }

        public Timestamp getContractScheduleFirmStartDateEntry() {
            return contractScheduleFirmStartDateEntry;
        }

        public void setContractScheduleFirmStartDateEntry(Timestamp contractScheduleFirmStartDateEntry) {
            this.contractScheduleFirmStartDateEntry = contractScheduleFirmStartDateEntry;
        }

        public Timestamp getContractScheduleFirmEndDateEntry() {
            return contractScheduleFirmEndDateEntry;
        }

        public void setContractScheduleFirmEndDateEntry(Timestamp contractScheduleFirmEndDateEntry) {
            this.contractScheduleFirmEndDateEntry = contractScheduleFirmEndDateEntry;
        }

        /**
         * Consistent with equals and hashCode, so a sorted set keeps only one of two periods with
         * the same start.
         */
        @Override
        public int compareTo(TpaFirmDetailsPeriod o) {
            // Note: periods are ordered by firm start date
            return this.getFirmStartDate().compareTo(o.getFirmStartDate());
        }

        /**
         * The argument is cast without a type check, so it must be a non-null
         * TpaFirmDetailsPeriod, and this period's start date must be non-null.
         */
        @Override
        public boolean equals(Object obj) {
            // Note: periods are equal when they have the same firm start date
            return this.getFirmStartDate().equals(((TpaFirmDetailsPeriod) obj).getFirmStartDate());
        }

        @Override
        public int hashCode() {
            return getFirmStartDate().hashCode();
        }
    }
}
