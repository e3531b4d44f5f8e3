package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * TaskCenterHistoryDetails is the value object containing the information for one
 * row of the Task Center History report, with values formatted for display and download.
 */
public class TaskCenterHistoryDetails implements Serializable, Cloneable {

	private final static String LEGACY_DATA_PROCESSED_STATUS="NA";
	private static int REMARKS_SHOW_LIMIT=52;
	private static FastDateFormat DATE_FORMAT = FastDateFormat
			.getInstance("MMM dd, yyyy");
	private static FastDateFormat DOWNLOAD_DATE_FORMAT = FastDateFormat
			.getInstance("MM/dd/yyyy");
	private static final String PARTICIPANT_WEBSITE_PROCESSED_SOURCE="Participant Website";
	private static final String JH_REP_PROCESSED_BY_INTERNAL="John Hancock representative";
    private static final Map<String, String> PROCESSED_STATUS_LABEL_MAP = Stream.of(new String[][] {
        { "AP", "Approved" }, 
        { "CN", "Cancelled" }, 
        { "DC", "Declined" }, 
    }).collect(Collectors.collectingAndThen(Collectors.toMap(data -> data[0], data -> data[1]), Collections::unmodifiableMap));

	// 1) Participant related variables
	private String name;
	private String ssn;
	private String ssnRaw;
	private long initiated;
	private String details;
	
	// 2) Action taken related variables
	private long actionDate;
	private String division;
	private String profileId;
	private String lastName;
	private String firstName;
	private String middleInitial;
	private String employeeId;
	private String remarks;

	// 3)Download related variables
	private String detailsForDownload;
	
	//4) Common Variables
	private boolean isADHoc;
	private String createdUserIdType;
	private String createdFirstName;
	private String createdLastName;	
	private boolean isLegacyData;
	
    private BigDecimal contribAmt;
    private BigDecimal contribPct;
    private BigDecimal contribOldAmt;
    private BigDecimal contribOldPct;
    private BigDecimal contribIncAmt;
    private BigDecimal contribIncPct;
    
    private String status;
    private String moneyTypeCode;
    private String processedSourceCode;
    
	private long anniversaryDate;
    
    // Other related variables
    private boolean print = false;
    
    private String initiatedByInternal;
    private String initiatedByExternal;
    private String initiatedSource;
	
    private String processedSource;
    private String processedByInternal;
    private String processedByExternal;
    

	
	/**
	 * Constructor which takes the column values of one history row.
	 * The creator name is taken from the first, second or third creator name set,
	 * whichever is present first.
	 */
	public TaskCenterHistoryDetails(String profileId, 
			String lastName,
			String firstName,
			String middleInitial, 
			String ssn, 
			long created, 
			long processed, 
			String status, 
			String contribSrcCode, 
			BigDecimal contribAmt, 
			BigDecimal contribPct, 
			BigDecimal contribOldAmt, 
			BigDecimal contribOldPct, 
			BigDecimal contribIncAmt,
			BigDecimal contribIncPct , 
			String moneyTypeCode, 
			String remarks, 
			String division,  
			String employeeId,
			String createdUserIdType, 
			String create1stName, 
			String create1stLastName, 
			String processedUserIdType, 
			String processedSourceCode, 
			String process1stName, 
			String process1stLastName, 
			String create2ndName, 
			String create2ndLastName, 
			String create3rdName, 
			long anniversaryDate) {
		this.createdUserIdType = createdUserIdType;
		// 1) Participant details
		this.firstName = firstName;
		this.lastName = lastName;
		this.middleInitial = middleInitial;
		this.profileId = profileId;
		this.ssnRaw = ssn;
		this.ssn = encodeSSN(ssn);
		this.division = (division==null)?"":division;
		this.employeeId = (employeeId==null)?"":employeeId;
		this.remarks = (remarks==null)?"":remarks;
		this.initiated=created;
		this.actionDate = processed;
		// Must be set before evaluateLegacyData below, which reads it through isADHocRequest().
		// contribSrcCode must not be null.
		this.isADHoc = isAdHoc(contribSrcCode);
			
		// 3) Common fields
		this.contribAmt = contribAmt;
		this.contribPct = contribPct;
		this.contribOldAmt = contribOldAmt;
		this.contribOldPct = contribOldPct;
		this.contribIncAmt = contribIncAmt;
		this.contribIncPct = contribIncPct;
		
		// Legacy means an ad hoc request whose status is "NA". It must be known before details,
		// initiated-by and processed-by are built, since all three branch on it.
		this.isLegacyData = evaluateLegacyData(status);
		this.status = status;
		this.moneyTypeCode = moneyTypeCode;
		this.processedSourceCode = processedSourceCode;
		this.anniversaryDate = anniversaryDate;
		
		// The first and second creator name sets are used only when their last name is not blank.
		// The third set is used whenever it is non-null and keeps no first name. If none match,
		// both creator names stay null.
		if (create1stLastName != null && create1stLastName.trim().length() > 0) {
			this.createdFirstName = create1stName;
			this.createdLastName = create1stLastName;
		}
		else if (create2ndLastName != null && create2ndLastName.trim().length() > 0) {
			this.createdFirstName = create2ndName;
			this.createdLastName = create2ndLastName;		}
		else if (create3rdName != null) {
			this.createdFirstName = null;
			this.createdLastName = create3rdName.trim();
		} 
		
		
		// lastName and firstName must be non-null. For example, "Smith", "John", "Q" gives "Smith,
		// John Q." and no middle initial gives "Smith, John.". This must run before
		// evaluateInitiatedBy, which copies the name for legacy rows.
		if (middleInitial != null && middleInitial.trim().length() > 0) {
			this.name = lastName.trim() + ", " + firstName.trim() + " "	+ middleInitial.trim() + ".";
		} else {
			this.name = lastName.trim() + ", " + firstName.trim() + ".";
		}
		
		// Legacy rows use the same text for display and download. Other rows differ only by the
		// <strong> tags around the status.
		if(this.isLegacyData) {
			this.details = encodeDetailsForLegacyData(contribAmt, contribPct);
			this.detailsForDownload = this.details;
		}
		else {	
			// Task Center History details to show status info
			this.details = encodeDetailStatusType(moneyTypeCode, status, true ) + encodeDetailsRequested(contribAmt, contribPct, contribOldAmt, contribOldPct, contribIncAmt, contribIncPct);		
			this.detailsForDownload = encodeDetailStatusType(moneyTypeCode, status, false) + encodeDetailsRequested(contribAmt, contribPct, contribOldAmt, contribOldPct, contribIncAmt, contribIncPct);		
		}
		
		// Runs last because it reads name, isADHoc, isLegacyData and the creator names set above.
		evaluateInitiatedBy();
		evalulateActionTakenMouseOver(processedUserIdType, processedSourceCode, process1stName, process1stLastName);
	}

	/**
	 * When both values are present, they are compared by longValue(), which drops fractions, so an
	 * amount of 0.50 counts as zero. For example, amount 0 and pct 5 gives "Deferral requested:
	 * 5%", and amount 100 and pct 0 gives "$100.00". Any other pair shows the percent.
	 */
	private String encodeDetailsForLegacyData(BigDecimal contribAmt, BigDecimal contribPct) {
		String details = "";
		
		if(contribAmt == null && contribPct == null) {
			//return empty string
		}else if(contribAmt == null && contribPct != null) {
			details = encodePct(contribPct);
		}else if(contribAmt != null && contribPct == null) {
			details = encodeAmt(contribAmt);
		} else if(contribAmt.longValue() == 0 && contribPct.longValue() > 0) {
			details = encodePct(contribPct);
		} else if(contribAmt.longValue() > 0 && contribPct.longValue() == 0) {
			details = encodeAmt(contribAmt);
		} else {
			details = encodePct(contribPct);
		} 
		return "Deferral requested: " + details;
	}
	
	/**
	 * encodeDetailStatusType method.
	 * @param moneyTypeCode
	 * @param status
	 * @param format
	 * @return String Formated MoneyType with status information.
	 * 
	 */
	private String encodeDetailStatusType(String moneyTypeCode, String status, boolean format) {
				
	    StringBuilder detailedTextBuilder = new StringBuilder(32);
   
		// Show the status in bold only when formatting is requested
		if(format) {
			detailedTextBuilder.append("<strong>");
		}
		detailedTextBuilder.append(PROCESSED_STATUS_LABEL_MAP.get(status));
		
		if(format) {
			detailedTextBuilder.append("</strong>");
		}
		
		detailedTextBuilder.append(" ");
		detailedTextBuilder.append("EEROT".equalsIgnoreCase(moneyTypeCode) ? "Roth (401k)" : "Before tax");
		detailedTextBuilder.append(": ");
		
		return detailedTextBuilder.toString();	
	}

	/**
	 * is request is from adhoc and contains the status variable
	 * having the value NA
	 * @param status
	 * @return boolean True for Legacy Data, False for no Legacy data
	 * 
	 */
	private boolean evaluateLegacyData(String status) {
		
		if (isADHocRequest() && LEGACY_DATA_PROCESSED_STATUS.equals(status)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Get processed by
	 * 
	 * 
	 */
	private void evalulateActionTakenMouseOver(String processedUserIdType, String processedFrom, String process1stName, String process1stLastName) {
		
		
		if ("PS".equalsIgnoreCase(processedFrom) ) {
			this.processedSource = "Website";
			if (processedUserIdType.equals("UPE")) {
				this.processedByInternal=process1stLastName+","+process1stName;
				this.processedByExternal=process1stLastName+","+process1stName;
			} else if (processedUserIdType.equals("UPI")) {
				this.processedByInternal=JH_REP_PROCESSED_BY_INTERNAL+" ("+process1stLastName+", "+process1stName+")";
				this.processedByExternal=JH_REP_PROCESSED_BY_INTERNAL;
			}
		} else if ("PA".equalsIgnoreCase(processedFrom) ) {
			this.processedSource = PARTICIPANT_WEBSITE_PROCESSED_SOURCE;
			if ("PAR".equalsIgnoreCase(processedUserIdType)) {
				this.processedByInternal = process1stLastName + "," + process1stName;
				this.processedByExternal = process1stLastName + "," + process1stName;
			} else if ("UPI".equalsIgnoreCase(processedUserIdType)) {
				this.processedByInternal=JH_REP_PROCESSED_BY_INTERNAL+" ("+process1stLastName+", "+process1stName+")";
				this.processedByExternal=JH_REP_PROCESSED_BY_INTERNAL;
			}
		} else if ("PE".equalsIgnoreCase(processedFrom) ||
				"IF".equalsIgnoreCase(processedFrom)||
				"AU".equalsIgnoreCase(processedFrom)) {
			this.processedSource = "Automated";
			this.processedByInternal = this.processedSource;
			this.processedByExternal=this.processedSource;
		}	else if (isLegacyData) {
			this.processedSource = "Not Available";
			this.processedByInternal = this.processedSource;
			this.processedByExternal=this.processedSource;
		}				
	}

	/**
	 * To get initiated by. Considering Legacy.
	 * 
	 * 
	 */
	private void evaluateInitiatedBy() {		
		
		if(this.isLegacyData) {
			this.initiatedSource =PARTICIPANT_WEBSITE_PROCESSED_SOURCE;
			this.initiatedByExternal = this.name;
			this.initiatedByInternal = this.name;
		}
		// If ADHOC request
		else if(this.isADHoc) {
			this.initiatedSource = PARTICIPANT_WEBSITE_PROCESSED_SOURCE;
			String createName = null;
			// This happens when the third creator set was chosen, and it avoids a "Last,null"
			// result.
			if (this.createdFirstName==null && this.createdLastName!=null) {
				createName = this.createdLastName;
			} else {
				createName = this.createdLastName + "," + this.createdFirstName;
			}
											
			if (this.createdUserIdType.equals("PAR")) {
				this.initiatedByExternal = createName;
				this.initiatedByInternal = createName;
			} else {
				this.initiatedByExternal = JH_REP_PROCESSED_BY_INTERNAL;
				this.initiatedByInternal = JH_REP_PROCESSED_BY_INTERNAL+"(" + createName + ")";				
			}			
		} else {	// Else Scheduled Request	
			this.initiatedByExternal ="Automated";
			this.initiatedByInternal = "Automated";
			this.initiatedSource="Automated";
		}
	}

	/**
	 * Build  Details to Show on UI.
	 * 
	 * @param contribAmt
	 * @param contribPct
	 * @param contribOldAmt
	 * @param contribOldPct
	 * @param contribIncAmt
	 * @param contribIncPct
	 * @return String the requested change text
	 * 
	 */
	private String encodeDetailsRequested (BigDecimal contribAmt, 
			BigDecimal contribPct, BigDecimal contribOldAmt, BigDecimal contribOldPct, BigDecimal contribIncAmt,BigDecimal contribIncPct ) {
		
		
		boolean hasOld = contribOldAmt != null || contribOldPct != null;
		boolean hasNew = contribAmt != null || contribPct != null;	
		boolean hasInc = contribIncAmt != null || contribIncPct != null;	
		
		// Case - From Old to new 
		if (hasOld && hasNew) {
			
			if(contribAmt != null) {				
				if (contribOldAmt != null) {
					return "From " + encodeAmt(contribOldAmt) + " to " + encodeAmt(contribAmt);
				}
				return "From " + encodePct(contribOldPct) + " to " + encodeAmt(contribAmt);
			}
			else {
				if (contribOldPct != null) {
					return "From " + encodePct(contribOldPct) + " to " + encodePct(contribPct);
				}
				return "From " + encodeAmt(contribOldAmt) + " to " + encodePct(contribPct);
			}
		}
		
		// Case -New only - 
		else if (!hasOld && hasNew) {
			
			if(contribAmt != null) {
				return encodeAmt(contribAmt) + " requested";
			}
			return encodePct(contribPct) + " requested";
		}
		// Case- HasInc with no new
		else if(hasInc && !hasNew) {
			
			if(contribIncAmt!=null) {
				return "Increase by " + encodeAmt(contribIncAmt);
			}
			return "Increase by " + encodePct(contribIncPct);
		}
		else{
			// No data in any other case
			return "";			
		}			 
	}	
	
	/**
	 * cleanup method to reset options.
	 * 
	 */
	public void resetOptions() {
		this.print = false;
	}

	private String encodeAmt(BigDecimal amount) {
		// A null amount gives just "$". For example, 1234.5 gives "$1,234.50".
		return (amount == null) ? "$" : "$" + formatDecimalValue(amount.doubleValue(), "###,##0.00");
	}

	private String encodePct(BigDecimal percent) {
		// Shows up to three decimals and drops trailing zeros. For example, 6 gives "6%" and 5.125
		// gives "5.125%".
		return (percent == null) ? "%" : formatDecimalValue(percent.doubleValue(), "##0.###") + "%";
	}
	
	/**
	 * theDate is epoch milliseconds. FastDateFormat is thread-safe, so the shared static instance
	 * needs no locking.
	 */
	private String encodeDate (long theDate) {
		Date initiated = new Date(theDate);
		return DATE_FORMAT.format(initiated);
	}
	
	private String encodeDateForDownload (long theDate) {
		Date initiated = new Date(theDate);
		return DOWNLOAD_DATE_FORMAT.format(initiated);
	}

	/**
	 * encodeSSN Method to fetch the last four 
	 * characters from given String
	 * @return String formatted 4 characters of SSN
	 * 
	 */
	private String encodeSSN (String rawSSN) {
		// Keeps only the last four characters, so a non-null value needs at least four. For
		// example, "123456789" gives "xxx-xx-6789".
		if (rawSSN != null) {
			return "xxx-xx-" + rawSSN.substring(rawSSN.length() - 4);			
		}
		return "";
	}

		
	
	
	private boolean isAdHoc(String contribSrcCode) {
		// Source "CI" marks a scheduled request
		if("CI".equalsIgnoreCase(contribSrcCode.trim())){
			return false;
		}		
		return true;
		
	}

	/**
	 * 
	 * Get flag to know AdHoc request
	 * @return boolean True - For adhoc request, False for not an adhoc request.
	 * 
	 */
	public boolean isADHocRequest() {
		return this.isADHoc;
	}
	

	/**
	 * getter for name
	 * @return String Full name of participant
	 * 
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Getter for SSN
	 * @return String Formated SSN in xxx-xx-1234 format
	 * 
	 */

	public String getSsn() {
		return this.ssn;
	}
	
	/**
	 * Get details
	 * @return String Formated request details
	 * 
	 */
	public String getDetails() {
		return this.details;
	}
	
	/**
	 * Get initiated date
	 * @return String Formated Initiated date
	 * 
	 */
	public String getInitiated() {
		return encodeDate(this.initiated);
	}
	
	/**
	 * Get Type
	 * @return String the Type
	 * @param autoOrSignup - Request Type Code.
	 * 
	 */
	public String getType(String autoOrSignup) {
		String type = "";
		
		// Ad hoc takes precedence over autoOrSignup. Only the exact codes "S" or "A" give the
		// scheduled label, and anything else gives "".
		if(isADHocRequest()) {
			type = "Deferral change";
		}
		else if("S".equals(autoOrSignup)||"A".equals(autoOrSignup)) {
			type = "Scheduled deferral increase";
		}
		return type;
	}
		
	/**
	 * Get action date
	 * @return String 
	 * 		Formatted action Date.
	 * 
	 */
	public String getActionDate() {
		return encodeDate(actionDate);
	}
	
	/**
	 * getter for division
	 * @return String Division
	 * 
	 */
	public String getDivision() {
		return this.division;
	}
		
	/**
	 * setter for division
	 * @param division
	 * 
	 */
	public void setDivision(String division)
	{
		this.division = division;
	}
	
	/**
	 * getter for profile id
	 * @return profile id
	 */
	public String getProfileId() {
		return profileId;
	}

	/**
	 * getter for SSN.
	 * @return String SSN
	 */
	public String getSSNRaw() {
		return ssnRaw;
	}

	/**
	 * getter for first name
	 * @return String Firt name
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * getter for last name
	 * @return String Last name
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * getter for middle initial
	 * @return String Middle initial
	 */
	public String getMiddleInitial() {
		return middleInitial;
	}

	/**
	 * getter for employee ID
	 * @return String Employee Id.
	 */
	public String getEmployeeId() {
		return employeeId;
	}

	/**
	 * getter for remarks, shortened for display
	 * @return String Remarks
	 */
	public String getRemarksForDisplay() {
		// remarks is defaulted to "" in the constructor so this needs no null check. For example,
		// 60 characters become the first 52 plus "...".
		if(remarks.length()>REMARKS_SHOW_LIMIT){
			return remarks.substring(0,REMARKS_SHOW_LIMIT)+"...";
		}
		return remarks;
	}
	
	/**
	 * Is the length of the remarks greater than display length
	 * 
	 * @return (boolean) true if the remarks length is greater than remarks display length
	 */
	public boolean isRemarksLong() {
		return remarks.length() > REMARKS_SHOW_LIMIT;
	}
	
	/**
	 * getter for remarks
	 * @return String Remarks
	 * 
	 */
	public String getRemarks() {
		return remarks;
	}
	/**
	 * getter for InitiatedDateForDownload.
	 * @return String Initiated date for the Download
	 */
	public String getInitiatedForDownload() {
		return encodeDateForDownload(this.initiated);
	}
	/**
	 * getter for actionDateForDownload.
	 * @return Action Date
	 */
	public String getActionDateForDownload() {
		return encodeDateForDownload(this.actionDate);
	}
	
	/**
	 * getter for Detailed Request Info for the Download.
	 * @return String Request information .
	 */
	public String getDetailsForDownload() {		
		return this.detailsForDownload;		
	}	
	/**
	 * getter for initiatedByExternalView
	 * @return String Initiated By External View 
	 */
	public String getInitiatedByExternalView() {
		return this.initiatedByExternal;
	}

	/**
	 * getter for initiatedByInternalView
	 * @return String Initiated By Internal - JH
	 */
	public String getInitiatedByInternalView() {
		return this.initiatedByInternal;
	}
	
	/**
	 * getter for InitiatedSource
	 * @return String Initiated By Source
	 */
	public String getInitiatedSource() {
		return this.initiatedSource;
	}
	
	/**
	 * getter for processedByExternal
	 * @return String Processed By External 
	 */
	public String getProcessedByExternal() {
		return this.processedByExternal;
	}
	
	/**
	 * getter for processedByInternal
	 * @return String Processed By Internal - JH
	 */
	public String getProcessedByInternal() {
		return this.processedByInternal;
	}

	/**
	 * getter for Processed Source
	 * @return String Processed By Source
	 */
	public String getProcessedSource() {
		return this.processedSource;
	}
	
	/**
	 * checks if the model should print
	 * @return boolean flag
	 */
	public boolean isPrint() {
		return this.print;
	}
	/**
	 * sets the option to print the TaskCenterHistoryDetails in the result set
	 * @param print
	 */
	public void setPrint(boolean print) {
		this.print = print;
	}
	/**
	 * getter for contribution amount
	 * @return BigDecimal
	 */
	public BigDecimal getContribAmt() {
		return this.contribAmt;
	}
	/**
	 * getter for contribution pct
	 * @return BigDecimal
	 */
	public BigDecimal getContribPct() {
		return this.contribPct;
	}
	/**
	 * getter for original contribution amount
	 * @return BigDecimal
	 */
	public BigDecimal getContribOldAmt() {
		return this.contribOldAmt;
	}
	/**
	 * getter for contribution old pct
	 * @return BigDecimal
	 */
	public BigDecimal getContribOldPct() {
		return this.contribOldPct;
	}
	/**
	 * getter for contribution amt increase
	 * @return BigDecimal
	 */
	public BigDecimal getContribIncAmt() {
		return this.contribIncAmt;
	}
	/**
	 * getter for contribution pct increase
	 * @return BigDecimal
	 */
	public BigDecimal getContribIncPct() {
		return this.contribIncPct;
	}
	
	@Override
	public String toString(){
		return StaticHelperClass.toString(this);
	}
	
    /**
     * A new DecimalFormat is built per call because DecimalFormat instances are not thread-safe.
     * Its default rounding is half-even.
     */
    public static synchronized String formatDecimalValue(Double value, String format) {
        DecimalFormat nf = new DecimalFormat(format);
        return nf.format(value);
    }
}
