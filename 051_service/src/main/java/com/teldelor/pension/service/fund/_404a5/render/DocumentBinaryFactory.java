/*
 * Builds page-layout specifications for the plan-and-investment notice and the investment
 * comparative chart, saves them against a contract, and merges any such specification into one
 * PDF. Each get*BuildSpecInstance method uses a DocBuildSpec.Builder to wrap XSL-FO content in
 * pagination and footer blocks. Each get*BinaryInstance method wraps that spec in a dated
 * ContractDocumentFile and passes it, with the stored file, to archive(). createPdfBinaryInstance
 * walks a spec's component list in order. It turns the block markers into PdfMerger begin/end
 * calls and content parts into PDF bytes, then stamps per-part page counts as metadata. Each call
 * makes its own builder, merger and count map; only the logger and the alias map are shared.
 */
package com.teldelor.pension.service.fund._404a5.render;

import com.lowagie.text.pdf.PdfReader;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileVersion;
import com.teldelor.pension.service.fund._404a5.icc.model.FixedFundInvestmentsVO;
import com.teldelor.pension.service.fund._404a5.icc.model.GIFLVersionInformationVO;
import com.teldelor.pension.service.fund._404a5.icc.model.ModelComparativeChartVO;
import com.teldelor.pension.service.fund._404a5.icc.model.VariableFundInvestmentsVO;
import com.teldelor.pension.service.fund._404a5.ipi.PlanInformationProperties;
import com.teldelor.pension.service.fund._404a5.planandinvestment.MccVoForIpi;
import com.teldelor.pension.service.fund._404a5.planandinvestment.PiNoticeDocumentModel;
import com.teldelor.pension.service.fund._404a5.render.ContractDocumentFile.DocumentType;
import com.teldelor.pension.service.fund.valueobject.RiskCategoryVO;
import com.teldelor.pension.util.render.pdf.CmaEreportsDocSpec;
import com.teldelor.pension.util.render.pdf.PdfMerger;
import com.teldelor.pension.util.render.pdf.PdfMerger.FontSettings;
import com.teldelor.pension.util.render.pdf.PdfMerger.FontStyle;
import com.teldelor.pension.util.render.pdf.PdfMerger.FontType;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Class for generating a binary document used in IPI and ICC.
 * 
 * 
 */
public enum DocumentBinaryFactory
{

    /**
     * Enumerated constant representing the singleton instance.
     */
    INSTANCE;

    /**
     * One logger per enum constant; since INSTANCE is the only constant, all calls share this one
     * logger.
     */
    private Logger logger = Logger.getLogger(DocumentBinaryFactory.class);

    /**
     * a static map to hold the java objects to XML mappings
     */
    public static final Map<Class<?>, String> ICC_ALIAS_MAP;

    // Initialize the ALIAS map
    static
    {
        // Model classes mapped to the element aliases passed to addFo when a model is turned into
        // a document for the XSL transform.
        HashMap<Class<?>, String> aliasMap = new HashMap<Class<?>, String>();
        aliasMap.put(ModelComparativeChartVO.class, "model_comparative_chart");
        // MccVoForIpi gets the same alias as ModelComparativeChartVO, so either model is named
        // alike when passed with this map.
        aliasMap.put(MccVoForIpi.class, "model_comparative_chart");
        aliasMap.put(VariableFundInvestmentsVO.class, "variableFundInvestment");
        aliasMap.put(FixedFundInvestmentsVO.class, "FixedFundInvestment");
        aliasMap.put(GIFLVersionInformationVO.class, "annuityOption");
        aliasMap.put(RiskCategoryVO.class, "RiskCategory");
        // Wrapped as unmodifiable so the shared map cannot be changed after class loading; a put
        // by a caller throws UnsupportedOperationException.
        ICC_ALIAS_MAP = Collections.unmodifiableMap(aliasMap);
    }

    /**
     * Create an instance of DocBuildSpec for IPI.
     * 
     * @param model the model used to build the IPI notice.
     * @return bean representing document structure.
     * @throws SystemException
     */
    public DocBuildSpec getPlanAndInvestmentBuildSpecInstance(final PiNoticeDocumentModel model)
            throws SystemException
    {

        long beforeCall = System.currentTimeMillis();

        // A fresh builder per call; build() resets the builder, so it is not reused here anyway.
        DocBuildSpec.Builder specBuilder = new DocBuildSpec.Builder();
        // Pagination opens first and spans both parts, while the footer opens only after the IPI
        // part, so only the ICC part carries the footer. The builder checks with a stack that
        // blocks close in reverse order, so endFooter must come before endPagination or an
        // IllegalStateException is thrown.
        specBuilder
                .startPagination(FontType.FRUTIGER_47_LIGHT_CONDENSED,
                        FontStyle.NORMAL, 8, 51, 51, 51, 0, model.getIccSectionDocumentModel()
                                .getPagination())
                .addFo(model.getIpiSectionDocumentModel(), PlanInformationProperties.get("XSLT_FILE"),
                        DocumentPageCountType.IPI_COUNT.getDocumentName())
                .startFooter(FontType.FRUTIGER_47_LIGHT_CONDENSED, FontStyle.NORMAL, 8, 51, 51,
                        51, 0, model.getIccSectionDocumentModel()
                                .getFooter())
                .addFo(model.getIccSectionDocumentModel(), DocumentBinaryFactory.ICC_ALIAS_MAP,
                        IccReportProperties.get("XSLT_FILE"),
                        DocumentPageCountType.ICC_COUNT.getDocumentName())
                .endFooter();

            // This timing covers both XSL transforms run inside addFo, but not the endPagination
            // call below.
            if (logger.isInfoEnabled()) {
                long afterCall = System.currentTimeMillis();
                logger.info("IPI Performance Trace - specBuilder paginate/fo/footer, Start time="
                        + beforeCall + ", End time=" + afterCall + ", Duration="
                        + (afterCall - beforeCall) + " ms");
            }

            // Closes the outer block after the footer block was closed inside the chain, which
            // keeps the nesting the builder enforces.
            specBuilder.endPagination();

            beforeCall = System.currentTimeMillis();

            // build() copies the builder's components into an unmodifiable list.
            DocBuildSpec spec = specBuilder.build();

            if (logger.isInfoEnabled()) {
                long afterCall = System.currentTimeMillis();
                logger.info("IPI Performance Trace - specBuilder build, Start time=" + beforeCall
                        + ", End time=" + afterCall + ", Duration=" + (afterCall - beforeCall)
                        + " ms");
            }

        return spec;
    }

    /**
     * Create an Instance of IPI binary object.
     * 
     * @param contractId the contract for which to create a new IPI document.
     * @param model the model used to build the IPI notice.
     * @return the IPI document.
     */
    public DisclosureDocument getPlanAndInvestmentBinaryInstance(
            final int contractId, final PiNoticeDocumentModel model)
            throws SystemException
            {
        // The same beforeCall is reused to time three steps in sequence.
        long beforeCall = System.currentTimeMillis();

        // Loads the contract's existing notice file; this file is compared with the new definition
        // below.
        ContractDocumentFile archive = ContractDocumentFile.createInstance(contractId,
                DocumentType.PLAN_AND_INVESTMENT_NOTICE);

        if (logger.isInfoEnabled()) {
            long afterCall = System.currentTimeMillis();
            logger.info("IPI Performance Trace - create IPI archive, Start time=" + beforeCall
                    + ", End time=" + afterCall + ", Duration=" + (afterCall - beforeCall) + " ms");
            // Restarted only inside the guard, because beforeCall is only read by later guarded
            // log lines.
            beforeCall = System.currentTimeMillis();
        }

        // The build spec is made inside the argument list, so this timing includes both XSL
        // transforms as well as creating the definition.
        ContractDocumentFile definition = ContractDocumentFile.createInstance(contractId,
                DocumentType.PLAN_AND_INVESTMENT_NOTICE, new Date(),
                getPlanAndInvestmentBuildSpecInstance(model));

        if (logger.isInfoEnabled()) {
            long afterCall = System.currentTimeMillis();
            logger.info("IPI Performance Trace - create IPI definition, Start time=" + beforeCall
                    + ", End time=" + afterCall + ", Duration=" + (afterCall - beforeCall) + " ms");
            beforeCall = System.currentTimeMillis();
        }

        // Returns either the stored bytes or the bytes of the newly archived definition, depending
        // on whether the two files are equal.
        DisclosureDocument result = archive(archive, definition);

        if (logger.isInfoEnabled()) {
            long afterCall = System.currentTimeMillis();
            logger.info("IPI Performance Trace - IPI archive, Start time=" + beforeCall
                    + ", End time=" + afterCall + ", Duration=" + (afterCall - beforeCall) + " ms");
        }
        return result;
            }

    /**
     * Create an instance of DocBuildSpec for ICC PDF.
     * 
     * @param model the model used to build the ICC PDF.
     * @return the DocBuildSpec instance.
     * @throws SystemException
     */
    public DocBuildSpec getInvestmentComparativeChartBuildSpecInstance(
            final ModelComparativeChartVO model) throws SystemException
    {
        // Same flow as the IPI spec builder, but with a single ICC part.
        long beforeCall = System.currentTimeMillis();

        DocBuildSpec.Builder specBuilder = new DocBuildSpec.Builder();

            // Here both blocks wrap the only content part, and they close in reverse order
            // (footer, then pagination), as the builder's stack requires.
            specBuilder.startPagination(FontType.FRUTIGER_47_LIGHT_CONDENSED,
                    FontStyle.NORMAL, 8, 51, 51, 51, 0, model.getPagination())
                    .startFooter(FontType.FRUTIGER_47_LIGHT_CONDENSED,
                            FontStyle.NORMAL, 8, 51, 51, 51, 0, model.getFooter())
                    .addFo(model, DocumentBinaryFactory.ICC_ALIAS_MAP,
                            IccReportProperties.get("XSLT_FILE"),
                            DocumentPageCountType.ICC_COUNT.getDocumentName()).endFooter()
                    .endPagination();

            if (logger.isInfoEnabled()) {
                long afterCall = System.currentTimeMillis();
                logger.info("IPI Performance Trace - specBuilder paginate/fo/footer, Start time="
                        + beforeCall + ", End time=" + afterCall + ", Duration="
                        + (afterCall - beforeCall) + " ms");
            }

            beforeCall = System.currentTimeMillis();

            DocBuildSpec spec = specBuilder.build();

            if (logger.isInfoEnabled()) {
                long afterCall = System.currentTimeMillis();
                logger.info("IPI Performance Trace - specBuilder build, Start time=" + beforeCall
                        + ", End time=" + afterCall + ", Duration=" + (afterCall - beforeCall)
                        + " ms");
            }

        return spec;
    }

    /**
     * Create a ICC binary.
     * 
     * @param contractId the contract id for which to create ICC PDF.
     * @param model the model used to build the ICC PDF.
     * @return the ICC PDF.
     */
    public DisclosureDocument getInvestmentComparativeChartBinaryInstance(final int contractId,
            final ModelComparativeChartVO model) throws SystemException
    {
        long beforeCall = System.currentTimeMillis();

        // Existing chart file for the contract, used only to compare against and replace.
        ContractDocumentFile archive = ContractDocumentFile.createInstance(contractId,
                DocumentType.INVESTMENT_COMPARATIVE_CHART);

        if (logger.isInfoEnabled()) {
            long afterCall = System.currentTimeMillis();
            logger.info("IPI Performance Trace - create ICC archive, Start time=" + beforeCall
                    + ", End time=" + afterCall + ", Duration=" + (afterCall - beforeCall) + " ms");
            beforeCall = System.currentTimeMillis();
        }

        // As in the IPI method, creating the spec and running its transform are timed as part of
        // this step.
        ContractDocumentFile definition = ContractDocumentFile.createInstance(contractId,
                DocumentType.INVESTMENT_COMPARATIVE_CHART, new Date(),
                getInvestmentComparativeChartBuildSpecInstance(model));

        if (logger.isInfoEnabled()) {
            long afterCall = System.currentTimeMillis();
            logger.info("IPI Performance Trace - create ICC definition, Start time=" + beforeCall
                    + ", End time=" + afterCall + ", Duration=" + (afterCall - beforeCall) + " ms");
            beforeCall = System.currentTimeMillis();
        }

        DisclosureDocument disclosureDocument = archive(archive, definition);

        if (logger.isInfoEnabled()) {
            long afterCall = System.currentTimeMillis();
            logger.info("IPI Performance Trace - ICC archive, Start time=" + beforeCall
                    + ", End time=" + afterCall + ", Duration=" + (afterCall - beforeCall) + " ms");
        }

        return disclosureDocument;
    }

    /**
     * Archive a binary document.
     * 
     * @param archive the existing document.
     * @param definition the new document definition to archive.
     * @return returns a {@link DisclosureDocument}
     * @throws SystemException if the given binary specification cannot be added to the archive.
     */
    private static DisclosureDocument archive(final ContractDocumentFile archive,
            final ContractDocumentFile definition) throws SystemException
    {
        DisclosureDocument disclosureDocument = null;

        // Equality is decided by ContractDocumentFile.equals. When it holds, the stored file is
        // returned as is and nothing is written.
        if (definition.equals(archive))
        {
            // The archive path is passed as the DisclosureDocument's document name.
            disclosureDocument = new DisclosureDocument(archive.getByteArray(),
                    archive.getArchivePath());
        }
        else
        {
            // The new definition replaces the stored file before its bytes are read, so the
            // returned document matches what was just archived.
            definition.archiveReplace(archive);
            disclosureDocument = new DisclosureDocument(definition.getByteArray(),
                    definition.getArchivePath());
        }
        return disclosureDocument;
    }

    /**
     * Create a PDF composite consisting of static PDF documents, IPI documents and ICC documents.
     * 
     * @param buildSpec a bean represents the composition structure.
     * @param version preview or live site.
     * @return the composite PDF binary.
     */
    public byte[] createPdfBinaryInstance(final DocBuildSpec buildSpec,
            final ManagedFileVersion version) throws SystemException
    {
        long beforeCall = System.currentTimeMillis();
        // Page counts keyed by document name; a later part with the same name overwrites the
        // earlier count.
        Map<String, String> pageCountMap = new HashMap<String, String>();
        PdfMerger merger = PdfMerger.createInstance();

        // Components are handled in list order, so begin/end markers take effect on exactly the
        // content parts added between them.
        for (ArchiveDocSpec spec : buildSpec.getComponentList())
        {
            // Stays null for marker specs, so only content parts reach merger.add below.
            byte[] componentByteArray = null;

            if (spec instanceof ArchiveDocSpec.StartPlainFooterSpec)
            {
                ArchiveDocSpec.StartPlainFooterSpec castSpec =
                        (ArchiveDocSpec.StartPlainFooterSpec) spec;
                // Copies the spec's font type, style, size and RGBA colour into merger font
                // settings for the footer text.
                merger.beginFooter(
                        new FontSettings().type(castSpec.getType()).style(castSpec.getStyle())
                                .size(castSpec.getSize())
                                .colour(castSpec.getR(), castSpec.getG(), castSpec.getB(),
                                        castSpec.getAlpha()), castSpec.getText());
            }
            else if (spec instanceof ArchiveDocSpec.EndPlainFooterSpec)
            {
                merger.endFooter();
            }
            else if (spec instanceof ArchiveDocSpec.StartPaginationSpec)
            {
                ArchiveDocSpec.StartPaginationSpec castSpec =
                        (ArchiveDocSpec.StartPaginationSpec) spec;
                // Same font mapping as for the footer, applied to the pagination text.
                merger.beginPagination(
                        new FontSettings().type(castSpec.getType()).style(castSpec.getStyle())
                                .size(castSpec.getSize())
                                .colour(castSpec.getR(), castSpec.getG(), castSpec.getB(),
                                        castSpec.getAlpha()), castSpec.getText());
            }
            else if (spec instanceof ArchiveDocSpec.EndPaginationSpec)
            {
                merger.endPagination();
            }
            else if (spec instanceof FoDocSpec)
            {
                // Renders the XSL-FO string into PDF bytes.
                componentByteArray =
                        PdfFoDocSpecTransformer.INSTANCE.transform((FoDocSpec) spec).getSpecification();

                try
                {
					// The rendered bytes are parsed only to read their page count.
					PdfReader pdfReader = new PdfReader(componentByteArray);
					
					// For example, an IPI part that renders to 3 pages stores "IPICount" -> "3".
					pageCountMap.put(((FoDocSpec)spec).getDocumentName(), String.valueOf(pdfReader.getNumberOfPages()));
                }
                catch (IOException exception)
                {
                	// Only the exception message is kept; the original exception is not attached
                	// as the cause.
                	throw new SystemException(exception.getMessage());
                }
            }
            else if (spec instanceof CmaEreportsDocSpec)
            {
                PdfCmaEreportsDocSpecTransformer transformer;

                // The version is read only when a CMA e-reports part appears, so a spec without
                // such parts works whatever version is passed.
                switch (version) {
                    case PREVIEW:
                        transformer = PdfCmaEreportsDocSpecTransformer.PREVIEW;
                        break;
                    case LIVE:
                        transformer = PdfCmaEreportsDocSpecTransformer.LIVE;
                        break;
                    default:
                        // Any enum value other than PREVIEW or LIVE ends generation with an
                        // AssertionError, not a SystemException.
                        throw new AssertionError("PDF generation for ManagedFileVersion " +
                                version.name() + " is not supported");
                }
                componentByteArray =
                        transformer.transform((CmaEreportsDocSpec) spec).getSpecification();

                try
                {
					PdfReader pdfReader = new PdfReader(componentByteArray);
					
					// Counted and stored just like FO parts, under the CMA spec's own document
					// name.
					pageCountMap.put(((CmaEreportsDocSpec)spec).getDocumentName(), String.valueOf(pdfReader.getNumberOfPages()));
                }
                catch (IOException exception)
                {
                	throw new SystemException(exception.getMessage());
                }
            }
            else if (spec instanceof ArchiveDocSpec.CmaGraphicDocSpecWithMetadata)
            {
                // These graphic parts are skipped: nothing is added to the merger and no page
                // count is recorded.
                continue;
            }
            else
            {
                // Any other component type stops the whole merge, so new ArchiveDocSpec subtypes
                // must get a branch here.
                throw new SystemException("DocSpec " + spec.getClass().getName()
                        + " is not supported");
            }

            // Content bytes are appended after any marker handling, so they fall inside the
            // pagination or footer blocks open at this point.
            if (componentByteArray != null)
            {
                merger.add(componentByteArray);
            }
        }

        if (logger.isInfoEnabled()) {
            long afterCall = System.currentTimeMillis();
            logger.info("IPI Performance Trace - build ArchiveDocSpec, Start time=" + beforeCall
                    + ", End time=" + afterCall + ", Duration=" + (afterCall - beforeCall) + " ms");
        }

        beforeCall = System.currentTimeMillis();

        // The merger builds the combined PDF first; the page-count metadata is then added to those
        // finished bytes.
        byte[] binary = merger.build();
        // For the IPI spec the map holds two entries, one under IPICount and one under ICCCount.
        binary = PdfMerger.addMetaData(pageCountMap, binary);

        if (logger.isInfoEnabled()) {
            long afterCall = System.currentTimeMillis();
            logger.info("IPI Performance Trace - PdfMerger build, Start time=" + beforeCall
                    + ", End time=" + afterCall + ", Duration=" + (afterCall - beforeCall) + " ms");
        }

        return binary;

    }

    /**
     * ENUM representing document
     * HOW_TO_GUIDE_COUNT
     * COVER PAGE AND HOW TO GUIDE COUNT
     * TARGET FUND SHEET COUNT
     * ICC COUNT
     * IPI COUNT
     */
    public static enum DocumentPageCountType{
    	/**
    	 * Each constant's string is the key under which a part's page count is stored in the PDF
    	 * metadata.
    	 */
    	HOW_TO_GUIDE_COUNT("HowToGuideCount"),
    	COVER_PAGE_AND_HOW_TO_GUIDE_COUNT("CoverPageAndHowToGuideCount"),
    	TARGET_FUND_SHEET_COUNT("TargetFundSheetCount"),
    	ICC_COUNT("ICCCount"),
    	IPI_COUNT("IPICount");
    	
    	/**
    	 * Package-visible and not final, although only the constructor assigns it.
    	 */
    	String documentName;
    	private DocumentPageCountType(String documentName){
    		this.documentName = documentName;
    	}
    	
    	public String getDocumentName(){
    		return documentName;
    	}
    }
	/**
     * Class represents a disclosure document.
     */
    public static class DisclosureDocument implements Serializable
    {

        /**
         * Needed because the class implements Serializable.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Holds the array reference passed in; the getter returns the same array, so changes made
         * by a caller show up in this document.
         */
        private byte[] byteArray;

        /**
         * When built by archive(), this holds the archive path, not a display name.
         */
        private String documentName;

        /**
         * Package-private, so only code in this package creates instances.
         */
        DisclosureDocument(final byte[] array, final String documentName)
        {
            this.byteArray = array;
            this.documentName = documentName;
        }

        public byte[] getByteArray()
        {
            return this.byteArray;
        }

        /**
         * @return the documentName
         */
        public String getDocumentName()
        {
            return documentName;
        }

    }

}
