/*
 * Produces the PDF variant of the enrollment details document: the constructor passes its inputs
 * and a "PDF" format tag to the superclass, then stores as the formatted document whatever the
 * overridden content generator returns, which here is always empty.
 */
package com.teldelor.pension.service.awd.util;

import com.teldelor.pension.service.fund.valueobject.IKitContractFund;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Collection;
import java.util.List;

public class EnrollmentPDFDataDetailsDocument extends EnrollmentDataDetailsDocument{
	
	/**
	 * Builds the enrollment data details document in PDF format.
	 */
	public EnrollmentPDFDataDetailsDocument(String contractNumber,
			boolean isCensusEnrolled, IKitEnrollmentData enrollmentData, Collection<IKitContractFund> orginalFunds, List<UserInfo> userList)  {
		super(contractNumber, isCensusEnrolled, enrollmentData,
				"PDF");
		StringBuffer htmlBuffer = new StringBuffer();
		// This calls the override below, so the buffer only receives an empty string whatever
		// funds or users are given.
		htmlBuffer.append(generateEnrollmentDataDetailsContent(isCensusEnrolled, enrollmentData, orginalFunds, userList));
		setFormattedDocument(htmlBuffer.toString());
	}

	/**
	 * The PDF document has no generated details content.
	 */
	@Override
	protected String  generateEnrollmentDataDetailsContent(boolean isCensusEnrolled, IKitEnrollmentData enrollmentdata, Collection<IKitContractFund> contractFunds, List<UserInfo> userList) {
		// An empty string keeps the stored document empty, whereas null would make StringBuffer
		// append the text "null".
		return "";
	}
}
