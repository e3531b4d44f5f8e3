/*
 * Holds the checked, read-only inputs of one proposal. A Builder gathers values through chained
 * setters. build() passes the Builder to the private constructor, which checks the values in a
 * fixed order and throws IllegalArgumentException at the first one that is missing or breaks a
 * rule. Every field of the built object is final and is reached through getters. The loan-allowed
 * choice may be left unset: a flag records this, and the choice fails only when it is read.
 * toString returns only the job id, for log lines.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * IccProposalDetails contains the details of a proposal.
 */
public class IccProposalDetails implements Serializable {
    private static final long serialVersionUID = 0L;

    // For use in logging
    private final String jobIdForLog;
    
    /**
     * Never null. When it is GiflVersion.NONE, annualGiflFeePercentage must be null; for any other
     * version the fee must be present.
     */
    private final GiflVersion giflVersion;
    private final BigDecimal annualGiflFeePercentage;
    /**
     * Read-only view of the Builder's own set. It holds at least one id, and each id is at most
     * six characters long.
     */
    private final Set<String> investmentIdSet;
    private final RateTypeClass rateTypeClass;
    /**
     * The 3, 5 and 10 year GA rates are all required, while gaRateAsOfDate beside them may be
     * null.
     */
    private final BigDecimal threeYearGaInterestRate;
    private final BigDecimal fiveYearGaInterestRate;
    private final BigDecimal tenYearGaInterestRate;
    private final Date gaRateAsOfDate;
    private final Company company;
    private final String productId;
    private final String fundPackageSeries;
    /**
     * True only when the Builder's isLoanAllowed method was called. isLoanAllowed() checks this
     * before it returns the value below.
     */
    private final boolean isLoanAllowedSet;
    /**
     * Holds false when no choice was made, but that false is never returned because the getter
     * throws first.
     */
    private final boolean isLoanAllowed;
    private final LoansValuedAt loanValuedAt;
    private final String proposalNo;
    private final String jhiFlag;
    private final String svpFlag;
    
    /**
     * Not checked; null when the Builder was given no created date.
     */
    private final Date proposalCreatedDate;

    /**
     * Values may be set in any order, and a repeated call overwrites the earlier value, except
     * addInvestmentIdSet, which accumulates. Nothing is checked until build().
     */
    public static class Builder {
        private final String jobIdForLog;
        
        private GiflVersion giflVersion;
        private BigDecimal annualGiflFeePercentage;
        /**
         * Final and created in the constructor so addInvestmentIdSet can merge into it. The
         * HashSet drops duplicates, so adding {"A1","B2"} and then {"B2"} leaves two ids.
         */
        private final Set<String> investmentIdSet;
        private RateTypeClass rateTypeClass;
        private BigDecimal threeYearGaInterestRate;
        private BigDecimal fiveYearGaInterestRate;
        private BigDecimal tenYearGaInterestRate;
        private Date gaRateAsOfDate;
        private Company company;
        private String productId;
        private String proposalNo;
        private String contractStatus;
        private String fundPackageSeries;
        /**
         * Boxed so that null means the choice was never made, which the built object records as
         * isLoanAllowedSet == false.
         */
        private Boolean isLoanAllowed;
        private LoansValuedAt loanValuedAt;
        private String jhiFlag;
        private String svpFlag;   
        
        private Date proposalCreatedDate;

        /**
         * jobIdForLog is the only value taken here; it is not checked and may be null.
         */
        public Builder(final String jobIdForLog) {
            this.jobIdForLog = jobIdForLog;
            investmentIdSet = new HashSet<>();
        }

        public Builder giflVersion(final GiflVersion giflVersion) {
            this.giflVersion = giflVersion;
            return this;
        }

        public Builder annualGiflFeePercentage(final BigDecimal feePercentage) {
            annualGiflFeePercentage = feePercentage;
            return this;
        }
        
        /**
         * Adds to the ids already collected instead of replacing them; passing null fails with
         * NullPointerException from addAll.
         */
        public Builder addInvestmentIdSet(final Set<String> investmentIds) {
            investmentIdSet.addAll(investmentIds);
            return this;
        }
        
        public Builder rateTypeClass(final RateTypeClass rateTypeClass) {
            this.rateTypeClass = rateTypeClass;
            return this;
        }
        
        public Builder threeYearGaInterestRate(final BigDecimal rate) {
            threeYearGaInterestRate = rate;
            return this;
        }
        
        public Builder fiveYearGaInterestRate(final BigDecimal rate) {
            fiveYearGaInterestRate = rate;
            return this;
        }
        
        public Builder tenYearGaInterestRate(final BigDecimal rate) {
            tenYearGaInterestRate = rate;
            return this;
        }
        
        public Builder gaRateAsOfDate(final Date asOfDate) {
            gaRateAsOfDate = asOfDate;
            return this;
        }
        
        public Builder company(final Company company) {
            this.company = company;
            return this;
        }
        
        public Builder productId(final String productId) {
            this.productId = productId;
            return this;
        }
        
        public Builder proposalNo(final String proposalNo) {
            this.proposalNo = proposalNo;
            return this;
        }
        
        public Builder contractStatus(final String contractStatus) {
            this.contractStatus = contractStatus;
            return this;
        }
        
        public Builder fundPackageSeries(final String fundPackageSeries) {
            this.fundPackageSeries = fundPackageSeries;
            return this;
        }
        
        /**
         * The primitive argument is boxed, so calling this even with false marks the choice as
         * made.
         */
        public Builder isLoanAllowed(final boolean selection) {
            isLoanAllowed = selection;
            return this;
        }
        
        public Builder loanValuedAt(final LoansValuedAt selection) {
            loanValuedAt = selection;
            return this;
        }
        
        public Builder jhiFlag(final String jhiFlag) {
            this.jhiFlag = jhiFlag;
            return this;
        }
        
        public Builder svpFlag(final String svpFlag) {
            this.svpFlag = svpFlag;
            return this;
        }
        
        public Builder proposalCreatedDate(final Date propPrepDate) {
            proposalCreatedDate = propPrepDate;
            return this;
        }
        
        /**
         * Each call builds a new object from the Builder's current values and throws
         * IllegalArgumentException when any rule fails.
         */
        public IccProposalDetails build() {
            return new IccProposalDetails(this);
        }
    }
    
    /**
     * Checks run in field order and stop at the first failure, so a Builder missing both productId
     * and svpFlag reports only "Product ID not defined".
     */
    private IccProposalDetails(final Builder builder) {
        jobIdForLog = builder.jobIdForLog;
        
        if(builder.giflVersion == null) {
            throw new IllegalArgumentException("GIFL version not defined");
        }
        giflVersion = builder.giflVersion;
        
        // Fee and GIFL version must agree: any version other than NONE needs a fee, and NONE
        // forbids one. For example, NONE with a fee of 1.25 throws "defined but no GIFL".
        if(builder.giflVersion != GiflVersion.NONE && builder.annualGiflFeePercentage == null) {
            throw new IllegalArgumentException("Annual GIFL fee percentage not defined");            
        }
        if(builder.giflVersion == GiflVersion.NONE && builder.annualGiflFeePercentage != null) {
            throw new IllegalArgumentException("Annual GIFL fee percentage defined but no GIFL");            
        }
        annualGiflFeePercentage = builder.annualGiflFeePercentage;
        
        if(builder.investmentIdSet.isEmpty()) {
            throw new IllegalArgumentException("No investment IDs specified");
        } else {
            for (String investmentId : builder.investmentIdSet) {
                // Ids longer than six characters are rejected: "ABC123" passes, while "ABC1234"
                // throws.
                if (investmentId.length() > 6) {
                    throw new IllegalArgumentException("Invalid investment ID: " + investmentId);
                }
            }
            // The wrapper blocks changes made through the getter, but it shares the Builder's set.
            // Ids added to the same Builder after build() therefore show up here too.
            investmentIdSet = Collections.unmodifiableSet(builder.investmentIdSet);
        }
        
        // NONE is rejected like null, so a built object always has a rate type class other than
        // NONE.
        if(builder.rateTypeClass == null || builder.rateTypeClass == RateTypeClass.NONE) {
            throw new IllegalArgumentException("Rate type class not defined");            
        }
        rateTypeClass = builder.rateTypeClass;
        
        if(builder.threeYearGaInterestRate != null) {
            threeYearGaInterestRate = builder.threeYearGaInterestRate;
        } else {
            throw new IllegalArgumentException("3yr GA interest rate not defined");            
        }
        
        if(builder.fiveYearGaInterestRate != null) {
            fiveYearGaInterestRate = builder.fiveYearGaInterestRate;
        } else {
            throw new IllegalArgumentException("5yr GA interest rate not defined");            
        }
        
        if(builder.tenYearGaInterestRate != null) {
            tenYearGaInterestRate = builder.tenYearGaInterestRate;
        } else {
            throw new IllegalArgumentException("10yr GA interest rate not defined");            
        }
        
        // Can be skipped
        gaRateAsOfDate = builder.gaRateAsOfDate;
        
        if(builder.company != null) {
            company = builder.company;
        } else {
            throw new IllegalArgumentException("Company (US/NY) not defined");
        }
        
        // isBlank treats null, "" and whitespace-only strings alike, so "  " fails here. The same
        // holds for proposalNo, fundPackageSeries and both flags below.
        if(StringUtils.isBlank(builder.productId)) {
            throw new IllegalArgumentException("Product ID not defined");
        }
        productId = builder.productId;
        
        if(StringUtils.isBlank(builder.proposalNo)) {
            throw new IllegalArgumentException("proposalNo not defined");
        }
        proposalNo = builder.proposalNo;
        
        if(StringUtils.isBlank(builder.fundPackageSeries)) {
            throw new IllegalArgumentException("Fund package series not defined");
        }
        fundPackageSeries = builder.fundPackageSeries;
        
        // Records whether a choice was made before the Boolean is reduced to a primitive, since
        // the boolean field can't hold null.
        isLoanAllowedSet = (builder.isLoanAllowed != null);
        if(isLoanAllowedSet) {
            isLoanAllowed = Boolean.valueOf(builder.isLoanAllowed);            
        } else {
            isLoanAllowed = false;
        }
        
        if(builder.loanValuedAt != null) {
            loanValuedAt = builder.loanValuedAt;
        } else {
            throw new IllegalArgumentException("Loan valued-at not defined");
        }
        
        if(StringUtils.isBlank(builder.jhiFlag)) {
            throw new IllegalArgumentException("JHI Flag not defined");
        }
        jhiFlag = builder.jhiFlag;

        if(StringUtils.isBlank(builder.svpFlag)) {
            throw new IllegalArgumentException("SVP Flag not defined");
        }
        svpFlag = builder.svpFlag;
        
        // Like gaRateAsOfDate, this is not checked and may be null.
        proposalCreatedDate = builder.proposalCreatedDate;
    }
    
    public String getJobIdForLog() {
        return jobIdForLog;
    }

    public GiflVersion getGiflVersion() {
        return giflVersion;
    }

    public BigDecimal getAnnualGiflFeePercentage() {
        return annualGiflFeePercentage;
    }

    /**
     * Returns the read-only view, so add or remove on it throws UnsupportedOperationException.
     */
    public Set<String> getInvestmentIdSet() {
        return investmentIdSet;
    }
    
    public RateTypeClass getRateTypeClass() {
        return rateTypeClass;
    }

    public BigDecimal getThreeYearGaInterestRate() {
        return threeYearGaInterestRate;
    }

    public BigDecimal getFiveYearGaInterestRate() {
        return fiveYearGaInterestRate;
    }

    public BigDecimal getTenYearGaInterestRate() {
        return tenYearGaInterestRate;
    }

    public Date getGaRateAsOfDate() {
        return gaRateAsOfDate;
    }
    
    /**
     * @return US/NY information
     */
    public Company getCompany() {
        return company;
    }

    public String getProductId() {
        return productId;
    }

    public String getProposalNo() {
        return proposalNo;
    }
    
    public String getFundPackageSeries() {
        return fundPackageSeries;
    }
    
    public String getJhiFlag() {
        return jhiFlag;
    }

    public String getSvpFlag() {
        return svpFlag;
    }
    
    public Date getProposalCreatedDate() {
        return proposalCreatedDate;
    }
    
    /**
     * Throws IllegalArgumentException when the Builder never set the choice, so callers can't
     * treat a missing choice as false.
     */
    public boolean isLoanAllowed() {
        if(!isLoanAllowedSet) {
            throw new IllegalArgumentException("isLoanAllowed not set");
        }
        
        return isLoanAllowed;
    }
    
    public LoansValuedAt getLoanValuedAt() {
        return loanValuedAt;
    }
    
    @Override
    public String toString() {
        // Only the job id, so logging the object prints no other proposal data.
        return jobIdForLog;
    }
}
