package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.util.exception.NoStatementEndDatesException;
import com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameterMap;
import com.teldelor.pension.service.fee.valueobject.ClassType;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.fee.valueobject.ContractInvestmentData;
import com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;
import com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails;
import com.teldelor.pension.service.fee.valueobject.GIFLReportDetails;
import com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO;
import com.teldelor.pension.service.fee.valueobject.PBAFees;
import com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData;
import com.teldelor.pension.service.fee.valueobject.Participant;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import com.teldelor.pension.service.fee.valueobject.ProposalInfo;
import com.teldelor.pension.service.fee.valueobject.TPAFees;

import java.io.IOException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBObject;

/**
 * This Interface represents the behavior associated with the Fee service.
 * 
 */
public interface FeeServiceRemote extends EJBObject {

	/**
	 * Returns the current Apollo date
	 * 
	 * @return Date Returns the current Apollo date
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public Date getCurrentApolloDate() throws SystemException, RemoteException;

	/**
	 * This variant declares ContractNotApplicableExeption in addition to SystemException, so
	 * callers must handle that case separately. getContractInvestmentData below does not declare
	 * it. Both take an Integer contract number, which can be null on the wire.
	 */
	public FeeData getContractFeesAndFunds(Integer contractNumber,
			Date effectiveDate) 
		throws SystemException, ContractNotApplicableExeption,
			RemoteException ;
	
	/**
	 * This method returns the contract, fee and fund data for the given contract 
	 * number, effective date, fee retrieval flag and fund retrieval flag.
	
	 * @param contractNumber A instance of Integer representing the contract number
	 *  	  for which fee related data needs to be retrieved
	 * @param effectiveDate A instance of Date representing the effective date for
	 *        which fee related data needs to be retrieved
	 * @param retrieveFund Indicates whether funds need to be retrieved for the contract
	 * @param retrieveFees Indicates whether fees need to be retrieved for the contract
     * @param retrieveClasses Indicates whether classes need to be retrieved for the contract

	 * @return ContractInvestmentData aggregated object with contract, fee and fund
	 *       data based on the passed parameter values
	 * 
	 * @throws SystemException Thrown when a unrecoverable error occurs in the underlying layers
	 */
	public ContractInvestmentData getContractInvestmentData(Integer contractNumber, Date  effectiveDate,boolean retrieveFund,
			boolean retrieveFees,boolean retrieveClasses)throws SystemException, RemoteException;
	
	
	/**
	 * This method retrieves the Simple Average AMC/FER Rate based on the contract data provided
	 * @param contractNumber 	int Contract number for which contract data will be retrieved.
	 * @param effectiveDate    Date Date for which the contract data will be retrieved
	 * @param contractClass 	class information of the contract
	 * @param contractDetails   contract information
	 * @param includeFer       	boolean True to include the FER rate.
	 *
	 * @return ContractFee Calculated Simple Average AMC/FER rate.
	 */
	
	public ContractFee calculateSimpleAverageAMCAndFERRate(int contractNumber, Date effectiveDate, ContractClass contractClass,
							ContractDetails contractDetails, boolean includeFer) throws SystemException, RemoteException;
	
	/**
	 * The raw List fixes no element type, so callers cast each entry. The dates returned depend
	 * only on the given end date; no contract is involved.
	 */
	public List selectFeeEffectiveDates(Date endDate) throws SystemException, RemoteException;
	
	/**
	 * This takes only an end date, with no contract number. getDatesForInvestmentCostPage further
	 * down takes a contract number and an as-of date instead. Do not swap one for the other
	 * without checking what each caller needs.
	 */
	public List selectDatesForInvestmentCostPage(Date endDate) throws SystemException, RemoteException;
	
	/**
	 * This takes no arguments, so the answer can only come from service-side state. Two calls on
	 * either side of a change in that state can return different dates.
	 */
	public Date selectCurrentFeeEffectiveDate() throws SystemException, RemoteException;
	
	/**
	 * The result is relative to the date passed in, not to the current date. Feeding it the result
	 * of selectCurrentFeeEffectiveDate gives the step before the current one.
	 */
	public Date selectPreviousFeeEffectiveDate(Date effectiveDate) throws SystemException, RemoteException;

	
	/**
	 * This method returns fund level information for the given contract number that is
	 * different between the input start date and end date.
	 *
	 * @param contractNumber A integer representing the contract number
	 * @param startDate A instance of Date representing the start date
	 * @param endDate A instance of Date representing the end date
	 *
	 * @throws SystemException Thrown when a unrecoverable error occurs in the underlying layers
	 * @return boolean true when fund level information is different between the input dates.
	 */
	public boolean isContractFundFeeDataChanged(int contractNumber, Date startDate,
			Date endDate)throws SystemException, RemoteException ;
	

	/**
	 * @param startDate The start date
	 * @param endDate The end date
	 * @return Map in which each key element will be the disclosure version 
	 */
	public Map getClassicsFundDisclosureItems(Date startDate, Date endDate) 
		throws SystemException, RemoteException;
	
	/**
	 * returns the disclosure versions list for the effective date
	 * @param effectiveDate Date for which disc. version are to be found
	 * @return List of versions or empty list	 
	 */
	
	public List getGIFLVersionsForEffectiveDate(Date effectiveDate,
			boolean activeTabFlag) throws SystemException, RemoteException;

/**
 * returns GIFLReportDetails for latest rate for particular version
 * @param fundId id of the fund
 * @param effectiveDate effectiveDate for which disclosure version is needed
 * @param version disclosure version
 * @param classType class Type 
 * @return GIFLReportDetails object containing disclosure info .
 */
	public GIFLReportDetails getGIFLDisclosureItems(String fundId, Date effectiveDate,
		String version, ClassType classType) throws SystemException, RemoteException;

	/**
	 * The parameter is named endAptDate, as in getAdminFees, and holds a Date. The raw List
	 * element type is not fixed by this signature.
	 */
	public List getClassTypes(Date endAptDate) throws SystemException, RemoteException;
	/**
	 * provides a Map containig Fees for all fees which are configured for admin fee for
	 * the given contract number and on the given effective date.
	 * 
	 * @param contractNumber contract number for which admin fees are requested.
	 * @param endAptDate effective date for which admin fees are requested.
	 * @param giflFundId
	 * 
	 * @return Map Map containing admin fees keyed with fee code.
	 * 
	 * @throws SystemException
	 * 
	 */
	public Map getAdminFees(int contractNumber, Date endAptDate, Set giflFundId)
		throws SystemException, RemoteException;
	
	
	/**
     * This method retrieves the Estimated Cost of Record Keeping Fee based on the contract
     * number and effective date
     * 
     * @param contractNumber 
     *        		Contract number for which admin fees are requested.
     * @param effectiveDate 
     * 			Date to be used for retrieving the fees corresponding to the contract
     * @return Map containing estimated cost of recordkeeping amount
     * @throws SystemException
     *             Thrown when an unrecoverable error occurs in the underlying layers
     */
    public Map getEstimatedCostOfRecordKeepingFee(int contractNumber,
       Date effectiveDate) throws SystemException, RemoteException;
    

	/**
	 * This method return Fees related to proposal. It returns the fees values from
	 * Proposal fee table.
	 * 
	 * @param proposalNumber The proposal number
	 * @param includedFeeCodes The array contains the fee codes that I need.
	 * @param proposalInfo The proposal information
	 * 
	 * @return Map The Map container contains the fee information associated with the
	 * fee codes that have been included in the include array.
	 */
	public Map getFeesForProposal(int proposalNumber, ArrayList includedFeeCodes,
			ProposalInfo proposalInfo) throws SystemException, RemoteException;
    
    /**
     * Unlike the getRiaFeesForContract overloads, this takes only the proposal number. There is no
     * effective date and no inactive flag, so any such filtering cannot be chosen by the caller.
     */
    public Map getRiaFeesForProposal(int proposalNumber) throws SystemException, RemoteException;

    /**
	 * This method will return the RIA fees for a CONTRACT
	 * 
	 * @param contractNumber
	 *            Contract number for which RIA fees are requested.
	 * @param effectiveDate
	 *            Date to be used for retrieving the fees corresponding to the
	 *            contract
	 * @param includeInactive
	 *            Flag to indicate if inactive RIAs are requested.
	 * @return Map containing RIA fees keyed with fee code.
	 * 
	 * @throws SystemException
	 *             Thrown when an unrecoverable error occurs in the underlying layers
	 */
    public Map getRiaFeesForContract(int contractNumber, Date effectiveDate,
			boolean includeInactive) throws SystemException, RemoteException;

	/**
	 * This method will return the RIA fees for a CONTRACT
	 * 
	 * @param contractNumber
	 *            Contract number for which RIA fees are requested.
	 * @param effectiveDate
	 *            Date to be used for retrieving the fees corresponding to the
	 *            contract
	 * @param includeInactive
	 *            Flag to indicate if inactive RIAs are requested.
	 * @param riaId
	 *            Unique identifier for RIA - If this value is non-zero, the
	 *            returned map will have the fees information for the RIA
	 *            identified by this else it is retuned for all the RIAs
	 *            associated with the contract.
	 * @return Map containing RIA fees keyed with fee code.
	 * @throws SystemException
	 *             Thrown when an unrecoverable error occurs in the underlying layers
	 */
    public Map getRiaFeesForContract(int contractNumber, Date effectiveDate,
			boolean includeInactive, int riaId) throws SystemException, RemoteException;
    
    /**
	 * Returns withdrawal processing fees for a proposal.
	 * 
	 * @param proposalNumber for which the charges are requested.
	 * @param proposalInfo the proposal information.
	 * 
	 * @return List List of withdrawal processing fees.
	 * 
	 * @throws SystemException
	 */
	public List getWithdrawalProcessingFees(int proposalNumber, ProposalInfo proposalInfo)
	throws SystemException, RemoteException;
	
	/**
	 * Returns withdrawal processing fees for a contract.
	 * 
	 * @param contractId for which the charges are requested.
	 * @param effectiveDate date for which the charges are requested.
	 * 
	 * @return List List of withdrawal processing fees.
	 * @throws SystemException
	 *             Thrown when an unrecoverable error occurs in the underlying layers
	 */
	public List getContractWithdrawalProcessingFees(final int contractId,
			Date effectiveDate) throws SystemException, RemoteException;
	
	/**
     * 
     * It is used to get the Monthly record keeping charge of Loan for a   
     * specific contract number.
     * 
	 * @param contractNumber A int representing the contract number
	 * 		  for which the Monthly record keeping charge of Loan is requested
	 * @return Map containing the Monthly record keeping charge of Loan for the contract
     * @throws SystemException
	 */

	 public Map getContractLoanRecordKeepingFees (int contractNumber) throws SystemException, RemoteException;
	
	 /**
	     * Returns the active participant statement start date which is used in Participant
	     * statement fees tool.
	     * 
	     * @return Date date which is used as a start date for the Participant statement
	     *         fees tool calculations.
	     * @throws SystemException
	     *             Thrown when an unrecoverable error occurs in the underlying layers
	     */
	    public Date getPartStmtFeesToolStartDate() throws SystemException, RemoteException;

	    /**
	     * Returns the statement end dates of the given contract and SSN associated with
	     * the given statement period.
	     * 
	     * @param contractId
	     *            ID of the contract for which statement fees needs to be
	     *            retrieved.
	     * @param ssn
	     *            SSN of the participant for which the fees are requested.
	     * @param period 
	     * 			  Statement period
	     * @return PartStmtFeesSummaryData holding the statement end dates.
	     * @throws SystemException
	     *             Thrown when an unrecoverable error occurs in the underlying layers
	     * @throws NoStatementEndDatesException If no participant statements 
	     * exists in the period.
	     */
	    public PartStmtFeesSummaryData getPartStmtPeriodEndDates(final int contractId,
	    		final BigDecimal ssn, final String period) throws SystemException, NoStatementEndDatesException, RemoteException;
	    
	    /**
	     * Returns the statement fees (both recurring and non-recurring) of the
	     * participant for the given contract and statement period end date.
	     * 
	     * @param contractId
	     *            ID of the contract for which statement fees needs to be
	     *            retrieved.
	     * @param ssn
	     *            SSN of the participant for which the fees are requested.
	     * @param endDate
	     *            End date of the period for which statement fees needs to be
	     *            retrieved.
	     * @return PartStmtFeesSummaryData Object containing statement fees information.
	     * @throws SystemException
	     *             Thrown when an unrecoverable error occurs in the underlying layers
	     */
	    public PartStmtFeesSummaryData getPartStmtFees(final int contractId,
	    		final BigDecimal ssn, Date endDate) throws SystemException, RemoteException ;
	    
	    /**
	     * Here the SSN is a String, while getPartStmtPeriodEndDates and getPartStmtFees take it as
	     * a BigDecimal. Callers moving between these methods must convert it themselves. A missing
	     * participant is reported through ParticipantNotFoundException, not through a null return.
	     */
	    public Participant validateParticipant(final int contractId, final String ssn) 
	    	throws SystemException, ParticipantNotFoundException, RemoteException;
	    
	    /**
	     * The contract number is an Integer, so null can be passed; the int-based methods cannot
	     * receive null. The boolean gives no reason when the page is unavailable.
	     */
	    public boolean isInvestmentRelatedCostsPageAvailable(Integer contractNumber, Date effectiveDate) 
	    		throws SystemException, RemoteException;
	    /**
	     * Returns the Investment Cost table dates
	     * 
	     * @param contractNumber
	     *            ID of the contract for which dates needs to be retrieved.
	     * @param asOfDate
	     *            asOfDate variable is passed to retrieve the
	     *            investment charges data of the contract as of this date.
	     * @return List array list of investment related charges page dates.
	     * @throws SystemException
	     *             Thrown when an unrecoverable error occurs in the underlying layers
	     */
	    public List getDatesForInvestmentCostPage(Integer contractNumber, Date asOfDate)
	    		throws SystemException, RemoteException ;
	  
	    /**
	     * This method returns the contract, fee and fund data for the given contract 
	     * number and effective date.
		
		 * @param contractNumber A instance of Integer representing the contract number
		 *  	  for which fee related data needs to be retrieved
		 * @param asOfDate A instance of Date representing the effective date for
		 *        which fee related data needs to be retrieved
		 * @return FeeData aggregated object with contract, fee and fund
		 *       data based on the passed parameter values
		 * @throws SystemException Thrown when a unrecoverable error occurs in the underlying layers
		 */
	    public FeeData getPlanCharacteristicsDetails(Integer contractNumber, Date asOfDate)
    			throws SystemException, ContractNotApplicableExeption, RemoteException;
	    
		/**
		 * @param proposalNumber
		 *            The proposal number
		 * @param fundID the fundid
     	 * @param effectiveDate
     	 *            	       to get the fees as of this effective date.
		 * @param isSendDates
		 * 				to get send fees
		 * @return DMAPPricingDetails The DMAP pricing details of the proposal.
		 */
	    public DMAPPricingDetails getProposalDMAPdata(int proposalNumber, String fundID, Date effectiveDate, boolean isSendDates) throws SystemException, RemoteException;
	    /**
	     * Method to get the Fund fees for a AIMS Contracts
	     * @return Map returns the Map containing sub account Id and related fees and with key
	     * as sub contract id.
	     */
	    public LinkedHashMap getFundFeesForAIMSContracts() throws SystemException, RemoteException;
	    
	    /**
	     * Method to get the Classics monthly fee deduction data for contracts
	     */
	    public LinkedHashMap getClassicsMonthlyFeeCharges ()
			throws SystemException, RemoteException ;
	    /**
	     * @param contractNumber  Contract number for which  fees are requested.
		 * @param effectiveDate  effective date for which fees are requested.
		 * @param giflFundIds
		 * @return Map returns the Map containing sub account Id and related fees and with key
	     */
	    public Map getFees (int contractNumber, Date effectiveDate, Set giflFundIds) throws SystemException, RemoteException ;
	    
	    /**
	     * The only input is the contract number, so the parameters returned cannot vary by date
	     * within one call. Date-dependent lookups elsewhere in this interface take an explicit
	     * Date.
	     */
	    public DiscontuanceContractYearParam getContractDiscontinuanceParameters(int contractNumber)
	    	throws SystemException, RemoteException;

	    /**
	     * The method name is spelled as it stands, and callers across the remote boundary bind to
	     * that exact name. Renaming it changes the remote contract.
	     */
	    public boolean isPinpoinContract (int contractNumber)
	    	throws SystemException, RemoteException ;

	    /**
	     * The scale is chosen by contract number and effective date. The raw List fixes no element
	     * type, and callers cast the entries.
	     */
	    public List getBaseAssetChargeScale (int contractNumber, Date effectiveDate) throws SystemException, RemoteException;

	    /**
	     * balanceScale is a raw List whose element type is not fixed here. The balance is a
	     * BigDecimal, so no rounding is forced by the signature.
	     */
	    public BigDecimal calculateBlendedAssetCharge (int contractNumber, List balanceScale, BigDecimal contractBalnceAsofContractInitialDate)
	    	throws SystemException, RemoteException;
	    
	    /**
	     * This is the same input as calculateBlendedAssetCharge plus the contract initial date.
	     * Passing a different date with the same balance can change the result.
	     */
	    public BigDecimal calculateSpaBAC (int contractNumber, List balanceScale, BigDecimal contractBalnceAsofContractInitialDate, Date contractInitialDate)
	    	throws SystemException, RemoteException;

	    /**
	     * No contract number is passed, so whatever contract-specific input the line needs must
	     * come in through these three values. The year difference is a BigDecimal, so it can carry
	     * a fractional part.
	     */
	    public BigDecimal calculateDiscontinuanceChargeLine (BigDecimal contractBalnceAsofPrev, BigDecimal DiscontinuanceDeductionRate, BigDecimal contactYearDifference)
	    	throws SystemException, RemoteException;
	    
	    /**
	     * The billing frequency travels as a String and the billable months as a BigDecimal, which
	     * allows fractional months. The map keys and values are not typed by this signature.
	     */
	    public Map calculateAdministrativeExpenses (int contractNumber, AdministrativeExpenseParameterMap feeParameters, String billingFrequency, BigDecimal aggregateBillableContractMonths) throws SystemException, RemoteException;
	    
	    
	    /**
         * Persist all data required to generate the PDF for Hypothetical
         * Participant Change report.
         * 
         * @param hypotheticalVO
         *            The data to generate the Hypothetical Participant Change Report.
         * @throws SystemException
         *             Thrown when an unrecoverable error occurs in the
         *             underlying layers
         * @throws IOException
         */
        public Map persistHypotheticalParticipantChangeNotificationBinary(
            IpiHypotheticalVO hypotheticalVO) throws SystemException,
            IOException, RemoteException;
        
        /**
		 * @param contractNumber
		 * Contract number
		 * @return
		 * The contract level balance
		 * @throws SystemException
		 * Thrown when an unrecoverable error occurs in the
		 * underlying layers
		 */
		public BigDecimal getContractLevelBalanceForActiveContracts(
				Integer contractNumber) throws SystemException, RemoteException;
		
			/**
    	 * @param tpaId
    	 * 			Id of the service firm to be used for retrieving its custom fee schedule data.
    	 * @return
    	 * 			List of custom standard fee schedule data stored for the service firm
    	 * @throws SystemException
    	 */    		
		public List getTpaStandardFeeScheduleData(Integer tpaId) throws SystemException, RemoteException;
		
		/**
    	 * After service firm finishes the 404a5 notice the custom settings are disassociated
    	 * so fees tool has access to the firm's custom fees if any data exists.  There aren't
    	 * any logic to prevent one code being disassociated and another code being saved with an
    	 * association but the UI is not allowing that so it isn't sent to the DAM method.
    	 * 
    	 * This method is exactly the same as the getTpaStandardFeeScheduleData() method
    	 * and lacks the association.
    	 * 
    	 * @param tpaId
    	 * 			Id of the service firm to be used for retrieving its custom fee schedule data.
    	 * @return
    	 * 			List of custom standard fee schedule data stored for the service firm
    	 * @throws SystemException
    	 */
		public List getTpaStandardFeeScheduleDataForEdit(Integer tpaId) throws SystemException, RemoteException;
		
		/**
		 * This is the method that is called to save the Standard Fee Schedule for a TPA Firm. 
		 * Copies from data in LS_STD_TPA_FEE into the TPA standard fee blocks.
		 * Copies data in LS_STD_TPA_FEE_GROUP into the group tables. 
		 * 
		 * @param feeDomainList the list of standard TPA fees list
		 * @param tpaFirmId
		 * 				the tpaFirmId to associate the STANDARD_TPA_FEE  
		 * @throws SystemException
		 */
		public void saveStandardFeeScheduleData(List feeDomainList, Integer tpaFirmId)
		throws SystemException, RemoteException;
		
		/**
		 * The end date and the firm id are both Strings here, while other methods take the firm id
		 * as an Integer. The caller must send them in the form the service parses.
		 */
		public void deleteAllCustomizedTpaFeesForContract(Integer contractId, String endDate, String tpaFirmId) throws SystemException, RemoteException;

		/**
		 * The method name is spelled as it stands, and remote callers bind to that exact name.
		 */
		public DesignatedInvestmentManager getDesginatedInvestmentManagerDetails(Integer contractNumber) 
    		throws SystemException, RemoteException;
    	
		/**
		 * This returns a single object per contract. No effective date is taken, so there is no
		 * way to ask for an earlier state.
		 */
		public PersonalBrokerageAccount getPersonalBrokerageAccountDetails(Integer contractNumber)
    		throws SystemException, RemoteException;
       	
		/**
		 * The raw List is the PBA restriction list for the contract. savePBARestrictions takes a
		 * list of the same raw type for the same contract.
		 */
		public List getPBARestrictionDetails(Integer contractNumber)
			throws SystemException, RemoteException;

		/**
		 * This returns nothing, so a caller learns of a failure only through SystemException or
		 * RemoteException.
		 */
		public void insertDesignatedInvestmentManager(DesignatedInvestmentManager designatedInvestmentManager) 
						throws SystemException, RemoteException;

		/**
		 * This returns nothing, so a caller learns of a failure only through SystemException or
		 * RemoteException.
		 */
		public void insertPersonalBrokerageAccount(PersonalBrokerageAccount personalBrokerageAccount)  
						throws SystemException, RemoteException;

		/**
		 * The contract number and the restriction list are passed separately. The list's element
		 * type is not fixed by the signature.
		 */
		public void savePBARestrictions(Integer contractNumber, List restrictionList)
						throws SystemException, RemoteException;
		
		/**
		 * This method is used to retrieve the non-TPA related Individualized Rates for a 
		 * contract.
		 * @param contractId
		 * The contractId to retrieve data for
		 * @return
		 * Unsorted list of non-TPA related IR for a contract
		 * @throws SystemException
		 */
		public List getNonTPAIndividualFees(int contractId) throws SystemException, RemoteException;
		
		/**		
		 * @param contractNumber
		 * The contract number to use for retrieving data
		 * @param effectiveDateCriteria
		 * The effective date used to determine the beginning of the current benefit year.
		 * @return
		 * A list of WithdrawalProcessingFee objects.
		 * @throws SystemException
		 */
		public List getIndividualJhWithdrawalFees(int contractNumber, Date effectiveDateCriteria) 
			throws SystemException, RemoteException;
		
		/**
		 * 
		 * @param contractNumber
		 * The contract number to use for retrieving data
		 * @param effectiveDateCriteria
		 * The effective date used to determine the benefit year.
		 * @return
		 * A list of WithdrawalProcessingFee objects.
		 * @throws SystemException
		 */
		public List getElectedWithdrawals(int contractNumber, Date effectiveDateCriteria) 
			throws SystemException, RemoteException;
		
		/**
		 * This takes no date, so the fee returned cannot be chosen as of a past date.
		 * getContractLoanRecordKeepingFees also takes only the contract number but returns a Map.
		 */
		public BigDecimal getMonthlyLoanFee(int contractNumber) throws SystemException, RemoteException;

		/**
		 * @param tpaID
		 *            variable holds the service firm id to get the TPAFees.
		 * 
		 * @param contractNumber
		 * 			Contract Number to be used for retrieving its related data
		 * 
		 * @return The TPA fees that has been returned.
		 * @throws SystemException
		 */
		public TPAFees getTPAFees(Integer tpaID, Integer contractNumber) throws SystemException, RemoteException;

		/**
		 * @param contractId
		 *            variable holds the contract id to get the PBAFees.
		 * 
		 * @return The PBA fees that has been returned.
		 * @throws SystemException
		 */
		public PBAFees getPBAFees(Integer contractId) throws SystemException, RemoteException;
		
		/**
		 * This takes no arguments, so the list does not depend on any contract or firm. The raw
		 * List element type is not fixed here.
		 */
		public List getPbaStandardFeeListfromLookUp()throws SystemException, RemoteException;
		
		/**
		 * This is the method that is called to save the 404a5 notice.
		 * Copies from data in temp into the TPA and PBA tables.
		 * @param contractNumber
		 * 			Contract Id to save the data for
		 * @param designatedInvestmentManager
		 * 			IM data
		 * @param personalBrokerageAccount
		 * 			pba data
		 * @param restrictionList
		 * 			PBA Restriction data
		 * @param feeDomainList
		 * 			Service Firm Fee Schedule data
		 * @param newNoticeList
		 * 			404a5 notices
		 * @throws SystemException
		 */
		public void save404a5NoticeInfoData(Integer contractNumber,
											DesignatedInvestmentManager designatedInvestmentManager,
											PersonalBrokerageAccount personalBrokerageAccount,
											List restrictionList,
											List feeDomainList,
											List newNoticeList
											)
											throws SystemException, RemoteException;
		
		/**
		 * Updates an existing TPA's Fee Schedule
		 * @throws SystemException
		 */
		public void saveUpdatedTpaScheduleData(Integer tpaFirmId, List feeBlocks)
		throws SystemException, RemoteException;

		/**
		 * Obtains the Fee Associate tpaFirmId for the given contract (ID)
		 * @param contractId
		 * Key used for this operation.
		 * @return Integer
		 * Fee Associate tpaFirmId from the standardTPAFee
		 * @throws SystemException
		 */
		public Integer getTpaId(Integer contractId)
		throws SystemException, RemoteException;
	
	    /**
	     * The TPA id is an Integer, so null can be sent. The fee code is a String, and the list
	     * element type is not fixed here.
	     */
	    public List getBlockScheduleReportData(Integer tpaID, String feeCode)
	    throws SystemException, RemoteException ;
	    
	    /**
	    * This method returns the fees for TPA 
	    * All fess including inactive fees are reurned
	    * @return
	    * @throws SystemException
	    */
	    public List getStandardTpaFeeList() throws SystemException, RemoteException; 
	    
		/**
		 * The fiscal month is a plain int, and the signature does not restrict its range. Any
		 * range check has to happen in the implementation.
		 */
		public List getContractIndividualExpenses(int contractNumber, int annualFiscalMonth) 
		throws SystemException, RemoteException;

		/**
		 * This takes no arguments, so the map does not depend on any contract or firm. Its key and
		 * value types are not fixed here.
		 */
		public Map getStandardTpaFeeNames() throws SystemException, RemoteException;
		
		 /**
	     * Formats a TPA fees to be ready to export to a CSV file.
	     * 
	     * @param feeList a list of <code>TpaStandardFee</code> in which each
	     *        entry represents a fee.
	     */			

		public Map getTpaFeeBoBCsvData(List feeList) 
		throws SystemException, RemoteException;

		/**
		 * The activity timestamp is a String, not a Date, and it must match the form the service
		 * stores. The method name is spelled as it stands.
		 */
		public FeeScheduleUpdateDetails getFeeScheuleUpdateDetails(String activityTimestamp, String user, Constants.FeeScheduleType feeScheduleType) throws SystemException, RemoteException;
		
		/**
		 * Both the TPA contract id and the contract id are plain ints, so neither can be null. The
		 * schedule type comes from Constants.FeeScheduleType.
		 */
		public FeeScheduleHistoryDetails getFeeScheduleChangeHistoryDetails(int tpaContractId, int contractId, Constants.FeeScheduleType feeScheduleType) throws SystemException, RemoteException;
		
		/**
		 * profileId is a long here, and reCreateContractCustomScheduleWithNewTpaFirm below takes
		 * it the same way. Callers that hold it as an int widen it.
		 */
		public void  setContractAsCustomized(int contractId, int tpaFirmId, long profileId) throws SystemException, RemoteException;
		
		/**
		 * Several TPAs are passed together in one String. Its layout is not fixed by the
		 * signature, and the caller must build it as the service expects.
		 */
		public List retrieveContractValidators(String tpaListString)
		throws SystemException, RemoteException;
		
		
		/**
		 * This method zeros out the stardard or custom fees values for the given fee code. (Fee code is actually
		 * a block, so all the fees included in the given block are zeroed out.)
		 * @param contractId
		 * @param feeCodeList
		 * @throws SystemException
		 */
		public void zeroOutCustomContractValuesForFeeCode(int contractId, List feeCodeList)
		throws SystemException, RemoteException;
		
		
		/**
		 * This method first deletes the custom fees of the contract and then clones the standard fees
		 * of the given new tpa firm
		 * @param contractId
		 * @param newTpaFirmId
		 * @param endDate
		 * @param feesChanged
		 * @throws SystemException
		 */
		public void reCreateContractCustomScheduleWithNewTpaFirm(int contractId, int newTpaFirmId, String endDate, boolean feesChanged, long profileId)
		throws SystemException, RemoteException;
		    
      	/**
      	 * This is a yes/no check for a single date. getContractInvestmentData and the other fee
      	 * lookups do not take its result as an argument, so callers branch on it themselves.
      	 */
      	public boolean isPreAlignmentDate(Date asOfDate) throws SystemException, RemoteException;
    	
        /**
         * The second argument sets how many runs pass before a contract is flagged. It is a plain
         * int with no range enforced by this signature.
         */
        public List getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(final Date effectiveDate,
                final int numberOfRunsBeforeFlaggedForAlert) throws SystemException, RemoteException;
       
        /**
         * The contract number is an Integer, so null can be sent. The effective date selects which
         * stored estimate is returned.
         */
        public EstimatedCostOfRecordKeeping retrieveEstimatedCostOfRecordKeeping(final Integer contractNumber, final Date effectiveDate)
                throws SystemException, RemoteException;
        
        /**
         * The flag is passed next to the estimate and tells the service whether earlier errors are
         * to be treated as cleared. It is a separate argument, not a field of the estimate.
         */
        public void persistEstimatedCostOfRecordKeeping(final EstimatedCostOfRecordKeeping estimatedCostOfRecordKeeping,
                 final boolean errorsClearedFlag) throws SystemException, RemoteException;
        
        /**
         * Both limits are plain ints with no range enforced here. The count returned is likewise
         * an int.
         */
        public int countConsecutiveEcrDailyRunsWithErrors(final int daysToLookBack, final int maxDaysToFlagError)
                throws SystemException, RemoteException;
        
        /**
         * This takes only the contract number, with no date. calculateSimpleAverageAMCAndFERRate
         * and calculateFSLWeightedAverages take a ContractDetails as input, so callers can pass in
         * this result.
         */
        public ContractDetails getContractDetails(int contractNum) throws SystemException, RemoteException;
        
        /**
         * The result is an untyped Map, and callers cast its entries.
         */
        public Map getContractDetailsForIccCoverLetter(int contractNumber) throws SystemException, RemoteException;
        
        /**
         * This has the same shape as getContractRatetype. Both return a ContractClass that the
         * rate calculations in this interface accept as input.
         */
        public ContractClass getJHIContractRatetype(int contractNumber, Date effectiveDate) 
		throws SystemException, RemoteException;
        
        /**
         * This has the same shape as getJHIContractRatetype. Which of the two a caller uses
         * decides the ContractClass passed on to later calculations.
         */
        public ContractClass getContractRatetype(int contractNumber, Date effectiveDate) 
		throws SystemException, RemoteException;
        
        /**
         * The ContractClass is passed in rather than looked up, so callers can reuse one obtained
         * earlier. isAlignmentProcess is a separate switch on the same call.
         */
        public ContractFeeDetail getTotalRevenueRecordkeepingCharge(int contractNbr, Date effectiveDate, boolean isAlignmentProcess, ContractClass contractClass) 
        	throws SystemException, RemoteException;
        
        /**
         * Like isPreAlignmentDate, this is a yes/no check for a single date that callers branch
         * on.
         */
        public boolean isPreClassZeroPhaseTwoDate(Date asOfDate) throws SystemException, RemoteException;
        
        /**
         * The status comes back as a String, while insertOrUpdateProgressStatus records the status
         * as a Date.
         */
        public String getProcessProgressStatus(final String processName, final Date effectiveDate) throws SystemException, RemoteException;
        
        /**
         * The parameter is spelled proecessName as it stands; remote callers bind by position, not
         * by name.
         */
        public Date getMaxProcessStatusDate(final String proecessName) throws SystemException, RemoteException;
            
        /**
         * The pricing date travels as a String and the status as a Date. Swapping these in a
         * caller changes which value is stored.
         */
        public void insertOrUpdateProgressStatus(final String pricingDate, final String processName, final Date status) throws SystemException, RemoteException;
   
        /**
         * This has the same parameter layout as insertOrUpdateProgressStatus: the pricing date is
         * a String and the status is a Date.
         */
        public void insertOrUpdatePlanReviewJobStatus(final String pricingDate, final String processName, final Date status) throws SystemException, RemoteException;
   
        /**
         * The contract number and user profile id are Integers, so nulls can be sent. The GIFL
         * fund ids come in a raw Set.
         */
        public Map getSENDServiceDetails(Integer contractNumber, Integer userProfileId, Date effectiveDate, Set giflFundIds) 
        throws SystemException, RemoteException;
        
        /**
         * The result is an untyped Map, and callers cast its entries.
         */
        public Map getOtherContractFeeDetails(int contractNumber, Date effectiveDate) throws SystemException, RemoteException;
        /**
	     * @param contractNumber : A int representing the contract number for which JHI Passive Trustee Fee Details 
	     * 		  needs to be retrieved
	     * @return BigDecimal: a value representing JHI Passive trustee fee
	     * @throws SystemException
	     *             Thrown when an unrecoverable error occurs in the underlying layers
	     */
        public BigDecimal getJohnHancockPassiveTrusteeFeeDetails(int contractNumber,
				Date effectiveDate) throws SystemException, RemoteException;
        
        /**
	     * Returns systematic withdrawal processing fees for a contract.
	     * 
	     * @param contractId for which the charges are requested.
	     * @param effectiveDate date for which the charges are requested.
	     * 
	     * @return List List of systematic withdrawal processing fees.
	     * @throws SystemException
	     *             Thrown when an unrecoverable error occurs in the underlying layers
	     */
	    public List getContractSystematicWithdrawalProcessingFees(int contractId,
				Date effectiveDate) throws SystemException, RemoteException;

        
        /**
         * This method is almost identical to the 'calculateSimpleAverageAMCAndFERRate' except here the results are
         * displayed separetely for each fund and no average is computed.
         * 
         * @param contractNumber 
         * 		contract number of the entity 
         * @param effectiveDate 
         * 		effective date of the contract
         * @param contractClass 
         * 		class information of the contract
         * @param contractDetails 
         * 		contract information
         * @param includeFer return FER
         * @param hmFslfunds 
         * 		hashmap pre initialised with the fund id and share price
         */
       
        public ContractFee calculateFSLWeightedAverages(int  contractNumber, Date effectiveDate, 
        		ContractClass contractClass, ContractDetails contractDetails,boolean includeFer,HashMap hmFslfunds) throws SystemException, RemoteException;
        
       	/**
         * This method gets the jhiDeductionKey and the JHI Indicator for a contract
         *
         * @param contractId, effectiveDate 		 
         *
         * @return JHI Indicator for a contract
         */
        
        public boolean getJhiIndicatorFlg(Integer contractId,Date effectiveDate) throws SystemException, RemoteException;
        
        /**
         * This method gets the SVPCreditProgram Type.
         * 
         * @param contractId
         * @param effectiveDate
         * @return type of the SVP Credit Program
         * @throws SystemException
         */
        public String getSvpCreditProgramType(Integer contractId,Date effectiveDate) throws SystemException, RemoteException;
        
        /**
         * Returns the pricing charge percentage of the contract
         * @param contractNumber
         * @return Pricing Charge PCT
         * @throws SystemException
         */
        public String getPricingChargePCT(int contractNumber) throws SystemException, RemoteException;
        
        /**
         * Returns the SVP pricing charge percentage of the contract
         * @param contractNumber
         * @throws SystemException
         */
        public String getSvpPricingChargePct(int contractNumber) throws SystemException, RemoteException;
        
        /**
         * Used to get the SVGIF Indicator for the contract
         * @param contractId
         * @throws SystemException
         */
        public boolean getSvgifIndicatorFlg(Integer contractId, boolean isRetailMini) throws SystemException, RemoteException;
        
        /**
         * This takes no arguments, so the list does not depend on any contract.
         */
        public List getAllSVGIFunds() throws SystemException, RemoteException;
        
        /**
         * The charge comes back as a String, not a BigDecimal, as with getPricingChargePCT and
         * getSvpPricingChargePct.
         */
        public String getSvgifPricingChargePCT(int contractNumber) throws SystemException, RemoteException;
        
        /**
         * To get the participant fee for a managed account.
         * This will be applicable only for an individual participant.
         * Not applicable for Contract level fee.
         * @param ssnId
         * @param effectiveDate
         * @return #LS_MGDACTCT_PART_FEE
         * @throws SystemException
         */
        public List getManagedAccountsParticipantFee(String ssnId,Date effectiveDate)
        throws SystemException, RemoteException;
        
}
