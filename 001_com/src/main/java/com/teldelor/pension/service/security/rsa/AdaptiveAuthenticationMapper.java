/*
 * Builds the three request types for an external risk-analysis web service (sign-in analyze,
 * extra-authentication notify, user update) from an AdaptiveAuthenticationVO. It also copies
 * fields from the matching responses back onto that same VO. The VO carries state between calls.
 * The response mappers store the session id, transaction id and device tokens on it.
 * getNotifyRequest later sends that session id and transaction id, and every builder sends the
 * device tokens back through getDeviceRequest. Each mapper changes the VO it is given and returns
 * that same instance.
 */
package com.teldelor.pension.service.security.rsa;

import com.teldelor.pension.service.common.AppInfo;
import com.rsa.csd.ws.APIType;
import com.rsa.csd.ws.ActionCode;
import com.rsa.csd.ws.AnalyzeRequest;
import com.rsa.csd.ws.AnalyzeResponse2;
import com.rsa.csd.ws.AuthenticationLevel;
import com.rsa.csd.ws.ChannelIndicatorType;
import com.rsa.csd.ws.ClientDefinedFact;
import com.rsa.csd.ws.DataType;
import com.rsa.csd.ws.DeviceRequest;
import com.rsa.csd.ws.EventData;
import com.rsa.csd.ws.EventDataList;
import com.rsa.csd.ws.EventType;
import com.rsa.csd.ws.FactList;
import com.rsa.csd.ws.GenericActionType;
import com.rsa.csd.ws.GenericActionTypeList;
import com.rsa.csd.ws.IdentificationData;
import com.rsa.csd.ws.MessageHeader;
import com.rsa.csd.ws.NotifyRequest;
import com.rsa.csd.ws.NotifyResponse2;
import com.rsa.csd.ws.ObjectFactory;
import com.rsa.csd.ws.RequestType;
import com.rsa.csd.ws.RunRiskType;
import com.rsa.csd.ws.UpdateUserRequest;
import com.rsa.csd.ws.UpdateUserResponse;
import com.rsa.csd.ws.UserStatus;
import com.rsa.csd.ws.WSUserType;

/**
 * Holds only static methods and no fields, so nothing is shared between calls except the VO that
 * callers pass in.
 */
public class AdaptiveAuthenticationMapper {

	/**
	 * Assembles a sign-in analysis request. It holds the device data, the user identity, a header
	 * with request type ANALYZE, and one SESSION_SIGNIN event. The caller's application name rides
	 * on that event as a string fact. valueObject and user are dereferenced without checks, so a
	 * null for either throws NullPointerException.
	 */
	public static AnalyzeRequest getAnaylzeRequest(
			AdaptiveAuthenticationVO valueObject, AppInfo user) {

		AnalyzeRequest analyzeRequest = new AnalyzeRequest();

		DeviceRequest deviceRequest = getDeviceRequest(valueObject);
		analyzeRequest.setDeviceRequest(deviceRequest);

		IdentificationData identificationData = new IdentificationData();
		// The same organisation literal, user type and header version are repeated in
		// getNotifyRequest and getUpdateUserRequest. A change here has to be made in all three
		// builders to keep them consistent.
		identificationData.setOrgName("RPS");
		identificationData.setUserName(valueObject.getUserName());
		identificationData.setUserLoginName(valueObject.getUserLoginName());
		identificationData.setUserType(WSUserType.PERSISTENT);
		analyzeRequest.setIdentificationData(identificationData);

		MessageHeader messageHeader = new MessageHeader();
		messageHeader.setApiType(APIType.DIRECT_SOAP_API);
		messageHeader.setVersion("7.0");
		messageHeader.setRequestType(RequestType.ANALYZE);
		analyzeRequest.setMessageHeader(messageHeader);

		EventDataList eventDataList = new EventDataList();
		EventData eventData = new ObjectFactory().createEventData();
		eventData.setEventType(EventType.SESSION_SIGNIN);

		// The fact is named APPLICATION_NAME and typed STRING. Its value is user.getAppName(), and
		// the fact is placed in the event's client-defined attribute list.
		ClientDefinedFact clientDefinedFact = new ObjectFactory()
				.createClientDefinedFact();
		clientDefinedFact.setName("APPLICATION_NAME");
		clientDefinedFact.setDataType(DataType.STRING);
		clientDefinedFact.setValue(user.getAppName());

		FactList factList = new ObjectFactory().createFactList();
		factList.getFact().add(clientDefinedFact);

		eventData.setClientDefinedAttributeList(factList);
		eventDataList.getEventData().add(eventData);

		analyzeRequest.setEventDataList(eventDataList);
		// Asks for every risk type over the web channel and sets the auto-create-user flag to true
		// on each analyze request.
		analyzeRequest.setRunRiskType(RunRiskType.ALL);
		analyzeRequest.setChannelIndicator(ChannelIndicatorType.WEB);
		analyzeRequest.setAutoCreateUserFlag(true);

		// Requests the SET_USER_STATUS generic action, the same single action that
		// getUpdateUserRequest adds.
		GenericActionTypeList genericActionTypeListl = new GenericActionTypeList();
		genericActionTypeListl.getGenericActionTypes().add(
				GenericActionType.SET_USER_STATUS);
		analyzeRequest.setActionTypeList(genericActionTypeListl);

		return analyzeRequest;
	}

	/**
	 * Copies identification, device token, status, header, risk score and triggered-rule fields
	 * from an analyze response onto valueObject, then derives the step-up flags. Each getter chain
	 * assumes every nested part is present. A response without identification data, device result,
	 * status header, message header, risk result, triggered rule or an enum value throws
	 * NullPointerException partway through. In that case the fields already set stay set.
	 */
	public static AdaptiveAuthenticationVO mapAnalyzeResponseToVO(
			AnalyzeResponse2 analyzeResponse,
			AdaptiveAuthenticationVO valueObject) {

		valueObject.setTransactionId(analyzeResponse.getIdentificationData()
				.getTransactionId());
		valueObject.setSessionId(analyzeResponse.getIdentificationData()
				.getSessionId());
		valueObject.setUserStatus(analyzeResponse.getIdentificationData()
				.getUserStatus().value());

		valueObject.setDeviceTokenCookie(analyzeResponse.getDeviceResult()
				.getDeviceData().getDeviceTokenCookie());
		valueObject.setDeviceTokenFSO(analyzeResponse.getDeviceResult()
				.getDeviceData().getDeviceTokenFSO());

		valueObject.setStatusCode(analyzeResponse.getStatusHeader()
				.getStatusCode());
		valueObject.setReasonCode(analyzeResponse.getStatusHeader()
				.getReasonCode());
		valueObject.setReasonDescription(analyzeResponse.getStatusHeader()
				.getReasonDescription());

		valueObject.setApiType(analyzeResponse.getMessageHeader().getApiType()
				.value());
		valueObject.setVersion(analyzeResponse.getMessageHeader().getVersion());
		valueObject.setRequestType(analyzeResponse.getMessageHeader()
				.getRequestType().value());

		valueObject.setRiskScore(analyzeResponse.getRiskResult().getRiskScore());

		valueObject.setTriggeredRuleActionCode(analyzeResponse.getRiskResult()
				.getTriggeredRule().getActionCode().value());
		valueObject.setTriggeredRuleActionName(analyzeResponse.getRiskResult()
				.getTriggeredRule().getActionName());
		valueObject.setTriggeredRuleActionType(analyzeResponse.getRiskResult()
				.getTriggeredRule().getActionType().value());
		valueObject.setTriggeredRuleid(analyzeResponse.getRiskResult()
				.getTriggeredRule().getRuleId());
		valueObject.setTriggeredRuleName(analyzeResponse.getRiskResult()
				.getTriggeredRule().getRuleName());

		// ALLOW gives stepUpRequired false. Every other action code gives true. For example, DENY
		// sets stepUpRequired true and also denyStatus true. Any other non-ALLOW code sets
		// stepUpRequired true and leaves denyStatus as it was, because this method never resets
		// denyStatus to false. A reused VO can therefore keep an earlier denial.
		ActionCode analyzeResponseActinCode = analyzeResponse.getRiskResult()
				.getTriggeredRule().getActionCode();
		if (ActionCode.ALLOW.equals(analyzeResponseActinCode))
			valueObject.setStepUpRequired(false);
		else {
			valueObject.setStepUpRequired(true);
			if (ActionCode.DENY.equals(analyzeResponseActinCode))
				valueObject.setDenyStatus(true);
		}

		return valueObject;
	}

	/**
	 * Copies the same identification, device token, status and header fields as the analyze
	 * mapper. Risk score, triggered-rule and step-up/deny fields on valueObject are left
	 * untouched. Any missing nested part throws NullPointerException.
	 */
	public static AdaptiveAuthenticationVO mapNotifyResponseToVO(
			NotifyResponse2 notifyResponse, AdaptiveAuthenticationVO valueObject) {

		valueObject.setTransactionId(notifyResponse.getIdentificationData().getTransactionId());
		valueObject.setSessionId(notifyResponse.getIdentificationData().getSessionId());
		valueObject.setUserStatus(notifyResponse.getIdentificationData().getUserStatus().value());
		valueObject.setDeviceTokenCookie(notifyResponse.getDeviceResult().getDeviceData().getDeviceTokenCookie());
		valueObject.setDeviceTokenFSO(notifyResponse.getDeviceResult().getDeviceData().getDeviceTokenFSO());
		valueObject.setStatusCode	(notifyResponse.getStatusHeader().getStatusCode());
		valueObject.setReasonCode(notifyResponse.getStatusHeader().getReasonCode());
		valueObject.setReasonDescription(notifyResponse.getStatusHeader().getReasonDescription());
		valueObject.setApiType(notifyResponse.getMessageHeader().getApiType().value());
		valueObject.setVersion(notifyResponse.getMessageHeader().getVersion());
		valueObject.setRequestType(notifyResponse.getMessageHeader().getRequestType().value());

		return valueObject;
	}

	/**
	 * Same field copy as mapNotifyResponseToVO, applied to an update-user response. Risk and
	 * step-up fields keep their prior values.
	 */
	public static AdaptiveAuthenticationVO mapUpdateResponseToVO(
			UpdateUserResponse updateUserResponse, AdaptiveAuthenticationVO valueObject) {

		valueObject.setTransactionId(updateUserResponse.getIdentificationData().getTransactionId());
		valueObject.setSessionId(updateUserResponse.getIdentificationData().getSessionId());
		valueObject.setUserStatus(updateUserResponse.getIdentificationData().getUserStatus().value());
		valueObject.setDeviceTokenCookie(updateUserResponse.getDeviceResult().getDeviceData().getDeviceTokenCookie());
		valueObject.setDeviceTokenFSO(updateUserResponse.getDeviceResult().getDeviceData().getDeviceTokenFSO());
		valueObject.setStatusCode(updateUserResponse.getStatusHeader().getStatusCode());
		valueObject.setReasonCode(updateUserResponse.getStatusHeader().getReasonCode());
		valueObject.setReasonDescription(updateUserResponse.getStatusHeader().getReasonDescription());
		valueObject.setApiType(updateUserResponse.getMessageHeader().getApiType().value());
		valueObject.setVersion(updateUserResponse.getMessageHeader().getVersion());
		valueObject.setRequestType(updateUserResponse.getMessageHeader().getRequestType().value());

		return valueObject;
	}

	/**
	 * Reports the outcome of an extra authentication step as a single EXTRA_AUTH event. The
	 * session id and transaction id are read from valueObject, so they are whatever a response
	 * mapper stored there earlier. If no mapping happened, they are whatever the caller set.
	 */
	public static NotifyRequest getNotifyRequest(AdaptiveAuthenticationVO valueObject) {

		NotifyRequest notifyRequest = new NotifyRequest();

		DeviceRequest deviceRequest = getDeviceRequest(valueObject);
		notifyRequest.setDeviceRequest(deviceRequest);

		IdentificationData identificationData = new IdentificationData();
		identificationData.setOrgName("RPS");
		identificationData.setUserName(valueObject.getUserName());
		identificationData.setUserLoginName(valueObject.getUserLoginName());
		identificationData.setUserType(WSUserType.PERSISTENT);
		// Unlike the analyze and update builders, this one sends the session id so the
		// notification is tied to the existing session.
		identificationData.setSessionId(valueObject.getSessionId());
		notifyRequest.setIdentificationData(identificationData);

		MessageHeader messageHeader = new MessageHeader();
		messageHeader.setApiType(APIType.DIRECT_SOAP_API);
		messageHeader.setVersion("7.0");
		messageHeader.setRequestType(RequestType.NOTIFY);
		notifyRequest.setMessageHeader(messageHeader);

		EventDataList eventDataList = new EventDataList();
		EventData eventData = new EventData();
		eventData.setEventType(EventType.EXTRA_AUTH);

		AuthenticationLevel authenticationLevel = new AuthenticationLevel();
		// The try count and success flag come straight from the VO. The level is a fixed value of
		// 800 on every notify request.
		authenticationLevel.setAttemptsTryCount(valueObject.getAuthenticationLevelTryCount());
		authenticationLevel.setLevel(800);
		authenticationLevel.setSuccessful(valueObject.getAuthenticationLevelStatus());

		eventData.setAuthenticationLevel(authenticationLevel);
		// Sets the event reference id to the transaction id stored on the VO.
		eventData.setEventReferenceId(valueObject.getTransactionId());
		eventDataList.getEventData().add(eventData);

		notifyRequest.setEventDataList(eventDataList);

		return notifyRequest;
	}

	/**
	 * Builds a user update that sets the user status to VERIFIED and requests SET_USER_STATUS. It
	 * carries device data, identity and a header with request type UPDATEUSER, but no session id
	 * and no event list.
	 */
	public static UpdateUserRequest getUpdateUserRequest(AdaptiveAuthenticationVO valueObject) {

		UpdateUserRequest updateUserRequest = new UpdateUserRequest();

		DeviceRequest deviceRequest = getDeviceRequest(valueObject);
		updateUserRequest.setDeviceRequest(deviceRequest);

		IdentificationData identificationData = new IdentificationData();
		identificationData.setOrgName("RPS");
		identificationData.setUserName(valueObject.getUserName());
		identificationData.setUserLoginName(valueObject.getUserLoginName());
		identificationData.setUserType(WSUserType.PERSISTENT);
		identificationData.setUserStatus(UserStatus.VERIFIED);
		updateUserRequest.setIdentificationData(identificationData);

		MessageHeader messageHeader = new MessageHeader();
		messageHeader.setApiType(APIType.DIRECT_SOAP_API);
		messageHeader.setVersion("7.0");
		messageHeader.setRequestType(RequestType.UPDATEUSER);
		updateUserRequest.setMessageHeader(messageHeader);

		GenericActionTypeList genericActionTypeListl = new GenericActionTypeList();
		genericActionTypeListl.getGenericActionTypes().add(
				GenericActionType.SET_USER_STATUS);
		updateUserRequest.setActionTypeList(genericActionTypeListl);

		return updateUserRequest;
	}

	/**
	 * Copies ten device and HTTP fields from valueObject into a new DeviceRequest, with no checks
	 * or defaults. Null VO fields are passed through as they are. The cookie and FSO tokens
	 * written by a response mapper are sent back here on the next request of any kind.
	 */
	private static DeviceRequest getDeviceRequest(AdaptiveAuthenticationVO valueObject) {

		DeviceRequest deviceRequest= new DeviceRequest();
		deviceRequest.setIpAddress(valueObject.getIpAddress());
		deviceRequest.setDeviceTokenCookie(valueObject.getDeviceTokenCookie());
		deviceRequest.setDeviceTokenFSO(valueObject.getDeviceTokenFSO());
		deviceRequest.setDevicePrint(valueObject.getDevicePrint());
		deviceRequest.setHttpAccept(valueObject.getHttpAccept());
		deviceRequest.setHttpAcceptChars(valueObject.getHttpAcceptChars());
		deviceRequest.setHttpReferrer(valueObject.getHttpReferrer());
		deviceRequest.setHttpAcceptEncoding(valueObject.getHttpAcceptEncoding());
		deviceRequest.setHttpAcceptLanguage(valueObject.getHttpAcceptLanguage());
		deviceRequest.setUserAgent(valueObject.getUserAgent());

                return deviceRequest;
	}
}
