package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/**
 * This is a data transfer object that defines the structure of how data in a
 * ParticipantStatement Bean is represented
 */

public class ParticipantStatementData implements Serializable {
    /**
     * Profile id is a BigDecimal and contract id an Integer here, while the entity keys carry both
     * as strings.
     */
    private BigDecimal profileId = null;

    private Integer contractId = null;

    private Date statementPeriodEndDate = null;

    /**
     * A Timestamp keeps nanoseconds that the Date in statementPeriodEndDate does not.
     */
    private Timestamp generatedTs = null;

    private BigDecimal statementBalanceAmount = null;

    public ParticipantStatementData() {
    }

    /**
     * Values go through the setters, so any rule later added to a setter also applies to
     * constructed objects. Date and Timestamp arguments are kept by reference.
     */
    public ParticipantStatementData(BigDecimal profileId, Integer contractId, Date statementPeriodEndDate,
            Timestamp generatedTs, BigDecimal statementBalanceAmount) {

        this.setProfileId(profileId);
        this.setContractId(contractId);
        this.setStatementPeriodEndDate(statementPeriodEndDate);
        this.setGeneratedTs(generatedTs);
        this.setStatementBalanceAmount(statementBalanceAmount);
    }

    /**
     * @return Returns the profileId.
     */
    public BigDecimal getProfileId() {
        return this.profileId;
    }

    /**
     * @param profileId
     *            The profileId to set.
     */
    public void setProfileId(BigDecimal profileId) {
        this.profileId = profileId;
    }

    /**
     * @return Returns the contractId.
     */
    public Integer getContractId() {
        return this.contractId;
    }

    /**
     * @param contractId
     *            The contractId to set.
     */
    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    /**
     * @return Returns the statementPeriodEndDate.
     */
    public Date getStatementPeriodEndDate() {
        return this.statementPeriodEndDate;
    }

    /**
     * @param statementPeriodEndDate
     *            The statementPeriodEndDate to set.
     */
    public void setStatementPeriodEndDate(Date statementPeriodEndDate) {
        this.statementPeriodEndDate = statementPeriodEndDate;
    }

    /**
     * @return Returns the generatedTs.
     */
    public Timestamp getGeneratedTs() {
        return this.generatedTs;
    }

    /**
     * @param generatedTs
     *            The generatedTs to set.
     */
    public void setGeneratedTs(Timestamp generatedTs) {
        this.generatedTs = generatedTs;
    }

    public BigDecimal getStatementBalanceAmount() {
        return statementBalanceAmount;
    }

    public void setStatementBalanceAmount(BigDecimal statementBalanceAmount) {
        this.statementBalanceAmount = statementBalanceAmount;
    }
}
