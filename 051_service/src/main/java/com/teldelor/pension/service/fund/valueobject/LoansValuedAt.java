/*
 * Lists the two ways a loan can be valued, each paired with a two-letter database code.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.ObjectStreamException;

public enum LoansValuedAt {
    LESSER_OF_BOOK_MKT_VALUE("LS"),
    BOOK_VALLUE("BV");
    
    private final String dbCode;
    
    private LoansValuedAt(String dbCode) {
        this.dbCode = dbCode;
    }
    
    private Object readResolve() throws ObjectStreamException {
        return valueOf(name());
    }
    
    /**
     * Returns the constant whose code equals dbCode; for example, "BV" gives BOOK_VALLUE. Unknown
     * codes and null return null.
     */
    public static LoansValuedAt convertFromDbCode(String dbCode) {
        LoansValuedAt type = null;
        for (LoansValuedAt value : values()) {
            if (value.dbCode.equals(dbCode)) {
                type = value;
                break;
            }
        }
        return type;
    }
}
