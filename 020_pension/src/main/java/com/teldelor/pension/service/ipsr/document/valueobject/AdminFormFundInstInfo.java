package com.teldelor.pension.service.ipsr.document.valueobject;

import com.teldelor.pension.service.ipsr.valueobject.FromFundVO;
import com.teldelor.pension.service.ipsr.valueobject.ToFundVO;

import java.io.Serializable;
import java.util.List;

/**
 * The fund instructions of one asset class, as shown on the administration
 * form of the annual review report: the current funds to replace and the top
 * ranked funds to replace them with. Lists are stored and returned by
 * reference and stay null until set.
 */
public class AdminFormFundInstInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String assetClass;

	private String assetClassName;

	/**
	 * Display order of the asset class; the report sorts on it by the bean
	 * property name "assetClsOrder".
	 */
	private int assetClsOrder;

	private List<FromFundVO> currentFundInfo;

	private List<ToFundVO> topRankedFundInfo;

	/**
	 * True when every current fund of the asset class has a blank fund code.
	 */
	private boolean fromFundBlank;

	public String getAssetClass() {
		return assetClass;
	}

	public void setAssetClass(String assetClass) {
		this.assetClass = assetClass;
	}

	public String getAssetClassName() {
		return assetClassName;
	}

	public void setAssetClassName(String assetClassName) {
		this.assetClassName = assetClassName;
	}

	public int getAssetClsOrder() {
		return assetClsOrder;
	}

	public void setAssetClsOrder(int assetClsOrder) {
		this.assetClsOrder = assetClsOrder;
	}

	public List<FromFundVO> getCurrentFundInfo() {
		return currentFundInfo;
	}

	public void setCurrentFundInfo(List<FromFundVO> currentFundInfo) {
		this.currentFundInfo = currentFundInfo;
	}

	public List<ToFundVO> getTopRankedFundInfo() {
		return topRankedFundInfo;
	}

	public void setTopRankedFundInfo(List<ToFundVO> topRankedFundInfo) {
		this.topRankedFundInfo = topRankedFundInfo;
	}

	public boolean isFromFundBlank() {
		return fromFundBlank;
	}

	public void setFromFundBlank(boolean fromFundBlank) {
		this.fromFundBlank = fromFundBlank;
	}
}
