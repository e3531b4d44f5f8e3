/*
 * Adds no state to IPSFundVO; FundInstruction holds it as toFundVO.
 */
package com.teldelor.pension.service.ipsr.valueobject;

public class ToFundVO extends IPSFundVO {

	private static final long serialVersionUID = 1L;

}
