package com.teldelor.pension.service.fee.valueobject;

import com.teldelor.util.render.DateRender;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.DecimalFormat;

/**
 * ContractCustomizedFeeVO is used as data transfer object.
 *
 */
public class ContractCustomizedFeeVO implements Serializable {

    /**
     * Keep this value when adding fields, or instances serialized under the current value will
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public static final String ZERO_AMOUNT_STRING = "0";
    public static final String ZERO = "0";
    /**
     * Built from "0", so the scale is 0. Because valueEquals uses equals, an unset amount matches
     * new BigDecimal("0") but not new BigDecimal("0.00").
     */
    public static final BigDecimal ZERO_AMOUNT = new BigDecimal(ZERO_AMOUNT_STRING);
    public static final BigDecimal ZERO_PERCENTAGE = new BigDecimal(ZERO_AMOUNT_STRING);
    public static final BigDecimal INVALID_AMOUNT = new BigDecimal(-999999999);

    /**
     * No grouping, up to three decimals, trailing zeros dropped: 2.500 prints as "2.5" and 0.12345
     * as "0.123".
     */
    private static final String PERCENTAGE_FORMAT = "###0.###";
    /**
     * Grouped thousands with exactly two decimals: 1234.5 prints as "1,234.50".
     */
    private static final String DOLLOR_FORMAT = "#,##0.00";

    public static final DecimalFormat DOLLOR_AMOUNT_FORMAT = new DecimalFormat(DOLLOR_FORMAT);

    public static final DecimalFormat PERCENTAGE_AMOUNT_FORMAT = new DecimalFormat(
            PERCENTAGE_FORMAT);

    /**
     * FeeCategoryCode is enumeration for Category of fees.
     *
     */
    public enum FeeCategoryCode {
        /**
         * Each constant carries a two-letter code. feeCategoryCode is a plain String, so nothing
         * ties it to these constants.
         */
        TPA_PRE_DEFINED("TP"), TPA_NON_STANDARD("TN"), NON_TPA("NT"), PBA_STANDARD("PS"), PBA_CUSTOM(
                "PC");

        private String code;

        private FeeCategoryCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return this.code;
        }
    }

    /**
     * Amount type for fee Values . Dollar is value represented in $ and
     * Percentage is % .
     *
     *
     */
    public enum AmountType {
        /**
         * These symbols are also the text getDisplayFormattedAmount places around the number, so
         * changing a code changes what is displayed.
         */
        DOLLAR("$"), PERCETAGE("%");

        private String code;

        private AmountType(String code) {
            this.code = code;
        }

        public String getCode() {
            return this.code;
        }
    }

    private int contractId;

    private String contractName;

    private String feeCode;

    private int tpaId;

    private String feeCategoryCode;

    private String feeDescription;

    private BigDecimal feeAmount;

    private BigDecimal feePercentage;

    /**
     * Starts as empty rather than null so valueEquals can call getNotes().equals on an object
     * whose notes were never set.
     */
    private String notes = "";

    private String createdUserId;

    private Timestamp createdTimestamp;

    private String lastUpdatedTs;

    private String validatorClass;

    private String typeCode;

    private boolean delete;

    private int order;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * New fees start enabled.
     */
    private boolean isEnabled = true;

    /**
     * @return the contractId
     */
    public int getContractId() {
        return contractId;
    }

    /**
     * @param contractId
     *            the contractId to set
     */
    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    /**
     * @return the validatorClass
     */
    public String getValidatorClass() {
        return validatorClass;
    }

    /**
     * @param validatorClass
     *            the validatorClass to set
     */
    public void setValidatorClass(String validatorClass) {
        this.validatorClass = validatorClass;
    }

    /**
     * @return the contractName
     */
    public String getContractName() {
        return contractName;
    }

    /**
     * @param contractName
     *            the contractName to set
     */
    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    /**
     * @return the feeCode
     */
    public String getFeeCode() {
        return feeCode;
    }

    /**
     * @param feeCode
     *            the feeCode to set
     */
    public void setFeeCode(String feeCode) {
        this.feeCode = feeCode;
    }

    /**
     * @return the tpaId
     */
    public int getTpaId() {
        return tpaId;
    }

    /**
     * @param tpaId
     *            the tpaId to set
     */
    public void setTpaId(int tpaId) {
        this.tpaId = tpaId;
    }

    /**
     * @return the feeCategoryCode
     */
    public String getFeeCategoryCode() {
        return feeCategoryCode;
    }

    /**
     * @param feeCategoryCode
     *            the feeCategoryCode to set
     */
    public void setFeeCategoryCode(String feeCategoryCode) {
        this.feeCategoryCode = feeCategoryCode;
    }

    /**
     * @return the feeDescription
     */
    public String getFeeDescription() {
        return feeDescription;
    }

    /**
     * @param feeDescription
     *            the feeDescription to set
     */
    public void setFeeDescription(String feeDescription) {
        this.feeDescription = feeDescription;
    }

    /**
     * @return the feeAmount, or zero when it is not set
     */
    public BigDecimal getFeeAmountValue() {
        if (this.feeAmount == null) {
            return ZERO_AMOUNT;
        }
        return this.feeAmount;
    }

    /**
     * @return the feeAmount
     */
    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    /**
     * @param feeAmount
     *            the feeAmount to set
     */
    public void setFeeAmount(BigDecimal feeAmount) {
        this.feeAmount = feeAmount;
    }

    /**
     * @return the feePercentage, or zero when it is not set
     */
    public BigDecimal getFeePercentageValue() {
        // Returns ZERO_AMOUNT rather than ZERO_PERCENTAGE; both are 0 at scale 0, so callers see
        // the same value.
        if (this.feePercentage == null) {
            return ZERO_AMOUNT;
        }
        return this.feePercentage;
    }

    public BigDecimal getFeePercentage() {
        return feePercentage;
    }

    /**
     * @param feePercentage
     *            the feePercentage to set
     */
    public void setFeePercentage(BigDecimal feePercentage) {
        this.feePercentage = feePercentage;
    }

    /**
     * @return the notes
     */
    public String getNotes() {
        return notes;
    }

    /**
     * @param notes
     *            the notes to set
     */
    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * @return the createdUserId
     */
    public String getCreatedUserId() {
        return createdUserId;
    }

    /**
     * @param createdUserId
     *            the createdUserId to set
     */
    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }

    /**
     * @return the createdTimestamp
     */
    public Timestamp getCreatedTimestamp() {
        return createdTimestamp;
    }

    /**
     * @param createdTimestamp
     *            the createdTimestamp to set
     */
    public void setCreatedTimestamp(Timestamp createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    /**
     * @return the lastUpdatedTs
     */
    public String getLastUpdatedTs() {
        return lastUpdatedTs;
    }

    /**
     * @param lastUpdatedTs
     *            the lastUpdatedTs to set
     */
    public void setLastUpdatedTs(String lastUpdatedTs) {
        this.lastUpdatedTs = lastUpdatedTs;
    }

    /**
     * @return the delete
     */
    public boolean isDelete() {
        return delete;
    }

    /**
     * @param delete
     *            the delete to set
     */
    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    /**
     * @return the isEnabled
     */
    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * @param isEnabled
     *            the isEnabled to set
     */
    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * The dollar amount wins when both values are set. "$" is also returned when neither is set,
     * so the type alone does not show that a value exists.
     */
    public String getFeeValueType() {
        if (this.getFeeAmount() != null) {
            return AmountType.DOLLAR.getCode();
        } else if (this.getFeePercentage() != null) {
            return AmountType.PERCETAGE.getCode();
        }
        return AmountType.DOLLAR.getCode();
    }

    /**
     * Uses the same precedence as getFeeValueType: the amount if set, else the percentage, else
     * null. Callers that format or compare the result must handle null.
     */
    public BigDecimal getFeeValueAmount() {
        if (this.getFeeAmount() != null) {
            return this.getFeeAmountValue();
        } else if (this.getFeePercentage() != null) {
            return this.getFeePercentageValue();
        }
        return null;
    }

    /**
     * @return order.
     */
    public int getOrder() {
        return order;
    }

    /**
     * @param order
     */
    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * This method compares the values of signature fields with the
     * corresponding signature fields of the passed object. The signature fields
     * are feeDescription , feeValueType , feeValueAmount.
     *
     * @return true if the value of all the signature fields are identical.The
     *         false is returned when the null object is passed in the method or
     *         else.
     */
    @Override
    public boolean equals(Object obj) {

        // Only description, value type and value amount are compared; notes, ids, order and flags
        // are ignored. The amounts go through compareTo, so scale is ignored and 1.5 equals 1.50.
        // Both objects must have a description and a fee value set.
        if ((obj != null) && (obj instanceof ContractCustomizedFeeVO)) {
            ContractCustomizedFeeVO vo = (ContractCustomizedFeeVO) obj;
            if (!this.getFeeDescription().equals(vo.getFeeDescription())
                    || !this.getFeeValueType().equals(vo.getFeeValueType())
                    || this.getFeeValueAmount().compareTo(vo.getFeeValueAmount()) != 0) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Hash code consistent with equals: built from feeDescription, feeValueType and the numeric
     * value of feeValueAmount, ignoring scale.
     */
    @Override
    public int hashCode() {
        BigDecimal valueAmount = getFeeValueAmount();
        int result = feeDescription == null ? 0 : feeDescription.hashCode();
        result = 31 * result + getFeeValueType().hashCode();
        result = 31 * result
                + (valueAmount == null ? 0 : Double.valueOf(valueAmount.doubleValue()).hashCode());
        return result;
    }

    /**
     * This method compares the values of allowed to edit fields with the
     * corresponding fields of the passed object. The fields are feeDescription
     * , feeValue, notes.
     *
     * @return true if the value of all the fields are identical.
     */
    public boolean valueEquals(ContractCustomizedFeeVO vo) {
        // Unlike equals, this compares amount and percentage separately with BigDecimal.equals, so
        // scale matters and 1.5 differs from 1.50. An unset value reads as zero, so null matches
        // an explicit "0". vo must not be null, and both objects must have a description and notes
        // set.
        if (!vo.getFeeDescription().equals(this.getFeeDescription())
                || !vo.getFeePercentageValue().equals(this.getFeePercentageValue())
                || !vo.getFeeAmountValue().equals(this.getFeeAmountValue())
                || !vo.getNotes().equals(this.getNotes())) {
            return false;
        }
        return true;
    }

    /**
     * This method returns the last updated / created date in format MMMM dd,
     * yyyy
     */
    public String getLastUpdatedDate() {
        // Built from createdTimestamp, not from lastUpdatedTs. Returns empty when no timestamp is
        // set.
        if (createdTimestamp != null) {
            // The timestamp is converted to a java.sql.Date before it is handed to DateRender.
            Date date = new Date(createdTimestamp.getTime());
            return DateRender.formatByPattern(date, "", "MMMM dd, yyyy");
        }
        return "";
    }

    /**
     * "$" goes before a dollar value and "%" after a percentage. For example, 1234.5 gives
     * "$1,234.50" and 2.5 gives "2.5%". The result is empty when neither value is set.
     */
    public String getDisplayFormattedAmount() {

        String formattedAmount = "";

        BigDecimal valueAmount = getFeeValueAmount();
        String valueType = getFeeValueType();
        if (valueAmount != null) {
            if (AmountType.DOLLAR.getCode().equals(valueType)) {

                String value = String.valueOf(new DecimalFormat(DOLLOR_FORMAT).format(valueAmount));
                formattedAmount = valueType.concat(value);
            } else {
                String value = String.valueOf(new DecimalFormat(PERCENTAGE_FORMAT).format(valueAmount));
                formattedAmount = value.concat(valueType);
            }
        }
        return formattedAmount;
    }

    /**
     * This is enum is used to represent custom TPA fee codes. c01 to c05 used
     * for TPA custom fees
     *
     *
     */
    public enum TpaCustomFeeCodes {
        /**
         * TPA custom slots use the prefix c with numbers 01 to 05; the Non TPA slots below use i
         * with the same numbering.
         */
        CUSTOM_FEE_1("c01"), CUSTOM_FEE_2("c02"), CUSTOM_FEE_3("c03"), CUSTOM_FEE_4("c04"), CUSTOM_FEE_5(
                "c05");

        private String code;

        private TpaCustomFeeCodes(String code) {
            this.code = code;
        }

        public String getCode() {
            return this.code;
        }
    };

    /**
     * This is enum is used to represent custom Non TPA fee codes. i01 to i05
     * used for Non TPA custom fees
     *
     *
     */
    public enum NonTpaCustomFeeCodes {
        CUSTOM_FEE_1("i01"), CUSTOM_FEE_2("i02"), CUSTOM_FEE_3("i03"), CUSTOM_FEE_4("i04"), CUSTOM_FEE_5(
                "i05");

        private String code;

        private NonTpaCustomFeeCodes(String code) {
            this.code = code;
        }

        public String getCode() {
            return this.code;
        }
    }

};
