/*
 * A serializable holder for the inputs to one search: query text, contract number, the enrollment,
 * userFromNY and defined-benefit flags, and the giflVersion string. SearchFacadeBean reads the
 * query and giflVersion to decide what is searched and excluded. It passes the enrollment flag to
 * CategoryMatcher and hands the whole object to DB2SearchDAO.
 */
package com.teldelor.pension.service.searchengine;

import java.io.Serializable;

public class SearchCriteria implements Serializable {
	
	/**
	 * A query that is blank after trimming makes SearchFacadeBean skip both rule matching and the
	 * database lookup, so the search returns no categories.
	 */
	private String query;
	private String contractNumber;
	private boolean userEnrolled;
	private boolean userFromNY;
	private boolean isDefinedBenefit;  
	/**
	 * Picks which admin content keys stay searchable; a null or empty value excludes every key in
	 * the rules' mapping.
	 */
	private String giflVersion;
    
	/**
	 * Leaves every string null and every flag false until the setters run.
	 */
	public SearchCriteria () {}
	
	public SearchCriteria(String query, String contractNumber, boolean userEnrolled, boolean userFromNY,
			boolean isDefinedBenefit, String giflVersion) {
		this.query = query;
		this.contractNumber = contractNumber;
		this.userEnrolled = userEnrolled;
		this.userFromNY = userFromNY;
		this.isDefinedBenefit = isDefinedBenefit;
		this.giflVersion = giflVersion;
	}
	
	public String getQuery() {
		return query;
	}

	public void setQuery(final String string) {
		query = string;
	}
	
	
    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(final String string) {
        contractNumber = string;
    }
    
    
    public boolean isUserEnrolled() {
        return userEnrolled;
    }
    
    
    public void setUserEnrolled(final boolean b) {
        userEnrolled = b;
    }

    /**
     * @return Returns the userFromNY.
     */
    public boolean isUserFromNY() {
        return userFromNY;
    }
    /**
     * @param userFromNY The userFromNY to set.
     */
    public void setUserFromNY(final boolean userFromNY) {
        this.userFromNY = userFromNY;
    }

	/**
	 * @return the isDefinedBenefit
	 */
	public boolean isDefinedBenefit() {
		return isDefinedBenefit;
	}

	/**
	 * @param isDefinedBenefit the isDefinedBenefit to set
	 */
	public void setDefinedBenefit(boolean isDefinedBenefit) {
		this.isDefinedBenefit = isDefinedBenefit;
	}

	public String getGiflVersion() {
		return giflVersion;
	}

	public void setGiflVersion(String giflVersion) {
		this.giflVersion = giflVersion;
	}
	 
}
