/*
 * Suppresses contract-level enrollment-forms-received messages once a higher milestone has already
 * been recorded in the periodic process store. It implements ContextValidator directly, so
 * validate does all the work by reading milestone records without writing any. An initial event
 * passes only if neither the fifty- nor the seventy-five-percent record exists for the contract. A
 * fifty-percent event passes only if the seventy-five-percent record is absent. A missing contract
 * id, or any other event type, yields false.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.util.CacheUtil;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.FiftyPercentEnrollmentFormsReceivedEvent;
import com.teldelor.pension.event.InitialEnrollmentFormsReceivedEvent;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

/**
 * Validator checks for duplicate contract-level enrollment form received
 * events.
 * 
 */
public class EnrollmentFormsReceivedContextValidator implements
		ContextValidator {

	/**
	 * Keeps no state; setCache ignores its argument because validate reads only the DAO.
	 */
	public EnrollmentFormsReceivedContextValidator() {
	}
	
	/**
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.ContextValidator#setCache(com.teldelor.pension.communication.messagecenter.util.CacheUtil)
	 */
	@Override
	public void setCache(CacheUtil cache) {
		// Nothing to do
		
	}
	
	/**
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.ContextValidator#validate(Event, MessageTemplate)
	 */
	@Override
	public boolean validate(Event event, MessageTemplate messageTemplate) throws SystemException {
		// Stays false unless one of the two branches below finds no higher milestone.
		boolean result = false;
		
		Map<Event.Context, Object> contextMap = event
				.retrieveContext();

		// Cast to Integer; any other value type under CONTRACT_ID throws ClassCastException.
		Integer contractId = (Integer) contextMap
				.get(Event.Context.CONTRACT_ID);
		if (contractId != null) {
			// Each lookup is keyed by process type, contract id as text and milestone event id as
			// text. For example, for contract 1234, an initial event is dropped if either the
			// fifty- or the seventy-five-percent record exists for "1234".
			if (event instanceof InitialEnrollmentFormsReceivedEvent) {
				//if not received >50% or >75%
				if (!EventPeriodicProcessDAO
						.isProcessProgressStatusExists(
								EventPeriodicProcessDAO.ProcessType.BD_ENROLLMENT_FORMS_RECEIVED,
								contractId.toString(), Integer.toString(Event.EventList.FIFTY_PERCENT_ENROLLMENT_FORMS_RECEIVED.getId())) &&
				    !EventPeriodicProcessDAO
					.isProcessProgressStatusExists(
					      	EventPeriodicProcessDAO.ProcessType.BD_ENROLLMENT_FORMS_RECEIVED,
						contractId.toString(), Integer.toString(Event.EventList.SEVENTY_FIVE_PERCENT_ENROLLMENT_FORMS_RECEIVED.getId()))) {
					result = true;
				}
			} else if (event instanceof FiftyPercentEnrollmentFormsReceivedEvent) {
				//if not received >75%
				if (!EventPeriodicProcessDAO
						.isProcessProgressStatusExists(
				                EventPeriodicProcessDAO.ProcessType.BD_ENROLLMENT_FORMS_RECEIVED,
						contractId.toString(), Integer.toString(Event.EventList.SEVENTY_FIVE_PERCENT_ENROLLMENT_FORMS_RECEIVED.getId())))
				    result = true;
			}
		}
		
		// Seventy-five-percent events and any other type fall through both branches and return
		// false.
		return result;
	}
}
