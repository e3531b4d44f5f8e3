/*
 * Singleton that turns a FundDescription into the display strings FeeBuilder places in its rows.
 * Most methods return one getter of the description unchanged. createFundFootnoteSymbols resolves
 * symbols through a caller-supplied FootnoteSymbolMap, sorts them by footnote order number and
 * joins them with commas. createFundSheetUrl passes the description's URL parameters, a company
 * code and a base URL read from IccReportProperties to FundSheetURLUtil.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.Footnote;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund._404a5.render.IccReportProperties;
import com.teldelor.pension.service.fund.dao.ClassInformation;
import com.teldelor.pension.service.fund.util.FundSheetURLUtil;
import com.teldelor.pension.service.fund.valueobject.Company;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

enum FundDescriptionFactory {

    INSTANCE;

    /**
     * Callback that createFundFootnoteSymbols uses to look up a Footnote for each symbol, so
     * callers choose the source; FeeBuilder backs it with dao.getFundFootnote.
     */
    interface FootnoteSymbolMap {

        Footnote getFundFootnote(String symbol) throws SystemException;
    }

    /**
     * Base fund sheet URL, read once from IccReportProperties when the enum is initialised and
     * shared by every createFundSheetUrl call.
     */
    private static final String FUNDSHEET_URL = IccReportProperties.get("FUND_SHEET_URL");

    FundDescriptionFactory() {
    }

    String createName(DataContextInterface.FundDescription data) {
        return data.getName();
    }

    public static class DataContextInterfaceToFootnoteSymbolMap{
    	public DataContextInterfaceToFootnoteSymbolMap(final DataContextInterface dao){
    		FootnoteSymbolMap fundFootnoteSymbols = new FootnoteSymbolMap() {
                @Override
                public Footnote getFundFootnote(String symbol) throws SystemException {
                    return dao.getFundFootnote(symbol);
                }
    		};
    	}
    }

    /**
     * Returns an empty string for an empty list; a lookup failure surfaces as the SystemException
     * thrown by the map.
     */
    String createFundFootnoteSymbols(List<String> fundFootnoteSymbols, final FootnoteSymbolMap symbolMap) throws SystemException {
        Footnote[] footnoteArray = new Footnote[fundFootnoteSymbols.size()];
        int i = 0;
        for (final String symbol : fundFootnoteSymbols) {
            // Each symbol is looked up while its wrapper is constructed, because the footnote
            // field initializer calls the map. The wrapper then forwards every Footnote method to
            // the looked-up object, and its toString returns the symbol for the join below.
            footnoteArray[i] = new Footnote() {

                private static final long serialVersionUID = 1L;

                private final Footnote footnote = symbolMap.getFundFootnote(symbol);

                @Override
                public int getId() {
                    return footnote.getId();
                }

                @Override
                public int getKey() {
                    return footnote.getKey();
                }

                @Override
                public int getParentKey() {
                    return footnote.getParentKey();
                }

                @Override
                public ContentType getContentType() {
                    return footnote.getContentType();
                }

                @Override
                public String getDisplayName() {
                    return footnote.getDisplayName();
                }

                @Override
                public MetaTag[] getTags() {
                    return footnote.getTags();
                }

                @Override
                public int getOrderNumber() {
                    return footnote.getOrderNumber();
                }

                @Override
                public String getSymbol() {
                    return footnote.getSymbol();
                }

                @Override
                public String getText() {
                    return footnote.getText();
                }

                @Override
                public String getNyText() {
                    return footnote.getNyText();
                }

                @Override
                public void setSymbol(String symbol) {
                    footnote.setSymbol(symbol);
                }

                @Override
                public void setText(String text) {
                    footnote.setText(text);
                }

                @Override
                public void setNyText(String text) {
                    footnote.setNyText(text);
                }

                @Override
                /**
                 * overriding the default implementation so that we can use StringUtils.join on the array to get a comma separated string
                 */
                public String toString() {
                    return footnote.getSymbol();
                }

            };
            i++;
        }

        // Arrays.sort on objects is stable, so footnotes with equal order numbers keep their input
        // order. For example, symbols a (order 2) and b (order 1) come out as "b,a".
        Arrays.sort(footnoteArray, new FootnotesComparator());

        // build a comma separated string
        return StringUtils.join(footnoteArray, ",");
    }

    /**
     * Ascending by order number; ties compare equal.
     */
    private class FootnotesComparator implements Comparator<Footnote> {
        @Override
        public int compare(Footnote f1, Footnote f2) {
            if (f1.getOrderNumber() < f2.getOrderNumber()) {
                return -1;
            } else if (f1.getOrderNumber() > f2.getOrderNumber()) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    String createTypeOfOption(DataContextInterface.FundDescription data) {
        return data.getTypeOfOptionDescription();
    }

    String createFundSheetUrl(DataContextInterface.FundDescription data,
            Map<String, ClassInformation> classInformationMap) {

        // Service company US maps to "usa" and every other company maps to "ny".
        return FundSheetURLUtil.getFundSheetURL (
                data.getFundSheetUrlParameters().getProductId(),
                data.getFundSheetUrlParameters().getFundSeries(),
                data.getFundSheetUrlParameters().getFundType(),
                data.getFundSheetUrlParameters().getFundId(),
                data.getFundSheetUrlParameters().getRateType(),
                (data.getFundSheetUrlParameters().getServiceCompany().equals(Company.US) ? "usa" : "ny"),
                FUNDSHEET_URL);
        

    }

    String createRiskCategory(DataContextInterface.FundDescription data) {
        return data.getRiskCategoryDescription();
    }

    String createRiskCategoryOrder(DataContextInterface.FundDescription data) {
        return data.getRiskCategoryOrder();
    }

    String createFundCode(DataContextInterface.FundDescription data) {
        return data.getFundId();
    }
}
