/*
 * Acts as the container-side home for the participant PIN entity bean. create builds and registers
 * a new bean from a value object. findByPrimaryKey returns a bean already held for the key, or
 * runs the bean's finder and activates the result. Both methods follow a fixed order of calls into
 * EJSHome so the container can clean up its bean objects when a step throws.
 */
package com.teldelor.pension.service.security.entity;

import com.ibm.ejs.container.EJSHome;

public class EJSBMPParticipantPinEntityHomeBean_fb33f562 extends EJSHome
{

  public ParticipantPinEntity create(com.teldelor.pension.service.security.entity.ParticipantPinValueObject participantPinVO)
      throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    com.ibm.ejs.container.BeanO ivSessionO = null;

    Object instance = null;

    com.teldelor.pension.service.security.entity.ParticipantPinEntity result = null;

    boolean completed = false;

    // Starts true so any exit before the success assignment, including the wrapped Throwable path,
    // counts as a failure in the finally block.
    boolean createFailure = true;

    try
    {
      ivSessionO = super.createBeanO();

      com.teldelor.pension.service.security.entity.ParticipantPinEntityBean sessionBean = (com.teldelor.pension.service.security.entity.ParticipantPinEntityBean) ivSessionO
          .getEnterpriseBean();

      // Records whether the container's pre-create step succeeded. afterPostCreateCompletion runs
      // only when this is true and the whole create succeeded.
      completed = super.preEjbCreate(ivSessionO);

      com.teldelor.pension.service.security.entity.ParticipantPinEntityKey primKey = null;

      primKey = sessionBean.ejbCreate(participantPinVO);

      // The key from ejbCreate must come first: postCreate registers the bean under it and returns
      // the reference handed back to the caller, before ejbPostCreate runs.
      result = (com.teldelor.pension.service.security.entity.ParticipantPinEntity) super.postCreate(ivSessionO, primKey, true);

      sessionBean.ejbPostCreate(participantPinVO);

      super.afterPostCreate(ivSessionO, primKey);

      createFailure = false;

    }
    catch (javax.ejb.CreateException createEx)
    {
      createFailure = true;
      throw createEx;
    }
    catch (java.rmi.RemoteException remoteEx)
    {
      createFailure = true;
      throw remoteEx;
    }

    catch (Throwable ex)
    {
      // Any other throwable, runtime errors included, is wrapped in the container's
      // CreateFailureException. createFailure is still true here, so createFailure cleanup still
      // runs.
      throw new com.ibm.ejs.container.CreateFailureException(ex);
    }

    finally
    {
      if (completed && !createFailure)
      {
        super.afterPostCreateCompletion(ivSessionO);
      }

      if (createFailure)
      {
        super.createFailure(ivSessionO);
      }
    }

    return result;

  }

  public EJSBMPParticipantPinEntityHomeBean_fb33f562() throws java.rmi.RemoteException
  {
    super();
  }

  static final long serialVersionUID = 61L;

  public ParticipantPinEntity findByPrimaryKey(com.teldelor.pension.service.security.entity.ParticipantPinEntityKey primaryKey)
      throws javax.ejb.FinderException, java.rmi.RemoteException
  {

    com.teldelor.pension.service.security.entity.ParticipantPinEntity result = null;

    com.teldelor.pension.service.security.entity.ParticipantPinEntityKey key = null;

    // Returns a bean the container already holds for primaryKey. The bean's finder runs only when this
    // gives null.
    result = (com.teldelor.pension.service.security.entity.ParticipantPinEntity) super.getBean(primaryKey);

    if (result == null)
    {

      com.ibm.ejs.container.EntityBeanO entityO = null;

      com.teldelor.pension.service.security.entity.ParticipantPinEntityBean sessionBean = null;

      try
      {
        entityO = super.getFindByPrimaryKeyEntityBeanO();

        sessionBean = (com.teldelor.pension.service.security.entity.ParticipantPinEntityBean) entityO.getEnterpriseBean();

        key = sessionBean.ejbFindByPrimaryKey(primaryKey);

        super.releaseFinderEntityBeanO(entityO);
        entityO = null;

      }
      catch (javax.ejb.FinderException findEx)
      {
        super.releaseFinderEntityBeanO(entityO);
        entityO = null;

        throw findEx;
      }

      finally
      {
        // entityO is still set only when a non-finder exception escaped before release. In that
        // case the finder bean object is discarded instead of released.
        if (entityO != null)
        {
          super.discardFinderEntityBeanO(entityO);
        }
      }

      // Activation uses the key returned by ejbFindByPrimaryKey, not primaryKey directly.
      result = (com.teldelor.pension.service.security.entity.ParticipantPinEntity) super.activateBean(key);

    }
    return result;

  }

}
