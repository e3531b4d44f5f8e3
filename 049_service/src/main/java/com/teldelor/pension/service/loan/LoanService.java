package com.teldelor.pension.service.loan;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.loan.valueobject.Loan;
import com.teldelor.pension.service.loan.valueobject.LoanActivities;
import com.teldelor.pension.service.loan.valueobject.LoanParticipantData;
import com.teldelor.pension.service.loan.valueobject.LoanPlanData;
import com.teldelor.pension.service.loan.valueobject.LoanSettings;
import com.teldelor.pension.service.loan.valueobject.OutstandingLoan;
import com.teldelor.pension.util.Pair;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * Defines methods to initiate, read, update & delete loans. A loan can be in 
 * any of following states.
 * <b>I:</b>Initiated
 * <b>NA:</b>Not accepted
 * <b>A:</b>Accepted
 * <b>D:</b>Denied
 * <b>PR:</b>Pending review
 * <b>PA:</b>Pending approval
 * <b>P:</b>Paid
 * <b>X:</b>Expired
 *     
 *
 * A loan through it's span of life transitions various states finally ending up
 * in any of the terminating state <b>D, X, P</b>. Different actions lead to the
 * state transitions.
 * <pre>
 * Action      |Previous State|Target State
 * ------------+--------------+--------------------------------------------
 * Initiate    |None          |I
 * Delete      |I             |Not persisted. Initiated one is deleted. If 
 *             |              |later another loan request is initiated, it 
 *             |              |might not get same loan number as the loan 
 *             |              |request that was deleted.
 * Send        |I             |NA
 * for         |NA            |
 * Acceptance  |              |
 *             |              |
 * Save        |NA            |I
 *             |              |
 * Package     |NA            |A
 *             |              |
 * Print Loan  |NA            |NA (No state change)
 * Documents   |              |
 *             |              |
 * Send        |A             |PR
 * for         |PR            |
 * Review      |              |
 *             |              |
 * Print Loan  |PR            |PR (No state change)
 * Document    |              |
 *  Review     |              | 
 *             |              | 
 * Decline     |I             |D
 *             |NA            |
 *             |PR            |
 *             |PA            |
 *             |A             |
 *             |              |
 * Approve     |PR            |PA
 *             |A             |P
 *             |PA            |PR 
 *             |              |
 * </pre>
 */
public interface LoanService extends EJBLocalObject {

    /**
     * Initiates a newly created loan request. IMPORTANT: When a loan request is 
     * initiated, the loan number & expiration date are set to values as specified
     * by the <code>loanIdentifier</code> parameter. The expiration date according to 
     * business rule might be set too low - (initiation plus number of days that a
     * loan is good for). Care should be taken by the caller to update loan 
     * expiration date to right value. 
     * 
     * @param contractId plan's contract number (Integer)
     * @param participantId (Integer)
     * @param userProfileId (Integer)
     */
    public Loan initiate(Integer contractId, Integer participantId, Integer userProfileId );

    /**
     * Saves loan request in pending status with a new revision number. This
     * creates a new version of the snapshot each time the loan request is saved 
     * in pending status.
     * 
     * @param loan (Loan)
     * @return the loan request saved (Loan)
     */
    public Loan save(Loan loan);

    /**
     * Prints loan documents. Multiple documents might be printable. They are
     * compiled into a single PDF document before being returned.
     * 
     * @param loan (Loan)
     * @return LoanRequest that was printed (Loan)
     */
    public Loan printLoanDocument(Loan loan);

    /**
     * Prints loan document for review.
     * 
     * @param loan (Loan)
     * @return LoanRequest that was printed (Loan)
     */
    public Loan printLoanDocumentReview(Loan loan);

    /**
     * Sends loan for review. P --> PR
     * 
     * @param loan (Loan)
     * @return LoanRequest that was acted on (LoanRequest)
     */
    public Loan sendForReview(Loan loan);

    /**
     * Accepts a loan snapshot. P --> A
     * 
     * @param loan (Loan)
     * @return LoanRequest that was acted on (LoanRequest)
     */
    public Loan sendForAcceptance(Loan loan);

    /**
     * Declines a loan snapshot. I --> D, P --> A
     * 
     * @param loan (Loan)
     * @return LoanRequest that was acted on (LoanRequest)
     */
    public Loan decline(Loan loan);

    /**
     * Packages a loan. Loan request moves to accepted state. 
     * 
     * <br>
     *   Initial loan documents are created at the time of loan package.
     *   
     *
     * @param loan (Loan)
     * @return LoanRequest that was acted on (LoanRequest)
     */
    public Loan loanPackage(Loan loan);
    
    /** 
     * Sends the loan for approval.  
     */
    public Loan sendForApproval(Loan loan);
    
    /** 
     * Approves the loan for approval.
     */
    public Loan approve(Loan loan);
    /**
     * Takes and returns a Loan with the same signature as approve. Like every method here except
     * getUOLCount, it declares no checked exception.
     */
    public Loan validateApprove(Loan loan);
    
    /** 
     * Expires the loan.  This method does not perform any final validation.
     */
    public Loan expire(Loan loan);
    
    /** 
     * Completes the loan, which marks the loan completed and also sends the money if applicable.
     */
    public Loan complete(Loan loan);
    
    /** 
     * Rejects the loan.
     */
    public Loan reject(Loan loan);
    
    /** 
     * Delete a loan snapshot. Loan snapshots with a transaction identifier less than 1
     * cannot be deleted.
     */
    public Loan delete(Loan loan);
    
    /**
     * Read a loan snapshot from persistent storage. If there are snapshots in variation the most
     * recent one is returned.
     * 
     * @param contractId
     * @param participantId
     * @param confirmationNbr
     * @return
     */
    public Loan read(Integer contractId, Integer participantId, Integer confirmationNbr);
    
    /**
     * Returns loan activity listing (LoanActivities)
     * 
     * @param contractId (Integer)
     * @param participantId (Integer)
     * @param sortField (String)
     * @return LoanActivities (LoanActivities)
     */
    public LoanActivities readActivities(Integer contractId, Integer participantId, 
    		String sortField, Integer pageNumber, String sortDirection, String filterString);

    /**
     * Returns loan request overviews of the last loan requests by 
     * contractId and participantId.
     * @param contractId (Integer)
     * @param participantId (Integer)
     * @return list of LoanRequestOverview (List)
     */
    public List getLoanRequestsByCreatedId(Integer contractId, Integer participantId);

    /**
     * Returns the last loan request - one that was initiated last. There might 
     * be other loan requests that were initiated afterwards. Result might or 
     * might not have been accepted.
     * 
     * @param contractId (Integer)
     * @param participantId (Integer)
     * @return loan request
     */
    public Loan getLastLoanRequest(Integer contractId, Integer participantId);
    
    /**
     * Returns information needed to calculate available amount
     * that can be borrowed at plan level. 
     * 
     * @param contractNumber plan's contract number
     * @return plan's loan related information 
     */
    public com.teldelor.pension.service.loan.valueobject.LoanPlanData getLoanPlanData(Integer contractNumber);
    
    /**
     * LoanSettings retrieves the loan details from existing ps_loan table. It retrieves all the
     * loan payment frequency, maximum loan amount allowed,minimum loan amount allowed, Loan minimum
     * allowed, the number of years of amortization (maximum), The interest rate plus the prime daily
     * or prime monthly rate (whatever is greater), Truth in lending notice-determines which page to 
     * use, Administrative assignment of interest (as a minimum include, if none of the booleans below
     * are marked just indicate "if no value for the FASTLOOK rate is selected, the greater of the prime
     * or interest rate set out in the promissory note will be used.
     */
    public com.teldelor.pension.service.loan.valueobject.LoanSettings getLoanSettings(Integer contractNumber);

    /**
     * Returns the participant money types that are eligible for loan.
     * 
     * @param contractNumber (Integer)
     * @param participantId (Integer)
     * @return Pair of recordkeepingParticipantMoneyTypes and remainupParticipantMoneyTypes ([List, List])
     */
    public Pair getParticipantMoneyTypesForLoans(Integer contractNumber, Integer participantId);

    /** 
     * Returns data that helps in making right decision on whether loan 
     * amount requested by participant is a possible one. 
     * 
     * @param participantNumber ps_masterrecord.MasterID value of participant
     */
    public LoanParticipantData getLoanParticipantData(Integer contractNumber, Integer participantNumber);
    
    /**
     * Returns number of loans that were marked as expired.
     * 
     * <p>
     *   Does not return the count of loans that were already in 
     *   expired state.
     *   
     * @param expirationDate date to compare loan request's expiration date with
     * @return number of loans that were marked as expired (int)
     */
    public int markExpiredLoans(Date expirationDate, Integer userProfileId );

    /**
     * Returns list of loan objects that are about to expire along with 
     * the name of the user to be notified.
     * 
     * <p>
     *  Only <code>Loan.loanExpirationDate</code>
     *  and <code>Loan.identifier</code> attributes of returned loan objects
     *  are set. 
     * </p>
     * 
     */
    public List getAboutToExpireLoanRequests(Integer userProfileId );
    
    /**
     * Get the number of outstanding Old i loan requests from the PS_OldILoans table.
     * 
     * @return the count of outstanding old i loans
     */
    public Integer getOutstandingOldILoanRequestCount(int contractId);
    
     /**
     * This method takes in the contractId and retrieves only specific columns
     * required for loan guide and faq page from the ps_loan table.
     * @param contractId (Integer)
     * @return loan settings for each of the contract (Map)
     */    
     public Map getPartialLoanSettingsData(Integer[] contractId); 
        
    /**
     * Returns true if plan is enabled for Loan Recordkeeping, otherwise false
     * 
     * @param contractNumber (Integer)
     * @return
     */
   public boolean hasLoanRecordKeepingProductFeature(int contractNumber);
   
   /**
	 * This method determines whether all the loans have been paid in full, for an adviser.	
	 * @param participantId
	 * @param contractId
	 * @param loanId
	 * @return OutstandingLoan
	 */
    public OutstandingLoan getOutstandingLoan(Integer participantId,
			Long contractId, Integer loanId);
   
    /**
     * Keyed by user profile, not by contract or participant. This is the only method in this
     * interface that declares SystemException.
     */
    public Integer getUOLCount(Integer userProfileId) throws SystemException;
    
    /**
     * loanStatus is a plain String, so the compiler does not check it against the state letters
     * listed in the class comment.
     */
    public boolean checkLoanStatusExists(Integer participantId, String loanStatus);

    /**
     * Returns a raw List; the element type is not declared here.
     */
    public List getManagedContent(Integer contractId,
			Integer participantId, Integer productFeatureId) ;

}
