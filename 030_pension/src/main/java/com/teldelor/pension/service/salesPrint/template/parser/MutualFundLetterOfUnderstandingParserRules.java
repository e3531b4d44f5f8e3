/*
 * Letter of understanding rules built on the mutual fund common rules. They hold the per-document
 * endnote list and superscript counter that the inherited hooks read, fill the header fields, and
 * publish the endnotes. setDocumentHeaderValues must run before anything that adds an endnote, and
 * setDocumentEndNotesValues runs last to store the list under END_NOTES.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.MutualFundCommonRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class MutualFundLetterOfUnderstandingParserRules extends
		MutualFundCommonRules implements TemplateParserConstants {
	private final Logger logger = Logger.getLogger(MutualFundLetterOfUnderstandingParserRules.class);
	/**
	 * Null until setDocumentHeaderValues runs; getEndnotesList returns it as is.
	 */
	private List<String> endnotesList = null;
	private int superScriptCount = 0;

	/**
	 * Sets the header values and starts a new end notes list.
	 */
	public void setDocumentHeaderValues(MessageBean proposalData,
			LinkedHashMap<String, Object> mutualFundMap)
			throws DataParsingException {
		// A new list is made on each header call, so a reused instance starts its next document
		// with no endnotes.
		endnotesList = new ArrayList<String>();
		/* Setting ProposalNumber along with VersionNumber */
		setProposalNumberWithVersion(proposalData, mutualFundMap);
		/* Setting Prepared On Date */
		setPreparedOnDate(proposalData, mutualFundMap);
		/* Setting Expiry Date */
		setExpiryDate(proposalData, mutualFundMap);
		/* Setting Company name */
		setCompanyName(proposalData, mutualFundMap);
	}

	/**
	 * Puts the collected end notes into the map.
	 */
	public void setDocumentEndNotesValues(MessageBean proposalData,
			LinkedHashMap<String, Object> mutualFundMap)
			throws DataParsingException {
		// The list itself is stored, not a copy, so endnotes added after this call also appear in
		// the map.
		mutualFundMap.put("END_NOTES", endnotesList);
	}

	/**
	 * @see MutualFundCommonRules#getEndNoteCmaMapping()
	 */
	@Override
	protected Map<String, String> getEndNoteCmaMapping() {
		return endNoteCmaMapping;
	}

	/**
	 * @see MutualFundCommonRules#getNextSuperScriptNumber()
	 */
	@Override
	protected int getNextSuperScriptNumber() {
		// Pre-increment means the first call returns 1, then 2, 3 and so on.
		return ++superScriptCount;
	}

	/**
	 * @see MutualFundCommonRules#getEndnotesList()
	 */
	@Override
	protected List<String> getEndnotesList() {
		return endnotesList;
	}

	private static Map<String, String> endNoteCmaMapping = null;

	@Override
	protected int getFeeIDEndnoteMappingCMAKey() {
		return 0;
	}
}
