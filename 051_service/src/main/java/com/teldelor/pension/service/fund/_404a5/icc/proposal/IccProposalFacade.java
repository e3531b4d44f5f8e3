/*
 * Produces the proposal document model by wiring one DocumentFactory to several parts: the
 * proposal element list, a data context factory, the proposal model builder factory and a footnote
 * symbol visitor. The data context factory is built from the given environment, property, content
 * and contract facade factories. This wiring happens once in the constructor. Each
 * getDocumentModel call then hands a proposal to that factory and returns the resulting model.
 */
package com.teldelor.pension.service.fund._404a5.icc.proposal;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund._404a5.icc.ContractFacadeFactory;
import com.teldelor.pension.service.fund._404a5.icc.DataContextInterface;
import com.teldelor.pension.service.fund._404a5.icc.ElementGroup;
import com.teldelor.pension.service.fund._404a5.icc.EnvironmentContext;
import com.teldelor.pension.service.fund._404a5.icc.IccContentFactory;
import com.teldelor.pension.service.fund._404a5.icc.IccDataContextFactory;
import com.teldelor.pension.service.fund._404a5.icc.IccFootnoteSymbolVisitor;
import com.teldelor.pension.service.fund._404a5.icc.IccPropertyFactory;
import com.teldelor.pension.service.fund._404a5.icc.model.ModelComparativeChartVO;
import com.teldelor.pension.service.fund.valueobject.IccProposalDetails;
import com.teldelor.pension.util.document.model.DocumentFactory;

public class IccProposalFacade {
    private final DocumentFactory<IccProposalDetails, IccProposalElementList, IccProposalElement, ElementGroup, DataContextInterface, ModelComparativeChartVO> docFactory;

    /**
     * Package-private, so instances are created only from inside this package. The arguments go
     * only to the data context factory and are not kept as fields of this class.
     */
    IccProposalFacade(EnvironmentContext envContext,
            IccPropertyFactory propertyFactory,
            IccContentFactory contentFactory,
            ContractFacadeFactory<IccProposalDetails> proposalFactory) {
        docFactory = new DocumentFactory<IccProposalDetails, IccProposalElementList, IccProposalElement, ElementGroup, DataContextInterface, ModelComparativeChartVO>(
                IccProposalElementList.INSTANCE,
                new IccDataContextFactory<IccProposalDetails>(envContext,
                        propertyFactory, contentFactory, proposalFactory),
                IccProposalMccVoBuilderFactory.INSTANCE,
                new IccFootnoteSymbolVisitor<DataContextInterface>());
    }

    /**
     * Create an ICC for Proposal document model.
     * 
     * @param iccProposal
     *            the proposal to render
     * @return the document model
     * @throws SystemException
     *             if there is a problem generating the document
     */
    public ModelComparativeChartVO getDocumentModel(
            IccProposalDetails iccProposal) throws SystemException {
        // Delegates entirely, so any SystemException raised while building the model reaches the
        // caller unchanged.
        return docFactory.createModel(iccProposal);
    }
}
