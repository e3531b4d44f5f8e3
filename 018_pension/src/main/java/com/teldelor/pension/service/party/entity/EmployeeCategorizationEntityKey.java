package com.teldelor.pension.service.party.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;

/**
 * Primary key class for the Employee Categorization entity bean.
 */
public class EmployeeCategorizationEntityKey implements Serializable {

	/**
	 * The id for the version in the serialization process
	 */
    static final long serialVersionUID = 3206093459760846163L;

    /**
	 * Profile Id
	 *
	 */
	private String profileId;
	
	/**
	 * Employee Categorization Type Code
	 */    
    private String employeeCategTypeCode;
    
	/**
	 * Creates the key
	 *
	 * @param profileId
	 * @param employeeCategTypeCode
	 */    
    public EmployeeCategorizationEntityKey(String profileId, String employeeCategTypeCode) {
        // profileId is kept as a string, matching the BigDecimal.toString() value that ejbCreate
        // builds the key from.
        this.profileId = profileId;
        this.employeeCategTypeCode = employeeCategTypeCode;
    }

	/**
	 * get profileId
	 */
	public String getProfileId() {
		return profileId;
	}
	/**
     * Get the employeeCategTypeCode part of the key
     */
    public String getEmployeeCategTypeCode() {
        return employeeCategTypeCode;
    }

	/**
	 * For ejbFindByPrimaryKey.
	 */
	public EmployeeCategorizationEntityKey() {
	}

	/**
	 * Return whether both have the same content.
	 */
	public boolean equals(Object otherKey) {
		return BeanComparator.compare(this, otherKey);
	}

	/**
	 * Return the hash code of the key, combined from both of its parts.
	 *
	 * This gets used automatically by methods in java.util.HashMap.
	 */
	public int hashCode() {
		// Both parts must be set. The no-argument constructor leaves them null, and this would
		// then throw NullPointerException.
		return profileId.hashCode() + employeeCategTypeCode.hashCode();
	}

	/**
	 * The string representation
	 *
	 * @return the string representation
	 */
	public String toString() {
		// Appears in the ObjectNotFoundException message from ejbFindByPrimaryKey.
		return "[profileId: " + profileId + ",employeeCategTypeCode: " + employeeCategTypeCode + "]";
	}
}
