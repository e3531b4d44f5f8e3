/*
 * Holds one fee row for a contract: its type code, amount, unit type, description, deletion flag
 * and audit stamps, plus shared zero values, number formats and the fee code constants. Equality
 * and hashing look only at description, unit type and amount, so two rows that differ in sequence
 * number, contract or audit fields still count as the same fee when compared or put in a hashed
 * collection.
 */
package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DecimalFormat;

public class PBAFeeVO implements Serializable{

	private static final long serialVersionUID = 1L;

	public static final String ZERO_AMOUNT_STRING = "0";
    public static final String ZERO = "0";
    /**
     * ZERO_AMOUNT and ZERO_PERCENTAGE are both built from the "0" string, so they have value 0
     * with scale 0 and compare equal to any zero amount under compareTo.
     */
    public static final BigDecimal ZERO_AMOUNT = new BigDecimal(ZERO);
    public static final BigDecimal ZERO_PERCENTAGE = new BigDecimal(ZERO);
    public static final BigDecimal INVALID_AMOUNT = new BigDecimal(-999999999);
    private static final String PERCENTAGE_FORMAT = "###0.###";
    private static final String DOLLOR_FORMAT = "#,##0.00";
    /**
     * Groups thousands and always shows two decimals: 1234.5 formats as "1,234.50" and 0 as
     * "0.00".
     */
    public static final DecimalFormat DOLLOR_AMOUNT_FORMAT = new DecimalFormat(DOLLOR_FORMAT);
    /**
     * Keeps up to three decimals and drops trailing zeros: 2.5000 formats as "2.5" and 12 as "12".
     */
    public static final DecimalFormat PERCENTAGE_AMOUNT_FORMAT = new DecimalFormat(PERCENTAGE_FORMAT);

    //Do NOT add any new codes to this array.
    public static final String[] pbaStandardFeeArray = 
    {
        "ACSU" , "PARR" , "ANMN" , "ANCU"
    };
    
    /**
     * Ten fixed custom fee slots, each carrying a lower-case code from c01 to c10; the enum offers
     * no reverse lookup from code to constant.
     */
    public enum PbaCustomFeeCodes{
        
            
    	    CUSTOM_FEE_1("c01"),
    	    CUSTOM_FEE_2("c02"),
    	    CUSTOM_FEE_3("c03"),
    	    CUSTOM_FEE_4("c04"),
    	    CUSTOM_FEE_5("c05"),
    	    CUSTOM_FEE_6("c06"),
    	    CUSTOM_FEE_7("c07"),
    	    CUSTOM_FEE_8("c08"),
    	    CUSTOM_FEE_9("c09"),
    	    CUSTOM_FEE_10("c10");
    	    
    		private String code;
    		
    		private PbaCustomFeeCodes(String code){
    			this.code=code;
    		}
    		
    		/**
    		 * Returns the code passed to the constructor for this constant, for example "c03" for
    		 * CUSTOM_FEE_3.
    		 */
    		public String getCode() {
    			return code;
    		}
    };
    
    /**
     * Of the instance fields, only pbaFeeDescription, pbaFeeUnitType and pbaFeeAmount take part in
     * equals and hashCode.
     */
    private int sequenceNo;
    private int contractId;
    private String pbaFeeTypeCode;
    private BigDecimal pbaFeeAmount;
    private String pbaFeeUnitType;
    private String pbaFeeDescription;
    private boolean deletedInd;
    private String createdUserId;
    private Timestamp createdTimestamp;
    private Timestamp lastUpdatedTs;
    private String lastUpdatedUserId;
    private boolean isExisting;
    
    /**
     * @return Returns the sequenceNo.
     */
    public int getSequenceNo() {
        return sequenceNo;
    }
    
    /**
     * @param sequenceNo The sequenceNo to set.
     */
    public void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }
    /**
     * @return Returns the contractId.
     */
    public int getContractId() {
        return contractId;
    }
    /**
     * @param contractId The contractId to set.
     */
    public void setContractId(int contractId) {
        this.contractId = contractId;
    }
    /**
     * @return Returns the pbaFeeTypeCode.
     */
    public String getPbaFeeTypeCode() {
        return pbaFeeTypeCode;
    }
    public void setPbaFeeTypeCode(String pbaFeeTypeCode) {
        this.pbaFeeTypeCode = pbaFeeTypeCode;
    }

    public BigDecimal getPbaFeeAmount() {
		return pbaFeeAmount;
	}

	public void setPbaFeeAmount(BigDecimal pbaFeeAmount) {
		this.pbaFeeAmount = pbaFeeAmount;
	}

	public String getPbaFeeUnitType() {
        return pbaFeeUnitType;
    }

    public void setPbaFeeUnitType(String pbaFeeUnitType) {
        this.pbaFeeUnitType = pbaFeeUnitType;
    }

    /**
	 * @return Returns the pbaFeeDescription.
	 */
	public String getPbaFeeDescription() {
		return pbaFeeDescription;
	}
	
	/**
	 * @param pbaFeeDescription The pbaFeeDescription to set.
	 */
	public void setPbaFeeDescription(String pbaFeeDescription) {
		this.pbaFeeDescription = pbaFeeDescription;
	}
	
	/**
     * @return Returns the deletedInd.
     */
    public boolean isDeletedInd() {
        return deletedInd;
    }
    public void setDeletedInd(boolean deletedInd) {
        this.deletedInd = deletedInd;
    }
    /**
     * @return Returns the createdUserId.
     */
    public String getCreatedUserId() {
        return createdUserId;
    }
    /**
     * @param createdUserId The createdUserId to set.
     */
    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }
    /**
     * @return Returns the createdTimestamp.
     */
    public Timestamp getCreatedTimestamp() {
        return createdTimestamp;
    }
    /**
     * @param createdTimestamp The createdTimestamp to set.
     */
    public void setCreatedTimestamp(Timestamp createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }
    /**
     * @return Returns the lastUpdatedTs.
     */
    public Timestamp getLastUpdatedTs() {
        return lastUpdatedTs;
    }
    /**
     * @param lastUpdatedTs The lastUpdatedTs to set.
     */
    public void setLastUpdatedTs(Timestamp lastUpdatedTs) {
        this.lastUpdatedTs = lastUpdatedTs;
    }
    /**
     * @return Returns the lastUpdatedUserId.
     */
    public String getLastUpdatedUserId() {
        return lastUpdatedUserId;
    }
    /**
     * @param lastUpdatedUserId The lastUpdatedUserId to set.
     */
    public void setLastUpdatedUserId(String lastUpdatedUserId) {
        this.lastUpdatedUserId = lastUpdatedUserId;
    }
    
    /**
     * Under the JavaBeans boolean convention this getter and setter pair exposes the property as
     * "existing".
     */
    public boolean isExisting(){
		return isExisting;
	}
    
    public void setExisting(boolean isExisting){
		this.isExisting = isExisting;
	}
    
    /**
     * The amount is compared with compareTo rather than equals, so scale is ignored: 1.5 and 1.50
     * with the same description and unit type are equal.
     */
    public boolean equals(Object obj) {
        
        if(obj == null ||  !(obj instanceof com.teldelor.pension.service.fee.valueobject.PBAFeeVO)) return false;

        com.teldelor.pension.service.fee.valueobject.PBAFeeVO vo = (com.teldelor.pension.service.fee.valueobject.PBAFeeVO)obj;

        if(this.getPbaFeeDescription().equals(vo.getPbaFeeDescription()) && 
                this.getPbaFeeUnitType().equals(vo.getPbaFeeUnitType()) &&  
                this.getPbaFeeAmount().compareTo(vo.getPbaFeeAmount())==0)   return true;

        return false;
    } 

    /**
     * Hashes the same three fields that equals compares, so fees that are equal also share a hash.
     */
    public int hashCode() {
        int hashcode = 37;
        int result = 1;

        result = 37 * result + (this.getPbaFeeUnitType() == null ? 0 : this.getPbaFeeUnitType().hashCode());
        result = 37 * result + (this.getPbaFeeDescription() == null ? 0 : this.getPbaFeeDescription().hashCode());
        // Zero amounts of any scale hash to 0, and other amounts are hashed after stripping
        // trailing zeros, so 1.50 and 1.5 give the same value, which matches the scale-blind
        // compareTo in equals.
        result = 37 * result + (this.getPbaFeeAmount() == null || this.getPbaFeeAmount().signum() == 0 ? 0 : this.getPbaFeeAmount().stripTrailingZeros().hashCode());

        return result;
    } 
}
