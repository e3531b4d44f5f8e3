package com.teldelor.pension.service.loan.valueobject.document;

/**
 * A common interface all Loan Document valueObject must implement
 **/
public interface LoanDocument {
}
