package com.teldelor.pension.service.account.valueobject;

import java.io.Serializable;

/**
 * POJO VO for holding the statements of a participant.
 */
public class ParticipantStatementHistory implements Serializable {

    private ParticipantStatement[] statements;

    /**
     * Default constructor
     */
    public ParticipantStatementHistory() {
        // Intentionally default constructor
    }

    /**
     * Gets all statement VO's for a participant
     * 
     * @return An array of ParticipantStatement's
     */
    public ParticipantStatement[] getStatements() {
        // Returns the stored array itself, null until set, so changes made by the caller are seen
        // here.
        return this.statements;
    }

    /**
     * Sets all statement VO's for a participant
     * 
     * @param statements -- array of statements to set
     */
    public void setStatements(ParticipantStatement statements[]) {
        // Keeps the caller's array, not a copy.
        this.statements = statements;
    }

}
