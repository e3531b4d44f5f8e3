package com.teldelor.pension.service.contract.managedaccount;

import com.teldelor.pension.exception.ApplicationRuntimeException;
import com.teldelor.pension.service.contract.util.ServiceFeatureConstants;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Implementation of {@link ManagedAccountServiceFeature} which externalizes the service
 * code, description and additional attributes.
 *
 */
public  final class ContractManagedAccountServiceImpl implements ManagedAccountServiceFeature,
	Serializable {

	private static final long serialVersionUID = -3986748842414636416L;

	private static final Logger LOGGER = Logger.getLogger(ContractManagedAccountServiceImpl.class);

	private final String code;

	private final boolean value;

	private final String description;
	
	private Map<String, String> csfAttributes = new HashMap<String, String>();
	
	/**
	 * <p>Constructor for ContractManagedAccountServiceImpl.</p>
	 *
	 * @param code a {@link java.lang.String} object.
	 * @param value a boolean.
	 * @param description a {@link java.lang.String} object.
	 * @param csfAttributes the additional attributes of the service feature.
	 */
	public ContractManagedAccountServiceImpl(String code, boolean value, String description, Map<String, String> csfAttributes) {
		// Code and description must be non-null. The attribute map is not checked.
		if(code == null || description == null) {
			throw new IllegalArgumentException("Feature code/description should not be null.");
		}

		this.code = code;

		this.value = value;

		this.description = description;
		// The caller's map is kept as given, so later changes to it show through
		// getAdditionalAttributes.
		this.csfAttributes = csfAttributes;
		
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

	/**
	 * The service is available once its SAD attribute date lies in the past.
	 */
	@Override
	public boolean isServiceAvailableToParticipants() {
		// A missing or blank SAD means the service is not available.
		String csfAttrValue = this.getAdditionalAttributes().get("SAD");
		if(!StringUtils.isBlank(csfAttrValue)) {
			Date managedAccountSAD;
			try {
				// An unparsable date is logged and raised as ApplicationRuntimeException rather
				// than treated as unavailable.
				managedAccountSAD = ServiceFeatureConstants.SHORT_MDY_FORMATTER.parse(csfAttrValue);
				// The comparison is strict, so a SAD equal to the current instant still returns
				// false.
				return managedAccountSAD.before(new Date());
			} catch (ParseException e) {
				LOGGER.error("Parse Exception while parsing managed account SAD " + csfAttrValue, e);
				throw new ApplicationRuntimeException("Parse Exception while parsing managed account SAD " + csfAttrValue);
			}
		}
		return false;		
	}

	@Override
	public Map<String, String> getAdditionalAttributes() {
		// Returns the stored map itself, not a copy.
		return this.csfAttributes;
	}
    
}
