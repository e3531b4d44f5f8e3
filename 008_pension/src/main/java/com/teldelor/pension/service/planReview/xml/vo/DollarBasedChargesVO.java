/*
 * Joins the record-keeping services part and the third-party services part of dollar-based charges
 * into one serializable value.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class DollarBasedChargesVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the eagerly built members in DiscretionaryReductionsVO, this field and
	 * thirdPartyServicesVO stay null until set, so readers must check before use.
	 */
	private JohnHancockRecordKeepingServicesVO johnHancockRecordKeepingServicesVO;
	private ThirdPartyServicesVO thirdPartyServicesVO;
	
	/**
	 * @return Returns the thirdPartyServicesVO.
	 */
	public ThirdPartyServicesVO getThirdPartyServicesVO() {
		return thirdPartyServicesVO;
	}
	/**
	 * @param thirdPartyServicesVO The thirdPartyServicesVO to set.
	 */
	public void setThirdPartyServicesVO(ThirdPartyServicesVO thirdPartyServicesVO) {
		this.thirdPartyServicesVO = thirdPartyServicesVO;
	}

	/**
	 * @return Returns the johnHancockRecordKeepingServicesVO.
	 */
	public JohnHancockRecordKeepingServicesVO getJohnHancockRecordKeepingServicesVO() {
		return johnHancockRecordKeepingServicesVO;
	}
	/**
	 * @param johnHancockRecordKeepingServicesVO The johnHancockRecordKeepingServicesVO to set.
	 */
	public void setJohnHancockRecordKeepingServicesVO(
			JohnHancockRecordKeepingServicesVO johnHancockRecordKeepingServicesVO) {
		this.johnHancockRecordKeepingServicesVO = johnHancockRecordKeepingServicesVO;
	}
	
	@Override
	public String toString() {
		// The output format is decided by StaticHelperClass, not here.
		return StaticHelperClass.toString(this);
	}
}
