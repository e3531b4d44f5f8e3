package com.teldelor.pension.service.fund.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.service.fund.valueobject.AssetClass;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Cache asset classes that should be displayed for a fund list.
 * 
 * @see CoreToolHashTable
 */
public class AssetClassTable extends CoreToolHashTable
{   
    /**
     * Created lazily on first getInstance call.
     */
    private static AssetClassTable instance = null;

    private List<AssetClass> sortedAssetClasses;

    private AssetClassTable() {
        sortedAssetClasses = new ArrayList<AssetClass>();
    }

    public AssetClass get (String assetClassId) {
        return (AssetClass) super.get(assetClassId);
    }
    
    public static AssetClassTable getInstance () {
        if (instance == null) {
            instance = new AssetClassTable();
        }
        return instance;
    }

    public List<AssetClass> getSortedAssetClasses() {
        // elements() runs initialize, which rebuilds this list, when the cache is not loaded yet
        // or was cleared.
        elements();
        return sortedAssetClasses;
    }

    @Override
    public void initialize() throws SystemException {
        table = FundDAO.getAssetClasses();
        // Must run after the table is replaced so the list is built from the newly loaded values.
        setSortedAssetClasses();
        setCacheTimestamp( new GregorianCalendar());
    }
    
    public void clearCache() throws SystemException{
        super.clearCache();
    }

    // Keeps the order in which the asset classes were loaded
    private void setSortedAssetClasses() {
        // Snapshot of the values at this moment; later put calls do not add to it. The order is
        // the iteration order of the map returned by the DAO.
        sortedAssetClasses = new ArrayList<AssetClass>(table.values());
    }

    /**
     * @param assetClass The assetClass to set.
     */
    public AssetClass put(AssetClass assetClass) {
        // Keyed by getAssetClass(); a second entry with the same asset class replaces the first,
        // which is returned.
        return (AssetClass) super.put(assetClass.getAssetClass(), assetClass);
    }
}
