package com.teldelor.pension.service.fund.standardreports.valueobject;

import java.math.BigDecimal;

/**
 * Fund-level return and risk figures for one fund. It extends FundRor, so the 3, 5 and 10 year
 * returns and the one map of hypothetical flags live in the superclass. Every is...Hypothetical
 * method here reads that same map.
 */
public class FundMetrics extends FundRor {
    
    private String fundInvestmentid;
    
    private String ratetype;
    
    private BigDecimal fees;
    /**
     * Each metric has its own ...Percent value in a separate field. No setter derives one from the
     * other, so callers must set both.
     */
    private BigDecimal feesPercent;
    
    private BigDecimal rSquared; //R^2
    private BigDecimal rSquaredPercent;
    
    private BigDecimal infoRatio; 
    private BigDecimal infoRatioPercent;
    
    private BigDecimal standardDeviation;
    private BigDecimal standardDeviationPercent;
    
    private BigDecimal sharpeRatio;
    private BigDecimal sharpeRatioPercent;
    
    private BigDecimal alpha;
    private BigDecimal alphaPercent;
    
    private BigDecimal beta;
    private BigDecimal betaPercent;
    
    private BigDecimal totalReturn;
    private BigDecimal totalReturnPercent;
    
    /**
     * Each of these period returns has an is...Hypothetical check below. The flag is looked up by
     * the string passed in that method, which need not match the field name.
     */
    private BigDecimal ror1mth;
    private BigDecimal ror3mth;
    private BigDecimal rorytd;
    private BigDecimal ror1yr;
    private BigDecimal rorSinceInception;
    
    /**
     * These are the quarter-end counterparts of the period returns. Each has a matching
     * is...Hypothetical check near the end of the class.
     */
    private BigDecimal ror1yrqend;
    private BigDecimal ror3yrqend;
    private BigDecimal ror5yrqend;
    private BigDecimal ror10yrqend;
    private BigDecimal rorSinceInceptionqend;
    
    private BigDecimal expenseratio;

	/**
	 * @return the alpha
	 */
	public BigDecimal getAlpha() {
		return alpha;
	}
	/**
	 * @param alpha the alpha to set
	 */
	public void setAlpha(BigDecimal alpha) {
		this.alpha = alpha;
	}

	/**
	 * @return the alphaPercent
	 */
	public BigDecimal getAlphaPercent() {
		return alphaPercent;
	}
	/**
	 * @param alphaPercent the alphaPercent to set
	 */
	public void setAlphaPercent(BigDecimal alphaPercent) {
		this.alphaPercent = alphaPercent;
	}

	/**
	 * @return the beta
	 */
	public BigDecimal getBeta() {
		return beta;
	}
	/**
	 * @param beta the beta to set
	 */
	public void setBeta(BigDecimal beta) {
		this.beta = beta;
	}

	
	/**
	 * @return the betaPercent
	 */
	public BigDecimal getBetaPercent() {
		return betaPercent;
	}
	
	/**
	 * @param betaPercent the betaPercent to set
	 */
	public void setBetaPercent(BigDecimal betaPercent) {
		this.betaPercent = betaPercent;
	}
	
	/**
	 * @return the expenseratio
	 */
	public BigDecimal getExpenseratio() {
		return expenseratio;
	}
	
	/**
	 * @param expenseratio the expenseratio to set
	 */
	public void setExpenseratio(BigDecimal expenseratio) {
		this.expenseratio = expenseratio;
	}
	
	/**
	 * @return the fees
	 */
	public BigDecimal getFees() {
		return fees;
	}
	
	/**
	 * @param fees the fees to set
	 */
	public void setFees(BigDecimal fees) {
		this.fees = fees;
	}
	
	/**
	 * @return the feesPercent
	 */
	public BigDecimal getFeesPercent() {
		return feesPercent;
	}
	
	/**
	 * @param feesPercent the feesPercent to set
	 */
	public void setFeesPercent(BigDecimal feesPercent) {
		this.feesPercent = feesPercent;
	}
	
	/**
	 * @return the fundInvestmentid
	 */
	public String getFundInvestmentid() {
		return fundInvestmentid;
	}
	
	/**
	 * @param fundInvestmentid the fundInvestmentid to set
	 */
	public void setFundInvestmentid(String fundInvestmentid) {
		this.fundInvestmentid = fundInvestmentid;
	}
	
	
	
	/**
	 * @return the infoRatio
	 */
	public BigDecimal getInfoRatio() {
		return infoRatio;
	}
	
	/**
	 * @param infoRatio the infoRatio to set
	 */
	public void setInfoRatio(BigDecimal infoRatio) {
		this.infoRatio = infoRatio;
	}
	
	/**
	 * @return the infoRatioPercent
	 */
	public BigDecimal getInfoRatioPercent() {
		return infoRatioPercent;
	}
	
	/**
	 * @param infoRatioPercent the infoRatioPercent to set
	 */
	public void setInfoRatioPercent(BigDecimal infoRatioPercent) {
		this.infoRatioPercent = infoRatioPercent;
	}
	
	
	/**
	 * @return the ratetype
	 */
	public String getRatetype() {
		return ratetype;
	}
	
	/**
	 * @param ratetype the ratetype to set
	 */
	public void setRatetype(String ratetype) {
		this.ratetype = ratetype;
	}
	
	/**
	 * @return the ror1mth
	 */
	public BigDecimal getRor1mth() {
		return ror1mth;
	}
	
	/**
	 * @param ror1mth the ror1mth to set
	 */
	public void setRor1mth(BigDecimal ror1mth) {
		this.ror1mth = ror1mth;
	}
	
	/**
	 * @return the ror1yr
	 */
	public BigDecimal getRor1yr() {
		return ror1yr;
	}
	
	/**
	 * @param ror1yr the ror1yr to set
	 */
	public void setRor1yr(BigDecimal ror1yr) {
		this.ror1yr = ror1yr;
	}
	
	/**
	 * @return the ror3mth
	 */
	public BigDecimal getRor3mth() {
		return ror3mth;
	}
	
	/**
	 * @param ror3mth the ror3mth to set
	 */
	public void setRor3mth(BigDecimal ror3mth) {
		this.ror3mth = ror3mth;
	}
	
	/**
	 * @return the rorSinceInception
	 */
	public BigDecimal getRorSinceInception() {
		return rorSinceInception;
	}
	
	/**
	 * @param rorSinceInception the rorSinceInception to set
	 */
	public void setRorSinceInception(BigDecimal rorSinceInception) {
		this.rorSinceInception = rorSinceInception;
	}
	
	/**
	 * @return the rorytd
	 */
	public BigDecimal getRorytd() {
		return rorytd;
	}
	
	/**
	 * @param rorytd the rorytd to set
	 */
	public void setRorytd(BigDecimal rorytd) {
		this.rorytd = rorytd;
	}
	
	/**
	 * @return the R_Squared
	 */
	public BigDecimal getRSquared() {
		return rSquared;
	}
	
	/**
	 * @param squared the R_Squared to set
	 */
	public void setRSquared(BigDecimal squared) {
		rSquared = squared;
	}
	
	/**
	 * @return the R_Squared Percentile
	 */
	public BigDecimal getRSquaredPercent() {
		return rSquaredPercent;
	}
	
	/**
	 * @param squaredPercent the R_Squared Percentile to set
	 */
	public void setRSquaredPercent(BigDecimal squaredPercent) {
		rSquaredPercent = squaredPercent;
	}
	
	/**
	 * @return the sharpeRatio
	 */
	public BigDecimal getSharpeRatio() {
		return sharpeRatio;
	}
	
	/**
	 * @param sharpeRatio the sharpeRatio to set
	 */
	public void setSharpeRatio(BigDecimal sharpeRatio) {
		this.sharpeRatio = sharpeRatio;
	}
	
	/**
	 * @return the sharpeRatioPercent
	 */
	public BigDecimal getSharpeRatioPercent() {
		return sharpeRatioPercent;
	}
	
	/**
	 * @param sharpeRatioPercent the sharpeRatioPercent to set
	 */
	public void setSharpeRatioPercent(BigDecimal sharpeRatioPercent) {
		this.sharpeRatioPercent = sharpeRatioPercent;
	}
	
	/**
	 * @return the standardDeviation
	 */
	public BigDecimal getStandardDeviation() {
		return standardDeviation;
	}
	
	/**
	 * @param standardDeviation the standardDeviation to set
	 */
	public void setStandardDeviation(BigDecimal standardDeviation) {
		this.standardDeviation = standardDeviation;
	}
	
	/**
	 * @return the standardDeviationPercent
	 */
	public BigDecimal getStandardDeviationPercent() {
		return standardDeviationPercent;
	}
	
	/**
	 * @param standardDeviationPercent the standardDeviationPercent to set
	 */
	public void setStandardDeviationPercent(BigDecimal standardDeviationPercent) {
		this.standardDeviationPercent = standardDeviationPercent;
	}
	
	/**
	 * @return the total Return
	 */
	public BigDecimal getTotalReturn() {
		return totalReturn;
	}
	
	/**
	 * @param totalReturn the total Return to set
	 */
	public void setTotalReturn(BigDecimal totalReturn) {
		this.totalReturn = totalReturn;
	}
	
	/**
	 * @return the total totalReturnPercent
	 */
	public BigDecimal getTotalReturnPercent() {
		return totalReturnPercent;
	}
	
	/**
	 * @param totalReturnPercentage the totalReturnPercent to set
	 */
	public void setTotalReturnPercent(BigDecimal totalReturnPercentage) {
		this.totalReturnPercent = totalReturnPercentage;
	}		
	/**
     * return true if ror1mth is not null and
     * the ror1mth return period is flagged as hypothetical
     * 
     * @return boolean
     */
    public boolean isRor1mthHypothetical() {
        // This returns false when ror1mth is null, even if the map marks "ror1mth" as
        // hypothetical. A missing value therefore never reports as hypothetical.
        return isHypothetical(getRor1mth(), "ror1mth");
    }

    /**
     * return true if ror1yr is not null and
     * the ror1yr return period is flagged as hypothetical
     * 
     * @return boolean
     */
    public boolean isRor1yrHypothetical() {
        return isHypothetical(getRor1yr(), "ror1yr");
    }

    /**
     * return true if ror3mth is not null and
     * the ror3mth return period is flagged as hypothetical
     * 
     * @return boolean
     */
    public boolean isRor3mthHypothetical() {
        return isHypothetical(getRor3mth(), "ror3mth");
    }

    /**
     * return true if rorytd is not null and
     * the rorytd return period is flagged as hypothetical
     * 
     * @return boolean
     */
    public boolean isRorytdHypothetical() {
        return isHypothetical(getRorytd(), "rorytd");
    }
	
    public BigDecimal getRor1yrqend() {
		return ror1yrqend;
	}

	public void setRor1yrqend(BigDecimal ror1yrqend) {
		this.ror1yrqend = ror1yrqend;
	}

	public BigDecimal getRor3yrqend() {
		return ror3yrqend;
	}

	public void setRor3yrqend(BigDecimal ror3yrqend) {
		this.ror3yrqend = ror3yrqend;
	}

	public BigDecimal getRor5yrqend() {
		return ror5yrqend;
	}

	public void setRor5yrqend(BigDecimal ror5yrqend) {
		this.ror5yrqend = ror5yrqend;
	}

	public BigDecimal getRor10yrqend() {
		return ror10yrqend;
	}

	public void setRor10yrqend(BigDecimal ror10yrqend) {
		this.ror10yrqend = ror10yrqend;
	}

	public BigDecimal getRorSinceInceptionqend() {
		return rorSinceInceptionqend;
	}

	public void setRorSinceInceptionqend(BigDecimal rorSinceInceptionqend) {
		this.rorSinceInceptionqend = rorSinceInceptionqend;
	}

	 /**
	  * This check and the next three read keys ending in "qe" ("ror1yrqe", "ror3yrqe", "ror5yrqe",
	  * "ror10yrqe"), not the field suffix "qend". An entry stored under the field name is ignored,
	  * and the result is false.
	  */
	 public boolean isRor1yrqendHypothetical() {
	        return isHypothetical(getRor1yrqend(), "ror1yrqe");
	    }

	    public boolean isRor3yrqendHypothetical() {
	        return isHypothetical(getRor3yrqend(), "ror3yrqe");
	    }

	    public boolean isRor5yrqendHypothetical() {
	        return isHypothetical(getRor5yrqend(), "ror5yrqe");
	    }

	    public boolean isRor10yrqendHypothetical() {
	        return isHypothetical(getRor10yrqend(), "ror10yrqe");
	    }

	    
	    public boolean isRorSinceInceptionHypothetical() {
	        // This uses the key "rorSinceInception", which is separate from the quarter-end key
	        // below. The two flags are therefore set and read independently.
	        return isHypothetical(getRorSinceInception(),
	                "rorSinceInception");
	    }
	    
	    /**
	     * Unlike the other quarter-end checks, this key keeps the full "qend" suffix and matches
	     * the field name.
	     */
	    public boolean isRorSinceInceptionqendHypothetical() {
	        return isHypothetical(getRorSinceInceptionqend(),
	                "rorSinceInceptionqend");
	    }

 
}
