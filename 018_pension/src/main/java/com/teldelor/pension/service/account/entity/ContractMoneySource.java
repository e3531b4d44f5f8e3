package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

/**
 * <p>
 * This ContractMoneySource value object presents the definition
 * of the money source information
 * </p>
 */
public class ContractMoneySource implements java.io.Serializable
{

    /**
     * Every field starts null, and each setter stores its value as given, so null and padding are
     * kept.
     */
    private String moneySourceId = null;
    private String moneySourceName = null;
    private String moneySourceShortName = null;
    private String moneySourceLongName = null;
    private String moneySourceCategory = null;
    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object object)
    {
        // Equality is delegated to BeanComparator.compare; ContractSTPData instead matches entries
        // by moneySourceId alone.
        return BeanComparator.compare(this, object);
    }
    /**
     * Returns the moneySourceId. Value is not trimmed.
     * @return Returns the moneySourceId.
     */
    public String getMoneySourceId()
    {
        // ContractSTPData trims this id in getMoneySource and removeMoneySource but compares it
        // untrimmed in addMoneySource, so padding matters there. A null id throws
        // NullPointerException in all three.
        return moneySourceId;
    }
    /**
     * Sets the moneySourceId. Value is not trimmed.
     * @param value The moneySourceId to set.
     */
    public void setMoneySourceId(String value)
    {
        this.moneySourceId = value;
    }
    /**
     * Returns the moneySourceName. Value is not trimmed.
     * @return Returns the moneySourceName.
     */
    public String getMoneySourceName()
    {
        return moneySourceName;
    }
    /**
     * Sets the moneySourceName. Value is not trimmed.
     * @param value The moneySourceName to set.
     */
    public void setMoneySourceName(String value)
    {
        this.moneySourceName = value;
    }
    /**
     * Gets moneySourceShortName. Value is not trimmed.
     * @return Returns the moneySourceShortName.
     */
    public String getMoneySourceShortName()
    {
        return moneySourceShortName;
    }
    /**
     * Sets the moneySourceShortName. Value is not trimmed.
     * @param value The moneySourceShortName to set.
     */
    public void setMoneySourceShortName(String value)
    {
        this.moneySourceShortName = value;
    }
    /**
     * Returns the moneySourceLongName. Value is not trimmed.
     * @return Returns the moneySourceLongName.
     */
    public String getMoneySourceLongName()
    {
        return moneySourceLongName;
    }
    /**
     * Sets the moneySourceLongName. Value is not trimmed.
     * @param value The moneySourceLongName to set.
     */
    public void setMoneySourceLongName(String value)
    {
        this.moneySourceLongName = value;
    }
    /**
     * Returns the moneySourceCategory. Value is not trimmed.
     * @return Returns the moneySourceCategory.
     */
    public String getMoneySourceCategory()
    {
        return moneySourceCategory;
    }
    /**
     * Sets the moneySourceCategory. Value is not trimmed.
     * @param value The moneySourceCategory to set.
     */
    public void setMoneySourceCategory(String value)
    {
        this.moneySourceCategory = value;
    }
}
