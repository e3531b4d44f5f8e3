package com.teldelor.pension.service.contract;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.PlanHighlightsSection;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.dao.ContractPilotDAO;
import com.teldelor.pension.service.contract.dao.MoneyTypeEligibilityCriteriaDAO;
import com.teldelor.pension.service.contract.dao.PlanDAO;
import com.teldelor.pension.service.contract.dao.PlanDataLiteDAO;
import com.teldelor.pension.service.contract.ikit.IKitContractDataGatherer;
import com.teldelor.pension.service.contract.log.UpdatePilotContractEventLog;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.ClientContact;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.contract.valueobject.ContractPilotList;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.contract.valueobject.IKitContract;
import com.teldelor.pension.service.contract.valueobject.PlanAciDefault;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.dao.GenericDao;
import com.teldelor.pension.service.dao.csdb.ContractCsDao;
import com.teldelor.pension.service.plan.sph.SphCmaContent;
import com.teldelor.pension.service.plan.sph.SphGenerator;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeEligibilityCriterion;
import com.teldelor.pension.service.plan.valueobject.PlanContributionRule;
import com.teldelor.pension.service.plan.valueobject.PlanDataLite;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.pension.util.log.LogUtility;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.ejb.SessionBean;
import org.apache.log4j.Logger;

public class ContractServiceBean implements SessionBean {
	
	private static final String className = ContractServiceBean.class.getName();
    private static final Logger logger = Logger.getLogger(ContractServiceBean.class);


	
	/**
	 * Checked SystemExceptions are wrapped as they are. Runtime failures are wrapped with the
	 * contract id added to the message.
	 */
	public ArrayList<String> getEmployeeList(int contractId) throws SystemException 
    {
    	if (logger.isDebugEnabled())
    		logger.debug("entry -> getEmployeeList");
		ArrayList employeeList = null;
		try {
			employeeList = ContractDAO.getEmployeeList(contractId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException (
					e, this.getClass().getName(), "getEmployeeList",
					"Unchecked exception occurred. Input Paramereter is "
							+ "contractNumber:" + contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (logger.isDebugEnabled())
    		logger.debug("exit <- getEmployeeList");
		return employeeList;
	}
	
	
	/**
	 * Fetches the money types of the contract.
	 * 
	 * @param contractId
	 *            the contract number
	 * @param excludeEmployerUnvestedMoneyTypes
	 *            whether unvested employer money types are left out
	 * @return List of money types
	 * @throws SystemException
	 */
	public List getContractMoneyTypes(Integer contractId, boolean excludeEmployerUnvestedMoneyTypes)
			throws SystemException {
		List moneyTypeList = null;
		try {
			moneyTypeList = ContractDAO.getContractMoneyTypeVOs(contractId, excludeEmployerUnvestedMoneyTypes);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e, this.getClass().getName(), "getContractMoneyTypes",
					"Unchecked exception occurred. Input Paramereter is contractNumber:"
							+ contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}
		return moneyTypeList;
	}
	
	public Collection<Address> getContractAddresses(Integer contractId) throws SystemException {
	    PlanDAO planDAO = new PlanDAO();
	    
	    return planDAO.findAddresses(contractId, false);
	}
	
	public Map<String,Object> getBOBContractList(Map<String,Object> filtersMap )throws SystemException {
		if (logger.isDebugEnabled())
    		logger.debug("entry -> getContractDetails");

		return ContractDAO.getBOBContractList(filtersMap);
	}
	/**
	 * No checked exceptions are declared, so DAO and runtime failures leave as the unchecked
	 * exception that ExceptionHandlerUtility.wrap returns. The result is the count reported by
	 * ContractCsDao.update.
	 */
	public int updateThirdPartyAdministratorAssignmentFromApollo(int contractId,int apolloTpaFirmId){
		LogUtility.logEntry(logger, "updateThirdPartyAdministratorAssignmentFromApollo");
		int count = 0;
        try {
			java.lang.Integer tpaFirmId = new Integer(apolloTpaFirmId);
			java.util.Map<GenericDao.FieldDefinition, Object> updatedValues = new java.util.HashMap<GenericDao.FieldDefinition, Object>();
			updatedValues.put(ContractCsDao.THIRD_PARTY_ADMIN_ID, tpaFirmId);
        	ContractCsDao dao = new ContractCsDao(BaseDatabaseDAO.getDataSource("jdbc/customerService"));
        	count = dao.update(contractId, updatedValues);
		} catch (DAOException e) {
			SystemException se = new SystemException(e, "DAOException occured for for contract: " + contractId + " tpa firm id:" + apolloTpaFirmId);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, "DAOException occured for for contract: " + contractId + " tpa firm id:" + apolloTpaFirmId);
			throw ExceptionHandlerUtility.wrap(se);
		}
		
    	LogUtility.logExit(logger, "updateThirdPartyAdministratorAssignmentFromApollo");
        return count;
	}
	
	/**
	 * Uses the same error handling as the TPA assignment update. Only the TPA_STAFF_PLAN_IND field
	 * is set.
	 */
	public int updateTpaStaffPlanIndicator(int contractId,String tpaStaffPlanInd){
		LogUtility.logEntry(logger, "updateTpaStaffPlanIndicator");
		int count = 0;
        try {
			java.util.Map<GenericDao.FieldDefinition, Object> updateValues = new java.util.HashMap<GenericDao.FieldDefinition, Object>();
			updateValues.put(ContractCsDao.TPA_STAFF_PLAN_IND, tpaStaffPlanInd);
        	ContractCsDao dao = new ContractCsDao(BaseDatabaseDAO.getDataSource("jdbc/customerService"));
        	count = dao.update(contractId, updateValues);
		} catch (DAOException e) {
			SystemException se = new SystemException(e, "DAOException occured for for contract: " + contractId + " tpaStaffPlanInd:"+tpaStaffPlanInd);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, "RuntimeException occured for for contract: " + contractId + " tpaStaffPlanInd:"+tpaStaffPlanInd);
			throw ExceptionHandlerUtility.wrap(se);
		}
		
    	LogUtility.logExit(logger, "updateTpaStaffPlanIndicator");
        return count;
	}

	
	/**
	 * The DAO fills the given object in place, and the same instance is returned.
	 */
	public ContactCommentVO getContactComment(ContactCommentVO commentVO) throws SystemException {
		LogUtility.logEntry(logger, "getContactComment");
		ContractDAO.getContactComment(commentVO);
		LogUtility.logExit(logger, "getContactComment");
		return commentVO;
	}
	
	public boolean updateContactComments(int contactId, long updatedUserProfileId, String commentText) throws SystemException{
		LogUtility.logEntry(logger, "updateContactComments");
		boolean commentUpdated= false;
		
		commentUpdated = ContractDAO.updateContactComments(contactId, updatedUserProfileId, commentText);
		LogUtility.logExit(logger, "updateContactComments");
		return commentUpdated ;
	}
	
	/**
	 * Returns one description per rule, in the same order, and an empty list gives an empty array.
	 * Every element of rules must be a PlanContributionRule.
	 */
	public String[] getPlanContributionRulesDescriptions(List rules, String teldelorCompanyId) {
		String[] viewableRules = new String[rules.size()];
		
		Location location = Location.USA;
		// Only company id "094" selects the New York content. Any other value, null included, uses
		// the USA content.
		if ("094".equals(teldelorCompanyId)) {
			location = Location.NEW_YORK;
		}
		
    	SphCmaContent sphCmaContent = new SphCmaContent(location);
    	SphGenerator generator = new SphGenerator(sphCmaContent);
    	
    	// The three content entries must be present in the map. A missing id makes the getText
    	// call fail with a NullPointerException.
    	String employerText = ((PlanHighlightsSection)sphCmaContent.getContentMap().get(
    			68139)).getText();
    	
    	String contributionText = ((PlanHighlightsSection)sphCmaContent.getContentMap().get(
    			68141)).getText();
    	
    	String compensationText = ((PlanHighlightsSection)sphCmaContent.getContentMap().get(
    			68143)).getText();
    	
    	// Line breaks are dropped from the template texts before they are passed to the formula
    	// generator.
    	employerText = employerText.replace("\r\n", "");
    	
    	contributionText = contributionText.replace("\r\n", "");
    	
    	compensationText = compensationText.replace("\r\n", "");
    	
    	for(int i=0; i < rules.size(); i++) {
    		String rule = generator.getYourEmployerContributionFormulaB((PlanContributionRule)rules.get(i), employerText, 
					contributionText, compensationText);
    		
    		// Line breaks left in the generated text become spaces, so each description is a
    		// single line.
    		rule = rule.replace("\r\n", " ");
    		
    		viewableRules[i] = rule;
    	}
    	
    	return viewableRules;
	}
	
	public PlanDataLite getPlanDataLight(Integer contractId){
		LogUtility.logEntry(logger, "getPlanDataLight");
		PlanDataLite planDataLite = null;
		try {
			PlanDataLiteDAO dao = new PlanDataLiteDAO();
			planDataLite = dao.getPlanDataLight(contractId);
		}
		catch (SystemException systemException) {
            throw ExceptionHandlerUtility.wrap(systemException);
		}
		LogUtility.logExit(logger, "getPlanDataLight");
		return planDataLite;
	}
	public Map<String, List<EmployeeVO>>getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne(int contractId,
			String moneyTypeId, Date startDate, Date planEntryDate1) throws SystemException {
		Map<String, List<EmployeeVO>> eligibleEmployees = ContractDAO.getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne(contractId, moneyTypeId, startDate, planEntryDate1);
		return eligibleEmployees;
	}
	
	public Map<String, List<EmployeeVO>>getNewlyEligibleAndNoLongerEligibleEmployeesForPEDTwo(int contractId,
			String moneyTypeId, Date startDate, Date planEntryDate1, Date planEntryDate2) throws SystemException {
		Map<String, List<EmployeeVO>> eligibleEmployees = ContractDAO.getNewlyEligibleAndNoLongerEligibleEmployeesForPEDTwo(contractId, moneyTypeId, startDate, planEntryDate1,planEntryDate2);
		return eligibleEmployees;
	
	}
	
	public List getEligibleEmployeesForECNotification(int contractNumber, Date nextPED, String moneyTypeId) throws SystemException 
    {
		List<EmployeeVO> returnValue = null;
    	if (logger.isDebugEnabled())
    		logger.debug("entry -> getEligibleEmployeesForECNotification");
		returnValue = ContractDAO.getEligibleEmployeesForECNotification(contractNumber, nextPED, moneyTypeId);
    	if (logger.isDebugEnabled())
    		logger.debug("exit <-  getEligibleEmployeesForECNotification");
		return returnValue;
	}
	
	public void updateContractAddresses(Principal principal, int contractId, List<Address> addressList, long logginUserProfileId) throws SystemException 
    {
		List<EmployeeVO> returnValue = null;
    	if (logger.isDebugEnabled())
    		logger.debug("entry -> updateContractAddresses");
    	
    	ContractDAO.updateContractAddresses(principal, contractId, addressList, logginUserProfileId);

    	if (logger.isDebugEnabled())
    		logger.debug("exit <-  updateContractAddresses");
	}

	/**
	 * Retrieves all the money type eligibility criteria on the contract.
	 * @param contractId the contract number
	 * @return collection of <code>MoneyTypeEligibilityCriterion</code>s.
	 */	
	public List<MoneyTypeEligibilityCriterion> loadMoneyTypeEligibilityCriteria(Integer contractId)
	throws SystemException {
		LogUtility.logEntry(logger, "loadMoneyTypeEligibilityCriteria");
		
		List<MoneyTypeEligibilityCriterion> moneyTypeCriteriaList = null;

		try {
		   PlanDAO planDAO = new PlanDAO();
		   moneyTypeCriteriaList = planDAO.loadMoneyTypeEligibilityCriteria(contractId);
		}	
		catch (SystemException systemException) {
            throw ExceptionHandlerUtility.wrap(systemException);
		}
		
		LogUtility.logExit(logger, "loadMoneyTypeEligibilityCriteria");
		
		return moneyTypeCriteriaList;
	}
	
	public List<MoneyTypeEligibilityCriterion> getEligibleMoneyTypes(int contractId) throws SystemException {
		LogUtility.logEntry(logger, "getEligibileMoneyTypes");
			
		List<MoneyTypeEligibilityCriterion> moneyTypeCriteriaList = null;

		try {
			moneyTypeCriteriaList = MoneyTypeEligibilityCriteriaDAO.getEligibleMoneyTypes(contractId);
		}	
		catch (SystemException systemException) {
            throw ExceptionHandlerUtility.wrap(systemException);
		}
		
		LogUtility.logExit(logger, "getEligibleMoneyTypes");
		
		return moneyTypeCriteriaList;
	}

	/**
	 * The empty list is replaced by whatever the DAO returns.
	 */
	public List<EmployeeVO> getEligibleEmployees(int contractNumber, Date planEntryDate) throws SystemException {
        List<EmployeeVO> empVO = new ArrayList<EmployeeVO>(); 
        if (logger.isDebugEnabled())
        {
            logger.debug(">>> inside getEligibleEmployees");            
        }
        boolean returnVal = false;
        try {
        	empVO = ContractDAO.getEligibleEmployees(contractNumber,planEntryDate);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} 
		
		if (logger.isDebugEnabled())
        {
            logger.debug("<<< leaving getEligibleEmployees");            
        }
        
        return empVO;
    }

	public Map<String, Address> getClientAddress(int contractNumber) throws SystemException{
		Map<String, Address> addressCollection = null;
		try {
			addressCollection = new PlanDAO().getClientAddress(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} 
		return addressCollection;
	} 
	
	public Map<String,ClientContact> getClientContact(int contractNumber) throws SystemException{
		Map<String,ClientContact> contactInfo = null;
		try {
			contactInfo = new PlanDAO().getClientContact(contractNumber);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} 
		return contactInfo;
	} 
	
	public IKitContract getIKitContractData(int contractNumber) throws SystemException, ContractNotExistException{
		IKitContract iKitContract = new IKitContract();
		IKitContractDataGatherer contractDataGatherer = new IKitContractDataGatherer();
		iKitContract = contractDataGatherer.gatherContractData(contractNumber, this);
		return iKitContract;
	}
	
	/**
	 * Returns "A" when the ACI feature and the plan both say "Y", and "S" when both say "N". It
	 * returns null in every other case: a feature missing, CDO not set, no plan data, or the two
	 * values disagreeing.
	 */
	public String determineSignUpMethod(int contractId) throws SystemException {
		
		List<String> serviceFeatures = new ArrayList<String>();
		serviceFeatures.add("ACI");
		serviceFeatures.add("MD");
		Map csfMap = null;
		ContractServiceFeature aciCSF = null;
		ContractServiceFeature mdCSF = null;
		PlanDataLite planDataLite = null;
		
		try {
		csfMap = this.getContractServiceFeatures(contractId, serviceFeatures);
		// A null map leaves both features null, which makes the method return null.
		if (csfMap != null) {
			aciCSF = (ContractServiceFeature) csfMap.get("ACI");
			mdCSF = (ContractServiceFeature) csfMap.get("MD");
		}
		planDataLite = getPlanDataLight(contractId);
		} catch (ApplicationException ae) {
			throw new SystemException(ae.getMessage());
		}
		
		/*
		 * the contract must have the MD service feature with its CDO attribute set,
		 * the ACI service feature and plan data
		 */
		
		if (mdCSF != null &&
				ContractServiceFeature.internalToBoolean(mdCSF.getAttributeValue("CDO")) &&
				(aciCSF != null) &&
				(planDataLite != null)) {
			
			if (("Y".equals(aciCSF.getValue()) &&
					("Y".equals(planDataLite.getAciAllowed())))) {
				return "A";
			}
			
			else if (("N".equals(aciCSF.getValue()) &&
					("N".equals(planDataLite.getAciAllowed())))) {
				return "S";
			}
		}
		return null;
	}
	
	/**
	 * Applies the same gate and the same "A"/"S" rules as determineSignUpMethod, so the two
	 * methods must be changed together.
	 */
	public PlanAciDefault getPlanAciDefaultValues(int contractId) throws SystemException {
		List<String> serviceFeatures = new ArrayList<String>();
		serviceFeatures.add("ACI");
		serviceFeatures.add("MD");
		PlanAciDefault planAciDefault = new PlanAciDefault();
		
		Map csfMap = null;
		ContractServiceFeature aciCSF = null;
		ContractServiceFeature mdCSF = null;
		PlanDataLite planDataLite = null;
		
		try {
		csfMap = this.getContractServiceFeatures(contractId, serviceFeatures);
		if (csfMap != null) {
			aciCSF = (ContractServiceFeature) csfMap.get("ACI");
			mdCSF = (ContractServiceFeature) csfMap.get("MD");
		}
		
		planDataLite = getPlanDataLight(contractId);
		} catch (ApplicationException ae) {
			throw new SystemException(ae.getMessage());
		}
		
		/*
		 * the contract must have the MD service feature with its CDO attribute set,
		 * the ACI service feature and plan data
		 */
		
		if (mdCSF != null &&
				ContractServiceFeature.internalToBoolean(mdCSF.getAttributeValue("CDO")) &&
				(aciCSF != null) &&
				(planDataLite != null)) {
			
			// Cannot overlap with the "N" branch below, because the feature value cannot be both
			// "Y" and "N". Under "A" every default comes from the plan data, and the increase
			// amounts stay unset.
			if (("Y".equals(aciCSF.getValue()) &&
					("Y".equals(planDataLite.getAciAllowed())))) {
				planAciDefault.setSignUpMethod("A");
				planAciDefault.setIncreasePct(planDataLite.getAciDefaultIncreasePercent());
				planAciDefault.setMaxIncreasePct(planDataLite.getAciDefaultAutoIncreaseMaxPercent());
				planAciDefault.setPlanMaxDeferralPct(planDataLite.getDeferralMaxPercent());
			} 
			
			// Under "S" the increase and limit values come from the ACI feature's AIP, DLP, AID
			// and DLD attributes. A missing or non-numeric attribute leaves that field null. Only
			// the plan maximum deferral still comes from the plan data.
			if (("N".equals(aciCSF.getValue()) &&
					("N".equals(planDataLite.getAciAllowed())))) {
				planAciDefault.setSignUpMethod("S");
				planAciDefault.setIncreasePct(getValueFromCSF(aciCSF, "AIP")); // from ACI
				planAciDefault.setMaxIncreasePct(getValueFromCSF(aciCSF, "DLP")); // from ACI
				planAciDefault.setIncreaseAmt(getValueFromCSF(aciCSF, "AID")); // from ACI
				planAciDefault.setMaxIncreaseAmt(getValueFromCSF(aciCSF, "DLD")); // from ACI
				planAciDefault.setPlanMaxDeferralPct(planDataLite.getDeferralMaxPercent());
			}
		}
		// If the gate above fails, or the feature and the plan disagree (one "Y", the other "N"),
		// an empty PlanAciDefault is returned rather than null. Callers must check the sign-up
		// method, not the object.
		return planAciDefault;
	}

	/**
	 * Reads a numeric service feature attribute. A missing or unparsable value yields null instead
	 * of an exception, and an unparsable one is also logged with the key and the contract id. For
	 * example "2.5" gives 2.5, and "2.5%" gives null.
	 */
	private BigDecimal getValueFromCSF(ContractServiceFeature csf, String key) {
		String value = csf.getAttributeValue(key);
		if (value != null) {
			try {
				return new BigDecimal(value) ;
			} catch (NumberFormatException e) {
				logger.error("getPlanAciDefaultValues() csf value not a number - " + key + csf.getContractId());
				return null;
			}
		} else {
			return null;
		}
	}

	public Collection getPilotList(){
		Collection<String> pilotList = null;
		if (logger.isDebugEnabled())
        {
            logger.debug(">>> inside getPilotList()");            
        }
		try{
			pilotList = ContractPilotDAO.getPilotList();
		}catch(SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (logger.isDebugEnabled())
        {
            logger.debug("<<< leaving getPilotList()");            
        }
		return pilotList;
	}
	
	public ContractPilotList getContractPilotList(int contractId) throws ApplicationException{
		ContractPilotList contractPilotList = null;
		if (logger.isDebugEnabled())
        {
            logger.debug(">>> inside getContractPilotList(int contractId)");            
        }
		contractPilotList = getContractPilot(contractId,null);
		if (logger.isDebugEnabled())
        {
            logger.debug("<<< leaving getContractPilotList(int contractId)");            
        }
		return contractPilotList;
	}
	
	public ContractPilotList getContractPilot(int contractId, String pilotName) throws ApplicationException{
		ContractPilotList contractPilotList = null;
		if (logger.isDebugEnabled())
        {
            logger.debug(">>> inside getContractPilot(int contractId, String pilotName)");            
        }
		try{
			contractPilotList = ContractPilotDAO.getContractPilotList(contractId,pilotName);
		}catch(SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}catch( RuntimeException re){
			SystemException se = new SystemException (
					re, className, "getContractPilot",
					"Unchecked exception occurred. Input Parameters are " + "contractId: "+contractId+ ", pilotName: "+pilotName);
			throw ExceptionHandlerUtility.wrap(se);
		}
		
		if (logger.isDebugEnabled())
        {
            logger.debug("<<< leaving getContractPilot(int contractId, String pilotName)");            
        }
		return contractPilotList;
	}
	
	public void updateContractPilotList(ContractPilotList contractPilotList) throws ApplicationException{
		if (logger.isDebugEnabled())
        {
            logger.debug(">>> inside updateContractPilotList");            
        }
		
		try{
			if(contractPilotList != null) {
				
				
				// Runs before the DAO update, so if it throws, nothing has been written.
				checkContractServiceFeatureUsage(contractPilotList);
				
				// The event log is written only after the update. A logging failure is reported as
				// a SystemException even though the update call has already returned.
				ContractPilotDAO.updateContractPilotList(contractPilotList);
				EventLog eventLog = EventLogFactory.getInstance().createEventLog(UpdatePilotContractEventLog.class.getName());
	        	eventLog.setClassName(this.getClass().getName());
	        	eventLog.setMethodName("updatePilotContract");
	        	eventLog.setUserName(contractPilotList.getUserName());
	        	eventLog.setPrincipalProfileId(Long.toString(contractPilotList.getPrincipalProfileId()));
	        	eventLog.setPrincipalFirstName(contractPilotList.getPrincipalFirstName());
	        	eventLog.setPrincipalLastName(contractPilotList.getPrincipalLastName());
	        	eventLog.addLogInfo("CONTRACT_NUMBER",Integer.toString(contractPilotList.getContractId()));
	        	eventLog.addLogInfo("PILOT_CONTRACT",contractPilotList.toString());
	        	eventLog.log();
			}else{
				// A null list is rejected before any update or event log is written.
				SystemException se = new SystemException (
						new IllegalArgumentException("ContractPilotList is null"), className, "updateContractPilotList",
						"Error occurred updating ContractPilotList. The input ContractPilotList is null");
				throw se;
			}
		}catch( LogEventException e){
			SystemException se = new SystemException (
					e, className, "updateContractPilotList",
					"Problem occurred during logging for updateContractPilotList. Input parameters are " + "ContractPilotList:"+contractPilotList.toString());
			throw ExceptionHandlerUtility.wrap(se);
		}catch(ApplicationException ae){
			throw ae;
		}catch(SystemException se){
			throw ExceptionHandlerUtility.wrap(se);
		}catch( RuntimeException re){
			SystemException se = new SystemException (
					re, className, "updateContractPilotList",
					"Unchecked exception occurred. Input paramereters are " + "ContractPilotList:"+contractPilotList.toString());
			throw ExceptionHandlerUtility.wrap(se);
		}
		
		if (logger.isDebugEnabled())
        {
            logger.debug("<<< leaving updateContractPilotList");            
        }
	}


}
