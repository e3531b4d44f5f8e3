package com.teldelor.pension.service.contract.managedaccount;

import java.io.Serializable;

/**
 * Implementation of {@link ManagedAccountServiceFeatureLite} which externalizes the service
 * code and description.
 *
 */
public  final class ContractManagedAccountServiceLiteImpl implements ManagedAccountServiceFeatureLite,
	Serializable {

	private static final long serialVersionUID = -5448118888029361150L;

	private final String code;

	private final boolean value;

	private final String description;
	
	/**
	 * <p>Constructor for ContractManagedAccountServiceLiteImpl.</p>
	 *
	 * @param code a {@link java.lang.String} object.
	 * @param value a boolean.
	 * @param description a {@link java.lang.String} object.
	 */
	public ContractManagedAccountServiceLiteImpl(String code, boolean value, String description) {
		// Both strings must be non-null. All fields are final, so an instance cannot change after
		// construction.
		if(code == null || description == null) {
			throw new IllegalArgumentException("Feature code/description should not be null.");
		}

		this.code = code;

		this.value = value;

		this.description = description;
		
	}

    public String getServiceCode() {

		return code;

	}

    public String getServiceDescription() {

		return description;

	}

    public boolean isServiceOn() {

		return value;

	}
    
}
