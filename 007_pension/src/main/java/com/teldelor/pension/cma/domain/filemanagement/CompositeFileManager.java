/*
 * Implements each FileManager operation by handing it to a delegate chosen per file. The file's
 * content group ID gives a file host code from ContentGroupDAO, FileHost turns that code into a
 * class name, and that class is instantiated reflectively. A new delegate is built on every call
 * and no state is kept between calls.
 */
package com.teldelor.pension.cma.domain.filemanagement;

import com.teldelor.pension.cma.domain.FileManager;
import com.teldelor.pension.cma.domain.filemanagement.ereport.FileHost;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.dao.ContentGroupDAO;
import com.teldelor.pension.content.view.ContentFile;

/**
 * Takes the content file and figures out what hosted environment
 * this file is in. Based on that, instantiates the hosted environment-
 * based class and executes the methods on that.
 */

public class CompositeFileManager implements FileManager {
	
	
	private FileManager getHostClass(ContentFile file) {
		// A negative content group ID is rejected, while zero passes through to the lookup.
		if ( (file == null) || ( file.getContentGroupId() < 0 ) ) {
			throw new IrrecoverableException("ContentFile Object is null or Content Group ID is not available");
		}
		FileManager fileManager = null;
		String fileHostcode = ContentGroupDAO.getInstance().getFileHostCode(file.getContentGroupId());
		String fileManagerClassName = FileHost.convertFileHostCode(fileHostcode);
		
		// An unknown host code yields no class name, which is reported together with the code.
		if (fileManagerClassName == null) {
			throw new IrrecoverableException("fileManagerClassName is not available for the File Host code : " + fileHostcode);
		}
		
		try {
			// The named class must be on the classpath, have an accessible no-argument constructor
			// and implement FileManager; any failure, including the cast, becomes an
			// IrrecoverableException.
			Class clz = Class.forName(fileManagerClassName);
			fileManager = (FileManager)clz.newInstance();
		} catch (Exception e) {
			String msg = "Failed to construct FileManager Instance.  " + e.toString();
			throw new IrrecoverableException(msg);
		} 
		return fileManager;
	}


	/**
	 * Each operation resolves the delegate first, so a lookup failure stops the call before any
	 * work is delegated.
	 */
	@Override
	public void create(ContentFile file, String fileName, String filePath,
			String projectPath, byte[] fileContents) throws RecoverableException {

		FileManager fileManager = getHostClass(file);
		fileManager.create(file, fileName, filePath, projectPath, fileContents);
		
	}

	@Override
	public void launch(ContentFile file, String filePath) throws RecoverableException {
		FileManager fileManager = getHostClass(file);
		fileManager.launch(file, filePath);
		
	}

	@Override
	public void remove(ContentFile file, String filePath) throws RecoverableException {
		FileManager fileManager = getHostClass(file);
		fileManager.remove(file, filePath);
		
	}

	@Override
	public void update(ContentFile file, String fileName, String filePath,
			String projectPath, byte[] fileContents) throws RecoverableException {
		FileManager fileManager = getHostClass(file);
		fileManager.update(file, fileName, filePath, projectPath, fileContents);
		
	}

}
