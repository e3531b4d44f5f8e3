/*
 * Loads, for one company, every comparative chart, page footnote, disclaimer and fund footnote
 * content item bound to the company's CMA object, plus the content files of groups 151 and 152,
 * and freezes them into lookup maps behind an IccContent. createIccContent is the entry point: it
 * calls loadContent, turns a ContentException into a SystemException and logs how long the load
 * took. loadContent builds three unmodifiable maps: text by content key, footnotes by symbol, and
 * live-content dates by file path. It returns an anonymous IccContent that reads only those maps,
 * so lookups after loading make no service calls.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.content.bizdelegates.ContentBrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.service.ContentSource;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Disclaimer;
import com.teldelor.pension.content.valueobject.Footnote;
import com.teldelor.pension.content.valueobject.InvestmentComparativeChart;
import com.teldelor.pension.content.valueobject.PageFootnote;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.Company;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Creates the static content for a company. This static content includes MCC, page footnote,
 * disclaimer, fund footnote and supporting document versions.
 */
public class IccCmaContentFactory implements IccContentFactory {

    private Logger logger = Logger.getLogger(IccCmaContentFactory.class);
    
    /**
     * Content type names passed to findContent; each fetch method below queries one of these for
     * the company's CMA object.
     */
    protected enum ContentType {

        MCC("InvestmentComparativeChart"), PAGE_FOOTNOTE("PageFootnote"), FUND_FOOTNOTE("Footnote"), DISCLAIMER("Disclaimer");

        private final String name;

        ContentType(String name) {
            this.name = name;
        }

        String getName() {
            return name;
        }

    }

    /**
     * All four content fetches run, in argument order, before the first map is built. A wrong
     * type, a duplicate key or an unhandled company in any map aborts the whole load.
     */
    private IccContent loadContent(Company serviceCompany) throws SystemException, ContentException {

        final Map<Integer, String> iccMap = createIccMap(serviceCompany, getMccContent(serviceCompany), getPageFootnotesContent(serviceCompany),
                getDisclaimerContent(serviceCompany));

        final Map<String, Footnote> fundFootnoteMap = createFundFootnoteMap(serviceCompany, getFundFootnotesContent(serviceCompany));

        // Files of group 151 come first, then those of group 152. A path present in both groups
        // counts as a duplicate, and createContentFileVersionMap throws.
        List<ContentFile> tempContentFiles = new ArrayList<ContentFile>(
                Arrays.asList(ContentBrowseServiceDelegate.getInstance().findContentFilesByGroupId(151, ContentSource.PSW)));
        tempContentFiles.addAll(Arrays.asList(ContentBrowseServiceDelegate.getInstance().findContentFilesByGroupId(152, ContentSource.PSW)));

        Object[] finalContentFiles = tempContentFiles.toArray();

        final Map<String, Date> createContentFileVersionMap = createContentFileVersionMap(finalContentFiles);

        // The returned object captures the three final maps; because each map is unmodifiable,
        // callers cannot change the content after loading.
        return new IccContent() {

            @Override
            public String getInvestmentComparativeChartContent(final int cmaId) {
                String content = iccMap.get(cmaId);
                // An unknown CMA key raises IllegalArgumentException instead of returning null.
                if (content == null) {
                    throw new IllegalArgumentException("CMA key " + cmaId + " does not have ICC content");
                }
                return content;
            }

            @Override
            public Footnote getFundFootnote(final String symbol) {
                // Unlike the other two lookups, an unknown symbol here simply returns null.
                return fundFootnoteMap.get(symbol);
            }

            @Override
            public Date getContentFileVersion(final String filePath) throws SystemException {
                Date fileVersion = createContentFileVersionMap.get(filePath);
                // A path with no recorded version raises SystemException, and the message names
                // the document.
                if (fileVersion != null) {
                    return fileVersion;
                }
                throw new SystemException("Content File version could not be found for supporting document " + filePath);
            }

        };
    }

    /**
     * This method and the other three fetchers are protected, so a subclass can override where the
     * arrays come from. All four query the PSW source with the company's CMA object.
     */
    protected Content[] getMccContent(Company serviceCompany) throws SystemException {
        return ContentBrowseServiceDelegate.getInstance().findContent(ContentType.MCC.getName(), serviceCompany.getCmaObject(),
                ContentSource.PSW);
    }

    protected Content[] getPageFootnotesContent(Company serviceCompany) throws SystemException {
        return ContentBrowseServiceDelegate.getInstance().findContent(ContentType.PAGE_FOOTNOTE.getName(), serviceCompany.getCmaObject(),
                ContentSource.PSW);
    }

    protected Content[] getDisclaimerContent(Company serviceCompany) throws SystemException {
        return ContentBrowseServiceDelegate.getInstance().findContent(ContentType.DISCLAIMER.getName(), serviceCompany.getCmaObject(),
                ContentSource.PSW);
    }

    protected Content[] getFundFootnotesContent(Company serviceCompany) throws SystemException {
        return ContentBrowseServiceDelegate.getInstance().findContent(ContentType.FUND_FOOTNOTE.getName(), serviceCompany.getCmaObject(),
                ContentSource.PSW);
    }

    /**
     * Creates the map of ICC text for a particular company. The text is selected based on the company.
     */
    private static Map<Integer, String> createIccMap(Company serviceCompany, Content[] iccArray, Content[] pageFootnoteArray,
            Content[] disclaimerArray) throws SystemException {

        // One map holds all three content types, so a key must be unique across charts, page
        // footnotes and disclaimers, not just within one type. A repeated key in any of the arrays
        // throws SystemException.
        Map<Integer, String> map = new HashMap<Integer, String>();

        for (Content content : iccArray) {
            if (!(content instanceof InvestmentComparativeChart)) {
                throw new SystemException("ContentUtility did not fetch type "
                        + ContentTypeManager.instance().INVESTMENT_COMPARATIVE_CHART.getName());
            }

            String text;
            // US takes the standard text and NY takes the NY text; any other Company value throws
            // AssertionError. The page footnote and disclaimer loops below make the same choice.
            if (serviceCompany == Company.US) {
                text = ((InvestmentComparativeChart) content).getText();
            } else if (serviceCompany == Company.NY) {
                text = ((InvestmentComparativeChart) content).getNyText();
            } else {
                throw new AssertionError("Unhandled Teldelor company ID " + serviceCompany);
            }

            // Map.put returns the value previously stored under the key, and that is how a
            // repeated key is detected.
            String duplicateValue = map.put(content.getKey(), text);
            if (duplicateValue != null) {
                throw new SystemException("Duplicate values for key " + content.getKey());
            }
        }

        for (Content content : pageFootnoteArray) {
            if (!(content instanceof PageFootnote)) {
                throw new SystemException("ContentUtility did not fetch type " + ContentTypeManager.instance().PAGE_FOOTNOTE.getName());
            }

            String text;
            if (serviceCompany == Company.US) {
                text = ((PageFootnote) content).getText();
            } else if (serviceCompany == Company.NY) {
                text = ((PageFootnote) content).getNyText();
            } else {
                throw new AssertionError("Unhandled Teldelor company ID " + serviceCompany);
            }

            String duplicateValue = map.put(content.getKey(), text);
            if (duplicateValue != null) {
                throw new SystemException("Duplicate values for key " + content.getKey());
            }
        }

        for (Content content : disclaimerArray) {
            if (!(content instanceof Disclaimer)) {
                throw new SystemException("ContentUtility did not fetch type " + ContentTypeManager.instance().DISCLAIMER.getName());
            }

            String text;
            if (serviceCompany == Company.US) {
                text = ((Disclaimer) content).getText();
            } else if (serviceCompany == Company.NY) {
                text = ((Disclaimer) content).getNyText();
            } else {
                throw new AssertionError("Unhandled Teldelor company ID " + serviceCompany);
            }

            String duplicateValue = map.put(content.getKey(), text);
            if (duplicateValue != null) {
                throw new SystemException("Duplicate values for key " + content.getKey());
            }
        }

        return Collections.unmodifiableMap(map);
    }

    /**
     * Creates the fund footnote map. This is a one-to-one from the fund footnote symbol to the fund footnote.
     */
    private static Map<String, Footnote> createFundFootnoteMap(Company serviceCompany, Content[] contentArray) throws SystemException {

        // Keyed by the footnote symbol, not by the content key, so IccContent.getFundFootnote can
        // look footnotes up by symbol.
        Map<String, Footnote> map = new HashMap<String, Footnote>();
        for (Content content : contentArray) {
            if (!(content instanceof Footnote)) {
                // A wrong type here raises IllegalStateException, whereas the text map raises
                // SystemException.
                throw new IllegalStateException("ContentUtility did not fetch type " + ContentTypeManager.instance().FOOTNOTE.getName());
            }

            // For NY, a footnote without NY text gets its standard text copied in. This changes
            // the fetched Footnote object itself, so readers of getNyText get the standard text
            // instead of an empty value.
            if (serviceCompany == Company.NY && StringUtils.isEmpty(((Footnote) content).getNyText())) {
                ((Footnote) content).setNyText(((Footnote) content).getText());
            }

            Footnote duplicateValue = map.put(((Footnote) content).getSymbol(), (Footnote) content);

            if (duplicateValue != null) {
                throw new SystemException("Duplicate values for key " + content.getKey());
            }
        }

        return Collections.unmodifiableMap(map);
    }

    /**
     * Creates the content file version map. This is a one-to-one from the content file path to its live content date.
     */
    private static Map<String, Date> createContentFileVersionMap(Object[] contentArray) throws SystemException {

        Map<String, Date> map = new HashMap<String, Date>();
        for (Object content : contentArray) {
            // The array holds ContentFile values typed as Object; any other element throws
            // IllegalStateException.
            if (!(content instanceof ContentFile)) {
                throw new IllegalStateException("ContentUtility did not fetch type Content File by get using Group ID ");
            }
            // Each path maps to the file's live-content date, which is the value
            // getContentFileVersion returns.
            Date duplicateValue = map.put(((ContentFile) content).getPath(), ((ContentFile) content).getLiveContent());

            if (duplicateValue != null) {
                throw new SystemException("Duplicate values for key " + ((ContentFile) content).getPath());
            }
        }

        return Collections.unmodifiableMap(map);
    }
    
    @Override
    public IccContent createIccContent(Company serviceCompany) throws SystemException {
		// Timed in wall-clock milliseconds: for example, a start of 1000 and an end of 1250 logs
		// Duration=250 ms.
		long beforeCall = System.currentTimeMillis();
		IccContent iccContent = null;
		try {
			iccContent = loadContent(serviceCompany);
		} catch (ContentException e) {
			// Any ContentException from the content service is rethrown as SystemException, with a
			// message naming the company.
			throw new SystemException("Can not load content for the code : " + serviceCompany);
		}
		// The end time is read only when info logging is on.
		if (logger.isInfoEnabled()) {
			long afterCall = System.currentTimeMillis();
			logger.info("IPI Performance Trace - loadContent, Start time="+beforeCall+", End time=" + afterCall +", Duration="+(afterCall - beforeCall)+" ms");
		}
		return iccContent;
	}

}
