/*
 * Holds a contract's summary as a Serializable bean: asset, cash, loan and payment figures, key
 * dates, a contact, participant and employee lists, and fund, asset-class and message collections.
 * Callers fill it through setters and read it through getters. No method computes or checks
 * anything, and every getter returns the stored reference as is. Three dates start at construction
 * time and the contact is built eagerly, so they read non-null before any setter runs. The lists
 * and collections start null.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class ContractSummaryVO implements Serializable {
	private double totalContractAssets;
	private double cashAccountBalanace;
	private double outstandingLoans;
	/**
	 * This count is stored apart from the outstandingLoans amount, and nothing here keeps the two
	 * consistent; a caller setting one should set the other.
	 */
	private int outstandingLoansCount;
	private int contractNumber;
	/**
	 * Defaults to the moment the object is built, not to a business date. A caller that never sets
	 * it gets construction time, and setAsOfDate(null) makes it null.
	 */
	private Date asOfDate = new Date();
	private double lastAllocationAmount;
	private double lastPaymentAmount;
	private Date lastPayrollDate = new Date();
	/**
	 * This one field backs two getter/setter pairs, the LastContributionSubmissionDate and
	 * LastSubmissionDate names. A write through either setter is seen by both getters.
	 */
	private Date lastSubmissionDate = new Date();
	private String contractName;
	/**
	 * Created eagerly, so getCarContact never returns null unless setCarContact(null) is called.
	 */
	private ContactVO carContact = new ContactVO( "car" );
	/**
	 * Like employees, selectedFunds, failedAssetClasses and webMessages, this stays null until its
	 * setter runs, so readers must handle null.
	 */
	private ParticipantListVO participants;
    private EmployeeListVO employees;
    private long lastAllocationTransactionNumber;
    private List selectedFunds;
    /**
     * Read through getIsWarrantyMet and written through setWarrantyMet. Bean introspection
     * therefore sees a read property isWarrantyMet and a write property warrantyMet.
     */
    private boolean isWarrantyMet;
    private Collection failedAssetClasses;
    private Collection webMessages;
    private boolean isContractHasGAFunds;
    
	public Date getAsOfDate() {
		// Returns the stored Date object itself. If a caller changes it, this summary's date
		// changes too; the same holds for every Date and collection getter here.
		return asOfDate;
	}

	public void setAsOfDate( Date asOfDate ) {
		this.asOfDate = asOfDate;
	}

	public double getCashAccountBalanace() {
		return cashAccountBalanace;
	}

	public void setCashAccountBalanace( double cashAccountBalanace ) {
		this.cashAccountBalanace = cashAccountBalanace;
	}

	public int getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber( int contractNumber ) {
		this.contractNumber = contractNumber;
	}

	public double getLastAllocationAmount() {
		return lastAllocationAmount;
	}

	public void setLastAllocationAmount( double lastAllocationAmount ) {
		this.lastAllocationAmount = lastAllocationAmount;
	}
	
	/**
	 * Reads the same field as getLastSubmissionDate.
	 */
	public Date getLastContributionSubmissionDate() {
		return lastSubmissionDate;
	}

	public void setLastContributionSubmissionDate( Date lastSubmissionDate ) {
		this.lastSubmissionDate = lastSubmissionDate;
	}

	public double getLastPaymentAmount() {
		return lastPaymentAmount;
	}

	public void setLastPaymentAmount( double lastPaymentAmount ) {
		this.lastPaymentAmount = lastPaymentAmount;
	}

	public Date getLastPayrollDate() {
		return lastPayrollDate;
	}

	public void setLastPayrollDate( Date lastPayrollDate ) {
		this.lastPayrollDate = lastPayrollDate;
	}

	public int getOutstandingLoansCount() {
		return outstandingLoansCount;
	}

	public void setOutstandingLoansCount( int outstandingLoansCount ) {
		this.outstandingLoansCount = outstandingLoansCount;
	}

	public double getOutstandingLoans() {
		return outstandingLoans;
	}

	public void setOutstandingLoans( double outstandingLoans ) {
		this.outstandingLoans = outstandingLoans;
	}

	public double getTotalContractAssets() {
		return totalContractAssets;
	}

	public void setTotalContractAssets( double totalContractAssets ) {
		this.totalContractAssets = totalContractAssets;
	}
	/**
	 * @return Returns the carContact.
	 */
	public ContactVO getCarContact() {
		return carContact;
	}
	/**
	 * @param carContact The carContact to set.
	 */
	public void setCarContact(ContactVO carContact) {
		this.carContact = carContact;
	}
	/**
	 * @return Returns the contractName.
	 */
	public String getContractName() {
		return contractName;
	}
	
	/**
	 * Shares lastSubmissionDate with getLastContributionSubmissionDate, so both always return the
	 * same reference.
	 */
	public Date getLastSubmissionDate() {
		return lastSubmissionDate;
	}
	/**
	 * @param string The contractName to set.
	 */
	public void setContractName(String string) {
		contractName = string;
	}
	public void setLastSubmissionDate(Date date) {
		lastSubmissionDate = date;
	}
	/**
	 * @return Returns the participants.
	 */
	public ParticipantListVO getParticipants() {
		return participants;
	}
	/**
	 * @param participants The participants to set.
	 */
	public void setParticipants(ParticipantListVO participants) {
		this.participants = participants;
	}
    /**
     * @return Returns the employees.
     */
    public EmployeeListVO getEmployees() {
        return employees;
    }
    
    /**
     * @param employees The employees to set.
     */
    public void setEmployees( EmployeeListVO employees ) {
        this.employees = employees;
    }

    /**
     * @return Returns the lastAllocationTransactionNumber.
     */
    public long getLastAllocationTransactionNumber() {
        return lastAllocationTransactionNumber;
    }
    /**
     * @param lastAllocationTransactionNumber The lastAllocationTransactionNumber to set.
     */
    public void setLastAllocationTransactionNumber( long lastAllocationTransactionNumber ) {
        this.lastAllocationTransactionNumber = lastAllocationTransactionNumber;
    }
    

    /**
     * @return Returns the failedAssetClasses.
     */    
    public Collection getFailedAssetClasses() {
        return failedAssetClasses;
    }
    
    /**
     * @param failedAssetClasses The failedAssetClasses to set.
     */
    public void setFailedAssetClasses( Collection failedAssetClasses ) {
        this.failedAssetClasses = failedAssetClasses;
    }

    /**
     * @return Returns the isWarrantyMet.
     */
    public boolean getIsWarrantyMet() {
        return isWarrantyMet;
    }
    /**
     * @param isWarrantyMet The isWarrantyMet to set.
     */
    public void setWarrantyMet( boolean isWarrantyMet ) {
        this.isWarrantyMet = isWarrantyMet;
    }
    /**
     * @return Returns the selectedFunds.
     */
    public List getSelectedFunds() {
        return selectedFunds;
    }
    /**
     * @param selectedFunds The selectedFunds to set.
     */
    public void setSelectedFunds( List selectedFunds ) {
        this.selectedFunds = selectedFunds;
    }
    
    
    /**
     * Returns null until setWarrantyMet's neighbour setWebMessages is called, because no
     * collection is created at construction.
     */
    public Collection getWebMessages() {
        return webMessages;
    }
    public void setWebMessages(Collection webMessages) {
        this.webMessages = webMessages;
    }

    /**
     * Pairs with setContractHasGAFunds; defaults to false until set.
     */
    public boolean getIsContractHasGAFunds() {
        return isContractHasGAFunds;
    }
    
    /**
     * @param isContractHasGAFunds the isContractHasGAFunds to set
     */
    public void setContractHasGAFunds(boolean isContractHasGAFunds) {
        this.isContractHasGAFunds = isContractHasGAFunds;
    }
    
    
}
