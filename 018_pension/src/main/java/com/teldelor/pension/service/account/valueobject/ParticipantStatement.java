package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/**
 * POJO VO for holding participant statement date and generated time stamp.
 */
public class ParticipantStatement implements Comparable, ValueObject {

    private String profileId;
    private Date statementDate;
    private Timestamp generatedTs;
    private BigDecimal balance;

    /**
     * Creates a value object for participant statement.
     */
    public ParticipantStatement() {
        // Intentionally default constructor
    }

    /**
     * Creates a value object for participant statement with the given values.
     */
    public ParticipantStatement(String profileId, Date statementDate, Timestamp generatedTs,
            BigDecimal balance) {
        // Goes through the setters, so any checks later added to them also apply here.
        this.setProfileId(profileId);
        this.setStatementDate(statementDate);
        this.setGeneratedTs(generatedTs);
        this.setBalance(balance);
    }

    /**
     * Gets the profileId for this participant.
     */
    public String getProfileId() {
        return this.profileId;
    }

    /**
     * Sets the profileId for this participant.
     */
    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * Gets the statement date.
     */
    public Date getStatementDate() {
        return this.statementDate;
    }

    /**
     * Sets the statement date.
     */
    public void setStatementDate(Date statementDate) {
        this.statementDate = statementDate;
    }

    /**
     * Gets the time stamp the statement was generated at.
     */
    public Timestamp getGeneratedTs() {
        return this.generatedTs;
    }

    /**
     * Sets the time stamp the statement was generated at.
     */
    public void setGeneratedTs(Timestamp generatedTs) {
        this.generatedTs = generatedTs;
    }

    /**
     * Gets the balance for this participant. Balance is of type BigDecimal as it represents a
     * monetary amount
     */
    public BigDecimal getBalance() {
        return this.balance;
    }

    /**
     * Sets the balance for this participant. Balance is of type BigDecimal as it represents a
     * monetary amount
     */
    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    @Override
    public int compareTo(Object obj) {
        // Orders by generation timestamp, oldest first. Profile, statement date and balance are
        // ignored, so statements generated in the same millisecond compare equal. Both timestamps
        // must be set, and obj must be a ParticipantStatement.
        ParticipantStatement that = (ParticipantStatement) obj;
        // The difference is kept as a long and reduced to its sign instead of being returned, so
        // large gaps cannot overflow an int result. Example: 1000 ms and 3000 ms give -2000,
        // returned as -1.
        long result = this.getGeneratedTs().getTime() - that.getGeneratedTs().getTime();
        if (result < 0) {
            return -1;
        }
        if (result > 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();

        // Each value is wrapped in > and < so leading or trailing spaces are visible; null values
        // print as "null".
        buf.append("ParticipantStatementValueObject: ");

        buf.append("profileId: >").append(getProfileId());
        if (getStatementDate() == null) {
            buf.append("<, statementDate: >null");
        } else {
            buf.append("<, statementDate: >").append(getStatementDate().toString());
        }
        if (getGeneratedTs() == null) {
            buf.append("<, generatedTs: >null");
        } else {
            buf.append("<, generatedTs: >").append(getGeneratedTs().toString());
        }
        buf.append("<, balance: >").append(getBalance());

        return buf.toString();
    }
}
