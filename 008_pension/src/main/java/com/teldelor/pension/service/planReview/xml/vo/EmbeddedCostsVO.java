package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The two child objects start null while excessRevenue starts at zero, so only the children need
 * null checks.
 */
public class EmbeddedCostsVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private InvestmentCostsVO investmentCostsVO;
	private EmbeddedServicesVO embeddedServicesVO;
	/**
	 * Stored as given. Nothing here derives it from the investment or service costs.
	 */
	private BigDecimal excessRevenue = BigDecimal.ZERO;
	
	/**
	 * @return Returns the embeddedServicesVO.
	 */
	public EmbeddedServicesVO getEmbeddedServicesVO() {
		return embeddedServicesVO;
	}
	/**
	 * @param embeddedServicesVO The embeddedServicesVO to set.
	 */
	public void setEmbeddedServicesVO(EmbeddedServicesVO embeddedServicesVO) {
		this.embeddedServicesVO = embeddedServicesVO;
	}

	/**
	 * @return Returns the investmentCostsVO.
	 */
	public InvestmentCostsVO getInvestmentCostsVO() {
		return investmentCostsVO;
	}
	/**
	 * @param investmentCostsVO The investmentCostsVO to set.
	 */
	public void setInvestmentCostsVO(InvestmentCostsVO investmentCostsVO) {
		this.investmentCostsVO = investmentCostsVO;
	}
	/**
	 * @return the excessRevenue
	 */
	public BigDecimal getExcessRevenue() {
		return excessRevenue;
	}
	/**
	 * @param excessRevenue the excessRevenue to set
	 */
	public void setExcessRevenue(BigDecimal excessRevenue) {
		this.excessRevenue = excessRevenue;
	}
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
