package com.teldelor.pension.service.amendment.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Model class to hold contract amendment related data
 *
 */
public class ContractAmendment implements Serializable {

    /**
     * This is kept fixed so that serialized forms, including the cached code map and both lists,
     * stay readable after compatible field changes. Change it only when older serialized instances
     * must be rejected.
     */
    private static final long serialVersionUID = 1L;

    private Integer amendmentId;
    private Integer contractId;
    private Integer proposalNo;
    private String amendmentSourceCode;
    private Date amendmentDate;
    private Timestamp amendmentCreatedTs;
    private String amendmentTypeCode;
    private String amendmentStatusCode;
    private Date contractEffectiveDate;
    private String contractStatusCode;
    private String productId;
    private String carId;
    private String teamId;
    private String changeCarId;
    private Integer apolloSortCode1;
    private String apolloScreenId;
    private Integer apolloSortCode2;
    private String amendmentSortCode;
    private String apolloScreenFieldName;
    private Date amendmentChangeEffDate;
    private String apolloAmendmentStatus;
    private String amendmentChangeOldValue;
    private String amendmentChangeNewValue;
    private Integer amendmentTemplateId;
    private String amendmentValidInd;
    private String documentationReceivedInd;
    private Timestamp documentGeneratedTs;
    private String lastUpdatedProfileId;
    private String amendmentName;

    private String amendmentTypeCategoryCode;
    private Integer formVersionId;

    private Timestamp lastUpdatedTs;

    // Built lazily from the look-up code list
    private Map<String, String> consolidatedAmendmentCodeList = null;
    /**
     * This starts empty rather than null, so getConsolidatedAmendmentCodeList can build an empty
     * map without a null check.
     */
    private List<ConsolidatedAmendmentLookUpCodeVo> consolidatedAmendmentLookUpCodeVoList = new ArrayList<ConsolidatedAmendmentLookUpCodeVo>();

    /**
     * This starts empty so that both comment getters work before any list is set.
     */
    private List<ContractAmendmentComment> contractAmendmentCommentList = new ArrayList<ContractAmendmentComment>();

    /**
     * As a primitive this defaults to false, so an amendment is not consolidated unless it is set
     * explicitly.
     */
    private boolean consolidatedAmendment;
    private String stateIssued;

    public ContractAmendment() {
        super();
    }

    /**
     * @return Returns the consolidated amendment indicator.
     */
    public boolean isConsolidatedAmendment() {
        return consolidatedAmendment;
    }

    /**
     * @param consolidatedAmendment
     *            The consolidatedAmendment to set.
     */
    public void setConsolidatedAmendment(boolean consolidatedAmendment) {
        this.consolidatedAmendment = consolidatedAmendment;
    }

    /** Status of the amendment. */
    public enum AmendmentStatus {
        /** Amendment is in a new state. */
        NEW("NEW"),
        /** Amendment is on hold. */
        HOLD("HLD"),
        /** Amendment is rejected. */
        REJECTED("REJ"),
        /** Amendment is sent. */
        SEND("SND"),
        /** Amendment is sent via mail */
        SENDMAIL("SNM"),
        /** Amendment is sent via email */
        SENDEMAIL("SNE"),
        /** Amendment is Incomplete */
        INCOMPLETE("INC"),
        /** Amendment requires no action. */
        NOACTION("NOA");

        /** The unique system code for this amendment status. */
        private String code;

        private AmendmentStatus(String code) {
            this.code = code;
        }

        /**
         * Get the unique system code for this amendment status.
         * 
         * @return the unique system code for this amendment status.
         */
        public String getCode() {
            // Codes differ from the constant names, for example HOLD is "HLD" and SENDMAIL is
            // "SNM". Match a stored status code against getCode(), not name() or valueOf.
            return this.code;
        }
    };

    /** Source of the amendment. */
    public enum AmendmentSource {
        /** Amendment came from Apollo. */
        APOLLO("LP"),
        /** Amendment was generated manually. */
        MANUAL("MA"),
        /** Not an amendment. We use this for uploads. */
        UPLOAD("UP");

        /** The unique system code for this amendment source. */
        private String code;

        private AmendmentSource(String code) {
            this.code = code;
        }

        /**
         * Get the unique system code for this amendment source.
         * 
         * @return the unique system code for this amendment source.
         */
        public String getCode() {
            // The source code is a two-letter value, not the constant name, for example MANUAL is
            // "MA".
            return this.code;
        }
    };

    /** Type of the amendment. */
    public enum AmendmentType {
        /** General amendments */
        GENERALAMENDMENTS("AMENDGEN"),
        /** General pricing amendment */
        PRICINGAMENDMENTS("AMENDPRI");

        /** The unique system code for this amendment type. */
        private String code;

        private AmendmentType(String code) {
            this.code = code;
        }

        /**
         * Get the unique system code for this amendment type.
         * 
         * @return the unique system code for this amendment type.
         */
        public String getCode() {
            // Compare type codes with getCode(), for example PRICINGAMENDMENTS is "AMENDPRI".
            return this.code;
        }
    };

    /**
     * @return Returns the amendmentId.
     */
    public Integer getAmendmentId() {
        return this.amendmentId;
    }

    /**
     * @param amendmentId
     *            The amendmentId to set.
     */
    public void setAmendmentId(Integer amendmentId) {
        this.amendmentId = amendmentId;
    }

    /**
     * @return Returns the contractId.
     */
    public Integer getContractId() {
        return this.contractId;
    }

    /**
     * @param contractId
     *            The contractId to set.
     */
    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    /**
     * @return Returns the proposalNo.
     */
    public Integer getProposalNo() {
        return proposalNo;
    }

    /**
     * @param proposalNo
     *            The proposalNo to set.
     */
    public void setProposalNo(Integer proposalNo) {
        this.proposalNo = proposalNo;
    }

    /**
     * @return Returns the amendmentSourceCode.
     */
    public String getAmendmentSourceCode() {
        return this.amendmentSourceCode;
    }

    /**
     * @param amendmentSourceCode
     *            The amendmentSourceCode to set.
     */
    public void setAmendmentSourceCode(String amendmentSourceCode) {
        this.amendmentSourceCode = amendmentSourceCode;
    }

    /**
     * @return Returns the amendmentDate.
     */
    public Date getAmendmentDate() {
        return this.amendmentDate;
    }

    /**
     * @param amendmentDate
     *            The amendmentDate to set.
     */
    public void setAmendmentDate(Date amendmentDate) {
        this.amendmentDate = amendmentDate;
    }

    /**
     * @return Returns the amendmentCreatedTs.
     */
    public Timestamp getAmendmentCreatedTs() {
        return this.amendmentCreatedTs;
    }

    /**
     * @param amendmentCreatedTs
     *            The amendmentCreatedTs to set.
     */
    public void setAmendmentCreatedTs(Timestamp amendmentCreatedTs) {
        this.amendmentCreatedTs = amendmentCreatedTs;
    }

    /**
     * @return Returns the amendmentTypeCode.
     */
    public String getAmendmentTypeCode() {
        return amendmentTypeCode;
    }

    /**
     * @param amendmentTypeCode
     *            The amendmentTypeCode to set.
     */
    public void setAmendmentTypeCode(String amendmentTypeCode) {
        this.amendmentTypeCode = amendmentTypeCode;
    }

    /**
     * @return Returns the amendmentStatusCode.
     */
    public String getAmendmentStatusCode() {
        return amendmentStatusCode;
    }

    /**
     * @param amendmentStatusCode
     *            The amendmentStatusCode to set.
     */
    public void setAmendmentStatusCode(String amendmentStatusCode) {
        this.amendmentStatusCode = amendmentStatusCode;
    }

    /**
     * @return Returns the contractEffectiveDate.
     */
    public Date getContractEffectiveDate() {
        return contractEffectiveDate;
    }

    /**
     * @param contractEffectiveDate
     *            The contractEffectiveDate to set.
     */
    public void setContractEffectiveDate(Date contractEffectiveDate) {
        this.contractEffectiveDate = contractEffectiveDate;
    }

    /**
     * @return Returns the contractStatusCode.
     */
    public String getContractStatusCode() {
        return contractStatusCode;
    }

    /**
     * @param contractStatusCode
     *            The contractStatusCode to set.
     */
    public void setContractStatusCode(String contractStatusCode) {
        this.contractStatusCode = contractStatusCode;
    }

    /**
     * @return Returns the productId.
     */
    public String getProductId() {
        return this.productId;
    }

    /**
     * @param productId
     *            The productId to set.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * @return Returns the carId.
     */
    public String getCarId() {
        return carId;
    }

    /**
     * @param carId
     *            The carId to set.
     */
    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * @return Returns the teamId.
     */
    public String getTeamId() {
        return teamId;
    }

    /**
     * @param teamId
     *            The teamId to set.
     */
    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    /**
     * @return Returns the changeCarId.
     */
    public String getChangeCarId() {
        return changeCarId;
    }

    /**
     * @param changeCarId
     *            The changeCarId to set.
     */
    public void setChangeCarId(String changeCarId) {
        this.changeCarId = changeCarId;
    }

    /**
     * @return Returns the apolloSortCode1.
     */
    public Integer getApolloSortCode1() {
        return this.apolloSortCode1;
    }

    /**
     * @param apolloSortCode1
     *            The apolloSortCode1 to set.
     */
    public void setApolloSortCode1(Integer apolloSortCode1) {
        this.apolloSortCode1 = apolloSortCode1;
    }

    /**
     * @return Returns the apolloScreenId.
     */
    public String getApolloScreenId() {
        return this.apolloScreenId;
    }

    /**
     * @param apolloScreenId
     *            The apolloScreenId to set.
     */
    public void setApolloScreenId(String apolloScreenId) {
        this.apolloScreenId = apolloScreenId;
    }

    /**
     * @return Returns the apolloSortCode2.
     */
    public Integer getApolloSortCode2() {
        return this.apolloSortCode2;
    }

    /**
     * @param apolloSortCode2
     *            The apolloSortCode2 to set.
     */
    public void setApolloSortCode2(Integer apolloSortCode2) {
        this.apolloSortCode2 = apolloSortCode2;
    }

    /**
     * @return Returns the amendmentSortCode.
     */
    public String getAmendmentSortCode() {
        return amendmentSortCode;
    }

    /**
     * @param amendmentSortCode
     *            The amendmentSortCode to set.
     */
    public void setAmendmentSortCode(String amendmentSortCode) {
        this.amendmentSortCode = amendmentSortCode;
    }

    /**
     * @return Returns the apolloScreenFieldName.
     */
    public String getApolloScreenFieldName() {
        return apolloScreenFieldName;
    }

    /**
     * @param apolloScreenFieldName
     *            The apolloScreenFieldName to set.
     */
    public void setApolloScreenFieldName(String apolloScreenFieldName) {
        this.apolloScreenFieldName = apolloScreenFieldName;
    }

    /**
     * @return Returns the amendmentChangeEffDate.
     */
    public Date getAmendmentChangeEffDate() {
        return this.amendmentChangeEffDate;
    }

    /**
     * @param amendmentChangeEffDate
     *            The amendmentChangeEffDate to set.
     */
    public void setAmendmentChangeEffDate(Date amendmentChangeEffDate) {
        this.amendmentChangeEffDate = amendmentChangeEffDate;
    }

    /**
     * @return Returns the apolloAmendmentStatus.
     */
    public String getApolloAmendmentStatus() {
        return this.apolloAmendmentStatus;
    }

    /**
     * @param apolloAmendmentStatus
     *            The apolloAmendmentStatus to set.
     */
    public void setApolloAmendmentStatus(String apolloAmendmentStatus) {
        this.apolloAmendmentStatus = apolloAmendmentStatus;
    }

    /**
     * @return Returns the amendmentChangeOldValue.
     */
    public String getAmendmentChangeOldValue() {
        return amendmentChangeOldValue;
    }

    /**
     * @param amendmentChangeOldValue
     *            The amendmentChangeOldValue to set.
     */
    public void setAmendmentChangeOldValue(String amendmentChangeOldValue) {
        this.amendmentChangeOldValue = amendmentChangeOldValue;
    }

    /**
     * @return Returns the amendmentChangeNewValue.
     */
    public String getAmendmentChangeNewValue() {
        return amendmentChangeNewValue;
    }

    /**
     * @param amendmentChangeNewValue
     *            The amendmentChangeNewValue to set.
     */
    public void setAmendmentChangeNewValue(String amendmentChangeNewValue) {
        this.amendmentChangeNewValue = amendmentChangeNewValue;
    }

    /**
     * @return Returns the amendmentTemplateId.
     */
    public Integer getAmendmentTemplateId() {
        return this.amendmentTemplateId;
    }

    /**
     * @param amendmentTemplateId
     *            The amendmentTemplateId to set.
     */
    public void setAmendmentTemplateId(Integer amendmentTemplateId) {
        this.amendmentTemplateId = amendmentTemplateId;
    }

    /**
     * @return Returns the amendmentValidInd.
     */
    public String getAmendmentValidInd() {
        return amendmentValidInd;
    }

    /**
     * @param amendmentValidInd
     *            The amendmentValidInd to set.
     */
    public void setAmendmentValidInd(String amendmentValidInd) {
        this.amendmentValidInd = amendmentValidInd;
    }

    /**
     * @return Returns the documentationReceivedInd.
     */
    public String getDocumentationReceivedInd() {
        return documentationReceivedInd;
    }

    /**
     * @param documentationReceivedInd
     *            The documentationReceivedInd to set.
     */
    public void setDocumentationReceivedInd(String documentationReceivedInd) {
        this.documentationReceivedInd = documentationReceivedInd;
    }

    /**
     * @return Returns the documentGeneratedTs.
     */
    public Timestamp getDocumentGeneratedTs() {
        return this.documentGeneratedTs;
    }

    /**
     * @param documentGeneratedTs
     *            The documentGeneratedTs to set.
     */
    public void setDocumentGeneratedTs(Timestamp documentGeneratedTs) {
        this.documentGeneratedTs = documentGeneratedTs;
    }

    /**
     * @return Returns the lastUpdatedProfileId.
     */
    public String getLastUpdatedProfileId() {
        return lastUpdatedProfileId;
    }

    /**
     * @param lastUpdatedProfileId
     *            The lastUpdatedProfileId to set.
     */
    public void setLastUpdatedProfileId(String lastUpdatedProfileId) {
        this.lastUpdatedProfileId = lastUpdatedProfileId;
    }

    /**
     * @return Returns the lastUpdatedTs.
     */
    public Timestamp getLastUpdatedTs() {
        return lastUpdatedTs;
    }

    /**
     * @param lastUpdatedTs
     *            The lastUpdatedTs to set.
     */
    public void setLastUpdatedTs(Timestamp lastUpdatedTs) {
        this.lastUpdatedTs = lastUpdatedTs;
    }

    /**
     * @return Returns the contractAmendmentCommentList, sorted in place by creation time.
     */
    public List<ContractAmendmentComment> getContractAmendmentCommentList() {
        // Every call sorts the stored list in place by creation time, so the caller's list passed
        // to the setter is reordered as well. Use getUnSortedContractAmendmentCommentList to read
        // the list without changing its order. A null list makes this call throw.
        Collections.sort(contractAmendmentCommentList);
        return contractAmendmentCommentList;
    }

    /**
     * @return Returns the contractAmendmentCommentList without sorting it.
     */
    public List<ContractAmendmentComment> getUnSortedContractAmendmentCommentList() {
        // This returns the same list object, in whatever order earlier calls to the sorting getter
        // left it.
        return contractAmendmentCommentList;
    }

    /**
     * @param contractAmendmentCommentList
     *            The contractAmendmentCommentList to set.
     */
    public void setContractAmendmentCommentList(List<ContractAmendmentComment> contractAmendmentCommentList) {
        // The reference is stored as given. Later sorting through getContractAmendmentCommentList
        // reorders this same list.
        this.contractAmendmentCommentList = contractAmendmentCommentList;
    }

    /**
     * @return Returns the amendmentName.
     */
    public String getAmendmentName() {
        return amendmentName;
    }

    /**
     * @param amendmentName
     *            The amendmentName to set.
     */
    public void setAmendmentName(String amendmentName) {
        this.amendmentName = amendmentName;
    }

    /**
     * @return Returns the amendmentTypeCategoryCode.
     */
    public String getAmendmentTypeCategoryCode() {
        return amendmentTypeCategoryCode;
    }

    /**
     * @param amendmentTypeCategoryCode
     *            The amendmentTypeCategoryCode to set.
     */
    public void setAmendmentTypeCategoryCode(String amendmentTypeCategoryCode) {
        this.amendmentTypeCategoryCode = amendmentTypeCategoryCode;
    }

    /**
     * @return Returns the formVersionId.
     */
    public Integer getFormVersionId() {
        return formVersionId;
    }

    /**
     * @param formVersionId
     *            The formVersionId to set.
     */
    public void setFormVersionId(Integer formVersionId) {
        this.formVersionId = formVersionId;
    }

    /**
     * @return consolidatedAmendmentCodeList
     */
    public Map<String, String> getConsolidatedAmendmentCodeList() {
        // The map is built once, on the first call, and then cached. Later changes to
        // consolidatedAmendmentLookUpCodeVoList are not reflected until the map is reset to null
        // through setConsolidatedAmendmentCodeList. The look-up list must not be null here, or
        // isEmpty throws.
        if (consolidatedAmendmentCodeList == null) {
            // A LinkedHashMap keeps entries in insertion order, so callers see codes in the sorted
            // order of the look-up list. An empty look-up list yields an empty map, not null.
            consolidatedAmendmentCodeList = new LinkedHashMap<String, String>();
            if (!consolidatedAmendmentLookUpCodeVoList.isEmpty()) {
                // This sorts the shared look-up list in place by its entries' natural order, so
                // anyone holding that list sees it reordered after the first call.
                Collections.sort(consolidatedAmendmentLookUpCodeVoList);
                for (ConsolidatedAmendmentLookUpCodeVo consolidatedAmendmentLookUpCodeVo : this.consolidatedAmendmentLookUpCodeVoList) {
                    // If a code appears twice, the later entry's description replaces the earlier
                    // one. The key keeps the position where it was first inserted.
                    consolidatedAmendmentCodeList.put(consolidatedAmendmentLookUpCodeVo.getAmendmentCode(),
                            consolidatedAmendmentLookUpCodeVo.getAmendmentCodeDesc());
                }
            }
        }
        return consolidatedAmendmentCodeList;
    }

    /**
     * @param consolidatedAmendmentCodeList
     *            The consolidatedAmendmentCodeList to set.
     */
    public void setConsolidatedAmendmentCodeList(Map<String, String> consolidatedAmendmentCodeList) {
        // A non-null map here is returned as is, and the look-up list is not consulted. Passing
        // null makes the next get rebuild the map from the look-up list.
        this.consolidatedAmendmentCodeList = consolidatedAmendmentCodeList;
    }

    /**
     * @return Returns the stateIssued.
     */
    public String getStateIssued() {
        return stateIssued;
    }

    /**
     * @param stateIssued
     *            The stateIssued to set.
     */
    public void setStateIssued(String stateIssued) {
        this.stateIssued = stateIssued;
    }

    /**
     * @return Returns the consolidatedAmendmentLookUpCodeVoList.
     */
    public List<ConsolidatedAmendmentLookUpCodeVo> getConsolidatedAmendmentLookUpCodeVoList() {
        return this.consolidatedAmendmentLookUpCodeVoList;
    }

    /**
     * @param consolidatedAmendmentLookUpCodeVoList
     *            The consolidatedAmendmentLookUpCodeVoList to set.
     */
    public void setConsolidatedAmendmentLookUpCodeVoList(
            List<ConsolidatedAmendmentLookUpCodeVo> consolidatedAmendmentLookUpCodeVoList) {
        // Replacing the look-up list does not refresh a map that has already been built. Reset the
        // code map to null if it has to follow the new list.
        this.consolidatedAmendmentLookUpCodeVoList = consolidatedAmendmentLookUpCodeVoList;
    }

    /**
     * Two amendments are equal only when their amendmentIds match, and every other field is
     * ignored. Two instances that both have a null amendmentId count as equal, so unsaved
     * amendments are indistinguishable in lists or lookups that rely on equals. Because the check
     * uses instanceof, a subclass instance with the same id also matches.
     */
    public boolean equals(Object o) {
        if (o instanceof ContractAmendment) {
            // A non-null id is compared with Integer.equals, so 5 matches another 5 but never a
            // null id.
            if (this.getAmendmentId() != null) {
                return this.getAmendmentId().equals(((ContractAmendment) o).getAmendmentId());
            }
            return ((ContractAmendment) o).getAmendmentId() == null ? true : false;
        }
        return false;
    }

    /**
     * Consistent with equals: derived from amendmentId only, with a null id hashing to zero.
     */
    public int hashCode() {
        return this.getAmendmentId() == null ? 0 : this.getAmendmentId().hashCode();
    }

}
