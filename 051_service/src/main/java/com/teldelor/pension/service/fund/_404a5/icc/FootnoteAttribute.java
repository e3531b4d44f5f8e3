/*
 * Column indexes, by ordinal, of each footnote row that FundFootnoteBuilder emits.
 */
package com.teldelor.pension.service.fund._404a5.icc;

enum FootnoteAttribute {

    SYMBOL, CONTENT
}
