package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.EmployeeAddressChangedEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.util.render.DateRender;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Validator for Employee Address Change.
 */
public class EmployeeAddressChangeContextValidator extends
		DataDrivenContextValidator {
	
	/**
	 * The single instance of Logger shared between all threads.
	 */
	private static final Logger logger = Logger
			.getLogger(EmployeeAddressChangeContextValidator.class);
	
	/**
	 * Template ids are compared with messageTemplate.getId() in validateCustomRules. Any other
	 * template id keeps the superclass result unchanged.
	 */
	private static final int MESSAGE_TEMPLATE_ID_FILE_ADDRESS_CHANGE = 103;
	private static final int MESSAGE_TEMPLATE_ID_PARTICIPANT_DIRECTED_ADDRESS_CHANGE = 3;
	/**
	 * Source codes accepted for the file address change template. The source is trimmed before the
	 * lookup, so a padded "FL " still matches. A null source trims to null and is never contained.
	 */
	private static final ArrayList<String> VALID_FILE_SOURCES = new ArrayList<String>(3) {
		private static final long serialVersionUID = 1L;
		{
			add("IF");
			add("FL");
			add("AL");
		}
	};
	
	/**
	 * The default constructor.
	 */
	public EmployeeAddressChangeContextValidator() {
	}

	/**
	 * This method is used to validate the event.
	 * 
	 * @param context
	 *            a {@link java.util.Map Map} of {@link Context Context} to <code>Object</code>s.
	 * @throws InsufficientContractContextException in case of missing contract id context.
	 * @throws InsufficientContextException in case of missing user profile id or event relevant date context.
	 * @throws SystemException in case of system errors
	 * @return a boolean indicating the validation result.
	 * @see com.teldelor.pension.event.Event.Context Context
	 */
	@Override
	public boolean validateContext(Map<Event.Context, Object> context, MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateContext");
		}

		// The profile id and relevant date checks run only when the superclass accepts the
		// context. A false from the superclass is returned as is, without these checks.
		boolean isValid = super.validateContext(context, messageTemplate);
		if (isValid) {
		    if (context.get(Event.Context.PROFILE_ID) == null) {
			    throw new InsufficientContextException("user profile id context is missing");
		    }
		    if(context.get(Event.Context.EVENT_RELEVANT_DATE) == null){
			    throw new InsufficientContextException("event relevant date context is missing");
		    }
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateContext");
		}

		return isValid;
	}
	
	/**
	 * This method is used to validate the parameters of the given event.
	 * 
	 * @param event
	 *            the given {@link com.teldelor.pension.event.Event Event}
	 * @return <code>true</code> if valid.
	 * @throws SystemException
	 *             any system error.
	 */
	@Override
	public boolean validateParameters(Event event, MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateParameters");
		}

		boolean isValid = super.validateParameters(event, messageTemplate);
		if (isValid) {
		    // This throws rather than returning false, and the cast below relies on it.
		    if (!(event instanceof EmployeeAddressChangedEvent)) {
		        throw new UnrecoverableEventException("Event is not instance of EmployeeAddressChangedEvent:"
		        		+ event.toString());
		    }
		
		    EmployeeAddressChangedEvent evt = (EmployeeAddressChangedEvent)event;
		    if (evt.getUpdatedSource() == null) {
			    throw new InsufficientParametersException("Updated source parameter is missing.");
		    }
		}
			
	    if (logger.isDebugEnabled()) {
		    logger.debug("exit <- validateParameters");
	    }

		return isValid;
	}
	
	/**
	 * This method is used to validate the custom rules of the given event.
	 * Participant website changes are checked for the participant-directed message,
	 * file submissions for the file address change message.
	 * 
	 * @param event
	 *            the given {@link com.teldelor.pension.event.Event Event}
	 * @return <code>true</code> if valid.
	 * @throws SystemException
	 *             any system error.
	 */
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}

		// The template-specific rules apply only when the superclass rules pass.
		boolean isValid = super.validateCustomRules(event, messageTemplate);
		if (isValid) {
			if (!(event instanceof EmployeeAddressChangedEvent)) {
				throw new UnrecoverableEventException("Event should be EmployeeAddressChangedEvent type:" + event);
			}
			
			EmployeeAddressChangedEvent employeeAddressChangedEvent = (EmployeeAddressChangedEvent)event;
			int messageTemplateId = messageTemplate.getId();
			
			if (messageTemplateId == MESSAGE_TEMPLATE_ID_PARTICIPANT_DIRECTED_ADDRESS_CHANGE) {
				if (logger.isDebugEnabled()) {
					logger.debug("Validating as participant website change for message ID["+ messageTemplateId + "].");
				}
				
				// "PA" is compared exactly, without the trim used for file sources. With any other
				// source this template is invalid.
				if ("PA".equals(employeeAddressChangedEvent.getUpdatedSource())) {
					isValid = hasMessageNotBeenGenerated(employeeAddressChangedEvent);
				} else {
					isValid = false;
				}
			} else if (messageTemplateId == MESSAGE_TEMPLATE_ID_FILE_ADDRESS_CHANGE) {
				if (logger.isDebugEnabled()) {
					logger.debug("Validating as file submission for message ID["+ messageTemplateId + "].");
				}
				
				/*
				 * Only one file submission message per contract and day.
				 */
				if (VALID_FILE_SOURCES.contains(StringUtils.trim(employeeAddressChangedEvent.getUpdatedSource()))) {
					isValid = hasMessageNotBeenGenerated(employeeAddressChangedEvent);
				} else {
					// A source outside VALID_FILE_SOURCES makes the file template invalid even if
					// no message exists yet.
					isValid = false;
				}
			}
		} 
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}

		return isValid;
	}

	/**
	 * Checks whether no message has yet been recorded for the event's contract and creation date.
	 * 
	 * @param employeeAddressChangedEvent
	 *            the address change event
	 */
	private boolean hasMessageNotBeenGenerated(EmployeeAddressChangedEvent employeeAddressChangedEvent) throws SystemException {
		final String methodName = "hasMessageNotBeenGenerated";
		LogUtility.logEntry(logger, methodName);
		// The duplicate key is the contract id plus the creation day as MM/dd/yyyy. Contract 12345
		// created on the 5th of March gives "12345" and "03/05/" followed by the year. A second
		// event the same calendar day for the same contract and process type is rejected.
		String keyValue1 = Integer.toString(employeeAddressChangedEvent.getContractId());
		String keyValue2 = DateRender.format(new Date(employeeAddressChangedEvent.getCreatedTimeInMills()), "MM/dd/yyyy");
		// This only reads the recorded progress status and records nothing itself.
		boolean isValid = !EventPeriodicProcessDAO.isProcessProgressStatusExists(getProcessType(employeeAddressChangedEvent), keyValue1, keyValue2);
		LogUtility.logExit(logger, methodName);
		return isValid;
	}
	
	/**
	 * Maps the source to the process type used in the duplicate key. Exactly "PA" gives the online
	 * type. Any other value, including null or a padded "PA ", gives the file submission type.
	 */
	public static EventPeriodicProcessDAO.ProcessType getProcessType(EmployeeAddressChangedEvent employeeAddressChangedEvent) {
		final String methodName = "getProcessType";
		LogUtility.logEntry(logger, methodName);
		EventPeriodicProcessDAO.ProcessType processType;
		if (StringUtils.equals(employeeAddressChangedEvent.getUpdatedSource(), "PA")) {
			processType = EventPeriodicProcessDAO.ProcessType.ONLINE_PARTICIPANT_ADDRESS_CHANGE; 
		} else {
			processType = EventPeriodicProcessDAO.ProcessType.FILE_SUBMISSION_ADDRESS_CHANGE;
		}
		LogUtility.logExit(logger, methodName);
		return processType;
	}

}
