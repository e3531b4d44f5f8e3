package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.util.DataRetrievalUtil;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.Event.Context;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Passes only when the base TPA firm rules pass and the profiled TPA user lacks manage-TPA-users
 * permission on the firm in context.
 */
public class TpaUserProfileContextValidator extends TpaFirmBasicSecurityContextValidator {
	private Logger logger = Logger
			.getLogger(TpaUserProfileContextValidator.class);

	public TpaUserProfileContextValidator() {

	}

	/**
	 * This is custom rule for this context validator
	 * 
	 * @param event
	 *            The event associated to the message
	 * @param template
	 *            The template
	 */
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate template)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}

		// Firm-level rules run first; the per-user lookup below is skipped when they already fail.
		boolean valid = super.validateCustomRules(event, template);

		if (valid) {

			valid = validateMessageGenerationRules(event);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}

		return valid;
	}

	/**
	 * This does the specific check of the details of this message for this TPA
	 * user
	 * 
	 * @param event
	 *            The event associated to the message
	 */
	private boolean validateMessageGenerationRules(Event event)
			throws SystemException, UnrecoverableEventException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateMessageGenerationRules");
		}

		// Starts false, so a user with no firm matching the context firm id never gets the
		// message.
		boolean valid = false;

		Map<Context, Object> contextMap = event.retrieveContext();

		UserInfo tpaUser = DataRetrievalUtil
				.getUserInfoByProfileId((Long) contextMap
						.get(Context.USER_PROFILE_ID));

		Integer tpaFirmId = (Integer) contextMap.get(Context.TPA_FIRM_ID);

		// Any matching firm entry without the permission sets the result to true; later entries
		// never reset it.
		if (tpaUser != null)
		for (TPAFirmInfo firmInfo : tpaUser.getTpaFirms()) {
			if (firmInfo.getId() == tpaFirmId) {

				// valid if the TPA user does NOT have manage TPA user
				// permission
				if (!firmInfo.getContractPermission().isManageTpaUsers()) {

					valid = true;
				}
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> validateMessageGenerationRules");
		}

		return valid;
	}
}
