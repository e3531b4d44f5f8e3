/*
 * Adds JUnit-style assertions for BigDecimal values and substrings. Each two-argument form passes
 * a null message to its three-argument overload, which on failure calls JUnit's fail with text
 * built by format. The class has only static members and cannot be instantiated.
 */
package com.teldelor.pension.service.testutility;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

/**
 * Provides the following extra assertions above those supplied by JUnit.
 *
 */
public class Assert
{
    private Assert() { }

    public static void assertBigDecimalValueEquals (BigDecimal expected, BigDecimal actual)
    {
        assertBigDecimalValueEquals (null, expected, actual);
    }

    /**
     * Two nulls pass; one null fails.
     */
    public static void assertBigDecimalValueEquals (String message, BigDecimal expected, BigDecimal actual)
    {
        if (expected == null && actual == null)
        {
            return;
        }

        // compareTo ignores scale, so 2.0 and 2.00 pass here.
        if (expected != null && actual != null && expected.compareTo(actual) == 0)
        {
            return;
        }

        org.junit.Assert.fail (format (message, expected, actual));
    }

    public static void assertBigDecimalEquals (BigDecimal expected, BigDecimal actual)
    {
        assertBigDecimalEquals (null, expected, actual);
    }

    public static void assertBigDecimalEquals (String message, BigDecimal expected, BigDecimal actual)
    {
        if (expected == null && actual == null)
        {
            return;
        }

        // equals also compares scale, so 2.0 against 2.00 fails. A null expected with a non-null
        // actual also fails.
        if (expected != null && expected.equals (actual))
        {
            return;
        }

        org.junit.Assert.fail (format (message, expected, actual));
    }

    public static void assertStringContains (String searchFor, String searchIn)
    {
        assertStringContains (null, searchFor, searchIn);
    }

    public static void assertStringContains (String message, String searchFor, String searchIn)
    {
        // StringUtils.contains returns false when either string is null, so a null searchFor or
        // searchIn fails here.
        if (!(StringUtils.contains(searchIn, searchFor)))
        {
            org.junit.Assert.fail (format (message, searchFor, searchIn));
        }
    }

    public static void assertStringDoesNotContain (String searchFor, String searchIn)
    {
        assertStringDoesNotContain (null, searchFor, searchIn);
    }

    public static void assertStringDoesNotContain (String message, String searchFor, String searchIn)
    {
        // A null searchFor or searchIn never fails here, since contains returns false.
        if (StringUtils.contains(searchIn, searchFor))
        {
            org.junit.Assert.fail (format (message, searchFor, searchIn));
        }
    }

    /**
     * For the string assertions, the expected slot holds searchFor and the actual slot holds
     * searchIn.
     */
    private static String format (String message, Object expected, Object actual)
    {
        StringBuffer formatted = new StringBuffer ();
        // The message and a space are prefixed only when non-empty, giving for example "total
        // expected:<2.0> but was:<2.00>".
        if (StringUtils.isNotEmpty(message))
        {
            formatted.append(message).append(" ");
        }
        return formatted.append("expected:<").append(expected).append("> but was:<").append(actual).append(">").toString();
    }
}
