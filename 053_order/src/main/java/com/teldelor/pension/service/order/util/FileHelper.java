package com.teldelor.pension.service.order.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.lang.StringUtils;

public class FileHelper {

	/**
	 * The copy buffer is 64 KB (64 × 1024 bytes).
	 */
	private static final int BUFFER_SIZE = 65536;
	private static final String UNDERSCORE = "_";
	/**
	 * getArchiveFilePathName always uses backslashes, whatever File.separator is on the running
	 * platform.
	 */
	private static final String BACKSLASH = "\\";
	private static final String FILE_NAME_APPENDER = "_JHRPS_Batch";
	private static final String PDF_TYPE_FULL = "FDFULL";
	private static final String PDF_TYPE_FUND = "FDFUND";
	private static final String CONTRACT_NUMBER_PREFIX = "C";
	private static final String PDF_EXTENSION = ".PDF";
	private static final String TEST_MODE = "TEST";
	private static final String PROD_MODE = "PROD";
	private static final DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * SSSS zero-pads milliseconds to four digits, so 45 ms becomes 0045.
	 */
	private static final DateFormat xmlformatter = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss-SSSS");
	

	/**
	 * Copy all files in the source directory to the target directory.
	 * 
	 * @param fromDirectoryName The directory where the copy operation starts.
	 * @param toDirectoryName The directory to copy all the files from the source
	 *            directory.
	 * @param copyFlag An indicator for copy or move. "MOVE" - the source
	 *            files will be deleted after copying; any other value only
	 *            copies.
	 * @throws SystemException
	 */

	public static void copyAllFilesInDirectory(String fromDirectoryName, String toDirectoryName,
			String copyFlag) throws SystemException {

		// Checked first because new File throws on a null path.
		if (fromDirectoryName == null || toDirectoryName == null) {
			throw new SystemException("Source or target directory name is null.");
		}

		File fromDirectory = new File(fromDirectoryName);
		File toDirectory = new File(toDirectoryName);

		// Both directories must already exist; unlike copyFileToDirectory, the target is not
		// created.
		if (!fromDirectory.isDirectory() || !toDirectory.isDirectory()) {
			throw new SystemException("Source or target directory is not valid.");
		}

		File[] files = fromDirectory.listFiles();

		for (int i = 0; i < files.length; i++) {
			// Only top-level files are copied; subdirectories are skipped, not recursed into.
			if (files[i].isDirectory()) {
				continue;
			}
			File copiedFile = null;
			// The copy keeps the source name, and an existing target with that name is
			// overwritten.
			copiedFile = copyFile(files[i], toDirectory.getPath() + File.separator
					+ files[i].getName());

			// The copy is checked before the MOVE delete, so a source is never removed while its
			// copy is missing.
			if (copiedFile == null || !copiedFile.exists()) {
				throw new SystemException("Could not copy file " + files[i].getName());
			}
			// The comparison is case-sensitive; null or any other value leaves the source in
			// place.
			if ("MOVE".equals(copyFlag)) {
				files[i].delete();
			}
		}

	}

	/**
	 * Helper method for copyAllFilesInDirectory() method. This method executes
	 * the low level file copy operation.
	 * 
	 * @param sourceFile Source file.
	 * @param targetFilename Full path name for the new file.
	 * 
	 * @returns target java.io.File object; if the source is not a file, the
	 *          existing target file, otherwise a SystemException is thrown.
	 */

	private static File copyFile(File sourceFile, String targetFilename) throws SystemException {

		// When the source is null or not a regular file, an existing target counts as already
		// copied.
		if (sourceFile == null || !sourceFile.isFile()) {
			File targetFile = new File(targetFilename);
			if (targetFile.exists())
				return targetFile;
			else
				throw new SystemException("File doesnt exist " + sourceFile.getName());
		}

		try {
			FileInputStream inputStream = new FileInputStream(sourceFile);
			FileOutputStream outputStream = new FileOutputStream(targetFilename);
			byte buf[] = new byte[BUFFER_SIZE];
			int c;

			// Only c bytes are written because the last read may fill the buffer partly: a
			// 100,000-byte file takes one 65,536-byte read and one 34,464-byte read.
			while ((c = inputStream.read(buf)) != -1) {
				outputStream.write(buf, 0, c);
			}

			inputStream.close();
			inputStream = null;
			outputStream.close();
			outputStream = null;
		} catch (IOException e) {
			throw new SystemException("Could not copy file: " + sourceFile.getName() + " Exception: "
					+ e);
		}

		return new File(targetFilename);
	}
	
    /**
     * Copy a byte [] to a file.
     * @param output - the byte [] to copy
     * @param fileName - The file we're writting to.
     * @throws Exception
     */
    public static void saveFile(byte[] output, String fileName) throws Exception {
		FileOutputStream fos = null;
		try {
	    	// Any existing file is truncated; the stream is closed in finally even when the write
	    	// fails.
	    	fos = new FileOutputStream(new File(fileName));
	    	fos.write(output);
	    	fos.flush();
		}  finally {
		    if (fos != null) {
		        fos.close();
		    }
		}

    }
    
	
	/**
	 * Copy source file to the target directory.
	 * 
	 * @param sourceFileName The full path and name of file which is need to be copied
	 * @param toDirectoryName The directory to copy the file to; created if missing.
	 * @param copyFlag An indicator for copy or move. "MOVE" - the source
	 *            file will be deleted after copying; any other value only
	 *            copies.
	 * @throws SystemException
	 */
	
	public static void copyFileToDirectory(String sourceFileName, String toDirectoryName,
			String copyFlag) throws SystemException {
		
		if (sourceFileName == null || toDirectoryName == null) {
			throw new SystemException("Source file for copy operation is not a valid file.");
		}
		
		File sourceFile = new File(sourceFileName);
		File toDirectory = new File(toDirectoryName);
		
		// The result of mkdirs is not used; the isDirectory check below reports a failed creation.
		if (!toDirectory.isDirectory()) {
			toDirectory.mkdirs();
		}
		
		if (!sourceFile.isFile() || !toDirectory.isDirectory()) {
			throw new SystemException("Source or target directory is not valid. sourceFileName : " + sourceFileName + " , toDirectoryName : " +toDirectoryName);
		}
		
		File copiedFile = null;
		copiedFile = copyFile(sourceFile, toDirectory.getPath() + File.separator
				+ sourceFile.getName());

		if (copiedFile == null || !copiedFile.exists()) {
			throw new SystemException("Could not copy file " + sourceFile.getName());
		}
		if ("MOVE".equals(copyFlag)) {
			sourceFile.delete();
		}
		
	}
	

	/**
	 * Return archive file path name from the contract id, with each digit
	 * followed by a backslash.
	 * 
	 * @param contractId
	 * @return archive file path name
	 */
	
	public static String getArchiveFilePathName(int contractId) {
		// For 1234 the loop builds \4\3\2\1, and reversing it gives 1\2\3\4\. A zero or negative
		// id gives an empty string.
		StringBuilder builder = new StringBuilder();
		int value = 0;
		
		while (contractId > 0) {
			value = contractId % 10;
			builder.append(BACKSLASH);
			builder.append(value);
			contractId=contractId/10;
		}
		
		return StringUtils.reverse(builder.toString());
		
	}
	
	
    /**
     * This method generates the pdf file name.
     * Pdf naming convention is:
     * {mode}{fileNameAppender}{batchId}_{pdfType}_C{contractId}_{date}.PDF
     * , where PdfType can be FDFULL, FDFUND or the AIMS sixty day type.
     * @param reportType
     * @param batchId
     * @param contractId
     * @param asOfDate
     * @param isTestFile
     * @return
     */
	public static String getFileName(String reportType, int batchId, int contractId, Date asOfDate,
			boolean isTestFile) {
		// For a test file, batch 7, the complete type and contract 42, the name is
		// TEST_JHRPS_Batch7_FDFULL_C42_ followed by the date and .PDF. A null date leaves out the
		// date and its underscore.
		StringBuilder builder = new StringBuilder();
		
		if (isTestFile == true) {
			builder.append(TEST_MODE);
		} else {
			builder.append(PROD_MODE);
		}
		
		builder.append(FILE_NAME_APPENDER);
		builder.append(batchId);
		builder.append(UNDERSCORE);
		
		// StringUtils.equals handles null, so a null or unknown report type falls through to
		// FDFUND.
		if (StringUtils.equals(OrderServiceConstants.FeeDisclosurePdfTypes.CompletePdf.getType(),
				reportType)) {
			builder.append(PDF_TYPE_FULL);
		} else if(StringUtils.equals(OrderServiceConstants.FeeDisclosurePdfTypes.AIMSSixtyDayPdf.getType(),
				reportType)) {
			builder.append(reportType);
		} else {
			builder.append(PDF_TYPE_FUND);
		}
		
		builder.append(UNDERSCORE);
		builder.append(CONTRACT_NUMBER_PREFIX);
		builder.append(contractId);
		
		if (asOfDate != null) {
			builder.append(UNDERSCORE);
			builder.append(formatter.format(asOfDate));
		}
		
		builder.append(PDF_EXTENSION);
		
		return builder.toString();
		
	}
	
	
	/**
	 * This method will return the Xml name
	 * @param reportType 
	 * @param batchId
	 * @param contractId
	 * @param asOfDate
	 * @param isTestFile
	 * @param fileExtension
	 * @return
	 */
	public static String getXmlFileName(String reportType, int batchId, int contractId, Date asOfDate,
			boolean isTestFile, String fileExtension) {
		StringBuilder builder = new StringBuilder();
		
		if (isTestFile == true) {
			builder.append(TEST_MODE);
		} else {
			builder.append(PROD_MODE);
		}
		
		builder.append(FILE_NAME_APPENDER);
		builder.append(batchId);
		builder.append(UNDERSCORE);
		
		if (StringUtils.equals(OrderServiceConstants.FeeDisclosurePdfTypes.CompletePdf.getType(),
				reportType)) {
			builder.append(PDF_TYPE_FULL);
		} else if(StringUtils.equals(OrderServiceConstants.FeeDisclosurePdfTypes.AIMSSixtyDayPdf.getType(),
				reportType)) {
			builder.append(OrderServiceConstants.FeeDisclosurePdfTypes.AIMSSixtyDayPdf.getType());
		} else if(StringUtils.equals(OrderServiceConstants.FeeDisclosurePdfTypes.AnnualInforcePdf.getType(),
				reportType)) {
			builder.append(OrderServiceConstants.FeeDisclosurePdfTypes.AnnualInforcePdf.getType());
		} else {
			builder.append(PDF_TYPE_FUND);
		}
		
		// A contract id of 0 leaves out the contract part. A null date leaves out the timestamp.
		if(contractId !=0){
			builder.append(UNDERSCORE);
			builder.append(CONTRACT_NUMBER_PREFIX);
			builder.append(contractId);
		}
		
		if (asOfDate != null) {
			builder.append(UNDERSCORE);
			builder.append(xmlformatter.format(asOfDate));
		}
		
		// The extension is appended as given, so it must include its dot; null appends the text
		// null.
		builder.append(fileExtension);
		
		return builder.toString();
		
	}
	
	
	/**
	 * This method generates the unallocated pdf file name
	 * 
	 * @param contractId
	 * @param asOfDate
	 * @param isTestFile
	 * @param pdfType
	 * @return
	 */
	public static String generateUnallocatedPdfName(int contractId, Date asOfDate,
			boolean isTestFile, String pdfType) {

		// No underscore separates mode, pdfType and contract id. asOfDate is required here,
		// because formatting null throws.
		StringBuilder builder = new StringBuilder();
		
		if (isTestFile == true)
			builder.append(TEST_MODE);
		else
			builder.append(PROD_MODE);
		
		builder.append(pdfType);
		builder.append(contractId);

		builder.append(UNDERSCORE);
		builder.append(formatter.format(asOfDate));
		builder.append(PDF_EXTENSION);
		return builder.toString();
	}

	
	/**
	 * This method writes the given files into a single zip file.
	 * 
	 * @param fileList map of entry names to file contents to include in the zip file
	 * @param zipFileName name of the zip file to create
	 * @throws SystemException
	 */
	public static void createZipFile(Map<String, byte[]> fileList, String zipFileName) throws SystemException {
		ZipOutputStream out = null;
		File file = null;

		try {
			file = new File(zipFileName);
			// Create the ZipOutputStream
			out = new ZipOutputStream(new FileOutputStream(file));
			// Entries follow the map's iteration order; map keys are unique, so no entry name
			// repeats.
			for (Map.Entry<String, byte[]> fileInfo: fileList.entrySet()) {
				String fileName = fileInfo.getKey();
				byte[] pdfOutput = fileInfo.getValue();
				out.putNextEntry(new ZipEntry(fileName));
				out.write(pdfOutput);
				out.closeEntry();
			}
			// Complete the ZIP file
			out.flush();
			out.close();
		} catch (Exception e) {
			// Removes the partial archive so that no truncated zip is left behind.
			if (file != null && file.exists())
				file.delete();
			throw new SystemException("Problem occured while Zipping the file." + e); 
		}
	}

	
	/**
	 * This method return the status based on specified file existence or non existence.
	 * 
	 * @param fileName
	 * @return true/false 
	 */
	public static boolean checkIfFileExists(String fileName) {
		File f = new File(fileName);
		return f.exists();
	}
	
	
	/**
	 * This method will remove the files given in the list
	 * 
	 * @param fileNames the list of files which need to get removed
	 * @throws SystemException
	 */
	public static void removeFiles(List<String> fileNames) throws SystemException {
		// The loop stops at the first missing file, and files earlier in the list are already
		// deleted by then.
		for (String fileName : fileNames) {
			File f = new File(fileName);
			if (!f.exists()) {
				throw new SystemException(fileName + "File not found.");
			} else {
				try {
					f.delete();
				} catch (Exception e) {
					throw new SystemException("Problem occured while deleting the file." + e);
				}
			}
		}
	}
	

	/**
	 * This method will remove the specified file
	 * 
	 * @param fileName the file name to be remove
	 * @throws SystemException
	 */
	public static void removeFile(String fileName) throws SystemException {
		// Unlike removeFiles, a missing file is not an error here.
		File f = new File(fileName);
		
		try {
			f.delete();
		} catch (Exception e) {
			throw new SystemException("Problem occured while deleting the file." + e);
		}
	}
	
	/**
	 * Check if a directory exists and create it if it doesn't exist.
	 * 
	 * @param targetDirectoryName The directory name including the file path.
	 * @throws SystemException 
	 */

	public static File ensureDirectoryExists(String targetDirectoryName) throws SystemException {

		File result = new File(targetDirectoryName);
		// Returns at once when the directory already exists.
		if (result == null || result.isDirectory()) {
			return result;
		}
		result.mkdirs();
		// wait for the file to exist
		boolean dirWasCreatedFlag=false;
		//note: it is likely that the implementation of this method is lacking, however it does seem
		// to work in normal circumstances. If we see failures, reexamine this code
		int retries=20; //ten second maximum wait
		// The first check runs right away; a pause follows only a failed check, so 20 checks at
		// 500 ms apart bound the wait.
		for (int i=0; i<retries; i++) {
			if(result.isDirectory()){
				dirWasCreatedFlag=true;
				break;
			} else {
				try {
					// An interrupt does not end the wait early; polling continues.
					Thread.sleep(500);//half second pause
				} catch (InterruptedException e) {
					// ignore
				}
			}
		}
		// This is thrown only after all 20 checks fail to see the directory.
		if(!dirWasCreatedFlag){
			throw new SystemException("Could not create directory: " + targetDirectoryName);
		}
			
		return result;

	}

}
