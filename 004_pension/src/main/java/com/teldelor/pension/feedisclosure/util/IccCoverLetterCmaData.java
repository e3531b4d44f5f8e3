/*
 * Supplies the text blocks for the ICC cover letter by reading content items from the shared
 * IccCoverLetterCmaTable cache. The constructor fills that cache if it is not already loaded, so
 * the getters can read from it afterwards. Each getter maps one CmaKeys constant to its content id
 * and passes it to getContent, which picks NY or standard text by the location set at
 * construction.
 */
package com.teldelor.pension.feedisclosure.util;

import com.teldelor.pension.content.valueobject.FeeDisclosure;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.feedisclosure.IccCoverLetterCMAConstants;

import java.io.Serializable;

/**
 * Holds the CMA values for the ICC cover letter
 * 
 */
public class IccCoverLetterCmaData
		implements
			Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Chooses which text variant getContent returns; it is set once in the constructor.
	 */
	private IccCoverLetterCMAConstants.Location location;

	/**
	 * Loads the shared content cache only when the table reports it as not cached; a
	 * SystemException from loading propagates out of the constructor.
	 */
	public IccCoverLetterCmaData(IccCoverLetterCMAConstants.Location location) throws SystemException {
		this.location = location;
		// load cma content
		if (!IccCoverLetterCmaTable.getInstance().isfeeDisclosureContentCached()) {
			IccCoverLetterCmaTable.getInstance().initializeFeeDisclosureContentCache();
		}
	}

	public String getReportCoverJHRPSAddress() {
		return getContent(IccCoverLetterCMAConstants.CmaKeys.REPORT_COVER_JHRPS_ADDRESS_KEY.getContentId());
	}
	
	public String getReportCoverIdentifier() {
		return getContent(IccCoverLetterCMAConstants.CmaKeys.REPORT_COVER_IDENTIFIER_KEY.getContentId());
	}
	
	public String getPlanTrusteeWording() {
		return getContent(IccCoverLetterCMAConstants.CmaKeys.REPORT_COVER_PLAN_TRUSTEE_WORDING_KEY.getContentId());
	}
	
	public String getReportCoverSalutation(){
		return getContent(IccCoverLetterCMAConstants.CmaKeys.REPORT_COVER_SALUTATION_KEY.getContentId());
	}
	
	public String getReportCoverContent1() {
		return getContent(IccCoverLetterCMAConstants.CmaKeys.REPORT_COVER_CONTENT1_KEY.getContentId());
	}
	
	public String getReportCoverContent2() {
		return getContent(IccCoverLetterCMAConstants.CmaKeys.REPORT_COVER_CONTENT2_KEY.getContentId());
	}
	
	public String getReportCoverContent3() {
		return getContent(IccCoverLetterCMAConstants.CmaKeys.REPORT_COVER_CONTENT3_KEY.getContentId());
	}
	
	public String getReportCoverContent4() {
		return getContent(IccCoverLetterCMAConstants.CmaKeys.REPORT_COVER_CONTENT4_KEY.getContentId());
	}
	
	public String getReportCoverContent5(){
		return getContent(IccCoverLetterCMAConstants.CmaKeys.REPORT_COVER_CONTENT5_KEY.getContentId());
	}
	
	public String getReportCoverContent6() {
		return getContent(IccCoverLetterCMAConstants.CmaKeys.REPORT_COVER_CONTENT6_KEY.getContentId());
	}
	
	public String getReportCoverJHRPSDeptName() {
		return getContent(IccCoverLetterCMAConstants.CmaKeys.REPORT_COVER_JHRPS_DEPT_NAME_KEY.getContentId());
	}

	


	/**
	 * Returns an empty string when the table holds no content for the id, so a missing item yields
	 * "" rather than null. The NY location reads getNyText, and any other location reads getText;
	 * for example, location US with content present returns its getText value.
	 */
	private String getContent(Integer contentId) {
		String text = "";
		FeeDisclosure content = IccCoverLetterCmaTable.getInstance().getFeeDisclosureContent(contentId);
		switch (location) {
			case NY :
				if (content != null) {
					text = content.getNyText();
				}
				break;
			default :
				if (content != null) {
					text = content.getText();
				}
		}
		return text;
	}

}
