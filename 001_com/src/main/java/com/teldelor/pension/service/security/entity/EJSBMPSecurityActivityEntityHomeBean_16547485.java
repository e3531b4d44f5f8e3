/*
 * Acts as the container-side home for the security activity entity bean. It offers create, a
 * primary-key finder, a finder returning a collection by profile, contract and activity codes, and
 * a finder returning one latest entity. Each finder borrows a finder bean object from EJSHome and
 * calls the bean's matching ejbFind method. It releases that object on success or FinderException
 * and discards it on any other throw. create runs pre-create, ejbCreate, postCreate,
 * ejbPostCreate, then completion or failure cleanup.
 */
package com.teldelor.pension.service.security.entity;

import com.ibm.ejs.container.EJSHome;

public class EJSBMPSecurityActivityEntityHomeBean_16547485 extends EJSHome
{
  public EJSBMPSecurityActivityEntityHomeBean_16547485() throws java.rmi.RemoteException
  {
    super();
  }

  static final long serialVersionUID = 61L;

  public SecurityActivityEntity findByPrimaryKey(com.teldelor.pension.service.security.entity.SecurityActivityEntityKey primaryKey)
      throws javax.ejb.FinderException, java.rmi.RemoteException
  {

    com.teldelor.pension.service.security.entity.SecurityActivityEntity result = null;

    com.teldelor.pension.service.security.entity.SecurityActivityEntityKey key = null;

    // A bean the container already holds for the key is returned at once; the finder and
    // activation run only when this gives null.
    result = (com.teldelor.pension.service.security.entity.SecurityActivityEntity) super.getBean(primaryKey);

    if (result == null)
    {

      com.ibm.ejs.container.EntityBeanO entityO = null;

      com.teldelor.pension.service.security.entity.SecurityActivityEntityBean sessionBean = null;

      try
      {
        entityO = super.getFindByPrimaryKeyEntityBeanO();

        sessionBean = (com.teldelor.pension.service.security.entity.SecurityActivityEntityBean) entityO.getEnterpriseBean();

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
        if (entityO != null)
        {
          super.discardFinderEntityBeanO(entityO);
        }
      }

      // Activation uses the key returned by the finder, after the finder bean object has been
      // released.
      result = (com.teldelor.pension.service.security.entity.SecurityActivityEntity) super.activateBean(key);

    }
    return result;

  }

  public SecurityActivityEntity create(com.teldelor.pension.service.security.entity.SecurityActivity securityActivity)
      throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    com.ibm.ejs.container.BeanO ivSessionO = null;

    Object instance = null;

    com.teldelor.pension.service.security.entity.SecurityActivityEntity result = null;

    boolean completed = false;

    // Starts true so that every exit other than the full success path, including a wrapped
    // Throwable, triggers createFailure cleanup.
    boolean createFailure = true;

    try
    {
      ivSessionO = super.createBeanO();

      com.teldelor.pension.service.security.entity.SecurityActivityEntityBean sessionBean = (com.teldelor.pension.service.security.entity.SecurityActivityEntityBean) ivSessionO
          .getEnterpriseBean();

      completed = super.preEjbCreate(ivSessionO);

      com.teldelor.pension.service.security.entity.SecurityActivityEntityKey primKey = null;

      primKey = sessionBean.ejbCreate(securityActivity);

      // postCreate needs the key from ejbCreate; it registers the bean and supplies the reference
      // this method returns.
      result = (com.teldelor.pension.service.security.entity.SecurityActivityEntity) super.postCreate(ivSessionO, primKey, true);

      sessionBean.ejbPostCreate(securityActivity);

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

  public java.util.Collection findByProfileContractActivityCodeList(java.math.BigDecimal profileId, java.lang.Integer contractId, java.lang.String activityTypeCodeList,
      int numberOfEntriesToSearch) throws javax.ejb.FinderException, java.rmi.RemoteException
  {

    java.util.Collection[] resultBuffer = new java.util.Collection[1];

    com.ibm.ejs.container.EntityBeanO entityO = null;

    com.teldelor.pension.service.security.entity.SecurityActivityEntityBean sessionBean = null;

    try
    {
      // Uses the general finder bean object, not the primary-key one that findByPrimaryKey takes.
      entityO = super.getFinderEntityBeanO();

      sessionBean = (com.teldelor.pension.service.security.entity.SecurityActivityEntityBean) entityO.getEnterpriseBean();

      // The bean's finder result passes through getCMP20Collection, which yields the collection
      // handed to the caller. All four arguments, numberOfEntriesToSearch included, go to the bean
      // unchanged. The one-element array only holds that value until return.
      resultBuffer[0] = super.getCMP20Collection(sessionBean.ejbFindByProfileContractActivityCodeList(profileId, contractId, activityTypeCodeList, numberOfEntriesToSearch));

      super.releaseFinderEntityBeanO(entityO);
      entityO = null;

      // Returning inside try still runs finally, but entityO is already null there, so nothing is
      // discarded.
      return resultBuffer[0];

    }
    catch (javax.ejb.FinderException findEx)
    {
      super.releaseFinderEntityBeanO(entityO);
      entityO = null;

      throw findEx;
    }

    finally
    {
      if (entityO != null)
      {
        super.discardFinderEntityBeanO(entityO);
      }
    }

  }

  public SecurityActivityEntity findLatestProfileContractActivityCode(java.math.BigDecimal profileId, java.lang.Integer contractId,
      java.lang.String activityTypeCode) throws javax.ejb.FinderException, java.rmi.RemoteException
  {

    com.teldelor.pension.service.security.entity.SecurityActivityEntityKey[] resultBuffer = new com.teldelor.pension.service.security.entity.SecurityActivityEntityKey[1];

    com.teldelor.pension.service.security.entity.SecurityActivityEntity[] objectBuffer = new com.teldelor.pension.service.security.entity.SecurityActivityEntity[1];

    com.ibm.ejs.container.EntityBeanO entityO = null;

    com.teldelor.pension.service.security.entity.SecurityActivityEntityBean sessionBean = null;

    try
    {
      entityO = super.getFinderEntityBeanO();

      sessionBean = (com.teldelor.pension.service.security.entity.SecurityActivityEntityBean) entityO.getEnterpriseBean();

      resultBuffer[0] = sessionBean.ejbFindLatestProfileContractActivityCode(profileId, contractId, activityTypeCode);

      // The returned key is activated while the finder bean object is still held. An error from
      // activation other than FinderException therefore leads to a discard rather than a release.
      objectBuffer[0] = (com.teldelor.pension.service.security.entity.SecurityActivityEntity) super.activateBean(resultBuffer[0]);

      super.releaseFinderEntityBeanO(entityO);
      entityO = null;

      return objectBuffer[0];
    }
    catch (javax.ejb.FinderException findEx)
    {
      super.releaseFinderEntityBeanO(entityO);
      entityO = null;

      throw findEx;
    }

    finally
    {
      if (entityO != null)
      {
        super.discardFinderEntityBeanO(entityO);
      }
    }

  }

}
