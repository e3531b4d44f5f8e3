/*
 * Notification event for upcoming replacement recommendations on a contract, filled through
 * populateParameters. That method stores the contract id, effective date and creation timestamp
 * through base class setters. It then hands the message text to populateMessageTextParameters,
 * which extracts a scheduled date and a fiduciary type or throws UnrecoverableEventException.
 * Validation checks only the contract id, and retrieveContext reports the contract id and the
 * scheduled date but not the effective date.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public class CofidUpcomingFundReplacementRecommendationsNotificationEvent extends
		BaseApolloContractNotificationEvent {

	private static final long serialVersionUID = 1L;

	/**
	 * Minimum token count after splitting; indices 1 and 2 are read, so a shorter array would fail
	 * on access.
	 */
	private static final int TOKENS_IN_MESSAGE_TEXT = 3;

	private static final String[] DATE_FORMATS = { "yyyy-MM-dd" };

	private long scheduledDate;

	private String fiduciaryType;

	/**
	 * Default constructor
	 */
	public CofidUpcomingFundReplacementRecommendationsNotificationEvent() {
		super(
				new Throwable(),
				CofidUpcomingFundReplacementRecommendationsNotificationEvent.class);
	}

	/**
	 * Constructor
	 */
	public CofidUpcomingFundReplacementRecommendationsNotificationEvent(
			String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * @return Event Id
	 */
	@Override
	public int provideEventId() {
		return Event.EventList.COFID_UPCOMING_FUND_REPLACEMENT_RECOMMENDATIONS_NOTIFICATION_EVENT
				.getId();
	}

	@Override
	public boolean subValidation() {
		boolean isValid = true;
		if (!EventValidationHelper.validateContractId(getContractId())) {
			isValid = false;
		}

		return isValid;
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public Map<Context, Object> retrieveContext() {
		Map<Event.Context, Object> tempContext = new HashMap<Event.Context, Object>();

		if (EventValidationHelper.validateContractId(getContractId())) {
			tempContext.put(Event.Context.CONTRACT_ID, getContractId());
		}

		if (EventValidationHelper.validateEventRelevantDate(getScheduledDate())) {
			tempContext.put(Event.Context.EVENT_RELEVANT_DATE, new Date(
					getScheduledDate()));
		}

		return tempContext;
	}

	@Override
	public void populateParameters(int contractId, Date effectiveDate,
			String messageText, Timestamp apolloEventCreatedTs)
			throws UnrecoverableEventException {
		setContractId(contractId);
		// All three object arguments must be non-null, because each is dereferenced directly. The
		// plain setters run before parsing, so a failed parse leaves the contract id and dates
		// already set on the event.
		setEffectiveDate(effectiveDate.getTime());
		setApolloEventCreatedTs(apolloEventCreatedTs.getTime());
		this.populateMessageTextParameters(messageText);
	}

	public long getScheduledDate() {
		return scheduledDate;
	}

	public void setScheduledDate(long scheduledDate) {
		this.scheduledDate = scheduledDate;
	}

	public String getFiduciaryType() {
		return fiduciaryType;
	}

	public void setFiduciaryType(String fiduciaryType) {
		this.fiduciaryType = fiduciaryType;
	}

	/*
	 * The message text is split on "||"; token 1 is the scheduled date,
	 * token 2 the fiduciary type.
	 */
	private void populateMessageTextParameters(String messageText)
			throws UnrecoverableEventException {
		// split takes a regex, so the pipes are escaped. Java drops trailing empty strings, so
		// "a||b||" gives two tokens and is rejected as too short rather than reaching the empty
		// fiduciary type check, while "a||b|| " gives three.
		String[] splittedMessageText = messageText.split("\\|\\|");

		if (splittedMessageText.length < TOKENS_IN_MESSAGE_TEXT) {
			throw new UnrecoverableEventException(
					"The messageText for the CofidUpcomingFundReplacementRecommendationsNotificationEvent does not have total parameters.");
		} else {
			// Token 0 is never read, and the date token is trimmed before parsing, so spaces
			// around it are allowed.
			String scheduledDateString = splittedMessageText[1];
			scheduledDateString = scheduledDateString.trim();

			// A blank token is rejected separately from an unparsable one, so each case gets its
			// own message.
			if (StringUtils.isNotEmpty(scheduledDateString)) {
				try {
					this.setScheduledDate(DateUtils.parseDate(
							scheduledDateString, DATE_FORMATS).getTime());
				} catch (ParseException pe) {
					throw new UnrecoverableEventException(
							"The messageText for the CofidUpcomingFundReplacementRecommendationsNotificationEvent scheduled Date is not in suitable Date format:"
									+ scheduledDateString);
				}
			} else {
				throw new UnrecoverableEventException(
						"The messageText for the CofidUpcomingFundReplacementRecommendationsNotificationEvent does not have Scheduled date.");
			}

			// The fiduciary type is stored after trimming, and only if non-empty; tokens beyond
			// index 2 are ignored.
			String cofidType = splittedMessageText[2];
			cofidType = cofidType.trim();
			if (StringUtils.isNotEmpty(cofidType)) {
				this.setFiduciaryType(cofidType);
			} else {
				throw new UnrecoverableEventException(
						"The messageText for the CofidUpcomingFundReplacementRecommendationsNotificationEvent does not have Fiduciary Type.");
			}
		}

	} // end of populateMessageTextParameters
}
