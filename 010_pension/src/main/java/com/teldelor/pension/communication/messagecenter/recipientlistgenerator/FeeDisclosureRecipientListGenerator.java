package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

/**
 * Returns list of recipients who are plan sponsor at given plan sponsor hierarchy
 * @see BasePlanSponsorHierarchyRecipientListGenerator
 **/
public class FeeDisclosureRecipientListGenerator extends BasePlanSponsorHierarchyRecipientListGenerator {

	/**
	 * Selection happens entirely in the base hierarchy generator, which receives this class.
	 */
	public FeeDisclosureRecipientListGenerator(){
		super(FeeDisclosureRecipientListGenerator.class);
	}

}
