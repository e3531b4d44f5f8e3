package com.teldelor.pension.documents.model;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Builds and parses F404a5 document file names.
 *
 */
public class F404a5FilenameFormat {

  private static final String FILE_NAME_APPENDER = "JHRPS";
  private static final String CONTRACT_NUMBER_PREFIX = "C";
  private static final String PDF_FILENAME_SEPARATOR = "_";
  
  private static final String PROD_MODE = "PROD";

  private String typeCode;
  private String extension;

  /** no params constructor */
  public F404a5FilenameFormat() {
	  super();
  }
  
  /**
   * @param typeCode
   * @param extension
   */
  public F404a5FilenameFormat(String typeCode, String extension) {
    this.typeCode = typeCode;
    this.extension = extension;
  }
	
  /**
   * Builds PROD_JHRPS_<typeCode>_C<contract>_<generationDate><extension>. The extension is
   * appended as given, so it must carry its own dot. For example, "PIF", 50265,
   * "2008-11-27_00-00-01" and ".pdf" give the sample name shown in parse().
   */
  public String format(int contractNumber, String generationDate) {
    StringBuilder tmpValue = new StringBuilder();
    tmpValue.append(PROD_MODE);
    tmpValue.append(PDF_FILENAME_SEPARATOR);
    tmpValue.append(FILE_NAME_APPENDER);
    tmpValue.append(PDF_FILENAME_SEPARATOR);
    tmpValue.append(typeCode);
    tmpValue.append(PDF_FILENAME_SEPARATOR);
    tmpValue.append(CONTRACT_NUMBER_PREFIX);
    tmpValue.append(contractNumber);
    tmpValue.append(PDF_FILENAME_SEPARATOR);
    tmpValue.append(generationDate);
    tmpValue.append(extension);
    return tmpValue.toString();
  }

  /**
	 * This method parses the filename and converts it into F404a5DocumentMetadata.
	 * 
	 * @param filename
	 * 	File name to parse.
	 * @return
	 * 	F404a5DocumentMetadata representing the parsed filename, or null if it is not valid.
	 */
	public F404a5DocumentMetadata parse(String filename) {
		F404a5DocumentMetadata documentMetadata = null;
		Date generationDate = null;
		// see the sample filename expectations 'PROD_JHRPS_PIF_C50265_2008-11-27_00-00-01.pdf' 
		// this is the same as the F404a5FilenameFormat.format() method.
		String delims = "[_.]+";
		// Splitting on runs of '_' and '.' yields PROD, JHRPS, PIF, C50265, 2008-11-27, 00-00-01
		// and pdf, which puts the date and time in tokens 4 and 5.
		String[] tokens = filename.split(delims);
		if (isTokensValid(tokens)) {
			String contractNumber = tokens[3];
			// Drops the leading "C", so "C50265" becomes "50265".
			contractNumber = contractNumber.substring(1, contractNumber.length());
			
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");

			try {
				// Rejoins tokens 4 and 5 with the underscore the split removed, so the pattern
				// matches.
				generationDate = formatter.parse(tokens[4]+"_"+tokens[5]);
				documentMetadata = new F404a5DocumentMetadata(contractNumber, filename, generationDate);
			} catch (ParseException pe) {
				// unparseable date: no metadata is returned
			}
		} 
		return documentMetadata;
	}

	/**
	 * A name with fewer than six tokens throws an index exception, which the catch turns into
	 * false. Only the type codes MCC, PIF and PN pass, and the date must parse here before parse()
	 * reads it again.
	 */
	private boolean isTokensValid(String[] args) {
		boolean isValid = false;
		try {
			isValid = args[0].equals(PROD_MODE)
					&& args[1].equals(FILE_NAME_APPENDER)
					&& (args[2].equals("MCC") || args[2].equals("PIF") || args[2].equals("PN"))
					&& args[3].startsWith(CONTRACT_NUMBER_PREFIX);
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
			formatter.parse(args[4] + "_" + args[5]);
		} catch (Exception e) {
			isValid = false;
		}
		return isValid;
	}
}
