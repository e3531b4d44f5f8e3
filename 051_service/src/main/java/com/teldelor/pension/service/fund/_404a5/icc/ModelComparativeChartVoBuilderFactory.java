/*
 * A singleton enum factory whose createBuilder returns a new ModelComparativeChartVoBuilder on
 * each call, so no builder state carries over between models.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.service.fund._404a5.icc.model.ModelComparativeChartVO;
import com.teldelor.pension.util.document.model.ModelBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderFactory;

enum ModelComparativeChartVoBuilderFactory implements ModelBuilderFactory<Element, ElementGroup, ModelComparativeChartVO> {
    INSTANCE;

    @Override
    public ModelBuilder<Element, ElementGroup, ModelComparativeChartVO> createBuilder() {
        return new ModelComparativeChartVoBuilder();
    }

}
