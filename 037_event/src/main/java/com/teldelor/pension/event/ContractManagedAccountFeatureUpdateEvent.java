/*
 * Shared base for managed account selection and deselection events: subclasses supply the event id
 * and update type, while this class parses the host notification. populateParameters stores
 * contract id, effective date and creation timestamp, then splits the message text on "||" into a
 * service name and a status. Only the trimmed service name is kept, and malformed text raises
 * UnrecoverableEventException.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;
import com.teldelor.pension.event.vo.ContractManagedAccountFeatureUpdateType;

import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public abstract class ContractManagedAccountFeatureUpdateEvent extends BaseApolloContractNotificationEvent {
    
    private static final long serialVersionUID = 1L;
    private String managedAccountService;
    
    public ContractManagedAccountFeatureUpdateEvent() {

        super(new Throwable(), ContractManagedAccountFeatureUpdateEvent.class);
    }

    public ContractManagedAccountFeatureUpdateEvent(final Throwable tr, final Class<?> clazz) {

        super(tr, clazz);

    }

    public ContractManagedAccountFeatureUpdateEvent(final String originatorClass, final String originatorMethod) {

        super(originatorClass, originatorMethod);
    }

    public ContractManagedAccountFeatureUpdateEvent(final String originatorClass, final String originatorMethod, final String originalEventJmsMessageId) {

        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    @Override
    public String getVersion() {

        return "1.0";
    }

    @Override
    public boolean subValidation() {

        // The result depends solely on whether the contract id is valid.
        boolean isValid = true;

        if (!EventValidationHelper.validateContractId(this.getContractId()))
            isValid = false;

        return isValid;
    }

    @Override
    public void populateParameters(final int contractId, final Date effectiveDate, final String messageText, final Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {

        setContractId(contractId);
        setEffectiveDate(effectiveDate.getTime());
        // A null effectiveDate or apolloEventCreatedTs throws NullPointerException before any
        // parsing.
        setApolloEventCreatedTs(apolloEventCreatedTs.getTime());
        populateMessageTextParameters(messageText);

    }

    private void populateMessageTextParameters(final String messageText) throws UnrecoverableEventException {

        // The pattern matches a literal "||"; "SvcA||Active" gives two tokens, while "a||b||c"
        // gives three and is rejected.
        final String[] splittedMessageText = messageText.split("\\|\\|");

        // Trailing empty tokens are dropped by split, so "SvcA||" gives one token and fails here.
        if (splittedMessageText.length != 2) {
            throw new UnrecoverableEventException("The messageText for the ContractManagedAccountFeatureUpdateEvent should have 2 parameters.");
        }

        // A name of only spaces passes isNotEmpty and is stored as an empty string by trimToEmpty.
        if (StringUtils.isNotEmpty(splittedMessageText[0])) {
            setManagedAccountService(StringUtils.trimToEmpty(splittedMessageText[0]));
        } else {
            throw new UnrecoverableEventException("The messageText for the ContractManagedAccountFeatureUpdateEvent does not have ManagedAccount service name");
        }

        // The status token must be non-empty but is not stored on the event.
        if (StringUtils.isEmpty(splittedMessageText[1])) {
            throw new UnrecoverableEventException("The messageText for the ContractManagedAccountFeatureUpdateEvent does not have ManagedAccount service status");
        }

    }
    
    public abstract ContractManagedAccountFeatureUpdateType returnManagedAccountFeatureUpdateType();

    public String getManagedAccountService() {
        return managedAccountService;
    }

    public void setManagedAccountService(String managedAccountService) {
        this.managedAccountService = managedAccountService;
    }

}
