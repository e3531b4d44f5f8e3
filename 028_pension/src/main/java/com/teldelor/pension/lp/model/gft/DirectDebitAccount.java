package com.teldelor.pension.lp.model.gft;

import java.io.Serializable;
import java.util.Date;

/**
 * A bank account paid by direct debit. Equality and hash code rest only on the effective date and
 * the instruction number. Changing either field after the object is placed in a hash set or map
 * leaves it in the wrong bucket.
 */
public class DirectDebitAccount
    implements PaymentAccount, Serializable {
        
    private String instructionNumber;
    private String bankTransitNumber;
    private String bankAccountNumber;
    private String bankAccountDescription;
    private String bankName;
    private Date effectiveDate;
    private String statusCode; // AC or AP
    	    
    // used in the Bank Account Type 
    // from contract upload submission - bank info
    public static final String ACCOUNT_TYPE = "D";
    // thru dao means active in the db
    public static final String ACTIVE_CODE = "AC";
    public static final String APPROVED_CODE = "AP";

    private static final long serialVersionUID = 48381687593606435L;

    /**
     * Constructor for DirectDebitAccount.
     */
    public DirectDebitAccount() {
        super();
    }
    
    	
    	
	public DirectDebitAccount(String instructionNumber, String bankTransitNumber,
		String bankAccountNumber, String bankAccountDescription, String bankName) {
		super();
		
		this.instructionNumber = instructionNumber;
		this.bankTransitNumber = bankTransitNumber;
		this.bankAccountNumber = bankAccountNumber;
		this.bankAccountDescription = bankAccountDescription;
		this.bankName = bankName;
		
		// The effective date is stamped with the current time at construction. Two accounts built
		// from the same bank details at different moments are therefore not equal.
		this.effectiveDate = new Date();
	    // New instances report isActive() true and isApproved() false until setStatusCode changes
	    // the code.
	    this.statusCode = ACTIVE_CODE; // always put into active status
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
	    if (obj == null) {
	        return false;
	    }
	    if (this == obj) {
	        return true;
	    }
	    // This uses instanceof rather than a class comparison, so a subclass instance with the
	    // same key fields is also equal.
	    if (obj instanceof DirectDebitAccount) {
	        final DirectDebitAccount dda = (DirectDebitAccount) obj;
	        // Note: no need to compare bank name, account number, etc. as this
	        //       information would be the same for DDA objects having the
	        //       same effective date and instruction number.
	        return isEqual(this.effectiveDate, dda.effectiveDate) &&
	               isEqual(this.getInstructionNumber(), dda.getInstructionNumber());
	    }
	    return false;
	}

	/**
	 * @see com.teldelor.pension.lp.model.gft.PaymentAccount#getAccountType()
	 */
	public String getAccountType() {
		return DirectDebitAccount.ACCOUNT_TYPE;
	}

	/**
	 * Return the bankAccountDescription.
	 * @return String
	 */
	public String getBankAccountDescription() {
		return bankAccountDescription;
	}

	/**
	 * Return the bankAccountNumber.
	 * @return String
	 */
	public String getBankAccountNumber() {
		return bankAccountNumber;
	}

	/**
	 * Return the bankName.
	 * @return String
	 */
	public String getBankName() {
		return bankName;
	}

	/**
	 * Return the bankTransitNumber.
	 * @return String
	 */
	public String getBankTransitNumber() {
		return bankTransitNumber;
	}

    /**
     * Return the effective date
     * @return Date 
     */
    public Date getEffectiveDate() {
        return effectiveDate;
    }

	/**
	 * Return the instructionNumber.
	 * @return String
	 */
	public String getInstructionNumber() {
		return instructionNumber;
	}
	
	
	/**
	 * @return Returns the statusCode.
	 */
	public String getStatusCode() {
		return statusCode;
	}
	/**
	 * @param statusCode The statusCode to set.
	 */
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	
	
    /*
     * (non-Javadoc) Uses a combination of the effective date and instruction
     * number field to calculate the hash code.
     */
    public int hashCode() {
        // If either key field is null, the hash is built from the key fields, treating null as 0.
        if ((this.effectiveDate == null) || (this.instructionNumber == null)) {
            return ((this.effectiveDate == null) ? 0 : this.effectiveDate.hashCode()) * 31
                + ((this.instructionNumber == null) ? 0 : this.instructionNumber.hashCode());
        }
        // use a combination of the effective date and
        // instruction number to calculate the hash code
        final String key = this.effectiveDate.toString() + this.instructionNumber;
        return key.hashCode();
    }

	
	/**
	 * @return boolean flag if this is active
	 */
	public boolean isActive() {
	    // The comparison starts from the constant, so a null status code gives false instead of
	    // throwing.
	    return (ACTIVE_CODE.equals(statusCode));	    		
	}
	
	
	/**
	 * @return boolean flag if this is approved in the db
	 */
	public boolean isApproved() {
	    // A null status code gives false here, as it does in isActive().
	    return (APPROVED_CODE.equals(statusCode));
	}
	

    /**
     * Compare 2 of the same objects for equality.
     * 
     * @param object1
     *            The first object to compare.
     * @param object2
     *            The second object to compare.
     * @return True if the two objects have the same value, false otherwise.
     */
    private static boolean isEqual(Object object1, Object object2) {
        // The same reference counts as equal, and that includes both being null.
        if (object1 == object2) {
            return true;
        }

        // Exactly one null gives false, so equals is never called on a null reference.
        if ((object1 == null) || (object2 == null)) {
            return false;
        }
        return (object1.equals(object2));
    }
	

	/**
	 * Set the bankAccountDescription.
	 * @param newBankAccountDescription The bankAccountDescription to set
	 */
	public void setBankAccountDescription(String newBankAccountDescription) {
		this.bankAccountDescription = newBankAccountDescription;
	}

	/**
	 * Set the bankAccountNumber.
	 * @param newBankAccountNumber The bankAccountNumber to set
	 */
	public void setBankAccountNumber(String newBankAccountNumber) {
		this.bankAccountNumber = newBankAccountNumber;
	}

	/**
	 * Set the bankName.
	 * @param newBankName The bankName to set
	 */
	public void setBankName(String newBankName) {
		this.bankName = newBankName;
	}

	/**
	 * Set the bankTransitNumber.
	 * @param newBankTransitNumber The bankTransitNumber to set
	 */
	public void setBankTransitNumber(String newBankTransitNumber) {
		this.bankTransitNumber = newBankTransitNumber;
	}

    /**
     * Set the effectiveDate field
     * @param effectiveDate - the new date to set
     */
    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

	/**
	 * Set the instructionNumber.
	 * @param newInstructionNumber The instructionNumber to set
	 */
	public void setInstructionNumber(String newInstructionNumber) {
		this.instructionNumber = newInstructionNumber;
	}
	


}
