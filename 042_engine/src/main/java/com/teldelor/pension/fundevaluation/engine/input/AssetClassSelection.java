/*
 * Three choices for which asset classes to select.
 */
package com.teldelor.pension.fundevaluation.engine.input;

public enum AssetClassSelection {
All,
WarrantyOnly,
None
}
