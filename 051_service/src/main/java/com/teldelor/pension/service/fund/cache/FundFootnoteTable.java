package com.teldelor.pension.service.fund.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.service.fund.valueobject.FundFootnote;

import java.util.GregorianCalendar;

/**
 * Cache the fund footnote informations.
 * 
 * @see CoreToolHashTable
 */
public class FundFootnoteTable extends CoreToolHashTable
{   
    /**
     * Created lazily on first getInstance call.
     */
    private static FundFootnoteTable instance = null;

    /**
     * Constructor.
     */
    private FundFootnoteTable() {
       
    }

    /**
     * Returns null when no footnote is stored for the fund id.
     */
    public FundFootnote get (String fundId) {
        return (FundFootnote) super.get(fundId);
    }
    
    /**
     * Returns a singleton instance of fund foot note cache.
     * 
     * @return FundFootnoteTable An instance of the fund footnote cache.
     */
    public static FundFootnoteTable getInstance () {
        if (instance == null) {
            instance = new FundFootnoteTable();
        }
        return instance;
    }
    
    /**
     * Load all the fund footnotes from database into cache.
     * 
     * @throws SystemException
     */
    public void initialize () throws SystemException {
        // Replaces the whole map with the footnote data. The timestamp is set afterwards, so a
        // failed load leaves the cache unloaded.
        table = FundDAO.getFootnotes();
        setCacheTimestamp( new GregorianCalendar());
    }
    
    /**
     * Invalidate all the fund footnotes from cache.
     * 
     * @throws SystemException
     */
    public void clearCache() throws SystemException{
        // Empties the map; the next get reloads from the database.
        super.clearCache();
    }

    /**
     * @param fundFootnote The fundFootnote to set.
     */
    public FundFootnote put(FundFootnote fundFootnote) {
        // Keyed by fund id; a later put for the same fund overwrites the earlier entry and returns
        // it.
        return (FundFootnote) super.put(fundFootnote.getFundId(), fundFootnote);
    }
}
