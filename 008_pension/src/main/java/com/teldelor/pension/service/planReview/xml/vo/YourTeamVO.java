/*
 * Groups a financial representative list, third-party data and a jHContractVo into one team
 * section.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

public class YourTeamVO implements Serializable {
	private static final long	serialVersionUID	= 1L;
	
	/**
	 * This field is protected, unlike the other two. The constructor does not create it, so it
	 * stays null until setFinancialRepresentativeList is called.
	 */
	protected FinancialRepresentativeListVO financialRepresentativeList;
	private ThirdPartyVO thirdPartyVO;
	private JHContractVo jHContractVo;
	

	/**
	 * Only thirdPartyVO and jHContractVo are created here, so their getters return objects
	 * straight after construction.
	 */
	public YourTeamVO(){
		thirdPartyVO = new ThirdPartyVO();
		jHContractVo = new JHContractVo();
	}
	
	public FinancialRepresentativeListVO getFinancialRepresentativeList() {
		return financialRepresentativeList;
	}
	public void setFinancialRepresentativeList(
			FinancialRepresentativeListVO financialRepresentativeList) {
		this.financialRepresentativeList = financialRepresentativeList;
	}
	public ThirdPartyVO getThirdPartyVO() {
		return thirdPartyVO;
	}
	public void setThirdPartyVO(ThirdPartyVO thirdPartyVO) {
		this.thirdPartyVO = thirdPartyVO;
	}
	
	public JHContractVo getjHContractVo() {
		return jHContractVo;
	}
	public void setjHContractVo(JHContractVo jHContractVo) {
		this.jHContractVo = jHContractVo;
	}

}
