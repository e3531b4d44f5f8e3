package com.teldelor.pension.service.account.valueobject;

import java.util.Date;

/**
 * A Fund enriched with the range and count of its unit value history and optional footnote
 * symbols.
 */
public class FundUnitValueHistorySummary extends Fund {
    
    private Date earliestUnitValueHistoryDate = null;
    private Date latestUnitValueHistoryDate = null;
    /**
     * The count defaults to 0. Nothing here checks that it matches the dates or that the earliest
     * date precedes the latest.
     */
    private int numberOfUnitValueHistoryRecords = 0;
    private String[] footnoteSymbols = null;
    
	/**
	 * Constructor
	 */
	public FundUnitValueHistorySummary() {
		super();
	}
    
	/**
     * Full Constructor
     * 
     * Creates a new instance of the Value Object.
     *  
     * @param id, a <code>String</code> containing the fund id
     * @param name, a <code>String</code> containing the fund name
     * @param type, a <code>String</code> containing the fund type
     * @param selectedFlag, a <code>boolean</code> indicating if the user has selected this fund
     * @param sortNumber, an <code>int</code> used for the sort
     * @param riskCategoryCode, a <code>String</code> containing the fund risk category
     * @param ratetype, a <code>String</code> containing the rate type
     * @param earliestUnitValueHistoryDate, the earliest unit value history date
     * @param latestUnitValueHistoryDate, the latest unit value history date
     * @param numberOfUnitValueHistoryRecords, the number of unit value history records
     */
    public FundUnitValueHistorySummary(String id, String name, String type, 
            boolean selectedFlag, int sortNumber, String riskCategoryCode, String ratetype,
            Date earliestUnitValueHistoryDate, Date latestUnitValueHistoryDate, 
            int numberOfUnitValueHistoryRecords) {
    	
    	// The first seven arguments pass to Fund in the same order; footnoteSymbols stays null
    	// with this constructor.
    	super(id, name, type, selectedFlag, sortNumber, riskCategoryCode, ratetype);
    	
    	setEarliestUnitValueHistoryDate(earliestUnitValueHistoryDate);
    	setLatestUnitValueHistoryDate(latestUnitValueHistoryDate);
        setNumberOfUnitValueHistoryRecords(numberOfUnitValueHistoryRecords);
    }
    
    /**
     * Full Constructor
     */
    public FundUnitValueHistorySummary(String id, String name, String type, 
        boolean selectedFlag, int sortNumber, String riskCategoryCode, String ratetype,
        Date earliestUnitValueHistoryDate, Date latestUnitValueHistoryDate, 
        int numberOfUnitValueHistoryRecords, String[] footnoteSymbols) {
        
        // Identical to the constructor above, except that footnote symbols are also stored.
        super(id, name, type, selectedFlag, sortNumber, riskCategoryCode, ratetype);
        
        setEarliestUnitValueHistoryDate(earliestUnitValueHistoryDate);
        setLatestUnitValueHistoryDate(latestUnitValueHistoryDate);
        setNumberOfUnitValueHistoryRecords(numberOfUnitValueHistoryRecords);
        setFootnoteSymbols(footnoteSymbols);
    }

	/**
	 * This method returns the property.
	 * 
	 * @return earliestUnitValueHistoryDate as Date class object
	 */
	public Date getEarliestUnitValueHistoryDate() {
		return earliestUnitValueHistoryDate;
	}

	/**
	 * This method sets the property.
	 * 
	 * @param earliestUnitValueHistoryDate as Date class object
	 */
	public void setEarliestUnitValueHistoryDate(Date earliestUnitValueHistoryDate) {
		// The Date is kept by reference, so mutating the caller's Date changes this summary.
		this.earliestUnitValueHistoryDate = earliestUnitValueHistoryDate;
	}

	/**
	 * This method returns the property.
	 * 
	 * @return latestUnitValueHistoryDate as Date class object
	 */
	public Date getLatestUnitValueHistoryDate() {
		return latestUnitValueHistoryDate;
	}

	/**
	 * This method sets the property.
	 * 
	 * @param latestUnitValueHistoryDate as Date class object
	 */
	public void setLatestUnitValueHistoryDate(Date latestUnitValueHistoryDate) {
		this.latestUnitValueHistoryDate = latestUnitValueHistoryDate;
	}
	/**
	 * This method returns the property.
	 * 
	 * @return numberOfUnitValueHistoryRecords
	 */
	public int getNumberOfUnitValueHistoryRecords() {
		return numberOfUnitValueHistoryRecords;
	}

	/**
	 * This method sets the property.
	 * 
	 * @param numberOfUnitValueHistoryRecords
	 */
	public void setNumberOfUnitValueHistoryRecords(int numberOfUnitValueHistoryRecords) {
		this.numberOfUnitValueHistoryRecords = numberOfUnitValueHistoryRecords;
	}

    
    /**
     * @return the footnoteSymbols
     */
    public String[] getFootnoteSymbols() {
        return footnoteSymbols;
    }

    
    /**
     * @param footnoteSymbols the footnoteSymbols to set
     */
    public void setFootnoteSymbols(String[] footnoteSymbols) {
        // The caller's array is stored by reference, not copied.
        this.footnoteSymbols = footnoteSymbols;
    }
}
