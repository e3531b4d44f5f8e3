/*
 * Read-only source of the values that the hypothetical fee document builders and BaseElementGroup
 * conditions need: applicability flags, fee amounts, the plan name, the generation date and the
 * discontinuance charge scale. Every method may raise SystemException.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.CmaContentSource;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface DataContextInterface extends CmaContentSource {

    String getStaticContent(int key) throws SystemException;

    Date getGenerationDate() throws SystemException;

    String getContractLegalPlanName() throws SystemException;

    boolean isJhAssetBasedChargeApplicable() throws SystemException;

    boolean isJhParticipantBasedChargeApplicable() throws SystemException;

    boolean isJhOtherChargeApplicable() throws SystemException;

    BigDecimal getJhAssetBasedFee() throws SystemException;

    BigDecimal getJhParticipantBasedFee() throws SystemException;
    
    BigDecimal getMarketValueEqualizerFee() throws SystemException;
    
    boolean isDetailedStatementsSelected() throws SystemException;
    
    BigDecimal getDetailedParticipantStatementFee() throws SystemException;
    
    boolean isSalesAndServiceDollarBasedChargeApplicable() throws SystemException;
    
    boolean isSalesAndServicePercentageBasedChargeApplicable() throws SystemException;
    
    BigDecimal getSalesAndServicePercentageBasedFee() throws SystemException;
    
    BigDecimal getSalesAndServiceDollarBasedFee() throws SystemException;
    
    boolean isTrusteeChargeApplicable() throws SystemException;
    
    BigDecimal getTrusteeAssetBasedCharges() throws SystemException;
    
    boolean isDiscontinuanceChargeApplicable() throws SystemException;
    
    boolean isCurrentYearDiscontinuanceChargeZero() throws SystemException;
    
    /**
     * Builders treat this as a one-based position in getDiscontinuanceChargeScale.
     */
    int getHypotheticalDiscontinuanceYear() throws SystemException;
    
    /**
     * Entries are numeric strings that builders parse as BigDecimal or double.
     * DiscontinuanceChargeCurrentYearBuilder calls isEmpty on the result without a null check.
     * DiscontinuanceChargeScaleBuilder needs a nonzero entry at or after the hypothetical year.
     */
    List<String> getDiscontinuanceChargeScale() throws SystemException;
}
