package com.teldelor.pension.cma.domain.filemanagement.db;

import com.teldelor.pension.cma.domain.DeployedEnvironment;
import com.teldelor.pension.cma.domain.FileManager;
import com.teldelor.pension.cma.domain.filemanagement.CMASystemParameters;
import com.teldelor.pension.cma.domain.filemanagement.valueobject.ContentManager;
import com.teldelor.pension.cma.domain.filemanagement.valueobject.Server;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.dao.ContentFileImageDAO;
import com.teldelor.pension.content.dao.ContentFileTaskDAO;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentFileImage;
import com.teldelor.pension.content.view.ContentFileTask;

import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Implements a database driven {@link com.teldelor.pension.cma.domain.FileManager}
 * The handling of files involves 
 * <ol>
 * <li>Saving file contents into the database
 * <li>Creating tasks in the database to commit the file to repository, preview servers and live servers
 * </ol>
 */

public class DBFileManager implements FileManager {
	
	// class members	
	private static final Logger logger = Logger.getLogger(DBFileManager.class);
	
	// System Parameter
	public static final String SYSTEM_PROPERTIES = "CMASystemProperties";

	private HashMap ftp = new HashMap();
	/**
	 * Shared by all instances.
	 */
	private static ContentFileTaskDAO taskDao = ContentFileTaskDAO.getInstance();
	private static ContentFileImageDAO taskDataDao = ContentFileImageDAO.getInstance();

	// retrieve the location of the system properties XML from the deployed environment
	private String systemPropertiesPath = DeployedEnvironment.instance().getEnvironmentVariable(SYSTEM_PROPERTIES);
	
	/**
	 * Field initialisers run before this body, so the path has already been read from the deployed
	 * environment. The first construction loads the shared parameters; later ones reuse them.
	 */
	public DBFileManager()  {
		
		super();
		setSystemProperties(systemPropertiesPath); 
		
	}

	/**
	 * Handles creation of a file by saving its contents and adding tasks to the database
	 * 
	 * @param file
	 * @param fileName
	 * @param filePath
	 * @param projectPath
	 * @param fileContents
	 * @throws RecoverableException
	 */
	public void create(ContentFile file, String fileName, String filePath,
			String projectPath, byte[] fileContents) throws RecoverableException {

		// Create and update behave the same. The ContentFile and projectPath arguments are not
		// used.
		save(fileName, filePath, fileContents );
		
	}
	
	public void update(ContentFile file, String fileName, String filePath,
			String projectPath, byte[] fileContents) throws RecoverableException {

		save(fileName, filePath, fileContents );

	}

	private void save(String fileName, String filePath, byte[] fileContents) throws RecoverableException, IrrecoverableException {
		
		// Name, path and contents are all required. Any null gives a RecoverableException before
		// anything is written.
		if (fileName == null || filePath == null || fileContents == null) {
			StringBuffer buffer = new StringBuffer("Failed to save file with file name[");
			buffer.append(fileName);
			buffer.append("] and file path[");
			buffer.append(filePath);
			buffer.append("].  Note: file contents may be null.");
			String msg = buffer.toString();
			logger.error(msg);
			throw new RecoverableException(msg);
		}

		// Only one operation may be queued per path. Any pending task for the path makes this
		// throw before an image or task is written.
		if (!(this.taskDao.getByPath(filePath) == null)) {
			if (this.taskDao.getByPath(filePath).length > 0) {
				throw new IrrecoverableException("Pending tasks for filePath " + filePath);
			}
		}

		
		// Get content manager from CMASystemParameters
		ContentManager contentManager = CMASystemParameters.getInstance().getContentManager();
		// Relies on the constructor having loaded the parameters.
		String repositoryPath =  contentManager.getRepositoryPath();
		
		// save file content
		ContentFileImage taskData = addImage(fileContents);
	
		// add content manager task for the repository
		addTask("saveRepository", fileName, filePath, repositoryPath, taskData.getContentFileImageId(), null);
		
		//Loop through the specified servers and create tasks for each server.
		for (int i = 0; i < contentManager.getPreviewServers().length; i++)
		{
			// A save queues work for the repository and the preview servers only; live servers
			// receive the file through launch. All of these tasks share one stored image, so the
			// contents are written once.
			addTask("save", fileName, filePath, null, taskData.getContentFileImageId(), contentManager.getPreviewServers()[i]);
		}
	}
	
	private ContentFileImage addImage(byte[] fileContents) throws RecoverableException {
		ContentFileImage taskData = new ContentFileImage();
		taskData.setContentFileData(fileContents);
		// The id of the returned image links the tasks to the stored bytes.
		return taskDataDao.create(taskData);
	}
	
	/**
	 * A null server means a repository task, using transmission type "local". Otherwise the
	 * server's host, port, credentials, project path and transmission type are copied onto the
	 * task.
	 */
	private void addTask( String action, String fileName, String filePath, String repositoryPath, int taskDataID, Server server ) throws RecoverableException {
		
		ContentFileTask task = new ContentFileTask();
		
		//For Repository tasks, just need to pass the action, taskdata, and path.
		if (server == null)
		{
			task.setActionCd(action);
			task.setContentFileImageId(taskDataID);
			task.setFileName(fileName);
			task.setFilePath(filePath);
			task.setRepositoryPath(repositoryPath);
			task.setTransmissionType("local");
		}
		else
		{
			task.setActionCd(action);
			task.setContentFileImageId(taskDataID);
			task.setFileName(fileName);
			task.setFilePath(filePath);
			task.setHostName(server.getHost());
			task.setTransmissionPassword(server.getPassword());
			task.setProjectPath(server.getProjectPath());
			task.setPortNo(server.getPort());
			task.setTransmissionType(server.getTransmissionType());
			task.setTransmissionUserID(server.getUserID());
			task.setRepositoryPath(repositoryPath);
		}
		
		taskDao.create(task);
	}
	

	/**
	 * Handles deletion of a file by adding tasks to delete from the preview, live and repository servers
	 * 
	 * @param file
	 * @param filePath
	 * @throws RecoverableException
	 */
	public void remove(ContentFile file, String filePath ) throws RecoverableException  {

		// Queues a removal for the repository, then for every preview server, then for every live
		// server. Image id 0 is used because no contents are stored.
		String msg;
		if(filePath == null ) {
			StringBuffer buffer = new StringBuffer("Failed to delete file with file path[");
			buffer.append(filePath);
			buffer.append("]");
			msg = buffer.toString();
			logger.error(msg);
			throw new RecoverableException(msg);
		}
		
		if (!(this.taskDao.getByPath(filePath) == null)) {
			if (this.taskDao.getByPath(filePath).length > 0) {
				msg = "Pending tasks for filePath " + filePath;
				logger.error(msg);
				throw new IrrecoverableException(msg);
			}
		}

		
		// Get content manager from CMASystemParameters
		ContentManager contentManager = CMASystemParameters.getInstance().getContentManager();
		
		String repositoryPath =  contentManager.getRepositoryPath();
		String fileName = getFileName(filePath);
	
		// add content manager task for the repository
		addTask("removeRepository", fileName, filePath, repositoryPath, 0 , null);

		//Loop through the specified preview servers and create tasks for each server.
		for (int i = 0; i < contentManager.getPreviewServers().length; i++)
		{
			addTask("remove", fileName, filePath, null, 0 , contentManager.getPreviewServers()[i]);
		}

		//Loop through the specified live servers and create tasks for each server.
		for (int i = 0; i < contentManager.getLiveServers().length; i++)
		{
			addTask("remove", fileName, filePath, null, 0 , contentManager.getLiveServers()[i]);
		}
	}

	/**
	 * Adds launch tasks for the file on each live server
	 * 
	 * @param file
	 * @param filePath
	 * @throws RecoverableException
	 */
	public void launch(ContentFile file, String filePath ) throws RecoverableException{

		// Get content manager from CMASystemParameters
		ContentManager contentManager = CMASystemParameters.getInstance().getContentManager();
		// The checks match save, but no image is written for a launch.
		if(filePath == null ) {
			StringBuffer buffer = new StringBuffer("Failed to save file with file path[");
			buffer.append(filePath);
			buffer.append("].");
			buffer.append(" Note: file contents may be null.");
			String msg = buffer.toString();
			logger.error(msg);
			throw new RecoverableException(msg);
		}
		
		if (!(this.taskDao.getByPath(filePath) == null)) {
			if (this.taskDao.getByPath(filePath).length > 0) {
				throw new IrrecoverableException("Pending tasks for filePath " + filePath);
			}
		}


		// Launch targets live servers only. The repository path is included so the task knows
		// where the stored copy is. With no live servers, nothing is queued.
		for (int i = 0; i < contentManager.getLiveServers().length; i++)
		{
			addTask("launch", getFileName(filePath), filePath, contentManager.getRepositoryPath(), 0, contentManager.getLiveServers()[i]);
		}
	}

	private static final String FILE_DELIMITER = "/";

	private String getFileName(String filePath) {
		
		// Returns the text after the last "/". For example, "docs/a/b.pdf" gives "b.pdf". A path
		// with no "/" is returned whole, and a trailing "/" gives "".
		int index = filePath.lastIndexOf(FILE_DELIMITER);
		return filePath.substring(index + 1);
	}

	// Setter methods
	public void setSystemProperties(String systemPropertiesPath){
		if(systemPropertiesPath == null) {
			String msg = "Failed to construct FileManager. Deployed environment does not contain values for properties path";
			logger.error(msg);
			throw new IrrecoverableException(msg);
		}
		try {
			CMASystemParameters.getInstance();
			// Loads only while no content manager is set. Any load or validation failure is
			// rethrown as an IrrecoverableException.
			if(!CMASystemParameters.isLoaded()) {
				CMASystemParameters.loadParameters(systemPropertiesPath);
			}
		} catch (Exception e) {
			logger.error(e.toString());
			throw new IrrecoverableException(e.toString());
		}
	}


}
