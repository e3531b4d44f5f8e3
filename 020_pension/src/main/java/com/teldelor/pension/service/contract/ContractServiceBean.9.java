package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.AcrPlanServicesDao;
import com.teldelor.pension.service.contract.dao.CoFiduciaryDAO;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.dao.ContractStatementsDAO;
import com.teldelor.pension.service.contract.dao.ContractValidationDao;
import com.teldelor.pension.service.contract.dao.TpaMissedLoanRepaymentDAO;
import com.teldelor.pension.service.contract.valueobject.CoFidPlanContactRequest;
import com.teldelor.pension.service.contract.valueobject.CoFidPlanReviewRequest;
import com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.contract.valueobject.CofidFundRecommendVO;
import com.teldelor.pension.service.contract.valueobject.Contract338ChangeDetailsData;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsOtherVO;
import com.teldelor.pension.service.contract.valueobject.ContractValidationDetail;
import com.teldelor.pension.service.contract.valueobject.ContributionHistoryReportItem;
import com.teldelor.pension.service.contract.valueobject.FundReplacementRecommendationVO;
import com.teldelor.pension.service.contract.valueobject.LoanRepaymentReportItem;
import com.teldelor.pension.service.contract.valueobject.OutstandingLoanReportItem;
import com.teldelor.pension.service.contract.valueobject.TPAMissedLoanRepaymentBobDetails;
import com.teldelor.pension.service.ipsr.dao.IPSRDAO;
import com.teldelor.pension.service.ipsr.valueobject.ContractFunds;
import com.teldelor.pension.service.notices.dao.NoticePlanDataDAO;
import com.teldelor.pension.service.notices.valueobject.LastUpdatedInfoObject;
import com.teldelor.pension.service.notices.valueobject.NoticeDataTransactionHistoryVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanCommonVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanVestingMTExcludeVO;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadHistoryVO;
import com.teldelor.pension.util.Pair;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;

/**
 * Session bean facade over the contract, co-fiduciary, notice and statement DAOs. Methods that
 * catch SystemException rethrow it as the EJBException built by ExceptionHandlerUtility.wrap,
 * while methods without a try block let the checked SystemException reach the caller unchanged.
 */
public class ContractServiceBean  implements SessionBean {
	private static final Logger	logger = Logger.getLogger (ContractServiceBean.class);
	
	/**
	 * checks if the fund replacement recommendation was received/sent
	 * to the participants or not.
	 * 
	 * @param contractNumber
	 * @return
	 * @throws SystemException
	 */
	public boolean checkFundReplacementRecommendationRecievedStatus(int contractNumber) throws SystemException {
		try{			
			return CoFiduciaryDAO.checkFundReplacementRecommendationRecievedStatus(contractNumber);			
		}catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	/**
	 * checks whether investment profile is enabled/ disabled in CoFid side or not
	 *  for a contract
	 * 
	 * @param contractNumber
	 * @return
	 * @throws SystemException
	 */
	public boolean checkCofidInvestmentProfile(int contractNumber) throws SystemException {
		try{			
			return CoFiduciaryDAO.checkCofidInvestmentProfile(contractNumber);			
		}catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	/**
	 * to save the Selected Fund Details for the contract.
	 * 
	 * @param contractNumber
	 * @param profileID
	 * @param fundRecVO
	 * @return
	 * @throws SystemException
	 */
	public boolean saveSelectedFundDetails(int contractNumber, String profileID, CofidFundRecommendVO fundRecVO) throws SystemException {
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.saveSelectedFundDetails(contractNumber, profileID, fundRecVO);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	/**
     * this method returns the co-fiduciary fund details for a particular contract
	 */
	public List<CofidFundRecommendVO> getCoFiduciaryFundDetails(int contractNumber) throws SystemException {
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.getCoFiduciaryFundDetails(contractNumber);		
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	public boolean cofidRecommendationExpiryCheck(int contractNumber) throws SystemException {
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.cofidRecommendationExpiryCheck(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	public Date getCoFidLastQuarterEndDate() throws SystemException{
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.getCoFidLastQuarterEndDate();
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public Date getCoFidCurrentDate() throws SystemException{
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.getCoFidCurrentDate();
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	public List<CoFidPlanReviewRequest> getCofidOutgoingFeed(Date quarterStartDate, Date quarterEndDate, String serviceProvider,long startRange, long endRange)
							throws SystemException{
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			// The date window, provider and startRange/endRange bounds are passed to the DAO
			// unchanged. Any check on their order is left to the DAO.
			return dao.getCofidOutgoingFeed(quarterStartDate, quarterEndDate, serviceProvider,startRange,endRange);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public List<CoFidPlanContactRequest> getCofidContactFeedFileData(long batchID) throws SystemException {
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.getCofidContactFeedFileData(batchID);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	public List<Integer> getEligibleContractsforIPIBoB(String profileId,String companyCode) throws SystemException {
		try {
			return ContractDAO.getEligibleContractsforIPIBoB(profileId,companyCode);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	public Map<Integer,String> getTpaFirmsByProfileId(String userProfileId) throws SystemException {
		// No try block: a SystemException here reaches the caller unwrapped, unlike the
		// co-fiduciary methods above.
		return ContractDAO.getTpaFirmsByProfileId(userProfileId);
	}

    public Map<ContractValidationDetail,Boolean> getContractValidationDetail(int contractId,
            Set<ContractValidationDetail> spec) throws SystemException{
    	return ContractValidationDao.INSTANCE.getContractValidationDetail(contractId,spec);
    }
    
	public HashMap<ContractValidationDetail, TreeMap<Timestamp, Timestamp>> getContractValidationDetailHistory(
			int contractId, Set<ContractValidationDetail> spec) throws SystemException {
		return ContractValidationDao.INSTANCE.getContractValidationDetailHistory(contractId, spec);
	}
	/**
	 * Several checks are made in the order such as whether contract can enroll with DI module or not , 
	 * whether the contract can take econsent and whether it is a Direct Mail contract or not.
	 * 
	 * @param runDate
	 * @param contractId
	 * @param implDate
	 * @return
	 * @throws SystemException
	 */
	public boolean isEconsentDirectMailDIContract(Date runDate, Integer contractId, Date implDate) throws SystemException{
		boolean isConsentValid = false;
		try {
			isConsentValid = ContractDAO.isEconsentDirectMailDIContract(runDate, contractId, implDate);
			
		} catch (SystemException e) {
			// Logs before wrapping, so the original SystemException stays in the log even after it
			// becomes an EJBException.
			logger.error("Exception thrown by isEconsentDirectMailDIContract", e);
			throw ExceptionHandlerUtility.wrap(e);
		}
		return isConsentValid;
	}

	public Map<String, String> getMtaContractDetails(int contractId) throws SystemException {
		return ContractDAO.getMtaContractDetails(contractId);
	}

	public String[] getOutstandingLoanAmountAndParticipantName(int contractId, int participantId, int loanId) throws SystemException {
		return ContractDAO.getOutstandingLoanAmountAndParticipantName(contractId, participantId, loanId);
	}

	public List<OutstandingLoanReportItem> retrieveOutstandingLoanStatements(int contractId, Date periodEndingDate) throws SystemException {
    return ContractStatementsDAO.getOutstandingLoanDetails(contractId, periodEndingDate);
	}

	public List<LoanRepaymentReportItem> retrieveLoanRepaymentStatements(int contractId, Date periodEndingDate, Date fromDate) throws SystemException {
    return ContractStatementsDAO.getLoanRepaymentDetails(contractId, periodEndingDate, fromDate);
	}

	public String[] getParticipantFirstAndLastName(int participantId) throws SystemException {
		return ContractDAO.getParticipantFirstAndLastName(participantId);
	}

	public List<ContributionHistoryReportItem> retrieveContributionHisoryStatements(int contractId, Date periodEndingDate, Date fromDate)
			throws SystemException {
				StopWatch stop1=new StopWatch();
				stop1.start();
				List<ContributionHistoryReportItem>  statementsList = new ArrayList<ContributionHistoryReportItem>(); 

				// The DAO result is a raw List. Every element must be a
				// ContributionHistoryReportItem, or the cast below throws ClassCastException.
				List list = ContractStatementsDAO.getContributionHistoryDetails(contractId, periodEndingDate, fromDate);
				 StopWatch stop=new StopWatch();
				 stop.start();
				// A null result gives an empty list rather than null.
				if(list!=null) { 
					for (Iterator listIt = list.iterator(); listIt.hasNext(); ) {
						ContributionHistoryReportItem lrReportItem  = ((ContributionHistoryReportItem)listIt.next());
						// The items are changed in place, so the objects returned by the DAO carry
						// the report's from-date too.
						lrReportItem.setReportFromDate(fromDate);
						statementsList.add(lrReportItem);
					}
				}
				// The inner watch times only the copy loop, and the outer one times the whole
				// method including the DAO call. Both are written to standard output, not to the
				// logger.
				stop.stop();
				System.out.println("Execution time of Contribution history process data:"+stop.toString());
				stop1.stop();
				System.out.println("Total Execution time of Contribution history Bean method:"+stop1.toString());
			return statementsList;
	}

	public NoticePlanDataVO readNoticePlanData(Integer contractId, String selectedTab) throws SystemException {
		NoticePlanDataVO noticePlanDataVO = new NoticePlanDataVO();
		
		try {
			noticePlanDataVO = NoticePlanDataDAO.readNoticePlanData(contractId, selectedTab);
				
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println(e.getMessage());
			}
		return noticePlanDataVO;
	}
	
	public NoticePlanCommonVO readNoticePlanCommonData(Integer contractId) throws SystemException {
		
		NoticePlanCommonVO noticePlanCommonVO = new NoticePlanCommonVO();
		
		try {
			noticePlanCommonVO = NoticePlanDataDAO.readNoticePlanCommonData(contractId);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
		return noticePlanCommonVO;
	}
	
	public boolean saveNoticePlanData(Integer contractId, NoticePlanDataVO noticePlanDataVO, String tabName, Collection<NoticeDataTransactionHistoryVO> historyData) throws SystemException {
		boolean saveSuccess = false;
		try {
			saveSuccess = NoticePlanDataDAO.saveNoticePlanData(contractId, noticePlanDataVO, tabName, historyData);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
		return saveSuccess;
	}
		
	public HashMap<String, LastUpdatedInfoObject> getLastUpdatedDetails() throws SystemException {
		HashMap<String, LastUpdatedInfoObject> lastUpdatedInfoObjectMap ;
		lastUpdatedInfoObjectMap = new HashMap<String, LastUpdatedInfoObject>();
		try {
			lastUpdatedInfoObjectMap = NoticePlanDataDAO.getLastUpdatedDetails();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
		return lastUpdatedInfoObjectMap;
	}
	public HashMap<String, String> getPlanDataDetailsForCSF(int contractId) throws SystemException{
		
		return NoticePlanDataDAO.getPlanDataDetailsForCSF(contractId);
	}

	
	public Date getNoticeServiceEndDate(int contractNumber)
			throws SystemException {
		return ContractDAO.getNoticeServiceEndDate(contractNumber);
	}

	public List<NoticePlanVestingMTExcludeVO> getExcludeDetailsForVestingSchedules(
			Integer contractId, String selectedTab) throws SystemException {
		
		return NoticePlanDataDAO.readExcludeDetailsForVestingSchedules(contractId, selectedTab);
	}

	public List<Contract338ChangeDetailsData> getContracts338changesDetails(int contractNo, Date onDate) throws SystemException {
		return ContractDAO.getContracts338changesDetails(contractNo, onDate);
	}
	

	public Date getRunDate(String businessUnit,String cycleId) throws SystemException{
		return ContractDAO.getRunDate(businessUnit,cycleId);
	}

	public List<String> checkOnDateIsThereInProcessProgressStatus(String processId) throws SystemException{
		return ContractDAO.checkOnDateIsThereInProcessProgressStatus(processId);
	}
	/**
	 * @param serviceProvider
	 * @return
	 */
	public String checkCofidServiceProviderAvailability(String serviceProvider)
			throws SystemException {
		ContractDAO dao = getContractDAO();
		return dao.checkCofidServiceProviderAvailability(serviceProvider);
	}
	
    /**
     * Convenience method to get an instance of the dao
     * 
     * @return <code>ContractDAO</code> instance
     */
	public ContractDAO getContractDAO() {
		 // A new ContractDAO on every call, so no DAO state is shared between calls or threads.
		 return new ContractDAO();
	 }


	/**
	 * Groups the contract's fund ids by asset class.
	 * 
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
	public HashMap<String, List<String>> getContractFundsByAssetClass(int contractId) throws SystemException
	{
		HashMap<String, ContractFunds> contractFundMap= IPSRDAO.getContractFunds(contractId);
		
		HashMap<String,List<String>> assetClassWithContractFunds = new HashMap<String,List<String>>();
		// Builds asset class -> fund ids. For example, funds A and B in class "X" and C in "Y"
		// give {X=[A, B], Y=[C]}. The order within each list follows HashMap key iteration, so it
		// is not defined. A null asset class becomes a null key, which HashMap accepts.
		for(String fundId:contractFundMap.keySet())
		{
			ContractFunds contractFunds=contractFundMap.get(fundId);
			String assetCls=contractFunds.getAssetClass();
			List<String> contractFundForAssetClsList=assetClassWithContractFunds.get(assetCls);
			// The first fund seen for an asset class creates and registers its list, and later
			// funds are appended to that same list.
			if(contractFundForAssetClsList==null)
			{
				contractFundForAssetClsList=new ArrayList<String>();
				assetClassWithContractFunds.put(assetCls, contractFundForAssetClsList);
			}
			contractFundForAssetClsList.add(fundId);
		}
		return assetClassWithContractFunds;
	}

	public Map<String, Map<String, String>> getLookupCodes() throws SystemException {
		
		Map<String, Map<String, String>> noticeDistributionCodeMap = null;
		
		try {
			noticeDistributionCodeMap = NoticePlanDataDAO.getLookupCodes();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
		return noticeDistributionCodeMap;
	}

	/**
	 * Call the DAO method to get CoFiduciary data
	 * 
	 * @param contractNumber
	 * @return
	 * @throws SystemException
	 */
	
	public CoFiduciaryVO getCoFiduciaryVO(int contractNumber) throws SystemException {
		try
		{
			// The static DAO call is used here, while other co-fiduciary methods go through
			// getCofiduciaryDAO.
			CoFiduciaryVO coFiduciaryVO = CoFiduciaryDAO.getCoFiduciaryData(contractNumber);
			return coFiduciaryVO;
		}
		catch (SystemException e) 
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	/**
	 * Call the DAO method to get CoFiduciary Lookup codes
	 * 
	 * @return
	 * @throws SystemException
	 */
	
	public HashMap<String,String> getCoFidLookupMap() throws SystemException, RemoteException{
		try
		{
			HashMap<String, String> coFidLookupMap = CoFiduciaryDAO.getCoFidLookupMap();
			return coFidLookupMap;
		}
		catch (SystemException e) 
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	/**
	 * Call the DAO method to get a list of valid service providers
	 * 
	 * @return List of valid service providers
	 * @throws SystemException
	 */
	public ArrayList<Pair<String,String>> getActiveCoFidServiceProviders() throws SystemException, RemoteException{
		try
		{
			ArrayList<Pair<String,String>> activeCoFidServiceProvidersList = CoFiduciaryDAO.getActiveCoFidServiceProviders();
			return activeCoFidServiceProvidersList;
		}
		catch (SystemException e) 
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
		
	}

	/*
	 * finds out whether the co-fiduciary options of the contract are unchanged
	 * as of the given quarter month end date.
	 * 
	 * @param contractId
	 * 
	 * @param CofidQtrMonthEndDate
	 * 
	 * @return
	 * @throws SystemException
	 */
	public boolean hasCofidOptionsNotChangedForContract(int contractId, Date CofidQtrMonthEndDate) throws SystemException {
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.hasCofidOptionsNotChangedForContract(contractId,
					CofidQtrMonthEndDate);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	
	/**
	 * @param ProcessDate
	 * @return
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public List<Integer> getCofidReplacementRecommendationsNotExecuted(String ProcessDate)
	throws SystemException, RemoteException
	{
		try {
			
            CoFiduciaryDAO dao = getCofiduciaryDAO();
            return dao.getCofidReplacementRecommendationsNotExecuted(ProcessDate);
		} catch (SystemException e) {
			throw wrapOfExceptionHandlerUtility(e);
		}
	}

	/**
	 * @return
	 * @throws SystemException
	 */
	public Date getBatchRunDate() throws SystemException, RemoteException 
	{
		try {
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.getBatchRunDate();
		} catch (SystemException e) {
			throw wrapOfExceptionHandlerUtility(e);
		}
		
	}

	/**
	 * Returns the opted-out EDJ contracts and records a process progress
	 * status for each of them.
	 * 
	 * @param processType
	 * @param notificationDate
	 * @param processStatus
	 * @return
	 * @throws SystemException
	 */
	public List<Integer> getAllOptOutCoFidContracts(String processType,
			String notificationDate, String processStatus) throws SystemException
	{
		
		try {
			List<Integer> notExecutedEDJList = new ArrayList<Integer>();
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			// The returned list keeps only the contracts that pass checkEDJContract, in the order
			// the DAO supplied them. An empty DAO result gives an empty list and writes no status
			// rows.
			List<Integer> contractsNotExecutedList = dao.getAllOptOutCoFidContracts(notificationDate);
			if (contractsNotExecutedList.size() > 0)  {
				Iterator<Integer> contractIds = contractsNotExecutedList.iterator();
				while (contractIds.hasNext()) {
					Integer contractId = contractIds.next();
					boolean isEDJContract =dao.checkEDJContract(contractId);
					if (isEDJContract) {
						notExecutedEDJList.add(contractId);
						// The status row is written as each matching contract is found, so a
						// failure on a later contract leaves the rows already written unless the
						// surrounding transaction undoes them.
						dao.createProcessProgressStatus(processType,
								notificationDate, contractId, processStatus);
					}
				}
			} 
			 

			return notExecutedEDJList;
		} catch (SystemException e) {
			throw wrapOfExceptionHandlerUtility(e);
		}
		
	}
	
	public List<Integer> getAllRJOptOutCoFidContracts(String processType, String notificationDate, String processStatus)
	  			throws SystemException {
		  		try
		  		{
		  			List<Integer> notExecutedEDJList = new ArrayList<Integer>();
		  			
		  			CoFiduciaryDAO dao = getCofiduciaryDAO();
		  			List<Integer> contractsNotExecutedList = dao.getAllRJOptOutCoFidContracts(notificationDate);
					if (contractsNotExecutedList.size() > 0)  {
						Iterator<Integer> contractIds = contractsNotExecutedList
								.iterator();
						while (contractIds.hasNext()) {
	                        Integer contractId = contractIds.next();
	                        // Same flow as getAllOptOutCoFidContracts, but filtered by
	                        // checkRJContract. notExecutedEDJList holds the RJ contracts here, and
	                        // a status row is written for each one as it is found.
	                        boolean isRJContract =dao.checkRJContract(contractId);
	                        if(isRJContract){
	                        	notExecutedEDJList.add(contractId);
	                        	dao.createProcessProgressStatus(processType,
	                        			notificationDate, contractId, processStatus);
	                        }          
						}
					}    
					 
					
		  			return notExecutedEDJList;
		  		}
		  		catch (SystemException e) {
					throw wrapOfExceptionHandlerUtility(e);
				}
	 
		  	}

	/**
	 * Returns the fund replacement recommendations for the contract.
	 * 
	 * @param contractId
	 * 
	 * @param investmentOptionMenuId
	 * 
	 * @param companyId
	 * 
	 * @return
	 * @throws SystemException
	 */
	public List<FundReplacementRecommendationVO> getContractFundReplacementRecommendations(
			int contractId, String investmentOptionMenuId, String companyId) throws SystemException {
		try
		{
			CoFiduciaryDAO dao = getCofiduciaryDAO();
			return dao.getContractFundReplacementRecommendations(contractId, investmentOptionMenuId, companyId);
		}
		catch (SystemException e) 
		{
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public boolean isContractServiceFeatureAvailable(int contractId,String featureAndServiceCode, Date asOfDate) throws SystemException {
		try
		{
			// Builds its own ContractDAO rather than calling getContractDAO, with the same effect
			// of a fresh instance per call.
			ContractDAO dao = new ContractDAO();
			return dao.isContractServiceFeatureAvailable(contractId,
					featureAndServiceCode, asOfDate);
		}
		catch (SystemException e) 
		{
			throw wrapOfExceptionHandlerUtility(e);
		}
	}

	// Reads the features of the contract when one is given, otherwise of the proposal.
	public Map<Pair<String, String>, Object> getProductFeatures(int contractId,
			int proposalNo, String productFeautureTypeCode, Date asOfDate) throws SystemException 
	{
		Map<Pair<String,String>,Object> productFeatureMap;
		// Only a positive contractId selects the contract lookup. Zero or a negative id falls back
		// to proposalNo, so callers with a proposal pass 0 as the contract.
		if(contractId > 0)
			productFeatureMap = ContractDAO.getProductFeaturesForContract(contractId, productFeautureTypeCode, asOfDate);
		else
			productFeatureMap = ContractDAO.getProductFeaturesForProposal(proposalNo, productFeautureTypeCode, asOfDate);
		return productFeatureMap;
	}

	public String getContractJHPassiveTrusteeCode(int contract, Date asofdate, boolean getCurrent) throws SystemException {
		// The java.util.Date is rebuilt as a java.sql.Date from its millisecond value for the DAO.
		// A null asofdate throws NullPointerException here.
		return AcrPlanServicesDao.getContractJHPassiveTrusteeCode(contract,new java.sql.Date(asofdate.getTime()), getCurrent);
	}
	public boolean isSystematicWithdrawalFeatureON(int contractId) throws SystemException{
		
		try {
			return ContractDAO.isSystematicWithdrawalFeatureON(contractId);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}
	
	/**
	 * Wraps the exception with ExceptionHandlerUtility.
	 * @param e
	 * @return
	 */
	public EJBException wrapOfExceptionHandlerUtility(SystemException e){
		// Returns rather than throws the wrapped exception, so callers write "throw
		// wrapOfExceptionHandlerUtility(e)" and the compiler knows the catch block does not fall
		// through.
		return ExceptionHandlerUtility.wrap(e);
	}
	
	public Map<Integer,TPAMissedLoanRepaymentBobDetails> getTpaMissedLoanRepaymentBoBDetails(long userProfileId, String location) throws SystemException {
        return TpaMissedLoanRepaymentDAO.getTpaMissedLoanRepaymentBoBDetails(userProfileId, location);
    }

    /**
     * Get the contract details which are in the web category "other".
     * 
     * @param contractNumber
     *            The number of the contract
     * @return ContractDetailsOtherVO instance.
     * @throws SystemException
     *             and subclasses if an error occurs.
     */
    public ContractDetailsOtherVO getContractDetailsOther(int contractNumber)
            throws SystemException {
        return ContractDAO.getContractDetailsOther(contractNumber);
    }

    	public SendDocumentUploadHistoryVO recordSendDocumentUploadDetails( SendDocumentUploadHistoryVO sendDocumentUploadHistoryVO) throws SystemException
		{
			return ContractDAO.recordSendDocumentUploadDetails(sendDocumentUploadHistoryVO);
		}

	
	   
}
