package com.teldelor.pension.service.contract.valueobject;

import java.io.ObjectStreamException;

/** 
 * List of Apollo service features.
 */
public enum ContractApolloServiceFeature 
{
    // Participant website access feature
    PARTICIPANT_WEBSITE_ACCESS(
    		"PARTICIPANT_WEB", 
    		"participant_web_status_code", 
    		"participant_web_status_eff_date"),
    
    // Participant IVR access
    IVR_ACCESS("PARTICIPANT_IVR",
    		"participant_ivr_status_code", 
    		"participant_ivr_status_eff_date",
    		"participant_ivr_status_end_date"),
    
    // Participant website access inquiry feature
    PARTICIPANT_WEB_INQUIRY("WIQ"), 
    
    // IVR access inquiry feature
    IVR_INQUIRY("IIQ");
	
	/**
	 * Null for the inquiry features; a non-null value is what marks a feature as kept in the
	 * history table.
	 */
	private final String codeColumn;
	private final String startColumn;
	private final String endColumn;
	
	private final String dbCode;
	
	/**
	 * For features outside the history table: all three column names stay null.
	 */
	private ContractApolloServiceFeature(String dbCode) 
	{
		this(dbCode, null, null, null);
	}
	
	/**
	 * Leaves the end date column null, so isFeatureWithEndDate() is false.
	 */
	private ContractApolloServiceFeature(String dbCode,
			String codeColumn, String startColumn) 
	{
		this(dbCode, codeColumn, startColumn, null);
	}
	
	private ContractApolloServiceFeature(String dbCode,
			String codeColumn, String startColumn, String endColumn) 
	{
		this.dbCode = dbCode;
		this.codeColumn = codeColumn;
		this.startColumn = startColumn;	
		this.endColumn = endColumn;	
	}
	
    private Object readResolve() throws ObjectStreamException
    {
        return valueOf(name());
    }
	
	/**
	 * Returns the database code for the service feature.
	 * 
	 * @return The database code for the service feature.
	 */
	public String getDatabaseCode() 
	{
		return this.dbCode;
	}
	
	/**
	 * Returns the corresponding code column for the service feature.
	 * 
	 * @return The corresponding code column for the service feature.
	 */
	public String getCodeColumn() 
	{
		return this.codeColumn;
	}
	
	/**
	 * Returns the corresponding effective date column for the service feature.
	 * 
	 * @return The corresponding effective date column for the service feature.
	 */	
	public String getStartColumn()
	{
		return startColumn;
	}	

	/**
	 * Returns the corresponding end date column for the service feature.
	 * 
	 * @return The corresponding end date column for the service feature.
	 */	
	public String getEndColumn()
	{
		return endColumn;
	}	
	
	/**
	 * Indicates whether the service feature is one of those stored in the 
	 * apollo service features history table or not.
	 * 
	 * @return True if the service feature is one of those stored in the 
	 * 		   apollo service features history table, false otherwise. 
	 */
	public boolean isFeatureInHistoryTable()
	{
		// True only for PARTICIPANT_WEBSITE_ACCESS and IVR_ACCESS; the inquiry features have no
		// columns.
		return this.codeColumn != null;
	}
	
	/**
	 * Indicates whether the service feature is one of those stored in the 
	 * apollo service features history table with an effective date column or not.
	 * 
	 * @return True if the service feature is one of those stored in the 
	 * 		   apollo service features history table with an effective date 
	 * 		   column, false otherwise. 
	 */	
	public boolean isFeatureWithEffectiveDate()
	{
		return this.startColumn != null;
	}
	
	/**
	 * Indicates whether the service feature is one of those stored in the 
	 * apollo service features history table with an end date column or not.
	 * 
	 * @return True if the service feature is one of those stored in the 
	 * 		   apollo service features history table with an end date column, 
	 * 		   false otherwise. 
	 */	
	public boolean isFeatureWithEndDate()
	{
		// Only IVR_ACCESS has an end date column.
		return this.endColumn != null;
	}
	
	/**
	 * Converts a database code to enum.
	 * @param dbCode the database code
	 * @return the enum
	 */
	public static ContractApolloServiceFeature convertDatabaseCode(String dbCode)
	{
		// Never returned as null: an unmatched code falls through to the exception below.
		ContractApolloServiceFeature feature = null;
		
		for (ContractApolloServiceFeature feature0 : ContractApolloServiceFeature.values())
		{
			// Only the argument is trimmed, so " WIQ " matches PARTICIPANT_WEB_INQUIRY. Matching
			// is case-sensitive. A null argument throws NullPointerException here, since every
			// constant has a code.
			if (feature0.getDatabaseCode() != null && feature0.getDatabaseCode().equals(dbCode.trim()))
			{
				feature = feature0;
				break;
			}
		}
		
		if (feature == null)
		{
			throw new IllegalArgumentException("Feature not defined in enum: " + dbCode);
		}
		
		return feature;
	}
}
