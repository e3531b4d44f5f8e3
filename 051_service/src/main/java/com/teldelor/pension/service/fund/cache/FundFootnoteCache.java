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
public class FundFootnoteCache extends CoreToolHashTable
{   
    /**
     * Created lazily on first getInstance call.
     */
    private static FundFootnoteCache instance = null;

    /**
     * Constructor.
     */
    private FundFootnoteCache() {
       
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
     * @return FundFootnoteCache An instance of the fund footnote cache.
     */
    public static FundFootnoteCache getInstance () {
        if (instance == null) {
            instance = new FundFootnoteCache();
        }
        return instance;
    }
    
    /**
     * Load all the fund footnotes from database into cache.
     * 
     * @throws SystemException
     */
    public void initialize () throws SystemException {
        // Replaces the whole map with the symbol data. The timestamp is set afterwards, so a
        // failed load leaves the cache unloaded.
        table = FundDAO.getFundFootNoteSymbol();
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
        // Keyed by fund id; a second footnote for the same fund replaces the first, which is
        // returned.
        return (FundFootnote) super.put(fundFootnote.getFundId(), fundFootnote);
    }
}
