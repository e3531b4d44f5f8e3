/*
 * Client-side gateway to a remote fee service bean: each public method gets the remote object from
 * the base delegate's getService(), casts it to FeeServiceRemote, passes its arguments on
 * unchanged and hands back the remote result without changing it. The base class is told how to
 * reach the bean through two hooks: getHomeClassName names the FeeServiceHome interface, and
 * create calls create on the home that getHome returns. One delegate object is kept in a static
 * field and handed out by getInstance. A RemoteException is turned into a SystemException, mostly
 * through logAndCreateSystemException. Some methods throw the result of that helper, some build
 * the SystemException themselves, and some call the helper without throwing and then return their
 * starting value. Checked service exceptions declared by a method, such as
 * ContractNotApplicableExeption or IOException, are not caught here and reach the caller directly.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.fee.FeeServiceHome;
import com.teldelor.pension.service.fee.FeeServiceRemote;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.util.exception.NoStatementEndDatesException;
import com.teldelor.pension.service.fee.util.exception.ParticipantNotFoundException;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpense;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameterMap;
import com.teldelor.pension.service.fee.valueobject.BasicAssetChargeRate;
import com.teldelor.pension.service.fee.valueobject.BlockScheduleReportVO;
import com.teldelor.pension.service.fee.valueobject.ClassType;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractCustomizedFeeVO;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.fee.valueobject.ContractInvestmentData;
import com.teldelor.pension.service.fee.valueobject.DMAPPricingDetails;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;
import com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.service.fee.valueobject.FeeDataVO;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails;
import com.teldelor.pension.service.fee.valueobject.GIFLReportDetails;
import com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO;
import com.teldelor.pension.service.fee.valueobject.LoanRecordKeepingFee;
import com.teldelor.pension.service.fee.valueobject.ManagedAccountFeeDetails;
import com.teldelor.pension.service.fee.valueobject.PBAFeeVO;
import com.teldelor.pension.service.fee.valueobject.PBAFees;
import com.teldelor.pension.service.fee.valueobject.PBARestriction;
import com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData;
import com.teldelor.pension.service.fee.valueobject.Participant;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import com.teldelor.pension.service.fee.valueobject.ProposalInfo;
import com.teldelor.pension.service.fee.valueobject.TPAFees;
import com.teldelor.pension.service.fee.valueobject.TPAFeesBobHelper;
import com.teldelor.pension.service.fee.valueobject.TransactionFeeType;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;
import com.teldelor.pension.service.fund.valueobject.FundShortListWeightings;

import java.io.IOException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

import org.apache.log4j.Logger;

/**
 * Delegate class for FeeService
 */
public class FeeServiceDelegate extends AbstractServiceDelegate {

    private Logger logger = Logger.getLogger(FeeServiceDelegate.class);

	/**
	 * Handed to the base delegate by getApplicationId. It is set only in the constructor, so it
	 * stays fixed for the life of the object.
	 */
	private String applicationId;
	/**
	 * Shared delegate. The first getInstance call fills it, and nothing in this class clears or
	 * replaces it afterwards.
	 */
	private static FeeServiceDelegate instance = null;
	
	/**
	 * Gives the base delegate the id this object was built with. With the shared instance, that is
	 * the id from the first getInstance call.
	 */
	@Override
	protected String getApplicationId() {
		return applicationId;
	}
	
	/**
	 * Protected, so outside callers go through getInstance. Subclasses and code in the same
	 * package can still build their own delegates, each with its own id.
	 */
	protected FeeServiceDelegate(String applicationId) { 
		this.applicationId = applicationId;
	}
	
	/**
	 * Builds the delegate lazily on the first call and returns that same object on every later
	 * call. Only the first applicationId is kept: after getInstance("a"), a call to
	 * getInstance("b") returns the same object, and its getApplicationId() still gives "a".
	 */
	public static FeeServiceDelegate getInstance(String applicationId) {
		if (instance == null) {
			instance = new FeeServiceDelegate(applicationId);
		}
		
		
		return instance;
	}
	
	/**
	 * Tells the base delegate the fully qualified name of the home interface. create casts
	 * getHome() to FeeServiceHome, so the home it finds must be of that type, or create fails with
	 * ClassCastException.
	 */
	@Override
	protected String getHomeClassName() {
		return FeeServiceHome.class.getName();
	}

	/**
	 * Makes a new bean reference through the no-argument create on the home. RemoteException and
	 * CreateException are declared rather than caught, so the base delegate, which calls this
	 * hook, decides how to handle them.
	 */
	@Override
	protected EJBObject create() throws SystemException,
			RemoteException, CreateException {
		return ((FeeServiceHome) getHome()).create();
	}

    /**
     * Passes the contract id and date to the service unchanged. ContractNotApplicableExeption from
     * the service reaches the caller. On RemoteException the helper is called without throw, so
     * execution falls through to the return and the caller gets null.
     */
    public FeeData getContractFeesAndFunds(Integer contractId, Date asOfDate) throws SystemException,ContractNotApplicableExeption {
    	FeeData contractFundAndFees=null;
    	try{
        FeeServiceRemote service = (FeeServiceRemote) getService();
        contractFundAndFees=service.getContractFeesAndFunds(contractId,asOfDate);
        }
        catch(RemoteException e) {
        	logAndCreateSystemException(e);
        }
        return contractFundAndFees;
    }

	/**
	 * Gets the investment data of a contract as of the given date.
	 */
	public ContractInvestmentData getContractInvestmentData(Integer contractId, Date asOfDate, boolean checkForFeeChanges, boolean selectedFunds, boolean sixtyDayPdfFlag)
			throws SystemException {
		// Starts at null and is returned as null if the remote call fails, because the catch below
		// does not throw.
		ContractInvestmentData contractInvestmentData = null;
		try {
		    FeeServiceRemote service = (FeeServiceRemote) getService();
		    // The three flags go to the service as given. This method neither checks them nor
		    // combines them, so any flag combination the service rejects shows up only as its
		    // response.
		    contractInvestmentData = service.getContractInvestmentData(contractId, asOfDate, checkForFeeChanges, selectedFunds, sixtyDayPdfFlag);
		}
		catch(RemoteException e) {
			logAndCreateSystemException(e);
		}
		return contractInvestmentData;
	}

	/**
	 * The threshold date is not checked here, so a null threshold is passed on to the service as
	 * it is.
	 */
	public List<Date> selectFeeEffectiveDates(Date minTresholdDate) throws SystemException {
    	// The empty list is replaced by the service result; a failed remote call throws.
    	// A null from the service is returned unchanged.
    	List<Date> dates = new ArrayList<Date>();
    	try{
            FeeServiceRemote service = (FeeServiceRemote) getService();
            dates = service.selectFeeEffectiveDates(minTresholdDate);
    	}
            catch(RemoteException e) {
            	// On failure, the caller gets an exception, not the empty list created above.
            	throw logAndCreateSystemException(e);
            }
    	
    	return dates;
    }	
	
    /**
     * Takes no input: the date comes wholly from the service. The caller sees null both when the
     * service returns null and when the remote call fails.
     */
    public Date getCurrentApolloDate() throws SystemException {
    	Date currentApolloDate = null;
    	try{
    		FeeServiceRemote service = (FeeServiceRemote) getService();
    		currentApolloDate = service.getCurrentApolloDate();
    	}
    	catch(RemoteException e) {
    		logAndCreateSystemException(e);
    	}
    	return currentApolloDate;
    }	
    
    /**
     * Starts at null and stays null on the RemoteException path, since the catch only calls the
     * helper.
     */
    public List<ClassType> getClassTypes(Date asOfDate) throws SystemException {
    	List<ClassType> ssfFeeList =null;
    	try{
            FeeServiceRemote service = (FeeServiceRemote) getService();
            ssfFeeList = service.getClassTypes(asOfDate);
    	}catch(RemoteException e) {
        	logAndCreateSystemException(e);
        }
    	return ssfFeeList;
    }

	/**
	 * The getNY flag is passed on unchanged. A null list is possible both from the service and
	 * after a remote failure.
	 */
	public List<String> getGIFLVersionsForEffectiveDate(Date asOfDate, boolean getNY) throws SystemException {
		List<String> giflVersions = null;
		try{
			FeeServiceRemote service = (FeeServiceRemote) getService();
			giflVersions = service.getGIFLVersionsForEffectiveDate(asOfDate, getNY);
		}catch(RemoteException e) {
			logAndCreateSystemException(e);
		}
		return giflVersions;
	}

	/**
	 * All four arguments, including the selected class object, are passed on unchanged. The report
	 * object is returned as received, or null after a remote failure.
	 */
	public GIFLReportDetails getGIFLDisclosureItems(String giflVersion, Date asOfDate, String companyId, ClassType selectedClass) throws SystemException {
		GIFLReportDetails giflReportDetails = null;
		try{
			FeeServiceRemote service = (FeeServiceRemote) getService();
			giflReportDetails = service.getGIFLDisclosureItems(giflVersion, asOfDate, companyId, selectedClass);
		}catch(RemoteException e) {
			logAndCreateSystemException(e);
		}
		return giflReportDetails;
	}

	/**
	 * Gets admin fees for a contract contractId on a date
	 *
	 * @param contractId
	 * @param contractDate
	 * @param adminFeeTypes
	 *
	 * @return Map<ContractAdminFeeType, Object> admin fee type object map for admin fees in adminFeeTypes
	 * set
	 */

	public Map<Constants.ContractAdminFeeType, Object> getAdminFees(int contractId,
	        Date contractDate, Set<Constants.ContractAdminFeeType> adminFeeTypes)
	        throws SystemException {
		try {
			FeeServiceRemote service = (FeeServiceRemote) getService();
			// The map values are typed Object, so callers must cast each entry according to its
			// ContractAdminFeeType key.
			Map<Constants.ContractAdminFeeType, Object> adminFees;
			adminFees = service
			        .getAdminFees(contractId, contractDate, adminFeeTypes);
			return adminFees;
		} catch (RemoteException re) {
			// This method throws rather than falling through, so it never returns a value after a
			// failed remote call.
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * Gets Estimated cost of record keeping fee for a contract contractId on a date
	 *
	 * @param contractId,asOfDate
	 *
	 * @return Map<String, BigDecimal> for Estimated cost of record keeping
	 */

	public Map<String, BigDecimal> getEstimatedCostOfRecordKeepingFee(int contractId, Date asOfDate)
	        throws SystemException {
		// Keys and values come wholly from the service. The method returns null, not an empty map,
		// when the remote call fails.
		Map<String, BigDecimal> data = null;
		try {
			FeeServiceRemote service = (FeeServiceRemote) getService();
			data = service.getEstimatedCostOfRecordKeepingFee(contractId, asOfDate);
		} catch (RemoteException re) {
			logAndCreateSystemException(re);
		}
		return data;
	}

	/**
	 * Needs an ArrayList, not just any List, for the fund codes. The list and proposalInfo are
	 * passed on without being checked or copied here.
	 */
	public Map<String, Object> getFeesForProposal(int proposalNumber, ArrayList<String> availableFundCodes, ProposalInfo proposalInfo) throws SystemException {
		// The empty map is replaced by whatever the service returns, including null. A failed
		// call throws.
		Map<String, Object> fees = new HashMap<String, Object>();
		try{
			FeeServiceRemote service = (FeeServiceRemote) getService();
			fees = service.getFeesForProposal(proposalNumber, availableFundCodes, proposalInfo);
		}catch(RemoteException e) {
			// A failure is rethrown as a SystemException.
			throw logAndCreateSystemException(e);
		}
		
		return fees;
	}
	
	/**
	 * Same pattern as getFeesForProposal, but with only the proposal number. The service's map,
	 * null included, replaces the empty map built first.
	 */
	public Map<String, Object> getRiaFeesForProposal(int proposalNumber) throws SystemException {
		Map<String, Object> riaBandFees = new HashMap<String, Object>();
		try{
			FeeServiceRemote service = (FeeServiceRemote) getService();
			riaBandFees = service.getRiaFeesForProposal(proposalNumber);
		}catch(RemoteException e) {
			// A failure is rethrown as a SystemException.
			throw logAndCreateSystemException(e);
		}
		
		return riaBandFees;
	}

	/**
	 * This three-argument overload calls the three-argument remote method directly. It does not go
	 * through the four-argument overload below.
	 */
	public Map<String, Object> getRiaFeesForContract(int contractNumber, Date asOfDate, boolean isSplitDataRequired) throws SystemException {
		Map<String, Object> riaBandFees = new HashMap<String, Object>();
		try{
			FeeServiceRemote service = (FeeServiceRemote) getService();
			riaBandFees = service.getRiaFeesForContract(contractNumber, asOfDate, isSplitDataRequired);
		}catch(RemoteException e) {
			// A failure is rethrown as a SystemException.
			throw logAndCreateSystemException(e);
		}
		
		return riaBandFees;
	}

	/**
	 * Adds numberOfParticipants and maps to the four-argument remote method. Both overloads throw
	 * on remote failure.
	 */
	public Map<String, Object> getRiaFeesForContract(int contractNumber, Date asOfDate, boolean isSplitDataRequired, int numberOfParticipants) throws SystemException {
		Map<String, Object> riaBandFees = new HashMap<String, Object>();
		try{
			FeeServiceRemote service = (FeeServiceRemote) getService();
			riaBandFees = service.getRiaFeesForContract(contractNumber, asOfDate, isSplitDataRequired, numberOfParticipants);
		}catch(RemoteException e) {
			// A failure is rethrown as a SystemException.
			throw logAndCreateSystemException(e);
		}
		
		return riaBandFees;
	}

	public List<WithdrawalTransactionalFee> getContractWithdrawalProcessingFees(int contractId, Date asOfDate) throws SystemException{
		// The empty list is only a placeholder: the service result replaces it, and a remote
		// failure throws before it could be returned.
		List<WithdrawalTransactionalFee> contractWithdrawalProcessingFees = new ArrayList<WithdrawalTransactionalFee>();
		try{
			FeeServiceRemote service = (FeeServiceRemote) getService();
			contractWithdrawalProcessingFees = service.getContractWithdrawalProcessingFees(contractId, asOfDate);
		}catch(RemoteException e) {
			// A failure is rethrown as a SystemException.
			throw logAndCreateSystemException(e);
		}
		
		return contractWithdrawalProcessingFees;
	}

	/**
	 * Takes only the contract id, with no date, unlike the withdrawal fee lookup above. The
	 * returned map is keyed by String exactly as the service builds it.
	 */
	public Map<String, LoanRecordKeepingFee> getContractLoanRecordKeepingFees(int contractId) throws SystemException{
		Map<String, LoanRecordKeepingFee> loanRecordKeepingFees = new HashMap<String, LoanRecordKeepingFee>();
		try{
			FeeServiceRemote service = (FeeServiceRemote) getService();
			loanRecordKeepingFees = service.getContractLoanRecordKeepingFees(contractId);
		}catch(RemoteException e) {
			// A failure is rethrown as a SystemException.
			throw logAndCreateSystemException(e);
		}
		
		return loanRecordKeepingFees;
	
	}
	
	/**
	 * Returns Participant Statement effective (tool start) date.
	 * 
	 * @return Participant Statment Fee Tool Effective Date
	 */
	public Date getPartStmtFeesToolStartDate() throws SystemException {
		// Starts at null. It comes back as null if the remote call fails, because the catch below
		// does not throw.
		Date toolStartDate = null;
		try {
			FeeServiceRemote service = (FeeServiceRemote) getService();
			toolStartDate = service.getPartStmtFeesToolStartDate();
		} catch (RemoteException re) {
			logAndCreateSystemException(re);
		}
		return toolStartDate;
		
	}
	
	/**
	 * Fetches period end dates to choose from.
	 * 
	 * @param contractId
	 * @param participantId
	 * @param requestType
	 */
	public PartStmtFeesSummaryData  getPartStmtPeriodEndDates(int contractId,
			BigDecimal participantId, String requestType) throws SystemException,
		NoStatementEndDatesException{
		// NoStatementEndDatesException from the service reaches the caller unchanged. Only
		// RemoteException is handled here, and after it the method returns null.
		PartStmtFeesSummaryData data = null;
		try {
			FeeServiceRemote service = (FeeServiceRemote) getService();
			data = service.getPartStmtPeriodEndDates(contractId, participantId, requestType);
		} catch (RemoteException re) {
			logAndCreateSystemException(re);
		}
		
		return data;
	}
	
	/**
	 * Validates the participant with the given SSN in a contract.
	 * 
	 * @param contractId
	 * @param ssn
	 * 
	 */
	public Participant validateParticipant(int contractId, String ssn)
			throws SystemException, ParticipantNotFoundException{
		// ParticipantNotFoundException passes through. A null result can come either from the
		// service or from the RemoteException path, where the helper's exception is not thrown.
		Participant data = null;
		try {
			FeeServiceRemote service = (FeeServiceRemote) getService();
			data = service.validateParticipant(contractId, ssn);
		} catch (RemoteException re) {
			logAndCreateSystemException(re);
		}
		
		return data;
	}
	
	/**
	 * Fetches participant fees for any given period.
	 * 
	 * @param contractId
	 * @param participantId
	 * @param statementEndDate
	 */
	public PartStmtFeesSummaryData getPartStmtFees(int contractId,
			BigDecimal participantId, Date statementEndDate) throws SystemException {
		// The end date is passed on unchanged. After a remote failure the caller gets null, not an
		// empty summary.
		PartStmtFeesSummaryData summaryData = null;
		try {
			FeeServiceRemote service = (FeeServiceRemote) getService();
			summaryData = service.getPartStmtFees(contractId, participantId, statementEndDate);
		} catch (RemoteException re) {
			logAndCreateSystemException(re);
		}
		return summaryData;
	}
	
	/**
	 * this method gives Plan Characteristics Details
	 * @param contractId
	 * @param asOfDate
	 */
    public FeeData getPlanCharacteristicsDetails(Integer contractId, Date asOfDate) throws SystemException,ContractNotApplicableExeption {
    	// Same signature and failure handling as getContractFeesAndFunds, but it calls the plan
    	// characteristics method on the service.
    	FeeData feedata=null;
    	try{
        FeeServiceRemote service = (FeeServiceRemote) getService();
        feedata=service.getPlanCharacteristicsDetails(contractId,asOfDate);
        }
        catch(RemoteException e) {
        	logAndCreateSystemException(e);
        }
        return feedata;
    }
		
	public boolean isInvestmentRelatedCostsPageAvailable(Integer contractId, Date minDateBusinessParam) throws SystemException {
		// false is the starting value, and it is also what the caller sees after a
		// RemoteException. So false is returned both when the service says false and when the call
		// fails.
		boolean isPageAvailable = false;
		try {
			FeeServiceRemote service = (FeeServiceRemote)getService();
			isPageAvailable = service.isInvestmentRelatedCostsPageAvailable(contractId, minDateBusinessParam);
		}
		catch(RemoteException e) {
			logAndCreateSystemException(e);
		}
		
		return isPageAvailable;
	}
	public List<Date> getDatesForInvestmentCostPage(Integer contractId, Date minDateBusinessParam) throws SystemException {
		// Null both when the service returns none and on the RemoteException path.
		List<Date> dates = null;
		try {
			FeeServiceRemote service = (FeeServiceRemote) getService();
			dates = service.getDatesForInvestmentCostPage(contractId, minDateBusinessParam);
		}
		catch(RemoteException e) {
			logAndCreateSystemException(e);
		}
		
		return dates;
	}
	public DMAPPricingDetails getProposalDMAPdata(int proposalNo, String discountCode,
			Date effectiveDate, boolean spaInd) throws SystemException {
		// The four pricing inputs, including the spaInd flag, are passed on unchanged. The result
		// is null if the remote call fails.
		DMAPPricingDetails dmapPricingDetails = null;
		try {
			FeeServiceRemote service = (FeeServiceRemote) getService();
			dmapPricingDetails = service.getProposalDMAPdata(proposalNo, discountCode, effectiveDate, spaInd);
		}
		catch(RemoteException e) {
			logAndCreateSystemException(e);
		}
		
		return dmapPricingDetails;
	}
	
	/**
	 * Returns the service map directly and throws on failure, so no placeholder value can ever
	 * reach the caller.
	 */
	public Map<TransactionFeeType, BigDecimal> getFees(int contractId, Date refDate, Set<TransactionFeeType> types) throws SystemException {
		
		try {
			FeeServiceRemote service = (FeeServiceRemote) getService();
			return service.getFees(contractId, refDate, types);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	/**
	 * The cast and the call are made in one expression, so no local is kept. The service's
	 * parameter object is returned as it is.
	 */
	public DiscontuanceContractYearParam getContractDiscontinuanceParameters(int contractId) throws SystemException {
		try {
			return ((FeeServiceRemote)getService()).getContractDiscontinuanceParameters(contractId);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	/**
	 * The boolean comes from the service only. Unlike isInvestmentRelatedCostsPageAvailable, a
	 * remote failure throws here instead of giving false.
	 */
	public boolean isPinpoinContract(int contractNumber) throws SystemException {
		try {
			return ((FeeServiceRemote)getService()).isPinpoinContract(contractNumber);
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}

	/**
	 * The whole calculation is done by the service. The schedule and totalAssets are sent as
	 * given, with no null or empty checks in this method.
	 */
	public BigDecimal calculateBlendedAssetCharge(int contractId, List<BasicAssetChargeRate> schedule, BigDecimal totalAssets) throws SystemException{
		try {
			return ((FeeServiceRemote)getService()).calculateBlendedAssetCharge(contractId, schedule, totalAssets);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * Same as calculateBlendedAssetCharge but with a report date added. The date is passed on to
	 * the remote calculation unchanged.
	 */
	public BigDecimal calculateSpaBAC(int contractId, List<BasicAssetChargeRate> schedule, BigDecimal totalAssets, Date reportDate) throws SystemException{
		try {
			return ((FeeServiceRemote)getService()).calculateSpaBAC(contractId, schedule, totalAssets, reportDate);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * The three charge amounts are sent to the service, which returns the combined line value. No
	 * arithmetic happens in this class.
	 */
	public BigDecimal calculateDiscontinuanceChargeLine(BigDecimal mveCharge, BigDecimal dbCompCharge, BigDecimal participantFeeCharge) throws SystemException{
		try {
			return ((FeeServiceRemote)getService()).calculateDiscontinuanceChargeLine(mveCharge, dbCompCharge, participantFeeCharge);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * The parameter map, contract status and asset total go to the service together. Each expense
	 * amount in the returned map is computed remotely.
	 */
	public Map<AdministrativeExpense, BigDecimal> calculateAdministrativeExpenses(int contractId, AdministrativeExpenseParameterMap parameters, String contractStatus, BigDecimal totalAssets) throws SystemException{
		try {
			return ((FeeServiceRemote)getService()).calculateAdministrativeExpenses(contractId, parameters, contractStatus, totalAssets);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * Gives the rate scale that callers can pass back into calculateBlendedAssetCharge or
	 * calculateSpaBAC as their schedule argument.
	 */
	public List<BasicAssetChargeRate> getBaseAssetChargeScale(int contractId, Date reportDate) throws SystemException{
		try {
			return ((FeeServiceRemote)getService()).getBaseAssetChargeScale(contractId, reportDate);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * IOException is declared and passes through uncaught from the remote call. Only
	 * RemoteException is converted here.
	 */
	public Map<String, Map<String, String>> persistHypotheticalParticipantChangeNotificationBinary(IpiHypotheticalVO ipiHypotheticalVO) throws SystemException, IOException{
		try {
			return ((FeeServiceRemote)getService()).persistHypotheticalParticipantChangeNotificationBinary(ipiHypotheticalVO);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * The contract id is an Integer, so a null id is passed on to the service as it is.
	 */
	public BigDecimal getContractLevelBalanceForActiveContracts(Integer contractId) throws SystemException {
		// ZERO is always replaced by the service result; a null from the service replaces it as
		// is.
		BigDecimal totalAssets = BigDecimal.ZERO;
		try {
			totalAssets = ((FeeServiceRemote)getService()).getContractLevelBalanceForActiveContracts(contractId);
		}
		catch(RemoteException e) {
			// A failure is rethrown as a SystemException.
			throw logAndCreateSystemException(e);
		}
		return totalAssets;
	}
	
	/**
	 * Returns the service list directly. Compare the ForEdit variant below, which takes the same
	 * TPA firm id.
	 */
	public List<FeeDataVO> getTpaStandardFeeScheduleData(Integer tpaFirmId) throws SystemException{
		try {
			return ((FeeServiceRemote)getService()).getTpaStandardFeeScheduleData(tpaFirmId);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * Same input as getTpaStandardFeeScheduleData, but it calls the edit-oriented remote method.
	 */
	public List<FeeDataVO> getTpaStandardFeeScheduleDataForEdit(Integer tpaFirmId) throws SystemException{
		try {
			return ((FeeServiceRemote)getService()).getTpaStandardFeeScheduleDataForEdit(tpaFirmId);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * Void: success is shown only by the absence of an exception. The list is sent whole in one
	 * remote call.
	 */
	public void saveStandardFeeScheduleData(List<FeeDataVO> submitList,Integer tpaFirmId) throws SystemException{
		try {
			((FeeServiceRemote)getService()).saveStandardFeeScheduleData(submitList,tpaFirmId);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * The user id and comments are passed on with the contract id. Nothing is returned, and a
	 * remote failure throws.
	 */
	public void deleteAllCustomizedTpaFeesForContract(Integer contractId, String createUserId, String comments) throws SystemException{
		try {
			((FeeServiceRemote)getService()).deleteAllCustomizedTpaFeesForContract(contractId, createUserId, comments);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * Returns the manager details from the service directly. This value type is also what
	 * insertDesignatedInvestmentManager and save404a5NoticeInfoData take.
	 */
	public DesignatedInvestmentManager getDesginatedInvestmentManagerDetails(Integer contractId) throws SystemException{
		try {
			return ((FeeServiceRemote)getService()).getDesginatedInvestmentManagerDetails(contractId);
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	/**
	 * Returns the brokerage account details as the service builds them, with no local copy or
	 * check.
	 */
	public PersonalBrokerageAccount getPersonalBrokerageAccountDetails(Integer contractId) throws SystemException{
		try {
			return ((FeeServiceRemote)getService()).getPersonalBrokerageAccountDetails(contractId);
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * The restriction list from the service is returned directly. A remote failure throws instead
	 * of giving an empty list.
	 */
	public List<PBARestriction> getPBARestrictionDetails(Integer contractId) throws SystemException{
		try {
			return ((FeeServiceRemote)getService()).getPBARestrictionDetails(contractId);
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * The manager object is sent as given. This method adds no validation before the remote call.
	 */
	public void insertDesignatedInvestmentManager(DesignatedInvestmentManager designatedInvestmentManager) throws SystemException{
		try {
			((FeeServiceRemote)getService()).insertDesignatedInvestmentManager(designatedInvestmentManager);
		}catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * Takes no input: the standard PBA fee list is read wholly on the service side.
	 */
	public List<PBAFeeVO> getPbaStandardFeeListfromLookUp() throws SystemException{
		try {
			return ((FeeServiceRemote)getService()).getPbaStandardFeeListfromLookUp();
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
		
	/**
	 * All six arguments, including the three change lists, go in one remote call. This delegate
	 * never splits the save into separate requests.
	 */
	public void save404a5NoticeInfoData(Integer contractId,DesignatedInvestmentManager designatedInvestmentManager,PersonalBrokerageAccount personalBrokerageAccount,List<ContractCustomizedFeeVO> changedFeesList, List<PBAFeeVO> changedPBAFees,List<PBARestriction> changedRestrictions) throws SystemException{
		try {
			((FeeServiceRemote)getService()).save404a5NoticeInfoData(contractId,designatedInvestmentManager,personalBrokerageAccount,changedFeesList,changedPBAFees,changedRestrictions);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * The contract id is passed on unchanged, and the service list is returned directly.
	 */
	public List<ContractCustomizedFeeVO> getNonTPAIndividualFees(Integer contractId)throws SystemException{
		try{
			return ((FeeServiceRemote)getService()).getNonTPAIndividualFees(contractId);
		}catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * Needs both the contract id and a TPA id. getTpaId below can provide the second from the
	 * first.
	 */
	public TPAFees getTPAFees(Integer contractId , Integer tpaId)throws SystemException{
		try{
			return ((FeeServiceRemote)getService()).getTPAFees(contractId, tpaId);
		}catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * Returns the PBA fee object from the service directly. A remote failure throws.
	 */
	public PBAFees getPBAFees(Integer contractId)throws SystemException{
		try{
			return ((FeeServiceRemote)getService()).getPBAFees(contractId);
		}catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * Returns an Integer, which may be null if the service returns none. A remote failure throws
	 * rather than returning null.
	 */
	public Integer getTpaId(Integer contractId)throws SystemException{
		try{
			return ((FeeServiceRemote)getService()).getTpaId(contractId);
		}catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * The firm id and company code are passed on unchanged, and the report rows are returned as
	 * received.
	 */
	public List<BlockScheduleReportVO> getBlockScheduleReportData(Integer tpaFirmId, String companyCode)throws SystemException{
		try{
			return ((FeeServiceRemote)getService()).getBlockScheduleReportData(tpaFirmId, companyCode);
		}catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * Takes no input. Each entry is the same value type used by the contract-specific fee methods.
	 */
	public List<ContractCustomizedFeeVO> getStandardTpaFeeList()throws SystemException{
		try{
			return ((FeeServiceRemote)getService()).getStandardTpaFeeList();
		}catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * Takes int ids, unlike getTPAFees, which takes Integer. Null ids cannot be passed here.
	 */
	public List<ContractCustomizedFeeVO> getContractIndividualExpenses(int contractId, int tpaId) throws SystemException {
		try {
			return ((FeeServiceRemote)getService()).getContractIndividualExpenses(contractId, tpaId);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * The date is passed on with the contract id. The service list is returned as it is.
	 */
	public List<ContractCustomizedFeeVO> getIndividualJhWithdrawalFees(int contractId, Date asOfDate) throws SystemException {
		try {
			return ((FeeServiceRemote)getService()).getIndividualJhWithdrawalFees(contractId, asOfDate);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * The changed fee list is sent in one remote call. Only the absence of an exception shows
	 * success.
	 */
	public void saveUpdatedTpaScheduleData(Integer contractId,List<ContractCustomizedFeeVO> changedFeesList)throws SystemException{
		try{
			((FeeServiceRemote)getService()).saveUpdatedTpaScheduleData(contractId, changedFeesList);
		}catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * Returns a nested map: the outer key is Integer and the inner key is a
	 * TPAFeesBobHelper.TPAFeesBobElement with String values.
	 */
	public Map<Integer, Map<TPAFeesBobHelper.TPAFeesBobElement, String>> getTpaFeeBoBCsvData(List<Integer>  TPAIds) throws SystemException{
		try{
			return ((FeeServiceRemote)getService()).getTpaFeeBoBCsvData(TPAIds);
		}catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * Returns a map keyed by Constants.ContractIndividualExpense. It takes no arguments.
	 */
	public Map<Constants.ContractIndividualExpense,ContractCustomizedFeeVO> getStandardTpaFeeNames()throws SystemException{
		try{
			return ((FeeServiceRemote)getService()).getStandardTpaFeeNames();
		}catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * Takes the contract and firm ids as Strings, unlike getFeeScheduleChangeHistoryDetails below,
	 * which takes ints.
	 */
	public FeeScheduleUpdateDetails getFeeScheuleUpdateDetails(String contractId, String tpaFirmId, Constants.FeeScheduleType feeScheduleType) throws SystemException{
		try{
			return ((FeeServiceRemote)getService()).getFeeScheuleUpdateDetails(contractId, tpaFirmId, feeScheduleType);
		}catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * The schedule type enum picks which history the service returns. This class does not look at
	 * it.
	 */
	public FeeScheduleHistoryDetails getFeeScheduleChangeHistoryDetails(int contractId, int tpaFirmId,
			Constants.FeeScheduleType feeScheduleType) throws SystemException{
		try {
			return ((FeeServiceRemote)getService()).getFeeScheduleChangeHistoryDetails(contractId, tpaFirmId, feeScheduleType);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * The profile id is a long, while the contract and firm ids are ints. All three are passed on
	 * unchanged.
	 */
	public void setContractAsCustomized(int contractId, int tpaFirmId, long profileId) throws SystemException {
		try {
			((FeeServiceRemote)getService()).setContractAsCustomized(contractId, tpaFirmId, profileId);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	public ContractFee calculateSimpleAverageAMCAndFERRate(int contractId, Date asOfDate,ContractClass contractClass,ContractDetails contractDetails,boolean selectedFunds) throws SystemException{
		ContractFee contractFee = null;
        try {
        	FeeServiceRemote service = (FeeServiceRemote) getService();
        	// The local is set and returned inside the try. After a failure the catch throws, so
        	// the null starting value is never returned.
        	contractFee = service.calculateSimpleAverageAMCAndFERRate(contractId,asOfDate,contractClass,contractDetails,selectedFunds);
			return contractFee;

		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}	
	}
	
	/**
	 * The fee codes go to the service as one String. Any splitting of that String is left to the
	 * service.
	 */
	public List<String> retrieveContractValidators(String feeCodes) throws SystemException{
        try {
        	return ((FeeServiceRemote)getService()).retrieveContractValidators(feeCodes);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * The permission flag and the initiator id are passed on with the new firm id. Nothing here
	 * checks them.
	 */
	public void reCreateContractCustomScheduleWithNewTpaFirm(int contractId,
			int newTpaFirmId, String updatedUserId, boolean isHaving404a5FeeAccessPermission,long initiator) throws SystemException{
		try {
        	((FeeServiceRemote)getService()).reCreateContractCustomScheduleWithNewTpaFirm(contractId,
        			newTpaFirmId, updatedUserId, isHaving404a5FeeAccessPermission,initiator);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * The list of fee codes is sent unchanged. Which custom values get changed is decided
	 * remotely.
	 */
	public void zeroOutCustomContractValuesForFeeCode(int contractId, List<String> feeCodes) throws SystemException{
		try {
			((FeeServiceRemote)getService()).zeroOutCustomContractValuesForFeeCode(contractId, feeCodes);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * Returns the service's answer for the given fund data date. A remote failure throws instead
	 * of giving false.
	 */
	public boolean isPreAlignmentDate(Date fundDataAsOfDate) throws SystemException{
        try {
        	return ((FeeServiceRemote)getService()).isPreAlignmentDate(fundDataAsOfDate);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	/**
	 * Takes no input. The current effective date comes from the service, and a failure throws.
	 */
	public Date selectCurrentFeeEffectiveDate() throws SystemException{
		try {
			return ((FeeServiceRemote)getService()).selectCurrentFeeEffectiveDate();
		} catch (RemoteException remoteException) {
			throw logAndCreateSystemException(remoteException);
		}	
	}
	
	/**
	 * This method and the next three build the SystemException here instead of calling
	 * logAndCreateSystemException. This one carries the remote exception's own message.
	 */
	public List<Integer> getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(Date effectiveDate, int noOfItems) throws SystemException {
		try {
			return ((FeeServiceRemote)getService()).getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(effectiveDate, noOfItems);
		} catch (RemoteException remoteException) {
			throw new SystemException(remoteException, remoteException.getMessage());  
		}
	}

	public void persistEstimatedCostOfRecordKeeping(EstimatedCostOfRecordKeeping ecr, boolean isPreAlignmentDate) throws SystemException {
		try {
			((FeeServiceRemote)getService()).persistEstimatedCostOfRecordKeeping(ecr, isPreAlignmentDate);
		} catch (RemoteException remoteException) {
			// The message names this method instead of repeating the remote text. The remote
			// exception is still attached as the first argument.
			throw new SystemException(remoteException, "persistEstimatedCostOfRecordKeeping RemoteException occurred.");  
		}
	}

	public EstimatedCostOfRecordKeeping retrieveEstimatedCostOfRecordKeeping(int contractId, Date asOfDate) throws SystemException {
		try {
			return ((FeeServiceRemote)getService()).retrieveEstimatedCostOfRecordKeeping(contractId, asOfDate);
		} catch (RemoteException remoteException) {
			// Same handling as persistEstimatedCostOfRecordKeeping: a fixed message that names the
			// method, with the remote exception attached.
			throw new SystemException(remoteException, "retrieveEstimatedCostOfRecordKeeping RemoteException occurred.");  
		}
	}
	
        /**
         * Both ints are passed on unchanged. The count is worked out remotely, and a failure
         * throws with a fixed message.
         */
        public int countConsecutiveEcrDailyRunsWithErrors(int contractNumber, int maxDays) throws SystemException {
            try {
                return ((FeeServiceRemote)getService()).countConsecutiveEcrDailyRunsWithErrors(contractNumber, maxDays);
            } catch (RemoteException remoteException) {
                throw new SystemException(remoteException, "countConsecutiveEcrDailyRunsWithErrors RemoteException occured.");
            }
        }
        
	/**
	 * Returns the contract details object directly. The same type is passed back into the AMC and
	 * FSL calculation methods.
	 */
	public ContractDetails getContractDetails(int contractId) throws SystemException {
		try{
		return ((FeeServiceRemote)getService()).getContractDetails(contractId);
		}catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
	}
	
	/**
	 * Returns a String-to-String map from the service. The keys are set remotely.
	 */
	public Map<String,String> getContractDetailsForIccCoverLetter(int contractId) throws SystemException {
		try{
		return ((FeeServiceRemote)getService()).getContractDetailsForIccCoverLetter(contractId);
		}catch(RemoteException re){
			throw logAndCreateSystemException(re);
		}
	}
	
	public ContractClass getContractRatetype(int contractId,Date asOfDate) throws SystemException{
		ContractClass contractClass = null;
        try {
        	FeeServiceRemote service = (FeeServiceRemote) getService();
        	// As with the other local-then-return methods, the null starting value is never
        	// returned, because the catch throws.
        	contractClass = service.getContractRatetype(contractId,asOfDate);
			return contractClass;

		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}	
	}

	public ContractClass getJHIContractRatetype(int contractId,Date asOfDate) throws SystemException{
		ContractClass contractClass = null;
        try {
        	FeeServiceRemote service = (FeeServiceRemote) getService();
        	// Same shape as getContractRatetype but calls a different remote method. The result
        	// has the same ContractClass type.
        	contractClass = service.getJHIContractRatetype(contractId,asOfDate);
			return contractClass;

		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}	
	}
	
	public ContractFeeDetail getTotalRevenueRecordkeepingCharge(int contractId, Date asOfDate, boolean isPinpointContract, ContractClass contractClass) throws SystemException{
		ContractFeeDetail contractFeeDetail = null;
        try {
        	FeeServiceRemote service = (FeeServiceRemote) getService();
        	// The pinpoint flag and the ContractClass are passed on with the contract id and date.
        	// The service builds the fee detail.
        	contractFeeDetail = service.getTotalRevenueRecordkeepingCharge(contractId,asOfDate,isPinpointContract,contractClass);
			return contractFeeDetail;

		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * Calls the remote isPreClassZeroPhaseTwoDate method. The public name here drops the Date
	 * suffix.
	 */
	public boolean isPreClassZeroPhaseTwo(Date fundDataAsOfDate) throws SystemException{
        try {
        	return ((FeeServiceRemote)getService()).isPreClassZeroPhaseTwoDate(fundDataAsOfDate);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

    public String getProcessProgressStatus(String processType, Date effectiveDate) throws SystemException {
    	// The empty string is never returned: the try returns the service value, and the catch
    	// throws.
    	String processProgressStatus = "";
        try {
			FeeServiceRemote service = (FeeServiceRemote) getService();
			processProgressStatus = service.getProcessProgressStatus(processType, effectiveDate);
			return processProgressStatus;

		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}   	
    }
    
    public Date getMaxProcessStatusDate(String processType) throws SystemException {
    	// The null starting value cannot be returned: the service value is returned inside the
    	// try, or the catch throws.
    	Date lastRunDate = null;
        try {
			FeeServiceRemote service = (FeeServiceRemote) getService();
			lastRunDate = service.getMaxProcessStatusDate(processType);
			return lastRunDate;

		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}   	
    }
    
    public void insertOrUpdateProgressStatus(String processType, String status, Date effDate) throws SystemException {
        try {
			FeeServiceRemote service = (FeeServiceRemote) getService();
			service.insertOrUpdateProgressStatus(processType, status, effDate);
			// The explicit return ends the try early. Nothing follows it in this method.
			return;

		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}   	
    }
    

    public void insertOrUpdatePlanReviewJobStatus(String jobDesc, String status, Date effDate) throws SystemException {
        try {
            FeeServiceRemote service = (FeeServiceRemote) getService();
            // Same pattern as insertOrUpdateProgressStatus, but it writes through a different
            // remote method.
            service.insertOrUpdatePlanReviewJobStatus(jobDesc, status, effDate);
            return;

        } catch (RemoteException re) {
            throw logAndCreateSystemException(re);
        }       
    }    
            
    /**
     * The proposal number and contract id are both Integer and are passed on as given. The
     * returned map's values are typed Object.
     */
    public Map<Constants.SENDServiceItem, Object> getSENDServiceDetails(
			Integer proposalNumber, Integer contractId, Date asOfDate, Set<Constants.SENDServiceItem> SENDServiceItems)
			throws SystemException {
        try {
			FeeServiceRemote service = (FeeServiceRemote) getService();
			return  service.getSENDServiceDetails(proposalNumber, contractId, asOfDate, SENDServiceItems);

		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	
    /**
     * Returns a map keyed by Constants.ContractFeeCodes with Object values. Callers must cast each
     * value by its key.
     */
    public Map<Constants.ContractFeeCodes, Object> getOtherContractFeeDetails( int contractId, Date asOfDate) throws SystemException {
        try {
			FeeServiceRemote service = (FeeServiceRemote) getService();
			return  service.getOtherContractFeeDetails(contractId, asOfDate);

		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
	/**
	 * Returns the fee amount as a BigDecimal directly from the service. A remote failure throws.
	 */
	public BigDecimal getJohnHancockPassiveTrusteeFeeDetails(int contractId, Date asOfDate) throws SystemException {
		try {
			FeeServiceRemote service = (FeeServiceRemote) getService();
			return  service.getJohnHancockPassiveTrusteeFeeDetails(contractId, asOfDate);

		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

	/**
	 * Returns the elected withdrawal list as received. A remote failure throws instead of giving
	 * an empty list.
	 */
	public List<String> getElectedWithdrawals(int contractId, Date asOfDate) throws SystemException {
		try {
			return ((FeeServiceRemote)getService()).getElectedWithdrawals(contractId, asOfDate);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

    /**
     * Takes only the contract id. The monthly amount comes from the service unchanged.
     */
    public BigDecimal getMonthlyLoanFee(int contractId) throws SystemException {
		try {
			return ((FeeServiceRemote)getService()).getMonthlyLoanFee(contractId);
		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}

	public List<WithdrawalTransactionalFee> getContractSystematicWithdrawalProcessingFees(
			int contractId, Date asOfDate) throws SystemException {
		// The empty list is replaced by the service result, null included. A remote failure throws
		// before the placeholder could be returned.
		List<WithdrawalTransactionalFee> contractSystematicWithdrawalProcessingFees = new ArrayList<WithdrawalTransactionalFee>();
		try {
			FeeServiceRemote service = (FeeServiceRemote) getService();
			contractSystematicWithdrawalProcessingFees = service
					.getContractSystematicWithdrawalProcessingFees(contractId, asOfDate);
		} catch (RemoteException e) {
			// A failure is rethrown as a SystemException.
			throw logAndCreateSystemException(e);
		}

		return contractSystematicWithdrawalProcessingFees;
	}
	
	public List<ManagedAccountFeeDetails> getManagedAccountsParticipantFee(
			String maFeatureCode, Date date) throws SystemException {
		// The feature code and date are passed on unchanged. The placeholder list is overwritten
		// by the service result.
		List<ManagedAccountFeeDetails> managedAccountsFees = new ArrayList<ManagedAccountFeeDetails>();
		try {
			FeeServiceRemote service = (FeeServiceRemote) getService();
			managedAccountsFees = service
					.getManagedAccountsParticipantFee(maFeatureCode, date);
		} catch (RemoteException e) {
			// A failure is rethrown as a SystemException.
			throw logAndCreateSystemException(e);
		}

		return managedAccountsFees;
	}

	public ContractFee calculateFSLWeightedAverages(int contractId, Date asOfDate,ContractClass contractClass,ContractDetails contractDetails,boolean selectedFunds, HashMap<String, FundShortListWeightings> fslFundShortListWeightings) throws SystemException{
		ContractFee contractFee = null;
        try {
        	FeeServiceRemote service = (FeeServiceRemote) getService();
        	// Like calculateSimpleAverageAMCAndFERRate, with an extra weightings map. The
        	// parameter must be a HashMap rather than any Map.
        	contractFee = service.calculateFSLWeightedAverages(contractId,asOfDate,contractClass,contractDetails,selectedFunds, fslFundShortListWeightings);
			return contractFee;

		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}	
	}

	public boolean getSvgIndicatorFlg(Integer contractId, boolean selectedFunds) throws SystemException {
		boolean getSvgIndicatorFlg = false;
	    try {
	    	FeeServiceRemote service = (FeeServiceRemote) getService();
	    	// Calls the remote getSvgifIndicatorFlg method. A remote failure throws, so the false
	    	// starting value is never what the caller receives.
	    	getSvgIndicatorFlg = service.getSvgifIndicatorFlg(contractId, selectedFunds);
			return getSvgIndicatorFlg;

		} catch (RemoteException re) {
			throw logAndCreateSystemException(re);
		}
	}
}
