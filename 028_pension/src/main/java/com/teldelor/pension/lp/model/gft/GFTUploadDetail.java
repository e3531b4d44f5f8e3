package com.teldelor.pension.lp.model.gft;

import com.teldelor.pension.lp.model.common.MoneyBean;
import com.teldelor.pension.model.common.Money;

import java.io.Serializable;
import java.util.Date;

/**
 * This model class represents the detail information about an uploaded GFT file.
 * 
 */

public class GFTUploadDetail implements Serializable {

	private String submissionId;
	private String contractName;
	private String contractNumber;
	private String fileName;
	private String submissionTypeCode; // see constants
	/**
	 * A long holds sizes beyond the int limit of about 2 GB. The value stays 0 until set.
	 */
	private long fileSizeInBytes;
	/**
	 * This is a Boolean wrapper, so null means the flag was never set, which is different from
	 * false.
	 */
	private Boolean lastPayrollForQuarter;
	private Date receivedDate;
	private Date requestedPaymentEffectiveDate;
	private String userLocation; // "N" or "U"
	private String userName;
	/**
	 * The SSN is part of the serialized state, like every other non-transient field.
	 */
	private String userSSN;
	private String userType;  // "T" or "C"
	private String userTypeID;
	private String userTypeName;
	private Date uploadStartTimestamp;
	private String notificationEmailAddress;

	private String fileInformation;
	
	/**
	 * The array reference is stored and returned without copying. A caller writing into it changes
	 * this detail and the total computed from it.
	 */
	private PaymentInstruction[] paymentInstructions;
	
	
	/*
	 * The different code types for this submission
	 */
	public static final String SUBMISSION_TYPE_ADDRESS = "A";
	/**
	 * The setters store any string. Nothing in this class checks that the submission type, user
	 * location or user type is one of these codes.
	 */
	public static final String SUBMISSION_TYPE_CONTRIB_REGULAR = "C";
	public static final String SUBMISSION_TYPE_CONTRIB_TRANSFER = "X";
	public static final String SUBMISSION_TYPE_MISCELLANEOUS = "M";
    public static final String SUBMISSION_TYPE_TEST = "T";
	
    public static final String SUBMISSION_TYPE_PAYMENT = "P";
	public static final String SUBMISSION_TYPE_CENSUS = "E";
	
	public static final String SUBMISSION_TYPE_VESTING = "V";
    
	public static final String SUBMISSION_TYPE_CONVERSION = "Z"; 
	
	
	// User Location
	public static final String USER_LOCATION_USA = "U";
	public static final String USER_LOCATION_NY = "N";

    // User Type
    public static final String USER_TYPE_TPA = "T";
    public static final String USER_TYPE_CLIENT = "C";
    

    /**
	 * Version identifier required for <code>Serializable</code> support.
	 */
	private static final long serialVersionUID = 1571320734304066891L;

	/**
	 * @return Returns the contractName.
	 */
	public String getContractName() {
		return contractName;
	}
	/**
	 * @return Returns the contractNumber.
	 */
	public String getContractNumber() {
		return contractNumber;
	}
	/**
	 * @return Returns the fileName.
	 */
	public String getFileName() {
		return fileName;
	}
	/**
	 * @return Returns the fileSizeInBytes.
	 */
	public long getFileSizeInBytes() {
		return fileSizeInBytes;
	}
	/**
	 * @return Returns the submissionType.
	 */
	public String getSubmissionTypeCode() {
		return submissionTypeCode;
	}
	/**
	 * @return Returns the paymentInstructions.
	 */
	public PaymentInstruction[] getPaymentInstructions() {
		return paymentInstructions;
	}
    /**
     * @return the payment instruction amounts added up
     */
    public Money getPaymentTotalAmount() {
        // The total starts at zero, so a null or empty instruction array gives a zero amount
        // rather than null.
        Money total = new MoneyBean(0.0);
        
        if (getPaymentInstructions() != null && getPaymentInstructions().length > 0) {
            for (int i = 0; i < getPaymentInstructions().length; i++) {
                // The result of add is assigned back to total. For example, amounts 100.00 and
                // 25.50 give 125.50. Every array element must be non-null, since getAmount is
                // called on each without a check.
                total = total.add(getPaymentInstructions()[i].getAmount());
            }
        }
        return total;
    }	
	/**
	 * @return Returns the receivedDate.
	 */
	public Date getReceivedDate() {
		return receivedDate;
	}

	/**
	 * @return Returns the requestedPaymentEffectiveDate.
	 */
	public Date getRequestedPaymentEffectiveDate() {
		return requestedPaymentEffectiveDate;
	}
	
	/**
	 * @return Returns the submissionId.
	 */
	public String getSubmissionId() {
		return submissionId;
	}
	/**
	 * @return Returns the uploadStartTimestamp.
	 */
	public Date getUploadStartTimestamp() {
		return uploadStartTimestamp;
	}
	/**
	 * @return Returns the userLocation.
	 */
	public String getUserLocation() {
		return userLocation;
	}
	/**
	 * @return Returns the userName.
	 */
	public String getUserName() {
		return userName;
	}
	/**
	 * @return Returns the userSSN.
	 */
	public String getUserSSN() {
		return userSSN;
	}
    /**
     * @return Returns the userType.
     */
    public String getUserType() {
        return userType;
    }
    
	/**
	 * @return Returns the userTypeID.
	 */
	public String getUserTypeID() {
		return userTypeID;
	}
	/**
	 * @return Returns the userTypeName.
	 */
	public String getUserTypeName() {
		return userTypeName;
	}
	/**
	 * @return Returns the lastPayrollForQuarter flag.
	 */
	public Boolean isLastPayrollForQuarter() {
		// This returns the wrapper as stored. A caller unboxing it to boolean gets a
		// NullPointerException when the flag was never set.
		return lastPayrollForQuarter;
	}
	/**
	 * @param newContractName The contractName to set.
	 */
	public void setContractName(String newContractName) {
		contractName = newContractName;
	}
	/**
	 * @param newContractNumber The contractNumber to set.
	 */
	public void setContractNumber(String newContractNumber) {
		contractNumber = newContractNumber;
	}
	/**
	 * @param newFileName The fileName to set.
	 */
	public void setFileName(String newFileName) {
		fileName = newFileName;
	}
	/**
	 * @param newFileSizeInBytes The fileSizeInBytes to set.
	 */
	public void setFileSizeInBytes(long newFileSizeInBytes) {
		fileSizeInBytes = newFileSizeInBytes;
	}
	/**
	 * @param newSubmissionType The submissionTypeCode to set.
	 */
	public void setSubmissionTypeCode(String newSubmissionType) {
		submissionTypeCode = newSubmissionType;
	}
	/**
	 * @param newLastPayrollForQuarter The lastPayrollForQuarter to set.
	 */
	public void setLastPayrollForQuarter(Boolean newLastPayrollForQuarter) {
		lastPayrollForQuarter = newLastPayrollForQuarter;
	}
	/**
	 * @param newPaymentInstructions The paymentInstructions to set.
	 */
	public void setPaymentInstructions(PaymentInstruction[] newPaymentInstructions) {
		paymentInstructions = newPaymentInstructions;
	}
	/**
	 * @param newReceivedDate The receivedDate to set.
	 */
	public void setReceivedDate(Date newReceivedDate) {
		receivedDate = newReceivedDate;
	}
    
    /**
     * Sets the requested payment date
     * @param newRequestedPaymentEffectiveDate
     */
    public void setRequestedPaymentEffectiveDate( Date newRequestedPaymentEffectiveDate ) {
        requestedPaymentEffectiveDate = newRequestedPaymentEffectiveDate;
    }
    
	/**
	 * @param newSubmissionId The submissionId to set.
	 */
	public void setSubmissionId(String newSubmissionId) {
		submissionId = newSubmissionId;
	}
	/**
	 * @param newUploadStartTimestamp The uploadStartTimestamp to set.
	 */
	public void setUploadStartTimestamp(Date newUploadStartTimestamp) {
		uploadStartTimestamp = newUploadStartTimestamp;
	}
	/**
	 * @param newUserLocation The userLocation to set.
	 */
	public void setUserLocation(String newUserLocation) {
		userLocation = newUserLocation;
	}
	/**
	 * @param newUserName The userName to set.
	 */
	public void setUserName(String newUserName) {
		userName = newUserName;
	}
	/**
	 * @param newUserSSN The userSSN to set.
	 */
	public void setUserSSN(String newUserSSN) {
		userSSN = newUserSSN;
	}
    /**
     * @param newUserType The userType to set.
     */
    public void setUserType(String newUserType) {
        userType = newUserType;
    }
	/**
	 * @param newUserTypeID The userTypeID to set.
	 */
	public void setUserTypeID(String newUserTypeID) {
		userTypeID = newUserTypeID;
	}
	/**
	 * @param newUserTypeName The userTypeName to set.
	 */
	public void setUserTypeName(String newUserTypeName) {
		userTypeName = newUserTypeName;
	}

	/**
	 * @return the notificationEmailAddress
	 */
	public String getNotificationEmailAddress() {
		return notificationEmailAddress;
	}

	/**
	 * @param notificationEmailAddress the notificationEmailAddress to set
	 */
	public void setNotificationEmailAddress(String notificationEmailAddress) {
		this.notificationEmailAddress = notificationEmailAddress;
	}
	
	public String getFileInformation() {
		return fileInformation;
	}
	public void setFileInformation(String fileInformation) {
		this.fileInformation = fileInformation;
	}
}
