/*
 * Adds no state to IPSFundVO; FundInstruction holds it as fromFundVO.
 */
package com.teldelor.pension.service.ipsr.valueobject;

public class FromFundVO extends IPSFundVO {

	private static final long serialVersionUID = 1L;

}
