/*
 * Holds one fund's identifiers and classification codes and answers yes/no questions about the
 * fund by comparing those codes with fixed values. The identifiers and name come from the
 * constructor. Company, status, asset class, type, stop date and family code are filled in
 * afterwards through setters. Any predicate called before its setter sees null and returns false.
 */
package com.teldelor.pension.wilshire.vo;

import java.util.Date;

public class Fund {
    private String cusipNumber;
    private String investmentId;
    private String fundCode;
    private String fundName;
    private String companyCode;
    private String fundStatusCode;
    private String assetClass;
    private String fundType;
    private Date stopDate;
    private String fundFamilyCode;
    
    public Fund(String cusipNumber, String investmentId, String fundCode, String fundName) {
        this.cusipNumber = cusipNumber;
        this.investmentId = investmentId;
        this.fundCode = fundCode;
        this.fundName = fundName;
    }
    
    public String getCusipNumber() {
        return cusipNumber;
    }
    
    public String getInvestmentId() {
        return investmentId;
    }
    
    public String getFundCode() {
        return fundCode;
    }
    
    /**
     * Putting the constant first means a null code gives false, here and in the other code checks,
     * instead of throwing a NullPointerException.
     */
    public boolean isFundClosed() {
        return "CLOS".equals(fundStatusCode);
    }
    
    public boolean isGAFund() {
        return "GA".equals(fundType);
    }
    
    /**
     * Compares against the clock on every call. A null stop date is never closed, and a stop date
     * equal to now is not yet before it. So the result can change from false to true between calls
     * on the same object.
     */
    public boolean isFundClosedToNB() {
        Date today = new Date();
        return stopDate == null ? false : stopDate.before(today);
    }
    
    public boolean isTargetDateFund() {
    	return "LCF".equals(assetClass);
    }
    
    public boolean isUSFund() {
        return "019".equals(companyCode);
    }

    public boolean isNYFund() {
        return "094".equals(companyCode);
    }

    public boolean isPBA() {
        return "PB".equals(fundType);
    }

    public boolean isMarketIndexFund() {
        return "IN".equals(fundType);
    }
    
    public boolean isGIFL() {
    	return "LSG".equals(assetClass);
    }
    
	public String getAssetClass() {
		return assetClass;
	}

	public String getFundFamilyCode() {
		return fundFamilyCode;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setFundStatusCode(String fundStatusCode) {
		this.fundStatusCode = fundStatusCode;
	}

	public void setAssetClass(String assetClass) {
		this.assetClass = assetClass;
	}

	public void setFundType(String fundType) {
		this.fundType = fundType;
	}

	public void setStopDate(Date stopDate) {
		this.stopDate = stopDate;
	}

	public void setFundFamilyCode(String fundFamilyCode) {
		this.fundFamilyCode = fundFamilyCode;
	}

	public String getFundName() {
		return fundName;
	}
}
