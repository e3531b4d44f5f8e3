/*
 * Fund menu choices; the non-contract filter path rejects a null menu.
 */
package com.teldelor.pension.fundevaluation.engine.input;

/**
 * Fund Menu.
 */
public enum FundMenu {
	All, Retail, Venture
}
