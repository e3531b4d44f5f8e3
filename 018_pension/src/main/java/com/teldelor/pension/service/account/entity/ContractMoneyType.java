package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

/**
 * <p>
 * This value object presents the definition of the money type information
 * </p>
 */
public class ContractMoneyType implements java.io.Serializable
{
    /**
     * Both categories are padded to five characters with trailing spaces, so a stored code of "EE"
     * without the padding is neither employee nor employer.
     */
    public static final String EMPLOYEE_MONEY_TYPE_CATEGORY = "EE   ";
    public static final String EMPLOYER_MONEY_TYPE_CATEGORY = "ER   ";

    private String moneyTypeId = null;
    private String moneyTypeCategoryCode = null;
    /**
     * Defaults to false until setContractLevelControlIndicator is called.
     */
    private boolean contractLevelControlIndicator = false;
    private String moneyTypeName = null;
    private String moneyTypeShortName = null;
    private String moneyTypeLongName = null;
    private String moneyTypeAliasId = null;
    private String moneyTypeMediumName = null;

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object object)
    {
        // Equality is delegated to BeanComparator.compare with this object and the argument.
        return BeanComparator.compare(this, object);
    }

    /**
     * @return Returns the moneyTypeMediumName.
     */
    public String getMoneyTypeMediumName()
    {
        return moneyTypeMediumName;
    }
    /**
     * @param moneyTypeMediumName The moneyTypeMediumName to set.
     */
    public void setMoneyTypeMediumName(String moneyTypeMediumName)
    {
        this.moneyTypeMediumName = moneyTypeMediumName;
    }
    /**
     * Returns the moneyTypeId. Value is not trimmed.
     * @return Returns the moneyTypeId.
     */
    public String getMoneyTypeId()
    {
        return moneyTypeId;
    }

    /**
     * Sets the moneyTypeId. Value is not trimmed.
     * @param moneyTypeId The moneyTypeId to set.
     */
    public void setMoneyTypeId(String moneyTypeId)
    {
        this.moneyTypeId = moneyTypeId;
    }
    
    public boolean isEmployerMoneyType()
    {
        // The match is exact and case-sensitive; a null or unpadded category code returns false.
        if (EMPLOYER_MONEY_TYPE_CATEGORY.equals(moneyTypeCategoryCode))
            return true;
        else
            return false;
    }

    public boolean isEmployeeMoneyType()
    {
        // The same exact match as isEmployerMoneyType, so a money type can be neither employee nor
        // employer.
        if (EMPLOYEE_MONEY_TYPE_CATEGORY.equals(moneyTypeCategoryCode))
            return true;
        else
            return false;
    }

    /**
     * @param moneyTypeCategoryCode The moneyTypeCategoryCode to set.
     */
    public void setMoneyTypeCategoryCode(String moneyTypeCategoryCode)
    {
        // Stored untrimmed; the padding must be kept for the category checks above to match.
        this.moneyTypeCategoryCode = moneyTypeCategoryCode;
    }
    
    /**
     * @param contractLevelControlIndicator The contractLevelControlIndicator to set.
     */
    public void setContractLevelControlIndicator(
            boolean contractLevelControlIndicator)
    {
        this.contractLevelControlIndicator = contractLevelControlIndicator;
    }

    /**
     * @return Returns the moneyTypeCategoryCode.
     */
    public String getMoneyTypeCategoryCode()
    {
        return moneyTypeCategoryCode;
    }

    /**
     * @return Returns the contractLevelControlIndicator.
     */
    public boolean getContractLevelControlIndicator()
    {
        return contractLevelControlIndicator;
    }

    /**
     * Returns the moneyTypeName. Value is not trimmed.
     * @return Returns the moneyTypeName.
     */
    public String getMoneyTypeName()
    {
        return moneyTypeName;
    }
    /**
     * Sets the moneyTypeName. Value is not trimmed.
     * @param value The moneyTypeName to set.
     */
    public void setMoneyTypeName(String value)
    {
        this.moneyTypeName = value;
    }
    /**
     * Gets moneyTypeShortName. Value is not trimmed.
     * @return Returns the moneyTypeShortName.
     */
    public String getMoneyTypeShortName()
    {
        return moneyTypeShortName;
    }
    /**
     * Sets the moneyTypeShortName. Value is not trimmed.
     * @param value The moneyTypeShortName to set.
     */
    public void setMoneyTypeShortName(String value)
    {
        this.moneyTypeShortName = value;
    }

    /**
     * Returns the moneyTypeLongName. Value is not trimmed.
     * @return Returns the moneyTypeLongName.
     */
    public String getMoneyTypeLongName()
    {
        return moneyTypeLongName;
    }
    /**
     * Sets the moneyTypeLongName. Value is not trimmed.
     * @param value The moneyTypeLongName to set.
     */
    public void setMoneyTypeLongName(String value)
    {
        this.moneyTypeLongName = value;
    }

    /**
     * Returns the moneyTypeAliasId. Value is not trimmed.
     * @return Returns the moneyTypeAliasId.
     */
    public String getMoneyTypeAliasId()
    {
        return moneyTypeAliasId;
    }
    /**
     * Sets the moneyTypeAliasId. Value is not trimmed.
     * @param value The moneyTypeAliasId to set.
     */
    public void setMoneyTypeAliasId(String value)
    {
        this.moneyTypeAliasId = value;
    }
}
