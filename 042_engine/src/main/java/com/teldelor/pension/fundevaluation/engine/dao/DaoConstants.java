/*
 * Shared SQL text pieces: schema prefixes that end in a dot so table names can follow, and a
 * space-padded read-only clause.
 */
package com.teldelor.pension.fundevaluation.engine.dao;

public interface DaoConstants {
    public static final String ViewFundSchema = "VF100.";
    public static final String PSWSnapShotSchema = "PSW100S.";
    public static final String PSWSchema = "PSW100.";
    static final public String ForReadOnly = " for read only ";
}
