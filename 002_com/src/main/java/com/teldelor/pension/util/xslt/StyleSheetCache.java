package com.teldelor.pension.util.xslt;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BaseEnvironment;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

import org.apache.log4j.Logger;

/**
 * StyleSheetCache - used to store and retrieve cached XSL templates for
 * stylesheets found in the classloader space. The class automatically detects
 * stale XSL files by comparing the timestamp stored in the cache with the
 * current timestamp on the file. If the file is stale, the stylesheet is
 * reloaded and the cache entry is replaced.
 * 
 * Thread-safe singleton implementation.
 * 
 * Changes made to XSLT files are automatically detected on the next call to
 * newTransformer().
 */
public enum StyleSheetCache {
	INSTANCE;

	// @@@@@ Static Fields @@@@@ //
	private static final Logger logger = Logger.getLogger(StyleSheetCache.class);

	/**
	 * Seconds a thread waits for the refresh lock before giving up with a SystemException. Read
	 * once from the naming variable at class load; defaults to 30.
	 */
	private static final int THREAD_LOCK_TIMEOUT_IN_SECONDS = new BaseEnvironment().getIntNamingVariable(
			"StyleSheetCacheControl.refreshTimeOutInSeconds", null, 30);

	/**
	 * Keyed by the resolved path of the resource, so two names that resolve to the same file share
	 * one entry.
	 */
	private static ConcurrentHashMap<String, MapEntry> cache;
	private static ReentrantLock refreshLock;

	static {
		cache = new ConcurrentHashMap<String, MapEntry>();
		// Fair lock: waiting threads get it in arrival order. There is one lock for all files, so
		// only one stylesheet compiles at a time.
		refreshLock = new ReentrantLock(true);
	}

	// @@@@@ Local Classes @@@@@ //
	private static class MapEntry {
		/**
		 * File timestamp read just before compiling. A later timestamp on disk marks the entry
		 * stale.
		 */
		long lastModified;
		Templates templates;

		MapEntry(long lastModified, Templates templates) {
			this.lastModified = lastModified;
			this.templates = templates;
		}
	}

	// ---------------- public methods
	public Transformer newTransformer(String xsltFileName) throws TransformerConfigurationException, SystemException {
		// Resolved through this class's class loader. A name without a leading slash is relative
		// to this package.
		URL xsltResource = INSTANCE.getClass().getResource(xsltFileName);
		String absolutePathFileName = xsltResource == null ? null : xsltResource.getPath();
		if (absolutePathFileName == null) {
			throw new SystemException("xslfFileName:" + xsltFileName + " file not found.");
		}
		File xsltFile = toFile(xsltResource);

		// check if we need to refresh our cache
		long xsltLastModified = xsltFile == null ? 0L : xsltFile.lastModified();
		// First check runs without the lock, so a fresh cached entry costs no locking.
		MapEntry entry = cache.get(absolutePathFileName);
		if (entry != null) {
			// if there is an entry, then figure out if the file has been updated
			if (xsltLastModified > entry.lastModified) {
				// if it has, then expire the cache item
				entry = null;
				if (logger.isDebugEnabled()) {
					logger.debug("CACHE NOTICE: XSL file updated => Expiring Cache Item:" + absolutePathFileName);
				}
			} else {
				if (logger.isDebugEnabled()) {
					logger.debug("CACHE NOTICE: XSL file still valid => Using Cached Item:" + absolutePathFileName);
				}
			}
		}

		if (entry == null) {
			// if there is not an entry in the cache, need to obtain
			// lock and refresh cache
			try {
				// A bounded wait keeps a slow compile in another thread from blocking callers
				// indefinitely.
				if (!refreshLock.tryLock(THREAD_LOCK_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)) {
					throw new SystemException("StyleSheetCache " + absolutePathFileName + " obtain lock timed out after "
							+ THREAD_LOCK_TIMEOUT_IN_SECONDS + " seconds");
				}
				try {
					if (logger.isDebugEnabled()) {
						logger.debug("CACHE NOTICE: Thread id=" + Thread.currentThread().getId() + " has LOCKED critical section.");
					}
					// if get into this block, then a different thread
					// obtained the cache lock before us and possibly updated
					// the cache so check cache before retrieving new
					// Template
					entry = cache.get(absolutePathFileName);
					// Read again under the lock and stored with the entry. An edit made while the
					// file compiles then shows up as newer on the next call.
					xsltLastModified = xsltFile == null ? 0L : xsltFile.lastModified();
					if (entry == null || xsltLastModified > entry.lastModified) {
						if (logger.isDebugEnabled()) {
							logger.debug("CACHE NOTICE: : Thread id=" + Thread.currentThread().getId() + " is RELOADING file: "
									+ absolutePathFileName);
						}
						entry = new MapEntry(xsltLastModified, xsltFile != null ? getNewTemplates(xsltFile) : getNewTemplates(xsltResource));
						cache.put(absolutePathFileName, entry);
						// Logged at error level, so the notice appears even when debug and info
						// output are off.
						logger.error("Info:  StyleSheetCache has refreshed XSL file: " + absolutePathFileName);
					}
				} finally {
					refreshLock.unlock();
					if (logger.isDebugEnabled()) {
						logger.debug("CACHE NOTICE: Thread id=" + Thread.currentThread().getId() + " is EXITING the critical section.");
					}
				}
			} catch (InterruptedException e) {
				throw new SystemException(e, "StyleSheetCache " + absolutePathFileName + " wait on lock interruped ");
			}
		}
		// The Templates object is shared by all callers. Each call gets its own Transformer,
		// because a Transformer must not be used by two threads at once.
		return entry.templates.newTransformer();
	}

	/**
	 * Builds a new factory on every reload. A stylesheet that fails to compile throws here, and
	 * the old cache entry stays in place.
	 */
	private static Templates getNewTemplates(File xsltFile) throws TransformerConfigurationException {
		Source xsltSource = new StreamSource(xsltFile);
		TransformerFactory transFact = TransformerFactory.newInstance();
		return transFact.newTemplates(xsltSource);
	}

	/**
	 * Compiles a stylesheet that is not a plain file, such as one inside a packaged archive.
	 */
	private static Templates getNewTemplates(URL xsltResource) throws TransformerConfigurationException {
		return TransformerFactory.newInstance().newTemplates(new StreamSource(xsltResource.toExternalForm()));
	}

	/**
	 * Returns the file behind a file URL, or null when the resource is not a plain file.
	 */
	private static File toFile(URL url) {
		if (!"file".equals(url.getProtocol())) {
			return null;
		}
		try {
			return new File(url.toURI());
		} catch (URISyntaxException e) {
			return new File(url.getPath());
		} catch (IllegalArgumentException e) {
			return new File(url.getPath());
		}
	}

}
