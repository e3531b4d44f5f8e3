/*
 * Turns each guaranteed account performance row from the data context into one row of String
 * cells, indexed by GiaAttribute ordinal, and passes it to the visitor with addContent. For every
 * row, the name, footnote symbols, type, fund sheet URL and risk cells come from
 * FundDescriptionFactory. The fund code, term, other text and return are filled differently for
 * the SVGIF row and for the rest. Fund footnotes are resolved through the data context while the
 * symbols are built, and the same symbols are also registered on the visitor. All non-SVGIF rows
 * are checked against one shared as-of date, which also labels their return cells.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.content.valueobject.Footnote;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.StringUtility;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

class GuaranteedAccountBuilder implements ContentBuilder<DataContextInterface> {

    private static final FundDescriptionFactory DESCRIBE_FUND = FundDescriptionFactory.INSTANCE;
    private static final BigDecimalFormatter BD_FORMATTER = BigDecimalFormatter.INSTANCE;

    /**
     * Sits between the formatted rate and the date, so the return cell renders as the percentage,
     * a line break, "as of", another line break and then the date.
     */
    private static final String AS_OF = "<br/>as of <br/>";

    @Override
    public void build(final DataContextInterface dao, final ModelBuilderVisitor visitor) throws SystemException {
        // One reusable cell array, sized to the number of GiaAttribute constants; each cell is
        // written at its attribute's ordinal.
        String[] content = new String[GiaAttribute.values().length];
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        // All non-SVGIF guaranteed accounts must share the same GIA as of date.
        Date giaAsOfDate = null;
        boolean isSameDay = false;
        for (DataContextInterface.GuaranteedAccountPerformanceData data : dao.getContractGuaranteedAccountPerformanceData()) {
            // Cleared for each row so that a cell not set in this pass, such as RETURN when no
            // date is known yet, is null rather than left over from the previous row.
            Arrays.fill(content, null);
            content[GiaAttribute.NAME.ordinal()] = DESCRIBE_FUND.createName(data);

            // Create footnote symbols, adding fund footnotes to the visitor as
            // needed.
            content[GiaAttribute.FOOTNOTE_SYMBOLS.ordinal()] = DESCRIBE_FUND.createFundFootnoteSymbols(data.getFundFootnoteSymbols(),
                    new FundDescriptionFactory.FootnoteSymbolMap() {

                        @Override
                        public Footnote getFundFootnote(final String symbol) throws SystemException {
                            return dao.getFundFootnote(symbol);
                        }
                    });
            // Symbols are registered on the visitor in addition to being rendered into the
            // FOOTNOTE_SYMBOLS cell above.
            visitor.addFundFootnoteSymbols(data.getFundFootnoteSymbols().toArray(new String[0]));

            content[GiaAttribute.TYPE.ordinal()] = DESCRIBE_FUND.createTypeOfOption(data);
            content[GiaAttribute.FUND_SHEET_URL.ordinal()] = DESCRIBE_FUND.createFundSheetUrl(data, dao.getAllClassInformation());
            content[GiaAttribute.RISK.ordinal()] = DESCRIBE_FUND.createRiskCategory(data);
            content[GiaAttribute.RISK_ORDER.ordinal()] = DESCRIBE_FUND.createRiskCategoryOrder(data);

            // SVGIF has its own code, term and other text
            if (data.isSVGIF()) {
                content[GiaAttribute.FUND_CODE.ordinal()] = "SVGIF";
                content[GiaAttribute.TERM.ordinal()] = dao.getNotApplicableText();
                content[GiaAttribute.OTHER.ordinal()] = dao.getStaticContent(98042);
                // SVGIF labels its return with its own row's as-of date and takes no part in the
                // shared-date check below.
                cal.setTime(data.getGiaAsOfDate());
                content[GiaAttribute.RETURN.ordinal()] = BD_FORMATTER.toPercentScaleTwo(data.getRateOfReturn()) + AS_OF
                        + dateFormat.format(cal.getTime());
            } else {
                content[GiaAttribute.FUND_CODE.ordinal()] = DESCRIBE_FUND.createFundCode(data);
                // Static content 79599 is used as a template, and its single parameter is the term
                // written as a decimal string.
                content[GiaAttribute.TERM.ordinal()] = StringUtility.substituteParams(dao.getStaticContent(79599),
                        new Object[] { Integer.toString(data.getTerm()) });
                content[GiaAttribute.OTHER.ordinal()] = dao.getStaticContent(79597);
                // The first non-SVGIF row that has a date sets the reference date. Each later row
                // must fall on the same calendar day, ignoring the time of day, or
                // GiaAsOfDateException ends the build; rows handed to the visitor before that
                // point stay added.
                if (giaAsOfDate == null) {
                    giaAsOfDate = data.getGiaAsOfDate();
                } else {
                    isSameDay = DateUtils.isSameDay(giaAsOfDate, data.getGiaAsOfDate());
                    if (!isSameDay) {
                        throw new GiaAsOfDateException("Invalid GIA As of date.");
                    }
                }
                // The return label uses the shared reference date rather than the row's own date.
                // While no non-SVGIF row has supplied a date, the RETURN cell stays null.
                if (giaAsOfDate != null) {
                    cal.setTime(giaAsOfDate);
                    content[GiaAttribute.RETURN.ordinal()] = BD_FORMATTER.toPercentScaleTwo(data.getRateOfReturn()) + AS_OF
                            + dateFormat.format(cal.getTime());
                }
            }
            visitor.addContent(content);
        }
    }
}
