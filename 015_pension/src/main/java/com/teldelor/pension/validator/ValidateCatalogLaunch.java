package com.teldelor.pension.validator;

import com.teldelor.pension.ezk.web.ActionForm;
import com.teldelor.pension.validator.valueobject.CatalogCacheVO;
import com.teldelor.pension.validator.valueobject.ViolationVO;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Generally useful methods to facilitate loading of catalog, supports two modes of operation.
 * If the validateSanitize value is 'true' and the Application ID is supplied, the catalog is loaded
 * from the database and pages are ready to run validate-sanitize. If the value is 'false' (or blank),
 * validate-sanitize is turned off. If the value is neither true nor false, it is expected to hold
 * comma-delimited file names: the Data Detection Features CSV Catalog and, optionally, the
 * Test Injections properties Catalog.
 * 
 * Subclasses (per each application) implement method that translates the pages' generic violation results into classes of error.
 * Expected methods
 * {@link #assignMessageTypeToVoilations(int, int, int, String, Collection, HttpServletRequest)}
 */
public abstract class ValidateCatalogLaunch implements ValidateCatalogConstants {
	
	private static final Logger logger = Logger.getLogger(ValidateCatalogLaunch.class);

	/**
	 * Utility reference.
	 */
	private ValidateInjections validateInjections = null;

	/**
	 * The activation of the Validate-Sanitize Catalog.  Defined per application.
	 */
	private String validateSanitize = null;

	/**
	 * Name of the standard Data Detection Features Catalog used in the application, without running extra
	 * name resolution.
	 */
	private String validateSanitizeCsvCatalog = null;

	/**
	 * Name of the Test Injections Catalog expected to be found in the application.
	 */
	private String validateSanitizeTestInjectionsCatalog = null;

	/**
	 * Current status of catalog activeness.
	 */
	private boolean validateSanitizeActive = false;

	/**
	 * Registered application ID.
	 */
	private String envApplId = null;

	/**
	 * 	Initializes catalog based on the supplied activation value and application ID.
	 */
	public ValidateCatalogLaunch(final String validateSanitize, final String envApplId) {
		this.validateSanitize = validateSanitize;
		this.envApplId = envApplId;
		
		if (StringUtils.isBlank(validateSanitize)) {
			validateSanitizeActive = false;
		} else if ("true".equalsIgnoreCase(validateSanitize) || "false".equalsIgnoreCase(validateSanitize)) {
				validateSanitizeActive = Boolean.parseBoolean(validateSanitize);
		} else {
			validateSanitizeActive = launchFileBasedCatalogs();
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Validate-Sanitize catalog active status:"
					+ validateSanitizeActive);
		}

		// Any exception is logged and swallowed, so construction always completes.
		// validateInjections may then be null, and validation becomes a no-op.
		try {
			if (validateSanitizeActive) {
				if (logger.isDebugEnabled()) {
					logger.debug("Validate-sanitize CSV catalog file: "
							+ validateSanitizeCsvCatalog);
					logger.debug("Test-injections catalog file: "
							+ validateSanitizeTestInjectionsCatalog);
					logger.debug("Application ID: " + envApplId);
				}
				// Without an application ID no ValidateInjections is created, so validation does
				// nothing even though the status is active.
				if (StringUtils.isBlank(this.envApplId)) {
					logger.error("Application ID is not supplied!");
				} else {
					validateInjections = new ValidateInjections();

					if (StringUtils
							.isNotBlank(validateSanitizeTestInjectionsCatalog)) {
						validateInjections
								.setTestInjectionsCatalogFileName(validateSanitizeTestInjectionsCatalog);
					}
					//loading initial catalog
					loadCatalog();
				}
			} else {
				if (logger.isDebugEnabled()) {
					logger.debug("Validate-Sanitize catalog is not active!");
				}
			}
		} catch (Exception e) {
			logger.error(
					"Exception trying to instantiate ValidateCatalogLaunch(): "
							+ e.toString(), e);
		}

	}

	/**
	 * Loads catalog from the CSV file when one is configured, otherwise from the
	 * CustomerService database for the application.
	 */
	private void loadCatalog() {
		loadCatalog(null);
	}

	/**
	 * Loading happens only when getCatalog() returns null. A non-blank CSV name takes precedence
	 * over the database. On a false result the cache is put back to origCatalog, which is null on
	 * the first load.
	 */
	private void loadCatalog(CatalogCacheVO origCatalog){
		boolean result = false;
		
		if (validateInjections.getCatalog() == null) {
			if (StringUtils.isNotBlank(validateSanitizeCsvCatalog)) {
				if (logger.isDebugEnabled()) {
					logger.debug("Loading and dumping Csv catalog from: "
							+ validateSanitizeCsvCatalog);
				}
				result = validateInjections.loadCsvCatalog(
						validateSanitizeCsvCatalog, envApplId);
			} else {
				if (logger.isDebugEnabled()) {
					logger.debug("Loading sanitation catalog from CustomerService DB for application: "
							+ envApplId);
				}
				result = validateInjections.loadCatalogFromDB(envApplId);
			}
			
			validateInjections.setCatalog(null);
			
			if(!result){
				//restore the original catalog when loading failed
				validateInjections.setCatalogCache(origCatalog);
				logger.error("ERROR! Loading of the catalog failed. Catalog is set to original value.");
			}
		}
	}	
	
	/**
	 * Reloads the catalog without restarting the application; the original catalog is kept if loading fails.
	 */
	public synchronized void reloadCatalog() {
		// Does nothing when inactive or when construction never created validateInjections. It is
		// synchronized so that two reloads do not interleave their save and restore of the cache.
		if(validateSanitizeActive && validateInjections != null){
			// The saved cache is restored both on a false load result and on an exception.
			CatalogCacheVO origCatalog = validateInjections.getCatalogCache();
			try {
				loadCatalog(origCatalog);
			} catch (Exception e) {
				//restore the original catalog when loading failed
				validateInjections.setCatalogCache(origCatalog);
				logger.error("ERROR! Re-Loading of the catalog failed because of: " + e.getMessage());
			}
		}
	}

	/**
	 * Parses validateSanitize as comma-delimited file names of the files containing
	 * the actual catalog and test injections.
	 * 
	 * @return boolean
	 */
	private boolean launchFileBasedCatalogs() {
		boolean valid = false;

		// For example, "a.csv, b.properties" gives "a.csv" and "b.properties" after trimming.
		// Entries after the second are ignored.
		String[] catalogs = validateSanitize.split(COMMA);

		if (catalogs != null && catalogs.length > 0) {
			if (catalogs.length >= 1) {
				validateSanitizeCsvCatalog = catalogs[0].trim();

				valid = isItExpectedFile(validateSanitizeCsvCatalog, CSV);
			}
			if (catalogs.length >= 2) {
				validateSanitizeTestInjectionsCatalog = catalogs[1].trim();

				valid = isItExpectedFile(validateSanitizeTestInjectionsCatalog,
						PROPERTIES);
			}
		}

		return valid;
	}

	/**
	 * Validates the form fields and request against the catalog.
	 * 
	 * @param form
	 * @param errors
	 * @param request
	 * @return boolean, TRUE if no violation was found.
	 */
	public boolean validateSanitizeCatalogedFormFields(ActionForm form,
			Collection errors, HttpServletRequest request) {

		// on each configured page the underlying action class will makes its
		// own final decision

		boolean violationFound = false;

		try {
			// no investigation if page is not validated.
			if (validateInjections != null && validateSanitizeActive) {
				
				long s = System.currentTimeMillis();

				// A null collection is replaced by a local list, so the caller sees the outcome
				// only through the return value.
				if (errors == null) {
					errors = new ArrayList();
				}
				// assure null collection is used not anyhow further
				if (errors != null) {
					// The sizes before and after let the subclass tell whether this call added
					// entries.
					int before = errors.size();

					validateInjections.validateSanitizeCatalogedFormFields(
							form, errors, request);

					violationFound = assignMessageTypeToVoilations(before,
							errors.size(), errors, request);
				}

				if (logger.isDebugEnabled()) {
					long e = System.currentTimeMillis();

					logger.debug("Validate via Catalog elapsed time (including error reporting): "
							+ (e - s)
							+ " milliseconds"
							+ " or "
							+ ((e - s) / 1000)
							+ " seconds"
							+ " for page "
							+ (form != null ? form.getClass().getSimpleName()
									: ""));
				}
			}
		} catch (Exception e) {
			// An exception leaves violationFound unchanged, so the method then reports no
			// problems.
			logger.error(
					"validateSanitizeCatalogedFormFields() failed because of: "
							+ e.getMessage(), e);
		}

		// true in this method means NO PROBLEMS found
		return !violationFound;
	}

	/**
	 * Assigns proper message type per each application.
	 * 
	 * @param before -
	 *            positioning in the errors collection.
	 * @param after -
	 *            positioning in the errors collection.
	 * @param violations -
	 *            collection of violations (can be array or set).
	 * @param request
	 * @return boolean, TRUE if there is a violation.
	 */
	private boolean assignMessageTypeToVoilations(int before, int after,
			Collection<Object> violations, HttpServletRequest request) {
		String badFields = "";

		int violationKeyType = 0;
		String violatorFieldGuiName = null;
		String f = null;

		// Nothing is counted unless the collection grew. Entries that are not ViolationVO are
		// skipped.
		if (after > before && violations != null) {
			int numGuiNames = 0;
			int numNonGuiNames = 0;
			int numWarnings = 0;

			ArrayList<String> fieldsNames = new ArrayList<String>();

			for (Iterator i = violations.iterator(); i.hasNext();) {
				Object o = i.next();

				if (o instanceof ViolationVO) {
					ViolationVO e = (ViolationVO) o;

					if (e.isError()) {
						violatorFieldGuiName = e.getGuiName();

						if (StringUtils.isNotBlank(violatorFieldGuiName)) {
							numGuiNames++;

							fieldsNames.add(violatorFieldGuiName);
						} else {
							numNonGuiNames++;
						}
					} else {
						numWarnings++;
					}
				}

			}

			// GUI names are listed only when every error has one
			if (numNonGuiNames == 0 && numGuiNames >= 1) {

				for (Iterator n = fieldsNames.iterator(); n.hasNext();) {

					f = (String) n.next();

					// Names are joined with ", ": "Name" and "Date" give "Name, Date".
					if (badFields.length() == 0) {
						badFields += f;
					} else {
						badFields += ", " + f;
					}
				}

			}

			// Precedence: any error without a GUI name gives 3. Otherwise one named error gives 1
			// and several give 2. Warnings give 4 only when there are no errors, and nothing
			// counted gives 0.
			if (numNonGuiNames > 0) {
				violationKeyType = ERROR_CODE_WITHOUT_GUI_FIELD_NAME;
			} else {
				if (numGuiNames == 1) {
					violationKeyType = ERROR_CODE_WITH_GUI_FIELD_NAME;
				} else if (numGuiNames > 1) {
					violationKeyType = ERROR_CODE_WITH_GUI_FIELD_NAMES;
				} else if (numWarnings > 0) {
					violationKeyType = ERROR_CODE_WARNING;
				}
			}
		}
		
		// The subclass receives 0 when no entries were added or none of them was a ViolationVO.
		return assignMessageTypeToVoilations(before, after, violationKeyType, badFields, violations, request);
	}

	/**
	 * Reports the violations in the form the application expects.
	 * 
	 * @param before
	 * @param after
	 * @param violationKeyType - take values 0,1,2,3 or 4
	 * @param badFields
	 * @param violations
	 * @param request
	 * @return boolean, TRUE if there is a violation.
	 */
	protected abstract boolean assignMessageTypeToVoilations(int before, int after, 
			int violationKeyType, String badFields, Collection violations, HttpServletRequest request);

	/**
	 * Basic check whether supplied filename is an existing file with the expected suffix, like CSV.
	 * 
	 * @param filename
	 * @param tailSuffix
	 * @return boolean
	 */
	private boolean isItExpectedFile(String filename, String tailSuffix) {
		boolean result = false;

		// The suffix check is case-sensitive, so "x.CSV" is rejected. A relative name resolves
		// against the process working directory.
		if (!StringUtils.isBlank(filename) && filename.endsWith(tailSuffix)) {
			File catalogFile = new File(filename);

			result = (catalogFile.exists() && !catalogFile.isDirectory());
		}

		if (!result) {
			logger.error("ERROR! Specified catalog " + filename + " ending with " + tailSuffix
					+ " is not found!");
		}

		return result;
	}

}
