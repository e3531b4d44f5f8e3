package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.List;

/**
 * Value object for Target Date
 * 
 */

public class TargetDatesListVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until set. The setter keeps the caller's list itself, not a copy, so later changes to
	 * that list show through this object.
	 */
	private List<TargetDateItemVo> targetDateItem ;

	/**
	 * @param targetDateItem the targetDateItem to set
	 */
	public void setTargetDateItem(List<TargetDateItemVo> targetDateItem) {
		this.targetDateItem = targetDateItem;
	}

	/**
	 * @return the targetDateItem
	 */
	public List<TargetDateItemVo> getTargetDateItem() {
		return targetDateItem;
	}
	
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
