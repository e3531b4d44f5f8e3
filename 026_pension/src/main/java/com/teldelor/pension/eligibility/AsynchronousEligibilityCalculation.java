/*
 * Turns each eligibility or PED calculation call into a stored request rather than computing a
 * result. Each public method builds an EligibilityRequestVO through populateEligibilityRequest and
 * passes it to EligibilityRequestDAO.saveEligibilityCalculationRequest with the code "IN".
 * Employee methods carry a profile id, while plan methods pass 0 so no profile is set. A
 * DuplicateEligRequestExistsException from the save is absorbed and recorded through
 * logDuplicateRequest, so the caller returns normally. Any other SystemException is rethrown
 * through ExceptionHandlerUtility.wrap.
 */
package com.teldelor.pension.eligibility;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode;
import com.teldelor.pension.service.eligibility.dao.EligibilityRequestDAO;
import com.teldelor.pension.service.eligibility.exception.DuplicateEligRequestExistsException;
import com.teldelor.pension.service.eligibility.log.EligibilityServiceEventLog;
import com.teldelor.pension.service.eligibility.util.EligibilityServiceEventLogFactory;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityRequestVO;
import com.teldelor.pension.util.log.LogEventException;

import org.apache.log4j.Logger;

public class AsynchronousEligibilityCalculation implements
		EligibilityCalculation {
	/**
	 * Per-instance logger used only for entry and exit debug lines, each guarded by
	 * isDebugEnabled.
	 */
	private Logger logger = Logger.getLogger(AsynchronousEligibilityCalculation.class);
	/**
	 * Class name written into the event log record by logDuplicateRequest.
	 */
	private static final String className = AsynchronousEligibilityCalculation.class.getName();

	@Override
	public void calculateEligibilityForEmployee(int contractId, int profileId, String moneyTypeId, RequestCauseTypeCode requestCauseTypeCode, SourceChannelCode sourceChannelCode, SourceFunctionCode sourceFunctionCode, String userId, String userIdType) throws SystemException {
		EligibilityRequestVO eligibilityRequestVo = null;
		
		if(logger.isDebugEnabled()) {
			logger.debug("Entry -> createEligibilityCalRequestForEmployee ");
		}
	
		// Eligibility requests use request type "ECR"; a null moneyTypeId gives a request with no
		// money type.
		eligibilityRequestVo = populateEligibilityRequest(contractId, profileId, moneyTypeId, requestCauseTypeCode, sourceChannelCode, sourceFunctionCode, userId, userIdType, "ECR");
		
		try {
			// A duplicate is not an error here: the catch logs it and the method completes
			// normally, so the caller cannot tell a duplicate from a new save. If logging the
			// duplicate fails, that SystemException escapes from the catch instead.
			EligibilityRequestDAO.saveEligibilityCalculationRequest(eligibilityRequestVo, "IN");
		} catch (DuplicateEligRequestExistsException e) {
			//Log that duplicate request exists.
			logDuplicateRequest(eligibilityRequestVo);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		if(logger.isDebugEnabled()) {
			logger.debug("Exit -> createEligibilityCalRequestForEmployee ");
		}
	}

	@Override
	public void calculateEligibilityForPlan(int contractId, String moneyTypeId, RequestCauseTypeCode requestCauseTypeCode, SourceChannelCode sourceChannelCode, SourceFunctionCode sourceFunctionCode, String userId, String userIdType) throws SystemException {
		EligibilityRequestVO eligibilityRequestVo = null;
		
		if(logger.isDebugEnabled()) {
			logger.debug("Entry -> createEligibilityCalRequestForPlan ");
		}
	
		// Passing 0 as profileId makes populateEligibilityRequest leave the profile id unset, so
		// the saved request has a contract id but no profile id.
		eligibilityRequestVo = populateEligibilityRequest(contractId, 0, moneyTypeId, requestCauseTypeCode, sourceChannelCode, sourceFunctionCode, userId, userIdType, "ECR");
		
		try {
			EligibilityRequestDAO.saveEligibilityCalculationRequest(eligibilityRequestVo, "IN");
		} catch (DuplicateEligRequestExistsException e) {
			//Log that duplicate request exists.
			logDuplicateRequest(eligibilityRequestVo);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		if(logger.isDebugEnabled()) {
			logger.debug("Exit -> createEligibilityCalRequestForPlan ");
		}
	}

	@Override
	public void calculatePEDForEmployee(int contractId, int profileId, RequestCauseTypeCode requestCauseTypeCode, SourceChannelCode sourceChannelCode, SourceFunctionCode sourceFunctionCode, String userId, String userIdType) throws SystemException {
		EligibilityRequestVO eligibilityRequestVo = null;
		
		if(logger.isDebugEnabled()) {
			logger.debug("Entry -> createPEDCalculationRequestForEmployee ");
		}
	
		// PED calculation requests use the request type code PER.
		eligibilityRequestVo = populateEligibilityRequest(contractId, profileId, null, requestCauseTypeCode, sourceChannelCode, sourceFunctionCode, userId, userIdType, "PER");
		
		// The save and duplicate handling match the eligibility methods; the request built above
		// has no money type because null was passed.
		try {
			EligibilityRequestDAO.saveEligibilityCalculationRequest(eligibilityRequestVo, "IN");
		} catch (DuplicateEligRequestExistsException e) {
			//Log that duplicate request exists.
			logDuplicateRequest(eligibilityRequestVo);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		if(logger.isDebugEnabled()) {
			logger.debug("Exit -> createPEDCalculationRequestForEmployee ");
		}
	}

	@Override
	public void calculatePEDForPlan(int contractId, String moneyTypeId,	RequestCauseTypeCode requestCauseTypeCode, SourceChannelCode sourceChannelCode, SourceFunctionCode sourceFunctionCode, String userId, String userIdType)	throws SystemException {
		EligibilityRequestVO eligibilityRequestVo = null;
	
		if(logger.isDebugEnabled()) {
			logger.debug("Entry -> createPEDCalculationRequestForPlan ");
		}
	
		// PED calculation requests use the request type code PER.
		eligibilityRequestVo = populateEligibilityRequest(contractId, 0, moneyTypeId, requestCauseTypeCode, sourceChannelCode, sourceFunctionCode, userId, userIdType, "PER");
		
		// Unlike calculatePEDForEmployee, the plan PED request keeps the money type when it is
		// non-null and has no profile id.
		try {
			EligibilityRequestDAO.saveEligibilityCalculationRequest(eligibilityRequestVo, "IN");
		} catch (DuplicateEligRequestExistsException e) {
			//Log that duplicate request exists.
			logDuplicateRequest(eligibilityRequestVo);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		if(logger.isDebugEnabled()) {
			logger.debug("Exit -> createPEDCalculationRequestForPlan ");
		}
	}

	/**
	 * This Method logs that duplicate request exist.
	 * @param eligibilityRequestVo
	 * @throws SystemException
	 */
	private void logDuplicateRequest(EligibilityRequestVO eligibilityRequestVo) throws SystemException {
		try {
			// A new event log is created from the factory singleton for each duplicate; its user
			// name is the userId the caller passed in.
			EligibilityServiceEventLog eventLog = EligibilityServiceEventLogFactory.getInstance().createEventLog(EligibilityServiceEventLog.class);
			eventLog.setClassName(className);
			eventLog.setMethodName("logDuplicateRequest");
			eventLog.setUserName(eligibilityRequestVo.getUserId());
			eventLog.setLogData("Duplicate request exist");
			eventLog.log();
		} catch (LogEventException e) {
			// A failure to write the event log is converted to a SystemException and rethrown, so
			// the caller sees an error instead of the normal return a logged duplicate gives.
			SystemException se = new SystemException(e, "Problem occured during duplicate eligibility request logging"); 
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	/**
	 * requestCauseTypeCode, sourceChannelCode and sourceFunctionCode are dereferenced without
	 * checks, so a null in any of them throws NullPointerException here before anything is saved.
	 */
	private EligibilityRequestVO populateEligibilityRequest(int contractId, int profileId, String moneyTypeId, RequestCauseTypeCode requestCauseTypeCode, SourceChannelCode sourceChannelCode, SourceFunctionCode sourceFunctionCode, String userId, String userIdType, String requestTypeCode) {
		EligibilityRequestVO eligibilityRequestVo = new EligibilityRequestVO();
		
		eligibilityRequestVo.setRequestTypeCode(requestTypeCode);			
		eligibilityRequestVo.setRequestTypeCauseCode(requestCauseTypeCode.getCode());
		
		eligibilityRequestVo.setContractId(contractId);
		
		// Zero or negative profile ids are treated as absent; for example, the plan methods pass 0
		// and the profile id keeps the EligibilityRequestVO default.
		if (profileId > 0) {
			eligibilityRequestVo.setProfileId(profileId); 
		}
		
		// A null money type is skipped rather than stored, leaving the value object's default.
		if (moneyTypeId != null) {
			eligibilityRequestVo.setMoneyTypeId(moneyTypeId);
		}
		
		eligibilityRequestVo.setSourceChannelCode(sourceChannelCode.getCode());
		// The function code is stored through toString() while the cause and channel use
		// getCode(), so the stored value depends on the toString output of SourceFunctionCode.
		eligibilityRequestVo.setSourceFunctionCode(sourceFunctionCode.toString());
		eligibilityRequestVo.setUserId(userId);
		eligibilityRequestVo.setUserIdType(userIdType);
		
		return eligibilityRequestVo;
	}
}
