/*
 * Builds the combined data model for one contract's plan and investment notice. The constructor
 * wires two pipelines that share one environment context. A DocumentFactory produces the ICC chart
 * model as an MccVoForIpi, and a PiFacade produces the IPI section model as a string. createModel
 * runs them in a fixed order, ICC first, because the IPI pipeline takes its contract details from
 * the ICC result, and returns both behind one PiNoticeDocumentModel.
 */
package com.teldelor.pension.service.fund._404a5.planandinvestment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund._404a5.icc.ContractFacadeCacheFactory;
import com.teldelor.pension.service.fund._404a5.icc.ContractFacadeDb2Factory;
import com.teldelor.pension.service.fund._404a5.icc.DataContextInterface;
import com.teldelor.pension.service.fund._404a5.icc.ElementGroup;
import com.teldelor.pension.service.fund._404a5.icc.EnvironmentContext;
import com.teldelor.pension.service.fund._404a5.icc.IccCmaContentFactory;
import com.teldelor.pension.service.fund._404a5.icc.IccDataContextFactory;
import com.teldelor.pension.service.fund._404a5.icc.IccFootnoteSymbolVisitor;
import com.teldelor.pension.service.fund._404a5.icc.IccPropertyFileFactory;
import com.teldelor.pension.service.fund._404a5.icc.LiveEnvironmentContext;
import com.teldelor.pension.service.fund._404a5.icc.model.ModelComparativeChartVO;
import com.teldelor.pension.service.fund._404a5.ipi.PiCmaContentFactory;
import com.teldelor.pension.service.fund._404a5.ipi.PiFacade;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.document.model.DocumentFactory;

import java.util.Date;

import org.apache.log4j.Logger;

public class PiNoticeDocumentModelFactory {

	private final DocumentFactory<Integer, IccSectionElementList, IccSectionElement, ElementGroup, DataContextInterface, MccVoForIpi> iccModelFactory;
	private final PiFacade<IpiSectionContractDetails> ipiModelFactory;

	public PiNoticeDocumentModelFactory() {
		// One context instance is passed to both pipelines, so they share the same clock and
		// application values.
		PiNoticeDocumentModelFactory.CommonEnvironmentContext context = new CommonEnvironmentContext();
		// The ICC model is assembled from the section element list and a data context fed by
		// /IccContent.properties, CMA content and cached DB2 contract data. MccVoBuilderFactory
		// supplies the builder, and a footnote symbol visitor is passed alongside.
		this.iccModelFactory = new DocumentFactory<Integer, IccSectionElementList, IccSectionElement, ElementGroup, DataContextInterface, MccVoForIpi>(
				IccSectionElementList.INSTANCE,
				new IccDataContextFactory<>(
						context, new IccPropertyFileFactory("/IccContent.properties"), new IccCmaContentFactory(),
						new ContractFacadeCacheFactory<>(ContractFacadeDb2Factory.INSTANCE)),
				MccVoBuilderFactory.INSTANCE,
				new IccFootnoteSymbolVisitor<Integer>());
		// For the IPI model, DB2 contract data passes through an override factory and then a cache
		// factory, and the facade also uses PI CMA content.
		this.ipiModelFactory = new PiFacade<>(
				null, context, PiCmaContentFactory.INSTANCE, new com.teldelor.pension.service.fund._404a5.ipi.ContractFacadeCacheFactory<>(
						new IpiSectionContractFacadeOverrideFactory(
								new com.teldelor.pension.service.fund._404a5.ipi.ContractFacadeDb2Factory(context))));
	}
	
	private Logger logger = Logger.getLogger(PiNoticeDocumentModelFactory.class);

	/**
	 * Used to share logic between two environment contexts, both the ones used
	 * by ICC and used by IPI
	 */
	private static class CommonEnvironmentContext
			implements
				EnvironmentContext,
				com.teldelor.pension.service.fund._404a5.ipi.EnvironmentContext {

		/**
		 * The current time and the application come from the live context. The logging application
		 * code comes from a new BaseEnvironment created on each call.
		 */
		private final LiveEnvironmentContext innerContext = new LiveEnvironmentContext();

		@Override
		public Date getCurrentTime() {
			return innerContext.getCurrentTime();
		}

		@Override
		public EnvironmentContext.Application getApplication() {
			return innerContext.getApplication();
		}

		@Override
		public String getApplicationCodeForLogging() {
			return new BaseEnvironment().getAppId();
		}
	}

	public PiNoticeDocumentModel createModel(int contractId) throws SystemException {
		// The start time is taken even when info logging is off; only the end time and the message
		// depend on it.
		long beforeCall = System.currentTimeMillis();
		MccVoForIpi iccModel =  iccModelFactory.createModel(contractId);
		if (logger.isInfoEnabled()) {
			long afterCall = System.currentTimeMillis();
			logger.info("IPI Performance Trace - Create ICC Model, Start time="+ beforeCall + ", End time=" + afterCall + ", Duration=" + (afterCall - beforeCall) + " ms, Contract=" + contractId);
		}
		beforeCall = System.currentTimeMillis();
		// getRequestCache passes the contract details gathered while the ICC model was built, so
		// this call must come after the ICC model is created.
		String ipiModel = ipiModelFactory.getDocumentModel(iccModel.getRequestCache());
		if (logger.isInfoEnabled()) {
			long afterCall = System.currentTimeMillis();
			logger.info("IPI Performance Trace - Create IPI Model, Start time="+ beforeCall + ", End time=" + afterCall + ", Duration=" + (afterCall - beforeCall) + " ms, Contract=" + contractId);
		}
		// The returned model only hands back the two values built above; nothing is recomputed on
		// each get.
		return new PiNoticeDocumentModel() {
			@Override
			public String getIpiSectionDocumentModel() {
				return ipiModel;
			}
			
			@Override
			public ModelComparativeChartVO getIccSectionDocumentModel() {
				return iccModel;
			}
		};
	}
}
