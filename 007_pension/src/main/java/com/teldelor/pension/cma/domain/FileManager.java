/*
 * Stores, replaces, deletes and publishes content file bytes; EditService instantiates the
 * implementation named in the deployed environment and calls it before writing the matching
 * database record.
 */
package com.teldelor.pension.cma.domain;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.ContentFile;

public interface FileManager {
    // Management operations performed on content files.
    public void update(ContentFile file, String fileName, String path, String projectPath, byte[] fileContents) throws RecoverableException;
    public void create(ContentFile file, String fileName, String path, String projectPath, byte[] fileContents) throws RecoverableException;
    public void remove(ContentFile file, String path) throws RecoverableException;
    /**
     * EditService sets the file's status to Live before calling this.
     */
    public void launch(ContentFile file, String path) throws RecoverableException;
}
