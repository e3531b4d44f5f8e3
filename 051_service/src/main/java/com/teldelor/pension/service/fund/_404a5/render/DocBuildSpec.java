package com.teldelor.pension.service.fund._404a5.render;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.security.Base64Encoder;
import com.teldelor.pension.service.fund._404a5.icc.model.FileVersionDetails;
import com.teldelor.pension.util.render.pdf.PdfMerger.FontStyle;
import com.teldelor.pension.util.render.pdf.PdfMerger.FontType;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * An ordered, read-only list of document parts assembled by Builder. It also holds an MD5 hash of
 * the parts' encodings, computed on first request and then cached.
 */
public class DocBuildSpec
{

    private final List<ArchiveDocSpec> componentList;

    private String hash;

    public static class Builder
    {

        private Logger logger = Logger.getLogger(DocBuildSpec.class);

        /**
         * Kept sorted by class name, then by hash encoding. Two specs of the same class with equal
         * encodings count as one, and the set keeps the first. At build its contents go ahead of
         * every component.
         */
        private final TreeSet<ArchiveDocSpec> declarationSet = new TreeSet<ArchiveDocSpec>(
                new Comparator<ArchiveDocSpec>() {
                    @Override
                    public int compare(ArchiveDocSpec o1, ArchiveDocSpec o2)
                    {
                        // Comparing class names first keeps specs of different classes apart even
                        // when their encodings match.
                        if (!o1.getClass().equals(o2.getClass()))
                        {
                            return o1.getClass().getName().compareTo(o2.getClass().getName());
                        }
                        return o1.getEncodingForHash().compareTo(o2.getEncodingForHash());
                    }
                });

        /**
         * Insertion order is the order in which parts and block markers are later rendered and
         * hashed.
         */
        private final LinkedList<ArchiveDocSpec> componentList = new LinkedList<ArchiveDocSpec>();

        /**
         * Footer and pagination starts share one stack, so the two kinds of block must nest. Each
         * end call must close the innermost open block.
         */
        private final Stack<ArchiveDocSpec.StartFooterSpec> footerStack =
                new Stack<ArchiveDocSpec.StartFooterSpec>();

        /**
         * Begins a block which will typically be added to the bottom of each page.
         * 
         * @param type the font type to use
         * @param style the font style to use
         * @param size the font size to use
         * @param r red component of the text colour
         * @param g green component of the text colour
         * @param b blue component of the text colour
         * @param alpha alpha component of the text colour
         * @param text the text
         * @return this instance
         */
        public Builder startFooter(FontType type, FontStyle style, int size, int r, int g, int b,
                int alpha, String text)
        {

            ArchiveDocSpec.StartPlainFooterSpec spec =
                    new ArchiveDocSpec.StartPlainFooterSpec(type, style, size, r, g, b, alpha, text);

            this.componentList.add(spec);
            this.footerStack.push(spec);

            return this;
        }

        /**
         * Close the current footer block.
         * 
         * @return this instance
         */
        public Builder endFooter()
        {
            // Fails when the innermost open block is pagination rather than a footer. With no
            // block open at all, Stack.peek throws EmptyStackException instead.
            if (!(this.footerStack.peek() instanceof ArchiveDocSpec.StartPlainFooterSpec))
                throw new IllegalStateException("Footer start and end not properly nested");

            this.componentList.add(new ArchiveDocSpec.EndPlainFooterSpec());
            this.footerStack.pop();

            return this;
        }

        /**
         * Begins a block which will typically be added to the bottom of each page.
         * 
         * @param type the font type to use
         * @param style the font style to use
         * @param size the font size to use
         * @param r red component of the text colour
         * @param g green component of the text colour
         * @param b blue component of the text colour
         * @param alpha alpha component of the text colour
         * @param text the text
         * @return this instance
         */
        public Builder startPagination(FontType type, FontStyle style, int size, int r, int g,
                int b, int alpha, String text)
        {

            ArchiveDocSpec.StartPaginationSpec spec = new ArchiveDocSpec.StartPaginationSpec(type,
                    style, size, r, g, b, alpha, text);

            this.componentList.add(spec);
            this.footerStack.push(spec);

            return this;
        }

        /**
         * Close the current pagination block.
         * 
         * @return this instance
         */
        public Builder endPagination()
        {
            // Mirrors endFooter: the innermost open block must be pagination, and an empty stack
            // throws EmptyStackException.
            if (!(this.footerStack.peek() instanceof ArchiveDocSpec.StartPaginationSpec))
                throw new IllegalStateException("Footer start and end not properly nested");

            this.componentList.add(new ArchiveDocSpec.EndPaginationSpec());
            this.footerStack.pop();

            return this;
        }

        /**
         * Add a CMA E-Reports FileVersionDetail to this document.
         * 
         * @param detail FileVersionDetail object to be added
         * @return this instance
         * @throws SystemException
         */
        public Builder addCmaEreports(FileVersionDetails detail, String documentName) throws SystemException
        {
            this.componentList.add(ArchiveDocSpecFactory.INSTANCE.createArchiveDocSpecInstanceFromCmaEreportsFileVersionDetail(detail, documentName));

            return this;
        }

        /**
         * Add a document resulting from an object model and an XSL Transform.
         * 
         * @param model the model
         * @param xmlAliasMap map providing aliases for classes in the object graph
         * @param foXsltPath path to the XSL Transform file (in classpath)
         * @return this instance
         * @throws SystemException if the transform fails
         */
        public Builder addFo(Object model, Map<Class<?>, String> xmlAliasMap, String foXsltPath, String documentName)
                throws SystemException
        {
            // Timing is measured only for the log line; the built spec is the same whether info
            // logging is on or off.
            long beforeCall = System.currentTimeMillis();
            ArchiveDocSpec spec = ArchiveDocSpecFactory.INSTANCE
                    .createArchiveDocSpecInstanceFromObjectModel(model, xmlAliasMap, foXsltPath, documentName);
            if (logger.isInfoEnabled()) {
                long afterCall = System.currentTimeMillis();
                logger.info("IPI Performance Trace - createArchiveDocSpecInstanceFromObjectModel, Start time="
                        + beforeCall + ", End time=" + afterCall + ", Duration=" + (afterCall - beforeCall) + " ms");
                beforeCall = System.currentTimeMillis();
            }
            this.processFo(spec);

            return this;
        }

        /**
         * Add a document resulting from an XML string and an XSL Transform.
         * 
         * @param xml the XML content
         * @param htmlFoXsltPath path to the XSL Transform file (in classpath)
         * @return this instance
         * @throws SystemException if the transform fails
         */

        public Builder addFo(String xml, String htmlFoXsltPath, String documentName) throws SystemException
        {
            long beforeCall = System.currentTimeMillis();
            ArchiveDocSpec spec = ArchiveDocSpecFactory.INSTANCE
                    .createArchiveDocSpecInstanceFromXml(xml, htmlFoXsltPath, documentName);
            if (logger.isInfoEnabled()) {
                long afterCall = System.currentTimeMillis();
                logger.info("IPI Performance Trace - createArchiveDocSpecInstanceFromXml, Start time=" + beforeCall
                        + ", End time=" + afterCall + ", Duration=" + (afterCall - beforeCall) + " ms");
                beforeCall = System.currentTimeMillis();
            }
            this.processFo(spec);

            return this;
        }

        /**
         * Process documents resulting from a transform into XSL-FO.
         * 
         * @param spec the document spec
         */
        private void processFo(ArchiveDocSpec spec)
        {
            // Only appends, so the spec is not added to declarationSet and is neither sorted nor
            // deduplicated.
            this.componentList.add(spec);
        }

        /**
         * Create a {@link DocBuildSpec} instance.
         * 
         * @return a DocBuildSpec instance
         */
        public DocBuildSpec build()
        {
            // build does not check that every started block was closed, so callers end each footer
            // and pagination block first.
            return new DocBuildSpec(this);
        }

        private void reset()
        {
            this.componentList.clear();
            this.declarationSet.clear();
        }

    }

    private DocBuildSpec(Builder builder)
    {
        // Inserted at the head in the set's sorted order, ahead of all components in insertion
        // order.
        builder.componentList.addAll(0, builder.declarationSet);
        // The copy is taken before reset, so clearing the builder leaves this list intact and the
        // builder can be reused.
        this.componentList = Collections
                .unmodifiableList(new ArrayList<ArchiveDocSpec>(builder.componentList));

        builder.reset();
    }

    /**
     * Create or return an MD5 hash of this instance. Note that it is recommended
     * that you create a new instance rather than attempting to modify an extant
     * instance.
     * 
     * @return the MD5 hash
     * @throws SystemException
     */

    /*
     * The content of the first external-graphic elements is stripped from the
     * combined encoding before the digest is computed, so embedded image data
     * does not take part in the hash.
     */

    String getArchiveHash()
            throws SystemException
    {
        // Computed once. The component list is unmodifiable, so the cached value stays valid.
        if (this.hash == null)
        {
            StringBuilder sb = new StringBuilder();
            for (ArchiveDocSpec spec : this.componentList)
            {
                // Encodings are joined in list order, so reordering parts changes the hash.
                sb.append(spec.getEncodingForHash());
            }

            String foString = sb.toString();
            sb = null;
            // StringUtils.replace removes every occurrence of the captured text, not just the
            // first. Example: "<fo:external-graphic src='a'/>" first loses " src='a'" and becomes
            // "<fo:external-graphic/>". The second pattern needs a trailing space, so it no longer
            // matches that element and picks the next graphic. When no graphic is found,
            // substringBetween returns null and replace leaves the string unchanged.
            String externalGraphic = StringUtils.substringBetween(foString, "<fo:external-graphic", "/>");
            String tempFoString = StringUtils.replace(foString, externalGraphic, "");
            externalGraphic = StringUtils.substringBetween(tempFoString, "<fo:external-graphic ", "/>");
            tempFoString = StringUtils.replace(tempFoString, externalGraphic, "");

            MessageDigest messageDigest = null;
            try
            {
                // Every Java SE platform must provide MD5, so this catch is not expected to run.
                messageDigest = MessageDigest.getInstance("MD5");
            }
            catch (NoSuchAlgorithmException noSuchAlgorithmException)
            {
                throw new SystemException("Invalid algorithm" + noSuchAlgorithmException.getMessage());
            }
            // getBytes() uses the platform default charset. Non-ASCII content therefore hashes the
            // same only across JVMs with the same default.
            messageDigest.update(tempFoString.getBytes());
            // An MD5 digest is always 16 bytes.
            this.hash = Base64Encoder.encode16Bytes(messageDigest.digest());
        }

        return this.hash;
    }

    /**
     * The list is unmodifiable: callers can read and iterate it but not change it.
     */
    List<ArchiveDocSpec> getComponentList()
    {
        return this.componentList;
    }

}
