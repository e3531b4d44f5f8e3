/*
 * Holds a process-wide cache of fee disclosure content keyed by integer id and footnotes keyed by
 * symbol. The initialize methods ask FeeCmaHelper to load content, which calls back into the put
 * methods, and only then set the matching flag. clearCache empties both maps and resets both
 * flags, so callers can test the flags to decide whether to reload.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.content.valueobject.FeeDisclosure;
import com.teldelor.pension.content.valueobject.Footnote;
import com.teldelor.pension.exception.SystemException;

import java.util.HashMap;

public class FeeCmaTable {
    private boolean  feeDisclosureContentCached = false;
    private boolean fundFootNotesCached = false; 
    private static FeeCmaTable instance;
    private HashMap<Integer, FeeDisclosure> feeDisclosureContentTable = new HashMap<Integer, FeeDisclosure>();
    private HashMap<String, Footnote> fundFootNotesTable = new HashMap<String, Footnote>();
    
    private FeeCmaTable(){
    }
    
    public FeeDisclosure getFeeDisclosureContent(Integer contentId)
    {
        return this.feeDisclosureContentTable.get(contentId);
    }
    
    /**
     * Returns the cached content with this name, or null if there is none.
     */
    public FeeDisclosure getFeeDisclosureContentByName(String name)
    {
        for (FeeDisclosure content : this.feeDisclosureContentTable.values()) {
            // Linear scan in HashMap order, so with duplicate names the match returned is not
            // fixed; a null name throws NullPointerException if any entry exists.
            if (content != null && name.equals(content.getName())) {
                return content;
            }
        }
        return null;
    }

    public Footnote getFundFootnotes(String symbol )
    {
        return this.fundFootNotesTable.get(symbol );
    }
    
   
    public static FeeCmaTable getInstance() {
		if (instance == null) {
			instance = new FeeCmaTable();
		}
		return instance;
    }
	
    public void clearCache() throws SystemException {
	this.feeDisclosureContentTable.clear();
        this.feeDisclosureContentCached = false;
        this.fundFootNotesTable.clear();
        this.fundFootNotesCached = false;
 
    }

    public FeeDisclosure putFeeDisclosureContent(Integer productCd, FeeDisclosure content)
    {
        // A duplicate key overwrites the earlier entry and returns it.
        return this.feeDisclosureContentTable.put(productCd,content);
    }

    public Footnote putFundFootnote(String symbol, Footnote f)
    {
        return this.fundFootNotesTable.put(symbol, f);
    }
    public void initializeFeeDisclosureContentCache() throws SystemException {
    		FeeCmaHelper.getInstance().loadFeeDisclosureContent();
    		// The flag is set only if loading returns normally; an exception leaves it false.
    		this.feeDisclosureContentCached = true;
    }
    
    
    public void initializeFundFootNotesTable() throws SystemException {
    	FeeCmaHelper.getInstance().loadFootnotes(); 
    	this.fundFootNotesCached = true;
    }
    
    public boolean isfeeDisclosureContentCached() {
        return this.feeDisclosureContentCached;
    }

    public boolean isFundFootNotesCached() {
        return this.fundFootNotesCached;
    }
}
