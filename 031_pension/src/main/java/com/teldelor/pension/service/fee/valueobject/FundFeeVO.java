/*
 * Carries one fund's fee amounts and descriptive fields and works out totals from those amounts.
 * The constructors fill different subsets of fields. Anything a constructor skips stays null, or
 * false for the booleans, until a setter runs. fundId, fundName, fundType, underLyingFundName and
 * the five fee amounts have no setters, so only a constructor can set them. The derived getters
 * form a chain: getExpenseRatio adds getUnderlyingFundNetCost to
 * getTotalRevenueUsedTowardsPlanCosts, which sums getRevenueFromUnderlyingFund and
 * getRevenueFromSubAccount. Each of these reads its fee fields with null taken as zero.
 */
package com.teldelor.pension.service.fee.valueobject;

import com.teldelor.util.render.NumberRender;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Value object holding the fee details of a fund.
 */
public class FundFeeVO implements Serializable {

	/**
	 * Default generated serial version UID.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every constructor except the one taking only fundName, jhRevenue and amc sets fundId; that
	 * one leaves it null.
	 */
	private String fundId;
    private String fundName;
    
    private String fundNameUsa;
    private String fundNameNy;
    private String fundLongNameUsa;
    private String fundLongNameNy;
    
    private String fundType;
    private String underLyingFundName;
    /**
     * fer, jhRevenue, amc and ssf may be null. The derived getters below read null as zero, while
     * getFer, getJhRevenue, getAmc and getSsf return the raw value.
     */
    private BigDecimal fer;
    private BigDecimal jhRevenue;
    private BigDecimal amc;
    private BigDecimal ssf;
    private BigDecimal redemptionFee;
    /**
     * Starts as an empty list, so getFootNoteMarkers returns null only after setFootNoteMarkers
     * has been given null.
     */
    List<String> footNoteMarkers = new ArrayList<String>();
    /**
     * These three flags start false and change only through their setters; no constructor sets
     * them.
     */
    private boolean isFundfeeChanged = false;
    private boolean isRedemptionFeeChanged = false;
	private boolean selectedFund = false;
	private String productType;
    private String rateType;
	private Integer sortNumber;
	private Integer order;
	private BigDecimal jhRate;
	private boolean fundHasAssets;
	private boolean fundEffectiveAsOfReportDate;
	
	private String assetClass;
	
	private boolean classZero;
	private String managerName;
	
	private String fundFamilyCatCode;
	/**
	 * Held as a Float, unlike the BigDecimal fee fields; getRevenueFromSubAccount converts it
	 * through NumberRender before adding it.
	 */
	private Float uruValue;

	/**
     * Constructor for the value object.
     * @param fundId
     * @param fundName
     * @param fundType
     * @param underLyingFundName
     * @param fer
     * @param jhRevenue
     * @param amc
     * @param ssf
     * @param redemptionFee
     */
     public FundFeeVO(String fundId, 
                     String fundName, 
                     String fundType, 
                     String underLyingFundName, 
                     BigDecimal fer, 
                     BigDecimal jhRevenue, 
                     BigDecimal amc, 
                     BigDecimal ssf, 
                     BigDecimal redemptionFee) {
             // Leaves sortNumber, order, jhRate and rateType null and every boolean false.
             this.fundId = fundId;
             this.fundName = fundName;
             this.fundType = fundType;            
             this.underLyingFundName = underLyingFundName;
             this.fer = fer;
             this.jhRevenue = jhRevenue;
             this.amc = amc;
             this.ssf = ssf;
             this.redemptionFee = redemptionFee;
     }


     
     /**
     * @param fundId
     * @param fundName
     * @param fundType
     * @param sortNumber
     * @param underLyingFundName
     * @param fer
     * @param jhRevenue
     * @param amc
     * @param ssf
     * @param redemptionFee
     * @param jhRate
     * @param rateType
     */
    public FundFeeVO(String fundId, 
                     String fundName, 
                     String fundType,
                     Integer sortNumber, 
                     String underLyingFundName, 
                     BigDecimal fer, 
                     BigDecimal jhRevenue, 
                     BigDecimal amc, 
                     BigDecimal ssf, 
                     BigDecimal redemptionFee,
                     BigDecimal jhRate,
                     String rateType) {
            // Sets the same fields as the nine-argument constructor plus sortNumber, jhRate and
            // rateType. The last constructor chains here and then adds fundFamilyCatCode.
            this.fundId = fundId;
            this.fundName = fundName;
            this.fundType = fundType;            
            this.sortNumber = sortNumber;
            this.underLyingFundName = underLyingFundName;
            this.fer = fer;
            this.jhRevenue = jhRevenue;
            this.amc = amc;
            this.ssf = ssf;
            this.redemptionFee = redemptionFee;
            this.jhRate = jhRate;
            this.rateType = rateType;
    }
     
    /**
     * Takes the twelve-argument values plus order, but rateType comes fourth and order fifth, not
     * rateType last; arguments must follow this order.
     */
    public FundFeeVO(String fundId, 
                     String fundName, 
                     String fundType,
                     String rateType,
                     Integer order,
                     Integer sortNumber, 
                     String underLyingFundName, 
                     BigDecimal fer, 
                     BigDecimal jhRevenue, 
                     BigDecimal amc, 
                     BigDecimal ssf, 
                     BigDecimal redemptionFee,
                     BigDecimal jhRate) {
            this.fundId = fundId;
            this.fundName = fundName;
            this.fundType = fundType;            
            this.rateType = rateType;
            this.order = order;
            this.sortNumber = sortNumber;
            this.underLyingFundName = underLyingFundName;
            this.fer = fer;
            this.jhRevenue = jhRevenue;
            this.amc = amc;
            this.ssf = ssf;
            this.redemptionFee = redemptionFee;
            this.jhRate = jhRate;
    }
    
    /**
     * Sets only fundId and three fee amounts. fundType stays null, so getExpenseRatio computes a
     * value instead of returning null.
     */
    public FundFeeVO(String fundId, 
            BigDecimal fer, BigDecimal jhRevenue, 
            BigDecimal amc) {
		
		this.fundId = fundId;
		this.fer = fer;
        this.jhRevenue = jhRevenue;
        this.amc = amc;
	}
    
    /**
     * fundId and fer stay null here, so the derived totals count fer and ssf as zero.
     */
    public FundFeeVO(String fundName, BigDecimal jhRevenue, 
            BigDecimal amc) {
		
		this.fundName = fundName;
        this.jhRevenue = jhRevenue;
        this.amc = amc;
	}
    
    /**
     * Sets no fundType, ssf or rateType, so ssf adds nothing to getRevenueFromSubAccount and
     * getExpenseRatio always computes.
     */
    public FundFeeVO(String fundId, 
            String fundName, 
            Integer order, 
            Integer sortNumber, 
            String underLyingFundName, 
            BigDecimal fer, 
            BigDecimal jhRevenue, 
            BigDecimal amc, 
            BigDecimal jhRate,
            BigDecimal redemptionFee ) {
    	this.fundId = fundId;
    	this.fundName = fundName;
    	this.order = order;
    	this.sortNumber = sortNumber;
    	this.underLyingFundName = underLyingFundName;
    	this.fer = fer;
    	this.jhRevenue = jhRevenue;
    	this.amc = amc;
    	this.jhRate = jhRate;
    	this.redemptionFee = redemptionFee;
    }
    
    public FundFeeVO(String fundId, 
    		BigDecimal fer, BigDecimal jhRevenue, 
                    BigDecimal amc, 
                    String fundLongNameUsa,
                    String fundLongNameNy, boolean fundEffectiveAsOfReportDate, String fundType, String assetcls, String managerName) {
    	// Runs the four-argument constructor first, so fundId and the three fee amounts are set
    	// before the names and classification fields.
    	this(fundId, fer, jhRevenue, amc);
    	this.fundLongNameUsa = fundLongNameUsa;
    	this.fundLongNameNy = fundLongNameNy;
    	this.fundEffectiveAsOfReportDate = fundEffectiveAsOfReportDate;
    	this.fundType = fundType;
    	this.assetClass = assetcls;
    	this.managerName = managerName;
            
            
    }
    
    public FundFeeVO(String fundId, 
    		BigDecimal fer, BigDecimal jhRevenue, 
                    BigDecimal amc, 
                    String fundLongNameUsa,
                    String fundLongNameNy, boolean fundEffectiveAsOfReportDate, String fundType, String assetcls, String managerName, String fundFamilyCatCode) {
    	// Reuses the ten-argument constructor in full and only adds fundFamilyCatCode.
    	this(fundId, fer, jhRevenue, amc, fundLongNameUsa, fundLongNameNy, fundEffectiveAsOfReportDate, fundType, assetcls, managerName);
    	this.fundFamilyCatCode = fundFamilyCatCode;            
            
    }
    
    public FundFeeVO(String fundId, 
                     String fundName, 
                     String fundType,
                     Integer sortNumber, 
                     String underLyingFundName, 
                     BigDecimal fer, 
                     BigDecimal jhRevenue, 
                     BigDecimal amc, 
                     BigDecimal ssf, 
                     BigDecimal redemptionFee,
                     BigDecimal jhRate,
                     String rateType,String fundFamilyCatCode ) {
    	// fundFamilyCatCode is assigned after the chained constructor returns, because that
    	// constructor never sets it.
    	this(fundId, fundName, fundType, sortNumber, underLyingFundName, fer, jhRevenue, amc, ssf, redemptionFee, jhRate, rateType);
            this.fundFamilyCatCode = fundFamilyCatCode;
    }  
    

    public String getFundId() {
            return fundId;
    }

    public String getFundName() {
            return fundName;
    }
    
    public String getFundType() {
            return fundType;
    }


    public String getUnderLyingFundName() {
            return underLyingFundName;
    }
    
    public BigDecimal getFer() {
            return fer;
    }

    public BigDecimal getJhRevenue() {
            return jhRevenue;
    }
    
    public BigDecimal getAmc() {
            return amc;
    }

    public BigDecimal getSsf() {
            return ssf;
    }
    
    public BigDecimal getRedemptionFee() {
            return redemptionFee;
    }

    /**
     * Returns the held list itself, so markers added through it change this object's list.
     */
    public List<String> getFootNoteMarkers() {
           return footNoteMarkers;
    }

    public void setFootNoteMarkers(List<String> footNoteMarkers) {
           this.footNoteMarkers = footNoteMarkers;
    }
    
    /**
     * The result is fer - jhRevenue + jhRevenue + amc + ssf + rendered uruValue, so jhRevenue
     * cancels out. Example: fer 0.80, jhRevenue 0.25, amc 0.10, ssf 0.05 and uruValue null give a
     * net cost of 0.55 and plan-cost revenue of 0.40, for a total of 0.95.
     */
    public BigDecimal getExpenseRatio() {
     
    	// StringUtils.equals is null-safe, so a null fundType takes the computed branch; only
    	// exactly "GA" yields null.
    	if(StringUtils.equals("GA", this.getFundType())){
    		return null;
    	} else {
    		
    		BigDecimal value = BigDecimal.valueOf(0);
    		// BigDecimal.add keeps the larger scale of its operands, so starting from a scale-0
    		// zero does not change the scale of the sum.
    		value = value.add(this.getUnderlyingFundNetCost()).add(this.getTotalRevenueUsedTowardsPlanCosts());      	
        	return value;  
    	}
    	}
    
    public boolean isFundfeeChanged() {
           return isFundfeeChanged;
    }

    public void setFundfeeChanged(boolean isFundfeeChanged) {
           this.isFundfeeChanged = isFundfeeChanged;
    }

	public boolean isRedemptionFeeChanged() {
		return isRedemptionFeeChanged;
	}

	public void setRedemptionFeeChanged(boolean isRedemptionFeeChanged) {
		this.isRedemptionFeeChanged = isRedemptionFeeChanged;
	}

	public boolean isSelectedFund() {
		return selectedFund;
	}

	public void setSelectedFund(boolean selectedFund) {
		this.selectedFund = selectedFund;
	}
	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}
	
	
	public Integer getSortNumber() {
		return sortNumber;
	}


	public void setSortNumber(Integer sortNumber) {
		this.sortNumber = sortNumber;
	}

	public BigDecimal getJhRate() {
		return jhRate;
	}

	public void setJhRate(BigDecimal jhRate) {
		this.jhRate = jhRate;
	}

	/**
	 * @return the order
	 */
	public Integer getOrder() {
		return order;
	}

	/**
	 * @param order the order to set
	 */
	public void setOrder(Integer order) {
		this.order = order;
	}

	public String getRateType() {
		return rateType;
	}

	public void setRateType(String rateType) {
		this.rateType = rateType;
	}

	/**
	 * @return the fundHasAssets
	 */
	public boolean isFundHasAssets() {
		return fundHasAssets;
	}

	/**
	 * @param fundHasAssets the fundHasAssets to set
	 */
	public void setFundHasAssets(boolean fundHasAssets) {
		this.fundHasAssets = fundHasAssets;
	}

	public String getFundNameUsa() {
		return fundNameUsa;
	}

	public void setFundNameUsa(String fundNameUsa) {
		this.fundNameUsa = fundNameUsa;
	}

	public String getFundNameNy() {
		return fundNameNy;
	}

	public void setFundNameNy(String fundNameNy) {
		this.fundNameNy = fundNameNy;
	}

	public String getFundLongNameUsa() {
		return fundLongNameUsa;
	}

	public void setFundLongNameUsa(String fundLongNameUsa) {
		this.fundLongNameUsa = fundLongNameUsa;
	}

	public String getFundLongNameNy() {
		return fundLongNameNy;
	}

	public void setFundLongNameNy(String fundLongNameNy) {
		this.fundLongNameNy = fundLongNameNy;
	}


	/**
	 * @return the fundEffectiveAsOfReportDate
	 */
	public boolean isFundEffectiveAsOfReportDate() {
		return fundEffectiveAsOfReportDate;
	}


	/**
	 * @param fundEffectiveAsOfReportDate the fundEffectiveAsOfReportDate to set
	 */
	public void setFundEffectiveAsOfReportDate(boolean fundEffectiveAsOfReportDate) {
		this.fundEffectiveAsOfReportDate = fundEffectiveAsOfReportDate;
	}


	/**
	 * @return the assetClass
	 */
	public String getAssetClass() {
		return assetClass;
	}


	/**
	 * @param assetClass the assetClass to set
	 */
	public void setAssetClass(String assetClass) {
		this.assetClass = assetClass;
	}
	
	/**
	 * @return the underlyingFundNetCost
	 */
	public BigDecimal getUnderlyingFundNetCost() {
		
		// A null fer or jhRevenue counts as zero, so missing amounts do not cause a
		// NullPointerException here.
		BigDecimal fer = (this.fer != null) ? this.fer : BigDecimal.ZERO ;
		BigDecimal jhRevenue = (this.jhRevenue != null) ? this.jhRevenue : BigDecimal.ZERO; 

		// Goes negative when jhRevenue exceeds fer; for example, fer 0.20 and jhRevenue 0.30 give
		// -0.10.
		return fer.subtract(jhRevenue);
	}
	
	/**
	 * @return the revenueFromUnderlyingFund
	 */
	public BigDecimal getRevenueFromUnderlyingFund() {
		// Gives the same null-as-zero value that getUnderlyingFundNetCost subtracts, so the two
		// cancel inside getExpenseRatio.
		return (this.jhRevenue != null) ? this.jhRevenue : BigDecimal.ZERO; 
	}
	
	/**
	 * @return the revenueFromSubAccount
	 */					
	public BigDecimal getRevenueFromSubAccount() {
		BigDecimal amc = (this.amc != null) ? this.amc : BigDecimal.ZERO ;
		BigDecimal ssf = (this.ssf != null) ? this.ssf : BigDecimal.ZERO;  
		// A non-null uruValue is rendered to text by NumberRender.formatByPattern and parsed back
		// with new BigDecimal(String). That constructor throws NumberFormatException if the text
		// is not a plain number. A null uruValue adds zero.
		BigDecimal uruVal = (this.uruValue != null) ? new BigDecimal(NumberRender.formatByPattern(this.uruValue, "0",
				"0.00", 2, 4)) : BigDecimal.ZERO;
		// For example, amc 0.10, ssf 0.05 and uruValue null give 0.15.
		return amc.add(ssf).add(uruVal);
	}
	
	/**
	 * @return the totalRevenueUsedTowardsPlanCosts
	 */
	public BigDecimal getTotalRevenueUsedTowardsPlanCosts() {
		// Adds jhRevenue to the sub-account sum, with nulls as zero; for example, jhRevenue 0.25
		// plus the 0.15 above gives 0.40.
		return getRevenueFromUnderlyingFund().add(getRevenueFromSubAccount());
	}

	/**
	 * @return the classZero
	 */
	public boolean isClassZero() {
		return classZero;
	}

	/**
	 * @param classZero the classZero to set
	 */
	public void setClassZero(boolean classZero) {
		this.classZero = classZero;
	}
	
	/**
	 * @return the managerName
	 */
	public String getManagerName() {
		return managerName;
	}
	
	public void setManagerName(String managerName) {
		this.managerName = managerName;
	}
	/**
	 * @return the fundFamilyCatCode
	 */
	public String getFundFamilyCatCode() {
		return fundFamilyCatCode;
	}


	/**
	 * @param fundFamilyCatCode the fundFamilyCatCode to set
	 */
	public void setFundFamilyCatCode(String fundFamilyCatCode) {
		this.fundFamilyCatCode = fundFamilyCatCode;
	}

	/**
	 * @return the uruValue
	 */
	public Float getUruValue() {
		return uruValue;
	}


	/**
	 * @param uruValue the uruValue to set
	 */
	public void setUruValue(Float uruValue) {
		// Stored as given; getRevenueFromSubAccount converts it to BigDecimal again on every call.
		this.uruValue = uruValue;
	}
}
