/*
 * Supplies model builders for the proposal document. createBuilder returns a new
 * IccProposalMccVoBuilder on every call, so each document gets its own builder.
 */
package com.teldelor.pension.service.fund._404a5.icc.proposal;

import com.teldelor.pension.service.fund._404a5.icc.ElementGroup;
import com.teldelor.pension.service.fund._404a5.icc.model.ModelComparativeChartVO;
import com.teldelor.pension.util.document.model.ModelBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderFactory;

/**
 * Model builder factory for ICC for Proposals.
 */
enum IccProposalMccVoBuilderFactory
        implements
        ModelBuilderFactory<IccProposalElement, ElementGroup, ModelComparativeChartVO> {
    INSTANCE;

    public ModelBuilder<IccProposalElement, ElementGroup, ModelComparativeChartVO> createBuilder() {
        return new IccProposalMccVoBuilder();
    }
}
