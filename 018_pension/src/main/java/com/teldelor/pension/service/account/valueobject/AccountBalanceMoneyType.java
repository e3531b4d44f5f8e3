package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;

/**
 * The balance of one money type within a fund of an account balance. Money types are in the order
 * of their ids (a fund sorts its money types into this order).
 */
public class AccountBalanceMoneyType implements ValueObject, Comparable<AccountBalanceMoneyType> {

    private String id = null;

    private String longName = null;

    private String categoryCode = null;

    private BigDecimal balance = null;

    public AccountBalanceMoneyType() {
        super();
    }

    public AccountBalanceMoneyType(String id, String longName, String categoryCode,
            BigDecimal balance) {
        super();
        this.id = id;
        this.longName = longName;
        this.categoryCode = categoryCode;
        this.balance = balance;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLongName() {
        return this.longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public String getCategoryCode() {
        return this.categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public BigDecimal getBalance() {
        return this.balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public int compareTo(AccountBalanceMoneyType other) {
        return this.id.compareTo(other.id);
    }
}
