package com.teldelor.pension.service.awd.util;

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

import org.apache.log4j.Logger;

/**
 * This is a utility for file operations, such as file copy
 * 
 *         This class is not thread safe.
 * 
 */
public class FileHelper {

	private static final Logger logger = Logger.getLogger(FileHelper.class);
	
	/**
	 * Copy chunk size for copyFile(File, String): at most 65536 bytes per read, so a 200,000-byte
	 * file takes at least four reads (three full chunks and 3,392 bytes).
	 */
	private static final int BUFFER_SIZE = 65536;

    /**
     * Appends the provided text to the given file, creating the file if it does not exist.
     * If the file already existed, a line separator is written before the text.
     * Failures while creating or writing the file are reported to the caller.
     * 
     * @param text A String containing the text to write to the file 
     * @param filename The filesystem name of the file on which to append the text
     * 
     * @return a File containing the resulting file
     * 
     * @throws FileHelperException Thrown if the file could not be created or written
     *   
     * @see File
     */
    public static File appendToTextFile(String text, String filename) throws FileHelperException {
    	// Check whether the file already exists, so a line separator can be written before appending
    	File result = new File(filename);
    	// Starts true and is cleared only when this call creates the file, so no leading
    	// separator is written into a file this call created.
    	boolean doesIndexFileAlreadyExist = true;
    	int retryCount = 0;
    	
    	FileHelperException ex = null;
    	// The pass either completes the append or stores its failure in ex, which is then
    	// thrown to the caller.
    	do {
    		ex = null;
	    	try {
		    	if (!result.isFile()) {
		    		// File doesn't exist, so create it
		    		try {
		    			result.createNewFile();
		    			doesIndexFileAlreadyExist = false;
					} catch (IOException e) {
			    		throw new FileHelperException("Unable to create text file: " + filename);
					}
		    	}
		    	
		    	// Open file to write to
				try {
					
					// The true argument opens the file in append mode, so existing content is
					// kept. The writer encodes with the platform default charset.
					final OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(
							filename, true));
					final BufferedWriter bufferedWriter = new BufferedWriter(writer);
					
					// The separator goes before the text rather than after it. Each append starts
					// on its own line, and this code adds no line break at the end of the file.
					if (doesIndexFileAlreadyExist) {
						bufferedWriter.newLine(); // write a line separator
					}
					
					// Write data, then flush it
					bufferedWriter.write(text);
					bufferedWriter.flush();
					bufferedWriter.close();
					
				} catch (IOException e) {
					throw new FileHelperException("Could not write to text file: " + filename 
							+ ". Exception:" + e);
				}
			} catch(FileHelperException e) {
				 // Stored and passed to the caller.
				 ex = e;
				 throw ex;
			}
    	} while(ex != null );
		return result;
	}
    
    /**
     * Determines if the provided file is a valid file. 
     * A File is considered valid if it exists and is readable.
     * 
     * @param file the file to test
     * @return false if the file is null, true if the file exists and is readable.
     * @throws FileHelperException if the file does not exist or cannot be read
     * @see File
     */    
	public static boolean isValidFile(File file) throws FileHelperException {
		// A null file gives false instead of an exception, unlike a missing or unreadable one.
		// Callers must check the result as well as catch.
		if (file == null) {
			return false;
		}
		
		if (file.exists()){
			if(!file.canRead())
			{
				throw new FileHelperException("Could not open "+ file.getName());
			}
		}
		else
		{
			throw new FileHelperException("Could not find "+ file.getName());			
		}
		// Reached only for an existing, readable path. A readable directory also passes.
		return true;
	}

	/**
	 * Copies each plain file found directly in the source into the target under the same name.
	 * Subdirectories are not entered, and a failure on one file does not stop the others.
	 */
	public static void copyAllFilesInDirectory(String fromDirectoryName, String toDirectoryName) throws FileHelperException
	{
		if (fromDirectoryName == null || toDirectoryName == null)
		{
			throw new FileHelperException("Source or target directory name is null.");
		}
		
		File fromDirectory = new File(fromDirectoryName);
        File toDirectory = new File(toDirectoryName);
        
		if (fromDirectory == null || !fromDirectory.isDirectory() || toDirectory == null || !toDirectory.isDirectory())
		{
			throw new FileHelperException("Source or target directory is not valid.");
		}
		
		File[] files = fromDirectory.listFiles();
		
		for (int i=0;i<files.length;i++)
		{
			if (!files[i].isDirectory())
			{
		        File newCopyOfFile = null;
                
		        try 
                {
                    // This overload throws if the copy fails, so it returns only after a
                    // complete copy.
                    newCopyOfFile = FileHelper.copyFile(files[i], toDirectory.getPath() + File.separator + files[i].getName());
                    
					if (newCopyOfFile == null || !newCopyOfFile.exists())
					{
						throw new FileHelperException("Could not copy file using copyfile"+ files[i].getName());
					}
                }
                catch (Exception exception)
                {

                }
			}
		}
		// Runs after all copies. A target left empty, e.g. when the source held only
		// subdirectories, is removed, so callers cannot rely on it still existing.
		if (toDirectory.listFiles().length == 0){
			toDirectory.delete();
		}
	}		
	
    /**
     * Copies a given file to a given target filename. 
     * Failures while copying are reported to the caller.
     * 
     * @param sourceFile A File containing the source file to copy
     * @param targetFilename A String containing the filename to copy to
     * 
     * @return a File containing the resulting copied file
     * 
     * @throws FileHelperException Thrown if the sourceFile is null or is not a valid file, or the copy failed
     */    
	public static File copyFile(File sourceFile, String targetFilename) throws FileHelperException {		
		// Checked once, before copying. If the source disappears later, the copy fails
		// with an IOException rather than this message.
		if ((sourceFile == null)
				  || (!sourceFile.isFile())) {
    		throw new FileHelperException("Source file for copy operation is not a valid file.");
    	}
		int retryCount = 0;
		FileHelperException ex =null; 
		do {
			ex = null;
			try {
			    try {
			        FileInputStream inputStream = new FileInputStream(sourceFile);
			        if (inputStream == null) {
			            throw new FileHelperException("Could not open input file: " + sourceFile.getName());                
			        }
			        
			        // Opened without the append flag, so an existing target is truncated.
			        FileOutputStream outputStream = new FileOutputStream(targetFilename);
			        if (outputStream == null) {
			            throw new FileHelperException("Could not open output file: " + targetFilename);                
			        }

			        byte[] buf = new byte[BUFFER_SIZE];
			        int c;
			        // Only the first c bytes of the buffer are written, so the last, shorter chunk
			        // is not padded.
			        while((c = inputStream.read(buf)) != -1)
			        {
			            outputStream.write(buf, 0, c);
			        }
			        inputStream.close();
			        inputStream = null;
			        
			        outputStream.close();
			        outputStream = null; 
			        		       
				} catch (IOException e) {
				    throw new FileHelperException("Could not copy file: " + sourceFile.getName() + " Exception: " + e);
				}
			} catch (FileHelperException e) {
				ex = e;
				throw ex;
			}
		}while(ex != null);
		
		return new File(targetFilename);
	}
	/**
	 * Deletes all of the files in the given directory path.  
	 * NOTE: Sub-directories are deleted together with their contents,
	 *   except directories named "cvs", which are left untouched.
	 *   
	 * @param directoryName String name of the path of the directory to delete the files from.
	 * 
	 * @exception FileHelperException  Thrown for the following conditions:
	 *     directory name is null
	 *   OR
	 *     Directory is not a valid directory
	 *   OR
	 *     there is a file that can not be deleted
	 *   OR
	 *     there is a directory that can't be deleted
	 *     
	 * @see File 
	 */
	public static void deleteAllFilesInDirectory(String directoryName) throws FileHelperException 
	{
		if (directoryName == null)
		{
			throw new FileHelperException("Directory name is null.");
		}

		File directory = new File(directoryName);		

		if (directory == null || !directory.isDirectory())
			throw new FileHelperException(directory + " is not a directory.");

		File[] files = directory.listFiles();

		for (int i=0;i<files.length;i++)
		{
			// Plain files are deleted directly. Directories go through deleteDirectory, except
			// ones named cvs in any letter case, which survive with their contents. Only this
			// level is filtered: a cvs directory nested deeper is deleted.
			if (!files[i].isDirectory())
			{
				boolean success = files[i].delete();
				if (!success)
				{
					// Stops at the first file that cannot be deleted. Entries earlier in the
					// listing are already gone.
					throw new FileHelperException("Unable to delete file: " + files[i]);
				}
			}
			else if (!files[i].getName().toLowerCase().equals("cvs"))
				deleteDirectory(files[i]);	// cvs directories are skipped
		}

	}

	/**
	 * Deletes all of the files in the given directory and directory itself
	 * @param file
	 * @throws FileHelperException
	 */
	public static void deleteDirectory(File file)  throws FileHelperException 
	{
		// listFiles gives null for a non-directory or on an I/O error. The loop is then skipped
		// and only the path itself is deleted.
		File[] files = file.listFiles();
		if ( files != null )
		{
			for (int i=0;i<files.length;i++)
			{
				if (files[i].isDirectory())
				{
					deleteDirectory(files[i]);
				}
				else
				{
					boolean success = files[i].delete();
					if (!success)
					{
						throw new FileHelperException("Unable to delete file: " + files[i]);
					}
				}
			}
		}

		// Runs last because File.delete removes a directory only once it is empty.
		boolean success = file.delete();
		if (!success)
		{
			throw new FileHelperException("Unable to delete file: " + file);
		}

	}

	/**
	 * Deletes a file, performing a recursive delete if it is a directory
	 * @param file File
	 * @throws FileHelperException
	 */	
	public static void deleteFile(File file) throws FileHelperException
	{
		// A path that does not exist is not a directory, so it reaches delete() and is reported as
		// a failure.
		if (file.isDirectory())
		{
			deleteDirectory(file);
		}
		else
		{
			boolean success = file.delete();
			if (!success)
			{
				throw new FileHelperException("Unable to delete file: " + file);
			}
		}

	}

    /** 
     * Checks for the existence of the specified directory, creating it 
     * (including any required parent directories) if it does not exist.
     * 
     * @param targetDirectoryName String name of directory to ensure exists
     * 
     * @return The existing or newly created directory
     * 
     * @throws FileHelperException Thrown if target directory could not be created 
     * successfully.
     * 
     * @see File
     */
    public static File ensureDirectoryExists(String targetDirectoryName) throws FileHelperException {
        File result = new File(targetDirectoryName);
        
        if (result != null) {
            // An existing regular file at this path is not a directory. mkdirs then returns false
            // and the call throws.
            if (!result.isDirectory()) {
                // Create entire directory structure
                if (!result.mkdirs()) {
                    throw new FileHelperException("Could not create directory: " + targetDirectoryName);
                }
            }
        }
        
        return result;
    }
    
    /**
     * Gets all the files in a directory
     * 
     * @param directoryName is the directory to examine
     * @return an array of File objects contained in that directory, or null if it is empty
     * @throws FileHelperException if the directory cannot be accessed
     */
    public static File[] getDirectoryFiles(String directoryName) throws FileHelperException {
    	File baseDirectory = new File(directoryName);
    	if(!baseDirectory.isDirectory()){
    		throw new FileHelperException("ERROR: Could not access directory '"+directoryName+"'");
    	}
    	// The listing holds subdirectories as well as files.
    	File[] files = baseDirectory.listFiles();
    	// An empty directory gives null, not an empty array, so callers must check for null before
    	// using length.
    	if(files.length < 1){
    		// no files in the directory
    		return null;
    	}
    	else{
    		return files;
    	}
    }

    /**
     * Tests whether a directory is empty
     * 
     * @param directoryName
     * @param ignoreSubdirectories if true, sub-directories are not counted as contents
     * @return true if there are no files (or, unless ignored, subdirectories) in the directory,
     * false if there are any contents
     * @throws FileHelperException is thrown if the directory is not a valid directory
     */
    public static boolean isDirectoryEmpty(String directoryName, boolean ignoreSubdirectories) throws FileHelperException{
		File directory = new File(directoryName);		

		if (directory == null || !directory.isDirectory())
			throw new FileHelperException("Directory >" + directoryName + "< is not a valid directory.");

		File[] files = directory.listFiles();
		// True when every entry is a directory, including when there are none. For example, a
		// directory holding two subfolders and no files counts as empty.
		if(ignoreSubdirectories){
			boolean onlyDirs = true;
			for (int i=0;i<files.length;i++){
				if (!files[i].isDirectory()){
					onlyDirs=false;
				}
			}
			return onlyDirs;
		}
		
		if(files.length > 0){
			return false;
		}

		return true;
    }
        
	/**
	 * Moves each readable regular file into toDirectory by renaming it, keeping its name.
	 * Subdirectories and unreadable entries stay behind.
	 */
	public static void moveAllFilesInDirectory(File fromDirectory, File toDirectory) throws FileHelperException
	{
		if (fromDirectory == null || !fromDirectory.isDirectory() || toDirectory == null || !toDirectory.isDirectory())
		{
			// When both directories are invalid, the source is the one reported.
			if (fromDirectory == null || !fromDirectory.isDirectory())
				throw new FileHelperException(fromDirectory + " is not a directory.");

			throw new FileHelperException(toDirectory + " is not a directory.");
		}

		// The listing is taken once, before the loop.
		File[] files = fromDirectory.listFiles();
		int retryCount = 0;
		FileHelperException ex =null; 
		do {
			ex = null;  		
			try {
					for (int i=0;i<files.length;i++) {
						String theLine = new String();
						FileInputStream infile  = null;
						// only process readable regular files
						if (!(files[i].canRead() && files[i].isFile())) {
							continue; 
						}

						// The file is opened and closed at once only to test that it can be
						// opened. A file that cannot be opened is reported on stderr and left in
						// place.
						try {
							infile = new FileInputStream(files[i]);
						} catch (IOException e) {
							System.err.println("Please check the File permission: " + files[i].getName());
							continue;				
						} finally {
							// close the file
							try {
								if (infile != null) {
									infile.close();
								}
							} catch (IOException e) {
							}
						}

						File renamedFile = new File(toDirectory.getPath() + File.separator + files[i].getName());

						// renameTo signals failure only through its return value. A failure stops
						// the move; files earlier in the listing are already moved.
						if (!files[i].renameTo(renamedFile))
						{
							throw new FileHelperException("Unable to move file: " + files[i]);
						}
					}
				}catch(FileHelperException e) {
					ex = e;
					throw ex;
				}
		}while(ex != null);



	}


	/**
	 * Retrieves all of the non-blank lines from a file as a list of Strings.
	 * Failures while reading are reported to the caller.
	 * 
	 * @param file File containing the file name of the file to read
	 * @return List of Strings containing all of the non-blank lines in the file
	 * @throws FileHelperException Thrown if the file could not be read or closed
	 * 
	 * @see File
	 */
	public static List readFileLines(File file) throws FileHelperException {
		List result = new ArrayList();
		String nextLine = null;

		int index = 0;
		DataInputStream inputStream = null;
		int retryCount = 0;
		FileHelperException ex =null; 
		do {
			ex = null;

			try {
				try {

					inputStream = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
					// With no charset given, bytes are decoded with the platform default charset.
					BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

					nextLine = bufferedReader.readLine();

					while (nextLine != null) {
						// Lines that are empty or only whitespace are dropped. Kept lines are
						// stored untrimmed, e.g. "  abc " is added as it is.
						if (!nextLine.trim().equals("")){
							result.add(nextLine);
						}
						index++;
						nextLine = bufferedReader.readLine();
					}
					
				} catch (FileNotFoundException e) {
					throw new FileHelperException("ERROR: File '" + file + "' not found.  Exception: " + e);
			
				} catch (IOException e) {
					throw new FileHelperException("ERROR: Could not read '" + file + "' Exception: " + e);
			
				}finally{
					// A failure to close is also reported to the caller.
					if(inputStream != null){
						try {
							inputStream.close();
						} catch (IOException e) {
							throw new FileHelperException("ERROR: Could not close '" + file + "' Exception: " + e);
			
						}
					}
				}
			} catch (FileHelperException e) {
				ex = e;
				throw ex;
			}
		}while(ex != null);		
		return result;
	}

    /**
     * Copies a given file to a given target file. 
     * 
     * @param sourceFile the source file to copy
     * @param targetFilename A File containing the file to copy to
     * 
     * @throws FileHelperException Thrown under the following conditions:
     *   The sourceFile is null or is not a valid file
     *   OR
     *   The copy failed
     */    
	public static void copyFile(File sourceFile, File targetFilename) throws FileHelperException {		
		if ((sourceFile == null)
				  || (!sourceFile.isFile())) {
    		throw new FileHelperException("Source file [" + (sourceFile == null ? null : sourceFile.getAbsolutePath())
    				+ "] for copy operation is not a valid file.");
    	}
        // This makes a single attempt and throws on failure; unlike the String overload, it keeps
        // the IOException as the cause.
        try {
            
            FileInputStream inputStream = new FileInputStream(sourceFile);
            if (inputStream == null) {
                throw new FileHelperException("Could not open source file: " + sourceFile.getAbsolutePath());                
            }
            
            // Opened without the append flag, so an existing target is overwritten.
            FileOutputStream outputStream = new FileOutputStream(targetFilename);
            if (outputStream == null) {
                throw new FileHelperException("Could not open target file: " + targetFilename.getAbsolutePath());                
            }

            // The buffer is sized from available(), an estimate of bytes readable without
            // blocking; a 10-byte file usually gives one 10-byte read. A zero estimate, as for an
            // empty file, is raised to 1: reading into a zero-length array returns 0, never -1, so
            // the loop would not end.
            int bufSize = inputStream.available();
            if (bufSize < 1)
            	bufSize = 1;
            byte[] buf = new byte[bufSize];
            int c;
            while ((c = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, c);
            }
            
            inputStream.close();
            inputStream = null;
            
            outputStream.close();
            outputStream = null; 

		} catch (IOException e) {
		    throw new FileHelperException(e, "Could not copy file: [" + sourceFile.getAbsolutePath() + "] to [ " + targetFilename.getAbsolutePath() + " ]");
		}
	}
}
