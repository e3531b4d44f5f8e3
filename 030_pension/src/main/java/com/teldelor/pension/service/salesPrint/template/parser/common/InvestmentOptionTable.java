/*
 * Callback that setSelectedInvestment calls once per asset class, passing the class name, its
 * group labels, a code, the bean, the output map and the filtered funds.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.service.salesPrint.template.message.MessageBean;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public interface InvestmentOptionTable {

    public void investmentOptionsByAssetClass(String assetClassName, List<String> assetClassGroup, String assetClassCode,
            MessageBean mqBean, LinkedHashMap<String, Object> valueMap, List<HashMap<?, ?>> fundList);
}
