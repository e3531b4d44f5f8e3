/*
 * Holds a fund footnote's id, web page and symbol as plain properties, each null until set.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;

/**
 * Implements equals by comparing bean properties.
 *
 */
public class FundFootnote implements Serializable {
    private String id = null;

    private String webPage = null;

    private String symbol = null;

    public String getId() {
        return id;
    }

    public String getWebPage() {
        return webPage;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setWebPage(String webPage) {
        this.webPage = webPage;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Equality is delegated wholly to BeanComparator.compare, which receives this instance and the
     * other object unchanged, null included. No field is compared in this class itself.
     */
    public boolean equals(Object that) {
        return BeanComparator.compare(this, that);
    }
}
