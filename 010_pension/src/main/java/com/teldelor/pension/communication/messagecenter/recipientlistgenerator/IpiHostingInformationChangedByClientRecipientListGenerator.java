package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

/**
 * Returns list of recipients who are plan sponsor at given plan sponsor hierarchy
 * @see BasePlanSponsorHierarchyRecipientListGenerator
 **/
public class IpiHostingInformationChangedByClientRecipientListGenerator extends BasePlanSponsorHierarchyRecipientListGenerator {

	/**
	 * All recipient selection is done by the base hierarchy generator, which receives this class.
	 */
	public IpiHostingInformationChangedByClientRecipientListGenerator(){
		super(IpiHostingInformationChangedByClientRecipientListGenerator.class);
	}

}
