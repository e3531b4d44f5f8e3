package com.teldelor.pension.feedisclosure.util;

import com.teldelor.pension.content.valueobject.FeeDisclosure;
import com.teldelor.pension.exception.SystemException;

import java.util.HashMap;

/**
 * Shared in-memory cache of fee disclosures keyed by content ID. The single instance is created on
 * the first getInstance call.
 */
public class IccCoverLetterCmaTable {
	private boolean feeDisclosureContentCached = false;
	
	private static IccCoverLetterCmaTable instance;
	
	private HashMap<Integer,FeeDisclosure> feeDisclosureContentTable = new HashMap<Integer, FeeDisclosure>();
	
	private IccCoverLetterCmaTable() {
	}

	/**
	 * Returns null for an ID that is not cached.
	 */
	public FeeDisclosure getFeeDisclosureContent(Integer contentId) {
		return feeDisclosureContentTable.get(contentId);
	}
	
	public static IccCoverLetterCmaTable getInstance() {
		if (instance == null){
			instance = new IccCoverLetterCmaTable();
		}
		return instance;
	}

	/**
	 * Returns the disclosure previously stored under this ID, or null.
	 */
	public FeeDisclosure putFeeDisclosureContent(Integer contentId, FeeDisclosure content) {
		return feeDisclosureContentTable.put(contentId, content);
	}

	/**
	 * Loads the fee disclosure content and marks the cache as filled.
	 */
	public void initializeFeeDisclosureContentCache() throws SystemException
	{
		IccCoverLetterCmaHelper.getInstance().loadFeeDisclosureContent();
		// The flag is set only after a load that throws nothing. After a failed load the flag
		// stays false, even though some entries may already be in the table.
		feeDisclosureContentCached = true;
	}
	
	/**
	 * This method is used to check whether the content is cached or not.
	 * 
	 * @return boolean
	 */
	public boolean isfeeDisclosureContentCached() {
		return feeDisclosureContentCached;
	}
}
