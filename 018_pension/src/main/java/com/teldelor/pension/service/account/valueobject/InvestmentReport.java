/*
 * Collects a contract's investment report: a contract number, four effective dates, a
 * broker-dealer flag, a grouping-scheme code and an ordered list of fund groups. Callers fill it
 * through the constructors and setters and append groups with addFundGroup. They then read the
 * groups back as a fresh array, or read every fund of every group as one sorted array through
 * getAllFunds. equals compares the contract number, flag, dates and group contents, while hashCode
 * mixes only the contract number and dates, so equal reports always hash alike.
 */
package com.teldelor.pension.service.account.valueobject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Value object for the investment report information.
 */
public class InvestmentReport implements ValueObject {
    /**
     * These are the two values offered for groupingScheme; setGroupingScheme accepts any int
     * without checking it against them.
     */
    public static final int GROUPING_SCHEME_BY_RISK_CATEGORY = 0;
    public static final int GROUPING_SCHEME_BY_ASSET_CLASS = 1;
    
    private Date unitValueEffectiveDate = null;
    private Date ferEffectiveDate = null;
    private Date rateOfReturnEffectiveDate = null;
    private Date annualInvestmentChargeEffectiveDate = null;
    /**
     * Groups are kept in insertion order, and addFundGroup appends without checks, so duplicates
     * and nulls are kept; a null group later makes getAllFunds throw NullPointerException.
     */
    private List fundGroups = new Vector();
    private String contractNumber = null;
    /**
     * Grouping is by risk category until setGroupingScheme is called.
     */
    private int groupingScheme = GROUPING_SCHEME_BY_RISK_CATEGORY;
    private boolean isBrokerDealer = false;
    

    /**
     * Constructor for InvestmentReport.
     */
    public InvestmentReport() {
        super();
    }

    /**
     * Constructor for InvestmentReport.
     */
    public InvestmentReport( String contractNumber,
                             Date unitValueEffectiveDate,
                             Date rateOfReturnEffectiveDate,
                             Date annualInvestmentChargeEffectiveDate ) {
        // The no-argument constructor runs first, then the setters; ferEffectiveDate stays null,
        // the broker-dealer flag false and the group list empty until set separately.
        this();
        setContractNumber( contractNumber );
        setUnitValueEffectiveDate( unitValueEffectiveDate );
        setRateOfReturnEffectiveDate( rateOfReturnEffectiveDate );
        setAnnualInvestmentChargeEffectiveDate( annualInvestmentChargeEffectiveDate );
    }

    public boolean equals( Object object ) {
        if (object == this) {
            return true;
        }
        if( object == null ) {
            return false;
        }
        if( !( object instanceof InvestmentReport ) ) {
            return false;
        }
        InvestmentReport that = (InvestmentReport) object;
        // Each field check treats two nulls as equal and fails when only one side is null or the
        // values differ, so a null contract number matches only another null one.
        if( getContractNumber() == null && that.getContractNumber() != null ||
            getContractNumber() != null && !getContractNumber().equals( that.getContractNumber() ) ) {
            return false;
        }
        if( isBrokerDealer() != that.isBrokerDealer() ) {
			return false;
		}
        // Date.equals compares millisecond values, so two Date objects for the same instant match.
        if( getUnitValueEffectiveDate() == null && that.getUnitValueEffectiveDate() != null ||
            getUnitValueEffectiveDate() != null && !getUnitValueEffectiveDate().equals( that.getUnitValueEffectiveDate() ) ) {
            return false;
        }
        if( getFerEffectiveDate() == null && that.getFerEffectiveDate() != null ||
            getFerEffectiveDate() != null && !getFerEffectiveDate().equals( that.getFerEffectiveDate() ) ) {
            return false;
        }
        if( getRateOfReturnEffectiveDate() == null && that.getRateOfReturnEffectiveDate() != null ||
            getRateOfReturnEffectiveDate() != null && !getRateOfReturnEffectiveDate().equals( that.getRateOfReturnEffectiveDate() ) ) {
            return false;
        }
        if( getAnnualInvestmentChargeEffectiveDate() == null && that.getAnnualInvestmentChargeEffectiveDate() != null ||
            getAnnualInvestmentChargeEffectiveDate() != null && !getAnnualInvestmentChargeEffectiveDate().equals( that.getAnnualInvestmentChargeEffectiveDate() ) ) {
            return false;
        }
        // getFundGroups() returns a fresh array on each call, so compare contents
        if( getFundGroups() == null && that.getFundGroups() != null ||
            getFundGroups() != null && !Arrays.equals( getFundGroups(), that.getFundGroups() ) ) {
            return false;
        }

        // Arrays.equals above also requires the groups in the same order. groupingScheme is not
        // compared, so reports that differ only in scheme are equal.
        return true;
    }

    public int hashCode() {
        // The result is the XOR of the hash codes of the non-null contract number and dates. Equal
        // dates cancel: if the unit value and rate of return dates are the same instant, their two
        // hashes XOR to 0 and add nothing. The flag, scheme and groups are left out, which is
        // consistent because equals checks all the fields used here.
        int code = 0;

        if( getContractNumber() != null ) {
            code ^= getContractNumber().hashCode();
        }
        if( getUnitValueEffectiveDate() != null ) {
            code ^= getUnitValueEffectiveDate().hashCode();
        }
        if( getFerEffectiveDate() != null ) {
            code ^= getFerEffectiveDate().hashCode();
        }
        if( getRateOfReturnEffectiveDate() != null ) {
            code ^= getRateOfReturnEffectiveDate().hashCode();
        }
        if( getAnnualInvestmentChargeEffectiveDate() != null ) {
            code ^= getAnnualInvestmentChargeEffectiveDate().hashCode();
        }
        return code;
    }

    /**
     * Method getContractNumber.
     * @return String
     */
    public String getContractNumber() {
        return contractNumber;
    }

    /**
     * Method setContractNumber.
     * @param contractNumber The contractNumber to set
     */
    public void setContractNumber( String contractNumber ) {
        this.contractNumber = contractNumber;
    }

    /**
     * Method getUnitValueEffectiveDate.
     * @return Date
     */
    public Date getUnitValueEffectiveDate() {
        return unitValueEffectiveDate;
    }

    /**
     * Method setUnitValueEffectiveDate.
     * @param valuesAsOf The valuesAsOf to set
     */
    public void setUnitValueEffectiveDate( Date valuesAsOf ) {
        this.unitValueEffectiveDate = valuesAsOf;
    }

    /**
     * Returns the ferEffectiveDate.
     * @return Date
     */
    public Date getFerEffectiveDate() {
        return ferEffectiveDate;
    }

    /**
     * Sets the ferEffectiveDate.
     * @param ferEffectiveDate The ferEffectiveDate to set
     */
    public void setFerEffectiveDate( Date ferEffectiveDate ) {
        this.ferEffectiveDate = ferEffectiveDate;
    }
    
    /**
     * Method getRateOfReturnEffectiveDate.
     * @return Date
     */
    public Date getRateOfReturnEffectiveDate() {
        return rateOfReturnEffectiveDate;
    }
    
    /**
     * Method setRateOfReturnEffectiveDate.
     * @param rateOfReturnAsOf The rateOfReturnAsOf to set
     */
    public void setRateOfReturnEffectiveDate( Date rateOfReturnAsOf ) {
        this.rateOfReturnEffectiveDate = rateOfReturnAsOf;
    }
    
    /**
     * Returns the annualInvestmentChargeEffectiveDate.
     * @return Date
     */
    public Date getAnnualInvestmentChargeEffectiveDate() {
        return annualInvestmentChargeEffectiveDate;
    }
    
    /**
     * Sets the annualInvestmentChargeEffectiveDate.
     * @param annualInvestmentChargeEffectiveDate The annualInvestmentChargeEffectiveDate to set
     */
    public void setAnnualInvestmentChargeEffectiveDate( Date annualInvestmentChargeEffectiveDate ) {
        this.annualInvestmentChargeEffectiveDate = annualInvestmentChargeEffectiveDate;
    }

    /**
     * Method getFundGroups.
     * @return FundGroup[]
     */
    public FundGroup[] getFundGroups() {
        // The Vector's references are copied into a new array sized to its contents, so callers
        // can change the array without touching the report, though the FundGroup objects are
        // shared. An empty report gives a zero-length array.
        return (FundGroup[]) fundGroups
                    .toArray( new FundGroup[0] );
    }
    
    /**
     * Gets all the funds on this report.
     * @return ViewFund[]
     */
    public ViewFund[] getAllFunds() {

        // Every fund of every group is gathered in group order, then sorted by its natural
        // ordering.
        List list = new ArrayList();
        FundGroup[] fundGroups = this.getFundGroups();

        // getFundGroups returns an array, so length is the group count; with no groups the loop is
        // skipped and an empty array is returned.
        int length = ( fundGroups != null ? fundGroups.length : 0 );
        for( int i = 0; i < length; i++ ) {
            FundGroup viewFundGroup = fundGroups[i];
            Fund[] funds = viewFundGroup.getFunds();
            for( int j = 0; j < funds.length; j++ ) {
                list.add( funds[j] );
            }          
        }

        // Collections.sort needs the funds to be mutually Comparable and throws ClassCastException
        // otherwise; the sort is stable, so funds that compare equal keep their group order.
        Collections.sort( list );
        // Each collected Fund must be a ViewFund, or toArray throws ArrayStoreException.
        return (ViewFund[]) list.toArray( new ViewFund[0] );
    }

    /**
     * Method addFundGroup.
     * @param fundGroup
     */
    public void addFundGroup( FundGroup fundGroup ) {
        fundGroups.add( fundGroup );
    }

    /**
     * Returns the groupingScheme.
     * @return int
     */
    public int getGroupingScheme() {
        return groupingScheme;
    }

    /**
     * Sets the groupingScheme.
     * @param groupingScheme The groupingScheme to set
     */
    public void setGroupingScheme( int groupingScheme ) {
        this.groupingScheme = groupingScheme;
    }

    /**
     * Returns the isBrokerDealer flag.
     * @return boolean
     */
    public boolean isBrokerDealer() {
        return isBrokerDealer;
    }

    /**
     * Sets the isBrokerDealer flag.
     * @param isBrokerDealer
     */
    public void setIsBrokerDealer(boolean isBrokerDealer) {
        this.isBrokerDealer = isBrokerDealer;
    }  
}
