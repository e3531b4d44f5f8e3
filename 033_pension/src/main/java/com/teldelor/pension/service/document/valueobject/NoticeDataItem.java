/*
 * Bundles what a notice needs for one contract: the contract and its id, an effective date,
 * plan-type flags, an ad hoc flag, and nested objects for plan data, common services data,
 * conversion data, change data and fund objectives keyed by string. It has no behavior beyond
 * accessors, so callers fill in the parts a given notice uses, and the rest read as null or false.
 * Serializing it also serializes each nested object, which works only if their classes are
 * Serializable.
 */
package com.teldelor.pension.service.document.valueobject;

import com.teldelor.pension.service.common.valueobject.DefaultInvestmentFundObjective;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.notices.valueobject.NoticePlanCommonVO;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class NoticeDataItem implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public final static int DAYS_TO_MEET = -37;
	
	/**
	 * Kept apart from contract, and nothing here ensures the id matches the Contract object stored
	 * alongside it.
	 */
	private Integer contractId;

	private Contract contract;

	private Date noticeEffectiveDate;

	/**
	 * The five plan-type flags are independent booleans that default to false, and nothing stops
	 * several being true at once. With accessors isAuto and setAuto, this flag appears as the bean
	 * property auto.
	 */
	private boolean isAuto;

	private boolean safeHarbor;

	/**
	 * With accessors isQDIAonly and setQDIAonly, bean introspection keeps the name QDIAonly
	 * because its first two letters are capitals, so lookups must use that spelling rather than
	 * qdiaOnly.
	 */
	private boolean qdiaOnly;
	
	private boolean autowithQDIA;

	private boolean safeHarborWithQDIA;

	// Ad-hoc request to generate notices on demand
	private boolean adHocRequest;

	private NoticePlanDataVO noticePlanDataVO;
	
	private ConversionDataVO conversionDataVO;

	// Common notices services information VO
	private NoticePlanCommonVO noticePlanCommonVO;
	
	/**
	 * Starts null here, although a new ChangeDataVO sets its four charges to BigDecimal.ZERO;
	 * those zero defaults are available only once a ChangeDataVO is set.
	 */
	private ChangeDataVO changeDataVO;

	/**
	 * Null until set, after which the getter returns the same map instance passed to the setter.
	 */
	private Map<String, DefaultInvestmentFundObjective> dioFundObjects;

	/**
	 * @return the changeDataVO
	 */
	public ChangeDataVO getChangeDataVO() {
		return changeDataVO;
	}

	/**
	 * @param changeDataVO the changeDataVO to set
	 */
	public void setChangeDataVO(ChangeDataVO changeDataVO) {
		this.changeDataVO = changeDataVO;
	}
	
	public boolean isAuto() {
		return isAuto;
	}

	public void setAuto(boolean isAuto) {
		this.isAuto = isAuto;
	}

	public boolean isSafeHarbor() {
		return safeHarbor;
	}

	public void setSafeHarbor(boolean safeHarbor) {
		this.safeHarbor = safeHarbor;
	}

	public boolean isQDIAonly() {
		return qdiaOnly;
	}

	public void setQDIAonly(boolean qdiaOnly) {
		this.qdiaOnly = qdiaOnly;
	}

	public boolean isAutowithQDIA() {
		return autowithQDIA;
	}

	public void setAutowithQDIA(boolean autowithQDIA) {
		this.autowithQDIA = autowithQDIA;
	}
	
	public boolean isSafeHarborWithQDIA() {
		return safeHarborWithQDIA;
	}

	public void setSafeHarborWithQDIA(boolean safeHarborWithQDIA) {
		this.safeHarborWithQDIA = safeHarborWithQDIA;
	}

	public boolean isAdHocRequest() {
		return adHocRequest;
	}

	public void setAdHocRequest(boolean adHocRequest) {
		this.adHocRequest = adHocRequest;
	}

	public ConversionDataVO getConversionDataVO() {
		return conversionDataVO;
	}

	public NoticePlanCommonVO getNoticePlanCommonVO() {
		return noticePlanCommonVO;
	}

	public void setNoticePlanCommonVO(NoticePlanCommonVO noticePlanCommonVO) {
		this.noticePlanCommonVO = noticePlanCommonVO;
	}

	public void setConversionDataVO(ConversionDataVO conversionDataVO) {
		this.conversionDataVO = conversionDataVO;
	}
	
	public NoticePlanDataVO getNoticePlanDataVO() {
		return noticePlanDataVO;
	}

	public void setNoticePlanDataVO(NoticePlanDataVO noticePlanDataVO) {
		this.noticePlanDataVO = noticePlanDataVO;
	}

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public Date getNoticeEffectiveDate() {
		return noticeEffectiveDate;
	}

	public void setNoticeEffectiveDate(Date noticeEffectiveDate) {
		this.noticeEffectiveDate = noticeEffectiveDate;
	}

	public Map<String, DefaultInvestmentFundObjective> getDioFundObjects() {
		return dioFundObjects;
	}

	public void setDioFundObjects(
			Map<String, DefaultInvestmentFundObjective> dioFundObjects) {
		this.dioFundObjects = dioFundObjects;
	}

	public Contract getContract() {
		return contract;
	}

	public void setContract(Contract contract) {
		this.contract = contract;
	}

}
