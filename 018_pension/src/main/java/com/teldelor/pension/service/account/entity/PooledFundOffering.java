/*
 * Holds the unit price, daily return, benchmark and fee figures of a pooled investment fund, on
 * top of the performance data kept by FundOfferingWithPerformanceData. Each figure is a plain
 * field with a getter and setter. No method computes, checks or links values, so whoever fills the
 * object must keep each amount and its effective date consistent. Every field reads as null until
 * its setter runs, so readers must handle null for any figure that was not supplied.
 */
package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.valueobject.HypotheticalInfo;

import java.math.BigDecimal;
import java.util.Date;

/*
 * Pooled Investment offering.
 * 
 *  @see FundOfferingWithPerformanceData
 */
public class PooledFundOffering extends FundOfferingWithPerformanceData {

	/**
	 * Fixed serial version, so serialized copies written earlier still deserialize while the field
	 * layout stays compatible; changing it stops them being read back.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Paired with unitValueEffectiveDate; null means no price has been set yet.
	 */
	private BigDecimal unitValue = null;

	// Daily rate of return
	private BigDecimal dailyROR = null;

	// Daily Variance from Benchmark
	private BigDecimal dailyVariance = null;

	// Annual Investment Charge
	private BigDecimal annualInvestmentCharge = null; 

	//Benchmark
	private String benchmarkName = null; 

	//Benchmark Ratio
	private BigDecimal benchmarkRatio = null;
	
	// Effective date for unit value
	private Date unitValueEffectiveDate = null;

	// Effective date for Annual Investment Charge
	private Date aicEffectiveDate = null;

	// Fund Expense Ratio
	private BigDecimal fundExpenseRatio = null;
	
	// Administrative Maintenance Charge
	private BigDecimal adminMaintenanceCharge = null;

	// Sales and Service Fee
	private BigDecimal salesAndServiceFee;

	// Effective date of Fund Expense Ratio
	private Date ferEffectiveDate = null;

	// Effective date of Quarterly Expense
	private Date qeEffectiveDate = null;

	// Effective date of Monthly Expense
	private Date meEffectiveDate = null;

	private static final String SALES_AND_SERVICE_VARIES = "Varies";
	
	private static final String RATE_TYPE_CL5 = "CL5";

	/**
	 * The setter stores the caller's reference as is, so if HypotheticalInfo is mutable, later
	 * changes to that object show through this offering.
	 */
	private HypotheticalInfo hypotheticalInfo;
	public HypotheticalInfo getHypotheticalInfo() {
		return hypotheticalInfo;
	}

	public void setHypotheticalInfo(HypotheticalInfo hypotheticalInfo) {
		this.hypotheticalInfo = hypotheticalInfo;
	}

	/**
	 * Does not touch unitValueEffectiveDate; set both so the date matches the price it describes.
	 */
	public void setUnitValue( BigDecimal unitValue ) { this.unitValue = unitValue; }
	
	public void setAnnualInvestmentCharge( BigDecimal annualInvestmentCharge ) {
		this.annualInvestmentCharge = annualInvestmentCharge;
	}
	
	/**
	 * The accessor pair spells the prefix in capitals while the field is aicEffectiveDate, so the
	 * JavaBeans property name is AICEffectiveDate, not aicEffectiveDate.
	 */
	public void setAICEffectiveDate( Date aicEffectiveDate ) {
		this.aicEffectiveDate = aicEffectiveDate;
	}
	
	public void setUnitValueEffectiveDate( Date unitValueEffectiveDate ){
		this.unitValueEffectiveDate = unitValueEffectiveDate;
	}
	
	/**
	 * Writes the dailyROR field; the accessor pair is spelled DailyRor, which is the property name
	 * tools see.
	 */
	public void setDailyRor( BigDecimal dailyRor ) {
		this.dailyROR = dailyRor;
	}
	
	public void setDailyVariance( BigDecimal dailyVariance) {
		this.dailyVariance = dailyVariance;
	}
	
	public void setBenchmarkName( String benchmarkName ) {
		this.benchmarkName = benchmarkName;
	}
	
	public void setBenchmarkRatio( BigDecimal benchmarkRatio ) {
		this.benchmarkRatio = benchmarkRatio;
	}
		
	public BigDecimal getUnitValue() { return unitValue; }
	
	public BigDecimal getAnnualInvestmentCharge() {return annualInvestmentCharge;}
	
	/**
	 * Returns the stored Date itself, and Date is mutable, so a caller that changes it changes
	 * this offering's effective date too; the BigDecimal getters have no such issue because
	 * BigDecimal is immutable.
	 */
	public Date getAICEffectiveDate(){return aicEffectiveDate;}
	
	public Date getUnitValueEffectiveDate(){return unitValueEffectiveDate;}

	public BigDecimal getDailyRor() {return dailyROR;}
	
	public BigDecimal getDailyVariance() {return dailyVariance;}
	
	public String getBenchmarkName() {return benchmarkName;}
	
	public BigDecimal getBenchmarkRatio() {return benchmarkRatio;}
	
	public BigDecimal getFundExpenseRatio() {
		return fundExpenseRatio;
	}

	/**
	 * Paired with ferEffectiveDate, which has to be set separately.
	 */
	public void setFundExpenseRatio( BigDecimal fundExpenseRatio ) {
		this.fundExpenseRatio = fundExpenseRatio;
	}

	public BigDecimal getAdminMaintenanceCharge() {
		return adminMaintenanceCharge;
	}

	public void setAdminMaintenanceCharge(BigDecimal adminMaintenanceCharge) {
		this.adminMaintenanceCharge = adminMaintenanceCharge;
	}

	public BigDecimal getSalesAndServiceFee() {
		return salesAndServiceFee;
	}

	/**
	 * The field has no explicit initializer but, being an object field, still starts as null like
	 * the others.
	 */
	public void setSalesAndServiceFee(BigDecimal salesAndServiceFee) {
		this.salesAndServiceFee = salesAndServiceFee;
	}

	public Date getFerEffectiveDate() {
		return ferEffectiveDate;
	}

	public void setFerEffectiveDate(Date ferEffectiveDate) {
		this.ferEffectiveDate = ferEffectiveDate;
	}

	public Date getQeEffectiveDate() {
		return qeEffectiveDate;
	}

	/**
	 * Only a date is kept for the quarterly expense; this class holds no matching amount field.
	 */
	public void setQeEffectiveDate(Date qeEffectiveDate) {
		this.qeEffectiveDate = qeEffectiveDate;
	}

	public Date getMeEffectiveDate() {
		return meEffectiveDate;
	}

	/**
	 * Same as the quarterly date: stored and returned by reference with no check.
	 */
	public void setMeEffectiveDate(Date meEffectiveDate) {
		this.meEffectiveDate = meEffectiveDate;
	}

}
