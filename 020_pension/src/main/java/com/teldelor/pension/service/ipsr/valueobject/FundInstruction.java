/*
 * Holds one instruction row for a review request: its keys (reviewRequestId and orderNo), the
 * asset class with its name and order, action state, audit timestamps and user ids, a row style
 * string, and a pair of fund beans held as fromFundVO and toFundVO. It extends
 * BaseSerializableCloneableObject. topRankedFundList holds further FundInstruction objects, so one
 * instance can carry a list of others of its own type. No field is derived from another here, so
 * callers keep related values in step themselves.
 */
package com.teldelor.pension.service.ipsr.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FundInstruction extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;

    private int reviewRequestId;

    private int orderNo;

    private String assetClass;
    
    private String actionIndicator;
    
    private Timestamp createdTS;
    
    /**
     * Same name and type as lastQuaterAsOfDate in IPSRReviewRequest; the spelling is part of the
     * bean property name, so renaming it changes the accessor names callers depend on.
     */
    private Date lastQuaterAsOfDate;
    
    /**
     * The audit user ids are BigDecimal here but long in IPSRReviewRequest, so moving a value
     * between the two classes needs an explicit conversion.
     */
    private BigDecimal createdUserProfileId;
    
    private BigDecimal lastUpdatedUserProfileId;
    
    private Timestamp lastUpdatedTS;
    
    private String assetClassName;
    
    /**
     * This flag is independent of topRankedFundList; setting it neither fills nor checks the list,
     * and an empty list leaves it unchanged.
     */
    private boolean isTiedTopRankedFundsAvailable;
    
    /**
     * Starts as an empty ArrayList, so the getter returns non-null until the setter stores another
     * reference, which may be null. The getter returns the live list, so anything a caller adds to
     * it changes this object.
     */
    private List<FundInstruction> topRankedFundList = new ArrayList<FundInstruction>();
    
    /**
     * isActionEnabled, isNoActionTaken and actionIndicator have counterparts in IPSFundVO; this
     * class keeps its own copies and does not sync them with fromFundVO or toFundVO.
     */
    private boolean isActionEnabled;
    
    private String tableRowStyle;
    
    /**
     * Both fund beans start null and are only set through their setters, so code reading fund
     * fields must check for null first.
     */
    private FromFundVO fromFundVO;
    
    private ToFundVO toFundVO;
    
    private boolean isNoActionTaken;
    
    /**
     * Defaults to 0. Its name differs from IPSFundVO's assetClassOrder, so bean tools that match
     * by property name treat the two as distinct values.
     */
    private int assetClsOrder;
    
	public int getReviewRequestId() {
		return reviewRequestId;
	}

	public void setReviewRequestId(int reviewRequestId) {
		this.reviewRequestId = reviewRequestId;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}

	public String getAssetClass() {
		return assetClass;
	}

	public void setAssetClass(String assetClass) {
		this.assetClass = assetClass;
	}

	public String getActionIndicator() {
		return actionIndicator;
	}

	public void setActionIndicator(String actionIndicator) {
		this.actionIndicator = actionIndicator;
	}

	public Timestamp getCreatedTS() {
		return createdTS;
	}

	public void setCreatedTS(Timestamp createdTS) {
		this.createdTS = createdTS;
	}

	public Date getLastQuaterAsOfDate() {
		return lastQuaterAsOfDate;
	}

	public void setLastQuaterAsOfDate(Date lastQuaterAsOfDate) {
		this.lastQuaterAsOfDate = lastQuaterAsOfDate;
	}

	public BigDecimal getCreatedUserProfileId() {
		return createdUserProfileId;
	}

	public void setCreatedUserProfileId(BigDecimal createdUserProfileId) {
		this.createdUserProfileId = createdUserProfileId;
	}

	public BigDecimal getLastUpdatedUserProfileId() {
		return lastUpdatedUserProfileId;
	}

	public void setLastUpdatedUserProfileId(BigDecimal lastUpdatedUserProfileId) {
		this.lastUpdatedUserProfileId = lastUpdatedUserProfileId;
	}

	public Timestamp getLastUpdatedTS() {
		return lastUpdatedTS;
	}

	public void setLastUpdatedTS(Timestamp lastUpdatedTS) {
		this.lastUpdatedTS = lastUpdatedTS;
	}

	public String getAssetClassName() {
		return assetClassName;
	}

	public void setAssetClassName(String assetClassName) {
		this.assetClassName = assetClassName;
	}
	
	public boolean isTiedTopRankedFundsAvailable() {
		return isTiedTopRankedFundsAvailable;
	}

	public void setTiedTopRankedFundsAvailable(
			boolean isTiedTopRankedFundsAvailable) {
		this.isTiedTopRankedFundsAvailable = isTiedTopRankedFundsAvailable;
	}

	public List<FundInstruction> getTopRankedFundList() {
		return topRankedFundList;
	}

	public void setTopRankedFundList(List<FundInstruction> topRankedFundList) {
		this.topRankedFundList = topRankedFundList;
	}

	public boolean isActionEnabled() {
		return isActionEnabled;
	}

	public void setActionEnabled(boolean isActionEnabled) {
		this.isActionEnabled = isActionEnabled;
	}

	public String getTableRowStyle() {
		return tableRowStyle;
	}

	public void setTableRowStyle(String tableRowStyle) {
		this.tableRowStyle = tableRowStyle;
	}

	public FromFundVO getFromFundVO() {
		return fromFundVO;
	}

	public void setFromFundVO(FromFundVO fromFundVO) {
		this.fromFundVO = fromFundVO;
	}

	public ToFundVO getToFundVO() {
		return toFundVO;
	}

	public void setToFundVO(ToFundVO toFundVO) {
		this.toFundVO = toFundVO;
	}
	
	public boolean isNoActionTaken() {
		return isNoActionTaken;
	}

	public void setNoActionTaken(boolean isNoActionTaken) {
		this.isNoActionTaken = isNoActionTaken;
	}

	public int getAssetClsOrder() {
		return assetClsOrder;
	}

	public void setAssetClsOrder(int assetClsOrder) {
		this.assetClsOrder = assetClsOrder;
	}

}
