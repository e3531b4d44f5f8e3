package com.teldelor.pension.ezk.actionplan;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Contains methods for common operations on files and directories.
 *
 */
public class FileHelper {
	/**
	 * Size in bytes of the chunk copyFile reads and writes per loop, 64 KiB.
	 */
	private static final int BUFFER_SIZE = 65536;

	/**
	 * Appends text to the file specified by the filename.
	 * Will create the file if it doesn't exist.
	 * @return File the File object that was written
	 * @exception FileHelperException
	 */
	public static File appendToTextFile(String text, String filename)
		throws FileHelperException {

		if (text == null) {
			throw new FileHelperException(
				"Input text is null.");
		}

		if (filename == null) {
			throw new FileHelperException(
				"Filename is null.");
		}

		File result = new File(filename);

		// Starts true so text appended to an existing file is preceded by a newline; a file just
		// created here gets no leading blank line.
		boolean doesIndexFileAlreadyExist = true;

		// Create the file if it doesn't exist.
		if (!result.isFile()) {
			// If filename names a directory, createNewFile creates nothing, and opening the stream
			// below then fails as an IOException.
			try {
				result.createNewFile();
				doesIndexFileAlreadyExist = false;
			} catch (IOException e) {
				throw new FileHelperException(
					"Unable to create text file: " + filename);
			}
		}

		try {
			// The true flag opens for append; text is encoded with the platform default charset.
			OutputStreamWriter writer = new OutputStreamWriter(
				new FileOutputStream(filename, true));
			BufferedWriter bufferedWriter = new BufferedWriter(writer);

			// Add newline between what was already there and the
			// text that is going to be appended to the file.
			if (doesIndexFileAlreadyExist) {
				bufferedWriter.newLine();
			}

			bufferedWriter.write(text);

			bufferedWriter.flush();
			bufferedWriter.close();
		} catch (IOException e) {
			throw new FileHelperException(
				"Could not write to text file: " + filename
				+ ". Exception:" + e);
		}

		return result;
	}

	/**
	 * Reads all the files in the "from" directory and copy them to the
	 * "to" directory.
	 */
	public static void copyAllFilesInDirectory(
		String fromDirectoryName,
		String toDirectoryName)
		throws FileHelperException, MyFileNotFoundException {

		if (fromDirectoryName == null || toDirectoryName == null) {
			throw new FileHelperException(
				"Source or target directory name is null.");
		}

		File fromDirectory = new File(fromDirectoryName);
		File toDirectory = new File(toDirectoryName);

		if (fromDirectory == null 
			|| !fromDirectory.isDirectory()
			|| toDirectory == null 
			|| !toDirectory.isDirectory()
			) {
			throw new FileHelperException(
				"Source or target directory is not valid."
			);
		}

		File[] files = fromDirectory.listFiles();

		// Each file is copied in turn; the first failure throws, and files already copied stay in
		// the target directory.
		for (int i = 0; i < files.length; i++) {
			// Copy only files, not directories. Don't create subdirectories
			// in destination directory that were in the source directory.
			if (!files[i].isDirectory()) {
				File copiedFile = null;
				// A file of the same name already in the target is overwritten.
				copiedFile = copyFile(
					files[i], 
					toDirectory.getPath() + File.separator + files[i].getName());

				if (copiedFile == null || !copiedFile.exists()) {
					throw new FileHelperException(
						"Could not copy file " + files[i].getName());
				}
			}
		}
	}

	/**
	 * Copies the source file to the targetFilename.
	 *
	 * @param	sourceFile	A file object to copy from.
	 * @return	File	the newly copied file.
	 *
	 */
	public static File copyFile(
		File sourceFile,
		String targetFilename)
		throws FileHelperException, MyFileNotFoundException {

		// Only an existing regular file may be copied; a directory or missing path is rejected
		// here.
		if (sourceFile == null || !sourceFile.isFile()) {
			throw new FileHelperException(
				"Source file for copy operation is not a valid file."
			);
		}

		// Open the source file for read
		try {
			FileInputStream inputStream = new FileInputStream(sourceFile);

			if (inputStream == null) {
				throw new FileHelperException(
					"Could not open input file: "
					+ sourceFile.getName()
				);
			}

			/* Open the target file for writing */
            FileOutputStream outputStream = new FileOutputStream(targetFilename);
			if (outputStream == null) {
				throw new FileHelperException(
					"Could not open output file: "
					+ targetFilename
				);
			}

            /* Copy bytes, no big deal!  Just chunks of data. */
			byte[] buf = new byte[BUFFER_SIZE];
            int c;
            // read returns -1 only at end of stream; a short read leaves c below the buffer size,
            // so only the first c bytes are written.
            while ((c = inputStream.read(buf)) != -1)
                outputStream.write(buf,0,c);

            /* That's it!  Clean up. */
            inputStream.close();
			inputStream = null;
            outputStream.close();
			outputStream = null;
		} catch (IOException e) {
			// On a read or write failure the target may be left partly written.
			throw new FileHelperException(
				"Could not copy file: "
				+ sourceFile.getName()
				+ " Exception: "
				+ e
			);
		}

		return new File(targetFilename);
	}


	/**
	 * Deletes all files and subdirectories in the targetDirectory,
	 * except subdirectories named "cvs" (case-insensitive).
	 * @exception FileHelperException
	 */
	public static void deleteAllFilesInDirectory(String directoryName)
		throws FileHelperException {

		if (directoryName == null) {
			throw new FileHelperException("Directory name is null.");
		}

		File directory = new File(directoryName);

		if (directory == null || !directory.isDirectory()) {
			throw new FileHelperException(
				directory
				+ " is not a directory."
			);
		}

		// Get a list of all the files in the target directory.
		File[] files = directory.listFiles();

		// The first plain file that cannot be deleted aborts the loop; later entries are left in
		// place.
		for (int i = 0; i < files.length; i++) {
			if (!files[i].isDirectory()) {
				if (!files[i].delete()) {
					throw new FileHelperException(
						"Unable to delete file: " + files[i]);
				}
			} else {
				// Compared in lower case, so directories named CVS, Cvs or cvs are all kept with
				// everything inside them.
				if (!files[i].getName().toLowerCase().equals("cvs")) {
					deleteDirectory(files[i]);
				}
			}
		}
	}

	/**
	 * Deletes all the files in the given directory plus the directory itself.
	 * @exception FileHelperException
	 */
	public static void deleteDirectory(File file) throws FileHelperException {
		// listFiles returns null for a plain file or an unreadable directory; then only the entry
		// itself is deleted.
		File[] files = file.listFiles();

		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				// The file is a directory.
				if (files[i].isDirectory()) {
					deleteDirectory(files[i]);
				} else {
					if (!files[i].delete()) {
						throw new FileHelperException(
							"Unable to delete file: " + files[i]);
					}
				}
			}
		}

		// The directory is removed last because File.delete fails on a directory that still has
		// entries.
		if (!file.delete()) {
			throw new FileHelperException("Unable to delete file: " + file);
		}
	}

	/**
	 * Deletes the given file.  If the file is a directory, then it will
	 * recursively delete all the files.
	 * @exception FileHelperException
	 */
	public static void deleteFile(File file) throws FileHelperException {
		if (file.isDirectory()) {
			deleteDirectory(file);
		} else {
			if (!file.delete()) {
				throw new FileHelperException("Unable to delete file: " + file);
			}
		}
	}

	/**
	 * Ensures that the specified directory exists. If the
	 * directory doesn't exist it will be created.
	 *
	 * @param	targetDirectoryName	Full path of directory to create.
	 * @return File the directory
	 * @exception FileHelperException
	 */
	public static File ensureDirectoryExists(String targetDirectoryName)
		throws FileHelperException {

		File result = new File(targetDirectoryName);

		// An existing directory is returned at once. A path that exists as a plain file cannot
		// become a directory, so it ends in the timeout and exception below.
		if (result != null && !result.isDirectory()) {
			result.mkdirs();

			// Wait a while for the directory to be created 
			// before returning to the caller.
			boolean dirWasCreatedFlag = false;
			// 20 checks 500 ms apart: about 10 seconds before giving up.
			int retries = 20;
			for (int i=0; i<retries; i++) {
				if (result.isDirectory()) {
					dirWasCreatedFlag = true;
					break;
				}
				try {
					// An interrupt is swallowed here; catching InterruptedException clears the
					// thread's interrupted status, and polling goes on.
					Thread.sleep(500);
				} catch (InterruptedException e) {
					// nothing to do here.
				}
			}
	
			if (!dirWasCreatedFlag) {
				throw new FileHelperException(
					"Could not create directory: " + targetDirectoryName
				);
			}
		}

		return result;
	}

	/**
	 * Gets all of the files contained in a base directory.  Does not return
	 * files contained in sub-directories.
	 *
	 * @return  an array of File objects, or null if the directory is empty
	 */
	public static File[] getDirectoryFiles(String directoryName)
		throws FileHelperException {

		File baseDirectory = new File(directoryName);

		// Ensure that I was able to access the directory.
		if (!baseDirectory.isDirectory()) {
			throw new FileHelperException(
				"ERROR: Could not access directory '" + directoryName + "'"
			);
		}

		// Get a list of all of the files in the directory.
		File[] files = baseDirectory.listFiles();
		
        // An empty directory yields null, not a zero-length array. Subdirectory entries are
        // included in the array; only their contents are not.
        if (files.length < 1) {
            return null;
        }

		return files;
	}

	/**
	 * Checks to see if there are any files in the specified directory.
	 * If ignoreSubdirectories is true then subdirectories will be
	 * ignored.
	 */
	public static boolean isDirectoryEmpty(
		String directoryName,
		boolean ignoreSubdirectories)
		throws FileHelperException {

		File directory = new File(directoryName);

		if (directory == null || !directory.isDirectory()) {
			throw new FileHelperException(
				"Directory >" + directoryName + "< is not a valid directory."
			);
		}

		// Get a list of all the files in the target directory.
		File[] files = directory.listFiles();

		// Here a directory holding only subdirectories counts as empty.
		if (ignoreSubdirectories) {
			boolean result = true;
			for (int i = 0; i < files.length; i++) {
				if (!files[i].isDirectory()) {
					result = false;
				}
			}
			return result;
		} else {
			if (files.length > 0) {
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * Moves all the entries in the given from directory to the to directory.
	 * @exception FileHelperException
	 */
	public static void moveAllFilesInDirectory(
		File fromDirectory,
		File toDirectory)
		throws FileHelperException {

		if ((fromDirectory == null) || !fromDirectory.isDirectory()) {
			throw new FileHelperException(
				fromDirectory
				+ " is not a directory."
			);
		}

		if ((toDirectory == null) || !toDirectory.isDirectory()) {
			throw new FileHelperException(
				toDirectory
				+ " is not a directory."
			);
		}

		File[] files = fromDirectory.listFiles();

		// renameTo moves subdirectories too; it can fail across file systems, and the first
		// failure throws with earlier entries already moved.
		for (int i = 0; i < files.length; i++) {
			File renamedFile = new File(
				toDirectory.getPath() 
				+ File.separator 
				+ files[i].getName());

			if (!files[i].renameTo(renamedFile)) {
				throw new FileHelperException(
					"Unable to move file: " + files[i]
				);
			}
		}
	}

   /**
    * Returns a List of Strings, representing each line in file.
    * At present it does not maintain blank lines.
    * @param file File the path to file in file system.
    * @return returns List of String objects
	* @exception FileHelperException
    */
   public static List readFileLines(File file) throws FileHelperException {
   	   int lines = 0;
   	   ArrayList result = new ArrayList();   	   
	   DataInputStream inputStream = null;   	   
   	   try {
   	   	// Setup file for buffered reading
	   	inputStream = new DataInputStream(
	   		new BufferedInputStream(
	   			new FileInputStream(file)));
	   		   	   	
	    // Bytes are decoded with the platform default charset.
	    BufferedReader bufferedReader = 
			new BufferedReader(new InputStreamReader(inputStream));
	   	
        String nextLine = bufferedReader.readLine();
        
        while (nextLine != null) {        	
			// Empty and whitespace-only lines are dropped; kept lines are returned untrimmed,
			// without their terminators.
			if (!nextLine.trim().equals("")) {
				result.add(nextLine);	
        	}
        	
            nextLine = bufferedReader.readLine();
            lines++;
        }
			  
	} catch (FileNotFoundException e) {
		throw new FileHelperException(
			"ERROR: File '" 
				+ file 
			+ "' not found.  Exception: "
			+ e);
	} catch (IOException e) {
		throw new FileHelperException(
			"ERROR: Could not read '" 
               + file
			+ "' Exception: "
			+ e);
	} finally {
		// An exception thrown from this finally block replaces any exception already leaving the
		// try block.
		if (inputStream != null) {
			try {
                inputStream.close();
            } catch (IOException e) {
                throw new FileHelperException(
                    "ERROR: Could not close '" 
                       + file
                    + "' Exception: "
                    + e);
            }
		}
	}

	return result;	
   } 	

	/**
	 * Replaces the text in the file specified by the filename with
	 * the text that is passed in. If no file exists it will be created.
	 * @return File the File object that was written
	 * @exception FileHelperException
	 */
	public static File replaceTextFile(String text, String filename)
		throws FileHelperException {

		if (text == null) {
			throw new FileHelperException(
				"Input text is null.");
		}

		if (filename == null) {
			throw new FileHelperException(
				"Filename is null.");
		}

		File result = new File(filename);

		// Create the file if it doesn't exist.
		if (!result.exists()) {
			try {
				result.createNewFile();
			} catch (IOException e) {
				throw new FileHelperException(
					"Unable to create text file: " + filename);
			}
		}

		try {
			// Opening without append truncates the file, so any previous text is fully replaced.
			OutputStreamWriter writer = new OutputStreamWriter(
				new FileOutputStream(result));
			BufferedWriter bufferedWriter = new BufferedWriter(writer);

			bufferedWriter.write(text);

			bufferedWriter.flush();
			bufferedWriter.close();
		} catch (IOException e) {
			throw new FileHelperException(
				"Could not write to text file: " + filename
				+ ". Exception:" + e);
		}

		return result;
	}

	/**
	 * Creates a binary file from a byte array.
	 * @param data the byte array that represent the binary file
	 * @return File the File object that was written
	 * @exception FileHelperException
	 */
	public static File writeToBinaryFile(byte[] data, String filename)
		throws FileHelperException {

		if (data == null) {
			throw new FileHelperException(
				"Input byte array is null.");
		}

		if (filename == null) {
			throw new FileHelperException(
				"Filename is null.");
		}

		File result = new File(filename);

		// Create the file if it doesn't exist.
		if (!result.isFile()) {
			try {
				result.createNewFile();
			} catch (IOException e) {
				throw new FileHelperException(
					"Unable to create file: " + filename + ". Exception:" + e);
			}
		}

		FileOutputStream outfile = null;

		try {
			// There is no append flag, so the array replaces prior contents; an empty array leaves
			// a zero-length file.
			outfile = new FileOutputStream(filename);
			outfile.write(data);
			outfile.close();
		} catch (IOException e) {
			throw new FileHelperException(
				"Unable to write to file: " + filename + ". Exception:" + e);
		}

		return result;
	}

	/**
	 * Reads first record in file.
	 * 
	 * @params file File path to file in file system.
	 * @return returns String object representing first record in file.
	 * @exception FileHelperException
	 */
	public static String readFirstRecord(File file) throws FileHelperException {
		DataInputStream inputStream = null;
		String record = null;
		try {
			// Setup file for buffered reading
			inputStream = new DataInputStream(
				new BufferedInputStream(new FileInputStream(file)));

			BufferedReader bufferedReader =
				new BufferedReader(new InputStreamReader(inputStream));

			// Only the first line is read, without its terminator; an empty file returns null.
			record = bufferedReader.readLine();

		} catch (FileNotFoundException e) {
			throw new FileHelperException(
				"ERROR: File '" 
				+ file 
				+ "' not found.  Exception: " 
				+ e);
		} catch (IOException e) {
			throw new FileHelperException(
				"ERROR: Could not read '" 
				+ file 
				+ "' Exception: "
				+ e);
		} finally {
			// As in readFileLines, a close failure here replaces any exception from the read.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					throw new FileHelperException(
						"ERROR: Could not close '" 
						+ file 
						+ "' Exception: "
						+ e);
				}
			}
		}

		return record;
	}

}
