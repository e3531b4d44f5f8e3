package com.teldelor.pension.service.sales.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds one TPA firm's code, name and effective date. There is no serialVersionUID, so the
 * serialized form is tied to the current fields.
 */
public class TPAFirmVO implements Serializable {

	private BigDecimal tpaFirmCode;
	
	private String tpaFirmName;
	
	private Date effectiveDate;
	

	
		/**
		 * Get tpaFirmCode
		 * @return BigDecimal
		 */
		public BigDecimal getTpaFirmCode() {
			return this.tpaFirmCode;
		}		
	
		/**
		 * Set tpaFirmCode
		 * @param tpaFirmCode The BigDecimal to set
		 */
		public void setTpaFirmCode(BigDecimal tpaFirmCode) {
			this.tpaFirmCode = tpaFirmCode;
		}
		
		/**
		 * Get tpaFirmName
		 * @return String
		 */
		public String getTpaFirmName() {
			return this.tpaFirmName;
		}		
	
		/**
		 * Set tpaFirmName
		 * @param tpaFirmName The String to set
		 */
		public void setTpaFirmName(String tpaFirmName) {
			this.tpaFirmName = tpaFirmName;
		}
		
		/**
		 * Get effectiveDate
		 * @return Date
		 */
		public Date getEffectiveDate() {
			// Returns the stored Date instance itself, so changing the returned object also
			// changes this firm's effective date.
			return this.effectiveDate;
		}		
	
		/**
		 * Set effectiveDate
		 * @param effectiveDate The Date to set
		 */
		public void setEffectiveDate(Date effectiveDate) {
			this.effectiveDate = effectiveDate;
		}
		
		
	
}
