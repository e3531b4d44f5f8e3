/*
 * Builds the complete XSL-FO document for a fee letter from one element map. transform validates
 * three letter parameters, fills them into fixed header and footer templates with MessageFormat,
 * and places between them the body produced by formatRoot, a tree of Paragraph, IndentedBlock and
 * BulletList formatters over SimpleIdentity and TableIdentity leaves, built once by
 * FoElementMapDocSpecTransformer.Builder. The single INSTANCE keeps no per-call state; each
 * transform works only from the map it is given.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical.render;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.ipi.hypothetical.Element;

import java.text.MessageFormat;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
* Singleton class that takes an element-map docspec
*/
public enum LetterFoElementMapDocSpecTransformer implements DocSpecTransformer<ElementMapDocSpec, FoDocSpec> {
        INSTANCE;

        /**
         * Ties each header or footer value to its MessageFormat index; the index doubles as the
         * slot in the argument array, so indexes must stay distinct and run from 0 to
         * values().length-1, or createMessageFormatArguments fails with
         * ArrayIndexOutOfBoundsException or leaves a slot null.
         */
        private enum LetterParameter {
                LOGO_INSTRUCTION(Element.LOGO_INSTRUCTION, 0),
                GREETING(Element.GREETING, 1),
                SIGNATURE(Element.SIGNATURE, 2);
                private final Element element;
                private final int enumeration;

                LetterParameter(Element element, int placeholder) {
                        this.element = element;
                        this.enumeration = placeholder;
                }

                /**
                 * Builds the pattern text for this index, e.g. GREETING gives {1}, which is
                 * spliced into the static templates at class initialisation.
                 */
                private String getPlaceholder() {
                        return "{" + this.enumeration + "}";
                }

                /**
                 * Reads all three values into their index slots. Each value is cast to String, so
                 * a non-String fails with ClassCastException, and a missing, empty or
                 * whitespace-only value throws IllegalArgumentException; the header and footer
                 * therefore need every parameter present even though each uses only some of them.
                 */
                private static Object[] createMessageFormatArguments(Map<Element, Object> elementMap) {
                        Object[] args = new Object[LetterParameter.values().length];
                        for (LetterParameter parm : LetterParameter.values()) {
                                args[parm.enumeration] = elementMap.get(parm.element);
                                if (StringUtils.isBlank((String) args[parm.enumeration])) {
                                        throw new IllegalArgumentException("Element " + parm.element + " not expected to be blank");
                                }
                        }
                        return args;
                }
        }

        /**
         * Opening of the FO document: page masters, a page-sequence-master, an outline entry, then
         * a page-sequence, its flow and an outer 9pt block that stay open until END_FO closes
         * them. This text passes through MessageFormat with LETTER_BEGINNING, so any single quote
         * or brace added here would be read as pattern syntax.
         */
        private static final String START_FO = new StringBuffer()
                        .append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
                        .append("<fo:root xmlns:fo=\"http://www.w3.org/1999/XSL/Format\" ")
                        .append("xmlns:fox=\"http://xml.apache.org/fop/extensions\">")
                        .append("<fo:layout-master-set>")
                        .append("<fo:simple-page-master margin-top=\"72pt\" margin-bottom=\"36pt\" margin-left=\"72pt\" ")
                        .append("margin-right=\"72pt\" page-width=\"8.5in\" page-height=\"11in\" master-name=\"first\"> ")
                        .append("<fo:region-body margin-bottom=\"50pt\"/>").append("<fo:region-after extent=\"25pt\" region-name=\"ra-right\"/>")
                        .append("</fo:simple-page-master>")
                        .append("<fo:simple-page-master margin-top=\"36pt\" margin-bottom=\"36pt\" margin-left=\"72pt\" margin-right=\"72pt\" page-width=\"8.5in\" page-height=\"11in\" master-name=\"left\">")
                        .append("<fo:region-body margin-bottom=\"50pt\" margin-top=\"50pt\"/>")
                        .append("<fo:region-before extent=\"25pt\" region-name=\"rb-left\"/>")
                        .append("<fo:region-after extent=\"25pt\" region-name=\"ra-left\"/>").append("</fo:simple-page-master>")
                        .append("<fo:simple-page-master margin-top=\"36pt\" margin-bottom=\"36pt\" margin-left=\"72pt\" margin-right=\"72pt\" page-width=\"8.5in\" page-height=\"11in\" master-name=\"right\">")
                        .append("<fo:region-body margin-bottom=\"50pt\" margin-top=\"50pt\"/>")
                        .append("<fo:region-before extent=\"25pt\" region-name=\"rb-right\"/>")
                        .append("<fo:region-after extent=\"25pt\" region-name=\"ra-right\"/>").append("</fo:simple-page-master>")
                        .append("<fo:page-sequence-master master-name=\"standard\">")
                        .append("<fo:repeatable-page-master-alternatives>")
                        .append("<fo:conditional-page-master-reference page-position=\"first\" master-reference=\"first\"/>")
                        .append("<fo:conditional-page-master-reference odd-or-even=\"even\" master-reference=\"right\"/>")
                        .append("<fo:conditional-page-master-reference odd-or-even=\"odd\" master-reference=\"right\"/>")
                        .append("</fo:repeatable-page-master-alternatives>").append("</fo:page-sequence-master>")
                        .append("</fo:layout-master-set>")
                        .append("<fox:outline internal-destination=\"TableOfContents\"><fox:label>Table of Contents</fox:label></fox:outline>")
                        .append("<fo:page-sequence master-reference=\"first\" force-page-count=\"no-force\" >")
                        .append("<fo:flow flow-name=\"xsl-region-body\">")
                        .append("<fo:block font-family=\"Times New Roman\" font-size=\"9pt\">").toString();

        /**
        * The only template substitutions are specified in the placeholders for the
        * MessageFormat() call below.
        */
        private static final String LETTER_BEGINNING = "<fo:table><fo:table-column column-width=\"325pt\" /><fo:table-column column-width=\"130pt\" /><fo:table-body> <fo:table-row><fo:table-cell ><fo:block font-size=\"12pt\" >&#160;</fo:block></fo:table-cell><fo:table-cell background-color=\"cmyk(0, 0, 0, 0.26)\"><fo:block font-size=\"12pt\" >&#160;</fo:block><fo:block font-size=\"12pt\" >&#160;</fo:block><fo:block font-size=\"12pt\" >"
                        + LetterParameter.LOGO_INSTRUCTION.getPlaceholder()
                        + "</fo:block><fo:block font-size=\"12pt\" >&#160;</fo:block><fo:block font-size=\"12pt\" >&#160;</fo:block></fo:table-cell></fo:table-row></fo:table-body> </fo:table>"
                        + "<fo:block ><fo:inline  background-color=\"cmyk(0, 0, 0, 0.26)\">MMM/DD/YYYY</fo:inline></fo:block>"
                        + "<fo:block font-size=\"8pt\" >&#160;</fo:block>"
                        + "<fo:block><fo:inline space-before=\"20pt\" background-color=\"cmyk(0, 0, 0, 0.26)\">[Employee Address]</fo:inline></fo:block>"
                        + "<fo:block><fo:inline  background-color=\"cmyk(0, 0, 0, 0.26)\">[Town][State][Zip Code]</fo:inline></fo:block>"
                        + "<fo:block font-size=\"8pt\" >&#160;</fo:block><fo:block >" + LetterParameter.GREETING.getPlaceholder() + "</fo:block>";

        /**
         * Body layout tree. After an addElement, the next addFormatter first pops the current
         * formatter, making the new one its sibling; toDepth(1) pops back to the depth-1 node, and
         * a following addFormatter pops once more and attaches under the root, so each
         * toDepth(1).addFormatter starts a new top-level section, while an addElement there would
         * join the depth-1 node. Example: after DISCONTINUANCE_CHARGE_TEXT, addFormatter(new
         * IndentedBlock(30)) pops the 48pt BulletList and nests the new block, holding the table,
         * inside the preceding IndentedBlock(30).
         */
        private static final FoElementMapDocSpecTransformer formatRoot = new FoElementMapDocSpecTransformer.Builder()/* root */

                        .addFormatter(new Paragraph()).addElement(new SimpleIdentity(Element.INTRODUCTION))

                        .addFormatter(new Paragraph()).addFormatter(new BulletList("&#x2022;", 12))
                        .addElement(new SimpleIdentity(Element.JH_RECORDKEEPING_INTRODUCTION)).toDepth(1)
                        .addFormatter(new IndentedBlock(30)).addFormatter(new BulletList("&#x2022;", 48))
                        .addElement(new SimpleIdentity(Element.ASSET_BASED_JH_RECORDKEEPING_CHARGE))
                        .addElement(new SimpleIdentity(Element.PARTICIPANT_BASED_RECORDKEEPING_FEE))
                        .addElement(new SimpleIdentity(Element.PARTICIPANT_STATEMENT_FEE)).toDepth(1)
                        .addFormatter(new Paragraph())

                        .addFormatter(new IndentedBlock(20)).addElement(new SimpleIdentity(Element.JH_RECORDKEEPING_FOOTNOTE)).toDepth(1)
                        .addFormatter(new Paragraph()).addFormatter(new IndentedBlock(20)).addFormatter(new BulletList("&#x2022;", 12))
                        .addElement(new SimpleIdentity(Element.JH_OTHER_CHARGES_FEE_SECTION)).toDepth(1)

                        .addFormatter(new Paragraph()).addFormatter(new BulletList("&#x2022;", 12))
                        .addElement(new SimpleIdentity(Element.SALES_SERVICE_FEE_INTRODUCTION)).toDepth(1)
                        .addFormatter(new IndentedBlock(30)).addFormatter(new BulletList("&#x2022;", 48))
                        .addElement(new SimpleIdentity(Element.ASSET_BASED_SALES_AND_SERVICE_CHARGE))
                        .addElement(new SimpleIdentity(Element.PARTICIPANT_BASED_SALES_AND_SERVICE_CHARGE))

                        .toDepth(1).addFormatter(new Paragraph()).addFormatter(new BulletList("&#x2022;", 12))
                        .addElement(new SimpleIdentity(Element.TRUSTEE_FEE_INTRODUCTION)).toDepth(1).addFormatter(new IndentedBlock(30))
                        .addFormatter(new BulletList("&#x2022;", 48)).addElement(new SimpleIdentity(Element.TRUSTEE_FEE_CHARGE)).toDepth(1)

                        .addFormatter(new Paragraph()).addFormatter(new BulletList("&#x2022;", 12))
                        .addElement(new SimpleIdentity(Element.DISCONTINUANCE_CHARGE_ZERO)).toDepth(1).addFormatter(new Paragraph(80))

                        .addFormatter(new BulletList("&#x2022;", 12))
                        .addElement(new SimpleIdentity(Element.DISCONTINUANCE_CHARGE_INTRODUCTION)).toDepth(1)
                        .addFormatter(new IndentedBlock(30)).addFormatter(new BulletList("&#x2022;", 48))
                        .addElement(new SimpleIdentity(Element.DISCONTINUANCE_CHARGE_TEXT)).addFormatter(new IndentedBlock(30))
                        .addElement(new TableIdentity(Element.DISCONTINUANCE_CHARGE_SCALE)).toDepth(1).addFormatter(new Paragraph())
                        .addElement(new SimpleIdentity(Element.LETTER_CONCLUSION))
                        .addFormatter(new Paragraph()).addElement(new SimpleIdentity(Element.LETTER_EDITABLE_CLOSING))
                        .build();

        /**
         * Footer text: SIGNATURE fills {2}, followed by bracketed name and title text printed
         * literally, since square brackets are not MessageFormat syntax.
         */
        private static final String LETTER_ENDING = 
                  "<fo:block font-size=\"8pt\" >&#160;</fo:block><fo:block >" + LetterParameter.SIGNATURE.getPlaceholder() + "</fo:block>"
                + "<fo:block ><fo:inline  background-color=\"cmyk(0, 0, 0, 0.26)\">[insert name]</fo:inline></fo:block>"
                + "<fo:block font-size=\"8pt\" >&#160;</fo:block><fo:block ><fo:inline  background-color=\"cmyk(0, 0, 0, 0.26)\">[insert title]</fo:inline></fo:block>";

        /**
         * Closes, innermost first, the 9pt block, flow, page-sequence and root opened at the end
         * of START_FO, so it must stay last in the output.
         */
        private static final String END_FO = "</fo:block></fo:flow></fo:page-sequence></fo:root>";

        /**
         * Header and footer are formatted separately, each with the full argument array;
         * MessageFormat ignores arguments its pattern does not reference, so the header uses {0}
         * and {1} and the footer {2}. String arguments are inserted verbatim, without the
         * ampersand escaping and tag conversion SimpleIdentity applies to body elements.
         * Validation runs before the body is built, so one blank parameter fails the whole letter.
         */
        @Override
        public FoDocSpec transform(ElementMapDocSpec from) throws SystemException {
                // create header
                String heder = MessageFormat.format(StringUtils.join(new String[]{START_FO, LETTER_BEGINNING}), LetterParameter.createMessageFormatArguments(from.getSpecification()));
                // Validation runs a second time here on the same map, so the footer cannot succeed
                // where the header failed.
                String fotter = MessageFormat.format(StringUtils.join(new String[]{LETTER_ENDING, END_FO}), LetterParameter.createMessageFormatArguments(from.getSpecification()));
                // Joining without a separator concatenates header, body and footer; in the body,
                // absent elements yield empty strings and Paragraph and IndentedBlock emit nothing
                // when all their children are empty.
                return new FoDocSpec(StringUtils.join(new String[]{heder, formatRoot.transform(from).getSpecification(), fotter}));
        }
}
