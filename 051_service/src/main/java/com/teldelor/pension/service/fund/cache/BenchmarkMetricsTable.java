package com.teldelor.pension.service.fund.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.service.fund.valueobject.BenchmarkMetrics;

import java.util.GregorianCalendar;

/**
 * Cache the benchmarks metrics information.
 * 
 * @see CoreToolHashTable
 */
public class BenchmarkMetricsTable extends CoreToolHashTable
{   
    private static BenchmarkMetricsTable instance = null;

    /**
     * Constructor.
     */
    private BenchmarkMetricsTable() {
       
    }

    /**
     * Looks up the pair by building the same key that put uses.
     */
    public BenchmarkMetrics get (String assetClassId, int percentileRankings) {
        // The key is the id followed by the ranking in decimal, e.g. "ABC" and 25 give "ABC25".
        // Pairs whose concatenations match, such as ("AB1", 5) and ("AB", 15), share the key
        // "AB15".
        return (BenchmarkMetrics) super.get(assetClassId + percentileRankings);
    }

    /**
     * Returns a singleton instance of the benchmark metrics cache.
     * 
     * @return BenchmarkMetricsTable A singleton instance of the
     *         benchmark metrics cache.
     */
    public static BenchmarkMetricsTable getInstance() {
        if (instance == null) {
            instance = new BenchmarkMetricsTable();
        }
        return instance;
    }
    
    /**
     * Loads the all benchmarks metrics information.
     * 
     *@throws SystemException
     */
    public void initialize() throws SystemException {
        // The whole map is replaced. The timestamp is set only after the DAO call returns, so a
        // failed load leaves the cache marked as unloaded.
        table = FundDAO.getBenchMarkMetrics();
        setCacheTimestamp(new GregorianCalendar());
    }
    
    public void clearCache() throws SystemException{
        super.clearCache();
    }

    /**
     * associate a BenchmarkMetrics record with a composite
     * "primarykey" composed of the asset class id and percentile ranking
     * @param benchmark
     * @return
     */
    public BenchmarkMetrics put(BenchmarkMetrics benchmark) {
        // Must build the key exactly as get(String, int) does, or that lookup will miss this
        // entry.
        return (BenchmarkMetrics)super.put(benchmark.getAssetClassId() + benchmark.getPercentileRanking(), benchmark);
    }

    /**
     * benchmarkForAssetClassAndPercentile is the asset class id directly
     * followed by the percentile ranking.
     * @param benchmarkForAssetClassAndPercentile
     * @return
     */
    public BenchmarkMetrics get(String benchmarkForAssetClassAndPercentile) {
        // The caller passes the already concatenated key, e.g. "ABC25".
        return (BenchmarkMetrics)super.get(benchmarkForAssetClassAndPercentile);
    }
}
