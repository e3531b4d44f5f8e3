/*
 * Serializable holder pairing a lifecycle fund code with a fund family code, both package-visible
 * and changeable through setters.
 */
package com.teldelor.pension.ezk.actionplan.pdf.vo;

import java.io.Serializable;

public class LifecycleFundBean implements Serializable {
	
    private static final long serialVersionUID = 2170906390642229801L;
	String lifecycleFundCode;
	String fundFamilyCd;
	
	/**
	 * The first argument, fundLabel, becomes the value getLifecycleFundCode returns; neither
	 * argument is checked for null.
	 */
	public LifecycleFundBean(String fundLabel, String fundFamilyCd) {
		super();
		this.lifecycleFundCode = fundLabel;
		this.fundFamilyCd = fundFamilyCd;
	}
	public String getFundFamilyCd() {
		return fundFamilyCd;
	}
	public void setFundFamilyCd(String fundFamilyCd) {
		this.fundFamilyCd = fundFamilyCd;
	}
	public String getLifecycleFundCode() {
		return lifecycleFundCode;
	}
	public void setLifecycleFundCode(String lifecycleFundCode) {
		this.lifecycleFundCode = lifecycleFundCode;
	}

}
