/*
 * Implements the edit session bean as a thin forwarder. Each business method fetches the edit
 * service from ServiceLocator.instance() when it is called, then returns its result or lets its
 * RecoverableException propagate. The bean keeps no state of its own apart from the SessionContext
 * the container supplies, so the lifecycle callbacks have nothing to set up, save or release. The
 * class does not implement EditService. The EJB container matches the remote interface's methods
 * to these by name and signature, so any signature change must be made in both places.
 */
package com.teldelor.pension.cma.service;

import com.teldelor.pension.cma.domain.ServiceLocator;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentNote;
import com.teldelor.pension.content.view.User;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class EditServiceBean implements SessionBean {
  /**
   * The container sets this through setSessionContext before any business method runs. None of the
   * methods shown read it.
   */
  private SessionContext mySessionCtx;

  public SessionContext getSessionContext() {
    return mySessionCtx;
  }

  public void setSessionContext(SessionContext ctx) {
    mySessionCtx = ctx;
    return;
  }

  public void ejbActivate() {
    return;
  }

  /**
   * The container calls this when a client calls EditServiceHome.create(). Nothing needs to be
   * initialised, because every call looks up its delegate anew.
   */
  public void ejbCreate() throws CreateException {
    return;
  }

  /**
   * There is nothing to save before passivation, since the bean holds no conversational state.
   */
  public void ejbPassivate() {
    return;
  }

  public void ejbRemove() {
    return;
  }

  /**
   * The delegate is looked up on every call rather than kept in a field, so the bean carries
   * nothing from one call to the next.
   */
  public Content edit(Content content, User user) throws RecoverableException {
    return ServiceLocator.instance().getEditService().edit(content, user);
  }

  public Content edit(Content content, User user, String comment) throws RecoverableException {
    return ServiceLocator.instance().getEditService().edit(content, user, comment);
  }

  public void addComment(int contentKey, String comment, User user) throws RecoverableException {
    ServiceLocator.instance().getEditService().addComment(contentKey, comment, user);
  }

  public ContentNote addAuditNote(int contentKey, String comment, User user) throws RecoverableException {
    return ServiceLocator.instance().getEditService().addAuditNote(contentKey, comment, user);
  }

  public void disableHasNewComment(int contentKey) throws RecoverableException {
    ServiceLocator.instance().getEditService().disableHasNewComment(contentKey);
  }

  public void createFile(ContentFile contentFile, String overwriteMode, byte[] stream) throws RecoverableException {
    ServiceLocator.instance().getEditService().createFile(contentFile, overwriteMode, stream);
  }

  /**
   * This is the only method here that declares RemoteException, matching its declaration in
   * EditService.
   */
  public byte[] getContentFileStream(ContentFile contentFile) throws RemoteException, RecoverableException {
    return ServiceLocator.instance().getEditService().getContentFileStream(contentFile);
  }

  public void updateFile(ContentFile contentFile, String overwriteMode, byte[] stream) throws RecoverableException {
    ServiceLocator.instance().getEditService().updateFile(contentFile, overwriteMode, stream);
  }

  public void removeFile(int contentFileID) throws RecoverableException {
    ServiceLocator.instance().getEditService().removeFile(contentFileID);
  }

  public void launchFile(int contentFileID) throws RecoverableException {
    ServiceLocator.instance().getEditService().launchFile(contentFileID);
  }

  public Content replaceTags(Content content, MetaTag[] newTags) throws RecoverableException {
    return ServiceLocator.instance().getEditService().replaceTags(content, newTags);
  }

  public Content enable(int contentKey, User user) throws RecoverableException {
    return ServiceLocator.instance().getEditService().enable(contentKey, user);
  }

  public Content disable(int contentKey, User user) throws RecoverableException {
    return ServiceLocator.instance().getEditService().disable(contentKey, user);
  }

  public Content refresh(int contentKey, ContentType contentType, User user) throws RecoverableException {
    return ServiceLocator.instance().getEditService().refresh(contentKey,contentType, user);
  }

public Content[] order(Content[] p_containedContents, int p_contentKey, User p_user) throws RecoverableException {
    return ServiceLocator.instance().getEditService().order(p_containedContents,p_contentKey, p_user);
}
}
