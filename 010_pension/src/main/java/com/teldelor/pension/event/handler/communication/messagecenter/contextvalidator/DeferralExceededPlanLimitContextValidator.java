package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.communication.messagecenter.util.DataRetrievalUtil;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.PlanAttributeChangedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Generates a message only when a change to a plan deferral limit attribute leaves at least one
 * deferral above the new limit value.
 */
public class DeferralExceededPlanLimitContextValidator extends
		DataDrivenContextValidator {
	private Logger logger = Logger.getLogger(DeferralExceededPlanLimitContextValidator.class);

	/**
	 * The plan attributes whose change can make existing deferrals exceed the plan limit.
	 */
	public final static List<String> PLAN_LIMIT_SERVICE_FEATURE_ATTR_NAME_INTERESTED = Arrays.asList("Deferral Limits - Maximum percentage", "Deferral annual dollar limit");

	@Override
	 public boolean validateCustomRules(Event event,
	            MessageTemplate template) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validate");
		}
		
		// The base rules run first, and the deferral count query runs only when they pass.
		boolean valid = super.validateCustomRules(event, template);
		if (valid) {
			valid = validateCustomRules(event);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validate");
		}
		
		return valid;
	}

	/**
	 * Checks whether any deferral exceeds the new value of a changed plan limit attribute.
	 * 
	 * @param event the plan attribute changed event
	 * @return true if at least one deferral exceeds a changed limit
	 * @throws SystemException 
	 * @throws UnrecoverableEventException if the event is not a PlanAttributeChangedEvent
	 */
	private boolean validateCustomRules(Event event) throws SystemException, UnrecoverableEventException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}
		
		// if not instance of PlanAttributeChangedEvent, throw exception
		if (!(event instanceof PlanAttributeChangedEvent)) {
			throw new UnrecoverableEventException("Event is not instance of PlanAttributeChangedEvent:" + event.toString());
		}

		// Stays false unless a query finds a deferral over the limit, so an event that changes
		// neither attribute produces no message.
		boolean valid = false;
		PlanAttributeChangedEvent evt = (PlanAttributeChangedEvent) event;
		
		// Only the changed attributes of interest with a numeric new value are checked.
		for (String attrName : PLAN_LIMIT_SERVICE_FEATURE_ATTR_NAME_INTERESTED) {
			if (!evt.isAttributeChanged(attrName)) {
				continue;
			}
			
			int contractId = evt.getContractId();
			String newValue = evt.retrieveAttributeValue(attrName);
			// Needed before the numeric check: commons-lang isNumeric returns true for an empty
			// string, so an empty value would otherwise reach the query.
			if (StringUtils.isEmpty(newValue)) {
				continue;
			}
			
			// isNumeric accepts plain digits only, so a value such as "5.5" or "-1" is skipped and
			// never queried.
			if (!StringUtils.isNumeric(newValue)) {
				continue;
			}
			
			Integer count = DataRetrievalUtil.getDeferralExceedingPlanLimitCount(contractId, attrName, newValue);				
			// The first attribute with a positive count decides and later attributes are not
			// queried; a null count counts as none.
			if (count != null && count.intValue() > 0) {
				valid = true;
				break;
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}

		return valid;
	}

	@Override
    public boolean validateParameters(Event event, MessageTemplate messageTemplate) throws
    InsufficientParametersException, SystemException {

		boolean valid = super.validateParameters(event, messageTemplate);

		if (valid) {
			if (!(event instanceof PlanAttributeChangedEvent)) {
				throw new UnrecoverableEventException("Event is not instance of PlanAttributeChangedEvent:" + event.toString());
			}

			PlanAttributeChangedEvent evt = (PlanAttributeChangedEvent) event;
			// Only a null attribute name list is rejected; an empty list passes.
			if (evt.getAttributeNames() == null) {
				throw new InsufficientParametersException(
						"attribute is  missing");
			}

		}

		return valid;
	}

}
