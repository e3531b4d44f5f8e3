/*
 * Serves the wording of a fee and expense disclosure report from a shared content table, picking
 * the text for the caller's location. The constructor stores a Location and makes sure the shared
 * FeeCmaTable has loaded its disclosure content and fund footnotes, so later getters can read from
 * it. Nearly every getter turns one CmaKeys constant into a content id and passes it to the
 * private getContent, which returns the NY text for the NY location, the default text for any
 * other location, and an empty string when the id has no entry. Getters that take isDB or comma
 * choose between two keys. A few getters return fixed literals. getFundFootnotes turns a set of
 * footnote symbols into formatted texts sorted by order number.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.content.valueobject.FeeDisclosure;
import com.teldelor.pension.content.valueobject.Footnote;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.feedisclosure.CMAConstants.CmaKeys;
import com.teldelor.pension.feedisclosure.CMAConstants.Location;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * The only instance state is the location. All wording stays in the shared table, so two instances
 * built with the same location return the same strings, and once the caches are loaded a new
 * instance only costs one field assignment.
 */
public class FeeCmaData implements Serializable {

	/**
	 * Declared explicitly so the JVM does not derive an id from the class shape. Adding or
	 * removing getters therefore leaves unchanged the id that serialized instances are checked
	 * against.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * CMA Data source for Fee and Expense section. 
	 * On creation it initializes the content and footnote tables if they are not cached yet.
	 * It has only getters.
	 */

	private Location location = null;
	

	/**
	 * FeeCmaData constructor
	 * @param reqLocation  (Location)
	 * @throws SystemException
	 */
	public FeeCmaData(Location reqLocation) throws SystemException {
		// Must be non-null before any getter is called: getContent and getFundFootnotes both
		// switch on this field, and a switch on a null enum throws NullPointerException. Any value
		// other than NY selects the default text.
		this.location = reqLocation;
		
		// The content initializer runs only when the table reports that the content is not cached,
		// so repeated construction does not reload it each time. Java deserialization does not run
		// this constructor, so a deserialized instance depends on an earlier construction having
		// loaded the cache. The declared SystemException can only come from these FeeCmaTable
		// calls, because assigning the field cannot throw it.
		if(!FeeCmaTable.getInstance().isfeeDisclosureContentCached()){
			FeeCmaTable.getInstance().initializeFeeDisclosureContentCache();
		}
		
		// The fund footnote table is checked and loaded separately from the content cache, so
		// either one can be loaded while the other is already present. getFundFootnotes reads this
		// footnote table, and every other getter reads the content cache.
		if(!FeeCmaTable.getInstance().isFundFootNotesCached()){
			FeeCmaTable.getInstance().initializeFundFootNotesTable();
		}
		
	}
	/**
	 * @return the reportCoverJHRPSAddress
	 */
	public String getReportCoverJHRPSAddress() {
		// Every table-backed getter resolves its text this way. The key's content id goes to
		// getContent, which reads the table on each call, and nothing is stored in this object.
		return getContent(CmaKeys.REPORT_COVER_JHRPS_ADDRESS_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverJHRPSAddress60Day
	 */
	public String getReportCoverJHRPSAddress60Day() {
		// The 60Day variants read their own keys, separate from the plain cover keys, so the same
		// cover slot can carry different wording on the two covers.
		return getContent(CmaKeys.REPORT_COVER_JHRPS_ADDRESS_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverLogo
	 */
	public String getReportCoverLogo() {
		// Returns whatever string the table holds for the logo key. This class does not interpret
		// it, so markup, a path or an empty string all pass through unchanged.
		return getContent(CmaKeys.REPORT_COVER_LOGO_KEY.getContentId());
	}

	/**
	 * @return the reportCoverLogo60Day
	 */
	public String getReportCoverLogo60Day() {
		return getContent(CmaKeys.REPORT_COVER_LOGO_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverIdentifier
	 */
	public String getReportCoverIdentifier() {
		return getContent(CmaKeys.REPORT_COVER_IDENTIFIER_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverIdentifier60Day
	 */
	public String getReportCoverIdentifier60Day() {
		return getContent(CmaKeys.REPORT_COVER_IDENTIFIER_60DAY_KEY.getContentId());
	}
	
	
	/**
	 * @return the planTrusteeWording
	 */
	public String getPlanTrusteeWording() {
		// The key carries the REPORT_COVER_ prefix even though the getter name does not. Trace
		// this text by its key, not by the getter name.
		return getContent(CmaKeys.REPORT_COVER_PLAN_TRUSTEE_WORDING_KEY.getContentId());
	}
	
	/**
	 * @return the planTrusteeWording60Day
	 */
	public String getPlanTrusteeWording60Day() {
		return getContent(CmaKeys.REPORT_COVER_PLAN_TRUSTEE_WORDING_60DAY_KEY.getContentId());
	}
	
    
	/**
	 * @return the reportCoverSalutation
	 */
	public String getReportCoverSalutation() {
		return getContent(CmaKeys.REPORT_COVER_SALUTATION_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverSalutation60Day
	 */
	public String getReportCoverSalutation60Day() {
		return getContent(CmaKeys.REPORT_COVER_SALUTATION_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverTitle
	 */
	public String getReportCoverTitle() {
		return getContent(CmaKeys.REPORT_COVER_TITLE_KEY.getContentId());
	}

	
	/**
	 * @return the reportCoverTitle60Day
	 */
	public String getReportCoverTitle60Day() {
		return getContent(CmaKeys.REPORT_COVER_TITLE_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverContent1
	 */
	public String getReportCoverContent1() {
		// Cover content slots are numbered separately for each cover. The plain cover has getters
		// for slots 1, 3, 4, 5, 6 and 7, and the 60Day cover has getters for slots 1 through 5, so
		// a slot number on one cover does not imply a getter on the other.
		return getContent(CmaKeys.REPORT_COVER_CONTENT1_KEY.getContentId());
	}
	/**
	 * @return the reportCover60DayContent1
	 */
	public String getReportCover60DayContent1() {
		return getContent(CmaKeys.REPORT_COVER_CONTENT1_60DAY_KEY.getContentId());
	}
	
	public String getReportCover60DayContent2() {
		// Slot 2 has a getter only on the 60Day cover. No plain-cover getter reads a CONTENT2 key.
		return getContent(CmaKeys.REPORT_COVER_CONTENT2_60DAY_KEY.getContentId());
	}
	/**
	 * @return the reportCoverContent3
	 */
	public String getReportCoverContent3() {
		return getContent(CmaKeys.REPORT_COVER_CONTENT3_KEY.getContentId());
	}
	
	
	/**
	 * @return the reportCover60DayContent3
	 */
	public String getReportCover60DayContent3() {
		return getContent(CmaKeys.REPORT_COVER_CONTENT3_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverContent4
	 */
	public String getReportCoverContent4() {
		return getContent(CmaKeys.REPORT_COVER_CONTENT4_KEY.getContentId());
	}
	
	/**
	 * @return the reportCover60DayContent4
	 */
	public String getReportCover60DayContent4() {
		return getContent(CmaKeys.REPORT_COVER_CONTENT4_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the reportCover60DayContent5
	 */
	public String getReportCover60DayContent5() {
		return getContent(CmaKeys.REPORT_COVER_CONTENT5_60DAY_KEY.getContentId());
	}
	
	
	/**
	 * @return the reportCoverContent5
	 */
	public String getReportCoverContent5() {
		return getContent(CmaKeys.REPORT_COVER_CONTENT5_KEY.getContentId());
	}

	/**
	 * @return the reportCoverContent6
	 */
	public String getReportCoverContent6() {
		return getContent(CmaKeys.REPORT_COVER_CONTENT6_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverContent7
	 */
	public String getReportCoverContent7() {
		// Slot 7 is the highest numbered plain cover slot. getReportCoverEndContent reads a
		// separate END_CONTENT key and is not slot 8.
		return getContent(CmaKeys.REPORT_COVER_CONTENT7_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverEndContent
	 */
	public String getReportCoverEndContent() {
		return getContent(CmaKeys.REPORT_COVER_END_CONTENT_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverPresidentSignature
	 */
	public String getReportCoverPresidentSignature() {
		// The signature key is passed through as stored, like the logo. Any image or markup
		// handling happens in the caller.
		return getContent(CmaKeys.REPORT_COVER_JHRPS_PRESIDENT_SIGN_KEY.getContentId());
	}
	/**
	 * @return the reportCoverJHRPSPresidentName
	 */
	public String getReportCoverJHRPSPresidentName() {
		return getContent(CmaKeys.REPORT_COVER_JHRPS_PRESIDENT_NAME_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverJHRPSTitle
	 */
	public String getReportCoverJHRPSTitle() {
		return getContent(CmaKeys.REPORT_COVER_JHRPS_TITLE_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverJHRPSDeptName
	 */
	public String getReportCoverJHRPSDeptName() {
		return getContent(CmaKeys.REPORT_COVER_JHRPS_DEPT_NAME_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverDisclaimer1
	 */
	public String getReportCoverDisclaimer1() {
		// The three disclaimers are exposed as separate getters with separate keys. This class
		// does no joining, so the caller sets their order.
		return getContent(CmaKeys.REPORT_COVER_JHRPS_DISCLAIMER1_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverDisclaimer2
	 */
	public String getReportCoverDisclaimer2() {
		return getContent(CmaKeys.REPORT_COVER_JHRPS_DISCLAIMER2_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverDisclaimer3
	 */
	public String getReportCoverDisclaimer3() {
		return getContent(CmaKeys.REPORT_COVER_JHRPS_DISCLAIMER3_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverGACode
	 */
	public String getReportCoverGACode() {
		// This cover GA code is read from the table under a cover key. It is separate from
		// getGACode and the other GA code getters near the end of the class, which use other keys
		// or fixed literals.
		return getContent(CmaKeys.REPORT_COVER_GA_CODE_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverFootnote
	 */
	public String getReportCoverFootnote() {
		return getContent(CmaKeys.REPORT_COVER_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the reportCoverURL
	 */
	public String getReportCoverURL() {
		return getContent(CmaKeys.REPORT_COVER_URL_KEY.getContentId());
	}
	/**
	 * @return the allPageOfLabel
	 */
	public String getAllPageOfLabel() {
		// The "of" and "page" labels are returned as separate pieces. This class builds no page
		// numbering text from them.
		return getContent(CmaKeys.REPORT_ALL_PAGE_OF_LABEL_KEY.getContentId());
	}
	/**
	 * @return the allPagePageLabel
	 */
	public String getAllPagePageLabel() {
		return getContent(CmaKeys.REPORT_ALL_PAGE_PAGE_LABEL_KEY.getContentId());
	}
	
	/**
	 * @return the reportContractLabel
	 */
	public String getReportContractLabel() {
		return getContent(CmaKeys.REPORT_CONTRACT_LABEL_KEY.getContentId());
	}
	/**
	 * @return the aimsContractLabel
	 */
	public String getAIMSContractLabel() {
		// Getters prefixed AIMS read their own keys, separate from the REPORT_ keys, so the two
		// report families can word the same label differently.
		return getContent(CmaKeys.AIMS_CONTRACT_LABEL_KEY.getContentId());
	}
	/**
	 * @return the reportContractLabel60Day
	 */
	public String getReportContractLabel60Day() {
		return getContent(CmaKeys.REPORT_CONTRACT_LABEL_60_DAY_KEY.getContentId());
	}
	/**
	 * @return the reportAsOfDateLabel
	 */
	public String getReportAsOfDateLabel() {
		return getContent(CmaKeys.REPORT_AS_OF_DATE_LABEL_KEY.getContentId());
	}
	
	/**
	 * @return the aimsAsOfDateLabel
	 */
	public String getAIMSAsOfDateLabel() {
		return getContent(CmaKeys.AIMS_AS_OF_DATE_LABEL_KEY.getContentId());
	}
	/**
	 * @return the aimsHeaderTitleLabel
	 */
	public String getAIMSHeaderTitleLabel() {
		// The getter name says only header title, but the key it reads is the TITLE1 inforce
		// variant. No AIMS getter reads a second header title.
		return getContent(CmaKeys.AIMS_HEADER_TITLE1_INFORCE_KEY.getContentId());
	}
	
	/**
	 * @return the AIMSPageReportFooter1
	 */
	public String getAIMSPageReportFooter1() {
		// Reads AIMS_ALL_PAGE_FOOTER_KEY. getAllPageReportFooter1 reads the REPORT_ footer key, so
		// the two footers are maintained separately.
		return getContent(CmaKeys.AIMS_ALL_PAGE_FOOTER_KEY.getContentId());
	}
	
	/**
	 * @return the reportLogo
	 */
	public String getReportLogo() {
		return getContent(CmaKeys.REPORT_LOGO_KEY.getContentId());
	}
	
	
	/**
	 * @return the reportHeaderTitle1
	 */
	public String getReportHeaderTitle1() {
		return getContent(CmaKeys.REPORT_HEADER_TITLE1_KEY.getContentId());
	}
	
	/**
	 * @return the reportHeaderTitle2
	 */
	public String getReportHeaderTitle2() {
		return getContent(CmaKeys.REPORT_HEADER_TITLE2_KEY.getContentId());
	}
	
	/**
	 * @return the reportHeaderTitle60Day
	 */
	public String getReportHeaderTitle60Day() {
		// Only a TITLE1 key exists for the 60Day header. getReportHeaderTitle2 has no 60Day
		// counterpart in this class.
		return getContent(CmaKeys.REPORT_HEADER_TITLE1_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the reportContractName
	 */
	public String getReportContractName() {
		// Reads the contract name text. The label shown beside it comes from
		// getReportContractNameLable, which reads a different key.
		return getContent(CmaKeys.REPORT_CONTRACT_NAME_KEY.getContentId());
	}
	
	/**
	 * @return the reportContractNameLable
	 */
	public String getReportContractNameLable() {
		// The getter name is spelled Lable, and the key it reads is CONTRACT_NAME_LABEL_KEY.
		return getContent(CmaKeys.REPORT_CONTRACT_NAME_LABEL_KEY.getContentId());
	}
	
	/**
	 * @return the reportSection1Title
	 */
	public String getReportSection1Title() {
		return getContent(CmaKeys.REPORT_SEC1_TITLE_KEY.getContentId());
	}
	
	/**
	 * @return the reportSection1Description
	 */
	public String getReportSection1Description() {
		return getContent(CmaKeys.REPORT_SEC1_DESCRIPTION_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec1Title
	 */
	public String getReportSec1SubSec1Title() {
		return getContent(CmaKeys.REPORT_SEC1_SUBSEC1_TITLE_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec1Description
	 */
	public String getReportSec1SubSec1Description() {
		return getContent(CmaKeys.REPORT_SEC1_SUBSEC1_DESCRIPTION_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec1Column1
	 */
	public String getReportSec1SubSec1Column1() {
		// The section 1 column getters read the *_BULLETS_KEY keys. The stored text is returned as
		// one string, and any list markup inside it passes through untouched.
		return getContent(CmaKeys.REPORT_SEC1_SUBSEC1_COLUMN1_BULLETS_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec1Column2
	 */
	public String getReportSec1SubSec1Column2() {
		return getContent(CmaKeys.REPORT_SEC1_SUBSEC1_COLUMN2_BULLETS_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec1Column3
	 */
	public String getReportSec1SubSec1Column3() {
		return getContent(CmaKeys.REPORT_SEC1_SUBSEC1_COLUMN3_BULLETS_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec2Title
	 */
	public String getReportSec1SubSec2Title(boolean isDB) {
		// isDB true reads the _DB key and false reads the plain key; for example,
		// getReportSec1SubSec2Title(true) reads REPORT_SEC1_SUBSEC2_TITLE_DB_KEY. The conditional
		// evaluates only the chosen branch, so there is one table lookup per call.
		return isDB?getContent(CmaKeys.REPORT_SEC1_SUBSEC2_TITLE_DB_KEY.getContentId()):getContent(CmaKeys.REPORT_SEC1_SUBSEC2_TITLE_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec2Description
	 */
	public String getReportSec1SubSec2Description() {
		// Subsection 2 has no DB variant of its description. It reads the same key for either plan
		// type, unlike its title and first two columns.
		return getContent(CmaKeys.REPORT_SEC1_SUBSEC2_DESCRIPTION_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec2Column1
	 */
	public String getReportSec1SubSec2Column1(boolean isDB) {
		return isDB?getContent(CmaKeys.REPORT_SEC1_SUBSEC2_COLUMN1_BULLETS_DB_KEY.getContentId()):getContent(CmaKeys.REPORT_SEC1_SUBSEC2_COLUMN1_BULLETS_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec2Column2
	 */
	public String getReportSec1SubSec2Column2(boolean isDB) {
		return isDB?getContent(CmaKeys.REPORT_SEC1_SUBSEC2_COLUMN2_BULLETS_DB_KEY.getContentId()):getContent(CmaKeys.REPORT_SEC1_SUBSEC2_COLUMN2_BULLETS_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec2Column3
	 */
	public String getReportSec1SubSec2Column3() {
		// In subsection 2, only column 3 takes no isDB flag. Columns 1 and 2 each switch keys on
		// the flag.
		return getContent(CmaKeys.REPORT_SEC1_SUBSEC2_COLUMN3_BULLETS_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec3Title
	 */
	public String getReportSec1SubSec3Title(boolean isDB) {
		// In subsection 3, only the title and column 2 have DB keys. The description and columns 1
		// and 3 always read their plain keys.
		return isDB ?getContent(CmaKeys.REPORT_SEC1_SUBSEC3_TITLE_DB_KEY.getContentId()) : getContent(CmaKeys.REPORT_SEC1_SUBSEC3_TITLE_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec3Description
	 */
	public String getReportSec1SubSec3Description() {
		return getContent(CmaKeys.REPORT_SEC1_SUBSEC3_DESCRIPTION_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec3Column1
	 */
	public String getReportSec1SubSec3Column1() {
		// Reads the same column 1 key whatever the plan type. Callers that hold isDB do not pass
		// it here.
		return getContent(CmaKeys.REPORT_SEC1_SUBSEC3_COLUMN1_BULLETS_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec3Column2
	 */
	public String getReportSec1SubSec3Column2(boolean isDB) {
		return  isDB ?getContent(CmaKeys.REPORT_SEC1_SUBSEC3_COLUMN2_BULLETS_DB_KEY.getContentId()) : getContent(CmaKeys.REPORT_SEC1_SUBSEC3_COLUMN2_BULLETS_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec3Column3
	 */
	public String getReportSec1SubSec3Column3() {
		return getContent(CmaKeys.REPORT_SEC1_SUBSEC3_COLUMN3_BULLETS_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec4Title
	 */
	public String getReportSec1SubSec4Title(boolean isDB) {
		// In subsection 4, the title and columns 2 and 3 have DB keys, and the description and
		// column 1 do not.
		return isDB ? getContent(CmaKeys.REPORT_SEC1_SUBSEC4_TITLE_DB_KEY.getContentId()) : getContent(CmaKeys.REPORT_SEC1_SUBSEC4_TITLE_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec4Description
	 */
	public String getReportSec1SubSec4Description() {
		return getContent(CmaKeys.REPORT_SEC1_SUBSEC4_DESCRIPTION_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec4Column1
	 */
	public String getReportSec1SubSec4Column1() {
		return getContent(CmaKeys.REPORT_SEC1_SUBSEC4_COLUMN1_BULLETS_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec4Column2
	 */
	public String getReportSec1SubSec4Column2(boolean isDB) {
		return isDB ? getContent(CmaKeys.REPORT_SEC1_SUBSEC4_COLUMN2_BULLETS_DB_KEY.getContentId()) :getContent(CmaKeys.REPORT_SEC1_SUBSEC4_COLUMN2_BULLETS_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec4Column3
	 */
	public String getReportSec1SubSec4Column3(boolean isDB) {
		// isDB true reads REPORT_SEC1_SUBSEC4_COLUMN3_BULLETS_DB_KEY, and false reads the key
		// without _DB.
		return isDB ? getContent(CmaKeys.REPORT_SEC1_SUBSEC4_COLUMN3_BULLETS_DB_KEY.getContentId()) : getContent(CmaKeys.REPORT_SEC1_SUBSEC4_COLUMN3_BULLETS_KEY.getContentId());
    }
	
	/**
	 * @return the reportSec1SubSec5Title
	 */
	public String getReportSec1SubSec5Title(boolean isDB) {
		// In subsection 5, only the title and column 1 switch on isDB. Columns 2 and 3 and the
		// description read fixed keys.
		return isDB ? getContent(CmaKeys.REPORT_SEC1_SUBSEC5_TITLE_DB_KEY.getContentId()):getContent(CmaKeys.REPORT_SEC1_SUBSEC5_TITLE_KEY.getContentId()) ;
	}

	/**
	 * @return the reportSec1SubSec5Description
	 */
	public String getReportSec1SubSec5Description() {
		return getContent(CmaKeys.REPORT_SEC1_SUBSEC5_DESCRIPTION_KEY.getContentId());
	}

	/**
	 * @return the reportSec1SubSec5Column1
	 */
	public String getReportSec1SubSec5Column1(boolean isDB) {
		// Column 1 of subsection 5 is the only column 1 in section 1 with a DB variant.
		return isDB ?getContent(CmaKeys.REPORT_SEC1_SUBSEC5_COLUMN1_BULLETS_DB_KEY.getContentId()):getContent(CmaKeys.REPORT_SEC1_SUBSEC5_COLUMN1_BULLETS_KEY.getContentId());
	}

	/**
	 * @return the reportSec1SubSec5Column2
	 */
	public String getReportSec1SubSec5Column2() {
		return getContent(CmaKeys.REPORT_SEC1_SUBSEC5_COLUMN2_BULLETS_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec1SubSec5Column3
	 */
	public String getReportSec1SubSec5Column3() {
		return getContent(CmaKeys.REPORT_SEC1_SUBSEC5_COLUMN3_BULLETS_KEY.getContentId());
	}
	/**
	 * @return the reportSec1Footer
	 */
	public String getReportSec1Footer() {
		// This footer is specific to section 1. The all-page footer below reads its own key.
		return getContent(CmaKeys.REPORT_SEC1_FOOTER_KEY.getContentId());
	}

	/**
	 * @return the allPageReportFooter1
	 */
	public String getAllPageReportFooter1() {
		// Reads REPORT_ALL_PAGE_FOOTER_KEY, the non-AIMS counterpart of getAIMSPageReportFooter1.
		return getContent(CmaKeys.REPORT_ALL_PAGE_FOOTER_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2Title
	 */
	public String getReportSec2Title() {
		return getContent(CmaKeys.REPORT_SEC2_TITLE_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2Description
	 */
	public String getReportSec2Description() {
		return getContent(CmaKeys.REPORT_SEC2_DESCRIPTION_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2ContractEffectiveDate
	 */
	public String getReportSec2ContractEffectiveDate() {
		// Returns the label text under the effective date key. Any actual date is supplied by the
		// caller, not by this class.
		return getContent(CmaKeys.REPORT_SEC2_CONTRACT_EFFECTIVE_DATE_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2ContractAssets
	 */
	public String getReportSec2ContractAssets(boolean isDB) {
		// isDB picks between REPORT_SEC2_CONTRACT_ASSETS_DB_KEY and
		// REPORT_SEC2_CONTRACT_ASSETS_KEY.
		return isDB ? getContent(CmaKeys.REPORT_SEC2_CONTRACT_ASSETS_DB_KEY.getContentId()) : getContent(CmaKeys.REPORT_SEC2_CONTRACT_ASSETS_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2NoOfParticipants
	 */
	public String getReportSec2NoOfParticipants() {
		// The constant REPORT_SEC2_NO_OF_PARTICIPANTS has no _KEY suffix but is used the same way
		// as the others, through getContentId.
		return getContent(CmaKeys.REPORT_SEC2_NO_OF_PARTICIPANTS.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecAHeader
	 */
	public String getReportSec2SubSecAHeader() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECA_HEADER_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecATitle1
	 */
	public String getReportSec2SubSecATitle1() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECA_TITLE1_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecATitle2
	 */
	public String getReportSec2SubSecATitle2() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECA_TITLE2_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecALable3
	 */
	public String getReportSec2SubSecALable3() {
		// The getter name is spelled Lable. It reads the LABEL3 key of subsection A.
		return getContent(CmaKeys.REPORT_SEC2_SUBSECA_LABEL3_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecAAnnotation1
	 */
	public String getReportSec2SubSecAAnnotation1() {
		// The two annotation getters read keys that tie each annotation to label 1 or label 2 of
		// subsection A.
		return getContent(CmaKeys.REPORT_SEC2_SUBSECA_LABEL1_ANNOTATION1_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecAAnnotation2
	 */
	public String getReportSec2SubSecAAnnotation2() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECA_LABEL2_ANNOTATION2_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecAFooter
	 */
	public String getReportSec2SubSecAFooter() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECA_FOOTER_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecBHeader
	 */
	public String getReportSec2SubSecBHeader() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECB_HEADER_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecBTitle1
	 */
	public String getReportSec2SubSecBTitle1(boolean isDB) {
		// For this getter the _DB suffix comes after KEY: REPORT_SEC2_SUBSECB_TITLE_KEY_DB when
		// isDB is true, REPORT_SEC2_SUBSECB_TITLE_KEY otherwise.
		return isDB ? getContent(CmaKeys.REPORT_SEC2_SUBSECB_TITLE_KEY_DB.getContentId()):getContent(CmaKeys.REPORT_SEC2_SUBSECB_TITLE_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecBDescription
	 */
	public String getReportSec2SubSecBDescription() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECB_DESCRIPTION_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecBDescriptionHeader 
	 */
	public String getReportSec2SubSecBDescriptionHeader() {
		// The getter is named for its meaning, but the key is positional: the description header
		// is COLUMN1_HEADER, and the next two getters read COLUMN2_HEADER and COLUMN3_HEADER.
		return getContent(CmaKeys.REPORT_SEC2_SUBSECB_COLUMN1_HEADER_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecBMethodOfPaymentHeader
	 */
	public String getReportSec2SubSecBMethodOfPaymentHeader() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECB_COLUMN2_HEADER_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecBAmountHeader
	 */
	public String getReportSec2SubSecBAmountHeader() { 
		return getContent(CmaKeys.REPORT_SEC2_SUBSECB_COLUMN3_HEADER_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2RecordKeepingChargesLabel
	 */
	public String getReportSec2RecordKeepingChargesLabel() {
		// The record keeping charges label is stored as COLUMN1_LABEL1. The adjusted variant on
		// the next getter reads COLUMN1_LABEL1_ADJ.
		return getContent(CmaKeys.REPORT_SEC2_SUBSECB_COLUMN1_LABEL1_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2RecordKeepingChargesAdjLabel
	 */
	public String getReportSec2RecordKeepingChargesAdjLabel() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECB_COLUMN1_LABEL1_ADJ_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2RecordKeepingChargesDDMethodDesc
	 */
	public String getReportSec2RecordKeepingChargesDDMethodDesc(boolean isDB) {
		// isDB true reads the DD payment description key with the _DB suffix, and false reads the
		// same key without it. The BL description getter below has no DB variant.
		return isDB ? getContent(CmaKeys.REPORT_SEC2_SUBSECB_RECORD_KEEPING_CHARGES_DD_PAYMENT_DESC_DB.getContentId()) : getContent(CmaKeys.REPORT_SEC2_SUBSECB_RECORD_KEEPING_CHARGES_DD_PAYMENT_DESC.getContentId());
	}
	
	/**
	 * @return the reportSec2RecordKeepingChargesBLMethodDesc
	 */
	public String getReportSec2RecordKeepingChargesBLMethodDesc() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECB_RECORD_KEEPING_CHARGES_BL_PAYMENT_DESC.getContentId());
	}
	
	/**
	 * @return the reportSec2AnnualizedPptFeeLabel
	 */
	public String getReportSec2AnnualizedPptFeeLabel() {
		// Positional keys again: the annualized participant fee label is COLUMN1_LABEL2, and the
		// next two getters read COLUMN1_LABEL3 and COLUMN1_LABEL4.
		return getContent(CmaKeys.REPORT_SEC2_SUBSECB_COLUMN1_LABEL2_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2RecordKeepingChargesBLLabel
	 */
	public String getReportSec2RecordKeepingChargesBLLabel() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECB_COLUMN1_LABEL3_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2DetailedAnnualizedPPtFeeLabel
	 */
	public String getReportSec2DetailedAnnualizedPPtFeeLabel() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECB_COLUMN1_LABEL4_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2AmountPaidByJHLabel
	 */
	public String getReportSec2AmountPaidByJHLabel() {
		// Reads SUBSECB_DESCRIPTION_LABEL5_KEY. Despite the shared number 5, this key is separate
		// from the MODE_OF_PAYMENT_LABEL5 and COLUMN1_LABEL5 keys read by the next two getters.
		return getContent(CmaKeys.REPORT_SEC2_SUBSECB_DESCRIPTION_LABEL5_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecBModeOfPaymentLable5
	 */
	public String getReportSec2SubSecBModeOfPaymentLable5() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECB_MODE_OF_PAYMENT_LABEL5_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecBDescriptionValue5
	 */
	public String getReportSec2SubSecBDescriptionValue5() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECB_COLUMN1_LABEL5_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecCHeader
	 */
	public String getReportSec2SubSecCHeader() {
		// The subsection C getters follow the same header, title, description and column header
		// pattern as subsection B, each reading its own SUBSECC key.
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_HEADER_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecCTitle
	 */
	public String getReportSec2SubSecCTitle() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_TITLE_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecCDescription
	 */
	public String getReportSec2SubSecCDescription() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_DESCRIPTION_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecCDescritpionHeader
	 */
	public String getReportSec2SubSecCDescritpionHeader() {
		// The getter name is spelled Descritpion. It reads SUBSECC_DESCRIPTION_HEADER_KEY.
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_DESCRIPTION_HEADER_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecCModeOfPaymentHeader
	 */
	public String getReportSec2SubSecCModeOfPaymentHeader() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_MODE_OF_PAYMENT_HEADER_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecCAmountHeader
	 */
	public String getReportSec2SubSecCAmountHeader() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_AMOUNT_HEADER_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2AvgUnderlyingFundRevenueLabel
	 */
	public String getReportSec2AvgUnderlyingFundRevenueLabel() {
		// The average underlying fund revenue label is DESCRIPTION_LABEL1 of subsection C, and the
		// average AMC label on the next getter is DESCRIPTION_LABEL2.
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_DESCRIPTION_LABEL1_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2AvgAMCLabel
	 */
	public String getReportSec2AvgAMCLabel() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_DESCRIPTION_LABEL2_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SSFLabel
	 */
	public String getReportSec2SSFLabel() {
		// The SSF label and its adjusted variant read separate keys, so the adjusted wording can
		// be changed without affecting the plain one.
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_DESCRIPTION_SSF_LABEL_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SSFAdjLabel
	 */
	public String getReportSec2SSFAdjLabel() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_DESCRIPTION_SSF_ADJ_LABEL_KEY.getContentId());
	}

	
	/**
	 * @return the reportSec2SubSecCDescriptionLable3
	 */
	public String getReportSec2SubSecCDescriptionLable3() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_DESCRIPTION_LABEL3_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SSFRecordKeepingLabel
	 */
	public String getReportSec2SSFRecordKeepingLabel() {
		// Returns a fixed literal with inline markup instead of reading the table. It is the same
		// for every location, and editing the content table does not change it.
		return "Recordkeeping Portion of the Sales and Service Fee<sup>N9</sup>";
	}
	
	/**
	 * @return the reportSec2PriceCreditsLabel 
	 */
	public String getReportSec2PriceCreditsLabel() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_DESCRIPTION_PRICE_CREDITS_LABEL_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecCDescriptionLable4
	 */
	public String getReportSec2SubSecCDescriptionLable4() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_DESCRIPTION_LABEL4_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2AvgUnderlyingFundRevenueModeOfPaymentLablel
	 */
	public String getReportSec2AvgUnderlyingFundRevenueModeOfPaymentLablel() {
		// The getter name is spelled Lablel. It reads MODE_OF_PAYMENT_LABEL1 of subsection C,
		// which pairs with the DESCRIPTION_LABEL1 text.
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_MODE_OF_PAYMENT_LABEL1_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2AvgAMCPaymentLabel
	 */
	public String getReportSec2AvgAMCPaymentLabel() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_MODE_OF_PAYMENT_LABEL2_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecCModeOfPaymentLable3
	 */
	public String getReportSec2SubSecCModeOfPaymentLable3() {
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_MODE_OF_PAYMENT_LABEL3_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecCModeOfPaymentPriceCreditsLabel
	 */
	public String getReportSec2SubSecCModeOfPaymentPriceCreditsLabel() {
		// The price credits payment label has its own named key rather than a numbered one, like
		// its description label read by getReportSec2PriceCreditsLabel.
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_MODE_OF_PAYMENT_PRICE_CREDITS_LABEL_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2SubSecCRefferalLine
	 */
	public String getReportSec2SubSecCRefferalLine() {
		// The getter and key are both spelled Refferal, so search for that spelling when tracing
		// this text.
		return getContent(CmaKeys.REPORT_SEC2_SUBSECC_REFFERAL_LINE_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec3Title
	 */
	public String getReportSec3Title() {
		return getContent(CmaKeys.REPORT_SEC3_TITLE_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec3Description
	 */
	public String getReportSec3Description() {
		return getContent(CmaKeys.REPORT_SEC3_DESCRIPTION_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec3SubTitle
	 */
	public String getReportSec3SubTitle() {
		// The getter name says subtitle, but it reads the withdrawal disclosure label key.
		return getContent(CmaKeys.REPORT_SEC3_WITHDRAWAL_DISC_LABEL_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec3SubTitleDescriptionNoScaleDefined
	 */
	public String getReportSec3SubTitleDescriptionNoScaleDefined() {
		// The withdrawal disclosure descriptions for no scale, no scale for age, pre-active and
		// post-active have four separate getters. This class does not choose among them, so the
		// caller picks one.
		return getContent(CmaKeys.REPORT_SEC3_WITHDRAWAL_DISC_NOSCALE_DESC_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec3SubTitleDescriptionNoScaleForAge
	 */
	public String getReportSec3SubTitleDescriptionNoScaleForAge() {
		return getContent(CmaKeys.REPORT_SEC3_WITHDRAWAL_DISC_NOSCALE_AGE_DESC_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec3SubTitleDescriptionPreActive
	 */
	public String getReportSec3SubTitleDescriptionPreActive() {
		// The PRE_ACTIVE and POST_ACTIVE keys both extend SCALE_AGE_DESC_KEY and differ only in
		// their suffix.
		return getContent(CmaKeys.REPORT_SEC3_WITHDRAWAL_DISC_SCALE_AGE_DESC_KEY_PRE_ACTIVE.getContentId());
	}
	
	/**
	 * @return the reportSec3SubTitleDescriptionPostActive
	 */
	public String getReportSec3SubTitleDescriptionPostActive() {
		return getContent(CmaKeys.REPORT_SEC3_WITHDRAWAL_DISC_SCALE_AGE_DESC_KEY_POST_ACTIVE.getContentId());
	}
	
	/**
	 * @return the reportSec3Column1Header
	 */
	public String getReportSec3Column1Header() {
		return getContent(CmaKeys.REPORT_SEC3_WITHDRAWAL_DISC_COLUMN1_HEADER_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec3Column2Header
	 */
	public String getReportSec3Column2Header() {
		return getContent(CmaKeys.REPORT_SEC3_WITHDRAWAL_DISC_COLUMN2_HEADER_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec3ContractPeriodSeperatorOther
	 */
	public String getReportSec3ContractPeriodSeperatorOther() {
		// The OTHER and LAST separator texts are returned separately. The caller decides which
		// contract period gets which separator.
		return getContent(CmaKeys.REPORT_SEC3_CONTRACT_YEAR_PERIOD_OTHER_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec3ContractPeriodSeperatorLast
	 */
	public String getReportSec3ContractPeriodSeperatorLast() {
		return getContent(CmaKeys.REPORT_SEC3_CONTRACT_YEAR_PERIOD_LAST_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec3StableValueFundLabel
	 */
	public String getReportSec3StableValueFundLabel() {
		// The stable value fund label and description are a separate pair of keys inside section
		// 3.
		return getContent(CmaKeys.REPORT_SEC3_STABLE_VALUE_FUND_LABEL_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec3StableValueFundDescription
	 */
	public String getReportSec3StableValueFundDescription() {
		return getContent(CmaKeys.REPORT_SEC3_STABLE_VALUE_FUND_DESCRIPTION_KEY.getContentId());
	}
	
	public String getReportSec4DBKey() {
		// Despite its name, this returns the text stored under REPORT_SEC4_DB_FEE_KEY, not a key
		// or an id.
		return getContent(CmaKeys.REPORT_SEC4_DB_FEE_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec4Title
	 */
	public String getReportSec4Title(boolean isDB) {
		// The _DB suffix comes after KEY here as well: REPORT_SEC4_TITLE_KEY_DB for true,
		// REPORT_SEC4_TITLE_KEY for false.
		return isDB ? getContent(CmaKeys.REPORT_SEC4_TITLE_KEY_DB.getContentId()):getContent(CmaKeys.REPORT_SEC4_TITLE_KEY.getContentId());
	}
	
	public String getReportSec4Description(int rdcForInforceDbFee) {
		// The integer code selects one of four description keys. Only 1, 2 and 3 are matched
		// explicitly.
		switch(rdcForInforceDbFee) {
		
		// Code 1 reads the no participant initiated charges description.
		case 1: return getContent(CmaKeys.REPORT_SEC4_NO_PARTICIPANT_INIT_CHARGES_KEY.getContentId());
		
		case 2: return getContent(CmaKeys.REPORT_SEC4_PARTICIPANT_INIT_CHARGES_NO_EXTERNAL_KEY.getContentId());
		
		// Code 3 reads the DB variant of the code 2 key: the same name with _DB appended.
		case 3: return getContent(CmaKeys.REPORT_SEC4_PARTICIPANT_INIT_CHARGES_NO_EXTERNAL_KEY_DB.getContentId());
		
		
		// Every other code takes this branch, including 0, negative values and anything above 3.
		// For example, getReportSec4Description(7) returns the defined benefit charges label text.
		default: return getContent(CmaKeys.REPORT_SEC4_DEFINED_BENEFIT_CHARGES_LABEL_KEY_DB.getContentId());
		
		
		}
	}
	
	/**
	 * @return the reportSec4ParticipantStatementFee
	 */
	public String getReportSec4ParticipantStatementFee() {
		// The section 4 fees come in pairs, a fee label getter and a Desc getter, each reading its
		// own key.
		return getContent(CmaKeys.REPORT_SEC4_PARTICIPANT_STATEMENT_FEE_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec4ParticipantStatementFeeDesc
	 */
	public String getReportSec4ParticipantStatementFeeDesc() {
		return getContent(CmaKeys.REPORT_SEC4_PARTICIPANT_STATEMENT_DESCRIPTION_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec4RecordkeepingFee
	 */
	public String getReportSec4RecordkeepingFee() {
		// The getter name says recordkeeping fee, but the key is the LOAN_RECORDKEEPING one. The
		// Desc getter below reads the matching LOAN description key.
		return getContent(CmaKeys.REPORT_SEC4_LOAN_RECORDKEEPING_FEE_KEY.getContentId());
	}

	/**
	 * @return the reportSec4RecordkeepingFeeDesc
	 */
	public String getReportSec4RecordkeepingFeeDesc() {
		return getContent(CmaKeys.REPORT_SEC4_LOAN_RECORDKEEPING_DESCRIPTION_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec4LoanExpenseMargin
	 */
	public String getReportSec4LoanExpenseMargin() {
		return getContent(CmaKeys.REPORT_SEC4_LOAN_EXPENSE_MARGIN_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec4LoanExpenseMarginDesc
	 */
	public String getReportSec4LoanExpenseMarginDesc() {
		return getContent(CmaKeys.REPORT_SEC4_LOAN_EXPENSE_MARGIN_DESCRIPTION_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec4GIFLSelectFee
	 */
	public String getReportSec4GIFLSelectFee() {
		return getContent(CmaKeys.REPORT_SEC4_GIFL_SELECT_FEE_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec4GIFLSelectFeeDesc
	 */
	public String getReportSec4GIFLSelectFeeDesc() {
		return getContent(CmaKeys.REPORT_SEC4_GIFL_SELECT_FEE_DESCRIPTION_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec4OneTimeRetirementPaymentSetUpFeeLabel(DB)
	 */
	public String getReportSec4OneTimeRetirementPaymentSetUpFeeLabel() {
		// The getters marked DB in their docs read REPORT_SEC4_DB_ keys without taking an isDB
		// flag. Whether to show them is decided by the caller.
		return getContent(CmaKeys.REPORT_SEC4_DB_ONE_TIME_RTRMNT_PYMNT_FEE_LABEL_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec4PerParticipantLabel(DB)
	 */
	public String getReportSec4PerParticipantLabel() {
		// The per participant and per transaction labels are unit texts returned apart from the
		// fee labels they qualify.
		return getContent(CmaKeys.REPORT_SEC4_DB_PER_PPT_LABEL_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec4PeriodicMonthlyPaymentFeeLabel(DB)
	 */
	public String getReportSec4PeriodicMonthlyPaymentFeeLabel() {
		return getContent(CmaKeys.REPORT_SEC4_DB_PERIODIC_MNTHLY_FEE_LABEL_KEY.getContentId());
	}
	
	
	/**
	 * @return the reportSec4PerTransactionLabel(DB)
	 */
	public String getReportSec4PerTransactionLabel() {
		return getContent(CmaKeys.REPORT_SEC4_DB_PER_TRANSACTION_LABEL_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec4LumpSumPptFeeLabel(DB)
	 */
	public String getReportSec4LumpSumPptFeeLabel() {
		return getContent(CmaKeys.REPORT_SEC4_DB_LUMP_SUM_PPT_FEE_LABEL_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec4BenefitAdjustmentFeeLabel(DB)
	 */
	public String getReportSec4BenefitAdjustmentFeeLabel() {
		return getContent(CmaKeys.REPORT_SEC4_DB_BENEFIT_ADJUSTMENT_FEE_LABEL_KEY.getContentId());
	}
	
	
	/**
	 * @return the reportSec4CostOfLivingFeeLabel(DB)
	 */
	public String getReportSec4CostOfLivingFeeLabel() {
		return getContent(CmaKeys.REPORT_SEC4_DB_COST_OF_LIVING_ADJUSTMENT_LABEL_KEY.getContentId());
	}
	
	
	/**
	 * @return the reportSec4CostOfLivingToSubLabel(COLA)
	 */
	public String getReportSec4CostOfLivingToSubLabel() {
		// The three COLA pieces, the "to" separator, the "lives" separator and the appended "lives
		// and up" text, are returned separately for the caller to join around numbers it supplies.
		return getContent(CmaKeys.REPORT_SEC4_DB_COST_OF_LIVING_ADJUSTMENT_SEPERATOR_TO_KEY.getContentId());
	}
	
	
	/**
	 * @return the reportSec4CostOfLivingLivesSubLabel(COLA)
	 */
	public String getReportSec4CostOfLivingLivesSubLabel() {
		return getContent(CmaKeys.REPORT_SEC4_DB_COST_OF_LIVING_ADJUSTMENT_SEPERATOR_LIVES_KEY.getContentId());
	}
	
	
	/**
	 * @return the reportSec4CostOfLivingLivesAndUpSubLabel(COLA)
	 */
	public String getReportSec4CostOfLivingLivesAndUpSubLabel() {
		return getContent(CmaKeys.REPORT_SEC4_DB_COST_OF_LIVING_ADJUSTMENT_APPENEDED_LIVES_AND_UP_KEY.getContentId());
	}
	
	
	/**
	 * @return the reportSec4NotificationFeeLabel(DB)
	 */
	public String getReportSec4NotificationFeeLabel() {
		return getContent(CmaKeys.REPORT_SEC4_DB_NOTIFICATION_FEE_LABEL.getContentId());
	}
	

	/**
	 * @return the reportSec4NotificationNoDeathBenefitFeeLabel(DB)
	 */
	public String getReportSec4NotificationNoDeathBenefitFeeLabel() {
		// The notification fee comes in three variants with separate keys: the plain label, the no
		// death benefit label and the lump sum monthly label.
		return getContent(CmaKeys.REPORT_SEC4_DB_NOTIFICATION_NO_DEATH_BENEFIT_FEE_LABEL.getContentId());
	}
	
	/**
	 * @return the reportSec4NotificationLumpsumMonthlyLabel(DB)
	 */
	public String getReportSec4NotificationLumpsumMonthlyLabel() {
		return getContent(CmaKeys.REPORT_SEC4_DB_NOTIFICATION_LUMPSUM_MONTHLY_LABEL.getContentId());
	}
	
	/**
	 * @return the reportAppendixTitle
	 */
	public String getReportAppendixTitle() {
		return getContent(CmaKeys.REPORT_APPENDIX_TITLE_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendixIntro
	 */
	public String getReportAppendixIntro() {
		// The constant REPORT_APPENDIX_INTRO has no _KEY suffix, which matches its AIMS
		// counterpart AIMS_APPENDIX_INTRO.
		return getContent(CmaKeys.REPORT_APPENDIX_INTRO.getContentId());
	}
	
	/**
	 * @return the reportAppendixDescription1
	 */
	public String getReportAppendixDescription1() {
		// The appendix descriptions 1 through 5 each read REPORT_APPENDIX_DESCRIPTION_KEY_n, where
		// n matches the getter's number.
		return getContent(CmaKeys.REPORT_APPENDIX_DESCRIPTION_KEY_1.getContentId());
	}
	
	/**
	 * @return the reportAppendixDescription2
	 */
	public String getReportAppendixDescription2() {
		return getContent(CmaKeys.REPORT_APPENDIX_DESCRIPTION_KEY_2.getContentId());
	}
	
	/**
	 * @return the reportAppendixDescription3
	 */
	public String getReportAppendixDescription3() {
		return getContent(CmaKeys.REPORT_APPENDIX_DESCRIPTION_KEY_3.getContentId());
	}
	
	/**
	 * @return the reportAppendixDescription4
	 */
	public String getReportAppendixDescription4() {
		return getContent(CmaKeys.REPORT_APPENDIX_DESCRIPTION_KEY_4.getContentId());
	}
	
	/**
	 * @return the reportAppendixDescription5
	 */
	public String getReportAppendixDescription5() {
		return getContent(CmaKeys.REPORT_APPENDIX_DESCRIPTION_KEY_5.getContentId());
	}
	
	/**
	 * @return the reportAppendix60DayDescription1
	 */
	public String getReportAppendix60DayDescription1() {
		// The 60Day appendix descriptions use keys named DESCRIPTION1_60DAY_KEY_n for every n, so
		// the final number, not the 1 in DESCRIPTION1, tells them apart.
		return getContent(CmaKeys.REPORT_APPENDIX_DESCRIPTION1_60DAY_KEY_1.getContentId());
	}
	
	public String getReportAppendix60DayDescription2() {
		return getContent(CmaKeys.REPORT_APPENDIX_DESCRIPTION1_60DAY_KEY_2.getContentId());
	}
	/**
	 * @return the reportAppendix60DayDescription3
	 */
	public String getReportAppendix60DayDescription3() {
		return getContent(CmaKeys.REPORT_APPENDIX_DESCRIPTION1_60DAY_KEY_3.getContentId());
	}
	
	/**
	 * @return the reportAppendix60DayDescription4
	 */
	public String getReportAppendix60DayDescription4() {
		return getContent(CmaKeys.REPORT_APPENDIX_DESCRIPTION1_60DAY_KEY_4.getContentId());
	}
	
	/**
	 * @return the reportAppendix60DayDescription5
	 */
	public String getReportAppendix60DayDescription5() {
		return getContent(CmaKeys.REPORT_APPENDIX_DESCRIPTION1_60DAY_KEY_5.getContentId());
	}
	
	/**
	 * @return the reportAppendix60DayRecordKeepingContent
	 */
	public String getReportAppendix60DayRecordKeepingContent() {
		// The record keeping content key ends in _KEY_5 although it is not one of the numbered
		// descriptions.
		return getContent(CmaKeys.REPORT_APPENDIX_RECORD_KEEPING_CONTENT_60DAY_KEY_5.getContentId());
	}
	
	/**
	 * @return the reportAppendix60DayContractEffectiveDate
	 */
	public String getReportAppendix60DayContractEffectiveDate() {
		// This 60Day getter reads REPORT_APPENDIX_CONTRACT_EFFECTIVE_DATE_KEY, which has no 60DAY
		// in its name.
		return getContent(CmaKeys.REPORT_APPENDIX_CONTRACT_EFFECTIVE_DATE_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendix60DayContractCost
	 */
	public String getReportAppendix60DayContractCost() {
		return getContent(CmaKeys.REPORT_APPENDIX_CONTRACT_COST_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendix60DayInvestmentCost
	 */
	public String getReportAppendix60DayInvestmentCost() {
		return getContent(CmaKeys.REPORT_APPENDIX_INVESTMENT_COST_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendix60DayEstimatedCost
	 */
	public String getReportAppendix60DayEstimatedCost() {
		return getContent(CmaKeys.REPORT_APPENDIX_ESTIMATED_COST_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendix60DayContrastCostFooter
	 */
	public String getReportAppendix60DayContrastCostFooter() {
		// The getter name says Contrast, but the key it reads is
		// REPORT_APPENDIX_CONTRACT_COST_FOOTER_KEY.
		return getContent(CmaKeys.REPORT_APPENDIX_CONTRACT_COST_FOOTER_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendixInvestmentSummary
	 */
	public String getReportAppendixInvestmentSummary() {
		// The appendix column and caption texts from here to the weighted averages labels are read
		// one key per getter, with no isDB or location logic beyond getContent.
		return getContent(CmaKeys.REPORT_APPENDIX_INVESTMENT_SUMMARY_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendixFundClass
	 */
	public String getReportAppendixFundClass() {
		return getContent(CmaKeys.REPORT_APPENDIX_FUND_CLASS_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendixFundsSelected
	 */
	public String getReportAppendixFundsSelected() {
		return getContent(CmaKeys.REPORT_APPENDIX_FUND_SELECTED_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendixFundCode
	 */
	public String getReportAppendixFundCode() {
		return getContent(CmaKeys.REPORT_APPENDIX_FUND_CODE_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendixFundName
	 */
	public String getReportAppendixFundName() {
		return getContent(CmaKeys.REPORT_APPENDIX_FUND_NAME_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendixUnderlyingFund
	 */
	public String getReportAppendixUnderlyingFund() {
		return getContent(CmaKeys.REPORT_APPENDIX_FUND_UNDERLYING_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendixFundCurrentASOf
	 */
	public String getReportAppendixFundCurrentASOf() {
		return getContent(CmaKeys.REPORT_APPENDIX_FUND_CURRENT_AS_OF_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendixExpenseRatio
	 */
	public String getReportAppendixExpenseRatio() {
		return getContent(CmaKeys.REPORT_APPENDIX_EXPENSE_RATIO_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendixRevenueToJH
	 */
	public String getReportAppendixRevenueToJH() {
		return getContent(CmaKeys.REPORT_APPENDIX_REVENUE_TO_JOHNHANCOCK_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendixJH_AMC
	 */
	public String getReportAppendixJH_AMC() {
		return getContent(CmaKeys.REPORT_APPENDIX_JOHNHANCOCK_AMC_KEY.getContentId());
	}

	
	/**
	 * @return the reportAppendixSalesAndService
	 */
	public String getReportAppendixSalesAndService() {
		return getContent(CmaKeys.REPORT_APPENDIX_SALES_AND_SERVICE_FEE_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendixExpenseRatioAMC_SSF
	 */
	public String getReportAppendixExpenseRatioAMC_SSF() {
		// The two expense ratio variants differ by key: FER_AMC_SSF here and FER_AMC on the next
		// getter.
		return getContent(CmaKeys.REPORT_APPENDIX_EXPENSE_RATIO_FER_AMC_SSF_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendixExpenseRatio_AMC
	 */
	public String getReportAppendixExpenseRatio_AMC() {
		return getContent(CmaKeys.REPORT_APPENDIX_EXPENSE_RATIO_FER_AMC_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendixWeightedAveragesLabel
	 */
	public String getReportAppendixWeightedAveragesLabel() {
		// The weighted averages label and its record keeping expense variant read separate keys.
		return getContent(CmaKeys.REPORT_APPENDIX_WEIGHTED_AVERAGES_LABEL.getContentId());
	}
	
	/**
	 * @return the reportAppendixWeightedAveragesRecordKeepingExpenseLabel
	 */
	public String getReportAppendixWeightedAveragesRecordKeepingExpenseLabel() {
		return getContent(CmaKeys.REPORT_APPENDIX_WEIGHTED_AVERAGES_RECORD_KEEPING_EXPENSE_LABEL.getContentId());
	}
	
	/**
	 * @return the reportAppendixExpenseAndRevenue
	 */
	public String getReportAppendixExpenseAndRevenue() {
		return getContent(CmaKeys.REPORT_APPENDIX_EXPENSE_REVENUE_KEY.getContentId());
	}
	
	/**
	 * @return the reportAppendixNotApplicableText
	 */
	public String getReportAppendixNotApplicableText() {
		return getContent(CmaKeys.REPORT_APPENDIX_DESCRIPTION1_NOT_APPLICABLE.getContentId());
	}
	
	/**
	 * @return the reportAppendixSeeImportantInformationText
	 */
	public String getReportAppendixSeeImportantInformationText() {
		return getContent(CmaKeys.REPORT_APPENDIX_DESCRIPTION1_SEE_IMPORTANT_INFO.getContentId());
	}
	
	/**
	 * @return the reportImportantInfoTitle
	 */
	public String getReportImportantInfoTitle() {
		return getContent(CmaKeys.REPORT_IMP_INFO_TITLE_KEY.getContentId());
	}
	
	/**
	 * @return the reportImportantInfoDescriptionBlur1
	 */
	public String getReportImportantInfoDescriptionBlur1() {
		// The four important-information paragraphs read keys ending BLUR_1 to BLUR_4, one per
		// getter.
		return getContent(CmaKeys.REPORT_IMP_INFO_DESCRIPTION_KEY_BLUR_1.getContentId());
	}
	
	/**
	 * @return the reportImportantInfoDescriptionBlur2
	 */
	public String getReportImportantInfoDescriptionBlur2() {
		return getContent(CmaKeys.REPORT_IMP_INFO_DESCRIPTION_KEY_BLUR_2.getContentId());
	}
	
	/**
	 * @return the reportImportantInfoDescriptionBlur3
	 */
	public String getReportImportantInfoDescriptionBlur3() {
		return getContent(CmaKeys.REPORT_IMP_INFO_DESCRIPTION_KEY_BLUR_3.getContentId());
	}
	
	/**
	 * @return the reportImportantInfoDescriptionBlur4
	 */
	public String getReportImportantInfoDescriptionBlur4() {
		return getContent(CmaKeys.REPORT_IMP_INFO_DESCRIPTION_KEY_BLUR_4.getContentId());
	}
	
	/**
	 * @return the reportImportantInfoCopyRights
	 */
	public String getReportImportantInfoCopyRights() {
		return getContent(CmaKeys.REPORT_IMP_INFO_COPY_RIGHT_KEY.getContentId());
	}
	
	/**
	 * @return the reportImportantInfoLastDesc1
	 */
	public String getReportImportantInfoLastDesc1(boolean isDB) {
		// isDB true reads REPORT_IMP_INFO_LAST_DESC1_DB_KEY. The LAST_DESC2 getter below takes no
		// flag.
		return isDB ? getContent(CmaKeys.REPORT_IMP_INFO_LAST_DESC1_DB_KEY.getContentId()):getContent(CmaKeys.REPORT_IMP_INFO_LAST_DESC1_KEY.getContentId());
	}
	
	/**
	 * @return the reportImportantInfoLastDesc2
	 */
	public String getReportImportantInfoLastDesc2() {
		return getContent(CmaKeys.REPORT_IMP_INFO_LAST_DESC2_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN1Footnote
	 */
	public String getImpSecN1Footnote() {
		// The important-information footnote getters N1 to N25 each read the key with their
		// number. The ones that take isDB are N3, N5, N7, N13, N14 and N17.
		return getContent(CmaKeys.REPORT_IMP_INFO_N1_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN2Footnote
	 */
	public String getImpSecN2Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N2_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN3Footnote
	 */
	public String getImpSecN3Footnote(boolean isDB) {
		// The _DB suffix comes after KEY here: REPORT_IMP_INFO_N3_FOOTNOTE_KEY_DB for true.
		return isDB ? getContent(CmaKeys.REPORT_IMP_INFO_N3_FOOTNOTE_KEY_DB.getContentId()):getContent(CmaKeys.REPORT_IMP_INFO_N3_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN4Footnote
	 */
	public String getImpSecN4Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N4_FOOTNOTE_KEY.getContentId());
	}

	/**
	 * @return the impSecN5Footnote
	 */
	public String getImpSecN5Footnote(boolean isDB) {
		return isDB ? getContent(CmaKeys.REPORT_IMP_INFO_N5_FOOTNOTE_KEY_DB.getContentId()):getContent(CmaKeys.REPORT_IMP_INFO_N5_FOOTNOTE_KEY.getContentId());
	}
		
	/**
	 * @return the impSecN6Footnote
	 */
	public String getImpSecN6Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N6_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN7Footnote
	 */
	public String getImpSecN7Footnote(boolean isDB) {
		// For N7 the DB key puts _DB before KEY: REPORT_IMP_INFO_N7_FOOTNOTE_DB_KEY.
		return isDB ? getContent(CmaKeys.REPORT_IMP_INFO_N7_FOOTNOTE_DB_KEY.getContentId()) :getContent(CmaKeys.REPORT_IMP_INFO_N7_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN7Footnote
	 */
	public String getImpSecN7FootnoteWithoutBaseAssetCharge(boolean isDB) {
		return isDB ? getContent(CmaKeys.REPORT_IMP_INFO_N7_FOOTNOTE_DB_KEY.getContentId()): getContent(CmaKeys.REPORT_IMP_INFO_N7_FOOTNOTE_KEY.getContentId());
	}
	
	
	/**
	 * @return the baseAssetChargeText
	 */
	public String getBaseAssetChargeText() {
		// The record keeping charge fragments are returned as separate strings, and this class
		// does no concatenation. Some fragments take a comma flag that chooses a stored variant.
		return getContent(CmaKeys.REPORT_RECORD_KEEPING_CHARGES_BASE_ASSET_CHARGE_TEXT.getContentId());
	}
	
	
	/**
	 * @return the includingText
	 */
	public String getIncludingText() {
		return getContent(CmaKeys.REPORT_RECORD_KEEPING_CHARGES_INCLUDING_TEXT.getContentId());
	}
	
	/**
	 * @return the marketvalueText
	 */
	public String getMarketValueText(boolean comma) {
		// comma true reads the key ending _WITH_COMMA, and false reads the plain one. The
		// punctuation lives in the stored text, not in code.
		return comma ? getContent(CmaKeys.REPORT_RECORD_KEEPING_CHARGES_MARKET_VALUE_TEXT_WITH_COMMA.getContentId()):getContent(CmaKeys.REPORT_RECORD_KEEPING_CHARGES_MARKET_VALUE_TEXT.getContentId());
	}
	
	/**
	 * @return the andText
	 */
	public String getAndText() {
		return getContent(CmaKeys.REPORT_RECORD_KEEPING_CHARGES_AND_TEXT.getContentId());
	}
	
	/**
	 * @return the priceCreditText
	 */
	public String getPriceCreditText() {
		return getContent(CmaKeys.REPORT_RECORD_KEEPING_CHARGES_PRICE_CREDIT_TEXT.getContentId());
	}
	
	/**
	 * @return the ssfText
	 */
	public String getSsFText(boolean comma) {
		// Same comma rule as the market value text, applied to the SSF fragment keys.
		return comma ? getContent(CmaKeys.REPORT_RECORD_KEEPING_CHARGES_SSF_TEXT_WITH_COMMA.getContentId()):getContent(CmaKeys.REPORT_RECORD_KEEPING_CHARGES_SSF_TEXT.getContentId());
	}
	
	/**
	 * @return the annualizedPptFee
	 */
	public String getAnnualizedPptFeeText(boolean comma) {
		// Same comma rule, applied to the annualized participant fee fragment.
		return comma ? getContent(CmaKeys.REPORT_RECORD_KEEPING_CHARGES_ANNUALIZED_PPT_FEE_TEXT_WITH_COMMA.getContentId()):getContent(CmaKeys.REPORT_RECORD_KEEPING_CHARGES_ANNUALIZED_PPT_FEE_TEXT.getContentId());
	}
	
	/**
	 * @return the pinpointCreditsFee
	 */
	public String getpinpointCreditsFeeText(boolean comma) {
		// The getter name starts with a lowercase p, and the same comma rule applies to the
		// pinpoint credits fragment.
		return comma ? getContent(CmaKeys.REPORT_RECORD_KEEPING_CHARGES_PINPOINT_CREDITS_FEE_TEXT_WITH_COMMA.getContentId()):getContent(CmaKeys.REPORT_RECORD_KEEPING_CHARGES_PINPOINT_CREDITS_FEE_TEXT.getContentId());
	}

	/**
	 * @return the pinpointCreditsFee Table Footnote
	 */
	public String getpinpointCreditsFeeTableFootnote() {
		// This footnote key has no REPORT_ prefix, PINPOINT_CREDITS_FEE_TABLE_FOOTNOTE.
		return getContent(CmaKeys.PINPOINT_CREDITS_FEE_TABLE_FOOTNOTE.getContentId());
	}
	
	/**
	 * @return the Sec2BSsf Text
	 */
	public String getSec2BSsfText() {
		// The key is named for other investment charges, although the getter is named
		// Sec2BSsfText.
		return getContent(CmaKeys.REPORT_OTHER_INVESTMENT_CHARGES_SSF_TEXT.getContentId());
	}
	
	/**
	 * @return the impSecN8Footnote
	 */
	public String getImpSecN8Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N8_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN9Footnote
	 */
	public String getImpSecN9Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N9_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN10Footnote
	 */
	public String getImpSecN10Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N10_FOOTNOTE_KEY.getContentId());
	}

	/**
	 * @return the impSecN11Footnote
	 */
	public String getImpSecN11Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N11_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN12Footnote
	 */
	public String getImpSecN12Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N12_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN13Footnote
	 */
	public String getImpSecN13Footnote(boolean isDB) {
		return isDB ? getContent(CmaKeys.REPORT_IMP_INFO_N13_FOOTNOTE_DB_KEY.getContentId()):getContent(CmaKeys.REPORT_IMP_INFO_N13_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN14Footnote
	 */
	public String getImpSecN14Footnote(boolean isDB) {
		return isDB?getContent(CmaKeys.REPORT_IMP_INFO_N14_FOOTNOTE_DB_KEY.getContentId()):getContent(CmaKeys.REPORT_IMP_INFO_N14_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN15Footnote
	 */
	public String getImpSecN15Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N15_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN16Footnote
	 */
	public String getImpSecN16Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N16_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN17Footnote
	 */
	public String getImpSecN17Footnote(boolean isDB) {
		return isDB ? getContent(CmaKeys.REPORT_IMP_INFO_N17_FOOTNOTE_DB_KEY.getContentId()):getContent(CmaKeys.REPORT_IMP_INFO_N17_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN18Footnote
	 */
	public String getImpSecN18Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N18_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN19Footnote
	 */
	public String getImpSecN19Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N19_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN20Footnote
	 */
	public String getImpSecN20Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N20_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN21MSVFootnote
	 */
	public String getImpSecN21MSVFootnote() {
		// N21 has no isDB flag. Instead it has two getters, one reading the MSV key and one
		// reading the NMY key.
		return getContent(CmaKeys.REPORT_IMP_INFO_N21_FOOTNOTE_MSV_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN21NMYFootnote
	 */
	public String getImpSecN21NMYFootnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N21_FOOTNOTE_NMY_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN22Footnote
	 */
	public String getImpSecN22Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N22_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN23Footnote
	 */
	public String getImpSecN23Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N23_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN24Footnote
	 */
	public String getImpSecN24Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N24_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the impSecN25Footnote
	 */
	public String getImpSecN25Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_N25_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the reportSec2RecordKeepingFeeLabel
	 */
	public String getReportSec2RecordKeepingFeeLabel() {
		// The record keeping fee label is read from a key with no SEC2 in its name, despite the
		// getter name.
		return getContent(CmaKeys.REPORT_RECORD_KEEPING_FEE_LABEL_KEY.getContentId());
	}
	
	/**
	 * @return reportSec2N7RecordKeepingFeeLabel
	 */
	public String getReportSec2N7RecordKeepingFeeLabel(boolean comma) {
		// comma true reads REPORT_RECORD_KEEPING_FEE_N7_KEY_WITH_COMMA, false reads
		// REPORT_RECORD_KEEPING_FEE_N7_KEY.
		return comma ? getContent(CmaKeys.REPORT_RECORD_KEEPING_FEE_N7_KEY_WITH_COMMA.getContentId()) :getContent(CmaKeys.REPORT_RECORD_KEEPING_FEE_N7_KEY.getContentId());
	}
	
	/**
	 * @return impSecRecordKeepingFeeN23Footnote
	 */
	public String getImpSecRecordKeepingFeeN23Footnote() {
		// The N23 and N24 record keeping fee footnotes read keys separate from the plain N23 and
		// N24 footnote getters above.
		return getContent(CmaKeys.REPORT_IMP_INFO_RECORDKEEPING_FEE_N23_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return impSecRecordKeepingFeeN24Footnote
	 */
	public String getImpSecRecordKeepingFeeN24Footnote() {
		return getContent(CmaKeys.REPORT_IMP_INFO_RECORDKEEPING_FEE_N24_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the aimsAppendixTitle
	 */
	public String getAIMSAppendixTitle() {
		// The AIMS appendix getters read AIMS_APPENDIX_ keys and take no isDB flag, even where the
		// REPORT_ counterpart has one.
		return getContent(CmaKeys.AIMS_APPENDIX_TITLE_KEY.getContentId());
	}
	
	/**
	 * @return the aimsReportAppendixIntro
	 */
	public String getAIMSReportAppendixIntro() {
		return getContent(CmaKeys.AIMS_APPENDIX_INTRO.getContentId());
	}
	
	/**
	 * @return the aimsReportAppendixDescription1
	 */
	public String getAIMSReportAppendixDescription1() {
		return getContent(CmaKeys.AIMS_APPENDIX_DESCRIPTION_KEY_1.getContentId());
	}
	
	/**
	 * @return the aimsReportAppendixDescription2
	 */
	public String getAIMSReportAppendixDescription2() {
		return getContent(CmaKeys.AIMS_APPENDIX_DESCRIPTION_KEY_2.getContentId());
	}

	/**
	 * @return the aimsReportAppendixDescription3
	 */
	public String getAIMSReportAppendixDescription3() {
		return getContent(CmaKeys.AIMS_APPENDIX_DESCRIPTION_KEY_3.getContentId());
	}
	
	/**
	 * @return the aimsReportAppendixInvestmentSummary
	 */
	public String getAIMSReportAppendixInvestmentSummary() {
		return getContent(CmaKeys.AIMS_APPENDIX_INVESTMENT_SUMMARY_KEY.getContentId());
	}
	/**
	 * @return the aimsSixtyDayReportAppendixInvestmentSummary
	 */
	public String getAIMSSixtyDayReportAppendixInvestmentSummary() {
		// The 60-day investment summary reads its own key,
		// AIMS_APPENDIX_INVESTMENT_SUMMARY_60_DAY_KEY, which sits alongside the plain one.
		return getContent(CmaKeys.AIMS_APPENDIX_INVESTMENT_SUMMARY_60_DAY_KEY.getContentId());
	}
	
	
	/**
	 * @return the aimsAppendixFundsSelected
	 */
	public String getAIMSAppendixFundsSelected() {
		return getContent(CmaKeys.AIMS_APPENDIX_FUND_SELECTED_KEY.getContentId());
	}
	
	/**
	 * @return the aimsReportAppendix60DayDescription1
	 */
	public String getAIMSReportAppendix60DayDescription1() {
		// This AIMS 60-day description series has getters for 1, 3, 4 and 5. Each reads the
		// DESCRIPTION1_60DAY_KEY_n key with the same number.
		return getContent(CmaKeys.AIMS_APPENDIX_DESCRIPTION1_60DAY_KEY_1.getContentId());
	}
	
	/**
	 * @return the aimsReportAppendix60DayDescription3
	 */
	public String getAIMSReportAppendix60DayDescription3() {
		return getContent(CmaKeys.AIMS_APPENDIX_DESCRIPTION1_60DAY_KEY_3.getContentId());
	}
	
	/**
	 * @return the aimsReportAppendix60DayDescription4
	 */
	public String getAIMSReportAppendix60DayDescription4() {
		return getContent(CmaKeys.AIMS_APPENDIX_DESCRIPTION1_60DAY_KEY_4.getContentId());
	}
	
	/**
	 * @return the aimsReportAppendix60DayDescription5
	 */
	public String getAIMSReportAppendix60DayDescription5() {
		return getContent(CmaKeys.AIMS_APPENDIX_DESCRIPTION1_60DAY_KEY_5.getContentId());
	}
	
	/**
	 * @return the aimsReportAppendixFundCode
	 */
	public String getAIMSReportAppendixFundCode() {
		return getContent(CmaKeys.AIMS_APPENDIX_FUND_CODE_KEY.getContentId());
	}
	
	/**
	 * @return the aimsReportAppendixFundName
	 */
	public String getAIMSReportAppendixFundName() {
		return getContent(CmaKeys.AIMS_APPENDIX_FUND_NAME_KEY.getContentId());
	}
	
	/**
	 * @return the aimsReportAppendixUnderlyingFund
	 */
	public String getAIMSReportAppendixUnderlyingFund() {
		return getContent(CmaKeys.AIMS_APPENDIX_FUND_UNDERLYING_KEY.getContentId());
	}
	
	/**
	 * @return the aimsReportAppendixExpenseRatio
	 */
	public String getAIMSReportAppendixExpenseRatio() {
		return getContent(CmaKeys.AIMS_APPENDIX_EXPENSE_RATIO_KEY.getContentId());
	}
	
	/**
	 * @return the aimsReportAppendixRevenueToJH
	 */
	public String getAIMSReportAppendixRevenueToJH() {
		return getContent(CmaKeys.AIMS_APPENDIX_REVENUE_TO_JOHNHANCOCK_KEY.getContentId());
	}	
	
	/**
	 * @return the aimsReportAppendixJH_AMC
	 */
	public String getAIMSReportAppendixJH_AMC() {
		return getContent(CmaKeys.AIMS_APPENDIX_JOHNHANCOCK_AMC_KEY.getContentId());
	}
	
	/**
	 * @return the aimsReportAppendixExpenseRatio_AMC
	 */
	public String getAIMSReportAppendixExpenseRatio_AMC() {
		return getContent(CmaKeys.AIMS_APPENDIX_EXPENSE_RATIO_FER_AMC_KEY.getContentId());
	}
		
	/**
	 * @return the aimsReportAppendixExpenseAndRevenue
	 */
	public String getAIMSReportAppendixExpenseAndRevenue() {
		return getContent(CmaKeys.AIMS_APPENDIX_EXPENSE_REVENUE_KEY.getContentId());
	}
	
	/**
	 * @return the aimsAppendixGA3UnderlyingFund
	 */
	public String getAIMSAppendixGA3UnderlyingFund() {
		// GA3, GA5 and GA10 each have the same five getters: underlying fund, expense ratio,
		// revenue, AMC and FER_AMC expense ratio. Each getter reads the key carrying its GA
		// number.
		return getContent(CmaKeys.AIMS_APPENDIX_GA3_FUND_UNDERLYING_KEY.getContentId());
	}
	/**
	 * @return the aimsAppendixGA3ExpenseRatio
	 */
	public String getAIMSAppendixGA3ExpenseRatio() {
		return getContent(CmaKeys.AIMS_APPENDIX_GA3_EXPENSE_RATIO_KEY.getContentId());
	}
	/**
	 * @return the aimsAppendixGA3RevenueToJH
	 */
	public String getAIMSAppendixGA3RevenueToJH() {
		return getContent(CmaKeys.AIMS_APPENDIX_GA3_REVENUE_TO_JOHNHANCOCK_KEY.getContentId());
	}
	/**
	 * @return the aimsAppendixGA3JH_AMC
	 */
	public String getAIMSAppendixGA3JH_AMC() {
		return getContent(CmaKeys.AIMS_APPENDIX_GA3_JOHNHANCOCK_AMC_KEY.getContentId());
	}
	/**
	 * @return the aimsAppendixGA3ExpenseRatio_AMC
	 */
	public String getAIMSAppendixGA3ExpenseRatio_AMC() {
		return getContent(CmaKeys.AIMS_APPENDIX_GA3_EXPENSE_RATIO_FER_AMC_KEY.getContentId());
	}
	/**
	 * @return the aimsAppendixGA5UnderlyingFund
	 */
	public String getAIMSAppendixGA5UnderlyingFund() {
		// The GA5 set mirrors GA3, with GA5 in every key name.
		return getContent(CmaKeys.AIMS_APPENDIX_GA5_FUND_UNDERLYING_KEY.getContentId());
	}
	/**
	 * @return the aimsAppendixGA5ExpenseRatio
	 */
	public String getAIMSAppendixGA5ExpenseRatio() {
		return getContent(CmaKeys.AIMS_APPENDIX_GA5_EXPENSE_RATIO_KEY.getContentId());
	}
	/**
	 * @return the aimsAppendixGA5RevenueToJH
	 */
	public String getAIMSAppendixGA5RevenueToJH() {
		return getContent(CmaKeys.AIMS_APPENDIX_GA5_REVENUE_TO_JOHNHANCOCK_KEY.getContentId());
	}
	/**
	 * @return the aimsAppendixGA5JH_AMC
	 */
	public String getAIMSAppendixGA5JH_AMC() {
		return getContent(CmaKeys.AIMS_APPENDIX_GA5_JOHNHANCOCK_AMC_KEY.getContentId());
	}
	/**
	 * @return the aimsAppendixGA5ExpenseRatio_AMC
	 */
	public String getAIMSAppendixGA5ExpenseRatio_AMC() {
		return getContent(CmaKeys.AIMS_APPENDIX_GA5_EXPENSE_RATIO_FER_AMC_KEY.getContentId());
	}
	/**
	 * @return the aimsAppendixGA10UnderlyingFund
	 */
	public String getAIMSAppendixGA10UnderlyingFund() {
		// The GA10 set mirrors GA3, with GA10 in every key name.
		return getContent(CmaKeys.AIMS_APPENDIX_GA10_FUND_UNDERLYING_KEY.getContentId());
	}
	/**
	 * @return the aimsAppendixGA10ExpenseRatio
	 */
	public String getAIMSAppendixGA10ExpenseRatio() {
		return getContent(CmaKeys.AIMS_APPENDIX_GA10_EXPENSE_RATIO_KEY.getContentId());
	}
	/**
	 * @return the aimsAppendixGA10RevenueToJH
	 */
	public String getAIMSAppendixGA10RevenueToJH() {
		return getContent(CmaKeys.AIMS_APPENDIX_GA10_REVENUE_TO_JOHNHANCOCK_KEY.getContentId());
	}
	/**
	 * @return the aimsAppendixGA10JH_AMC
	 */
	public String getAIMSAppendixGA10JH_AMC() {
		return getContent(CmaKeys.AIMS_APPENDIX_GA10_JOHNHANCOCK_AMC_KEY.getContentId());
	}
	/**
	 * @return the aimsAppendixGA10ExpenseRatio_AMC
	 */
	public String getAIMSAppendixGA10ExpenseRatio_AMC() {
		return getContent(CmaKeys.AIMS_APPENDIX_GA10_EXPENSE_RATIO_FER_AMC_KEY.getContentId());
	}
	
	/**
	 * @return the aimsReportImportantInfoTitle
	 */
	public String getAIMSReportImportantInfoTitle() {
		return getContent(CmaKeys.AIMS_IMP_INFO_TITLE_KEY.getContentId());
	}
	
	/**
	 * @return the aims60DayReportImportantInfoTitle
	 */
	public String getAIMS60DayReportImportantInfoTitle() {
		return getContent(CmaKeys.AIMS_IMP_INFO_TITLE_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the aimsReportImportantInfoDescriptionBlur1
	 */
	public String getAIMSReportImportantInfoDescriptionBlur1() {
		return getContent(CmaKeys.AIMS_IMP_INFO_DESCRIPTION_KEY_BLUR_1.getContentId());
	}
	
	/**
	 * @return the aimsImportantInfoDescriptionBlur2
	 */
	public String getAIMSImportantInfoDescriptionBlur2() {
		return getContent(CmaKeys.AIMS_IMP_INFO_DESCRIPTION_KEY_BLUR_2.getContentId());
	}
	
	/**
	 * @return the aimsImportantInfoDescriptionBlur3
	 */
	public String getAIMSImportantInfoDescriptionBlur3() {
		return getContent(CmaKeys.AIMS_IMP_INFO_DESCRIPTION_KEY_BLUR_3.getContentId());
	}
	
	/**
	 * @return the aimsImportantInfoCopyRights
	 */
	public String getAIMSImportantInfoCopyRights() {
		return getContent(CmaKeys.AIMS_IMP_INFO_COPY_RIGHT_KEY.getContentId());
	}
	
	/**
	 * @return the aimsImportantInfoLastDesc1
	 */
	public String getAIMSImportantInfoLastDesc1() {
		return getContent(CmaKeys.AIMS_IMP_INFO_LAST_DESC1_KEY.getContentId());
	}
	
	/**
	 * @return the aimsImportantInfoLastDesc2
	 */
	public String getAIMSImportantInfoLastDesc2() {
		return getContent(CmaKeys.AIMS_IMP_INFO_LAST_DESC2_KEY.getContentId());
	}
	
	
	/**
	 * @return the AIMSimpSecN1Footnote
	 */
	public String getAIMSImpSecN1Footnote() {
		// The AIMS footnote getters cover N1, N3, N5, N6, N8, N9, N14, N15, N16, N20, N22, N23 and
		// N24, and none of them takes an isDB flag.
		return getContent(CmaKeys.AIMS_IMP_INFO_N1_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the AIMSimpSecN3Footnote
	 */
	public String getAIMSImpSecN3Footnote() {
		return getContent(CmaKeys.AIMS_IMP_INFO_N3_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the AIMSimpSecN5Footnote
	 */
	public String getAIMSImpSecN5Footnote() {
		return getContent(CmaKeys.AIMS_IMP_INFO_N5_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the AIMSimpSecN6Footnote
	 */
	public String getAIMSImpSecN6Footnote() {
		return getContent(CmaKeys.AIMS_IMP_INFO_N6_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the AIMSimpSecN8Footnote
	 */
	public String getAIMSImpSecN8Footnote() {
		return getContent(CmaKeys.AIMS_IMP_INFO_N8_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the AIMSimpSecN9Footnote
	 */
	public String getAIMSImpSecN9Footnote() {
		return getContent(CmaKeys.AIMS_IMP_INFO_N9_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the AIMSimpSecN14Footnote
	 */
	public String getAIMSImpSecN14Footnote() {
		return getContent(CmaKeys.AIMS_IMP_INFO_N14_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the AIMSimpSecN15Footnote
	 */
	public String getAIMSImpSecN15Footnote() {
		return getContent(CmaKeys.AIMS_IMP_INFO_N15_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the AIMSimpSecN16Footnote
	 */
	public String getAIMSImpSecN16Footnote() {
		return getContent(CmaKeys.AIMS_IMP_INFO_N16_FOOTNOTE_KEY.getContentId());
	}
	
	
	/**
	 * @return the AIMSimpSecN20Footnote
	 */
	public String getAIMSImpSecN20Footnote() {
		return getContent(CmaKeys.AIMS_IMP_INFO_N20_FOOTNOTE_KEY.getContentId());
	}
	
	
	/**
	 * @return the AIMSimpSecN22Footnote
	 */
	public String getAIMSImpSecN22Footnote() {
		return getContent(CmaKeys.AIMS_IMP_INFO_N22_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the AIMSimpSecN23Footnote
	 */
	public String getAIMSImpSecN23Footnote() {
		return getContent(CmaKeys.AIMS_IMP_INFO_N23_FOOTNOTE_KEY.getContentId());
	}
	
	
	/**
	 * @return the AIMSimpSecN24Footnote
	 */
	public String getAIMSImpSecN24Footnote() {
		return getContent(CmaKeys.AIMS_IMP_INFO_N24_FOOTNOTE_KEY.getContentId());
	}
	
	/**
	 * @return the aimsAppendixFundCurrentASOf
	 */
	public String getAIMSAppendixFundCurrentASOf() {
		// Reads the AIMS as-of key, separate from getReportAppendixFundCurrentASOf.
		return getContent(CmaKeys.AIMS_APPENDIX_FUND_CURRENT_AS_OF_KEY.getContentId());
	}
	
	/**
	 * @return the aims60DayReportCoverJHRPSAddress
	 */
	public String getAIMSCoverJHRPSAddress60Day() {
		// The AIMS 60-day cover getters mirror the plain 60Day cover getters, each reading an
		// AIMS_COVER_ key.
		return getContent(CmaKeys.AIMS_COVER_JHRPS_ADDRESS_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the aims60DayReportCoverIdentifier
	 */
	public String getAIMSCoverIdentifier60Day() {
		return getContent(CmaKeys.AIMS_COVER_IDENTIFIER_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the aims60DayReportCoverSalutation60Day
	 */
	public String getAIMSCoverSalutation60Day() {
		return getContent(CmaKeys.AIMS_COVER_SALUTATION_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the aims60DayReportCoverTitle60Day
	 */
	public String getAIMSCoverTitle60Day() {
		return getContent(CmaKeys.AIMS_COVER_TITLE_60DAY_KEY.getContentId());
	}	

	/**
	 * @return the aimsCover60DayContent1
	 */
	public String getAIMSCover60DayContent1() {
		// AIMS 60-day cover content slots run from 1 to 5, matching the plain 60Day cover
		// numbering.
		return getContent(CmaKeys.AIMS_COVER_CONTENT1_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the aimsCover60DayContent2
	 */
	public String getAIMSCover60DayContent2() {
		return getContent(CmaKeys.AIMS_COVER_CONTENT2_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the aimsCover60DayContent3
	 */
	public String getAIMSCover60DayContent3() {
		return getContent(CmaKeys.AIMS_COVER_CONTENT3_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the aimsCover60DayContent4
	 */
	public String getAIMSCover60DayContent4() {
		return getContent(CmaKeys.AIMS_COVER_CONTENT4_60DAY_KEY.getContentId());
	}
	
	/**
	 * @return the aimsCover60DayContent5
	 */
	public String getAIMSCover60DayContent5() {
		return getContent(CmaKeys.AIMS_COVER_CONTENT5_60DAY_KEY.getContentId());
	}
	
	/**
	 * 
	 * @param contentId
	 * @return the NY text for the NY location, otherwise the default text; empty if there is no content
	 */
	private String getContent(Integer contentId) {
		
		// Starts as an empty string, so when the table has no entry for the id the caller gets an
		// empty string rather than null, whatever the location.
		String text = "";
		// The table is queried on every call, so every getter reflects the current table contents.
		FeeDisclosure content = FeeCmaTable.getInstance().getFeeDisclosureContent(contentId);
		
		// NY is the only location with its own branch, and every other Location value takes the
		// default. A null location throws NullPointerException at this switch.
		switch(location){
			case NY : {
				// For NY the NY text is returned as stored. Unlike getFundFootnotes, this does not
				// fall back to the default text when the NY text is null.
				if(content!=null){text = content.getNyText();}break;
			}
			default: {
				// The break inside the braces ends the switch after the default text is taken.
				// With a null content the text stays empty.
				if(content!=null){text = content.getText();}break;
			}
		}
		
		return text;
	}
	
	/**
	 * 
	 * @param symbolsArrays the fund footnote symbols
	 * @return the formatted footnote texts, sorted by footnote order number
	 */
	public List<String> getFundFootnotes(Set<String> symbolsArrays) {
		
		// Footnote objects are gathered first so they can be sorted before any text is formatted.
		List<Footnote> footnotes = new ArrayList<Footnote>();
		List<String> footnotesText = new ArrayList<String>();
		
		// The input is a Set, so each symbol is looked up once. An empty set gives an empty list.
		// Iteration order depends on the Set implementation, and the sort below removes that
		// dependence except among footnotes with equal order numbers.
		for(String symbol: symbolsArrays) {
			// If the table returns null for a symbol, the null is stored here. The formatting loop
			// then throws NullPointerException when it reaches that element, and the sort can
			// throw earlier if it compares it.
			footnotes.add	(FeeCmaTable.getInstance().getFundFootnotes(symbol));
		}
		
		//sorting based on Order number of Footnotes
		Collections.sort(footnotes, new Comparator<Footnote>(){
            // Compares the order numbers with < and > rather than subtracting, so large values
            // cannot overflow into the wrong sign. Equal numbers return 0, and Collections.sort is
            // stable, so ties keep their Set iteration order. Example: order numbers 7, 2 and 5
            // come out as 2, 5, 7.
            public int compare(Footnote f1, Footnote f2) {
                if (f1.getOrderNumber() < f2.getOrderNumber()) return -1;
                if (f1.getOrderNumber() > f2.getOrderNumber()) return 1;
                return 0;
            }
        });
		
		//for NY, use the NY text when present, otherwise fall back to the default text
		for(Footnote footnote: footnotes){
			// Reset for each footnote so a text from the previous footnote never carries over.
			String text = null;
			// Only NY has a case, and there is no default, so other locations skip the switch and
			// take the default text below.
			switch(location){
			 
				case NY : {
					text = footnote.getNyText();
					// Example: a NY footnote whose NY text is null has no break here, so control
					// leaves the switch and its default text is formatted below instead.
					if(text!=null){
						// FeeCmaHelper.formatFundFootnotes receives the symbol and the chosen
						// text. The output keeps the sorted footnote order.
						footnotesText.add(FeeCmaHelper.formatFundFootnotes(footnote.getSymbol(), text));
						// Skips the default text, so each footnote adds exactly one entry.
						continue;
					}
				}
				
			}
			
			// Reached by every non-NY footnote, and by NY footnotes that have no NY text.
			text = footnote.getText();
			footnotesText.add(FeeCmaHelper.formatFundFootnotes(footnote.getSymbol(), text));
					
		}
		
		// Has one entry per symbol in the input set, in ascending order number.
		return footnotesText;
	}
	
	/**
	 * returns the String value for the GA Code to display
	 */
	public String getGACode(boolean isDefinedBenefit ){
		// isDefinedBenefit true reads the defined-benefit GA code key, and false reads the inforce
		// GA code key. The content id is boxed explicitly to match getContent's Integer parameter,
		// and the text still follows location.
		return getContent(	isDefinedBenefit ?
							new Integer(CmaKeys.DEFINED_BENEFIT_INFORCE_FEES_DISCLOSURE_GA_CODE.getContentId()) :
							new Integer(CmaKeys.INFORCE_FEES_DISCLOSURE_GA_CODE.getContentId()));
	}

	/**
	 * returns the String value for the Docket Number to display
	 */
	public String getDocketNumber( boolean isDefinedBenefit){
		// Same choice for the docket number: the defined-benefit inforce key for true, the plain
		// inforce key for false.
		return getContent(	isDefinedBenefit ?
				new Integer(CmaKeys.DEFINED_BENEFIT_INFORCE_FEES_DISCLOSURE_DOCKET_NUMBER.getContentId()) :
							new Integer(CmaKeys.INFORCE_FEES_DISCLOSURE_DOCKET_NUMBER.getContentId()));
	}
	
	/**
	 * returns the String value for the GA Code to display on Aims unallocated Inforce Pdf
	 */
	public String getUnallocatedGACodeInforce(){
		// Returns a fixed literal, not a table lookup, so it ignores location and is unaffected by
		// edits to the content table.
		return "GA0615118962";
	}
	
	/**
	 * returns the String value for the Docket Number to display on Aims unallocated Inforce Pdf
	 */
	public String getUnallocatedDocketNumberInforce(){
		// Fixed literal, like the unallocated GA code: the same for every location and not read
		// from the table.
		return "PS18898";
	}
	
	/**
	 * returns the String value for the Docket Number to display on 60 Day Pdf
	 */
	public String getDocketNumberForSixtyDayPdf(){
		// Read from the table under _60DAY_DOCKET_NUMBER, so unlike the AIMS 60-day docket number
		// it follows location.
		return getContent(new Integer(CmaKeys._60DAY_DOCKET_NUMBER.getContentId()));
	}
	
	/**
	 * returns the String value for the Docket Number to display on AIMS 60 Day Pdf
	 */
	public String getDocketNumberForAimsSixtyDayPdf(){
		// Fixed literal for the AIMS 60-day docket number. It is not read from the table and is
		// the same for every location.
		return "PS18899 7/12-18899";
	}
	
	/**
	 * returns the String value for the GA Code to display on AIMS 60 Day Pdf
	 */
	public String getGACodeForAimsSixtdayPdf(){
		// Fixed literal for the AIMS 60-day GA code, independent of location and of the table.
		return "GA0615118965";
	}
	
	/**
	 * returns the String value for the GA Code to display on 60 Day Pdf
	 */
	public String getGACodeForSixtdayPdf(){
		// Read from the table under _60DAY_GA_CODE, the table-backed counterpart of the fixed AIMS
		// 60-day GA code.
		return getContent(new Integer(CmaKeys._60DAY_GA_CODE.getContentId()));
	}
}
