package com.teldelor.pension.model.common;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Money represents a monetary value backed by a java.math.BigDecimal amount.
 */
public interface Money extends Serializable {

    /**
     * Addition operator. Creates a new Money instance which is the sum of this
     * Money and another Money.
     *
     * @param money
     *            the Money to be added to this instance.
     * @return Money The Money addition result
     */
    public Money add(Money money);

    /**
     * Division operator. Returns a Money which is this Money divided by divisor.
     *
     * @param divisor
     *            divide Money
     * @return Money A Money whose value is (this / divisor)
     */
    public Money divide(double divisor);

    /**
     * Division operator. Returns a Money which is this Money divided by divisor.
     *
     * @param divisor
     *            divide Money
     * @return Money A Money whose value is (this / divisor)
     */
    public Money divide(long divisor);

    /**
     * Returns a BigDecimal which is <code> (this / that) </code>.
     *
     * @param that
     *            divide Money
     * @return BigDecimal whose value is <code> (this / that) </code>
     */
    public BigDecimal divide(Money that);

    /**
     * Returns a BigDecimal which is <code> (this / that) </code> with
     * the specified <code> scale </code>.
     *
     * @param that divide Money
     * @param scale scale of the result
     * @return BigDecimal whose value is <code> (this / that) </code>
     */
    public BigDecimal divide(Money that, int scale);

    /**
     * Compares this Money to another object.
     *
     * @param obj the Object to compare with
     * @return boolean which is true if the values are equal.
     */
    boolean equals(Object obj);

    /**
     * Returns the BigDecimal value contained in the Money value.
     *
     * @return The Big Decimal value of this money object
     */
    public BigDecimal getAmount();

    /**
     * Validates this Money value. This is similar to a javascript edit run
     * on a user input prior to form submission.
     */
    public void inputEdit();

    /**
     * Similar to <code> that.compareTo(this) < 0 </code>, but
     * this semantic is used for convenience.
     *
     * @param that
     *            the other money
     * @return boolean which is true if this Money is greater than that.
     */
    public boolean isGreaterThan(Money that);

    /**
     * Similar to <code> that.compareTo(this) > 0 </code>, but
     * this semantic is used for convenience.
     *
     * @param that
     *            a Money
     * @return boolean which is true if this Money is less than that.
     */
    public boolean isLessThan(Money that);

    /**
     * @return Boolean whether it is negative
     */
    public boolean isNegative();

    /**
     * @return Boolean whether it is positive
     */
    public boolean isPositive();

    /**
     * @return Boolean whether it is zero
     */
    public boolean isZero();

    /**
     * Multiplication operator. Returns a Money which is this Money multiplied
     * by multiplicand.
     *
     * @param multiplicand the value to multiply by
     * @return Money A Money whose value is (this X multiplicand)
     */
    public Money multiply(double multiplicand);

    /**
     * Multiplication operator. Returns a Money which is this Money multiplied
     * by multiplicand.
     *
     * @param multiplicand the value to multiply by
     * @return Money A Money whose value is (this X multiplicand)
     */
    public Money multiply(long multiplicand);

    /**
     * Returns a new Money rounded to the given precision.
     */
    public Money roundTo(int precision);

    /**
     * Subtraction operator. Creates a new Money instance which is this Money
     * minus the subtrahend.
     *
     * @param subtrahend the Money to subtract.
     * @return Money A Money whose value is the difference
     */
    public Money subtract(Money subtrahend);

    /**
     * Formats this Money into its string representation, truncated to the
     * given number of decimal places.
     *
     * @param decimal the number of decimal places
     * @return String A String whose value is the formatted version of this money
     */
    public String toStringTruncated(int decimal);

    /**
     * Converts a money field into a string for display purposes.
     * Returns a String representation of the money without any grouping,
     * and without any round brackets enclosing negative money values.
     *
     * @return String representation of Money without any grouping, and without
     *         any round brackets enclosing the value if the value is negative.
     */
    public String toUndecoratedString();

}
