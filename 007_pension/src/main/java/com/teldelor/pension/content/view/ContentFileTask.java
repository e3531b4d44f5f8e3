/*
 * A serializable bean describing one file task. It holds ids for the task and its content file
 * image, the file name and path, and an action code. It also holds connection details (host, port,
 * user, password, transmission type) and project and repository paths. It only stores values, and
 * toString lists all of them with the password masked.
 */
package com.teldelor.pension.content.view;

import java.io.Serializable;

public class ContentFileTask implements Serializable
{
	
    private int contentFileTaskId;

	/**
	 * Plain int link to an image id; it is 0 until set, and nothing checks that such an image
	 * exists.
	 */
	private int contentFileImageId;

	private String fileName = null;

	private String actionCd = null;
		
	private String filePath = null;
	
	private String hostName = null;
	
	/**
	 * The port is kept as text; no parsing or range check happens here.
	 */
	private String portNo = null;	
	
	private String transmissionUserId = null;
	
	private String transmissionPassword = null;
	
	private String projectPath = null;
	
	private String repositoryPath = null;
	
	private String transmissionType = null;	
	
	/**
	 * Five action names as string constants; setActionCd accepts any String, so nothing in this
	 * class limits actionCd to these values.
	 */
	public static final String TASK_LAUNCH = "launch";
    public static final String TASK_SAVE = "save";
    public static final String TASK_SAVE_REPOSITORY = "saveRepository";
    public static final String TASK_REMOVE = "remove";
    public static final String TASK_REMOVE_REPOSITORY = "removeRepository";
        
	public int getContentFileTaskId() {
        return contentFileTaskId ;
    }
    
	public void setContentFileTaskId(int contentFileTaskId) {
         this.contentFileTaskId = contentFileTaskId ;
    }
    
	public int getContentFileImageId() {
        return contentFileImageId;
    }

	public void setContentFileImageId(int contentFileImageId){
		this.contentFileImageId = contentFileImageId;
    }

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String string) {
		fileName = string;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String string) {
		filePath = string;
	}
        
	public String getActionCd() {
		return actionCd;
	}

	public void setActionCd(String string) {
		actionCd = string;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String string) {
		hostName = string;
	}

	public String getPortNo() {
		return portNo;
	}

	public void setPortNo(String string) {
		portNo = string;
	}

	/**
	 * This accessor pair spells ID in capitals, so JavaBeans introspection exposes the property as
	 * transmissionUserID rather than under the field name transmissionUserId.
	 */
	public String getTransmissionUserID() {		
		return transmissionUserId;
	}

	public void setTransmissionUserID(String string) {
		transmissionUserId = string;
	}

	public String getTransmissionPassword() {
		return transmissionPassword;
	}

	public void setTransmissionPassword(String string) {
		transmissionPassword = string;
	}

	public String getProjectPath() {
		return projectPath;
	}

	public void setProjectPath(String string) {
		projectPath= string;
	}

	public String getRepositoryPath() {
		return repositoryPath;
	}

	public void setRepositoryPath(String string) {
		repositoryPath= string;
	}

	public String getTransmissionType() {		
		return transmissionType ;
	}

	public void setTransmissionType(String string) {
		transmissionType = string;
	}           
	
	/**
	 * Prints every field on its own labelled line in a fixed order, with unset fields shown as
	 * null.
	 */
	public String toString() {
		StringBuffer buffer 	= new StringBuffer();

		buffer.append("contentFileTaskId :" + this.getContentFileTaskId() + "\n");
		buffer.append("contentFileImageId :" + this.getContentFileImageId() + "\n");
		buffer.append("fileName :" + this.getFileName() + "\n");
		buffer.append("filepath :" + this.getFilePath() + "\n");
		buffer.append("action :" + this.getActionCd() + "\n");
                buffer.append("host :" + this.getHostName() + "\n");
                buffer.append("port :" + this.getPortNo() + "\n");                
                buffer.append("userid :" + this.getTransmissionUserID() + "\n");
		// the password itself is never written out
		buffer.append("TransmissionPassword :" + (this.getTransmissionPassword() == null ? null : "****") + "\n");
		buffer.append("projectpath :" + this.getProjectPath() + "\n");
		buffer.append("repositorypath :" + this.getRepositoryPath() + "\n");
		buffer.append("transmissionType :" + this.getTransmissionType() + "\n");
		return buffer.toString();
	}        
	
}
