/*
 * Reacts to a message reaching DONE status by firing the events configured for that message. It
 * reads the event type IDs and the message from MessageDAO and creates each event through its
 * two-string constructor. It then fills matching one-argument setters from the message's fields by
 * reflection and sends the event over JMS. Any reflection failure is wrapped in a SystemException,
 * which ends processing of the remaining event IDs.
 */
package com.teldelor.pension.service.message;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.dao.MessageDAO;
import com.teldelor.pension.service.message.valueobject.Message;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

/**
 * Event handler that uses reflection to reset the event properties with that
 * Message values and posts the Event to the Event Queue. The reflection only
 * calculates the properties for the event if they take a single parameter, the
 * name of the setter starts with "set", and the rest of the setter name
 * matches one of the supported attribute names (see the *_SETTER constants).
 */
public class DeclaredCompletedHandler implements MessageStatusChangeHandler {

	/**
	 * Setter names are split into this prefix and a key; the key is compared to the constants
	 * below to choose which message field to pass.
	 */
	private static final String SET_METHOD_PREFIX="set";
	private static final String PROFILE_ID_SETTER = "ProfileId";
	private static final String CONTRACT_ID_SETTER = "ContractId";
	private static final String SUBMISSION_ID_SETTER = "SubmissionId";
	private static final String TRANSACTION_ID_SETTER="TransactionId";
	private static final String TPA_FIRM_ID_SETTER="TpaFirmId";
	private static final String USER_PROFILE_ID_SETTER="UserProfileId";
	private static final String EVENT_RELEVANT_DATE_SETTER="EventRelevantDate";
	private static final String LOAN_ID_SETTER = "LoanId";

	public void handle(MessageStatusChange statusChangeEvent)
			throws SystemException {
		// Any status other than DONE is ignored, and the DONE status is also the filter passed to
		// the DAO lookup.
		if (statusChangeEvent.getStatus().compareTo(
				Message.MessageStatus.DONE) == 0) {
			List<Integer> eventIds = MessageDAO.getEventTypesForMessage(
					statusChangeEvent.getMessageId(), statusChangeEvent
							.getStatus());
			if (!eventIds.isEmpty()) {
				// The message is read once, only after at least one event ID is found, and its
				// values are reused for every event created in the loop.
				Message message = MessageDAO.getMessageById(statusChangeEvent
						.getMessageId());
				for (Iterator<Integer> iter = eventIds.iterator(); iter
						.hasNext();) {
					int eventId = iter.next().intValue();
					try {
						Event.EventList eventList = Event.EventList.get(eventId);
						// IDs without an EventList entry are skipped without error.
						if (eventList != null) {
							Class eventClass = eventList.getEventClass();
							Constructor constructor = eventClass.getConstructor(
									new Class[] { String.class, String.class });
							// The new event records this handler's class name and "handle" as its
							// two constructor arguments.
							Object obj = constructor
									.newInstance(new Object[] { this.getClass()
											.getName(), "handle" });
							if (!(obj instanceof Event)) {
								String msg = "This is not instance of Event class. Object:"
										+ obj + ", EventClass:"
										+ eventClass.getName();
								Exception exception = new Exception(msg);
								throw new SystemException(exception,
										"DeclaredCompletedHandler.handle");
							}
							Event event = (Event) obj;
							event.setInitiator(statusChangeEvent
									.getStatusProfileId());

							// getMethods returns public methods including inherited ones, so
							// setters declared on Event superclasses are filled too. A setter
							// whose key matches none of the constants is left untouched.
							Method[] methods = event.getClass().getMethods();
							String key = null;
							for (int i = 0; i < methods.length; i++) {
								Method method=methods[i];
								if (method.getName().startsWith(SET_METHOD_PREFIX)) {
									Class[] parameterTypes = method
											.getParameterTypes();
									if (parameterTypes.length == 1){
										key=method.getName().substring(SET_METHOD_PREFIX.length());
										if (CONTRACT_ID_SETTER.equals(key)){
											method.invoke(event, message.getContractId());
										} else if (PROFILE_ID_SETTER.equals(key)){
											method.invoke(event, message.getProfileId());
										} else if (SUBMISSION_ID_SETTER.equals(key)){
											method.invoke(event, message.getSubmissionId());
										} else if (TRANSACTION_ID_SETTER.equals(key)){
											method.invoke(event, message.getTransactionId());
										} else if (TPA_FIRM_ID_SETTER.equals(key)){
											method.invoke(event, message.getTpaFirmId());
										} else if (USER_PROFILE_ID_SETTER.equals(key)){
											method.invoke(event, message.getUserProfileId());
										} else if (EVENT_RELEVANT_DATE_SETTER.equals(key)){
											method.invoke(event, message.getEventRelevantDate());
										} else if (LOAN_ID_SETTER.equals(key)){
										    method.invoke(event, message.getLoanId());
										}
									} 
								}
							}
							// Each event is sent as soon as it is filled, so events earlier in the
							// list are already sent if a later one fails.
							EventClientUtility.getInstance("PS")
									.prepareAndSendJMSMessage(event);
						}
					} catch (NoSuchMethodException e) {
						throw new SystemException(e,
								"DeclaredCompletedHandler.handle");
					} catch (IllegalAccessException e) {
						throw new SystemException(e,
								"DeclaredCompletedHandler.handle");
					} catch (InvocationTargetException e) {
						throw new SystemException(e,
								"DeclaredCompletedHandler.handle");
					} catch (InstantiationException e) {
						throw new SystemException(e,
								"DeclaredCompletedHandler.handle");
					}
				}
			}
		}
	}

}
