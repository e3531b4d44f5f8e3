package com.teldelor.pension.service.contract;
import com.teldelor.pension.event.ACIDeferralChangeEvent;
import com.teldelor.pension.event.AdhocDeferralChangeEvent;
import com.teldelor.pension.event.ContractServiceFeatureAttributeChangedEvent;
import com.teldelor.pension.event.CsfSendServiceChangeEvent;
import com.teldelor.pension.event.EZStartUnselectedEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.NoACIDeferralChangeEvent;
import com.teldelor.pension.event.NoAdhocDeferralChangeEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.dao.ContractMessageDAO;
import com.teldelor.pension.service.contract.dao.ContractServiceFeatureDAO;
import com.teldelor.pension.service.contract.dao.PlanDAO;
import com.teldelor.pension.service.contract.util.ContractServiceFeatureUtil;
import com.teldelor.pension.service.contract.valueobject.ClientGFONumbers;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractMoneyTypeEligibilityVO;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeatureAttribute;
import com.teldelor.pension.service.plan.valueobject.PlanDataLite;
import com.teldelor.pension.service.plan.valueobject.PlanEmployeeDeferralElection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.ejb.SessionBean;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Encapsulates the services provided by the contract module.
 */

public class ContractServiceBean implements SessionBean {

    /**
     * The deferral events look up their EventClientUtility by this id, while the contract service
     * feature events use "PS".
     */
    private static String APP_ID  = null;	

    private static final Logger logger = Logger.getLogger(ContractServiceBean.class);

    /**
     * Gets the number of active participants in a contract
     * 
     * @param contractNumber 
     * @return int the total number of active participants
     */
    public int getActiveParticipantCount(int contractNumber)
            throws ContractNotExistException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getActiveParticipantCount");
        }

        int activeParticipantCount = 0;
        // Both a checked SystemException and unchecked failures leave through
        // ExceptionHandlerUtility.wrap. Callers therefore see what wrap returns rather than the
        // original exception. The runtime case records the contract number in the message.
        try {
        	activeParticipantCount = ContractDAO.getActiveParticipantCount(contractNumber);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);			
		} catch (RuntimeException e) {
            SystemException se = new SystemException(
            			e,
            	        this.getClass().getName(),
            	        "getActiveParticipantCount",
            	        "Unchecked exception occurred. Input Paramereter is contractNumber:"
            	                + contractNumber);   
			throw ExceptionHandlerUtility.wrap(se);
		}
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getActiveParticipantCount");
        }

        return activeParticipantCount;
    }

    /**
     * Create events for csf attribute update.
     * For most csf attributes update, only one generic event, ContractServiceFeatureAttributeChangedEvent would be generated. 
     * For CSF codes AE and EC some additional inline logic has been built to perform specific tasks.
     * For csf code ACI, the attributes AIP, AID, DLP and DLD are published in a separate ContractServiceFeatureAttributeChangedEvent with csf code MD.
     * For csf code NG, a separate event CsfSendServiceChangeEvent will be sent out with service change sendservice.
     * @param csf
     * @throws ApplicationException 
     * @throws SystemException 
     * @throws ParseException 
     */
    private void createContractServiceEvents(ContractServiceFeature csf)
            throws ApplicationException, SystemException, ParseException {

        ContractServiceFeatureAttributeChangedEvent event = null;
        ContractServiceFeatureAttributeChangedEvent mdCsfEvent = null;
        CsfSendServiceChangeEvent csfSendServiceEvent = null;


        // A non-null value creates the generic event up front, so a value change is published even
        // when the attribute map is empty. The NG send-service event is created only in this
        // branch, so a null NG value never sends it.
        if (csf.getValue() != null) {
            if ("NG".equalsIgnoreCase(csf.getName())) {
	        	csfSendServiceEvent = new CsfSendServiceChangeEvent(
                        this.getClass().getName(),
                        "createCsfSendServiceChangeEvents");
	        	
	        	csfSendServiceEvent.setInitiator(csf.getPrincipalProfileId());
	        	csfSendServiceEvent.setContractId(csf.getContractId());
	        	csfSendServiceEvent.setContractServiceFeatureName(csf.getName());
	        	csfSendServiceEvent.setContractServiceFeatureValue(csf.getValue());
            }
                        
            event = new ContractServiceFeatureAttributeChangedEvent(this
                    .getClass().getName(), "createContractServiceEvents");
            event.setInitiator(csf.getPrincipalProfileId());
            event.setContractId(csf.getContractId());
            event.setContractServiceFeatureName(csf.getName());
            event.setContractServiceFeatureValue(csf.getValue());
            event.setPreviousContractServiceFeatureValue(csf.getPreviousValue());
        }

        // Keys and values of the attribute map are cast to String. A non-String entry fails with
        // ClassCastException before any event is sent.
        for (Object entry : csf.getAttributeMap().entrySet()) {
            Map.Entry attributeEntry = (Map.Entry) entry;           
            String attributeName = (String) attributeEntry.getKey();
            String attributeValue = (String) attributeEntry.getValue();

            // When the feature value is null, no event exists before the loop, so it is built here
            // on the first attribute. That event carries no feature value or previous value. A
            // null value with an empty attribute map leaves event null, and nothing generic is
            // published.
            if (event == null) {
                event = new ContractServiceFeatureAttributeChangedEvent(this
                        .getClass().getName(), "createContractServiceEvents");
                event.setInitiator(csf.getPrincipalProfileId());
                event.setContractId(csf.getContractId());
                event.setContractServiceFeatureName(csf.getName());
            }

         // set next plan entry date of employee compensation for later use
            if ("EC".equals(csf.getName()) && "Y".equals(csf.getValue())) {
                Calendar cal = Calendar.getInstance();
                // HOUR is the 12-hour field, so setting it to 0 together with AM_PM = AM gives
                // midnight at the start of today. An entry date falling today therefore still
                // qualifies. For example, a call at 15:40 compares against 00:00 of the same day.
                cal.set(Calendar.HOUR, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                cal.set(Calendar.AM_PM, Calendar.AM);
                Date planEntryDate = null;
                List<ContractMoneyTypeEligibilityVO> contractMoneyTypeEligibilityVoList = getContractMoneyTypeEligibilityDetails(csf.getContractId());
                // The first entry in list order with EC indicator Y and an entry date on or after
                // today wins, and later entries are not examined. trim() lets a padded "Y " match
                // and requires the indicator to be non-null.
                for(ContractMoneyTypeEligibilityVO contractMoneyTypeEligibiltiyVO : contractMoneyTypeEligibilityVoList) {
                    if("Y".equals(contractMoneyTypeEligibiltiyVO.getEcIndicator().trim())
                            && contractMoneyTypeEligibiltiyVO.getNextPlanEntryDate().compareTo(cal.getTime()) >= 0) {
                        planEntryDate = contractMoneyTypeEligibiltiyVO.getNextPlanEntryDate();
                        break;
                    }
                }

                long nextPlanEntryDateAsLong = planEntryDate.getTime();
                event.setNextPlanEntryDate(nextPlanEntryDateAsLong);
            }

            // In case of changes to ACI, these attributes are published in a CSF event with CSF name MD
            if ("ACI".equals(csf.getName())
                    && ("AIP".equals(attributeName)
                            || "AID".equals(attributeName)
                            || "DLP".equals(attributeName)
                            || "DLD".equals(attributeName))) {
                if (mdCsfEvent == null) { // create with new name MD
                    mdCsfEvent =
                        new ContractServiceFeatureAttributeChangedEvent(this
                                .getClass().getName(),
                                "createContractServiceEvents");
                    mdCsfEvent.setInitiator(csf.getPrincipalProfileId());
                    mdCsfEvent.setContractId(csf.getContractId());
                    mdCsfEvent.setContractServiceFeatureName("MD");
                }

                mdCsfEvent.addAttribute(attributeName, attributeValue);

            } else if  ("NG".equalsIgnoreCase(csf.getName())) {
                //Add the OPTCD attribute to both ContractServiceFeatureAttributeChangedEvent
                //and CsfSendServiceChangeEvent.
        		if ("OPTCD".equalsIgnoreCase(attributeName)) {
                    event.addAttribute(attributeName, attributeValue);
                    if (csfSendServiceEvent != null) {
                    	csfSendServiceEvent.addAttribute(attributeName, attributeValue);
                    }
                }                
            } else if ("WDW".equals(csf.getName()) && "WCM".equals(attributeName)) {
                // the WCM attribute of WDW is not published
            } else {

                event.addAttribute(attributeName, attributeValue);
            }

        }

        // Only the values Y and N of an NG feature publish the send-service event. For N the
        // generic attribute-changed event is also dropped, so exactly one message goes out. For Y
        // both messages go out. Any other value sends no send-service event and leaves the generic
        // event to the check below.
        if (csfSendServiceEvent != null && "Y".equalsIgnoreCase(csfSendServiceEvent.getContractServiceFeatureValue())) {
        		EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(csfSendServiceEvent);
        }
        else if (csfSendServiceEvent != null && "N".equalsIgnoreCase(csfSendServiceEvent.getContractServiceFeatureValue()))
        {
            EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(csfSendServiceEvent);
            event = null;
        }    
        
        // A generic event with no attributes is sent only when it reports a changed feature value.
        // Re-saving an unchanged value with no attributes therefore publishes nothing.
        if (event != null
        		&& (StringUtils.isNotEmpty(event.getAttributeNames()) || event
        				.isContractServiceFeatureChanged())) {
            EventClientUtility.getInstance("PS")
                    .prepareAndSendJMSMessage(event);
        }

        if (mdCsfEvent != null
                && StringUtils.isNotEmpty(mdCsfEvent.getAttributeNames())) {
            EventClientUtility.getInstance("PS")
                    .prepareAndSendJMSMessage(mdCsfEvent);
        }

        // Generate an EZStartUnselectedEvent when the AE Indicator
        // is updated to 'N' in contract service features.
        if ("AE".equals(csf.getName()) && "N".equals(csf.getValue())) {
            EZStartUnselectedEvent ev = new EZStartUnselectedEvent(this
                    .getClass().getName(), "createContractServiceEvents");
            ev.setInitiator(csf.getPrincipalProfileId());
            ev.setContractId(csf.getContractId());
            EventClientUtility.getInstance("PS")
                    .prepareAndSendJMSMessage(ev);
        }

        // This runs after all events above have been sent, so a failure in setEligiblePlanDetail
        // does not withdraw them.
        if (StringUtils.equals("AE", csf.getName())
                && StringUtils.equals("Y", csf.getValue())) {
            setEligiblePlanDetail(csf);
        }
    }

    /**
     * Gets the autoenroll data of the contract.
     * 
     * @param contractNumber
     * @return the contract details holding the autoenroll data.
     * @throws SystemException
     */
    public ContractDetailsVO getContractAutoEnrollData(int contractNumber)
            throws SystemException {
        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractAutoEnrollData");
        }

        ContractDetailsVO details = ContractMessageDAO
                .getContractAutoEnrollData(contractNumber);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractAutoEnrollData");
        }

        return details;
    }
    
    /**
     * Check whether the contract has the specified product feature
     * 
     * @param contractNumber
     * @param productFeature
     * @return boolean 
     */
    public boolean hasContractWithContractProductFeature(int contractNumber,
            String productFeature) throws SystemException {

    	boolean contractProductFeature = false;

        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside hasContractWithContractProductFeature(int contractNumber, String productFeature)");
        }

        contractProductFeature = ContractDAO.hasContractWithContractProductFeature(contractNumber,productFeature);

        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving hasContractWithContractProductFeature(int contractNumber, String productFeature)");
        }

        return contractProductFeature;
    }
    
    public List findPlanVestingSchedules(Integer contractId) throws SystemException {
		PlanDAO dao = new PlanDAO();
		return dao.findPlanVestingSchedules(contractId);
	}
        
    public Map<String, String> getContractServiceFeaturesNoDefaultValues(int contractNumber)
    	throws SystemException {
        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractServiceFeaturesNoDefaultValues");
        }

        Map<String, String> csfMap = ContractServiceFeatureDAO
                .getContractServiceFeaturesNoDefaultValues(contractNumber);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractServiceFeaturesNoDefaultValues");
        }

        return csfMap;
    }
    
    /**
     * Gets a list of contracts with pending ad-hoc deferral change approvals for
     * managers of those contracts.
     * 
     * @return List of contract details.
     * @throws SystemException
     */
    public List<ContractDetailsVO> getAllContractsWithPendingAdhocDeferralApprovals()
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAllContractsWithPendingAdhocDeferralApprovals");
        }

        List<ContractDetailsVO> deferrals = ContractMessageDAO
            .getAllContractsWithPendingAdhocDeferralApprovals();

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAllContractsWithPendingAdhocDeferralApprovals");
        }

        return deferrals;
    }
    
    /**
     * Gets a list of contracts with pending approvals and ACI deferral changes.
     * for managers.
     * 
     * @return List of contract details.
     * @throws SystemException
     */
    public List<ContractDetailsVO> getAllContractsWithPendingACIDeferralApprovals()
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAllContractsWithPendingACIDeferralApprovals");
        }
        List<ContractDetailsVO> deferrals = ContractMessageDAO
            .getAllContractsWithPendingACIDeferralApprovals();
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAllContractsWithPendingACIDeferralApprovals");
        }

        return deferrals;
    }
    
    /**
     * Gets a boolean value based on apollo availability
     * 
     * @return boolean
     * @throws SystemException
     */
    public boolean getApolloAvailabilityForAEFeatureUpdates()
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getApolloAvailabilityForAEFeatureUpdates()");
        }
        boolean available = ContractDAO
            .getApolloAvailabilityForAEFeatureUpdates();
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getApolloAvailabilityForAEFeatureUpdates");
        }

        return available;
    }
    
    /**
     * Checks the deferral calculation stauts for a contract and generate ad-hoc
     * and ACI deferral updates events
     * 
     * @param contractNumber
     * @throws SystemException
     */
    public void createAdhocAndACIDeferralChangeEvents(int contractNumber)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> createAdhocAndACIDeferralChangeEvents()");
        }
        // Ad-hoc events are generated before ACI events. If the ad-hoc step throws, the ACI step
        // does not run for this contract.
        generateAdhocDeferralChangeEvents(contractNumber);
        generateACIDeferralChangeEvents(contractNumber);
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- createAdhocAndACIDeferralChangeEvents");
        }

    }

    /**
     * Checks the status of ad-hoc deferral calculations and publish events for
     * the contract. Generate AdhocDeferralChangeEvent for contracts with pending
     * ad-hoc deferral changes in the ad-hoc change request period. Generate
     * NoAdhocDeferralChangeEvent for contracts without pending ad-hoc deferral
     * changes.
     * 
     * @param contractNumber
     * @throws SystemException
     */
    public void generateAdhocDeferralChangeEvents(int contractNumber)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> generateAdhocDeferralChangeEvents()");
        }
        Event event = null;
        String optOutValue = null;

        ContractDetailsVO details = ContractMessageDAO
                .getContractPendingAdhocDeferralCount(contractNumber);
        // Events are published only when the pending count differs from the previously calculated
        // one. An unchanged count makes repeated calls a no-op, and the plan data and MD feature
        // are not read.
        if (details.getPreviousCalculatedAdhocDeferralCount() != details
                .getAdhocDeferralCount()) {
            PlanDataLite planData = this.getPlanDataLight(contractNumber);
            PlanEmployeeDeferralElection planEmployeeDeferralElection = planData
                    .getPlanEmployeeDeferralElection();

            Date upComingAdHocChangeDate = PlanEmployeeDeferralElection
                    .getUpComingAdHocChnageDate(planData.getPlanYearEnd(),
                            planEmployeeDeferralElection
                                    .getEmployeeDeferralElectionCode(),
                            planEmployeeDeferralElection
                                    .getEmployeeDeferralElectionSelectedDay(),
                            planEmployeeDeferralElection
                                    .getEmployeeDeferralElectionSelectedMonths());

            ContractServiceFeature csf = null;
            try {
                csf = this.getContractServiceFeature(contractNumber, "MD");
            } catch (ApplicationException e) {
                throw new SystemException("Unable to retrieve MD csf features for contract "
                        + contractNumber);
            }
            // Without an MD feature the opt-out value stays null and is passed on as null.
            if (csf != null) {
                optOutValue = csf
                        .getAttributeValue("OOD");
            }
            // A count of zero or less always yields the no-deferral event. A positive count is
            // published only inside the ad-hoc change request period. That period is checked from
            // the upcoming change date, the MD opt-out value (OOD) and the election code. Outside
            // it nothing is sent.
            if (details.getAdhocDeferralCount() <= 0) {
                NoAdhocDeferralChangeEvent noAdhocEvent = new NoAdhocDeferralChangeEvent(
                        this.getClass().getName(),
                        "generateAdhocDeferralChangeEvents");
                // The deferral events all use the fixed initiator 8 rather than a principal
                // profile id as in the contract service feature events.
                noAdhocEvent.setInitiator(8L);
                noAdhocEvent.setContractId(contractNumber);
                event = noAdhocEvent;
            } else if (ContractServiceFeatureUtil.isAdhocChangeRequestPeriod(
                    upComingAdHocChangeDate, optOutValue,
                    planEmployeeDeferralElection
                            .getEmployeeDeferralElectionCode())) {
                AdhocDeferralChangeEvent adhocEvent = new AdhocDeferralChangeEvent(
                        this.getClass().getName(),
                        "generateAdhocDeferralChangeEvents");
                adhocEvent.setInitiator(8L);
                adhocEvent.setContractId(contractNumber);
                adhocEvent.setNumberOfPendingDeferrals(details
                        .getAdhocDeferralCount());
                event = adhocEvent;
            }
            if (event != null) {
                EventClientUtility.getInstance(APP_ID).prepareAndSendJMSMessage(
                        event);
            }
        }
            if (logger.isDebugEnabled()) {
                logger.debug("exit <- generateAdhocDeferralChangeEvents");
            }

    }

    /**
     * Checks the status of ACI deferral calculations and publish events for the
     * contract.
     * 
     * @param contractNumber
     * @throws SystemException
     */
    public void generateACIDeferralChangeEvents(int contractNumber)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> generateACIDeferralChangeEvents()");
        }
        Event event = null;

        ContractDetailsVO details = ContractMessageDAO
                .getContractPendingACIDeferralCount(contractNumber);
        if (details.getPreviousCalculatedAciDeferralCount() != details
                .getAciDeferralCount()) {
            PlanDataLite planData = this.getPlanDataLight(contractNumber);
            String changeDeferralsOnline = null;

            ContractServiceFeature csf = null;
            try {
                csf = this.getContractServiceFeature(contractNumber, "MD");
            } catch (ApplicationException e) {
                throw new SystemException("Unable to retrieve MD csf features for contract "
                        + contractNumber);
            }
            if (csf != null) {
                changeDeferralsOnline = csf
                        .getAttributeValue("CDO");
            }
            // Unlike the ad-hoc path there is no period check. Once the count has changed, exactly
            // one of the two events is always sent. CDO stays null when the contract has no MD
            // feature.
            if (details.getAciDeferralCount() > 0) {
                ACIDeferralChangeEvent aciEvent = new ACIDeferralChangeEvent(
                        this.getClass().getName(),
                        "generateACIDeferralChangeEvents");
                aciEvent.setInitiator(8L);
                aciEvent.setContractId(contractNumber);
                aciEvent.setNumberOfPendingDeferrals(details
                        .getAciDeferralCount());
                aciEvent.setChangeDeferralsOnline(changeDeferralsOnline);
                aciEvent.setPlanACIAllowedIndicator(planData.getAciAllowed());
                event = aciEvent;
            } else {
                NoACIDeferralChangeEvent noACIEvent = new NoACIDeferralChangeEvent(
                        this.getClass().getName(),
                        "generateACIDeferralChangeEvents");
                noACIEvent.setInitiator(8L);
                noACIEvent.setContractId(contractNumber);
                noACIEvent.setChangeDeferralsOnline(changeDeferralsOnline);
                noACIEvent.setPlanACIAllowedIndicator(planData.getAciAllowed());
                event = noACIEvent;
            }
            EventClientUtility.getInstance(APP_ID).prepareAndSendJMSMessage(
                    event);

        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- generateACIDeferralChangeEvents");
        }
    }
    
    /**
     * Checks the consent of the contract
     * 
     * @param contractId
     * @return boolean
     */
    public boolean checkContractConsent(int contractId) throws ApplicationException,
	SystemException {

    	boolean contractConsent = false;

        if (logger.isDebugEnabled()) {
            logger.debug(">>> inside checkContractConsent(int contractId)");
        }

        contractConsent = ContractServiceFeatureDAO.checkContractConsent(contractId);

        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving checkContractConsent(int contractId)");
        }

        return contractConsent;
    }
    
    /**
     * Check whether the contract has documents
     * 
     * @param contractNumber
     * @return boolean
     */
    public boolean checkContractHasDocuments(String contractNumber) throws ApplicationException, SystemException {
    	boolean contractHasDocuments = false;

    	if (logger.isDebugEnabled()) {
    		logger.debug(">>> inside checkContractHasDocuments(int contractId)");
    	}

    	contractHasDocuments = ContractDAO.checkContractHasDocuments(contractNumber);

    	if (logger.isDebugEnabled()) {
    		logger.debug("<<< leaving checkContractHasDocuments(int contractId)");
    	}

    	return contractHasDocuments;
	}
    
    /**
     * Check that the contract has at least one amendment or contract document
     * 
     * @param contractNumber
     * @return boolean
     */
    public boolean checkContractHasAmendmentOrContractDocuments(String contractNumber) throws ApplicationException, SystemException {
    	boolean contractHasDocuments = false;

    	if (logger.isDebugEnabled()) {
    		logger.debug(">>> inside checkContractHasAmendmentOrContractDocuments(int contractId)");
    	}

    	contractHasDocuments = ContractDAO.checkContractHasAmendmentOrContractDocuments(contractNumber);

    	if (logger.isDebugEnabled()) {
    		logger.debug("<<< leaving checkContractHasAmendmentOrContractDocuments(int contractId)");
    	}

    	return contractHasDocuments;
	}
    
    /**
     * Gets the last updated ACI attributes of the contract
     * 
     * @param contractId
     * @return list of the last updated ContractServiceFeatureAttribute objects
     */
    public List getLastUpdatedACIAttributes(int contractId) throws SystemException  {
    	List<ContractServiceFeatureAttribute> returnList = new ArrayList<ContractServiceFeatureAttribute>();

    	if (logger.isDebugEnabled()) {
    		logger.debug(">>> inside getLastUpdatedACIAttributes(int contractId)");
    	}

    	returnList = ContractServiceFeatureDAO.getLastUpdatedACIAttributes(contractId);

    	if (logger.isDebugEnabled()) {
    		logger.debug("<<< leaving getLastUpdatedACIAttributes(int contractId)");
    	}

    	return returnList;
	}
    
    /**
     * Determine if the contract allows for 100% default investments when DM is set to Y
     * @param contractNumber
     * @return true if the contract allows it
     */
    public boolean contractDIOAllowDM(int contractNumber) {
    	if (logger.isDebugEnabled()) {
    		logger.debug(">>> inside ConttractDAO.doesContractDIOAllowDM");
    	}
    	boolean returnVal = false;
    	
    	// SystemException is wrapped and thrown, which is why this method declares no checked
    	// exception.
    	try {
            returnVal =  ContractDAO.doesContractDIOAllowDM(contractNumber);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);          
        }

        if (logger.isDebugEnabled()) {
            logger.debug("<<< leaving ConttractDAO.doesContractDIOAllowDM");
        }
		return returnVal;
    }
    
    

    public Collection getContractDefaultInvestments(int contractNumber)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractDefaultInvestments");
        }
        Collection dioFunds = null;
        try {
        	dioFunds =  ContractDAO.getContractDefaultInvestments(contractNumber);
        } catch (RuntimeException e) {
            throw new SystemException(
            			e,
            	        this.getClass().getName(),
            	        "getContractDefaultInvestments",
            	        "Unchecked exception occurred. Input Paramereter is contractNumber:"
            	                + contractNumber);
		} 
        
        logger.debug("exit <- getContractDefaultInvestments");
        return dioFunds;
    }
    
    @SuppressWarnings("unchecked")
    public List getAllDirectMailContracts() throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAllDirectMailContracts");
        }
        
        return ContractDAO.getAllDirectMailContracts();
    }
    
    public ClientGFONumbers getClientGFONumbers(int clientId) throws SystemException {
    	if (logger.isDebugEnabled()) {
            logger.debug("entry -> getClientGFONumbers");
        }
        return ContractDAO.getClientGFONumbers(clientId);
    }
    
    public String getContractGiflVersionNumber(int contractId) throws SystemException {
    	if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractGiflVersionNumber");
        }
        return ContractDAO.getContractGiflVersionNumber(contractId);
	}
	public String getContractGiflVersionNo(int contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractGiflVersionNo");
        }
		return ContractDAO.getContractGiflVersionNo(contractId);
	}
	
	public boolean checkContractMoneyType(int contractId,
			String moneyType, boolean withExpiryCheck) throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> checkContractMoneyType");
        }
		return ContractDAO.checkContractMoneyType(contractId, moneyType, withExpiryCheck);
	}
}
