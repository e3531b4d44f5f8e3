package com.teldelor.pension.service.account.valueobject;

/**
 * The data of an enrollment transaction, handed to the caller in its start-up data and returned
 * when the transaction is merged or committed. The code reads none of its contents.
 */
public class EnrollmentData implements ValueObject {

    public EnrollmentData() {
        super();
    }
}
