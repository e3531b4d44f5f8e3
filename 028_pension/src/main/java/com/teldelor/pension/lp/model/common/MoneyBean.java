package com.teldelor.pension.lp.model.common;

import com.teldelor.pension.model.common.Money;

import java.math.BigDecimal;

public class MoneyBean implements Money {

    private static final int DEFAULT_PRECISION = 2;

    private BigDecimal amount;
    private int precision = DEFAULT_PRECISION;
    private String prefix   = "";

    public MoneyBean() {
    }

    public MoneyBean(double amount) {
        this(amount, DEFAULT_PRECISION);
    }

    public MoneyBean(double amount, int precision) {
        this(new BigDecimal(amount), precision);
    }

    public MoneyBean(BigDecimal anAmount) {
        this(anAmount, DEFAULT_PRECISION);
    }

    public MoneyBean(BigDecimal amount, int precision) {
        setPrecision(precision);
        setAmount(amount);
    }

    /**
    * Add two Money objects together and return a 3rd Money object
    * with the results.
    * The MoneyBean returned is using precision that is the greater of the ones compared.
    */
    public Money add(Money aMoney) {
        int     resultPrecision = Math.max(precision,
                ((MoneyBean)aMoney).precision);
        BigDecimal resultAmount    = this.amount.add(((MoneyBean)aMoney).amount);
        return new MoneyBean(resultAmount, resultPrecision);
    }

    private int calculateOffset(int precision) {
        int offSet = 0;
        if (precision != 0) {
            offSet = precision + 1;
        }
        return offSet;
    }

    private int calculateLength(String aString) {
        if (aString.startsWith("-")) {
            setPrefix("-");
            return aString.length() -1;
        } else {
            return aString.length();
        }
    }

    /**
     * Divide using a double.  The amount's precision is retained.
     * The Java BigDecimal class throws an exception when the remainder is
     * non-terminating.  So the quotient is kept at the amount's scale and
     * rounded half up.
     */
     public Money divide(double divisor) {
        BigDecimal dividend = this.amount;
        BigDecimal resultAmount  = dividend.divide(new BigDecimal(divisor),
                BigDecimal.ROUND_HALF_UP);
        return new MoneyBean(resultAmount, this.precision);
    }

    /**
     * Divide using a long (long division).  The amount's precision is retained.
     * The Java BigDecimal class throws an exception when the remainder is
     * non-terminating.  So the quotient is kept at the amount's scale and
     * rounded half up.
     */
     public Money divide(long divisor) {
        BigDecimal dividend = this.amount;
        BigDecimal resultAmount  = dividend.divide(BigDecimal.valueOf(divisor),
                BigDecimal.ROUND_HALF_UP);
        return new MoneyBean(resultAmount, this.precision);
    }

    /**
     * Divide using another Money object.  The Big Decimal returned keeps the scale of
     * this amount and uses Half_Up rounding.  The results should be
     * rounded to the desired decimal place.
     */
    public BigDecimal divide(Money aMoney) {
        BigDecimal dividend = this.amount;
        BigDecimal divisor = ((MoneyBean)aMoney).amount;

        return dividend.divide(divisor,BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Divide using another Money object, but specify the number of decimal place results.
     * The Big Decimal returned is calculated using the requested number of decimal places and
     * Half_Up rounding.  The results should be rounded to the desired decimal place.
     */
    public BigDecimal divide(Money aMoney,int precision) {
        BigDecimal dividend = this.amount;
        BigDecimal divisor = ((MoneyBean)aMoney).amount;

        return dividend.divide(divisor, precision, BigDecimal.ROUND_HALF_UP);
    }

    public boolean equals(Object anObject) {
        return this.getAmount().compareTo(((MoneyBean)anObject).getAmount()) == 0;
    }
    /**
    *   Inserts commas as thousands separators into the integer part of the
    *   given unsigned amount string.
    */
    private String format(String aString, int offSet, int length) {

        if (length == 0) {
            return aString;
        }

        if (length  <=  offSet+3) {
            return aString;
        }

        StringBuffer strBuf = new StringBuffer(aString);
        for(int i=length-offSet-3;i>0;i=i-3) {
            strBuf.insert(i,",");
        }

        return strBuf.toString();
     }

    /**
    * Formats any number with commas at the thousands positions, keeping the
    * sign and the decimal part.
    */
    public String formatWithCommas(String aString, int precision) {

        int offSet = calculateOffset(precision);
        int length = calculateLength(aString);

        return getPrefix() + format(aString.substring(aString.length()-length),offSet,length);
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public int getPrecision() {
        return this.precision;
    }

    private String getPrefix() {
        return prefix;
    }

    public int hashCode() {
        return this.getAmount().hashCode();
    }

    public void inputEdit() {
        //TODO Needs implementation
     }

    /**
     * Return true if this Money instance is greater than the other
     * Money instance, otherwise returns false
     */
    public boolean isGreaterThan(Money aMoney) {
        return this.getAmount().compareTo(((MoneyBean)aMoney).getAmount()) == 1;
    }

    /**
     * Return true if this Money instance is less than the other
     * Money instance, otherwise returns false
     */
    public boolean isLessThan(Money aMoney)
    {
        return this.getAmount().compareTo(((MoneyBean)aMoney).getAmount()) == -1;
    }

    public boolean isNegative() {
        return this.amount.signum() == -1;
    }

    public boolean isPositive() {
        return this.amount.signum() == 1;
    }

    public boolean isZero() {
        return this.amount.signum() == 0;
    }

    public Money multiply(double factor) {

        BigDecimal resultAmount = this.amount.multiply(new BigDecimal(factor));
        return new MoneyBean( resultAmount, this.precision);
    }

    public Money multiply(long factor) {

        BigDecimal resultAmount = this.amount.multiply(BigDecimal.valueOf(factor));
        return new MoneyBean( resultAmount, this.precision);
    }

    public Money roundTo(int numberOfDecimalPoints) {
        return new MoneyBean(this.amount, numberOfDecimalPoints);
    }

    private void setAmount(BigDecimal anAmount) {
        this.amount = anAmount.setScale(precision + 1, BigDecimal.ROUND_DOWN);
    }

    private void setPrecision(int aPrecision) {
        this.precision = aPrecision;
    }

    public void setPrefix(String aPrefix) {
        this.prefix = aPrefix;
    }

    public Money subtract(Money aMoney) {
        int     resultPrecision = Math.max(precision,
                ((MoneyBean)aMoney).precision);
        BigDecimal resultAmount    = this.amount.subtract(((MoneyBean)aMoney).amount);
        return new MoneyBean(resultAmount, resultPrecision);
    }

    public String toString() {
        String unformattedString = amount.setScale(precision,BigDecimal.ROUND_HALF_UP).toString();
        return formatWithCommas(unformattedString,precision);
    }

    /**
     * Get a formatted string representation of the money amount
     *   {@link java.math.BigDecimal BigDecimal}
     *
     * @param   requestedPrecision
     *                  Number of digits to the right of the decimal point;
     *                  zero or less uses this instance's precision.
     * @return  String representation of the BigDecimal.
     */
    public String toStringTruncated(int requestedPrecision)
    {
        if (requestedPrecision <= 0)
        {
            requestedPrecision = this.getPrecision();
        }
        String unformattedString = amount.setScale(requestedPrecision, BigDecimal.ROUND_DOWN).toString();
        return formatWithCommas(unformattedString, requestedPrecision);
    }

    public String toUndecoratedString() {
        return amount.setScale(precision,BigDecimal.ROUND_HALF_UP).toString();
    }

}
