package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;

/**
 * The pricing method and option codes in force for a contract. A contract priced by method "PPN"
 * is a pinpoint contract.
 */
public class PinpointContract implements Serializable {

	private static final long serialVersionUID = 1L;

	private String methodCode;
	private String optionCode;

	/**
	 * @return Returns the methodCode.
	 */
	public String getMethodCode() {
		return methodCode;
	}
	/**
	 * @param methodCode The methodCode to set.
	 */
	public void setMethodCode(String methodCode) {
		this.methodCode = methodCode;
	}
	/**
	 * @return Returns the optionCode.
	 */
	public String getOptionCode() {
		return optionCode;
	}
	/**
	 * @param optionCode The optionCode to set.
	 */
	public void setOptionCode(String optionCode) {
		this.optionCode = optionCode;
	}
}
