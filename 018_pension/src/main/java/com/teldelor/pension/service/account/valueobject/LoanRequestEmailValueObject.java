package com.teldelor.pension.service.account.valueobject;

/**
 * An e-mail address to which loan request notices of a contract are sent.
 */
public class LoanRequestEmailValueObject implements ValueObject {

    private String emailAddress = null;

    public LoanRequestEmailValueObject() {
        super();
    }

    public String getEmailAddress() {
        return this.emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
