/*
 * Defines an Apollo contract notification identified by CASH_ACCOUNT_BALANCE. Its
 * populateParameters stores the contract id and effective date, then parses a cash balance out of
 * the message text. Parsing failures raise UnrecoverableEventException. A parsed balance of zero
 * is accepted at parse time but later fails subValidation. The context map exposes only the
 * contract id.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CashAccountBalanceEvent extends  BaseApolloContractNotificationEvent {
private static final long serialVersionUID = 1L;
	
	/*
	 * Expected number of tokens after messageText is split using the "," delimiter
	 */
	private static final int TOKENS_IN_MESSAGE_TEXT = 1;
	
	/**
	 * Set through setCashBalance, which populateMessageTextParameters calls after a successful
	 * parse.
	 */
	private double cashBalance;
	
	public CashAccountBalanceEvent() {
		super(new Throwable(),CashAccountBalanceEvent.class);
	}
	
	public CashAccountBalanceEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	
	public CashAccountBalanceEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {
		return Event.EventList.CASH_ACCOUNT_BALANCE.getId();
	}

	@Override
	public boolean subValidation() {
		boolean isValid = true;
		// An unaccepted contract id, a zero effective date or a zero balance each makes the event
		// invalid; for example a message of 0.00 parses to 0.0 and fails here.
		if (!(EventValidationHelper.validateContractId(getContractId()))
			|| (getEffectiveDate() == 0)
			|| (getCashBalance() == 0)) {
			isValid = false;
		}
		return isValid;
	}

	@Override
	public String getVersion() {
		return "1.0";
	}


	@Override
	public void populateParameters(int contractId, Date effectiveDate, String messageText, Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {
		this.setContractId(contractId);
		this.setEffectiveDate(effectiveDate.getTime());
		populateMessageTextParameters(messageText);
	}
	
	/**
	 * Extract the cash account balance from the messageText.
	 * 
	 * @param messageText
	 * @throws UnrecoverableEventException 
	 */
	private void populateMessageTextParameters(String messageText) throws UnrecoverableEventException {
		// The expected messageText structure:
		// [Cash Account Balance]

		String[] splittedMessageText = messageText.split(",");
		
		// String.split drops trailing empty strings, so 12.5, yields one token and passes, while
		// 12.5,3 yields two and is rejected.
		if (splittedMessageText.length != TOKENS_IN_MESSAGE_TEXT) {
			throw new UnrecoverableEventException("The messageText for the Cash Account balance event does not have total parameters.");
		}

		String balance = splittedMessageText[0];
		// Dots are removed before StringUtils.isNumeric, which accepts only digits, so 1234.56
		// passes as 123456 while -5 or a value with spaces is rejected; isNumeric returns true for
		// an empty string, which is why the empty check comes first.
		if (!balance.equals("") && StringUtils.isNumeric(StringUtils.replace(balance , "." , ""))) {
			this.setCashBalance(Double.parseDouble(balance.toString()));
		}
		else {
			throw new UnrecoverableEventException("The messageText for the Cash Account balance event does not have Cash account balance.");
		}

	}

	public double getCashBalance() {
		return cashBalance;
	}

	public void setCashBalance(double cashBalance) {
		this.cashBalance = cashBalance;
	}
	
	@Override
	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> context = new HashMap<Context, Object>();
		// The cash balance is not added to the context; only a contract id that passes its check
		// is.
		if (EventValidationHelper.validateContractId(getContractId()))
			context.put(Context.CONTRACT_ID, getContractId());
		return context;
	}
	
}
