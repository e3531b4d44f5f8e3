/*
 * Describes the parts of an archived document: footer and pagination boundaries, FO content and
 * CMA items, each rendered as a tagged string by getEncodingForHash. Start specs carry font type,
 * style, size, an RGBA colour and text, and encode them as attributes of an opening element. End
 * specs encode an empty element with only their tag. Concrete classes supply the tag name, so the
 * encoding code lives in the two abstract bases. Nested classes are implicitly public and static,
 * but their constructors are package-private.
 */
package com.teldelor.pension.service.fund._404a5.render;

import com.teldelor.pension.util.render.pdf.CmaEreportsDocSpec;
import com.teldelor.pension.util.render.pdf.PdfMerger.FontStyle;
import com.teldelor.pension.util.render.pdf.PdfMerger.FontType;

interface ArchiveDocSpec {

	public String getEncodingForHash();

	public abstract class StartFooterSpec implements ArchiveDocSpec {

		private final FontType type;

		private final FontStyle style;

		private final int size;

		/**
		 * The colour channels and alpha are written into the encoding as rgba(r,g,b,alpha) with no
		 * range check.
		 */
		private final int r;

		private final int g;

		private final int b;

		private final int alpha;

		private final String text;

		StartFooterSpec(FontType type, FontStyle style, int size, int r,
				int g, int b, int alpha, String text) {
			this.type = type;
			this.style = style;
			this.size = size;
			this.r = r;
			this.g = g;
			this.b = b;
			this.alpha = alpha;
			this.text = text;
		}

		FontType getType() {
			return type;
		}

		FontStyle getStyle() {
			return style;
		}

		int getSize() {
			return size;
		}

		int getR() {
			return r;
		}

		int getG() {
			return g;
		}

		int getB() {
			return b;
		}

		int getAlpha() {
			return alpha;
		}

		String getText() {
			return text;
		}

		abstract String getTag();

		@Override
		public String getEncodingForHash() {
			// For example, a StartPaginationSpec with size 9, colour 0,0,0,255 and text "Page 1"
			// gives a start-pagination element with font-size 9 and font-colour rgba(0,0,0,255)
			// wrapping "Page 1". Type and style appear by their enum names.
			return "<" + getTag() + " font-type=\"" + type.name()
					+ "\" font-style=\"" + style.name() + "\" font-size=\""
					+ size + "\" font-colour=\"rgba(" + r + "," + g + ","
					+ b + "," + alpha + ")\">" + text + "</" + getTag()
					+ ">";
		}
	}

	class StartPlainFooterSpec extends StartFooterSpec {

		StartPlainFooterSpec(FontType type, FontStyle style, int size, int r,
				int g, int b, int alpha, String text) {
			super(type, style, size, r, g, b, alpha, text);
		}

		/* (non-Javadoc)
		 * @see com.teldelor.pension.service.fund._404a5.render.ArchiveDocSpec.StartFooterSpec#getTag()
		 */
		@Override
		String getTag() {
			return "start-footer";
		}

	}

	class StartPaginationSpec extends StartFooterSpec {

		StartPaginationSpec(FontType type, FontStyle style, int size, int r,
				int g, int b, int alpha, String text) {
			super(type, style, size, r, g, b, alpha, text);
		}

		/* (non-Javadoc)
		 * @see com.teldelor.pension.service.fund._404a5.render.ArchiveDocSpec.StartFooterSpec#getTag()
		 */
		@Override
		String getTag() {
			return "start-pagination";
		}

	}

	abstract class EndFooterSpec implements ArchiveDocSpec {

		abstract String getTag();

		@Override
		public String getEncodingForHash() {
			// End specs have no fields, so two instances of the same class always encode
			// identically, for example as a single empty end-footer element.
			return "<" + getTag() + "/>";
		}
	}

	class EndPlainFooterSpec extends EndFooterSpec {

		EndPlainFooterSpec() {
		}

		/* (non-Javadoc)
		 * @see com.teldelor.pension.service.fund._404a5.render.ArchiveDocSpec.EndFooterSpec#getTag()
		 */
		@Override
		String getTag() {
			return "end-footer";
		}
	}

	class EndPaginationSpec extends EndFooterSpec {

		EndPaginationSpec() {
		}

		/* (non-Javadoc)
		 * @see com.teldelor.pension.service.fund._404a5.render.ArchiveDocSpec.EndFooterSpec#getTag()
		 */
		@Override
		String getTag() {
			return "end-pagination";
		}
	}

	class FoDocSpec extends
			com.teldelor.pension.service.fund._404a5.render.FoDocSpec implements
			ArchiveDocSpec {

		FoDocSpec(String fo, String docName) {
			super(fo, docName);
		}

		@Override
		public String getEncodingForHash() {
			// The FO specification text held by the superclass serves as the encoding itself.
			return getSpecification();
		}
	}

	class CmaEreportsDocSpecWithMetadata extends
			CmaEreportsDocSpec implements
			ArchiveDocSpec {

		private final String version;

		CmaEreportsDocSpecWithMetadata(String cmaPath, String version,
				String documentName) {
			super(cmaPath, documentName);

			this.version = version;
		}

		@Override
		public String getEncodingForHash() {
			// The version is kept only to be part of this encoding, so the same path with a
			// different version encodes differently.
			return "<cma-ereports><path>" + getSpecification()
					+ "</path><version>" + version
					+ "</version><cma-ereports>";
		}
	}

	/**
	 * Unlike the ereports spec, this one extends no other spec and keeps its own path and version.
	 */
	class CmaGraphicDocSpecWithMetadata implements ArchiveDocSpec {

		private final String cmaPath;

		private final String version;

		CmaGraphicDocSpecWithMetadata(String cmaPath, String version) {
			this.cmaPath = cmaPath;
			this.version = version;
		}

		public String getSpecification() {
			return cmaPath;
		}

		public String getVersion() {
			return version;
		}

		@Override
		public String getEncodingForHash() {
			return "<cma-graphic><path>" + cmaPath + "</path><version>"
					+ version + "</version><cma-graphic>";
		}
	}
}
