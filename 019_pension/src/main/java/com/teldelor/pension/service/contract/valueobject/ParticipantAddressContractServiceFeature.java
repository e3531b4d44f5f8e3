/*
 * Binds a wrapped ContractServiceFeature to a fixed list of four attribute codes, built once in
 * the static block and handed to the MultiValuedContractServiceFeature constructor.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.util.ArrayList;
import java.util.Collection;

public class ParticipantAddressContractServiceFeature extends
		MultiValuedContractServiceFeature {

	private static final Collection attributeNames = new ArrayList();
	
	static {
		attributeNames.add( "ACT");
		attributeNames.add( "TRM");
		attributeNames.add( "RTD");
		attributeNames.add( "DSB");
	}

	public ParticipantAddressContractServiceFeature( ContractServiceFeature csf) {
		super( csf, attributeNames);
	}

}
