/*
 * ViewFund holds one fund's identity, which comes from Fund, together with its unit value, period
 * returns, fee figures and display data, all as mutable fields. The long constructor passes the
 * identity and ordering values up to Fund, then fills sixteen of its own fields through their
 * setters. The remaining fields keep their defaults until their setters are called: the
 * participant Boolean flags, the since-inception and quarter returns, the extra fee figures, the
 * hypothetical info and the disclosure text. equals compares a fixed set of identity, return, fee
 * and flag values, hashCode uses only the id, compareTo orders by sort number, and clone makes a
 * shallow copy.
 */
package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 *  A fund together with its performance, fee and display data.
 */
public class ViewFund extends Fund implements ValueObject,
        Comparable, Cloneable {

    /**
     * Object-typed fields start as null so that an unset figure can be told apart from zero;
     * equals treats two nulls in the same field as a match.
     */
    private String managerName = null;

    /**
     * The array is kept by reference, so later changes to its elements by the caller show through
     * here; equals compares it by content rather than by identity.
     */
    private String[] footnoteSymbols = null;

    /**
     * All figures are BigDecimal, and equals compares them with BigDecimal.equals, which also
     * checks scale: a stored 1.5 and a stored 1.50 make two funds unequal even though the numbers
     * are the same.
     */
    private BigDecimal unitValue = null;

    private BigDecimal dailyVariance = null;

    private BigDecimal dailyReturn = null;

    private BigDecimal oneMonthReturn = null;

    private BigDecimal threeMonthReturn = null;

    private BigDecimal yearToDateReturn = null;

    private BigDecimal oneYearReturn = null;

    private BigDecimal threeYearReturn = null;

    private BigDecimal fiveYearReturn = null;

    private BigDecimal tenYearReturn = null;

    private BigDecimal annualInvestmentCharge = null;

    private String morningstarCategory = null;

    private BigDecimal averageExpenseRatio = null;

    /**
     * This is a primitive, so it defaults to false rather than null, and equals compares it
     * directly.
     */
    private boolean packageFlag = false;

    /**
     * The wrapper type allows three states, where null means the value was never set; neither
     * constructor sets this field, and equals does not compare it.
     */
    private Boolean inParticipantHoldings = null;

    private Boolean inParticipantInvestmentInstructions = null;
    
    /**
     * This field and every field below it are filled only through setters and are not read by
     * equals, so two funds that differ only here still compare equal.
     */
    private BigDecimal sinceInception = null;
    
    private BigDecimal fundExpenseRatio = null;
    
    private BigDecimal adminMaintenanceCharge = null;
    
    private BigDecimal salesAndServiceFee = null;
    
    private BigDecimal oneYearQuarterReturn = null;
    
    private BigDecimal threeYearQuarterReturn = null;
    
    private BigDecimal fiveYearQuarterReturn = null;
    
    private BigDecimal tenYearQuarterReturn = null;
    
    private BigDecimal sinceInceptionQuarter = null;
    
    /**
     * The reference is stored as given, and a clone shares the same HypotheticalInfo instance with
     * the original.
     */
    private HypotheticalInfo hypotheticalInfo = null;
    
    private String fundDisclosureText = null;

    /**
     * Constructor.
     */
    public ViewFund() {
        // Every field of this class keeps its declared default; the inherited values are whatever
        // Fund's no-argument constructor leaves.
        super();
    }

    /**
     * Constructor.
     * 
     * @param id The Fund Identification Number.
     * @param name The Fund Name.
     * @param managerName The Fund Manager Name.
     * @param type The Fund Type.
     * @param footnoteSymbols The Footnote Symbols.
     * @param unitValue The Unit Value.
     * @param dailyVariance The Daily Variance.
     * @param dailyReturn The Daily Return.
     * @param oneMonthReturn The One-Month Return.
     * @param threeMonthReturn The Three-Month Return.
     * @param yearToDateReturn The Year-To-Date Return.
     * @param oneYearReturn The One-Year Return.
     * @param threeYearReturn The Three-Year Return.
     * @param fiveYearReturn The Five-Year Return.
     * @param tenYearReturn The Ten-Year Return.
     * @param annualInvestmentCharge The Annual Investment Charge.
     * @param morningstarCategory The Morningstar Category.
     * @param averageExpenseRatio The Average Expense Ratio.
     * @param packageFlag The Package Flag.
     * @param selectedFlag The Selected Flag.
     * @param sortNumber The Sort Number.
     * @param riskCategoryCode The Risk Category Code.
     * @param ratetype The Rate Type.
     */
    public ViewFund(String id, 
            String name, 
            String managerName, 
            String type,
            String[] footnoteSymbols, 
            BigDecimal unitValue, 
            BigDecimal dailyVariance,
            BigDecimal dailyReturn, 
            BigDecimal oneMonthReturn,
            BigDecimal threeMonthReturn, 
            BigDecimal yearToDateReturn,
            BigDecimal oneYearReturn, 
            BigDecimal threeYearReturn,
            BigDecimal fiveYearReturn, 
            BigDecimal tenYearReturn,
            BigDecimal annualInvestmentCharge, 
            String morningstarCategory,
            BigDecimal averageExpenseRatio, 
            boolean packageFlag,
            boolean selectedFlag, 
            int sortNumber,
            String riskCategoryCode,
            String ratetype) {

        // Fund receives the id, name, type, selected flag, sort number, risk category code and
        // rate type; equals and compareTo later read several of these back through the inherited
        // getters.
        super(id, name, type, selectedFlag, sortNumber, riskCategoryCode, ratetype);

        // Values go through the setters rather than straight into the fields, so a subclass that
        // overrides a setter also has its override run during construction.
        setManagerName(managerName);
        setFootnoteSymbols(footnoteSymbols);
        setUnitValue(unitValue);
        setDailyVariance(dailyVariance);
        setDailyReturn(dailyReturn);
        setOneMonthReturn(oneMonthReturn);
        setThreeMonthReturn(threeMonthReturn);
        setYearToDateReturn(yearToDateReturn);
        setOneYearReturn(oneYearReturn);
        setThreeYearReturn(threeYearReturn);
        setFiveYearReturn(fiveYearReturn);
        setTenYearReturn(tenYearReturn);
        setAnnualInvestmentCharge(annualInvestmentCharge);
        setMorningstarCategory(morningstarCategory);
        setAverageExpenseRatio(averageExpenseRatio);
        // The participant flags, quarter returns, fee figures, hypothetical info and disclosure
        // text are not constructor parameters and stay at their defaults here.
        setPackageFlag(packageFlag);
    }

    /**
     * Check for equality.
     * @return boolean True if the two objects contain equivalent data.
     */
    public boolean equals(Object object) {

        // The same instance is always equal to itself, so the field checks are skipped.
        if ( object == this ) {
            return true;
        }

        if ( object == null ) {
            return false;
        }

        // instanceof also accepts subclasses of ViewFund, while a plain Fund with identical values
        // is never equal to a ViewFund.
        if ( ! ( object instanceof ViewFund ) ) {
            return false;
        }

        // The cast is safe because the instanceof check above has already passed.
        ViewFund that = (ViewFund) object;

        // Each block like this reports a mismatch when only this side is null, or when this side
        // is non-null and its equals fails. Both null passes, this "A" against that null fails
        // because String.equals(null) is false, and this null against that "A" fails on the first
        // test.
        if ( ( getId() == null 
                && that.getId() != null )
            || ( getId() != null 
                    && ! getId().equals( that.getId() ) ) ) {
            return false;
        }
        if ( ( getName() == null 
                && that.getName() != null )
            || ( getName() != null 
                    && ! getName().equals( that.getName() ) ) ) {
            return false;
        }
        if ( ( getManagerName() == null 
                && that.getManagerName() != null )
            || ( getManagerName() != null 
                    && ! getManagerName().equals( that.getManagerName() ) ) ) {
            return false;
        }
        if ( ( getType() == null 
                && that.getType() != null )
            || ( getType() != null 
                    && ! getType().equals( that.getType() ) ) ) {
            return false;
        }
        // Arrays.equals treats two null arrays as equal and otherwise compares length and each
        // element in order, so {"a","b"} and {"b","a"} are unequal.
        if ( ! Arrays.equals( getFootnoteSymbols(), that.getFootnoteSymbols() ) ) {
            return false;
        }
        // Two unit values of 10.0 and 10.00 fail here, because BigDecimal.equals compares scale as
        // well as value.
        if ( ( getUnitValue() == null 
                && that.getUnitValue() != null )
            || ( getUnitValue() != null 
                    && ! getUnitValue().equals( that.getUnitValue() ) ) ) {
            return false;
        }
        if ( ( getDailyVariance() == null 
                && that.getDailyVariance() != null )
            || ( getDailyVariance() != null 
                    && ! getDailyVariance().equals( that.getDailyVariance() ) ) ) {
            return false;
        }
        if ( ( getDailyReturn() == null 
                && that.getDailyReturn() != null )
            || ( getDailyReturn() != null 
                    && ! getDailyReturn().equals( that.getDailyReturn() ) ) ) {
            return false;
        }
        if ( ( getOneMonthReturn() == null 
                && that.getOneMonthReturn() != null )
            || ( getOneMonthReturn() != null 
                    && ! getOneMonthReturn().equals( that.getOneMonthReturn() ) ) ) {
            return false;
        }
        if ( ( getThreeMonthReturn() == null 
                && that.getThreeMonthReturn() != null )
            || ( getThreeMonthReturn() != null 
                    && ! getThreeMonthReturn().equals( that.getThreeMonthReturn() ) ) ) {
            return false;
        }
        if ( ( getYearToDateReturn() == null 
                && that.getYearToDateReturn() != null )
            || ( getYearToDateReturn() != null 
                    && ! getYearToDateReturn().equals( that.getYearToDateReturn() ) ) ) {
            return false;
        }
        if ( ( getOneYearReturn() == null 
                && that.getOneYearReturn() != null )
            || ( getOneYearReturn() != null 
                    && ! getOneYearReturn().equals( that.getOneYearReturn() ) ) ) {
            return false;
        }
        if ( ( getThreeYearReturn() == null 
                && that.getThreeYearReturn() != null )
            || ( getThreeYearReturn() != null 
                    && ! getThreeYearReturn().equals( that.getThreeYearReturn() ) ) ) {
            return false;
        }
        if ( ( getFiveYearReturn() == null 
                && that.getFiveYearReturn() != null )
            || ( getFiveYearReturn() != null 
                    && ! getFiveYearReturn().equals( that.getFiveYearReturn() ) ) ) {
            return false;
        }
        if ( ( getTenYearReturn() == null 
                && that.getTenYearReturn() != null )
            || ( getTenYearReturn() != null 
                    && ! getTenYearReturn().equals( that.getTenYearReturn() ) ) ) {
            return false;
        }
        if ( ( getAnnualInvestmentCharge() == null 
                && that.getAnnualInvestmentCharge() != null )
            || ( getAnnualInvestmentCharge() != null
                    && ! getAnnualInvestmentCharge().equals( that.getAnnualInvestmentCharge() ) ) ) {
            return false;
        }
        // The category is a String, so the comparison is case-sensitive.
        if ( ( getMorningstarCategory() == null 
                && that.getMorningstarCategory() != null )
            || ( getMorningstarCategory() != null 
                    && ! getMorningstarCategory().equals( that.getMorningstarCategory() ) ) ) {
            return false;
        }
        if ( ( getAverageExpenseRatio() == null 
                && that.getAverageExpenseRatio() != null )
            || ( getAverageExpenseRatio() != null 
                    && ! getAverageExpenseRatio().equals( that.getAverageExpenseRatio() ) ) ) {
            return false;
        }
        // packageFlag is primitive, so a plain != comparison is enough and no null check is
        // needed.
        if ( getPackageFlag() != that.getPackageFlag() ) {
            return false;
        }
        // The selected flag and the sort number come from Fund but are compared here, so two funds
        // that differ only in display order are unequal.
        if ( getSelectedFlag() != that.getSelectedFlag() ) {
            return false;
        }
        if ( getSortNumber() != that.getSortNumber() ) {
            return false;
        }

        // The risk category code, rate type, participant flags and every field declared after the
        // participant flags are not compared, so funds that differ only in those still count as
        // equal.
        return true;
    }

    /**
     * Returns a copy of the object.
     * @exception CloneNotSupportedException If the instance's class does not
     *     support the <code>Cloneable</code> interface.
     */
    public Object clone() throws CloneNotSupportedException {

        // Shallow copy from the superclass clone method.
        Object object = super.clone();

        // The copy shares the footnote array and the HypotheticalInfo instance with the original,
        // so changing either of them through one object affects the other; the BigDecimal and
        // String values are immutable and sharing them has no such effect.
        return object;
    }

    /**
     * Returns a value indicating the hash code for this object.
     */
    public int hashCode() {
        // Only the id is used, which equals() also compares, so equal
        // objects share a hash code.
        return ( getId() == null ? 0 : getId().hashCode() );
    }

    /**
     * Compares two ViewFund objects by sort number.
     * @return a negative value if this should be ordered before that, 0 if 
     *     they have the same sort number, and a positive value if this should
     *     be ordered after that 
     */
    public int compareTo( Object obj ) {
        // A null argument throws NullPointerException and any object that is not a ViewFund throws
        // ClassCastException; no ordering across types is attempted.
        ViewFund that = (ViewFund) obj;
        // The result comes from subtracting sort numbers: 3 against 7 gives -4, so the fund
        // numbered 3 sorts first, and two funds with equal numbers give 0 even when their other
        // fields differ.
        return ( this.getSortNumber() - that.getSortNumber() );
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    /**
     * The stored array itself is returned rather than a copy, so callers can change its elements
     * in place.
     */
    public String[] getFootnoteSymbols() {
        return footnoteSymbols;
    }

    /**
     * A null array is accepted and is treated as equal to another null array by equals.
     */
    public void setFootnoteSymbols(String[] footnoteSymbols) {
        this.footnoteSymbols = footnoteSymbols;
    }

    public BigDecimal getUnitValue() {
        return unitValue;
    }

    public void setUnitValue(BigDecimal unitValue) {
        this.unitValue = unitValue;
    }

    public BigDecimal getDailyVariance() {
        return dailyVariance;
    }

    public void setDailyVariance(BigDecimal dailyVariance) {
        this.dailyVariance = dailyVariance;
    }

    public BigDecimal getDailyReturn() {
        return dailyReturn;
    }

    public void setDailyReturn(BigDecimal dailyReturn) {
        this.dailyReturn = dailyReturn;
    }

    public BigDecimal getOneMonthReturn() {
        return oneMonthReturn;
    }

    public void setOneMonthReturn(BigDecimal oneMonthReturn) {
        this.oneMonthReturn = oneMonthReturn;
    }

    public BigDecimal getThreeMonthReturn() {
        return threeMonthReturn;
    }

    public void setThreeMonthReturn(BigDecimal threeMonthReturn) {
        this.threeMonthReturn = threeMonthReturn;
    }

    public BigDecimal getYearToDateReturn() {
        return yearToDateReturn;
    }

    public void setYearToDateReturn(BigDecimal yearToDateReturn) {
        this.yearToDateReturn = yearToDateReturn;
    }

    public BigDecimal getOneYearReturn() {
        return oneYearReturn;
    }

    public void setOneYearReturn(BigDecimal oneYearReturn) {
        this.oneYearReturn = oneYearReturn;
    }

    public BigDecimal getThreeYearReturn() {
        return threeYearReturn;
    }

    public void setThreeYearReturn(BigDecimal threeYearReturn) {
        this.threeYearReturn = threeYearReturn;
    }

    public BigDecimal getFiveYearReturn() {
        return fiveYearReturn;
    }

    public void setFiveYearReturn(BigDecimal fiveYearReturn) {
        this.fiveYearReturn = fiveYearReturn;
    }

    public BigDecimal getTenYearReturn() {
        return tenYearReturn;
    }

    public void setTenYearReturn(BigDecimal tenYearReturn) {
        this.tenYearReturn = tenYearReturn;
    }

    public BigDecimal getAnnualInvestmentCharge() {
        return annualInvestmentCharge;
    }

    public void setAnnualInvestmentCharge(BigDecimal annualInvestmentCharge) {
        this.annualInvestmentCharge = annualInvestmentCharge;
    }

    public String getMorningstarCategory() {
        return morningstarCategory;
    }

    public void setMorningstarCategory(String morningstarCategory) {
        this.morningstarCategory = morningstarCategory;
    }

    public BigDecimal getAverageExpenseRatio() {
        return averageExpenseRatio;
    }

    public void setAverageExpenseRatio(BigDecimal averageExpenseRatio) {
        this.averageExpenseRatio = averageExpenseRatio;
    }

    /**
     * The getter uses the get prefix rather than is, and equals calls it under this name.
     */
    public boolean getPackageFlag() {
        return packageFlag;
    }

    public void setPackageFlag(boolean packageFlag) {
        this.packageFlag = packageFlag;
    }

    /**
     * The participant flags are set only here and by the investment-instructions setter below,
     * never by a constructor.
     */
    public void setInParticipantHoldings(Boolean inParticipantHoldings) {
        this.inParticipantHoldings = inParticipantHoldings;
    }

    public void setInParticipantInvestmentInstructions(Boolean inParticipantInvestmentInstructions) {
        this.inParticipantInvestmentInstructions = inParticipantInvestmentInstructions;
    }

    /**
     * This can return null when the flag was never set, so unboxing it straight into a boolean
     * would throw NullPointerException.
     */
    public Boolean getInParticipantHoldings() {
        return inParticipantHoldings;
    }

    /**
     * Like the holdings flag, this returns null until its setter is called.
     */
    public Boolean getInParticipantInvestmentInstructions() {
        return inParticipantInvestmentInstructions;
    }

    /**
     * @return the sinceInception
     */
    public BigDecimal getSinceInception() {
        // Returns null until setSinceInception is called; neither constructor fills this value.
        return sinceInception;
    }

    /**
     * @param sinceInception the sinceInception to set
     */
    public void setSinceInception(BigDecimal sinceInception) {
        this.sinceInception = sinceInception;
    }

	/**
	 * The fund expense ratio is kept separately from averageExpenseRatio; only averageExpenseRatio
	 * takes part in equals.
	 */
	public BigDecimal getFundExpenseRatio() {
		return fundExpenseRatio;
	}

	public void setFundExpenseRatio(BigDecimal fundExpenseRatio) {
		this.fundExpenseRatio = fundExpenseRatio;
	}

	/**
	 * Returns null until the charge is set; this value does not affect equals or hashCode.
	 */
	public BigDecimal getAdminMaintenanceCharge() {
		return adminMaintenanceCharge;
	}

	public void setAdminMaintenanceCharge(BigDecimal adminMaintenanceCharge) {
		this.adminMaintenanceCharge = adminMaintenanceCharge;
	}

	/**
	 * Returns null until the fee is set; like the other figures added after the participant flags,
	 * it is not part of equality.
	 */
	public BigDecimal getSalesAndServiceFee() {
		return salesAndServiceFee;
	}

	public void setSalesAndServiceFee(BigDecimal salesAndServiceFee) {
		this.salesAndServiceFee = salesAndServiceFee;
	}

	/**
	 * The quarter returns are held separately from the one-, three-, five- and ten-year returns
	 * that equals compares, and nothing here keeps the two sets consistent.
	 */
	public BigDecimal getOneYearQuarterReturn() {
		return oneYearQuarterReturn;
	}

	public void setOneYearQuarterReturn(BigDecimal oneYearQuarterReturn) {
		this.oneYearQuarterReturn = oneYearQuarterReturn;
	}

	public BigDecimal getThreeYearQuarterReturn() {
		return threeYearQuarterReturn;
	}

	public void setThreeYearQuarterReturn(BigDecimal threeYearQuarterReturn) {
		this.threeYearQuarterReturn = threeYearQuarterReturn;
	}

	public BigDecimal getFiveYearQuarterReturn() {
		return fiveYearQuarterReturn;
	}

	public void setFiveYearQuarterReturn(BigDecimal fiveYearQuarterReturn) {
		this.fiveYearQuarterReturn = fiveYearQuarterReturn;
	}

	public BigDecimal getTenYearQuarterReturn() {
		return tenYearQuarterReturn;
	}

	public void setTenYearQuarterReturn(BigDecimal tenYearQuarterReturn) {
		this.tenYearQuarterReturn = tenYearQuarterReturn;
	}

	/**
	 * Returns null until set; it is stored independently of sinceInception.
	 */
	public BigDecimal getSinceInceptionQuarter() {
		return sinceInceptionQuarter;
	}

	public void setSinceInceptionQuarter(BigDecimal sinceInceptionQuarter) {
		this.sinceInceptionQuarter = sinceInceptionQuarter;
	}

	/**
	 * The returned object is the same instance a clone refers to, so changes made to it are seen
	 * through both.
	 */
	public HypotheticalInfo getHypotheticalInfo() {
		return hypotheticalInfo;
	}

	public void setHypotheticalInfo(HypotheticalInfo hypotheticalInfo) {
		this.hypotheticalInfo = hypotheticalInfo;
	}

	/**
	 * Returns null until set; the text is kept as given and does not affect equality.
	 */
	public String getFundDisclosureText() {
		return fundDisclosureText;
	}

	public void setFundDisclosureText(String fundDisclosureText) {
		this.fundDisclosureText = fundDisclosureText;
	}

}
