package com.teldelor.pension.service.fee;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.event.IpiHostingTpaAssignmentNotificationEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.dao.ContractDataDao;
import com.teldelor.pension.service.fee.dao.ContractFeeDao;
import com.teldelor.pension.service.fee.dao.EstimatedCostOfRecordKeepingDao;
import com.teldelor.pension.service.fee.dao.FundFeeDao;
import com.teldelor.pension.service.fee.dao.PBAFeeDAO;
import com.teldelor.pension.service.fee.dao.TPAFeeScheduleDAO;
import com.teldelor.pension.service.fee.helper.FeeServiceBeanHelper;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;
import com.teldelor.pension.service.fee.util.ContractFeeTransformer;
import com.teldelor.pension.service.fee.util.ContractRecordKeepingCharges;
import com.teldelor.pension.service.fee.util.FeeUtil;
import com.teldelor.pension.service.fee.util.TotalRevenueTowardsPlanCosts;
import com.teldelor.pension.service.fee.util.exception.ContractNotApplicableExeption;
import com.teldelor.pension.service.fee.valueobject.BlockScheduleReportVO;
import com.teldelor.pension.service.fee.valueobject.ClassType;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractCustomizedFeeVO;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.EstimatedCostOfRecordKeeping;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import com.teldelor.pension.service.fee.valueobject.FeeDataVO;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails;
import com.teldelor.pension.service.fee.valueobject.PBAFeeVO;
import com.teldelor.pension.service.fee.valueobject.PBAFees;
import com.teldelor.pension.service.fee.valueobject.PBARestriction;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import com.teldelor.pension.service.fee.valueobject.TPAFees;
import com.teldelor.pension.service.fee.valueobject.TPAFeesBobHelper;
import com.teldelor.pension.util.log.LogUtility;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.SessionBean;

import org.apache.commons.lang.ObjectUtils;
import org.apache.log4j.Logger;

/**
 * Stateless fee service facade. Nearly every method hands straight off to a static DAO or utility,
 * so the rules below mostly concern the few methods that combine or order several calls.
 */
public class FeeServiceBean implements SessionBean {

	private static final Logger logger = Logger.getLogger(FeeServiceBean.class);

	public BigDecimal getContractLevelBalanceForActiveContracts(
			Integer contractId) throws SystemException {
		return ContractFeeDao
				.getContractLevelBalanceForActiveContracts(contractId);
	}
	
	public List<FeeDataVO> getTpaStandardFeeScheduleData(Integer tpaFirmId)
		throws SystemException {
	return TPAFeeScheduleDAO.getTpaStandardFeeScheduleData(tpaFirmId);
		}

	public List<FeeDataVO> getTpaStandardFeeScheduleDataForEdit(Integer tpaFirmId)
	   		throws SystemException{
        return TPAFeeScheduleDAO.getTpaStandardFeeScheduleDataForEdit(tpaFirmId);
	   }
	
	public void saveStandardFeeScheduleData(List<FeeDataVO> submitList, Integer tpaId) throws SystemException,
	    RemoteException {
    TPAFeeScheduleDAO.saveStandardFeeScheduleData(submitList,tpaId);
	    }

	/**
	 * Deletes all customized TPA fees of the contract.
	 */
	public void deleteAllCustomizedTpaFeesForContract(Integer contractId, String createUserId, String comments)
		    throws SystemException {
		TPAFeeScheduleDAO.deleteAllCustomizedTpaFeesForContract(contractId,createUserId,comments);
	    }

	public DesignatedInvestmentManager getDesginatedInvestmentManagerDetails(Integer contractId) throws SystemException {
		return ContractDataDao.getDesginatedInvestmentManagerDetails(contractId);
	}

	public PersonalBrokerageAccount getPersonalBrokerageAccountDetails(Integer contractId) throws SystemException {
		return ContractDataDao.getPersonalBrokerageAccountDetails(contractId);
	}
	
	public List<PBARestriction> getPBARestrictionDetails(Integer contractId) throws SystemException {
		return ContractDataDao.getPBARestrictionDetails(contractId);
	}

	public void insertDesignatedInvestmentManager(DesignatedInvestmentManager designatedInvestmentManager) throws SystemException {
		ContractDataDao.insertDesignatedInvestmentManager(designatedInvestmentManager);
	}

	public void insertPersonalBrokerageAccount(PersonalBrokerageAccount personalBrokerageAccount) throws SystemException {
		ContractDataDao.savePersonalBrokerageAccount(personalBrokerageAccount);
	}

	public void savePBARestrictions(Integer contractId, List<PBARestriction> changedRestrictions) throws SystemException {
		ContractDataDao.savePBARestrictions(contractId, changedRestrictions);
	}
	
	public List<ContractCustomizedFeeVO> getNonTPAIndividualFees(int contractId) throws SystemException {
		return TPAFeeScheduleDAO.selectNonTpaIndividualFee(contractId);
	}

	public List<ContractCustomizedFeeVO> getIndividualJhWithdrawalFees(int contractId,
            Date withdrawncreditOverrideDCXEffectiveDate) throws SystemException{
		return TPAFeeScheduleDAO.getIndividualJhWithdrawalFees(contractId,withdrawncreditOverrideDCXEffectiveDate);
	}
	
	public List<String> getElectedWithdrawals(int contractId,Date dcxEffectiveDuration) throws SystemException{
		return TPAFeeScheduleDAO.getElectedWithdrawals(contractId,dcxEffectiveDuration);
 	}
	public BigDecimal getMonthlyLoanFee(int contractId)throws SystemException{
		return TPAFeeScheduleDAO.getMonthlyLoanFee(contractId);		
	}
	
	public TPAFees getTPAFees(Integer contractId, Integer tpaId) throws SystemException {
        TPAFees tpaFees = new TPAFees();
        
        // A null contractId leaves the customized fees unset, and a null tpaId leaves the standard
        // fees unset. The returned object therefore holds only the parts whose id was given.
        if(contractId != null) {
            tpaFees.setContractId(contractId);
            tpaFees.setCustomizedTpaFees(TPAFeeScheduleDAO.selectTpaCustomizedFees(contractId));            
        }
        
        if(tpaId != null) {
            tpaFees.setTpaId(tpaId);
            tpaFees.setStandardTpaFees(TPAFeeScheduleDAO.selectTpaStandardFees(tpaId));
        }
        
        return tpaFees;
    }
	
    public PBAFees getPBAFees(Integer contractId) throws SystemException {
        PBAFees pbaFees = new PBAFees();
        
        // With a null contractId an empty PBAFees is returned, with neither the contract id nor
        // any fee list set.
        if(contractId != null) {
        	pbaFees.setContractId(contractId);
        	pbaFees.setCustomizedPBAFees(PBAFeeDAO.getPbaCustomizedFees(contractId));
        	pbaFees.setStandardPBAFees(PBAFeeDAO.getPbaStandardFees(contractId));           
        }
        
        return pbaFees;
    }
    
    /**
     * To fetch the Pba standard fee list from lookup table
     * @return
     * @throws SystemException
     */
    public List<PBAFeeVO> getPbaStandardFeeListfromLookUp()  throws SystemException{
    	return PBAFeeDAO.getPbaStandardFeeListfromLookUp();
    }
   
    public void save404a5NoticeInfoData(Integer contractId, DesignatedInvestmentManager designatedInvestmentManager, PersonalBrokerageAccount personalBrokerageAccount, List<ContractCustomizedFeeVO> changedFeesList,List<PBAFeeVO> changedPBAFees,List<PBARestriction> changedRestrictions)throws SystemException{
    	
    	// Each part of the notice is saved independently and in this order. A null or empty part
    	// is skipped without affecting the others.
    	if(designatedInvestmentManager!=null){
    		// Add new designated investment manager data
    		insertDesignatedInvestmentManager(designatedInvestmentManager);
    	}
    	if(personalBrokerageAccount!=null)
    	{
    	
    		// Add new personal brokerage data
    		insertPersonalBrokerageAccount(personalBrokerageAccount);
    	}
    	
    	// changedFeesList is dereferenced without a null check, so callers must pass an empty list
    	// rather than null. The other two collections are guarded and may be null.
    	if(!changedFeesList.isEmpty()){
    		List<ContractCustomizedFeeVO> deleteList = new ArrayList<ContractCustomizedFeeVO>();
    		List<ContractCustomizedFeeVO> updateList = new ArrayList<ContractCustomizedFeeVO>();
    		// Each changed fee goes to exactly one list, chosen by its delete flag. The relative
    		// order of fees within each list is kept.
    		for (ContractCustomizedFeeVO fee : changedFeesList){
    			if(fee.isDelete()){
    				deleteList.add(fee);
    			} else {
    				updateList.add(fee);
    			}
    		}


        	// Update changed tpa fee
        	TPAFeeScheduleDAO.updateFee(deleteList);
        	// The deleted fees are written in their own call ahead of the remaining changes, so
        	// removals land before updates. Both calls run even when one of the lists is empty.
        	TPAFeeScheduleDAO.updateFee(updateList);

    	}
    	
    	if(changedPBAFees!=null && !changedPBAFees.isEmpty()){
    		
    			List<PBAFeeVO> changedStandardPbaFess = new ArrayList<PBAFeeVO>();
                List<PBAFeeVO> changedCustomPbaFess = new ArrayList<PBAFeeVO>();
                
                for(PBAFeeVO vo : changedPBAFees){
                	// A fee counts as standard only when its type code is in
                	// PBAFeeVO.pbaStandardFeeArray. Any other code, including null, is saved as a
                	// custom fee.
                	if(Arrays.asList(PBAFeeVO.pbaStandardFeeArray).contains(vo.getPbaFeeTypeCode()))
                		{
                	               
                		changedStandardPbaFess.add(vo);
                	               
                		}
                	else
                		{
                		changedCustomPbaFess.add(vo);
                		}
                }
    		
                // Both save calls always run once any PBA fee changed, so one of them may receive
                // an empty list.
                PBAFeeDAO.saveStandardPBAFeeDetails(contractId,changedStandardPbaFess);
    		
                PBAFeeDAO.saveCustomPBAFeeDetails(contractId,changedCustomPbaFess);

    	}
    	
    	if(changedRestrictions!=null && !changedRestrictions.isEmpty()){

    		// Update changed PBA Restriction data 
    		savePBARestrictions(contractId,changedRestrictions);

    	}
    
    }
    
    
    public void saveUpdatedTpaScheduleData(Integer contractId, List<ContractCustomizedFeeVO> changedFeesList)throws SystemException{
    	// An empty list skips the DAO call, but a null list throws. Only the fee objects
    	// themselves are written; contractId is not used here.
    	if(!changedFeesList.isEmpty()){
    		TPAFeeScheduleDAO.updateFee(changedFeesList);
    	}

    }
    
    public Integer getTpaId(Integer contactId)throws SystemException{
       return TPAFeeScheduleDAO.getTpaId(contactId);
    }
    
    public List<BlockScheduleReportVO> getBlockScheduleReportData(Integer tpaID, String companyCode) throws SystemException{
        return ContractDataDao.getBlockScheduleReportData(tpaID, companyCode);
    }
    
    public List<ContractCustomizedFeeVO> getStandardTpaFeeList() throws SystemException {
        return TPAFeeScheduleDAO.getStandardTpaFeeList();
    }
    
    public List<ContractCustomizedFeeVO> getContractIndividualExpenses(int contractId, int tpaId) 
            throws SystemException {
        
        List<ContractCustomizedFeeVO> fees = new ArrayList<ContractCustomizedFeeVO>();
        // TPA fees come first, followed by the non-TPA individual fees. Duplicates across the two
        // sources are not removed.
        fees.addAll(getTPAFees(contractId, tpaId).getTpaFees());
        fees.addAll(getNonTPAIndividualFees(contractId));
        return fees;
    }
    
    public Map<Constants.ContractIndividualExpense, ContractCustomizedFeeVO> getStandardTpaFeeNames() 
            throws SystemException {
        return FeeServiceBeanHelper.getTpaStandardFeeNames(getStandardTpaFeeList());
    }
    
    public Map<Integer, Map<TPAFeesBobHelper.TPAFeesBobElement, String>> getTpaFeeBoBCsvData(List<Integer> TPAIds) throws SystemException {
		// LinkedHashMap keeps the iteration order in which the DAO results arrive for the ids in
		// TPAIds. Because putAll is used, a key returned for a later id replaces the entry from an
		// earlier one. An empty id list yields an empty map.
		Map<Integer, Map<TPAFeesBobHelper.TPAFeesBobElement, String>> tpaFeeBoBDataMap = new LinkedHashMap<Integer, Map<TPAFeesBobHelper.TPAFeesBobElement, String>>();
		for(Integer tpaId : TPAIds){
			Map<Integer, Map<TPAFeesBobHelper.TPAFeesBobElement, String>>	feeDataMap = ContractFeeDao.getTpaFeeBoBCsvData(tpaId);
			tpaFeeBoBDataMap.putAll(feeDataMap);
		}	
		return tpaFeeBoBDataMap;
	}
    
    public FeeScheduleUpdateDetails getFeeScheuleUpdateDetails(String contractId,String tpaFirmId,Constants.FeeScheduleType feeScheduleType) throws SystemException{
    	return TPAFeeScheduleDAO.getFeeScheuleUpdateDetails(contractId, tpaFirmId, feeScheduleType);   
    }
    
    public FeeScheduleHistoryDetails getFeeScheduleChangeHistoryDetails(int contractId,int tpaFirmId,Constants.FeeScheduleType feeScheduleType) throws SystemException{
    	return TPAFeeScheduleDAO.getFeeScheduleChangeHistoryDetails(contractId,tpaFirmId,feeScheduleType);
    }
    
    public void setContractAsCustomized(int contractId, int tpaFirmId, long profileId) throws SystemException {
		  TPAFeeScheduleDAO.setContractAsCustomized(contractId, tpaFirmId, profileId);
    }
    
    public List<String> retrieveContractValidators(String feeCodes) throws SystemException {
    	return TPAFeeScheduleDAO.retrieveContractValidators(feeCodes);
    }
    
    public void zeroOutCustomContractValuesForFeeCode(int contractId, List<String> feeCodes) throws SystemException {
    	TPAFeeScheduleDAO.zeroOutCustomContractValuesForFeeCode(contractId, feeCodes);
    }
    
    public void reCreateContractCustomScheduleWithNewTpaFirm(int contractId,
			int updatedTpaId, String updatedUserId, boolean is404A5PermGranted, long initiator) throws SystemException {
		List<ContractCustomizedFeeVO> customFees;
		
		if (!is404A5PermGranted) {
			// The customized fees must be read before the delete below, because the delete removes
			// the very rows being copied.
			customFees = getTPAFees(contractId, null).getCustomizedTpaFees();
			deleteAllCustomizedTpaFeesForContract(contractId, updatedUserId,
					"");

			// The copied fees are re-stamped with the new TPA firm, the contract and the updating
			// user before being saved again. If there were no customized fees, the save call does
			// nothing.
			for (ContractCustomizedFeeVO fee : customFees) {
				fee.setTpaId(updatedTpaId);// set the newly selected tpa id
				fee.setContractId(contractId);
				fee.setCreatedUserId(updatedUserId);
			}
			saveUpdatedTpaScheduleData(contractId, customFees);

		} else {
			// When the 404a5 permission is granted, the custom schedule is only deleted and not
			// recreated.
			deleteAllCustomizedTpaFeesForContract(contractId, updatedUserId,
					"");
		}
		
		// An updatedTpaId of 0 sends no notification event.
		if(updatedTpaId != 0) {
			processIpiHostingTpaAssignmentNotificationEvent(contractId, initiator, updatedTpaId);
		}
	}
    
    /**
	 * Process IPI hosting TPA assignment notification event
   * @throws SystemException 
	 */
	private void processIpiHostingTpaAssignmentNotificationEvent(int contractId, long initiator, int tpaId) throws SystemException {
		LogUtility.logEntry(logger, "processIpiHostingTpaAssignmentNotificationEvent");
		
		// The two strings passed to the event name the handler and the method that process it on
		// the receiving side.
		IpiHostingTpaAssignmentNotificationEvent tpaAssignmentNotificationEvent = new IpiHostingTpaAssignmentNotificationEvent(
				"ContractTpaChangedEventHandler", "processEvent");
		tpaAssignmentNotificationEvent.setContractId(contractId);
		tpaAssignmentNotificationEvent.setInitiator(initiator);
		tpaAssignmentNotificationEvent.setTpaFirmID(tpaId);
		
		EventClientUtility.getInstance("evt").prepareAndSendJMSMessage(tpaAssignmentNotificationEvent);

		LogUtility.logExit(logger, "processIpiHostingTpaAssignmentNotificationEvent");
	}

	/**
	 * Whether the given date is a pre-alignment date.
	 * 
	 * @param asOfDate -
	 *            Must be in form of YYYY/mm/dd
	 * @return true or false
	 * @throws SystemException 
	 * 
	 */
	public boolean isPreAlignmentDate(Date asOfDate) throws SystemException {
		return FeeUtil.isPreAlignmentDate(asOfDate);
	
	}

	public List<Integer> getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(
			Date referenceDate, int group) throws SystemException{
		return EstimatedCostOfRecordKeepingDao.INSTANCE.getContractsRequiringPersistenceOfEstimatedCostOfRecordKeeping(
				referenceDate, group);
	}
	public EstimatedCostOfRecordKeeping retrieveEstimatedCostOfRecordKeeping(
			Integer contractId, Date asOfDate) throws SystemException {
		return EstimatedCostOfRecordKeepingDao.INSTANCE.retrieveEstimatedCostOfRecordKeeping(contractId, asOfDate);
	}
	public void persistEstimatedCostOfRecordKeeping(EstimatedCostOfRecordKeeping ecr, boolean isPreAlignmentDate)
			throws SystemException{
		EstimatedCostOfRecordKeepingDao.INSTANCE.persistEstimatedCostOfRecordKeeping(ecr, isPreAlignmentDate);
	}
	
	public ContractDetails getContractDetails(int contractId) throws SystemException {
		return ContractDataDao.getContractDetails(contractId);
	}
	
	public Map<String, String> getContractDetailsForIccCoverLetter(int contractId) throws SystemException {
		return ContractDataDao.getContractDetailsForIccCoverLetter(contractId);
	}
	
	public ContractClass getJHIContractRatetype(int contractNumber, final Date pExecutionDate) throws SystemException {
		return  ContractDataDao.getJHIContractRatetype(contractNumber,pExecutionDate);	
	}

	public ContractClass getContractRatetype(int contractNumber, final Date pExecutionDate) throws SystemException {
		return  ContractDataDao.getContractRatetype(contractNumber,pExecutionDate);	
	}
	
	public int countConsecutiveEcrDailyRunsWithErrors(int contractNumber, int maxDays)
			throws SystemException {
		// The failed run is tallied first so that the count returned below includes this run.
		EstimatedCostOfRecordKeepingDao.INSTANCE.tallyEcrRunWithError(contractNumber);
		return EstimatedCostOfRecordKeepingDao.INSTANCE.getConsecutiveDailyEcrRunCount(maxDays);
	}
	/**
	 * Rounds to two decimals using HALF_UP. For example, 12.345 becomes "12.35", 1.5 becomes
	 * "1.50" and -2.005 becomes "-2.01". A null value throws NullPointerException.
	 */
	public static String getFormattedRoundBigDecimalValueWithoutSymbol(BigDecimal formatValue){
		StringBuffer percentageFormat= new StringBuffer();
		BigDecimal formatValueBigDecimal = formatValue;
		percentageFormat.append(formatValueBigDecimal.setScale(2,
				RoundingMode.HALF_UP).toString());
		return percentageFormat.toString();
		}
	
	public ContractFeeDetail  getTotalRevenueRecordkeepingCharge(int contract, final Date asOfDate, boolean isPinpointContract, ContractClass  contractClass)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getTotalRevenueRecordkeepingCharge");
		}
		FeeData feeData = null;
		try {
			feeData = getContractFeesAndFunds(contract, asOfDate);
		} catch (ContractNotApplicableExeption e) {
			// A contract that is not applicable surfaces to callers as a SystemException, wrapping
			// the original exception.
			throw new SystemException(e,
					"Exception while calling getContractFeesAndFunds");
		}

		ContractFeeTransformer fee = new ContractFeeTransformer(feeData
				.getContractFee().getContractFeeDetails());
		
		// The fund-data date has to be set on feeData before the charge calculation below reads it
		// back through getFundDataAsOfDate().
		Date currentFeeEffectiveDate = FundFeeDao.selectMaxEffectiveDateFromFundFeeHistory(asOfDate);
			
		feeData.setFundDataAsOfDate(currentFeeEffectiveDate);
		ContractDetails contractDetails = feeData.getContractDetails();
		
		// The other fee details are loaded once, here, and declared final so the callback below
		// can return the same map. This means the calculation never triggers a second query.
		final Map<Constants.ContractFeeCodes, Object> feeMap = getOtherContractFeeDetails(contract,asOfDate);
	       
		ContractFeeDetail	estimatedCostOfRecordKeeping = ContractRecordKeepingCharges
	    				.getContractEstimatedRecordKeepingCharges(
	    						fee,
	    						contractDetails,
	    						feeData.getContractFee().getAverageAmcRate(),
	    						feeData.getContractFee().getAverageJHRevenue(),
	    						feeData.getAsOfDate(),
	    						feeData.getFundDataAsOfDate(),
	    						new ContractRecordKeepingCharges.ContractRecordKeepingChargesUtility(){
	    							@Override
	    							public String getBusinessParam(String paramName) throws SystemException {
	    								return EnvironmentServiceDelegate.getInstance().getBusinessParam(paramName);
	    							}

	    							@Override
	    							public Map<Constants.ContractFeeCodes, Object> getOtherContractFeeDetails()
	    									throws SystemException {
	    								return feeMap;
	    							}

	    						});
		 	
    	//Fetch SSF revenue
	        ClassType ssfFee = FeeUtil.getSsfFee(getClassTypes(asOfDate),contractClass);
	        ContractFee fees = feeData.getContractFee();
	        // Missing AMC or SSF rates count as zero. The unrounded rates are used, so rounding is
	        // not applied twice. For example, 0.25 + 0.10 gives 0.35, and a null SSF rate with AMC
	        // 0.25 gives 0.25.
	        BigDecimal averageRevenueFromSubAccount = ((BigDecimal) ObjectUtils.defaultIfNull(fees.getUnroundedAverageAmcRate(), BigDecimal.ZERO))
					.add((BigDecimal) ObjectUtils.defaultIfNull(fees.getUnroundedAverageSsfRate(), BigDecimal.ZERO));

		ContractFeeDetail	totalRevenueTowardsPlanCosts = new TotalRevenueTowardsPlanCosts(contract,
					estimatedCostOfRecordKeeping, isPinpointContract, contractClass, fee.isActiveIndicator(),
					averageRevenueFromSubAccount,
					ssfFee.getSalesAndServiceFeePct()).getCalculatedComponents();
		   
		if (logger.isDebugEnabled()) {
           logger.debug("exit -> getTotalRevenueRecordkeepingCharge");
         }
	    return totalRevenueTowardsPlanCosts;
		
	}
	
	/**
	 * To check if the given asOfDate is > product Phase2StartDate and <=
	 * ProductAlignmentDate
	 * 
	 * @param asOfDate
	 *            - Must be in form of YYYY/mm/dd
	 * @return true or false
	 * @throws SystemException 
	 */
	public boolean isPreClassZeroPhaseTwoDate(Date asOfDate) throws SystemException {
		return FeeUtil.isPreClassZeroPhaseTwo(asOfDate);
	}
}
