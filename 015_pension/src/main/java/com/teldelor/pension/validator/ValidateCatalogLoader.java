package com.teldelor.pension.validator;

import au.com.bytecode.opencsv.CSVReader;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.ezk.web.ActionForm;
import com.teldelor.pension.service.environment.valueobject.ValidateCatalogVO;
import com.teldelor.pension.servlet.ServletUtils;
import com.teldelor.pension.validator.valueobject.CatalogCacheVO;
import com.teldelor.pension.validator.valueobject.FormField;
import com.teldelor.pension.validator.valueobject.FormFields;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.map.MultiValueMap;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.validator.UrlValidator;
import org.apache.log4j.Logger;

/**
 * Loads the validation catalog from a CSV file or the database and compiles it into pattern lists
 * and per-form lookup tables. A finished catalog is swapped into the cache as a whole, so readers
 * see either the old one or the new one.
 */
public class ValidateCatalogLoader implements ValidateCatalogConstants {

	protected static Logger logger = Logger.getLogger(ValidateCatalogLoader.class);

	// ---------- Instance variable declarations -------------------------------------------//
	//
	// -------------------------------------------------------------------------------------//

	protected Collection<Pattern> cataloged_sql_pattern_precompiled = null;
	protected Collection<Pattern> cataloged_XSS_pattern_precompiled = null;
	protected Collection<Pattern> cataloged_url_pattern_precompiled = null;
	protected HashMap<String, String> severityCodes = null;
	protected MultiValueMap catalog = null;

    private ConcurrentHashMap<String, CatalogCacheVO> catalogCache = null;
	protected UrlValidator urlValidator = null;

	// test injections catalog variables
	protected Properties testInjectionsCatalog = null;
	protected String testInjectionsCatalogFileName = null;
	protected String lastModifiedTestInjectionsCatalog = null;

	// csv catalog variables
	protected String fileCsvCatalog = null;
	protected String lastModifiedInjectionsCatalog = null;

	 public ValidateCatalogLoader() {

		 // Starts empty rather than null, so isThisAlertMsgError falls back to its defaults before
		 // any catalog has been loaded.
		 severityCodes = new HashMap<String, String>();

	     // ALLOW_ALL_SCHEMES makes any well-formed absolute URL valid, whatever its scheme.
	     // findURLRedirectCataloged counts such a URL as a violation.
	     urlValidator = new UrlValidator(UrlValidator.ALLOW_ALL_SCHEMES);

	     // Initialize the in-memory cache.
	     initCache();
	 }

	 //############## Test Injection. Start. #####################################################
	 //
	 //###########################################################################################

	 /**
	  *
	  * @param catalogName File name of the catalog of values to be injected to field value.
	  * @return Loaded injections catalog or empty catalog.
	  */
	 public synchronized Properties loadTestInjectionsCatalog(String catalogName) {
		 // Returns a fresh Properties object and does not store it. The caller keeps it through
		 // setTestInjectionsCatalog. On a null name or a read failure the result is empty, never
		 // null.
		 Properties testInjectionsCatalog = new Properties();

		 String fileName;
		 FileInputStream fin = null;

		 fileName = catalogName;

         reportTrace("Entering loadTestInjectionsCatalog() for: " + catalogName);

		 try
		    {
				if (fileName != null) {
					fin = new FileInputStream (fileName);
					testInjectionsCatalog.load (fin);
					if (logger.isDebugEnabled()) {
						reportTrace ("\n\nTestInjectionsCatalog dump ->\n");
						dumpProperties(testInjectionsCatalog, false);
						reportTrace ("\n\nTestInjectionsCatalog dump finished\n");
					}
				} else {
					logger.error ("WARNING! Failed to load TestInjectionsCatalog catalog because catalog file name is null.");
				}
		    }
		 catch (Exception e)
		    {
			logger.error ("ERROR! Failed to load TestInjectionsCatalog catalog because of : " + e.getMessage());
		    }
		 finally
		 {
			try {
		    	if (fin != null) {
		    		fin.close();
		    	}
			} catch (IOException io) {
		    	logger.error ("ERROR! Failed closing the file because of" + io.getMessage());
			}
		 }

		 return testInjectionsCatalog;
	 }
	 //############## Test Injection. End. #####################################################

	protected void dumpProperties(Properties p) {
		dumpProperties(p, true);
	}
	/**
	 *
	 * @param p Properties object
	 * @param showEmpty show or skip (if false) empty entries.
	 */
	protected void dumpProperties(Properties p, boolean showEmpty) {
			String key;
			String prop;
			boolean isEmpty;
			for (Enumeration e = p.propertyNames(); e.hasMoreElements();)
		   {
				  key = (String) e.nextElement();
				  prop = p.getProperty(key);
				  isEmpty = StringUtils.isBlank(prop);
				  // Continues only when the value is blank and showEmpty is false.
				  if ( isEmpty && (!isEmpty || !showEmpty) ) continue;
				  reportTrace (key + " --> " + p.getProperty (key));
		   }
	}

	/**
	 *
	 * @param map Map object
	 * @param showEmpty show or skip (if false) empty entries.
	 */
    protected void dumpMap(Map<String, String> map, boolean showEmpty) {
		  String val;

	      for (Map.Entry<String, String> entry : map.entrySet()) {
	         String key = entry.getKey();
	         val = entry.getValue();
	         if (StringUtils.isBlank(val) ) {
	        	 if (showEmpty) {
	        		 reportTrace(key + " --> " + val);
	        	 }
	        	 continue;
	         }
	         reportTrace(key + " --> " + val);
	      }
	}

	public void reportTrace(String msg) {
		if (logger.isDebugEnabled()) {
			logger.debug(msg);
		}
	}

	  /**
	   * Load new catalog and build new one using it.
	   *
	   * @param fn File with catalog of rules
	   * @return true or false (indicating the results of operation)
	   */
	 public synchronized boolean loadCsvCatalog(String fn) {
    return loadCsvCatalog(fn, null);
	}

  /**
   * Load new catalog and build new one using it.
   *
   * @param fn   File with catalog of rules
   * @param applId
   * @return true or false (indicating the results of operation)
   */
  public synchronized boolean loadCsvCatalog(String fn, String applId) {
    boolean result = false;

    try {
      // Records the name as passed in, before the slash and separator rewriting below.
      setFileCsvCatalog(fn);

      if (fn != null) {
        // A leading slash is stripped so the path is resolved against the working directory. For
        // example, "/conf/cat.csv" becomes "conf\cat.csv" on Windows and "conf/cat.csv" elsewhere.
        if (fn.startsWith("/")) {
          fn = fn.substring(1);
        }
        fn = fn.replace("/", System.getProperty("file.separator"));
        
        reportTrace("\n\nLoading CSV catalog from : " + fn + "\n\n");

        result = buildCatalog(loadCatalogFile(fn, applId));
      } else {
        logger.error ("ERROR! Failed to load CSV catalog because of empty catalog file name: " + fn);
      }
    } catch (Exception e) {
      logger.error ("ERROR! Failed to load CSV catalog because of : " + e.getMessage());
    }

    return result;
  }

  	/**
  	 * Load catalog from Database and build new one using it.
  	 *
  	 * @return true or false (indicating the results of operation)
  	 */
	 public synchronized boolean loadCatalogFromDB(String envAppId) {
		boolean result = false;
		try {
			if (!StringUtils.isBlank(envAppId)) {
				// The upper-cased id is used both to get the delegate and to read the catalog.
				envAppId =envAppId.toUpperCase();
				result = buildCatalog(
							EnvironmentServiceDelegate.getInstance(envAppId).readSeverityCodesFromDB(),
	                        EnvironmentServiceDelegate.getInstance(envAppId).readApplCatalogFromDB(envAppId)
				);
			} else {
				logger.error ("ERROR! Failed to read catalog from database because of empty Application Id.");
			}
	    } catch (Exception e) {
	    	logger.error("ERROR! Failed to read catalog from database because of: " + e.getMessage(), e);
	    }
		return result;
	}

	/**
	 * Core function building the catalog information.
	 *
	 * @param protoCatalog Raw catalog data.
	 * @throws Exception
	 */
	public boolean buildCatalog(ArrayList<ValidateCatalogVO> protoCatalog) throws Exception {
		return buildCatalog(null, protoCatalog);
	}
	/**
	 * A null severityCodes keeps the codes already loaded. Only the catalog rows are rebuilt.
	 */
	public boolean buildCatalog(HashMap<String, String> severityCodes, ArrayList<ValidateCatalogVO> protoCatalog) throws Exception {

		boolean result = true;

		if (severityCodes != null) {
			setSeverityCodes(severityCodes);
		}

		// The interim catalog is stored before compiling. compileInterimCatalog then adds the
		// compiled Pattern entries to this same map.
		setCatalog (arrangeAsInterimCatalog(protoCatalog));

		result = compileInterimCatalog (getCatalog());

        if (logger.isDebugEnabled()) {
	        logger.debug("\n\nDumping compiled sanitation catalog.\n");
	        dumpVoCatalog (getCatalog());
        }

	    return result;
    }

  /**
   * Groups the rows by web form name; one key can hold several rows. Rows whose applType starts
   * with "#" are dropped. Rows whose form name matches SUSPICIOUS_PATTERNS get their applType
   * cleared.
   */
  public synchronized MultiValueMap arrangeAsInterimCatalog(ArrayList<ValidateCatalogVO> protoCatalog)
      throws Exception {
		MultiValueMap interimCatalog = new MultiValueMap();

		@SuppressWarnings("rawtypes")
		Iterator iterator = protoCatalog.iterator();
		while(iterator.hasNext()) {
			ValidateCatalogVO instructions = (com.teldelor.pension.service.environment.valueobject.ValidateCatalogVO)iterator.next();
			// Skip commented-out entries.
			String key = instructions.getApplType();
			String key2 = instructions.getWebFormJavaName();

			if (key.startsWith("#")) {
				continue;
			}

			// Checking if it is suspicious record.
			if (isItSuspiciousPattern (key2))
			{
				instructions.setApplType("");
			}

			interimCatalog.put(instructions.getWebFormJavaName(), instructions);
		}

		return interimCatalog;
	}

	/**
	 *
	 * @param key
	 * @return
	 */
	protected boolean isItSuspiciousPattern(String key) {
		return
		!StringUtils.isBlank(key) &&
		findMatchingPattern(key, SUSPICIOUS_PATTERNS) != null;
	}

	public synchronized ArrayList<ValidateCatalogVO>  loadCatalogFile(String fileName) throws Exception {
    return loadCatalogFile(fileName, null);
	}

  /**
   * CSV columns are: application type, web form, field, encoder type, display name. Missing
   * trailing columns are left unset. A blank file name gives an empty list. Read errors are logged
   * and whatever was collected so far is returned.
   */
  public synchronized ArrayList<ValidateCatalogVO>  loadCatalogFile(String fileName, String applId) throws Exception
  {
      ArrayList<ValidateCatalogVO>protoCatalog = new ArrayList<ValidateCatalogVO>();
      CSVReader reader = null;
      String[] instructions = null;
      FileReader fr = null;

      if (StringUtils.isBlank(fileName))
      {
        return protoCatalog;
      }

      try
      {
        fr = new FileReader(fileName);
        reader = new CSVReader(fr);

        while ( (instructions = reader.readNext()) != null ) {

          // Do lines verification.
          if (StringUtils.isBlank(instructions[0]) || instructions[0].startsWith("#")) continue;

          // Remove * from exclusion record (first column) and do the entry verification again.
          if (instructions[0].startsWith("*"))
          {
            // A leading "*" is removed so the rest of the first column goes through the same
            // checks.
            instructions[0] = instructions[0].substring(1);
          }

          String applType = instructions[0];

          ValidateCatalogVO vo = new ValidateCatalogVO();
          if (isSupportedApplication(applType)) {

            vo.setApplType(applType);
            if (instructions.length > 1) {
              vo.setWebFormJavaName(instructions[1]);
            }
            if (instructions.length > 2) {
              vo.setFieldJavaName(instructions[2]);
            }
            if (instructions.length > 3) {
              vo.setSanitationEncoderTypeJavaName(instructions[3]);
            }
            if (instructions.length > 4) {
              vo.setFieldDisplayName(instructions[4]);
            }

          } else { // Processing of deprecated entries.

            // skip suspicious patterns removing them or other deprecated fragments,
            // reconstructing entries and bypassing unit tests information.
            vo.setApplType("");

            // * Process the pattern types sequentially ONLY and do NOT re-arrange the order.
            String key = instructions[0];
            String key2 = instructions[0];
            if (isItSuspiciousPattern(key) ||
                isItSuspiciousPattern(key2)) {
              String pattern = "";
              // The remaining non-blank columns are joined with commas into the field name. For
              // example, columns "K","a","","b" give the field name "a,b".
              for (int i=1; i < instructions.length; i++) {
                if (!StringUtils.isBlank(instructions[i])) {
                  if (pattern.length() > 0) pattern += ",";
                  pattern += instructions[i];
                }
              }
              vo.setWebFormJavaName(key);
              vo.setFieldJavaName(pattern);
              vo.setSanitationEncoderTypeJavaName("");
              vo.setFieldDisplayName("");
            } else if (isItUnitTest(applType)) {

              // Unit-test rows are shifted one column left: column 0 becomes the web form name,
              // column 1 the field, and so on.
              if (instructions.length > 0) {
                vo.setWebFormJavaName(key);
              }
              if (instructions.length > 1) {
                vo.setFieldJavaName(instructions[1]);
              }
              if (instructions.length > 2) {
                vo.setSanitationEncoderTypeJavaName(instructions[2]);
              }
              if (instructions.length > 3) {
                vo.setFieldDisplayName(instructions[3]);
              }
            } else { // Unsupported entries.
              logger.error ("ERROR! Unsupported record type: " + ArrayUtils.toString(instructions) );
              // One unrecognised row discards everything read so far. The method then returns null
              // instead of a list.
              protoCatalog = null;
              break;
            }
          }

          if (StringUtils.isBlank(applId)) {
            protoCatalog.add(vo);
          } else if (isItNonPageFieldEntry(vo.getApplType()) ||
                     isItNonPageFieldEntry(vo.getWebFormJavaName())) {
            protoCatalog.add(vo);
          } else if (vo.getApplType().equalsIgnoreCase(applId)) {
            protoCatalog.add(vo);
          } // else skip.
        }
      } catch (Exception e) {
          // Even if catalog can not be done, continue as is.
          logger.error ("ERROR! loadCatalogFile(); failed because of: " + e.getMessage());
      } finally {
        if (fr != null) {
          fr.close();
        }
        if (reader != null) {
          reader.close();
        }
      }
      return protoCatalog;
  }

	/**
	 *
	 * @param voCatalog Interim value object catalog.
	 */
	public void dumpVoCatalog(MultiValueMap voCatalog) {
		Collection<Object> row;
		String key;

	    if (voCatalog != null) {

			reportTrace("\n\nDumping interim value object catalog using toString() method.\n");
			Iterator it = voCatalog.keySet().iterator();
			while (it.hasNext()) {
				key = (String) it.next();
				row = (Collection<Object>) voCatalog.getCollection(key);
				for (Object r : row) {
					if (r != null) {
					    reportTrace(key + " -> " + r.toString());
					}
					reportTrace("");
				}
				reportTrace("");
			}
	    }

		if (getCatalogCache().getFormsNamesCatalog() != null) {
			reportTrace("\n\nDumping forms-names lookup catalog using toString() method.\n");

			for (Object e : getCatalogCache().getFormsNamesCatalog().entrySet()) {
				@SuppressWarnings("unchecked")
				Map.Entry<String,ArrayList<String>> m = (Map.Entry<String,ArrayList<String>>) e;
				reportTrace(m.getKey() + " -> " + ArrayUtils.toString(m.getValue()));
            }
			reportTrace("");
		}

		if (getCatalogCache().getFormsInstructionsCatalog() != null) {
			reportTrace("\n\nDumping forms-instructions lookup catalog using toString() method.\n");

			for (Object e : getCatalogCache().getFormsInstructionsCatalog().entrySet()) {
				@SuppressWarnings("unchecked")
				Map.Entry<String,ValidateCatalogVO> m = (Map.Entry<String,ValidateCatalogVO>) e;
				ValidateCatalogVO vo = m.getValue();
				reportTrace(m.getKey() + " -> " + vo.toString());
            }
			reportTrace("");
		}

	    // Dump codes.
	    HashMap<String, String> p = getSeverityCodes();
	    if ( p != null && logger.isDebugEnabled()) {
			    reportTrace ("\n\nDumping violation-codes lookup catalog.\n");
			    dumpMap(p, true);
			    reportTrace ("\n\n");
	    }
	}

	/**
	 *
	 * @param interimCatalog Raw catalog data.
	 */
	public boolean compileInterimCatalog(@SuppressWarnings("rawtypes") MultiValueMap interimCatalog) {
		boolean result = true;
		CatalogCacheVO catalogCache = new CatalogCacheVO();

		String key;;

		if (interimCatalog != null ) {

			// Replace generic violation record by supported kinds.
			@SuppressWarnings("unchecked")
			Collection<ValidateCatalogVO> regExpr = interimCatalog.getCollection("XSS");
			if (regExpr != null) {
				for (ValidateCatalogVO r : regExpr) {
					// The compiled patterns go back into the same multimap under new keys. This is
					// why the loop below filters values with instanceof ValidateCatalogVO.
					interimCatalog.put("XSS_PATTERN_COMPILED",
							Pattern.compile(r.getFieldJavaName(),Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE));
				}
			}

			regExpr = interimCatalog.getCollection("SQL");
			if (regExpr != null) {
				for (ValidateCatalogVO r : regExpr) {
					interimCatalog.put("SQL_PATTERN_COMPILED",
							Pattern.compile(r.getFieldJavaName(),Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE));
				}
			}

			// url Pattern.compile
			regExpr = interimCatalog.getCollection("URL");
			if (regExpr != null) {
				for (ValidateCatalogVO r : regExpr) {
					interimCatalog.put("URL_PATTERN_COMPILED",
							Pattern.compile(r.getFieldJavaName(),Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE));
				}
			}

			// Create individual patterns collections out of catalog.
			cataloged_XSS_pattern_precompiled = interimCatalog.getCollection ("XSS_PATTERN_COMPILED");
			cataloged_sql_pattern_precompiled = interimCatalog.getCollection ("SQL_PATTERN_COMPILED");
			// URLs
			cataloged_url_pattern_precompiled = interimCatalog.getCollection ("URL_PATTERN_COMPILED");

			// Load forms names catalog (most straightforward action)
			MultiValueMap formsNamesCatalogInitial = new MultiValueMap();
			Collection<Object> entries = interimCatalog.values();
			if (entries != null) {
				for (Object e : entries) {
					if (e instanceof ValidateCatalogVO) {
						ValidateCatalogVO vo = (ValidateCatalogVO)e;
						key = vo.getWebFormJavaName();
						if (isItPageFieldEntry(key)) {
						   String fjName = vo.getFieldJavaName();
						   formsNamesCatalogInitial.put(key, fjName);
						   // compose instructions catalog in the same pass ...
						   String instructionsKey = key + fjName;
						   catalogCache.getFormsInstructionsCatalog().put(instructionsKey, vo);
						}
	            	}
	            }

				// Compile forms-names lookup catalog.
				if (formsNamesCatalogInitial != null) {
					for (Object e : formsNamesCatalogInitial.entrySet()) {
						@SuppressWarnings("unchecked")
						Map.Entry<String,ArrayList<String>> m = (Map.Entry<String, ArrayList<String>>) e;

						// Turns the value list into text like "[a, b]". The brackets are stripped
						// and the rest is split on commas, and compileFormFields trims each name.
						// A field name holding a comma would therefore be split in two.
						String instToken = ArrayUtils.toString(m.getValue());

						// remove the enclosing brackets and then split ...
						String[] fields = instToken.substring(1, instToken.length() - 1).split(",");

						if (fields != null) {
							FormFields fflds = compileFormFields(fields, m.getKey());
							if (fflds != null) {
								catalogCache.getFormsNamesCatalog().put(m.getKey(), fflds);
                            } else {
								// One bad form stops the loop and leaves the previous cache in
								// place.
								result = false;
								logger.error ("ERROR! compileInterimCatalog() failed compiling results for page: " + m.getKey() +" Fields: " + fflds);
								break;
							}
						}
					}
				}
			}
		}

		if (cataloged_XSS_pattern_precompiled == null) {
			logger.info ("WARNING! cataloged_XSS_pattern_precompiled is null!");
		}
		if (cataloged_url_pattern_precompiled == null) {
			logger.info ("WARNING! cataloged_url_pattern_precompiled is null!");
		}
		if (cataloged_sql_pattern_precompiled == null) {
			logger.info ("WARNING! cataloged_sql_pattern_precompiled is null!");
		}

		// Replace the cached catalog at once, only when compiled successfully.
		if (result) {
			// A single put swaps the whole catalog, so lookups never see a partly built one.
			synchronized (this) {
				setCatalogCache(catalogCache);
			}
		}

		return result;
	}

	/**
	 * Convert values from the String array into FormField array.
	 *
	 * @param fields Raw fields to be converted returning Object
	 * @param formName Name of the form fields are created for.
	 */
	public FormFields compileFormFields(String[] fields, String formName) {

		boolean fresult;
		String fname;
		TreeSet <String> match = new TreeSet <String> ();
		ArrayList<FormField>ffl = new ArrayList<FormField>();

		for (String aField : fields){
			ffl.add(new FormField(aField.trim()));
        }

		// Sorts by field type, then by name. Within a type, "all request fields" wildcards come
		// after specific names. Explicit entries are therefore handled first, and wildcard
		// expansion skips the names they already took.
		Collections.sort(ffl, new Comparator<FormField>() {

	        @Override
	        public int compare(FormField o1, FormField o2) {

	        	int result;
	            result = o1.getFieldType()- o2.getFieldType();
	            if (result == 0) {
	            	String fn1 = o1.getFieldName();
	            	String fn2 = o2.getFieldName();
	                boolean r1_flag =  (FormField.isItRequestField(fn1) || FormField.isItExcludeRequestField(fn1)) && FormField.isItAllRequestFields(fn1);
	                boolean r2_flag =  (FormField.isItRequestField(fn2) || FormField.isItExcludeRequestField(fn2)) && FormField.isItAllRequestFields(fn2);

		            if (r1_flag == r2_flag) {
		            	result = fn1.compareTo(fn2);
		            } else if (r1_flag) {
		            	result = 1;
		            } else if (r2_flag) {
		            	result = -1;
		            }
	            }
	            return result;
	        }
	    });

		// Verify unique field entries.
		FormField[] allFields = ffl.toArray(new FormField[ffl.size()]);
		for (FormField ff:allFields) {
			fname = ff.getFieldName();
			fresult = match.add(fname);
			if (fresult == false) {
				logger.error ("ERROR! compileFormFields() Duplicate entry " + ff + " suspected between request and the form "
						+ formName + " fields over list of fields: " + ArrayUtils.toString(fields));
				return null;
			}
		}

		return new FormFields(allFields, match);
	}

	 /**
	  * The name of the field targeted for injection must be present in the list of targeted fields
	  * in order to be allowed for invalidation. This check assures not to reject those fields that
	  * are not to be invalidated.
	  *
	  * @param fieldName
	  * @param allFields
	  * @return
	  */
	 public boolean isItTargetedField(String fieldName, TreeSet<String> allFields) {

		 return  !StringUtils.isBlank(fieldName) && allFields != null && allFields.contains(fieldName);
	 }

	 /**
	  * Process form object looking for fields and request parameters.
	  * @param pageName Name of the Form field belongs to.
	  * @param form The form to be referenced
	  * @param request The request information from the screen.
	  * @return Linear array of uniquely identified objects
	  */
	 public FormField[] getformFieldsAndRequestParams(String pageName, ActionForm form, HttpServletRequest request) {

		 HashMap<String, FormFields> formsNamesCatalog = getCatalogCache().getFormsNamesCatalog();
		 if (formsNamesCatalog != null) {
			 FormFields fflds = formsNamesCatalog.get(pageName);
			 if (fflds != null) {
				 return getformFieldsAndRequestParamsValues(pageName, fflds, form, request);
			 }
		 }

		 return null;
	 }

	/**
	 * Field type 1 is a single form property, 2 is every String-compatible non-final field of the
	 * form, and 3 is request parameters, either one name or all of them. dynaFields stops a name
	 * from being reported twice. Any exception, or no fields at all, gives null.
	 */
	public FormField[] getformFieldsAndRequestParamsValues(String pageName, FormFields allFields, ActionForm form,
			HttpServletRequest request) {
		FormField[] result = null;

		int fType;
		String fname;
		Field [] ffs;
		FormField newField;
		TreeSet <String> dynaFields = new TreeSet <String> ();
		ArrayList<FormField>ffl = new ArrayList<FormField>();

		try {
			FormField[] fields = allFields.getFields();
			for (FormField f:fields) {
				fType = f.getFieldType ();
				fname = f.getFieldName();

				if (fType == 1) { // single form field
					if (!dynaFields.contains(fname)) {
						// The value is written into a per-request copy of the FormField held by
						// the cached catalog entry.
						newField = new FormField(fname, 1, ValidateInjections.getValueFromObject(form, fname));
						newField.setRawFieldName(f.getRawFieldName());
						ffl.add(newField);
						dynaFields.add(fname);
					}
				} else if (fType == 2) { // all non-final String fields of the form
					// getDeclaredFields covers only the form's own class, not fields inherited
					// from superclasses.
					ffs = form.getClass().getDeclaredFields();
					for (Field ff : ffs) {
						// isAssignableFrom(String.class) also accepts fields typed Object,
						// CharSequence, Comparable or Serializable.
						if (ff.getType().isAssignableFrom(String.class) && !Modifier.isFinal(ff.getModifiers())) {
							String field_name = ff.getName();
							if (!isItTargetedField(field_name, allFields.getFormFieldsNames()) &&
							   !dynaFields.contains(field_name)) {
							  newField = new FormField(field_name, 1,
							                           ValidateInjections.getValueFromObject(form, field_name));
							   newField.setRawFieldName(f.getRawFieldName());
							   ffl.add(newField);
							   // Blank values are not recorded, so a request parameter with the
							   // same name can still be added later.
							   if (!StringUtils.isBlank(newField.getFieldValue())) {
								   dynaFields.add(field_name);
							   }
							}
	                    }
	                }
				} else if (fType == 3) { // request parameter(s)
					if (FormField.isItAllRequestFields(fname)) {
						@SuppressWarnings("rawtypes")
						Enumeration params = request.getParameterNames();
						String paramName;
						while (params.hasMoreElements()) {
			                paramName = (String)params.nextElement();
							if (!isItTargetedField(paramName, allFields.getFormFieldsNames()) &&
								   !dynaFields.contains(paramName)) {
								  newField = new FormField(paramName,
										                   3,
										                   request.getParameter(paramName));
								  newField.setRawFieldName(f.getRawFieldName());
								  ffl.add(newField);
								  dynaFields.add(paramName);
							}
			            }
					} else if (isItTargetedField(fname, allFields.getFormFieldsNames()) && !dynaFields.contains(fname)) {
						String val = null;
						// This name reads the raw request body instead of a parameter.
						if (fname.equalsIgnoreCase("inputStream")) {
						   StringBuffer xmlInput = new StringBuffer();
						   ServletUtils.readServletInputStream(request, xmlInput);
						   val = xmlInput.toString();
						} else {
						   val = request.getParameter(fname);
						}
		                newField = new FormField(fname, 3, val);
		                newField.setRawFieldName(f.getRawFieldName());
					    ffl.add(newField);
		                dynaFields.add(fname);
				    }
				}
			}
		} catch (Exception e) {
			logger.error ("ERROR! Failed obtaining form fields because of: " + e.getMessage());
			ffl.clear();
			ffl = null;
		} finally {

			if (ffl != null && ffl.size() > 0) {
			    result = ffl.toArray(new FormField[ffl.size()]);
			}
		}

		return result;
	}

	private void initCache() {

		// Create the in-memory concurrent cache used to store our various catalogs.
		catalogCache = new ConcurrentHashMap<String, CatalogCacheVO>();
		setCatalogCache(new CatalogCacheVO());
	}

	public boolean isSupportedApplication(String applKey) {
		return !StringUtils.isBlank(applKey) &&
		findMatchingPattern(applKey, SUPPORTED_APPL) != null;
	}

	public boolean isItUnitTest(String applKey) {
		return !StringUtils.isBlank(applKey) &&
		findMatchingPattern(applKey, UNIT_TEST_RECORD) != null;
	}

	/**
	 * The first call with a file name records its timestamp and returns true. After that it
	 * returns true only when the formatted timestamp changes. A blank name or an exception gives
	 * false.
	 */
	public boolean isTestInjectionsFileModified(){

		boolean modified = true;
		String fileName = getTestInjectionsCatalogFileName();

		if(StringUtils.isBlank(fileName)){
			modified = false;
		}
		else
		{
			try
			{
				File file = new File(fileName);
				String lastModified = FILE_DATE_FORMATTER.format(file.lastModified());
				String lastModifiedSavedOfTestInjectionCatalog= getLastModifiedTestInjectionsCatalog();

				if(StringUtils.isEmpty(lastModifiedSavedOfTestInjectionCatalog))
				{
					setLastModifiedTestInjectionsCatalog(lastModified);
				}
				else
				{
					if(lastModifiedSavedOfTestInjectionCatalog.equalsIgnoreCase(lastModified)){
						modified = false;
					}
					else
					{
						setLastModifiedTestInjectionsCatalog(lastModified);
					}

				}

			}
			catch (Exception e) {
				modified = false;
				logger.error("WARNING! isTestInjectionsFileModified() has failed because of: " + e.getMessage(), e);
			}


		}

		return modified;

	}

	/**
	 * General test injection services ...
	 *
	 * @param pageName
	 * @param fieldName
	 * @param fieldValue Original value of the field.
	 * @return Modified (or original) field value.
	 */
	public String performTestInjections(String pageName, String fieldName, String fieldValue) {
		// Appends the catalog value stored under "page.field" to the field value. The catalog is
		// reloaded first whenever the file's timestamp has changed.
		String injection;

		try {

			if (!StringUtils.isBlank(pageName) && !StringUtils.isBlank(fieldName)) {

				if (isTestInjectionsFileModified()) {
					setTestInjectionsCatalog(loadTestInjectionsCatalog(getTestInjectionsCatalogFileName()));
				}

				if (getTestInjectionsCatalog() != null && getTestInjectionsCatalog().size() > 0) {
					injection = getTestInjectionsCatalog().getProperty(pageName + "." + fieldName);
					if (!StringUtils.isBlank(injection)) {
						fieldValue += injection;
						reportTrace("performTestInjections() has modified " + pageName + "." + fieldName + " to: " + fieldValue);
					}
				} else {
					logger.error ("WARNING! performTestInjections() has null catalog. No injections can be applied.");
				}
			} else {
				logger.error ("WARNING! performTestInjections() has null or empty argument(s)! Processing skipped.");
			}
		} catch (Exception e) {
			logger.error ("WARNING! performTestInjections() has failed because of: " + e.getMessage());
		}
		return fieldValue;
	}

	/**
	 * Validate the severity of the alert and return 'true' if it is an error.
	 *
	 * @param alertCode Generated alert code.
	 * @return true if the alert message is an error and false otherwise.
	 */
	public Boolean isThisAlertMsgError(String alertCode) {
		// Defaults to error. When codes are loaded, an unknown code stays an error and a known one
		// is an error only if its value starts with "R". With no codes, only codes starting with
		// "URL" are treated as non-errors.
		boolean result = true;
		String value;
		if (!StringUtils.isBlank(alertCode)) {

	        HashMap<String, String> p = getSeverityCodes();
	        if (p != null && p.size() > 0) {
	        	value = p.get(alertCode);
	        	if (value != null) {
	        		result = value.startsWith("R");
	        	}
	        } else if (alertCode.startsWith("URL")) {
	        	result = false;
	        }
		}
		return result;
	}


	/**
	 * Get invalidation instructions for the field by pageName + fieldName lookup.
	 *
	 * @param pageName
	 * @param fieldName
	 * @return
	 */
	public ValidateCatalogVO getInstructions(String pageName, String fieldName) {

		ValidateCatalogVO result = null;

		HashMap<String, ValidateCatalogVO> formsInstructionsCatalog = getCatalogCache().getFormsInstructionsCatalog();
		if (formsInstructionsCatalog != null) {
			result = formsInstructionsCatalog.get(pageName + fieldName);
        }

		return result;
	}

	/**
	 * Check the source against the cataloged XSS, SQL and URL patterns, in this order.
	 *
	 * @param source Subject of the transformation check.
	 * @return "XSS", "SQL" or "URL" for the detected violation, or null if none.
	 */
	public String validateAgainstCatalogedViolations(String source) {
		String result = null;
		String fresult = null;
		Pattern p;

		if (StringUtils.isEmpty(source)) {
			return null;
		}

		p = ValidateCatalogLoader.findMatchingPattern(source, cataloged_XSS_pattern_precompiled);
		if (p != null) {
			result = "XSS violation detected in '" + source + "' over the pattern: " + p.pattern();
			fresult = "XSS";
		}

		if (result == null) {
			p = ValidateCatalogLoader.findMatchingPattern(source, cataloged_sql_pattern_precompiled);
			if (p != null) {
				result = "SQL injection violation detected in '" + source + "' over the pattern: " + p.pattern();
				fresult = "SQL";
			}
		}

		if (result == null) {
			if (findURLRedirectCataloged(source, cataloged_url_pattern_precompiled)) {
				result = "URL redirect violation detected in '" + source + "'.";
				fresult = "URL";
			}
		}

		if (StringUtils.isNotBlank(result)) {
			logger.debug("ERROR! " + result);
		}
		return fresult;
	}

	/**
	 * Return true if this an 'utility' field name entry like "SQL" and false if it is page field name.
	 *
	 * @param key
	 * @return true or false (see the description).
	 */
	protected boolean isItNonPageFieldEntry(String key) {
		return
		!StringUtils.isBlank(key) &&
		findMatchingPattern(key, NON_PAGE_FIELD_ENTRIES) != null;
	}

	/**
	 * Return true if this an page field name entry and false if it is 'utility' one.
	 *
	 * @param key
	 * @return true or false (see the description).
	 */
	protected boolean isItPageFieldEntry(String key) {
		// A blank key is neither a page entry nor a non-page entry.
		return
		!StringUtils.isBlank(key) &&
		findMatchingPattern(key, NON_PAGE_FIELD_ENTRIES) == null;
	}

	/**
	 * Return the pattern if it is found in the source and null otherwise.
	 *
	 * @param source
	 * @param p precompiled pattern
	 * @return the pattern or null depending on the result.
	 */
	public static Pattern findMatchingPattern(String source, Pattern p) {


		// find() accepts a match anywhere in the source. A null source is not handled here.
		return p.matcher(source).find() ? p : null;
	}

	/**
	 * Return the first occurrence of the pattern matched from collection of patterns. If none
	 * are matched, return null.
	 *
	 * @param source
	 * @param patterns precompiled patterns
	 * @return pattern that matched or null.
	 */
	public static Pattern findMatchingPattern(String source, Collection<Pattern> patterns) {

		Pattern p;
		Pattern result = null;
		// A null source or null collection gives null. Otherwise the result is the first match in
		// iteration order.
		if (source!= null && patterns != null) {
			for (Iterator<Pattern> iterator = patterns.iterator(); iterator.hasNext();) {
				p = iterator.next();
				result = findMatchingPattern(source, p);
				if (result != null) break;
			}
		}
		return result;
	}

	/**
	 * Return true if the source is a valid URL or fully matches one of the cataloged URL patterns,
	 * and false otherwise.
	 *
	 * @param source
	 * @param cataloged_url_pattern precompiled URL patterns
	 * @return true or false depending on the result.
	 */
	private boolean findURLRedirectCataloged(String source, Collection<Pattern> cataloged_url_pattern) {
		Pattern p;
		Matcher m;

		boolean result = false;
		if (source!= null && cataloged_url_pattern != null) {

			// Check catalogs, first ...
			result = urlValidator.isValid(source);
			// Then compare to black-listed URLs go ...
			if ( result == false) {
				for (Iterator<Pattern> iterator = cataloged_url_pattern.iterator(); iterator.hasNext();) {
					p = iterator.next();
					m = p.matcher(source);
					if (m.matches()) {
						result = true;
						break;
					}
				}
			}
        }

		return result;
	}

	// ##############  Test Injection. Start. #####################################################
	/**
	 * @param testInjectionsCatalogFileName the testInjectionsCatalogFileName to set
	 */
	public void setTestInjectionsCatalogFileName(String testInjectionsCatalogFileName) {
		this.testInjectionsCatalogFileName = testInjectionsCatalogFileName;
		reportTrace("setTestInjectionsCatalogFileName() = " + getTestInjectionsCatalogFileName());
	}

	// ##############  File.name(s) Inits. Start. #######################################################

	public String getFileCsvCatalog() {
		return fileCsvCatalog;
	}

	public void setFileCsvCatalog(String fileCsvCatalog) {
		this.fileCsvCatalog = fileCsvCatalog;
	}

	public synchronized MultiValueMap getCatalog() {
		return catalog;
	}

	public synchronized void setCatalog(MultiValueMap catalog) {
		this.catalog = catalog;
	}

	/**
	 * @return the severityCodes
	 */
	public HashMap<String, String> getSeverityCodes() {
		return severityCodes;
	}

	/**
	 * @param severityCodes the severityCodes to set
	 */
	public void setSeverityCodes(HashMap<String, String> severityCodes) {
		this.severityCodes = severityCodes;
	}

	/**
	 * @return the lastModifiedInjectionsCatalog
	 */
	public String getLastModifiedInjectionsCatalog() {
		return lastModifiedInjectionsCatalog;
	}

	/**
	 * @param lastModifiedInjectionsCatalog the lastModifiedInjectionsCatalog to set
	 */
	public void setLastModifiedInjectionsCatalog(String lastModifiedInjectionsCatalog) {
		this.lastModifiedInjectionsCatalog = lastModifiedInjectionsCatalog;
	}

	/**
	 * @return the testInjectionsCatalog
	 */
	public Properties getTestInjectionsCatalog() {
		return testInjectionsCatalog;
	}

	/**
	 * @param testInjectionsCatalog the testInjectionsCatalog to set
	 */
	public void setTestInjectionsCatalog(Properties testInjectionsCatalog) {
		this.testInjectionsCatalog = testInjectionsCatalog;
	}

	/**
	 * @return the lastModifiedTestInjectionsCatalog
	 */
	public String getLastModifiedTestInjectionsCatalog() {
		return lastModifiedTestInjectionsCatalog;
	}

	/**
	 * @param lastModifiedTestInjectionsCatalog the lastModifiedTestInjectionsCatalog to set
	 */
	public void setLastModifiedTestInjectionsCatalog(String lastModifiedTestInjectionsCatalog) {
		this.lastModifiedTestInjectionsCatalog = lastModifiedTestInjectionsCatalog;
	}

	public boolean isTestInjectionsCatalogDefined() {
		return getTestInjectionsCatalogFileName() != null;
	}

	/**
	 * @return the testInjectionsCatalogFileName
	 */
	public String getTestInjectionsCatalogFileName() {
		return testInjectionsCatalogFileName;
	}

    protected CatalogCacheVO getCatalogCache() {

		// A single catalog is kept under a fixed key.
		return catalogCache.get("PenetrationCatalog");
	}

	protected void setCatalogCache(CatalogCacheVO newCatalogCache) {

		// A single catalog is kept under a fixed key.
		catalogCache.put("PenetrationCatalog", newCatalogCache);
	}

}
