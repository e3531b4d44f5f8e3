/*
 * Declares the remote client view of the content-editing session bean. Clients get it from
 * EditServiceHome.create(), and each call reaches EditServiceBean, which passes it to the edit
 * service found through ServiceLocator. Every method declares RemoteException, as an EJB remote
 * interface requires, because calls may cross the network. They also declare RecoverableException,
 * which the bean lets propagate from its delegate.
 */
package com.teldelor.pension.cma.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentNote;
import com.teldelor.pension.content.view.User;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface EditService extends EJBObject {

    public Content edit(Content content, User user) throws RemoteException,
            RecoverableException;

    public Content edit(Content content, User user, String comment)
            throws RemoteException, RecoverableException;

    public void addComment(int contentKey, String comment, User user)
            throws RemoteException, RecoverableException;

    public ContentNote addAuditNote(int contentKey, String comment, User user)
            throws RemoteException, RecoverableException;

    public void disableHasNewComment(int contentKey) throws RemoteException, RecoverableException;

    /**
     * overwriteMode is a plain String that the bean passes through to the delegate unchanged. The
     * whole file content travels as a single byte array, so its size is limited by memory and by
     * what the remote call can carry.
     */
    public void createFile(ContentFile contentFile, String overwriteMode,
            byte[] stream) throws RemoteException, RecoverableException;
    
    public byte[] getContentFileStream(ContentFile contentFile) throws RemoteException, RecoverableException;

    public void updateFile(ContentFile contentFile, String overwriteMode,
            byte[] stream) throws RemoteException, RecoverableException;

    public void removeFile(int contentFileID) throws RemoteException,
            RecoverableException;

    public void launchFile(int contentFileID) throws RemoteException,
            RecoverableException;

    public Content replaceTags(Content content, MetaTag[] newTags)
            throws RemoteException, RecoverableException;

    public Content enable(int contentKey, User user) throws RemoteException,
            RecoverableException;

    public Content disable(int contentKey, User user) throws RemoteException,
            RecoverableException;

    /**
     * Unlike the other key-based calls, refresh also takes a ContentType, which the bean forwards
     * along with the key and the user.
     */
    public Content refresh(int contentKey, ContentType contentType, User user)
            throws RemoteException, RecoverableException;

    public Content[] order(Content[] p_containedContents, int p_contentKey, User p_user) throws RecoverableException, RemoteException;
}
