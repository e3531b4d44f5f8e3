package com.teldelor.pension.content.view;

import java.io.Serializable;

/**
 * The bean property names stay LOOKUP_CODE and LOOKUP_DESC, because decapitalizing leaves names
 * with two leading capitals unchanged.
 */
public class Lookup implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String LOOKUP_CODE;
	private String LOOKUP_DESC;
	
	/**
	 * @return Returns the lOOKUP_CODE.
	 */
	public String getLOOKUP_CODE() {
		return LOOKUP_CODE;
	}
	/**
	 * @param lOOKUP_CODE The lOOKUP_CODE to set.
	 */
	public void setLOOKUP_CODE(String lOOKUP_CODE) {
		LOOKUP_CODE = lOOKUP_CODE;
	}
	/**
	 * @return Returns the lOOKUP_DESC.
	 */
	public String getLOOKUP_DESC() {
		return LOOKUP_DESC;
	}
	/**
	 * @param lOOKUP_DESC The lOOKUP_DESC to set.
	 */
	public void setLOOKUP_DESC(String lOOKUP_DESC) {
		LOOKUP_DESC = lOOKUP_DESC;
	}
	
}
