/*
 * Joins footnote symbols with a delimiter, rejecting a null or empty array.
 */
package com.teldelor.pension.service.fund._404a5.icc;

enum FootnoteSymbolLister {

    INSTANCE;

    String getList(String delimiter, String... symbols) {
        if (null == symbols || 0 == symbols.length) {
            throw new IllegalArgumentException("Method requires at least one argument");
        }
        StringBuilder builder = new StringBuilder();
        for (String symbol : symbols) {
            builder.append(symbol).append(delimiter);
        }
        int listLength = builder.length();
        // Drops the trailing delimiter; for example, (",", "a", "b") builds "a,b," and returns
        // "a,b".
        builder.delete(listLength - delimiter.length(), listLength);

        return builder.toString();
    }
}
