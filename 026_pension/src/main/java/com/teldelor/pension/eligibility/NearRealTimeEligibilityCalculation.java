/*
 * Turns eligibility and plan-entry-date requests into JMS events so that the calculation runs
 * outside the caller's thread. Employee-level calls go straight to
 * triggerEmployeeEligibilityRequestEvent with no database work. They are tagged "ECR" for
 * eligibility or "PER" for plan entry date. Plan-level calls first build an EligibilityRequestVO
 * and save it through EligibilityRequestDAO with status "IP". They then cancel the contract's
 * other pending requests, and only after that send a PlanEligibilityRequestEvent carrying the
 * saved request id. APP_ID is read once in the constructor and selects the EventClientUtility
 * instance for every send.
 */
package com.teldelor.pension.eligibility;

import com.teldelor.pension.event.EmployeeEligibilityRequestEvent;
import com.teldelor.pension.event.PlanEligibilityRequestEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.RequestCauseTypeCode;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceChannelCode;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.SourceFunctionCode;
import com.teldelor.pension.service.eligibility.dao.EligibilityRequestDAO;
import com.teldelor.pension.service.eligibility.exception.DuplicateEligRequestExistsException;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityRequestVO;
import com.teldelor.pension.util.BaseEnvironment;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Eligibility calculation that does not calculate in the calling thread. Each
 * request is sent as a JMS event and is processed asynchronously to the
 * calling application.
 */
public class NearRealTimeEligibilityCalculation implements EligibilityCalculation {
   /**
    * Both trigger methods pass this value to EventClientUtility.getInstance to choose the sender.
    * It is public and not final, so any later assignment changes the sender for every event this
    * instance sends afterwards.
    */
   public String APP_ID = null;
   private static final Logger logger = Logger.getLogger(NearRealTimeEligibilityCalculation.class);

   /**
    * A BaseEnvironment is created only to read the application id into APP_ID; nothing else in the
    * class uses it.
    */
   public NearRealTimeEligibilityCalculation() {
      BaseEnvironment environment = new BaseEnvironment();
      APP_ID = environment.getAppId();
   }

   /**
    * sends an eligibility calculation request event for the employee to the
    * jms queue for processing.
    * 
    * @param contractId
    * @param profileId
    * @param moneyTypeId
    * @param requestCauseTypeCode
    * @param sourceChannelCode
    * @param sourceFunctionCode
    * @param userId
    * @param userIdType
    * @throws SystemException
    */
   @Override
   public void calculateEligibilityForEmployee(int contractId, int profileId, String moneyTypeId,
         RequestCauseTypeCode requestCauseTypeCode, SourceChannelCode sourceChannelCode,
         SourceFunctionCode sourceFunctionCode, String userId, String userIdType) throws SystemException {
      if (logger.isDebugEnabled()) {
         logger.debug("Entry -> calculateEligibilityForEmployee ");
      }
      // Employee-level calls only send the event: no request row is saved and no pending requests
      // are cancelled. Any SystemException from sending is not caught here and reaches the caller.
      triggerEmployeeEligibilityRequestEvent(contractId, profileId, requestCauseTypeCode, sourceChannelCode,
            sourceFunctionCode, userId, userIdType, "ECR");

      if (logger.isDebugEnabled()) {
         logger.debug("Exit -> calculateEligibilityForEmployee ");
      }

   }

   @Override
   public void calculateEligibilityForPlan(int contractId, String moneyType, RequestCauseTypeCode requestCauseTypeCode,
         SourceChannelCode sourceChannelCode, SourceFunctionCode sourceFunctionCode, String userId, String userIdType)
         throws SystemException {
      if (logger.isDebugEnabled()) {
         logger.debug("Entry -> calculateEligibilityForPlan ");
      }
      // The "ECR" code is stored on the VO and passed again to the event, so the saved row and the
      // message carry the same request type.
      EligibilityRequestVO eligibilityRequestVO = populateEligibilityRequestVO(contractId, moneyType,
            "ECR", requestCauseTypeCode, sourceChannelCode,
            sourceFunctionCode, userId, userIdType);
      int requestId = 0;
      try {
         // The row is saved with status "IP" before any event exists. When the DAO throws
         // DuplicateEligRequestExistsException, nothing is cancelled or sent, and the method
         // returns normally.
         requestId = EligibilityRequestDAO.saveEligibilityCalculationRequest(eligibilityRequestVO,
               "IP");

         // Pending requests are cancelled and the event is sent only for a nonzero id, so a save
         // that creates no row leaves the pending work alone. The row stays saved even if sending
         // throws SystemException.
         if (requestId != 0) {
            // Cancelling runs before sending, so if the send throws, the contract's other pending
            // requests are already marked "CN" as well.
            updatePendingRequestToCancelStatus(contractId, userId, userIdType, requestId);
            triggerPlanEligibilityRequestEvent(eligibilityRequestVO, requestId,
                  "ECR");
         }
      } catch (DuplicateEligRequestExistsException e) {
         // The exception is logged only at debug level and swallowed, so the caller cannot tell a
         // duplicate from a successful send.
         logger.debug("There is an existing request for the same contract id.");
      }

      if (logger.isDebugEnabled()) {
         logger.debug("Exit -> calculateEligibilityForPlan ");
      }

   }

   /**
    * sends a plan entry date request event for the employee to the jms queue
    * for processing.
    * 
    * @param contractId
    * @param profileId
    * @param requestCauseTypeCode
    * @param sourceChannelCode
    * @param sourceFunctionCode
    * @param userId
    * @param userIdType
    * @throws SystemException
    */
   @Override
   public void calculatePEDForEmployee(int contractId, int profileId, RequestCauseTypeCode requestCauseTypeCode,
         SourceChannelCode sourceChannelCode, SourceFunctionCode sourceFunctionCode, String userId, String userIdType)
         throws SystemException {
      if (logger.isDebugEnabled()) {
         logger.debug("Entry -> calculatePEDForEmployee ");
      }

      // This follows the same path as calculateEligibilityForEmployee, with type "PER"; the
      // event's money type is null here too.
      triggerEmployeeEligibilityRequestEvent(contractId, profileId, requestCauseTypeCode, sourceChannelCode,
            sourceFunctionCode, userId, userIdType, "PER");

      if (logger.isDebugEnabled()) {
         logger.debug("Exit -> calculatePEDForEmployee ");
      }

   }

   @Override
   public void calculatePEDForPlan(int contractId, String moneyType, RequestCauseTypeCode requestCauseTypeCode,
         SourceChannelCode sourceChannelCode, SourceFunctionCode sourceFunctionCode, String userId, String userIdType)
         throws SystemException {
      if (logger.isDebugEnabled()) {
         logger.debug("Entry -> calculatePEDForPlan ");
      }
      // This mirrors calculateEligibilityForPlan step for step and differs only in the "PER" code
      // saved on the row and sent on the event.
      EligibilityRequestVO eligibilityRequestVO = populateEligibilityRequestVO(contractId, moneyType,
            "PER", requestCauseTypeCode, sourceChannelCode,
            sourceFunctionCode, userId, userIdType);
      int requestId = 0;
      try {
         requestId = EligibilityRequestDAO.saveEligibilityCalculationRequest(eligibilityRequestVO,
               "IP");

         // The zero check keeps 0 from reaching the cancel step as the new request id. With 0,
         // every pending request with a nonzero id would be cancelled and an event with request id
         // 0 would be sent.
         if (requestId != 0) {
            updatePendingRequestToCancelStatus(contractId, userId, userIdType, requestId);

            triggerPlanEligibilityRequestEvent(eligibilityRequestVO, requestId,
                  "PER");
         }
      } catch (DuplicateEligRequestExistsException e) {
         logger.debug("There is an existing request for the same contract id.");
      }
      if (logger.isDebugEnabled()) {
         logger.debug("Exit -> calculatePEDForPlan ");
      }

   }

   /**
    * Builds the row to be saved; the request id is not set here and comes back from the DAO.
    * requestCauseTypeCode, sourceChannelCode and sourceFunctionCode must be non-null, since each
    * is dereferenced below.
    */
   private EligibilityRequestVO populateEligibilityRequestVO(int contractId, String moneyType, String requestType,
         RequestCauseTypeCode requestCauseTypeCode, SourceChannelCode sourceChannelCode,
         SourceFunctionCode sourceFunctionCode, String userId, String userIdType) {
      if (logger.isDebugEnabled()) {
         logger.debug("Entry -> populateEligibilityRequestVO ");
      }
      EligibilityRequestVO eligibilityRequestVO = new EligibilityRequestVO();
      eligibilityRequestVO.setRequestTypeCode(requestType);
      eligibilityRequestVO.setRequestTypeCauseCode(requestCauseTypeCode.getCode());
      eligibilityRequestVO.setContractId(contractId);
      eligibilityRequestVO.setMoneyTypeId(moneyType);
      eligibilityRequestVO.setSourceChannelCode(sourceChannelCode.getCode());
      // The function code is stored as the enum's toString text, while cause and channel use
      // getCode. The plan event later copies these stored strings unchanged.
      eligibilityRequestVO.setSourceFunctionCode(sourceFunctionCode.toString());
      eligibilityRequestVO.setUserIdType(userIdType);
      eligibilityRequestVO.setUserId(userId);
      if (logger.isDebugEnabled()) {
         logger.debug("Exit -> populateEligibilityRequestVO ");
      }

      return eligibilityRequestVO;
   }

   /**
    * Fills the employee event directly from the arguments; employeeId goes into the event's
    * profile id field.
    */
   private void triggerEmployeeEligibilityRequestEvent(int contractId, int employeeId,
         RequestCauseTypeCode requestCauseTypeCode, SourceChannelCode sourceChannelCode,
         SourceFunctionCode sourceFunctionCode, String userId, String userIdType, String requestTypeCode)
         throws SystemException {

      if (logger.isDebugEnabled()) {
         logger.debug("Entry -> triggerEmployeeEligibilityRequestEvent ");
      }

      EmployeeEligibilityRequestEvent event = new EmployeeEligibilityRequestEvent(getClass().getName(),
            "triggerEmployeeEligCalcEvent()");

      // The initiator is fixed at 8 for both event kinds.
      event.setInitiator(8L);
      event.setRequestTypeCode(requestTypeCode);
      event.setContractId(contractId);
      event.setProfileId(employeeId);
      event.setRequestCauseTypeCode(requestCauseTypeCode.getCode());
      event.setSourceChannelCode(sourceChannelCode.getCode());
      event.setSourceFunctionCode(sourceFunctionCode.toString());
      // Employee events always carry a null money type.
      event.setMoneyTypeId(null);
      event.setUserId(userId);
      event.setUserType(userIdType);
      // The timestamp is taken at the moment of sending, in epoch milliseconds, not when any
      // request row was saved.
      event.setEligibilityRequestTimeInMills(Calendar.getInstance().getTimeInMillis());
      EventClientUtility.getInstance(APP_ID).prepareAndSendJMSMessage(event);

      if (logger.isDebugEnabled()) {
         logger.debug("Exit -> triggerEmployeeEligibilityRequestEvent ");
      }
   }

   /**
    * Every field is copied from the saved VO rather than from the caller's arguments. requestId is
    * added, which ties the message to the row saved with status "IP".
    */
   private void triggerPlanEligibilityRequestEvent(EligibilityRequestVO eligibilityRequestVO, int requestId,
         String requestTypeCode) throws SystemException {

      if (logger.isDebugEnabled()) {
         logger.debug("Entry -> triggerPlanEligibilityRequestEvent ");
      }

      PlanEligibilityRequestEvent event = new PlanEligibilityRequestEvent(getClass().getName(),
            "triggerPlanEligCalcEvent()");

      event.setInitiator(8L);
      event.setContractId(eligibilityRequestVO.getContractId());
      event.setRequestTypeCode(requestTypeCode);
      event.setRequestCauseTypeCode(eligibilityRequestVO.getRequestTypeCauseCode());
      event.setSourceChannelCode(eligibilityRequestVO.getSourceChannelCode());
      event.setSourceFunctionCode(eligibilityRequestVO.getSourceFunctionCode());
      event.setMoneyTypeId(eligibilityRequestVO.getMoneyTypeId());
      event.setUserId(eligibilityRequestVO.getUserId());
      event.setUserType(eligibilityRequestVO.getUserIdType());
      event.setRequestId(requestId);
      event.setEligibilityRequestTimeInMills(Calendar.getInstance().getTimeInMillis());
      EventClientUtility.getInstance(APP_ID).prepareAndSendJMSMessage(event);

      if (logger.isDebugEnabled()) {
         logger.debug("Exit -> triggerPlanEligibilityRequestEvent ");
      }
   }

   /**
    * Each update gets a fresh VO holding only the request id, the pending row's channel and
    * function codes, and the caller's user as the updater; all other fields are left unset.
    * Example: pending ids 11 and 12 with new id 12 update only 11 to "CN". An empty pending
    * collection means no updates at all.
    */
   private void updatePendingRequestToCancelStatus(int contractId, String updatedUserId, String updatedUserIdType,
         int newRequestId) throws SystemException {

      if (logger.isDebugEnabled()) {
         logger.debug("Entry -> updateRequestStatus ");
      }
      int requestId;
      String requestStatusCode = null;
      Collection<EligibilityRequestVO> pendingEligibilityCalcrequest = EligibilityRequestDAO
            .getPendingPlanLevelOrEmployeeLevelRequests(contractId);
      for (EligibilityRequestVO eligibilityRequest : pendingEligibilityCalcrequest) {
         requestId = eligibilityRequest.getRequestId();
         // don't change newly inserted request.
         if (newRequestId != requestId) {
            EligibilityRequestVO eligibilityRequestVO = new EligibilityRequestVO();
            eligibilityRequestVO.setSourceChannelCode(eligibilityRequest.getSourceChannelCode());
            eligibilityRequestVO.setSourceFunctionCode(eligibilityRequest.getSourceFunctionCode());
            eligibilityRequestVO.setUpdatedUserId(updatedUserId);
            eligibilityRequestVO.setUpdatedUserIdType(updatedUserIdType);
            eligibilityRequestVO.setRequestId(requestId);

            requestStatusCode = "CN";

            // Each pending row is updated by its own DAO call. If one call throws, the rows before
            // it stay cancelled and the rows after it are left as they are.
            EligibilityRequestDAO.updateEligibilityCalculationRequest(eligibilityRequestVO, requestStatusCode);
         }
      }

      if (logger.isDebugEnabled()) {
         logger.debug("Exit -> updateRequestStatus ");
      }
   }

}
