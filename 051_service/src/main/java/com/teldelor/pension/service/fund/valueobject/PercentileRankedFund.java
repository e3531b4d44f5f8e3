package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * This is a convenience class that maintains percentile rank information for an investment.
 */
public class PercentileRankedFund implements Comparable, Serializable
{
    private static final long serialVersionUID = -957529818742151252L;

    private BigDecimal rank = new BigDecimal(-1);

    String investmentId;
    String rateType;
    String fundName;
    /**
     * Stays -1 unless the six-argument constructor or the setter sets it.
     */
    private int displayRank = -1;
    
    int sortNumber;

    private boolean benchmarkMetricsAvailable = false;

    public PercentileRankedFund(String investmentId, String rateType,
            BigDecimal rank, boolean benchmarkMetricsAvailable,
            int sortNumber, int displayRank) 
    {
        this.investmentId = investmentId;
        this.rateType = rateType;
        this.rank = rank;
        this.benchmarkMetricsAvailable = benchmarkMetricsAvailable;
        this.sortNumber = sortNumber;
        this.displayRank = displayRank;
    }
    
    /**
     * Leaves sortNumber at 0 and displayRank at -1.
     */
    public PercentileRankedFund(String investmentId, String rateType,
            BigDecimal rank, boolean benchmarkMetricsAvailable)
    {
        this.investmentId = investmentId;
        this.rateType = rateType;
        this.rank = rank;
        this.benchmarkMetricsAvailable = benchmarkMetricsAvailable;
    }

    /**
     * This convenience method compares Rank (percentile ranks) in high to low
     * order.
     */
    @Override
    public int compareTo(Object percentileRankedFund)
    {
        // Any argument that is not a PercentileRankedFund throws ClassCastException.
        PercentileRankedFund compareToFund = (PercentileRankedFund) percentileRankedFund;

        // Funds with benchmark metrics sort first, by rank from high to low; ties go by investment
        // id ascending. BigDecimal.compareTo treats 1.0 and 1.00 as equal ranks.
        if (benchmarkMetricsAvailable && compareToFund.benchmarkMetricsAvailable)
        {
            // Invert compare result to get desired order high to low
            if (this.rank.compareTo(compareToFund.rank) < 0)
            {
                return 1;
            }
            if (this.rank.compareTo(compareToFund.rank) > 0)
            {
                return -1;
            }
            // If percentile rankings are the same then sort by investment id asc.
            return this.getFundID().compareTo(compareToFund.getFundID());
        }
        // A fund with benchmark metrics available sorts before a fund
        // without them.
        if (benchmarkMetricsAvailable && !compareToFund.benchmarkMetricsAvailable)
        {
            return -1;
        }
        if (!benchmarkMetricsAvailable && compareToFund.benchmarkMetricsAvailable)
        {
            return 1;
        }
        // Neither fund has benchmark metrics, so sort by investment id asc.
        return this.getFundID().compareTo(compareToFund.getFundID());
    }

    public String getFundID()
    {
        return investmentId;
    }

    public String getRateType()
    {
        return rateType;
    }

    /**
     * This flag indicates whether there is a peer group benchmark for this
     * fund.
     */
    public boolean isBenchmarkMetricsAvailable()
    {
        return benchmarkMetricsAvailable;
    }

    /**
     * @param benchmarkMetricsAvailable the benchmarkMetricsAvailable to set
     */
    public void setBenchmarkMetricsAvailable(boolean benchmarkMetricsAvailable)
    {
        this.benchmarkMetricsAvailable = benchmarkMetricsAvailable;
    }

    /**
     * Creates a placeholder fund with no rate type, no benchmark metrics and
     * the maximum rank.
     *
     * @param investmentId
     */
    public static PercentileRankedFund makeNullObject(String investmentId)
    {
        // Without benchmark metrics this fund sorts after every fund that has them. The rank
        // decides only if the flag is later set true; it then sorts first, because no real rank
        // exceeds it.
        return new PercentileRankedFund(investmentId, null,
                new BigDecimal(Double.MAX_VALUE), false);
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    /**
     * @param rank the rank to set
     */
    public void setRank(BigDecimal rank)
    {
        this.rank = rank;
    }
    
    /**
     * @return the rank
     */
    public BigDecimal getRank()
    {
        return rank;
    }

    /**
     * @return the displayRank
     */
    public int getDisplayRank()
    {
        return displayRank;
    }

    /**
     * @param displayRank the displayRank to set
     */
    public void setDisplayRank(int displayRank)
    {
        this.displayRank = displayRank;
    }

    /**
     * @return the sortNumber
     */
    public int getSortNumber()
    {
        return sortNumber;
    }

    /**
     * @param sortOrder the sortNumber to set
     */
    public void setSortNumber(int sortOrder)
    {
        this.sortNumber = sortOrder;
    }

	@Override
	public String toString() {
		// Leaves out displayRank, sortNumber and the benchmark flag.
		return "INVESTMENTID=" + investmentId + "|RATETYPE=" + rateType + "|RANK=" + rank + "|FUNDNAME=" + fundName ;
	}
	
	
    
}
