package com.teldelor.pension.service.account.valueobject;

/**
 * Wraps the EnrollmentData used as startup data for an Enrollment transaction.
 */
public class EnrollmentTransactionStartUpData implements ValueObject {

    /**
     * Set only by the constructor, with no setter. It may be null if null was passed in.
     */
    private EnrollmentData data;
    
    public EnrollmentTransactionStartUpData(EnrollmentData data) {
        this.data = data;
    }
    
    public EnrollmentData getEnrollmentData() {
        return this.data;
    }
    
}
