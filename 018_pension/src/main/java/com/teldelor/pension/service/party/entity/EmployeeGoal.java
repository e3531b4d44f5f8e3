package com.teldelor.pension.service.party.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The Employee Goal class.
 * <br/>
 * Note: please make sure to check the visibility of your getter/setter methods and make sure not to 
 *       expose irrelavent ones to the public.
 */
public class EmployeeGoal implements Serializable {
	
	/* === Employee Primary Key ===*/
	private BigDecimal profileId = null; 
	
    /* === Goal ID ===*/
	private short goalNo = Short.MIN_VALUE;
	
	/* === Contract Identifier ===*/
	private int contractId = Integer.MIN_VALUE;
	
	/* === Goal type code ===*/
	private String goalTypeCode = null; 
	
	/* === Detailed goal information ===*/
	private BigDecimal goalAmt = null;
	/**
	 * Not part of the number defaults: the object fields start null until set.
	 */
	private Date goalTargetDate = null;
	private String goalStatusCode = null;
	
	/* === Personalized Suggestion information ===*/
	private BigDecimal suggMonthlyContribPct = null;
	private BigDecimal suggMonthlyContribAmt = null;
	
	/* === Data Entry Audit ===*/
	private Date createdTs = null;
	/**
	 * The audit timestamps are never part of equals.
	 */
	private Date lastAccessedTs = null;
	private Date lastUpdatedTs = null;
	
	/**
	 * Constructor
	 */
	public EmployeeGoal(){
	}

	/**
	 * Constructor
	 * 
	 * @param profileId,
	 *            the employee' profile id.
	 * @param goalId,
	 *            the goal id.
     * @param contractId
     *            the contract id.
	 * @param goalTypeCode,	
	 *            the goal type code.        
	 * @param goalAmt,
	 *            the goal amt.
	 * @param targetDate,
	 *            the target date.
     * @param statusCode
     *            the status code.
     * @param sugMthlyContribPct,
     *            the suggested monthly contribution in percentage.
     * @param sugMthlyContribAmt,
     *            the suggested monthly contribution in amount.
     * @param createdTs,
     *            the goal record created timestamp.
     * @param lastAccessedTs,
     *            the last accessed timestamp.
     * @param lastUpdatedTs,
     *            the last updated timestamp.
	 */
	public EmployeeGoal(BigDecimal profileId, 
	                    short goalId, 
	                    int contractId,
	                    String goalTypeCode, 
	                    BigDecimal goalAmt, 
	                    Date targetDate, 
	                    String statusCode,
	                    BigDecimal sugMthlyContribPct,
	                    BigDecimal sugMthlyContribAmt,
                        Date createdTs, 
                        Date lastAccessedTs,
                        Date lastUpdatedTs ) {
		
	    // Each value goes through its setter. The goalId argument becomes goalNo.
	    setProfileId(profileId);
	    setGoalNo(goalId);
	    setContractId(contractId); 
	    setGoalTypeCode(goalTypeCode);
	    setGoalAmt(goalAmt); 
	    setGoalTargetDate(targetDate);
	    setGoalStatusCode(statusCode);
	    setSuggMonthlyContribPct(sugMthlyContribPct);
	    setSuggMonthlyContribAmt(sugMthlyContribAmt);
	    setCreatedTs(createdTs);
	    setLastAccessedTs(lastAccessedTs);
	    setLastUpdatedTs(lastUpdatedTs);
	}

	public BigDecimal getProfileId() {
        return profileId;
    }

    public void setProfileId(BigDecimal profileId) {
        this.profileId = profileId;
    }

    public short getGoalNo() {
        return goalNo;
    }

    public void setGoalNo(short goalNo) {
        this.goalNo = goalNo;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getGoalTypeCode() {
        return goalTypeCode;
    }

    public void setGoalTypeCode(String goalType) {
        this.goalTypeCode = goalType;
    }

    public BigDecimal getGoalAmt() {
        return goalAmt;
    }

    public void setGoalAmt(BigDecimal goalAmt) {
        this.goalAmt = goalAmt;
    }

    public Date getGoalTargetDate() {
        return goalTargetDate;
    }

    public void setGoalTargetDate(Date goalTargetDate) {
        this.goalTargetDate = goalTargetDate;
    }

    public String getGoalStatusCode() {
        return goalStatusCode;
    }

    public void setGoalStatusCode(String goalStatusCode) {
        this.goalStatusCode = goalStatusCode;
    }

    public BigDecimal getSuggMonthlyContribPct() {
        return suggMonthlyContribPct;
    }

    public void setSuggMonthlyContribPct(BigDecimal sugMthlyContribPct) {
        suggMonthlyContribPct = sugMthlyContribPct;
    }

    public BigDecimal getSuggMonthlyContribAmt() {
        return suggMonthlyContribAmt;
    }

    public void setSuggMonthlyContribAmt(BigDecimal sugMthlyContribAmt) {
        suggMonthlyContribAmt = sugMthlyContribAmt;
    }

    public Date getCreatedTs() {
        return createdTs;
    } 

    public Date getLastAccessedTs() {
        return lastAccessedTs;
    }

    public Date getLastUpdatedTs() {
        return lastUpdatedTs;
    }

    /**
	 * Compare two objects.
	 * 
	 * @param object
	 *            an object to be compared
	 */
	public boolean equals(Object object) {
		try {
			// Any object that is not an EmployeeGoal compares as not equal.
			EmployeeGoal objToCompare = (EmployeeGoal) object;
			// Contract, amount, goal number, status, target date, profile and both suggestions are
			// compared. Goals that differ only in type code or timestamps count as equal.
			if (objToCompare.getContractId() != this.getContractId()) {
				return false;
			}
			// BigDecimal.equals also compares scale, so an amount of 100 differs from 100.00.
			if (!fieldEquals(objToCompare.getGoalAmt(), this.getGoalAmt())) {
				return false;
			}
			if (objToCompare.getGoalNo() != this.getGoalNo()) {
				return false;
			}
            if (!fieldEquals(objToCompare.getGoalStatusCode(), this.getGoalStatusCode())) {
                return false;
            }
            // Date.equals compares exact milliseconds, so the same day at different times does not
            // match.
            if (!fieldEquals(objToCompare.getGoalTargetDate(), this.getGoalTargetDate())) {
                return false;
            }
            if (!fieldEquals(objToCompare.getProfileId(), this.getProfileId())) {
                return false;
            }
            if (!fieldEquals(objToCompare.getSuggMonthlyContribAmt(), this.getSuggMonthlyContribAmt())) {
                return false;
            }
            if (!fieldEquals(objToCompare.getSuggMonthlyContribPct(), this.getSuggMonthlyContribPct())) {
                return false;
            }
		}
		catch (ClassCastException ex) {
			return false;
		}

		// Reached only when every compared field matches.
		return true;
	}

	private static boolean fieldEquals(Object a, Object b) {
		return (a == null) ? (b == null) : a.equals(b);
	}

    public void setCreatedTs(Date createdTs) {
        this.createdTs = createdTs;
    }

    public void setLastAccessedTs(Date lastAccessedTs) {
        this.lastAccessedTs = lastAccessedTs;
    }

    public void setLastUpdatedTs(Date lastUpdatedTs) {
        this.lastUpdatedTs = lastUpdatedTs;
    }
}
