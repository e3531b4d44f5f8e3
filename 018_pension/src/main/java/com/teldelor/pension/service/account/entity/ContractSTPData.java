/*
 * Holds a contract's product features and money sources as arrays, together with an EDT sort
 * option and a minimum-one-enrollment flag. The add and remove methods copy the current array into
 * a list, change the list and store a new array, and they store null rather than an empty array
 * once the last element is removed, so callers of the getters must handle null. addMoneySource
 * updates a source with the same id or appends it, while addProductFeature appends only codes that
 * are not already present.
 */
package com.teldelor.pension.service.account.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * This class consists of the following information
 * - Money source information
 * - Product feature information
 * </p>
 */
public class ContractSTPData implements java.io.Serializable
{
    public static final String CONTRACT_MINIMUM_ONE_ENROLLMENT_VALUE = "Y";
    public static final String CONTRACT_MINIMUM_ONE_ENROLLMENT_DEFAULT_VALUE = "N";
    public static final String CONTRACT_EDT_OPTION_EMPLOYEE = "EE";

    private ContractProductFeature[] productFeatures = null;
    private String edtSortOption = null;
    private ContractMoneySource[] contractMoneySource = null;
    /**
     * Starts at "N"; the setter only ever stores "Y" or "N", though this default is the only value
     * held before the setter is first called.
     */
    private String minimumOneEnrollment = ContractSTPData.CONTRACT_MINIMUM_ONE_ENROLLMENT_DEFAULT_VALUE;

    public ContractProductFeature[] getProductFeatures()
    {
        return productFeatures;
    }

    /**
     * @param value
     */
    public void setProductFeatures(ContractProductFeature[] value)
    {
        productFeatures = value;
    }

    /**
     * @return
     */
    public String getEdtSortOption()
    {
        return edtSortOption;
    }

    /**
     * @param value
     */
    public void setEdtSortOption(String value)
    {
        edtSortOption = value;
    }
    /**
     * @return Returns the minimumOneEnrollment.
     */
    public String getMinimumOneEnrollment()
    {
        return minimumOneEnrollment;
    }
    /**
     * @param value The minimumOneEnrollment to set.
     */
    public void setMinimumOneEnrollment(String value)
    {
        // Input is trimmed and compared ignoring case, so " y " stores "Y" while "YES" or "N"
        // stores "N"; a null value throws NullPointerException at trim().
        if (value.trim().equalsIgnoreCase(
                ContractSTPData.CONTRACT_MINIMUM_ONE_ENROLLMENT_VALUE))
            this.minimumOneEnrollment = ContractSTPData.CONTRACT_MINIMUM_ONE_ENROLLMENT_VALUE;
        else
            this.minimumOneEnrollment = ContractSTPData.CONTRACT_MINIMUM_ONE_ENROLLMENT_DEFAULT_VALUE;
    }
    /**
     * @return Returns the contractMoneySource.
     */
    public ContractMoneySource[] getContractMoneySource()
    {
        return contractMoneySource;
    }
    /**
     * @param contractMoneySource The contractMoneySource to set.
     */
    public void setContractMoneySource(
            ContractMoneySource[] contractMoneySource)
    {
        this.contractMoneySource = contractMoneySource;
    }

    /**
     * @param moneySource
     */
    public void addMoneySource(ContractMoneySource moneySource)
    {
        // Arrays cannot grow, so the current sources are copied into a mutable list before the new
        // one is matched or appended.
        List moneysources = new ArrayList();
        if (contractMoneySource != null)
        {
            moneysources.addAll(Arrays.asList(contractMoneySource));
        }
        boolean replaced = false;
        for (int i = 0; i < moneysources.size(); i++)
        {
            ContractMoneySource currentmoney = (ContractMoneySource) moneysources.get(i);
            // Ids here are compared exactly without trimming, whereas getMoneySource and
            // removeMoneySource trim both sides, so "A " and "A" count as different when adding
            // but as the same when looking up or removing.
            if (currentmoney.getMoneySourceId().equals(moneySource.getMoneySourceId()))
            {
                replaced = true;
                // Fields are copied onto the existing object, which is the same instance held in
                // the old array, so a caller already holding that object sees the new names and
                // category.
                currentmoney.setMoneySourceLongName(moneySource.getMoneySourceLongName());
                currentmoney.setMoneySourceShortName(moneySource.getMoneySourceShortName());
                currentmoney.setMoneySourceName(moneySource.getMoneySourceName());
                currentmoney.setMoneySourceCategory(moneySource.getMoneySourceCategory());
                // Only the first source with a matching id is updated.
                break;
            }
        }
        if (!replaced)
        {
            // A source with a new id goes to the end, keeping the order of the earlier entries.
            moneysources.add(moneySource);
        }
        // A fresh array replaces the field, so an array obtained earlier from
        // getContractMoneySource does not show the appended source.
        contractMoneySource = (ContractMoneySource[]) moneysources.toArray(new ContractMoneySource[0]);
    }

    /**
     * @return
     */
    public ContractMoneySource getMoneySource(String moneyID)
    {
        if (contractMoneySource != null)
        {
            for (int i = 0; i < contractMoneySource.length; i++)
            {
                // Both ids are trimmed before comparing and the first match is returned; the
                // method returns null when the array is null or nothing matches.
                if (contractMoneySource[i]
                        .getMoneySourceId()
                        .trim()
                        .equals(moneyID.trim()))
                {
                    return contractMoneySource[i];
                }
            }
        }
        return null;
    }
    /**
     * @param moneySourceId
     */
    public void removeMoneySource(String moneySourceId)
    {
        if (contractMoneySource == null)
        {
            return;
        }
        List moneysources = Arrays.asList(contractMoneySource);
        List results = new ArrayList();
        for (int i = 0; i < moneysources.size(); i++)
        {
            ContractMoneySource currentmoneysource = (ContractMoneySource) moneysources.get(i);
            // Every entry whose trimmed id matches is dropped, not only the first.
            if (!currentmoneysource.getMoneySourceId().trim().equals(
                    moneySourceId.trim()))
            {
                results.add(currentmoneysource);
            }
        }
        // An empty result is stored as null, so removing the only source makes
        // getContractMoneySource return null and the next addMoneySource starts a new array.
        if (results.size() > 0)
        {
            contractMoneySource = (ContractMoneySource[]) results.toArray(new ContractMoneySource[0]);
        }
        else
        {
            contractMoneySource = null;
        }
    }
    /**
     * @param value
     */
    public void addProductFeature(String value)
    {
        // The duplicate check uses exact equality of feature codes, so adding a code already
        // present leaves the array untouched.
        if (!hasProductFeature(value))
        {
            List productCodes = new ArrayList();
            if (productFeatures != null)
            {
                productCodes.addAll(Arrays.asList(productFeatures));
            }
            ContractProductFeature feature = new ContractProductFeature();
            feature.setFeatureCode(value);
            productCodes.add(feature);
            productFeatures = (ContractProductFeature[]) productCodes.toArray(new ContractProductFeature[0]);
        }
    }
    /**
     * @param value
     */
    public void removeProductFeature(String value)
    {
        if (productFeatures == null)
        {
            return;
        }
        List productCodes = Arrays.asList(productFeatures);
        List productResults = new ArrayList();
        for (int i = 0; i < productCodes.size(); i++)
        {
            ContractProductFeature feature = (ContractProductFeature) productCodes.get(i);
            // Removal tests containment with indexOf rather than equality: removing "AB" drops
            // features coded "AB", "XAB" and "ABC".
            if (feature.getFeatureCode().indexOf(value) < 0)
            {
                productResults.add(feature);
            }
        }
        if (productResults.size() > 0)
        {
            productFeatures = (ContractProductFeature[]) productResults.toArray(new ContractProductFeature[0]);
        }
        else
        {
            // As with money sources, removing every feature leaves null rather than an empty
            // array.
            productFeatures = null;
        }
    }
    /**
     * @param value
     * @return
     */
    public boolean hasProductFeature(String value)
    {
        if (productFeatures != null)
        {
            for (int i = 0; i < productFeatures.length; i++)
            {
                // Exact, untrimmed match on the feature code; the first hit returns true.
                if (productFeatures[i].getFeatureCode().equals(value))
                    return true;
            }
        }
        return false;
    }
}
