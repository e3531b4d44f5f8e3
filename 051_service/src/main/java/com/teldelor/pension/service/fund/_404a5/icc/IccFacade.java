/*
 * Turns a contract id into a comparative chart model through a single DocumentFactory, which is
 * wired at construction. Its parts are the element list, an IccDataContextFactory over the given
 * environment, property, content and contract factories, the chart builder factory and the
 * footnote symbol visitor. Each getDocumentModel call boxes the id and lets that factory build the
 * model.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund._404a5.icc.model.ModelComparativeChartVO;
import com.teldelor.pension.util.document.model.DocumentFactory;

/**
 * The public front of the ICC mini-layer, just a simple wrapper on the Document Model Factory layer.
 * 
 */
public class IccFacade {

    private final DocumentFactory<Integer, ElementList, Element, ElementGroup, DataContextInterface, ModelComparativeChartVO> docFactory;

    IccFacade(EnvironmentContext envContext, IccPropertyFactory propertyFactory, IccContentFactory contentFactory, 
            ContractFacadeFactory<Integer> contractFactory) {
        docFactory =
                new DocumentFactory<Integer, ElementList, Element, ElementGroup, DataContextInterface, ModelComparativeChartVO>(ElementList.INSTANCE,
                        new IccDataContextFactory<Integer>(envContext, propertyFactory, contentFactory, contractFactory), 
                        ModelComparativeChartVoBuilderFactory.INSTANCE,
                        new IccFootnoteSymbolVisitor<DataContextInterface>());
    }

    public ModelComparativeChartVO getDocumentModel(int contractId) throws SystemException {
       return docFactory.createModel(Integer.valueOf(contractId));
    }
}
