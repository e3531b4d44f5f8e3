package com.teldelor.pension.service.beneficiary.util;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the validation errors for one set of beneficiary designations. Errors keep the order they
 * were added in, and duplicates are kept.
 */
public class BeneficiaryDesignationErrors extends
		BaseSerializableCloneableObject {

	private static final long serialVersionUID = -7633968329377599852L;

    private List<BeneficiaryValidationError> recordErrors;

	public BeneficiaryDesignationErrors() {
		recordErrors = new ArrayList<BeneficiaryValidationError>(1);
	}

	public boolean isEmpty() {
		return recordErrors.isEmpty();
	}

	/**
	 * This will return true if there is at least one error type in the collection.
	 * 
	 * @return boolean
	 */
	public boolean hasError() {
		boolean hasError = false;

		for (BeneficiaryValidationError error : recordErrors) {
			// compareTo on an enum is zero only for the same constant. An error whose type is null
			// throws a NullPointerException here.
			if (error.getType().compareTo(BeneficiaryValidationError.ErrorType.error) == 0) {
				hasError = true;
				break;
			}
		}

		return hasError;
	}
	
	/**
	 * This will return true if there is at least one warning type in the collection.
	 * 
	 * @return boolean
	 */
	public boolean hasWarning() {
		boolean hasWarning = false;

		for (BeneficiaryValidationError error : recordErrors) {
			if (error.getType().compareTo(BeneficiaryValidationError.ErrorType.warning) == 0) {
				hasWarning = true;
				break;
			}
		}

		return hasWarning;
	}

	public void addRecordError(BeneficiaryValidationError error) {
		recordErrors.add(error);
	}

	/**
	 * Returns the backing list itself, so a caller's changes alter this collection.
	 */
	public List<BeneficiaryValidationError> getRecordErrors() {
		return recordErrors;
	}

	public void clear() {
		recordErrors.clear();
	}

	public int size() {
		return recordErrors.size();
	}
	
}
