/*
 * Targets one fixed user, the heartbeat user, whose profile id is read once from a naming variable
 * when the class loads. generateRecipients looks that profile up through the security delegate and
 * returns it as the only recipient, and getPotentialRecipients returns the same list. isAccessible
 * grants access only when the profile id asked about equals the configured id, ignoring template,
 * role, permissions and contract.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageSecurityRule;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.message.valueobject.RecipientImpl;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.util.BaseEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Class that implements the RecipientListGenerator interface. For the message rules that evaluate to true, this class specifies the 
 * users who can receive this message.
 */
public class HeartBeatRecipientListGenerator implements RecipientListGenerator{

	/** The logger. */
	private static Logger logger = Logger.getLogger(HeartBeatRecipientListGenerator.class);
	
	/** Profile id of the heartbeat user, read from naming. */
	private static long HEARTBEAT_USER_ID;
	
	/** Name of the naming variable that holds the heartbeat user id. */
	private static final String HEARTBEAT_USER_ID_NAME = "heartbeatUserId";
	
	static {
		// Any failure here, such as a missing or non-numeric naming value, is rethrown from the
		// static initializer, so the class fails to initialize and cannot be used at all.
		try {
			BaseEnvironment environment = new BaseEnvironment();
			
			// The naming lookup is given a null default; a null or non-numeric value makes
			// Long.valueOf throw NumberFormatException, which the catch below wraps.
			HEARTBEAT_USER_ID = Long.valueOf(environment.getNamingVariable(HEARTBEAT_USER_ID_NAME, null));
			
		} catch (Exception e) {
			SystemException se = new SystemException("Could not retrieve heartbeat user id from naming");
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * Returns the same recipients as generateRecipients.
	 */
	@Override
	public List<Recipient> getPotentialRecipients(Map<Event.Context, Object> context,
			MessageTemplate template) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPotentialRecipients");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getPotentialRecipients");
		}
		return generateRecipients(context, template);
	}
	
	@Override
	public List<Recipient> generateRecipients(Map<Event.Context, Object> context, MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> generateRecipients");
		}
		List<Recipient> recipients = new ArrayList<Recipient>();
		SecurityServiceDelegate delegate =SecurityServiceDelegate.getInstance(); 
		// The returned UserInfo is dereferenced without a check, so the configured profile must
		// resolve to a contact.
		UserInfo userInfo = delegate.getContactByProfileId(HeartBeatRecipientListGenerator.HEARTBEAT_USER_ID);

		recipients.add(new RecipientImpl(Long.valueOf(userInfo.getProfileId()), userInfo
				.getFirstName(), userInfo.getLastName(), userInfo.getEmail(),
				userInfo.getRole()));
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- generateRecipients");
		}
		return recipients;
	}
	
	@Override
	public boolean isAccessible(MessageTemplate messageTemplate, String role, List<String> rolePermissions, 
			boolean isTPAStaffPlan, List<MessageSecurityRule> messageSecurityRules, Long userProfileId, int contractId) throws SystemException {
		// Compares primitive long values, so any Long instance holding the configured id matches;
		// a null userProfileId would throw on unboxing.
		if (userProfileId.longValue() == HeartBeatRecipientListGenerator.HEARTBEAT_USER_ID){
			return true;
		}
		return false;
	}

}
