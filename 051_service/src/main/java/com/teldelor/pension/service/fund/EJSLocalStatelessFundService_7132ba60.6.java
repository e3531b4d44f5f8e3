package com.teldelor.pension.service.fund;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.LinkedHashMap;

/**
 * Local wrapper that routes each FundService call through the EJB container to a FundServiceBean
 * instance. Every method follows the same steps: get a support object, preInvoke, call the bean,
 * record any exception, postInvoke, then hand the support object back. The integer given to
 * preInvoke and postInvoke identifies the method to the container, so each method keeps its own
 * number and uses the same one in both calls.
 */
public class EJSLocalStatelessFundService_7132ba60 extends EJSLocalWrapper implements FundService
{
 /**
  * _EJS_result stays null unless the bean call returns. Of the exceptions caught here, only
  * SystemException is rethrown from this method's own catch blocks.
  */
 public java.util.Hashtable getFundMetricObjTableForFundAndRateList(java.util.List aList) throws SystemException
 {
  // s carries this call's state from preInvoke to postInvoke. It is handed back to the container
  // in the innermost finally on every path.
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.Hashtable _EJS_result = null;
  try
  {
   // The argument array is built only when the container asks for it; otherwise null goes to
   // preInvoke. When built, its length and element order match the bean method's parameters.
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[1];
      methodArguments[0]=aList;
   }
   // preInvoke runs before the bean call and returns the bean instance to call. 89 must equal the
   // number passed to postInvoke below.
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 89, s, methodArguments);
   _EJS_result = beanRef.getFundMetricObjTableForFundAndRateList(aList);
  }
  catch (SystemException e)
  {
   // SystemException is the declared checked exception. It is marked as checked on s and rethrown
   // unchanged to the caller.
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   // RemoteException and any other Throwable are not rethrown here. They are only recorded on s as
   // unchecked, and s then goes to postInvoke.
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   // postInvoke runs even when the bean call failed, so the container receives s with any recorded
   // exception on every call.
   try
   {
    container.postInvoke(this, 89, s);
   }
   catch (RemoteException e)
   {
    // A RemoteException from postInvoke is recorded on s the same way rather than thrown from
    // here.
    s.setUncheckedLocalException(e);
   }
   finally
   {
    // This sits in its own finally so s is returned even if postInvoke throws something other than
    // RemoteException.
    container.putEJSDeployedSupport(s);
   }
  }
  // A null here means either the bean returned null, or an exception was recorded on s and
  // postInvoke did not throw.
  return _EJS_result;
 }



 public java.util.Hashtable getFundObjTableForFundList(java.util.List aList) throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.Hashtable _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[1];
      methodArguments[0]=aList;
   }
   // Method number 90. The numbers run from 89 to 107 in the order the methods appear here, one
   // per FundService method, and no two methods share one.
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 90, s, methodArguments);
   _EJS_result = beanRef.getFundObjTableForFundList(aList);
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 90, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 public java.util.Hashtable getInvGroupObjTableForAllInvCatList(java.util.List aList) throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.Hashtable _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[1];
      methodArguments[0]=aList;
   }
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 91, s, methodArguments);
   _EJS_result = beanRef.getInvGroupObjTableForAllInvCatList(aList);
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 91, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 public LinkedHashMap getAllFundClasses() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  LinkedHashMap _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    // For a method without parameters, a zero-length array is passed rather than null whenever the
    // container asks for arguments.
    methodArguments = new java.lang.Object[0];
   }
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 92, s, methodArguments);
   _EJS_result = beanRef.getAllFundClasses();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 92, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * This overload of getAllFundClasses has its own method number, 93, separate from 92 used by the
  * no-argument form. Overloads must never share a number.
  */
 public LinkedHashMap getAllFundClasses(Date sortAsOfDate,HistoricalIreportDAO historicalIreportDAO) throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  LinkedHashMap _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    // Elements follow parameter order: sortAsOfDate at index 0, historicalIreportDAO at index 1.
    methodArguments = new java.lang.Object[2];
      methodArguments[0]=sortAsOfDate;
      methodArguments[1]=historicalIreportDAO;
   }
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 93, s, methodArguments);
   _EJS_result = beanRef.getAllFundClasses(sortAsOfDate, historicalIreportDAO);
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 93, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 public LinkedHashMap getAllFundFamilyNamesWithCode() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  LinkedHashMap _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 94, s, methodArguments);
   _EJS_result = beanRef.getAllFundFamilyNamesWithCode();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 94, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 public java.util.List executeCustomQuery(FandpFilterCriteria filter) throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[1];
      methodArguments[0]=filter;
   }
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 95, s, methodArguments);
   _EJS_result = beanRef.executeCustomQuery(filter);
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 95, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 public java.util.List executeCustomQueryByContract(FandpFilterCriteria filter) throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[1];
      methodArguments[0]=filter;
   }
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 96, s, methodArguments);
   _EJS_result = beanRef.executeCustomQueryByContract(filter);
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 96, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 public java.util.List getAllLifeCycleFundList() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 97, s, methodArguments);
   _EJS_result = beanRef.getAllLifeCycleFundList();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 97, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 public java.util.List getAllLifeStyleFundList() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 98, s, methodArguments);
   _EJS_result = beanRef.getAllLifeStyleFundList();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 98, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 public java.util.List getAllSVGIFunds() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 99, s, methodArguments);
   _EJS_result = beanRef.getAllSVGIFunds();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 99, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 /**
  * This method declares no checked exception, so it has no SystemException branch. Every failure
  * of the bean call is recorded on s as unchecked, and the method is left by throwing only if
  * postInvoke throws.
  */
 public java.util.List getAssetClassesList() 
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 100, s, methodArguments);
   _EJS_result = beanRef.getAssetClassesList();
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 100, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 public java.util.List getAssetClassesWithBenchmarkMetricsAvailable(java.util.List aList) throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[1];
      methodArguments[0]=aList;
   }
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 101, s, methodArguments);
   _EJS_result = beanRef.getAssetClassesWithBenchmarkMetricsAvailable(aList);
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 101, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 public java.util.List getAssetHouseIdNameOrderedList() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 102, s, methodArguments);
   _EJS_result = beanRef.getAssetHouseIdNameOrderedList();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 102, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 public java.util.List getDefaultSvgiFund() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 103, s, methodArguments);
   _EJS_result = beanRef.getDefaultSvgiFund();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 103, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 public java.util.List getEligibleTpaFirmIdsForIccAnnualNotice(int year,int month) throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[2];
      // The int parameters are boxed into Integer only for the Object array. The bean itself still
      // receives the primitive year and month.
      methodArguments[0]=new java.lang.Integer(year);
      methodArguments[1]=new java.lang.Integer(month);
   }
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 104, s, methodArguments);
   _EJS_result = beanRef.getEligibleTpaFirmIdsForIccAnnualNotice(year, month);
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 104, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 public java.util.List getFSWGroupNoList() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 105, s, methodArguments);
   _EJS_result = beanRef.getFSWGroupNoList();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 105, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 public java.util.List getFswNonCompliantFundList() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 106, s, methodArguments);
   _EJS_result = beanRef.getFswNonCompliantFundList();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 106, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }



 public java.util.List getFundFeeWaiverIndicator() throws SystemException
 {
  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
  java.lang.Object [] methodArguments = null;
  java.util.List _EJS_result = null;
  try
  {
   if (container.doesJaccNeedsEJBArguments(this))
   {
    methodArguments = new java.lang.Object[0];
   }
   FundServiceBean beanRef = (FundServiceBean)(Object)container.preInvoke(this, 107, s, methodArguments);
   _EJS_result = beanRef.getFundFeeWaiverIndicator();
  }
  catch (SystemException e)
  {
   s.setCheckedException(e);
   throw e;
  }
  catch (RemoteException e)
  {
   s.setUncheckedLocalException(e);
  }
  catch (Throwable ex)
  {
   s.setUncheckedLocalException(ex);
  }
  finally
  {
   try
   {
    container.postInvoke(this, 107, s);
   }
   catch (RemoteException e)
   {
    s.setUncheckedLocalException(e);
   }
   finally
   {
    container.putEJSDeployedSupport(s);
   }
  }
  return _EJS_result;
 }


}
