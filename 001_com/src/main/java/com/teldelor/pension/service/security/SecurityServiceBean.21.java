package com.teldelor.pension.service.security;

import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshMessage;
import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshRunDateType;
import com.teldelor.pension.myplan.cacherefresh.MyPlanParticipantCacheRefreshServiceProcessor;
import com.teldelor.pension.service.authtoken.AuthTokenRegistrationVO;
import com.teldelor.pension.service.authtoken.AuthTokenUserLogin;
import com.teldelor.pension.service.authtoken.AuthTokenUserRegistration;
import com.teldelor.pension.service.notification.util.BrowseServiceHelper;
import com.teldelor.pension.service.security.dao.PasswordChangeDAO;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.dao.UpdatePasswordDAO;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.exception.PasswordChangeNotAllowedException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.passcode.PasscodeGenerationResult;
import com.teldelor.pension.service.security.passcode.PasscodeRecipient;
import com.teldelor.pension.service.security.passcode.UserPasscodeSendPreferenceDAO;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.service.security.utility.email.Company;
import com.teldelor.pension.service.security.utility.email.MailMessage;
import com.teldelor.pension.service.security.utility.email.MailMessageFactory;
import com.teldelor.pension.service.security.utility.email.MailMessageUtilityException;
import com.teldelor.pension.service.security.utility.log.PsEventLog;
import com.teldelor.pension.service.security.valueobject.MobileNumber;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.pension.util.log.ServiceLogRecord;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import javax.ejb.SessionBean;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Session bean of the security service. Among others it handles password
 * change checks and updates, their audit logging, consent language tracking,
 * passcode notification emails, the MyPlan participant cache refresh and
 * password context checks.
 */
public class SecurityServiceBean extends BaseEnterpriseBean implements SessionBean {

	private static final Logger interactionLog = Logger.getLogger(ServiceLogRecord.class);
	private static final Logger generalLog = Logger.getLogger(SecurityServiceBean.class);
	
	private static final ServiceLogRecord record = new ServiceLogRecord("SecurityService");
	 
	/**
	 * Shared by all instances; supplies the application id for MRL records.
	 */
	private static BaseEnvironment environment = new BaseEnvironment();
	

	/**
	 * This method tracks consent acceptance for clicking Continue. 
	 * @param profileId is the profileId of the user object.
	 * @param site site abbreviation used to look up the content location
	 * @param askingForPreferencesAlone - true when tracked during registration ("RE"), otherwise "EP" is tracked
	 * @param phoneNumber - phone number object
	 * @param oldPhoneNumber - old phone number object
	 * @param mobileNumber - mobile number object
	 * @param oldMobileNumber - old mobile number object
	 * @throws SystemException
	 */
	private void trackConsentLanguage(long profileId, String site, boolean askingForPreferencesAlone, 
			PhoneNumber phoneNumber, PhoneNumber oldPhoneNumber, MobileNumber mobileNumber, MobileNumber oldMobileNumber) 
	throws SystemException {
		// Tracking happens in two cases: preferences are asked for alone and either new number is
		// non-empty, or a non-empty new number differs from its old value. A blank new number
		// never triggers tracking. All four numbers must be non-null, since toString is called on
		// each.
		if ((askingForPreferencesAlone && (StringUtils.isNotEmpty(phoneNumber.toString()) || StringUtils.isNotEmpty(mobileNumber.toString()))) ||
				(StringUtils.isNotEmpty(phoneNumber.toString()) && !StringUtils.equals(phoneNumber.toString(), oldPhoneNumber.toString())) ||
				(StringUtils.isNotEmpty(mobileNumber.toString()) && !StringUtils.equals(mobileNumber.toString(), oldMobileNumber.toString()))) {
			// "RE" is recorded for the preferences-only flow and "EP" otherwise.
			UserPasscodeSendPreferenceDAO.trackConsentLanguage(profileId, 
				getConsentTrackCmaId(site), (askingForPreferencesAlone ? "RE" : "EP"));
		}
	}

	/**
	 * Looks up content item 96740 for the site's location and returns its id.
	 */
	private int getConsentTrackCmaId(String site) throws SystemException {
		// The abbreviation is upper-cased before lookup, so case does not matter. A null site
		// fails here.
		Location location = Location.valueOfForAbbreviation(site.toUpperCase());
		BrowseServiceHelper bsh = BrowseServiceHelper.getInstance();
        Content c = bsh.getContentById(96740, ContentTypeManager.instance().MISCELLANEOUS, location);
        int cmaID;
        // A missing content item is a system failure, so consent is never tracked without a
        // content id.
        if (c == null) {
        	throw new SystemException("Content does not exisit for Consent tracking. Content id:96740");
        } else {
        	cmaID = c.getId();
        }
        return cmaID;
	}
	
	/**
	 * This method returns the LoginValueObject of the auth token user.
	 * @param profileId
	 * @param remoteAddress
	 * @return the LoginValueObject
	 * @throws EZKSecurityException 
	 * @throws SystemException 
	 */
	public LoginValueObject getAuthTokenUserInfo(long profileId, String remoteAddress) throws SystemException, EZKSecurityException {
		// A new helper is created per call, so no state is kept on this bean between calls.
		return new AuthTokenUserLogin().getAuthTokenUserInfo(profileId, remoteAddress);
	}
	
	/**
	 * This method returns the AuthTokenRegistrationVO object of the auth token user.
	 * @param profileId
	 * @return the AuthTokenRegistrationVO object
	 * @throws SystemException 
	 */
	public AuthTokenRegistrationVO getAuthTokenUserRegistrationInfo(long profileId) throws SystemException {
		return new AuthTokenUserRegistration().getAuthTokenUserRegistrationInfo(profileId);	
	}
	
	/**
	 * This method sends email to the recipient informing that a passcode has been sent to their phone number as SMS OR CALL.
	 * @param recipient
	 * @param corp
	 * @param passcodeGenerationResult
	 * @throws SystemException
	 */
	public void passcodeSentEmailNotification(PasscodeRecipient recipient, Company corp,
			PasscodeGenerationResult passcodeGenerationResult) throws SystemException {
		try {
			
			String channel = recipient.getChannel().toString();
			MailMessage pendingHTMLMailMsg = MailMessageFactory.getInstance()
					.createMailMessage(							
					MailMessageFactory.PASSCODE_GENERATION_NOTIFICATION_MAIL_MESSAGE, corp.getSiteMode());
			pendingHTMLMailMsg.setTo(recipient.getEmail()); // to
			// A channel containing VOICE_TO_PHONE shows the masked phone number. Every other
			// channel shows the masked mobile number.
			if(channel!= null && channel.contains("VOICE_TO_PHONE")){
			pendingHTMLMailMsg.addMessageInfo("PASSCODE_CHANNEL",
					SecurityUtils.maskPhone(recipient.getPhone()));
			}else{
				pendingHTMLMailMsg.addMessageInfo("PASSCODE_CHANNEL",
						SecurityUtils.maskPhone(recipient.getMobile()));
			}
			// The created timestamp is read as milliseconds since the epoch.
			Date passcodeCreatedTime = new Date(passcodeGenerationResult.getPasscodeCreatedTs());
			// A new formatter is made per call because SimpleDateFormat is not thread-safe. The
			// text uses the JVM default locale and time zone, including the zone name.
			String passcodeCreatedTL = new SimpleDateFormat("MMM d, yyyy h:mm a z").format(passcodeCreatedTime);
			
			pendingHTMLMailMsg.addMessageInfo("SECURITY_CODE_SENT_TIME", passcodeCreatedTL);
			pendingHTMLMailMsg.sendMessage();
		} catch (MailMessageUtilityException e) {
			// if we can't send mail then log it
			SystemException ex = new SystemException(e,
					"Couldn't send mail to " + recipient.getEmail());
						
			// Mail failures are only logged, not rethrown, so the caller cannot tell the
			// notification was not sent. Other exceptions still propagate.
			LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, ex);
		}
	}
	
	/**
	 * This method checks whether the user has changed the password more than twice
	 * within 24 hours; a rejected change is logged and reported as an exception.
	 * @param profileId
	 * @param applicationId
	 * @return boolean
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	public boolean isAllowedToChangePasswordViaForgotPassword(long profileId, String applicationId) throws SecurityServiceException,
	SystemException {
		final String isAllowedToChangePasswordViaForgotPassword = "isAllowedToChangePasswordViaForgotPassword";
		boolean isRejected = false;
		
		try {
			isRejected = PasswordChangeDAO.isallowedToChangePasswordViaForgotPassword(
					profileId, applicationId);
			if (isRejected) {
				// Only rejected attempts reach the reset log. The row is written before the
				// handler is called, so it exists whatever the handler does.
				PasswordChangeDAO.insertUserPasswordResetLog(profileId,
						applicationId, isRejected);
				SecurityUtils.handleSecurityServiceException(new PasswordChangeNotAllowedException(
						"UserInfo: " + profileId
						+ " :is not allowed to change the password more than twice within 24 hours"));
			}
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, this.getClass().getName(),
					isAllowedToChangePasswordViaForgotPassword, "Unchecked exception occurred. "
							+ "Input Paramereters are userInfo:" + profileId);
			throw ExceptionHandlerUtility.wrap(se);
		}
		
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- " + isAllowedToChangePasswordViaForgotPassword);
		}
		
		// This is the DAO's rejection flag, so true means the change was refused.
		return isRejected;
	}
	
	public boolean checkChangePasswordForNewUser(String profileId, String password ) throws SecurityServiceException,
	SystemException {
		return PasswordStrengthValidation.checkChangePasswordForNewUser(profileId, password);
	}
	
	/**
	 * This method checks whether the password of the given profile may be updated.
	 * @param applicationId
	 * @param profileId
	 * @return true/false
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	public boolean isAllowedToUpdatePassword(String applicationId, long profileId) throws SecurityServiceException,
	SystemException {
		// Stays false unless the DAO answers.
		boolean isAllowedToChangePassword = Boolean.FALSE;
		final String isAllowedToUpdatePassword = "isAllowedToUpdatePassword";
		
		try {
			isAllowedToChangePassword = UpdatePasswordDAO.isallowedToUpdatePassword(profileId,
					applicationId);
		} catch (SecurityServiceException se) {
			// Both failure types are rewrapped as SystemException with the profile id before being
			// passed to wrap.
			SystemException sex = new SystemException(se, this.getClass().getName(),
					isAllowedToUpdatePassword, "Unchecked exception occurred. "
							+ "Input Paramereters are profileId:" + profileId);
			throw ExceptionHandlerUtility.wrap(sex);
		} catch (SystemException se) {
			SystemException sex = new SystemException(se, this.getClass().getName(),
					isAllowedToUpdatePassword, "Unchecked exception occurred. "
							+ "Input Paramereters are profileId:" + profileId);
			throw ExceptionHandlerUtility.wrap(sex);
		}
		
		return isAllowedToChangePassword;
	}

	/**
	 * This method checks whether the password of the given user name may be updated.
	 * @param applicationId
	 * @param userName
	 * @return true/false
	 * @throws SecurityServiceException
	 * @throws SystemException
	 */
	public boolean isAllowedToUpdatePassword(String applicationId, String userName) throws SecurityServiceException,
	SystemException {
		boolean isAllowedToChangePassword = Boolean.FALSE;
		final String isAllowedToUpdatePassword = "isAllowedToUpdatePassword";
		
		try {
			isAllowedToChangePassword = UpdatePasswordDAO.isallowedToUpdatePassword(userName,
					applicationId);
		} catch (SecurityServiceException se) {
			// Both failure types are rewrapped as SystemException with the user name before being
			// passed to wrap.
			SystemException sex = new SystemException(se, this.getClass().getName(),
					isAllowedToUpdatePassword, "Unchecked exception occurred. "
							+ "Input Paramereters are userName:" + userName);
			throw ExceptionHandlerUtility.wrap(sex);
		} catch (SystemException se) {
			SystemException sex = new SystemException(se, this.getClass().getName(),
					isAllowedToUpdatePassword, "Unchecked exception occurred. "
							+ "Input Paramereters are userName:" + userName);
			throw ExceptionHandlerUtility.wrap(sex);
		}
		
		return isAllowedToChangePassword;
	}

	/**
	 * This method logs a password update through a DB call when the profile is
	 * allowed to update its password; on failure the request is logged in MRL.
	 * @param principal used for the profile id when the user info has none
	 * @throws SecurityServiceException
	 * @throws SystemException
	 * @throws RemoteException
	 */
	public void updateDBTransactionPassword(
			final Principal principal,
			UserInfo userInfo, String userFlow, String remoteAddress, String sessionId)
	throws SecurityServiceException, SystemException, RemoteException {
		// The role is converted to the stored procedure role code that the update log expects.
		String roleCode = ProfileDAO.convertToStoredProcRole(userInfo.getRole());
		long profileId = userInfo.getProfileId();
		// The principal is used only when the user info has no profile id. If neither has one, 0
		// is passed on.
		if (profileId == 0 && null!=principal) {
			profileId = principal.getProfileId();
		}
		final String updateDBTransactionPassword = "updateDBTransactionPassword";
		
		try {
			// The check and the log both use application id "PS". When the check returns false,
			// nothing is logged and the method returns normally.
			if (isAllowedToUpdatePassword("PS", profileId)) {
				UpdatePasswordDAO.insertUserPasswordUpdateLog(profileId, roleCode,
						"PS", sessionId, remoteAddress, userFlow);
			}
		} catch (SecurityServiceException se) {
			SystemException sex = new SystemException(se, this.getClass().getName(),
					updateDBTransactionPassword, "Unchecked exception occurred. "
							+ "Input Paramereters are profileId:" + profileId);
			// The failed request is written to MRL before rethrowing, so it is recorded even
			// though the caller gets the exception.
			logDBRequestMRL(String.valueOf(profileId), userFlow);
			throw ExceptionHandlerUtility.wrap(sex);
		} catch (SystemException se) {
			SystemException sex = new SystemException(se, this.getClass().getName(),
					updateDBTransactionPassword, "Unchecked exception occurred. "
							+ "Input Paramereters are profileId:" + profileId);
			logDBRequestMRL(String.valueOf(profileId), userFlow);
			throw ExceptionHandlerUtility.wrap(sex);
		}
	}
	
	public String passwordStrengthValidation(String newPassword, String userName, boolean isFRWExternalUser) throws SystemException,
	    SecurityServiceException, RemoteException 
	{
        return PasswordStrengthValidation.validatePasswordStrength(newPassword, userName, isFRWExternalUser);
	 }

	private void logDBRequestMRL(String userId, String userFlow) throws SystemException { 
		try {
			// This local record hides the static field of the same name, so each call logs its own
			// fresh record.
			ServiceLogRecord record = new ServiceLogRecord();
			Date currentDate = new Date();
			
			record.setDate(currentDate);
			record.setMethodName(userFlow);
			record.setData("UserName: " + userId);
			record.setUserIdentity(userId);
			record.setPrincipalName(userId);
			record.setApplicationId(environment.getAppId());
			// The millisecond time is cast to int, which keeps only its low 32 bits, so the code
			// can be negative. For example, 1,700,000,000,000 ms becomes -807,049,216.
			record.setCode((int)currentDate.getTime());
			record.setMilliSeconds(currentDate.getTime());
			
			// The logger is named after ServiceLogRecord rather than this class, so the record
			// goes to that category's appenders.
			interactionLog.error(record);// call the interaction logger
		} catch (Exception e) {
			generalLog
			.info("logInteraction in MRL DB "
					+ e);
		}

	}
	
	/**
	 * This method logs a password change event in MRL for the update, change and
	 * forgot password flows.
	 * @param eventLog
	 * @param userInfo
	 * @param remoteAddress
	 * @throws LogEventException
	 */
	private void logPasswordChangeinMrl(PsEventLog eventLog, UserInfo userInfo,
			String remoteAddress) throws LogEventException {
		final StringBuilder xmlFormateFieldNames = new StringBuilder();
		xmlFormateFieldNames.append("<TimeStamp>" + new Timestamp(new Date().getTime())
				+ "</TimeStamp>");
		xmlFormateFieldNames.append("<ProfileId>" + userInfo.getProfileId() + "</ProfileId>");
		xmlFormateFieldNames.append("<RemoteAddress>" + remoteAddress + "</RemoteAddress>");
		// Only these three method names produce an MRL entry, and any other event is ignored. The
		// method name must not be null.
		if (eventLog.getMethodName().equals("updatePassword")
				|| eventLog.getMethodName().equals(
						"changePassword")
				|| eventLog
						.getMethodName()
						.equals(
								"changePasswordThroughForgotPassword")) {
			eventLog.logMRL("PASSWORD", xmlFormateFieldNames.toString(),
					"0");
		}

	}
	
	public MyPlanParticipantCacheRefreshMessage refreshMyPlanParticipantCache(MyPlanParticipantCacheRefreshRunDateType runDateType, int startTime, int endTime, String userId, String platformId, String source, String insertedBy) throws SystemException,
    SecurityServiceException, RemoteException {
		return MyPlanParticipantCacheRefreshServiceProcessor.getInstance().refreshMyPlanParticipantCache(runDateType,startTime,endTime,userId, platformId, source,insertedBy);
	}
	
	public boolean isContextSpecificWords(String newPassword) throws RemoteException 
	{
        return PasswordStrengthValidation.isContextSpecificWords(newPassword);
	}

}
