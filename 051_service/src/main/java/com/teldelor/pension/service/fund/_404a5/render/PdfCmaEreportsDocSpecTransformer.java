/*
 * Fetches a stored file's bytes from the ereports service and wraps them as a BinaryDocSpec. Each
 * constant is bound to one ManagedFileVersion, which picks the copy that is fetched, and
 * getTransformer maps a version back to its constant.
 */
package com.teldelor.pension.service.fund._404a5.render;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFile;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileVersion;
import com.teldelor.pension.service.delegate.EReportsServiceDelegate;
import com.teldelor.pension.util.render.pdf.BinaryDocSpec;
import com.teldelor.pension.util.render.pdf.CmaEreportsDocSpec;

public enum PdfCmaEreportsDocSpecTransformer implements
		DocSpecTransformer<CmaEreportsDocSpec, BinaryDocSpec> {
	LIVE(ManagedFileVersion.LIVE), 
	PREVIEW(ManagedFileVersion.PREVIEW);
	private final ManagedFileVersion version;

	private PdfCmaEreportsDocSpecTransformer(
			ManagedFileVersion version) {
		this.version = version;
	}

	public BinaryDocSpec transform(CmaEreportsDocSpec from)
			throws SystemException {
			// The input's specification string becomes the file identifier, and the constant's
			// version selects which copy is read.
			ManagedFile supportingDocs = EReportsServiceDelegate.getInstance()
					.getManagedFileNew(version,
							new ManagedFileIdentifierNew(from.getSpecification()));
			// A missing file becomes a SystemException that names both the version and the
			// specification.
			if (supportingDocs == null) {
				throw new SystemException("Exception Occured while reading supporting " +
						"documents from ereports at " +
						"EReportsServiceDelegate.getManagedFileNew method with parameters Version: "+version+" and "+from.getSpecification());
			}

			return new BinaryDocSpec(supportingDocs.getByteArray());
	}

	/**
	 * Scans the constants in declaration order and throws IllegalArgumentException when none
	 * carries the given version.
	 */
	public static PdfCmaEreportsDocSpecTransformer getTransformer(
			ManagedFileVersion version) {
		for (PdfCmaEreportsDocSpecTransformer candidate : values()) {
			if (candidate.version == version) {
				return candidate;
			}
		}
		throw new IllegalArgumentException("Transformer for version, "
				+ version.name() + " does not exist");
	}
}
