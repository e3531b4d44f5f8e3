package com.teldelor.pension.service.salesPrint.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * This class encapsulates the complexity of converting from the
 * {@link DecimalFormat} object with an embedded {@link DecimalFormatSymbols}
 * object that is injected in the constructor. Instead the object is built
 * immediately (or rather as soon as one of the {@code format*} methods or the
 * {@code parse} methods are called, because we create a new
 * {@link DecimalFormat} object inside them. Note that you could synchronize on
 * the {@link ThreadSafeDecimalFormat} if you wanted to reuse it's state
 * between calls.
 */
public class ThreadSafeDecimalFormat extends NumberFormat {

    /**
     * Only pattern and symbols are kept. Each call builds its own DecimalFormat, so no formatter
     * state carries between calls or threads.
     */
    private String pattern;
    private DecimalFormatSymbols symbols;

    /**
     * An invalid pattern is not detected here. It throws IllegalArgumentException on the first
     * format or parse call.
     */
    public ThreadSafeDecimalFormat(String pattern) {

        this.pattern = pattern;
    }

    public ThreadSafeDecimalFormat(String pattern, DecimalFormatSymbols symbols) {

        this.pattern = pattern;
        this.symbols = symbols;
    }

    /**
     * Settings made on this NumberFormat, such as fraction digits or rounding mode, are not passed
     * on. Only pattern and symbols decide the output.
     */
    @Override
    public StringBuffer format(double number, StringBuffer toAppendTo,
            FieldPosition pos) {

        // With no symbols, the default locale applies. For example "#,##0.00" formats 1234.5 as
        // "1,234.50" in a US locale.
        if (symbols != null) {
            return new DecimalFormat(pattern, symbols).format(number,
                    toAppendTo, pos);
        } else {
            return new DecimalFormat(pattern).format(number, toAppendTo, pos);
        }
    }

    @Override
    public StringBuffer format(long number, StringBuffer toAppendTo,
            FieldPosition pos) {
        if (symbols != null) {
            return new DecimalFormat(pattern, symbols).format(number,
                    toAppendTo, pos);
        } else {
            return new DecimalFormat(pattern).format(number, toAppendTo, pos);
        }
    }

    /**
     * On failure DecimalFormat returns null and sets the error index on parsePosition. On success
     * the result is a Long or a Double.
     */
    @Override
    public Number parse(String source, ParsePosition parsePosition) {

        if (symbols != null) {
            return (Number) new DecimalFormat(pattern, symbols).parseObject(
                    source, parsePosition);
        } else {
            return (Number) new DecimalFormat(pattern).parseObject(source,
                    parsePosition);
        }
    }
}
