package com.teldelor.pension.service.template.util;

import java.io.Serializable;

/**
 * This is a value object class represents the Basic Asset Charge.
 * 
 */
public class BasicAssetCharge implements Serializable {

	private static final long serialVersionUID = 1L;

	public BasicAssetCharge() {
		super();
	}

	/**
	 * Lower value of the asset scale range
	 */
	private String assets;

	/**
	 * First basic asset charge
	 */
	private String assetCharge1;

	/**
	 * Second basic asset charge
	 */
	private String assetCharge2;

	/**
	 * @return the assets
	 */
	public String getAssets() {
		return assets;
	}

	/**
	 * @param assets
	 *            the assets to set
	 */
	public void setAssets(String assets) {
		this.assets = assets;
	}

	/**
	 * @return the assetCharge1
	 */
	public String getAssetCharge1() {
		return assetCharge1;
	}

	/**
	 * @param assetCharge1
	 *            the assetCharge1 to set
	 */
	public void setAssetCharge1(String assetCharge1) {
		this.assetCharge1 = assetCharge1;
	}

	/**
	 * @return the assetCharge2
	 */
	public String getAssetCharge2() {
		return assetCharge2;
	}

	/**
	 * @param assetCharge2
	 *            the assetCharge2 to set
	 */
	public void setAssetCharge2(String assetCharge2) {
		this.assetCharge2 = assetCharge2;
	}

	/**
	 * To string to display the basic asset charges for logging purposes.
	 */
	@Override
	public String toString() {
		// Labels follow each value with no separator, and null values print as "null". For
		// example, assets "0" and assetCharge1 "1.5" give "this.assets:0this.assetCharge1:1.5...".
		StringBuffer scale = new StringBuffer();
		scale.append("this.assets:").append(assets).append(
				"this.assetCharge1:").append(assetCharge1).append(
				"this.assetCharge2:").append(assetCharge2);
		return scale.toString();
	}
}
