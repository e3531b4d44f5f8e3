/*
 * Sends analyze, notify and updateUser requests to an adaptive authentication service through
 * gateways built by DataObjectFactory, with AdaptiveAuthenticationMapper converting between
 * AdaptiveAuthenticationVO and the com.rsa.csd.ws request and response types. Each operation is
 * also offered as an RsaCall, so executeService can run it on its own thread with a timeout in
 * seconds and log a request record and a response record through logInteraction. The AppInfo held
 * in user is set once by a constructor, attached to every gateway request, and read when log
 * records are built. The operations turn every Exception they catch into a SystemException.
 */
package com.teldelor.pension.service.security.rsa;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.DataObjectFactory;
import com.teldelor.pension.service.common.AppInfo;
import com.teldelor.pension.service.common.DataObject;
import com.teldelor.pension.service.common.IDataObject;
import com.teldelor.pension.service.exception.InitializationException;
import com.teldelor.pension.service.exception.SystemCriticalException;
import com.teldelor.pension.service.gateway.IAccessGateway;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.ServiceLogRecord;
import com.rsa.csd.ws.AnalyzeRequest;
import com.rsa.csd.ws.AnalyzeResponse2;
import com.rsa.csd.ws.NotifyRequest;
import com.rsa.csd.ws.NotifyResponse2;
import com.rsa.csd.ws.UpdateUserRequest;
import com.rsa.csd.ws.UpdateUserResponse;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;

public class AdaptiveAuthenticationClient {
	/**
	 * Identifies the calling application, environment and user; attached to each gateway request,
	 * and in analyze also passed to the request mapper.
	 */
	private AppInfo user = new AppInfo();
	/**
	 * Shared by all instances; only the no-argument constructor reads it, for the app id and the
	 * username naming variable.
	 */
	private static BaseEnvironment environment = new BaseEnvironment();
	protected Logger logger = Logger.getLogger(getClass());
	/**
	 * Logger named after ServiceLogRecord and shared across instances; it receives the records
	 * built by logInteraction.
	 */
	private static final  Logger interactionLog = Logger.getLogger(ServiceLogRecord.class);
	
	/**
	 * Takes the app name from the environment, fixes the environment id to local, and reads the
	 * user id from the AdaptiveAuthentication.security.username naming variable, passing null as
	 * the second argument.
	 */
	public AdaptiveAuthenticationClient()
	{
		user.setAppName(environment.getAppId());
		user.setEnvId("local");
		user.setUserId(environment.getNamingVariable("AdaptiveAuthentication.security.username",null));
	}
	
	/**
	 * Stores the given values as they are, without checking them.
	 */
	public AdaptiveAuthenticationClient(String appname, String envid, String userid)
	{
		user.setAppName(appname);
		user.setEnvId(envid);
		user.setUserId(userid);
	}
	
	public Logger getLogger() {
		return logger;
	}
	
	/**
	 * Wraps one service operation so that executeService can run it without knowing which one it
	 * is, and so getOperationName can label its log records.
	 */
	public interface RsaCall{
		public  enum Type{
			ANALYZE, NOTIFY, UPDATE
		}
		public AdaptiveAuthenticationVO run(final AdaptiveAuthenticationVO valueObject) throws SystemException;
		public String getOperationName();
	}
	
	/**
	 * Each call returns a new RsaCall bound to this client, so it uses this client's user AppInfo.
	 */
	public RsaCall getAnalyzeCall() {
		return new RsaCall() {				
				@Override
				public AdaptiveAuthenticationVO run(final AdaptiveAuthenticationVO valueObject) throws SystemException {
					return analyze(valueObject);
				}
				@Override
				public String getOperationName() {
					return "analyze";
				}				
			};
	}
	
	/**
	 * Returns a new RsaCall that delegates to this client's notify operation.
	 */
	public RsaCall getNotifyCall() {
		return new RsaCall() {				
				@Override
				public AdaptiveAuthenticationVO run(final AdaptiveAuthenticationVO valueObject) throws SystemException {
					// qualified so it does not resolve to Object.notify() of this anonymous class
					return AdaptiveAuthenticationClient.this.notify(valueObject);
				}
				@Override
				public String getOperationName() {
					return "notify";
				}				
			};
	}
	
	/**
	 * Returns a new RsaCall that delegates to this client's updateUser operation.
	 */
	public RsaCall getUpdateUserCall() {
		return new RsaCall() {				
				@Override
				public AdaptiveAuthenticationVO run(final AdaptiveAuthenticationVO valueObject) throws SystemException {
					return updateUser(valueObject);
				}
				@Override
				public String getOperationName() {
					return "updateUser";
				}				
			};
	}
	
	/**
	 * Logs the request, runs rsaCall on a new single-thread executor, waits up to timeoutLimit
	 * seconds, then logs and returns the result. Every failure becomes a SystemException whose
	 * message includes the userProfileId. For example, with timeoutLimit 5 and a service taking 7
	 * seconds, the wait throws TimeoutException and the caller gets a SystemException. A limit of
	 * 0 succeeds only if the task has already finished.
	 */
	public AdaptiveAuthenticationVO executeService(final AdaptiveAuthenticationVO valueObject, final RsaCall rsaCall, int timeoutLimit) throws SystemException
	{
		AdaptiveAuthenticationVO vo = null;
		try
		{
			logInteraction(valueObject, rsaCall.getOperationName(), "Request");
			ExecutorService executor = Executors.newSingleThreadExecutor();
			final AdaptiveAuthenticationVO innerValueObject = valueObject;
			Future<AdaptiveAuthenticationVO> future = executor.submit(new Callable<AdaptiveAuthenticationVO>(){
				public AdaptiveAuthenticationVO call()throws Exception {
					// Runs on the executor thread; anything run throws, including SystemException,
					// reaches the caller wrapped in an ExecutionException.
					return rsaCall.run(innerValueObject);
				}
        	});
			// Shutdown still lets the already-submitted task finish, and lets the executor's
			// thread end afterwards instead of staying idle for each call.
			executor.shutdown();
			vo =  future.get(timeoutLimit, TimeUnit.SECONDS);
			// logInteraction catches its own exceptions, so a null result here only produces an
			// info log line and is still returned.
			logInteraction(vo, rsaCall.getOperationName(), "Response");
			return vo;
		}catch(InterruptedException ie)
		{
			logger.info("AAdaptiveAuthenticationClient::executeService:InterruptedException " + ie);
			// Restores the interrupt flag that was cleared when the InterruptedException was
			// thrown, so code further up can still see the interrupt.
			Thread.currentThread().interrupt();
			throw new SystemException("AdaptiveAuthenticationClient::executeService:InterruptedException; userProfileId =" + valueObject.getUserProfileId() + "," + ie);
		}
		catch (ExecutionException ee) {
			logger.info("AdaptiveAuthenticationClient::executeService:ExecutionException " + ee);
            throw new SystemException("AdaptiveAuthenticationClient::executeService:ExecutionException; userProfileId =" + valueObject.getUserProfileId() + "," + ee);
        } catch (TimeoutException te) {
        	logger.info("AdaptiveAuthenticationClient::executeService:TimeoutException " + te);
            throw new SystemException("AdaptiveAuthenticationClient::executeService:TimeoutException; userProfileId =" + valueObject.getUserProfileId() + "," + te);
        }catch (Exception e) {
        	logger.info("AdaptiveAuthenticationClient::executeService:Exception " + e);
            throw new SystemException("AdaptiveAuthenticationClient::executeService:Exception; userProfileId =" + valueObject.getUserProfileId() + "," + e);
        }
	}
	
	/**
	 * Maps the VO and user into an AnalyzeRequest, sends it through the
	 * AdaptiveAuthenticationAnalyze gateway, and maps the response back. Unlike notify and
	 * updateUser, it accepts a response only when the reason code is 0 and the status code is 200,
	 * and it does not copy the status code onto the result.
	 */
	public AdaptiveAuthenticationVO analyze(AdaptiveAuthenticationVO adaptiveAuthenticationVO) throws SystemException {
		AdaptiveAuthenticationVO adaptiveAuthenticationReturnVO = new AdaptiveAuthenticationVO();
		// Called outside the try, so an exception thrown while building the request reaches the
		// caller unwrapped.
		AnalyzeRequest analyzeRequest = AdaptiveAuthenticationMapper.getAnaylzeRequest(adaptiveAuthenticationVO, user);
		AnalyzeResponse2 analyzeResponse = null;
		IDataObject request = new DataObject();
		request.setCallObject(analyzeRequest);
		request.setAppInfo(user);
		IAccessGateway gateway;
		try {
			gateway = DataObjectFactory.getInstance().createServiceGateway("AdaptiveAuthenticationAnalyze");
			IDataObject response = gateway.executeService(request);
			// A null response object or an unexpected type fails here with NullPointerException or
			// ClassCastException, which the final catch turns into a SystemException.
			analyzeResponse = (AnalyzeResponse2) response.getCallObject();
			if (null == analyzeResponse || null == analyzeResponse.getStatusHeader()) {
				logger.info("Adaptive Authentication analyze method Exception: Response is Null ");
				throw new SystemException("Adaptive Authentication analyze method Exception: analyzeResponse is Null");
			}

			logger.info("Adaptive Authentication analyze method Reason Code: "
					+ analyzeResponse.getStatusHeader().getReasonCode() + "StatusCode: "
					+ analyzeResponse.getStatusHeader().getStatusCode() + "Reason Description: "
					+ analyzeResponse.getStatusHeader().getReasonDescription());
						
			// For example, reason 0 with status 200 is mapped and returned, while reason 0 with
			// status 500 falls through to the throw.
			if (analyzeResponse.getStatusHeader().getReasonCode() == 0 && analyzeResponse.getStatusHeader().getStatusCode() == 200) {
				adaptiveAuthenticationReturnVO = AdaptiveAuthenticationMapper.mapAnalyzeResponseToVO(analyzeResponse,adaptiveAuthenticationVO);
				return adaptiveAuthenticationReturnVO;
			}  else {
				throw new SystemException("Adaptive Authentication analyze method Exception");
			}
		

		}catch (InitializationException ie) {
			logger.info("Error in intializing Adaptive Authentication analyze method." + ie);
			throw new SystemException("Adaptive Authentication analyze method InitializationException "+ ie.getMessage());
		} catch (SystemCriticalException se) {
			logger.info("Adaptive Authentication analyze method System Critical Exception " + se);
			throw new SystemException("Adaptive Authentication analyze method SystemCriticalException "+ se.getMessage());
		} catch (Exception e) {
			// When the message is null or empty, as with many NullPointerExceptions, the full
			// stack trace text is used in its place.
			String msg = e.getMessage();
			msg = StringUtils.isEmpty(msg) ? ExceptionUtils.getStackTrace(e) : msg;
			logger.info("Error in Adaptive Authentication analyze method: " + msg);
			throw new SystemException("Adaptive Authentication analyze method Exception " + msg);
		}

	}

	/**
	 * Sends a NotifyRequest through the AdaptiveAuthenticationNotify gateway. Any response with a
	 * status header is accepted whatever its codes, so the status code is copied onto the result
	 * for the caller to judge.
	 */
	public AdaptiveAuthenticationVO notify(AdaptiveAuthenticationVO adaptiveAuthenticationVO) throws SystemException  {
		NotifyResponse2 notifyResponse = null;
		AdaptiveAuthenticationVO adaptiveAuthenticationReturnVO = new AdaptiveAuthenticationVO();

		// Built outside the try, without the user AppInfo; errors during mapping reach the caller
		// unwrapped.
		NotifyRequest notifyRequest = AdaptiveAuthenticationMapper.getNotifyRequest(adaptiveAuthenticationVO);

		IDataObject request = new DataObject();
		request.setCallObject(notifyRequest);
		request.setAppInfo(user);
		IAccessGateway gateway;
		try {
			gateway = DataObjectFactory.getInstance().createServiceGateway("AdaptiveAuthenticationNotify");
			IDataObject response = gateway.executeService(request);
			notifyResponse = (NotifyResponse2) response.getCallObject();
			
			if(null == notifyResponse || null == notifyResponse.getStatusHeader()){
				logger.error("Adaptive Authentication notify method Exception: notifyResponse or StatusHeader is null ");
				throw new  SystemException("Adaptive Authentication notify method Exception: notifyResponse or StatusHeader is null ");
			}
			
			logger.info("Adaptive Authentication notify method Reason Code: " + notifyResponse.getStatusHeader().getReasonCode() +" StatusCode: " 
							+ notifyResponse.getStatusHeader().getStatusCode() +" Reason Description: " 
							+ notifyResponse.getStatusHeader().getReasonDescription());
			
			adaptiveAuthenticationReturnVO = AdaptiveAuthenticationMapper.mapNotifyResponseToVO(notifyResponse, adaptiveAuthenticationVO);
			// Set after mapping, so the header's status code is what the caller sees on the
			// returned VO.
			adaptiveAuthenticationReturnVO.setStatusCode(notifyResponse.getStatusHeader().getStatusCode());
		} catch (InitializationException ie) {
			logger.info("Adaptive Authentication InitializationException " + ie);
			throw new SystemException("Adaptive Authentication notify method InitializationException "+ ie.getMessage());
		} catch (SystemCriticalException se) {
			logger.info("Adaptive Authentication SystemCriticalException " + se);
			throw new SystemException("Adaptive Authentication notify method SystemCriticalException "+ se.getMessage());
		} catch (Exception e) {
			// Falls back to the stack trace when the message is empty, but the log line records
			// the exception itself.
			String msg = e.getMessage();
			msg = StringUtils.isEmpty(msg) ? ExceptionUtils.getStackTrace(e) : msg;
			logger.info("Adaptive Authentication Exception " + e);
			throw new SystemException("Adaptive Authentication notify method Exception "+ msg);
		}
		
		return adaptiveAuthenticationReturnVO;
	}

	/**
	 * Same flow as notify, using the AdaptiveAuthenticationUpdate gateway and UpdateUserRequest;
	 * response codes are not checked, and the status code is copied onto the result.
	 */
	public AdaptiveAuthenticationVO updateUser(AdaptiveAuthenticationVO adaptiveAuthenticationVO) throws SystemException {
		UpdateUserResponse updateUserResponse = null;
		AdaptiveAuthenticationVO adaptiveAuthenticationReturnVO = new AdaptiveAuthenticationVO();

		// Built outside the try, so mapping errors propagate unwrapped.
		UpdateUserRequest updateUserRequest = AdaptiveAuthenticationMapper.getUpdateUserRequest(adaptiveAuthenticationVO);
		IDataObject request = new DataObject();
		request.setCallObject(updateUserRequest);
		request.setAppInfo(user);

		IAccessGateway gateway;
		try {
			gateway = DataObjectFactory.getInstance().createServiceGateway("AdaptiveAuthenticationUpdate");
			IDataObject response = gateway.executeService(request);
			updateUserResponse = (UpdateUserResponse) response.getCallObject();
			if(null == updateUserResponse || null == updateUserResponse.getStatusHeader()){
				logger.error("Adaptive Authentication updateUser method Exception: updateUserResponse or StatusHeader is null ");
				throw new  SystemException("Adaptive Authentication updateUser method Exception: updateUserResponse or StatusHeader is null ");
			}
			
			logger.info("Adaptive Authentication updateUser method Reason Code: " + updateUserResponse.getStatusHeader().getReasonCode() +" StatusCode: "
					+ updateUserResponse.getStatusHeader().getStatusCode() +" Reason Description: " 
					+ updateUserResponse.getStatusHeader().getReasonDescription());

			adaptiveAuthenticationReturnVO = AdaptiveAuthenticationMapper.mapUpdateResponseToVO(updateUserResponse, adaptiveAuthenticationVO);
			adaptiveAuthenticationReturnVO.setStatusCode(updateUserResponse.getStatusHeader().getStatusCode());
		} catch (InitializationException ie) {
			logger.info("Adaptive Authentication InitializationException " + ie);
			throw new SystemException("Adaptive Authentication updateUser method InitializationException "+ ie.getMessage());
		} catch (SystemCriticalException se) {
			logger.info("Adaptive Authentication SystemCriticalException " + se);
			throw new SystemException("Adaptive Authentication updateUser method SystemCriticalException "+ se.getMessage());
		} catch (Exception e) {
			String msg = e.getMessage();
			msg = StringUtils.isEmpty(msg) ? ExceptionUtils.getStackTrace(e) : msg;
			logger.info("Adaptive Authentication Exception " + e);
			throw new SystemException("Adaptive Authentication updateUser method Exception "+ msg);
		}

		return adaptiveAuthenticationReturnVO;
	}
	
	/**
	 * Builds one ServiceLogRecord per request or response and writes it at error level whatever
	 * the outcome. Any Exception while building or writing it is logged at info and swallowed, so
	 * logging never aborts a service call.
	 */
	public void logInteraction(AdaptiveAuthenticationVO adaptiveAuthenticationVO, String methodName, String requestOrResponse) throws SystemException {
		try
		{
			ServiceLogRecord record = new ServiceLogRecord();
			Date currentDate = new Date();
			record.setDate(currentDate);
			record.setMethodName(methodName + ":" + requestOrResponse);
			record.setData(getLogdata(adaptiveAuthenticationVO));
			record.setServiceName("AdaptiveAuthenticationService");
			// Both the user identity and the principal name are the VO's userProfileId.
			record.setUserIdentity(adaptiveAuthenticationVO.getUserProfileId());
			record.setPrincipalName(adaptiveAuthenticationVO.getUserProfileId());
			record.setApplicationId(user.getAppName());
			// Keeps only the low 32 bits of the epoch milliseconds as a signed int. For example, a
			// time of 4,294,967,297 ms becomes 1, and some times yield negative codes.
			record.setCode((int)currentDate.getTime());
			record.setMilliSeconds(currentDate.getTime());
			interactionLog.error(record);
		}catch(Exception e)
		{
			logger.info("Adaptive Authentication Exception::logInteraction in MRL DB " + e);
		}
	}
	
	/**
	 * Combines the app name with the VO's toString, so what is logged depends on that method; a
	 * null VO throws here, and logInteraction catches it.
	 */
	private String getLogdata(AdaptiveAuthenticationVO adaptiveAuthenticationVO){
		StringBuilder logData = new StringBuilder();
	  	logData.append("RSA_APP_ID : "+user.getAppName());
	  	logData.append(", ");
	  	logData.append("LOG_DATA : "+adaptiveAuthenticationVO.toString());
		return logData.toString();
  	}
}
