/*
 * Concatenates PDF byte arrays page by page into one PDF with iText, and can stamp a footer or a
 * page-count footer on the pages of a section. Callers add components and open nested sections
 * with beginPagination or beginFooter; each section is a child PdfMerger at the end of a chain of
 * child links. Each add or begin call goes to the last section in that chain. An end call builds
 * the matching section and adds its output to its parent as one component. Building the root
 * closes any section still open, merges everything, and returns the bytes. A section's footer is
 * applied in a second pass over its merged output.
 */
package com.teldelor.pension.service.fund._404a5.render;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.StringUtility;
import com.teldelor.pension.util.fop.FopUtils;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class PdfMerger {

    /**
     * Maps each choice to the font name that FontFactory.getFont is called with.
     */
    public enum FontType {
        COURIER("Courier"),
        HELVETICA("Helvetica"),
        TIMES_ROMAN("Times-Roman"),
        FRUTIGER_47_LIGHT_CONDENSED("Frutiger47LightCn", "assets/fonts/frutiger-47-light-cn.ttf");

        private FontType(String conversion) {
            this.conversion = conversion;
        }

        /**
         * Runs once, when FontType is initialised, and registers the TrueType file under the
         * conversion name so that getFont can find it.
         */
        private FontType(String conversion, String path) {
            URL configUrl = FopUtils.class.getClassLoader().getResource("fop.xconf");
            // When fop.xconf is not on the classpath the font is not registered, but the name is
            // still stored.
            if (configUrl != null) {
                String configUrlExternalForm = configUrl.toExternalForm();
                // The suffix is matched ignoring case, and the base keeps its case. For example,
                // file:/app/config/fop.xconf gives the base file:/app/, and the font is read from
                // file:/app/assets/fonts/frutiger-47-light-cn.ttf.
                String fontBaseURL = StringUtils.removeEndIgnoreCase(configUrlExternalForm, "config/fop.xconf");
                FontFactory.register(fontBaseURL + path, conversion);    
            }

            this.conversion = conversion;
        }
        
        private final String conversion;
    }
    
    /**
     * Maps each choice to the iText Font style constant.
     */
    public enum FontStyle {
        NORMAL(Font.NORMAL),
        BOLD(Font.BOLD),
        ITALIC(Font.ITALIC),
        UNDERLINE(Font.UNDERLINE);

        private FontStyle(int conversion) {
            this.conversion = conversion;
        }
        
        private final int conversion;
    }
    
    /**
     * Fluent settings for footer text. The defaults are Times-Roman, normal, 12 point, with colour
     * components and alpha all 0.
     */
    public static class FontSettings {
        private FontType type = FontType.TIMES_ROMAN;
        private FontStyle style = FontStyle.NORMAL;
        private int r = 0;
        private int g = 0;
        private int b = 0;
        private int alpha = 0;
        private int size = 12;
        
        public FontSettings type(FontType type) {
            this.type = type;
            return this;
        }
        
        public FontSettings style(FontStyle style) {
            this.style = style;
            return this;
        }
        
        /**
         * Each value goes into java.awt.Color in getFont, which throws IllegalArgumentException
         * unless it lies in 0..255.
         */
        public FontSettings colour(int r, int g, int b, int a) {
            this.r = r;
            this.g = g;
            this.b = b;
            this.alpha = a;
            return this;
        }
        
        public FontSettings size(int size) {
            this.size = size;
            return this;
        }
    }

    /**
     * The root merger has no font, so its build adds no footer pass.
     */
    public static PdfMerger createInstance() {
        return new PdfMerger();
    }
    
    /**
     * Token that splits pagination text into the parts before and after the page number.
     */
    private static final String PAGE_COUNT_PLACEHOLDER = "{0}";
    private enum FooterType { PLAIN, PAGINATION };

    /**
     * Whole PDF files in the order they were added; emptied after each merge.
     */
    private final ArrayList<byte[]> componentList = new ArrayList<byte[]>();
    /**
     * Null on the root. A section opened with a null font gets no footer pass.
     */
    private final FontSettings font;
    private final FooterType footerType;
    private final String footerText;

    /**
     * The open section nested directly under this merger, or null when none is open.
     */
    private PdfMerger child;
    
    private PdfMerger() { 
        this.font = null;
        this.footerType = null;
        this.footerText = null;
    }

    private PdfMerger(FontSettings font, FooterType type, String footerText) {
        this.footerType = type;
        this.font = font;
        this.footerText = footerText;
    }
    
    /**
     * Goes down the chain, so a component lands in the last open section.
     */
    public void add(byte[] component) {
        if (child == null) {
            componentList.add(component);
        }
        else {
            child.add(component);
        }
    }
        
    public byte[] build() throws SystemException {
        if (child != null) {
            // The open section's output is appended after the components this merger already
            // holds, and its own open sections are built by the recursive call.
            componentList.add(child.build());
            child = null;
        }
        byte[] binary = buildByteArray();
        if (font != null) {
            // footerType is always set when font is, because only the section constructor sets
            // font.
            switch(footerType) {
                case PAGINATION:
                    binary = paginate(binary, font, footerText);
                    break;
                case PLAIN:
                    binary = footer(binary, font, footerText);
                    break;
                default:
                    throw new AssertionError("Unsupported footer type " + footerType.name());
            }
        }
        
        return binary;
    }

    /**
     * Nesting a new section under the last open one lets a footer section sit inside a pagination
     * section or the reverse.
     */
    public void beginPagination(FontSettings font, String text) {
        if (child == null) {
            child = new PdfMerger(font, FooterType.PAGINATION, text);
        }
        else {
            child.beginPagination(font, text);
        }
        
    }
    
    /**
     * Needs an open section. It closes the first PAGINATION section down the chain, which is not
     * always the last one, and any sections nested inside it are built along with it.
     */
    public void endPagination() throws SystemException {
        if (child.footerType == FooterType.PAGINATION) {
            componentList.add(child.build());
            child = null;
        }
        else {
            child.endPagination();
        }
    }
    
    public void beginFooter(FontSettings font, String text) {
        if (child == null) {
            child = new PdfMerger(font, FooterType.PLAIN, text);
        }
        else {
            child.beginFooter(font, text);
        }
    }
    
    /**
     * Needs an open section. It closes the first PLAIN section down the chain, and any sections
     * nested inside it are built along with it.
     */
    public void endFooter() throws SystemException {
        if (child.footerType == FooterType.PLAIN) {
            componentList.add(child.build());
            child = null;
        }
        else {
            child.endFooter();
        }
    }
    
    /**
     * Copies every page of every component, in order, into one new document.
     */
    private byte[] buildByteArray() throws SystemException {
        componentList.trimToSize();
        
        ByteArrayOutputStream output = new ByteArrayOutputStream(50 * 1024);
        Document document = new Document();

        try {
            PdfWriter writer = PdfWriter.getInstance(document, output);
            writer.setViewerPreferences(16777216);
            document.open();
            
            PdfContentByte pdfContentByte = writer.getDirectContent();
            PdfImportedPage page = null;
            
            // Output page order is component order, then page order within each component.
            for (byte[] component : componentList) {
                PdfReader pdfReader = new PdfReader(component);
                for (int pageOfCurrentReaderPDF = 1; pageOfCurrentReaderPDF <= 
                pdfReader.getNumberOfPages(); pageOfCurrentReaderPDF++) {
                    // The page size is set from the source crop box before newPage, so each output
                    // page takes the size of the page copied onto it.
                    document.setPageSize(pdfReader.getCropBox(pageOfCurrentReaderPDF));
                    document.newPage();
                    page = writer.getImportedPage(pdfReader, pageOfCurrentReaderPDF);
                    // Each imported page is drawn at the origin, covering the output page.
                    pdfContentByte.addTemplate(page, 0, 0);
                }   
            }
             
            output.flush();
            
        } catch (IOException e) {
            throw new SystemException(e,"IOException Occured while merging the TDF and coverpage to generated pdf." + e.getMessage());
        } catch (DocumentException e) {
            throw new SystemException(e,"DocumentException Occured while merging the TDF and coverpage to generated pdf." + e.getMessage());
        } finally {
            // Closing the document finishes the PDF in output. This runs in the finally block, so
            // the bytes read below are complete.
            if (document.isOpen()) {
                document.close();
            }
            try {
                output.close();
            } catch (IOException ioe) {
                throw new SystemException(ioe, ioe.getMessage());
            }
        }
        // Runs only after a successful merge, so these components are not merged again by a later
        // build.
        componentList.clear();
        return output.toByteArray();
    }

    /**
     * Reads the PDF only to count its pages, then passes the count to secondPass.
     */
    private static byte[] paginate(byte[] pdf, FontSettings font, String text) throws SystemException {
        try {
            PdfReader reader = new PdfReader(pdf);
            int n = reader.getNumberOfPages();
            return secondPass(pdf, n, font, text);
        } catch (IOException e) {
            throw new SystemException(e, "IOException occured while reading pdf." + e.getMessage());
        }
    }
    
    /**
     * Copies each page into a new document whose footer is set before open, so iText adds it to
     * every page. A positive totalPageCount selects a numbered, right-aligned footer; zero or less
     * selects plain, left-aligned text.
     */
    private static byte[] secondPass(byte[] input, int totalPageCount, FontSettings font, String text) throws SystemException {
        Font thisFont = getFont(font);
        
        ByteArrayOutputStream output = new ByteArrayOutputStream(50 * 1024);
        Document document = new Document();
        try {
            PdfWriter writer = PdfWriter.getInstance(document, output);
            writer.setViewerPreferences(16777216);
            
            HeaderFooter footer = null;
            if (totalPageCount > 0) {
                // For example, "Page {0} of {1}" splits into "Page " and " of {1}", and iText
                // places the current page number between the two phrases. Text with no placeholder
                // or more than one fails the length check.
                String[] split = StringUtils.splitByWholeSeparator(text, PAGE_COUNT_PLACEHOLDER);
                if (split.length != 2) {
                    throw new IllegalArgumentException("Pagination format should only have one {0} placeholder for page count: " 
                        + StringUtils.join(split, "|"));
                }
                // Both parts go through StringUtility.substituteParams with the placeholder and
                // the total page count as parameters.
                footer = new HeaderFooter(
                    new Phrase(
                        StringUtility.substituteParams(split[0], new Object[] { PAGE_COUNT_PLACEHOLDER, totalPageCount + "" })
                        , thisFont
                    ),
                    new Phrase(
                        StringUtility.substituteParams(split[1], new Object[] { PAGE_COUNT_PLACEHOLDER, totalPageCount + "" })
                        , thisFont
                    )
                );
                footer.setAlignment(Element.ALIGN_RIGHT);
                
            } else {
                footer = new HeaderFooter(new Phrase(text, thisFont), false);
                footer.setAlignment(Element.ALIGN_LEFT);
            }

            // Removes the default border around the footer.
            footer.setBorder(Rectangle.NO_BORDER);
            document.setFooter(footer);
            
            document.open();

            PdfContentByte pdfContentByte = writer.getDirectContent();
            PdfImportedPage page = null;
            
            PdfReader pdfReader = new PdfReader(input);
            
            for (int pageOfCurrentReaderPDF = 1; pageOfCurrentReaderPDF <=
                    pdfReader.getNumberOfPages(); pageOfCurrentReaderPDF++) { 
                
                document.setPageSize(pdfReader.getCropBox(pageOfCurrentReaderPDF));
                document.newPage(); 
                page = writer.getImportedPage(pdfReader, pageOfCurrentReaderPDF); 
                pdfContentByte.addTemplate(page, 0, 0); 
            }
            
            output.flush();
        } catch (IOException e) {
            throw new SystemException(e, "IOException occured while creating paging of the pdf." + e.getMessage());
        } catch (DocumentException e) {
            throw new SystemException(e, "DocumentException occured while creating paging of the pdf." + e.getMessage());
        } finally {
            if (document.isOpen()) {
                document.close();
            }
            try {
                output.close();
            } catch (IOException ioe) {
                throw new SystemException(ioe, ioe.getMessage());
            }
        }
        return output.toByteArray();
    }
    
    /**
     * Builds the iText Font from the settings. The Frutiger name resolves only if its file was
     * registered while FontType was initialised.
     */
    private static Font getFont(FontSettings font) {
        String fontType = font.type.conversion;
        int fontSize = font.size;
        int fontStyle = font.style.conversion;
        Color fontColor = new Color(font.r, font.g, font.b, font.alpha);
        return FontFactory.getFont(fontType, fontSize, fontStyle, fontColor);
    }
    
    /**
     * Null or empty text becomes an empty string, and -1 selects the plain branch of secondPass.
     */
    public static byte[] footer(byte[] pdf, FontSettings font, String footnoteText) throws SystemException {
        String thisFootnote = StringUtils.EMPTY;
        if (StringUtils.isNotEmpty(footnoteText)) {
            thisFootnote = footnoteText;
        }
        return secondPass(pdf, -1, font, thisFootnote);
    }
    
}
