package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * A data item in the "Auto Increase settings" segment of participant transaction history.
 * <p>
 * There is one instance of this class for each row in the underlying data table. This class 
 * interprets each row data as follows:
 * 
 * <p>
 * The value of columnName is examined and is interpreted per the following rules:
 * If columnName ends with an "AMT" suffix, the data item is an amount. The value of valueBefore
 * and valueAfter will be prefixed with a "$" token and per specified decimal pattern.
 * 
 * If columnName ends with an "_IND" suffix, the data item is a binary selection (On/Off).
 * 
 * If columnName ends with a "PCT" suffix, the data item is a percentage value. The value of valueBefore
 * and valueAfter will be suffixed with a "%" token and per specified decimal pattern.
 * <p>
 * If columnName ends with a "DATE" suffix, the data item is a date.
 */
public class EmployeeChangeHistoryACISettingsItem implements EmployeeChangeHistoryItem, Serializable {

    private long createdTS;

    private String valueBefore;

    private String valueAfter;

    private String itemChanged;
    
    private String columnNameKeyPortion;

    private String source;

    private String changedByInternal;

    
    
    private String changedByExternal;
    
	
	private String valueBeforeForDownload;
	private String valueAfterForDownload;
	
	private boolean isPSWApplication = false;
	
	/**
	 * Only the exact applicationId "psw" selects the PSW wording; any other value, including null,
	 * gives the EZK wording.
	 */
	public EmployeeChangeHistoryACISettingsItem(String applicationId, long createdTS) {

		this.createdTS = createdTS;
		isPSWApplication = "psw".equals(applicationId);
	}
	
	
	public long getCreatedTime() {
		return this.createdTS;
	}

	/**
	 * Checks whether this item belongs to the given timestamp and column name key.
	 */
	public boolean matchRecord(Long tsKey, String columnNameKeyPortion) {
		// Only PCT and AMT columns set columnNameKeyPortion, so DATE and _IND rows never match.
		return (columnNameKeyPortion.equals(this.columnNameKeyPortion) && tsKey.longValue() == this.createdTS);
	}
	
	/**
	 * These are static and synchronized, so the shared static formatters are only used under the
	 * class lock.
	 */
	public static synchronized String formatPercentageFormatter (Double value) {
		return PCT_FORMAT.format(value);
	}

	public static synchronized String formatAmountFormatter (Double value) {
		return AMT_FORMAT.format(value);
	}
	
	
	/**
	 * Transform raw data into simplified data 
	 */
	public void processRow(String sourceChannelCode, String createdUserIdType,
			String firstName, String lastName, String pptFirstName, String pptLastName, String repName, 
			String columnName, String afterValue, String beforeValue) {
		
		// If columnName ends with a "PCT" suffix, the data item is a percentage. The value of valueBefore
		// and valueAfter will be suffixed with a "%" token and per specified decimal pattern.
		if (columnName.endsWith("PCT")) {
			// Null or blank raw values leave the field unset, so the getter returns "Not
			// available". The key portion drops the last four characters, assuming a "_PCT"
			// suffix, e.g. DEFER_INC_PCT becomes DEFER_INC.
			if (notEmpty(beforeValue)) {
				valueBefore = formatPCT(beforeValue);
				// For percentages, the download copy is the formatted text including "%".
				valueBeforeForDownload = valueBefore;
			}
			if (notEmpty(afterValue)) {
				valueAfter = formatPCT(afterValue);
				valueAfterForDownload = valueAfter;
			}
			// x_PCT --> x
			columnNameKeyPortion = columnName.substring(0, columnName.length()-4);
		}
		// If columnName ends with an "AMT" suffix, the data item is an amount. The value of valueBefore
		// and valueAfter will be prefixed with a "$" token and per specified decimal pattern.
		else if (columnName.endsWith("AMT")) {
			// For amounts, the display gets the "$" prefix and formatting while the download keeps
			// the raw string. As with PCT, the last four characters are dropped for the key.
			if (notEmpty(beforeValue)) {
				valueBefore = formatAMT(beforeValue);
				valueBeforeForDownload = beforeValue;
			}
			if (notEmpty(afterValue)) {
				valueAfter = formatAMT(afterValue);
				valueAfterForDownload = afterValue;
			}
			// x_AMT --> x
			columnNameKeyPortion = columnName.substring(0, columnName.length()-4);
		} // If columnName ends with a "DATE" suffix, the data item is a date.  
		    else if (columnName.endsWith("DATE")) {
		    	// The input is read as yyyy-MM-dd by fixed positions. Everything from index 8
		    	// onward becomes the day part.
		    	if (notEmpty(beforeValue)) {
					valueBefore = formatDate(beforeValue);
				}
				if (notEmpty(afterValue)) {
					valueAfter = formatDate(afterValue);
				}
				// These copies run even for blank input, leaving null, which the download getters
				// show as "Not available".
				valueBeforeForDownload = valueBefore;
				valueAfterForDownload = valueAfter;
		    }
		    // If columnName ends with a "_IND" suffix, the data item is an On/Off indicator
		    else if (columnName.endsWith("_IND")) {
		    	// "Y" in any case gives On; every other non-blank value gives Off.
		    	if (notEmpty(beforeValue)) {
					valueBefore = formatIND(beforeValue);
				}
				if (notEmpty(afterValue)) {
					valueAfter = formatIND(afterValue);
				}
				valueBeforeForDownload = valueBefore;
				valueAfterForDownload = valueAfter;
		    }
		

		// Only these column names set itemChanged; any other column leaves it null.
		if ("ACI_ANNIVERSARY_DATE".equals(columnName)) {
			if (isPSWApplication) {
				itemChanged = "Participant anniversary date";
			} else {
				itemChanged = "Your contribution will automatically increase";
			}
		}
		else if ("ACI_SETTING_IND".equals(columnName)) {
			itemChanged = "JH EZincrease service";
		}
		else if (columnName.startsWith("DEFER_INC_")) {
			if (isPSWApplication) {
				itemChanged = "Participant increase rate";
			} else {
				itemChanged = "Your annual increase rate";
			}
		}
		else if (columnName.startsWith("DEFER_MAX_LIMIT_")) {
			if (isPSWApplication) {
				itemChanged = "Participant deferral limit";
			} else {
				itemChanged = "Automatically increase my contribution annually to a maximum of";
			}
		}
		
		// source is shown only in the PSW form of getChangedBy.
		if ("PA".equals(sourceChannelCode)) {
		    source = "Participant Website";
		}  else if ("LP".equals(sourceChannelCode)) {
		    source = "Enrollment";
		} else {
		    source = "Website";
		}


		String validFirstName = null;
		String validLastName = null;
		
		// User name has priority over participant name, which has priority over rep name.
		if (lastName != null) {
			validFirstName = firstName;
			validLastName = lastName;
		}
		else if (pptLastName != null) {
			validFirstName = pptFirstName;
			validLastName = pptLastName;
		}
		else if (repName != null) {
			// The rep name is split at the first space, e.g. "First Last" gives "First" and
			// "Last".
			int idx = repName.indexOf((int)' ');
			validFirstName = idx < 0 ? "" : repName.substring(0, idx);
			validLastName = repName.substring(idx+1);
		}
			
			
		if (isPSWApplication) {
			evaluateChangedByPSW(sourceChannelCode, createdUserIdType, validFirstName, validLastName);
		} // EZK
		else {
			evaluateChangedByEZK(sourceChannelCode, createdUserIdType, validFirstName, validLastName);
		}
	}
	
	
	private void evaluateChangedByPSW(String sourceChannelCode, String createdUserIdType,
			String firstName, String lastName) {
		
		// The LP channel takes precedence over the user id type. Unlisted user types leave both
		// changedBy fields unset.
		if ("LP".equals(sourceChannelCode)) {
			changedByExternal = "Enrollment";
			changedByInternal = "Enrollment";
		} else if ("PAR".equals(createdUserIdType)) {
			changedByExternal = lastName + ", " + firstName;
			changedByInternal = lastName + ", " + firstName;
		}
		else if ("UPI".equals(createdUserIdType)) {
			if ("PS".equals(sourceChannelCode)) {
				changedByExternal = "John Hancock representative";
				// The internal text adds the representative's name in parentheses; the external
				// text leaves it out.
				changedByInternal = "John Hancock representative(" + lastName + ", " + firstName + ")";
			} else {
				changedByExternal = "Plan Sponsor representative";
				changedByInternal = "Plan Sponsor representative";
			}
		}
		else if ("UPE".equals(createdUserIdType)) {
			changedByExternal = "Plan Sponsor representative";			
			changedByInternal = "Plan Sponsor representative";
		}
		else if ("CAR".equals(createdUserIdType)) {
			changedByExternal = "John Hancock representative";			
			changedByInternal = "John Hancock representative(" + lastName + ", " + firstName + ")";
		}
	}
	
	private void evaluateChangedByEZK(String sourceChannelCode, String createdUserIdType,
			String firstName, String lastName) {

		// The EZK wording names only the role and never a person's name.
		if ("LP".equals(sourceChannelCode)) {
			changedByExternal = "Enrollment";
			changedByInternal = "Enrollment";
		} else if ("PAR".equals(createdUserIdType)) {
			changedByExternal = "Participant";
			changedByInternal = "Participant";
		}
		else if ("UPI".equals(createdUserIdType) || "UPE".equals(createdUserIdType)) {
			changedByExternal = "Plan Sponsor Website";
			changedByInternal = "Plan Sponsor Website";
		}
		else if ("CAR".equals(createdUserIdType)) {
			changedByExternal = "John Hancock representative";
			changedByInternal = "John Hancock representative";
		}
	}
		
    public String getChangedBy() {
    	// PSW output appends the source, e.g. "Plan Sponsor representative - Website".
    	if (isPSWApplication) {
    		return changedByExternal + " - " + source;
    	} else { // EZK
    		return changedByExternal;
    	}
    }
    public String getProcessedByInternal() {
        return changedByInternal;
    }

    public String getItemChanged() {
        return itemChanged;
    }

    public String getValueBefore() {
        if (valueBefore == null) {
            return getNotOnFile();
        } else {
            return valueBefore;
        }
    }

    public String getValueAfter() {
        if (valueAfter == null) {
            return getNotOnFile();
        } else {
            return valueAfter;
        }
    }

    public String getValueBeforeForDownload() {
        if (valueBeforeForDownload == null) {
            return getNotOnFile();
        } else {
            return valueBeforeForDownload;
        }
    }

    public String getValueAfterForDownload() {
        if (valueAfterForDownload == null) {
            return getNotOnFile();
        } else {
            return valueAfterForDownload;
        }
    }

    
    
	/**
	 * Format percentage number. e.g. 14.39873 --> 14.40%
	 */
	private String formatPCT(String rawValue) {
		return formatPercentageFormatter(Double.parseDouble(rawValue)) + "%";
	}

	/**
	 * Format amount. e.g. 14398.73 --> $14,398.73
	 */
	private String formatAMT(String rawValue) {
		return "$" + formatAmountFormatter(Double.parseDouble(rawValue));
	}
	
	/**
	 * Format date. e.g. 2009-12-02 --> 12/02/2009
	 */
	private String formatDate(String dateFromDB) {
		return dateFromDB.substring(5,7) + "/" + dateFromDB.substring(8) + "/" + dateFromDB.substring(0,4);
	}
	
	/**
	 * Format indicator. 
	 */
	private String formatIND(String rawInd) {
		if ("Y".equalsIgnoreCase(rawInd)) {
			return "On";
		}
		else if ("N".equalsIgnoreCase(rawInd)) {
			return "Off";
		}
		else {
			return "Off";
		}
	}
	
	private String getNotOnFile() {
		if (isPSWApplication) {
			return "Not available";
		} else {
			return "Not available";
		}
	}
	
	/**
	 * Null and whitespace-only strings both count as empty.
	 */
	private boolean notEmpty(String value) {
		if (value == null) {
			return false;
		} else if (value.trim().length() == 0) {
			return false;
		} else {
			return true;
		}
	}

	
	public String toString() {

		return StaticHelperClass.toString(this);
	}

   
}
