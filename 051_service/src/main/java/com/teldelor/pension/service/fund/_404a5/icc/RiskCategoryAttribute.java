/*
 * Keys for the fields that describe one risk category, including its background color.
 */
package com.teldelor.pension.service.fund._404a5.icc;

enum RiskCategoryAttribute {
	RISK_CATEGORY_ID,
	RISK_CATEGORY_CODE,
	RISK_CATEGORY_NAME, 
	BACKGROUND_COLOR
}
