/*
 * Holds, for one contract, a set of separate address-change counters split by source, plus the
 * time of the latest change. It only has getters and setters: nothing is computed, checked or
 * summed here, so any total or comparison is up to the caller.
 */
package com.teldelor.pension.service.employee.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;

public class ParticipantMailingAddressChangeDetailsVO implements Serializable {

    /**
     * Fixed serialization version; keep it unless the stored form of the class changes
     * incompatibly, or serialized instances written earlier will fail to load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Held as an int, while the contribution instruction object keeps its contract id as a long,
     * so callers may need to narrow.
     */
    private int contractid = 0;
    /**
     * Each counter starts at zero and its setter replaces the value rather than adding to it;
     * nothing stops a negative count.
     */
    private int fromEzkCount = 0;
    private int fromCarCount = 0;
    private int fromTpaPswCount = 0;
    private int censusPayrollCount = 0;
    private int censusCarCount = 0;
    private int censusTpaPswCount = 0;
    private int miscCount = 0;
    /**
     * Stays null until set, so callers must handle null before comparing or formatting it.
     */
    private Timestamp latestAddressChangeTs = null;

    public int getContractid() {
        return contractid;
    }

    public void setContractid(int contractid) {
        this.contractid = contractid;
    }

    public int getFromEzkCount() {
        return fromEzkCount;
    }

    public void setFromEzkCount(int fromEzkCount) {
        this.fromEzkCount = fromEzkCount;
    }

    public int getFromCarCount() {
        return fromCarCount;
    }

    public void setFromCarCount(int fromCarCount) {
        this.fromCarCount = fromCarCount;
    }

    public int getFromTpaPswCount() {
        return fromTpaPswCount;
    }

    public void setFromTpaPswCount(int fromTpaPswCount) {
        this.fromTpaPswCount = fromTpaPswCount;
    }

    public int getCensusPayrollCount() {
        return censusPayrollCount;
    }

    public void setCensusPayrollCount(int censusPayrollCount) {
        this.censusPayrollCount = censusPayrollCount;
    }

    public int getCensusCarCount() {
        return censusCarCount;
    }

    public void setCensusCarCount(int censusCarCount) {
        this.censusCarCount = censusCarCount;
    }

    public int getCensusTpaPswCount() {
        return censusTpaPswCount;
    }

    public void setCensusTpaPswCount(int censusTpaPswCount) {
        this.censusTpaPswCount = censusTpaPswCount;
    }

    public int getMiscCount() {
        return miscCount;
    }

    public void setMiscCount(int miscCount) {
        this.miscCount = miscCount;
    }

    public Timestamp getLatestAddressChangeTs() {
        return latestAddressChangeTs;
    }

    public void setLatestAddressChangeTs(Timestamp latestAddressChangeTs) {
        this.latestAddressChangeTs = latestAddressChangeTs;
    }

}
