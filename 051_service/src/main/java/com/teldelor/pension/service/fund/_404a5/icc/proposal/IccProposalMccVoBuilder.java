package com.teldelor.pension.service.fund._404a5.icc.proposal;

import com.teldelor.pension.service.fund._404a5.icc.ElementGroup;
import com.teldelor.pension.service.fund._404a5.icc.ModelComparativeChartVoBuilder;
import com.teldelor.pension.service.fund._404a5.icc.model.ModelComparativeChartVO;
import com.teldelor.pension.util.document.model.ModelBuilder;

/**
 * Model builder for ICC for Proposals, which is really just a wrapper around
 * ModelComparativeChartVoBuilder. It is unnecessary except that the base
 * builder uses a enum instead of the element defined in this package.
 */
public class IccProposalMccVoBuilder
        implements
        ModelBuilder<IccProposalElement, ElementGroup, ModelComparativeChartVO> {
    /**
     * Each instance owns its own base builder, so state never crosses between builder instances.
     */
    private final ModelComparativeChartVoBuilder builder;

    public IccProposalMccVoBuilder() {
        builder = new ModelComparativeChartVoBuilder();
    }

    public void add(IccProposalElement documentElement, String[] content) {
        // The base builder is keyed on Element, so each proposal element is unwrapped to its base
        // element before delegating.
        builder.add(documentElement.getBaseElement(), content);
    }

    public void set(IccProposalElement documentElement, String content) {
        builder.set(documentElement.getBaseElement(), content);
    }

    public void doNotInclude(ElementGroup documentSection) {
        builder.doNotInclude(documentSection);
    }

    public ModelComparativeChartVO closeModel() {
        return builder.closeModel();
    }
}
