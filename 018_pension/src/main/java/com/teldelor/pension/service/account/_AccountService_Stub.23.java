package com.teldelor.pension.service.account;

/**
 * Client-side stub for AccountService. Each call either sends an IIOP request or, when the target
 * lives in the same ORB, calls the servant directly, copying values where needed so both paths
 * behave as a remote call.
 */
public class _AccountService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.account.AccountService
{
  /**
   * Class objects used for value marshalling. Each starts null, is filled on first use and is
   * reused after that.
   */
  static java.lang.Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
  static java.lang.Class class$java$lang$String;
  static java.lang.Class class$com$teldelor$pension$service$account$AccountException;
  static java.lang.Class class$com$teldelor$pension$service$account$AccountService;
  static java.lang.Class class$com$teldelor$pension$service$account$valueobject$ParticipantStatementHistory;
  static java.lang.Class class$java$math$BigDecimal;
  static java.lang.Class class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel;

  public boolean getParticipantGiflStatusFromApollo (java.lang.String contractNumber, java.lang.String participantId) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException
  {
    try
      {
        // The loop ends only by return or throw. A remarshal request or a missing local servant
        // starts the call again from the top.
        while (true)
          {
            // isLocal is checked on every pass, so a retried call can switch between the remote
            // and local paths.
            if (!javax.rmi.CORBA.Util.isLocal(this))
              {
                try
                  {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try
                      {
                        // The operation name must match the name the server side dispatches on.
                        // The true flag asks for a reply, which this call needs for its result.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getParticipantGiflStatusFromApollo", true);
                        // Arguments are written in parameter order, and the server reads them back
                        // in that same order. Reordering or retyping either write breaks the call.
                        $out.write_value(contractNumber, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        $out.write_value(participantId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        // The result is a primitive boolean, so it is read directly and not as a
                        // value type.
                        boolean $result = $in.read_boolean();
                        return $result;
                      }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                      {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        // The reply starts with the repository id of the thrown exception. Under
                        // the Java-to-IDL mapping a name ending in "Exception" becomes "Ex", which
                        // is why AccountException is matched by this id. Any other id becomes an
                        // UnexpectedException.
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                          throw (com.teldelor.pension.service.account.AccountException) $in.read_value((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountException")));
                        else
                          throw new java.rmi.UnexpectedException(_id);
                      }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                      {
                        // The ORB asks for the request to be sent again, for example after being
                        // forwarded to another location. The loop rebuilds and resends it.
                        continue;
                      }
                    finally
                      {
                        // $in is still null if _invoke threw before a reply arrived. The reply is
                        // released on every exit, including return.
                        _releaseReply($in);
                      }
                  }
                catch (org.omg.CORBA.SystemException $ex)
                  {
                    // CORBA system exceptions are turned into RemoteException subclasses, so
                    // callers see only RMI exception types.
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                  }
              } // end non-local
            else
              {
                // Asks the ORB for the colocated servant and checks that it implements
                // AccountService.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getParticipantGiflStatusFromApollo", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountService")));

                // no local servant available: try the call again
                if ($so == null)
                  {
                    // With no servant handed out, the call is retried. The next pass may take the
                    // remote path.
                    continue;
                  }

                try
                  {
                    // Strings are immutable and the result is a primitive, so nothing here is
                    // copied.
                    return ((AccountService)$so.servant).getParticipantGiflStatusFromApollo(contractNumber, participantId);
                  }
                catch (java.lang.Throwable $ex)
                  {
                    // The exception is copied through the ORB so the caller never shares an object
                    // with the servant, as it would not over the wire.
                    $ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    // Only the declared application exception is rethrown as is. Every other
                    // throwable goes through wrapException.
                    if ($ex instanceof com.teldelor.pension.service.account.AccountException)                throw (com.teldelor.pension.service.account.AccountException) $ex;
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                  }
                finally
                  {
                    // Runs after every local call, whether it returned or threw, to end the
                    // preinvoke.
                    _servant_postinvoke($so);
                  }

              } // end local
          } // end while
      }
    catch (java.lang.Throwable thrown)
      {
        // Every throwable from either path passes through rethrow$ before leaving the method.
        throw rethrow$(thrown);
      }
  } // getParticipantGiflStatusFromApollo

  /**
   * This operation declares no application exception. Any ApplicationException reply therefore
   * becomes an UnexpectedException carrying the repository id.
   */
  public java.lang.String getParticipantId (java.lang.String contractNumber, java.lang.String ssn) throws java.rmi.RemoteException
  {
    try
      {
        while (true)
          {
            if (!javax.rmi.CORBA.Util.isLocal(this))
              {
                try
                  {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try
                      {
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getParticipantId", true);
                        $out.write_value(contractNumber, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        $out.write_value(ssn, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        java.lang.String $result = (java.lang.String) $in.read_value((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        return $result;
                      }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                      {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                      }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                      {
                        continue;
                      }
                    finally
                      {
                        _releaseReply($in);
                      }
                  }
                catch (org.omg.CORBA.SystemException $ex)
                  {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                  }
              } // end non-local
            else
              {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getParticipantId", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountService")));

                // no local servant available: try the call again
                if ($so == null)
                  {
                    continue;
                  }

                try
                  {
                    // Both arguments and the result are Strings, so no copies are made on the
                    // local path.
                    return ((AccountService)$so.servant).getParticipantId(contractNumber, ssn);
                  }
                catch (java.lang.Throwable $ex)
                  {
                    $ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                  }
                finally
                  {
                    _servant_postinvoke($so);
                  }

              } // end local
          } // end while
      }
    catch (java.lang.Throwable thrown)
      {
        throw rethrow$(thrown);
      }
  } // getParticipantId

  /**
   * Unlike the String-only calls, this one passes a principal value object and a BigDecimal. On
   * the local path those arguments are copied before the servant sees them.
   */
  public com.teldelor.pension.service.account.valueobject.ParticipantLoanModel getParticipantLoanModel (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, java.lang.String contractNumber, java.lang.String participantId, java.math.BigDecimal loanAmount) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException
  {
    try
      {
        while (true)
          {
            if (!javax.rmi.CORBA.Util.isLocal(this))
              {
                try
                  {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try
                      {
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getParticipantLoanModel", true);
                        $out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _AccountService_Stub.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        $out.write_value(contractNumber, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        $out.write_value(participantId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        $out.write_value(loanAmount, (class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = _AccountService_Stub.class$("java.math.BigDecimal")));
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        com.teldelor.pension.service.account.valueobject.ParticipantLoanModel $result = (com.teldelor.pension.service.account.valueobject.ParticipantLoanModel) $in.read_value((class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel != null) ? class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel : (class$com$teldelor$pension$service$account$valueobject$ParticipantLoanModel = _AccountService_Stub.class$("com.teldelor.pension.service.account.valueobject.ParticipantLoanModel")));
                        return $result;
                      }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                      {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                          throw (com.teldelor.pension.service.account.AccountException) $in.read_value((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountException")));
                        else
                          throw new java.rmi.UnexpectedException(_id);
                      }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                      {
                        continue;
                      }
                    finally
                      {
                        _releaseReply($in);
                      }
                  }
                catch (org.omg.CORBA.SystemException $ex)
                  {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                  }
              } // end non-local
            else
              {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getParticipantLoanModel", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountService")));

                // no local servant available: try the call again
                if ($so == null)
                  {
                    continue;
                  }

                try
                  {
                    {
                      java.lang.Object $__principal = (java.lang.Object)principal;
                      java.lang.Object $__contractNumber = (java.lang.Object)contractNumber;
                      java.lang.Object $__participantId = (java.lang.Object)participantId;
                      java.lang.Object $__loanAmount = (java.lang.Object)loanAmount;
                      // All four arguments are copied in one copyObjects call. That way,
                      // references shared between them stay shared in the copies, as they would
                      // after one remote marshalling. Changes the servant makes to the principal
                      // do not reach the caller's object.
                      java.lang.Object[] $__args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {$__principal, $__contractNumber, $__participantId, $__loanAmount}, _orb());
                      principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)$__args[0];
                      contractNumber = (java.lang.String)$__args[1];
                      participantId = (java.lang.String)$__args[2];
                      loanAmount = (java.math.BigDecimal)$__args[3];
                      com.teldelor.pension.service.account.valueobject.ParticipantLoanModel $__result = ((AccountService)$so.servant).getParticipantLoanModel(principal, contractNumber, participantId, loanAmount);
                      // The result is copied too, so the caller and the servant never hold the
                      // same ParticipantLoanModel.
                      return (com.teldelor.pension.service.account.valueobject.ParticipantLoanModel)javax.rmi.CORBA.Util.copyObject(($__result), _orb());
                    }
                  }
                catch (java.lang.Throwable $ex)
                  {
                    $ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    // AccountException is the only checked application exception passed through.
                    // Anything else is wrapped as a RemoteException.
                    if ($ex instanceof com.teldelor.pension.service.account.AccountException)                throw (com.teldelor.pension.service.account.AccountException) $ex;
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                  }
                finally
                  {
                    _servant_postinvoke($so);
                  }

              } // end local
          } // end while
      }
    catch (java.lang.Throwable thrown)
      {
        throw rethrow$(thrown);
      }
  } // getParticipantLoanModel

  public com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory getParticipantStatementHistory (java.lang.String contractNumber, java.lang.String participantId, int months) throws java.rmi.RemoteException
  {
    try
      {
        while (true)
          {
            if (!javax.rmi.CORBA.Util.isLocal(this))
              {
                try
                  {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try
                      {
                        // The operation name carries the parameter types, which the Java-to-IDL
                        // mapping does for overloaded methods. The server must dispatch on exactly
                        // this name, on both the remote and local paths.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getParticipantStatementHistory__CORBA_WStringValue__CORBA_WStringValue__long", true);
                        $out.write_value(contractNumber, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        $out.write_value(participantId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                        // The Java int is sent as an IDL long, which is 32 bits, so the full int
                        // range of months is carried unchanged.
                        $out.write_long(months);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory $result = (com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory) $in.read_value((class$com$teldelor$pension$service$account$valueobject$ParticipantStatementHistory != null) ? class$com$teldelor$pension$service$account$valueobject$ParticipantStatementHistory : (class$com$teldelor$pension$service$account$valueobject$ParticipantStatementHistory = _AccountService_Stub.class$("com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory")));
                        return $result;
                      }
                    catch (org.omg.CORBA.portable.ApplicationException $ex)
                      {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new java.rmi.UnexpectedException(_id);
                      }
                    catch (org.omg.CORBA.portable.RemarshalException $rm)
                      {
                        continue;
                      }
                    finally
                      {
                        _releaseReply($in);
                      }
                  }
                catch (org.omg.CORBA.SystemException $ex)
                  {
                    throw javax.rmi.CORBA.Util.mapSystemException($ex);
                  }
              } // end non-local
            else
              {
                // The same mangled name is used for the local lookup as for the remote request.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getParticipantStatementHistory__CORBA_WStringValue__CORBA_WStringValue__long", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountService")));

                // no local servant available: try the call again
                if ($so == null)
                  {
                    continue;
                  }

                try
                  {
                    {
                      // The arguments are Strings and an int, so only the returned history is
                      // copied.
                      com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory $__result = ((AccountService)$so.servant).getParticipantStatementHistory(contractNumber, participantId, months);
                      return (com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory)javax.rmi.CORBA.Util.copyObject(($__result), _orb());
                    }
                  }
                catch (java.lang.Throwable $ex)
                  {
                    $ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject($ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException($ex);
                  }
                finally
                  {
                    _servant_postinvoke($so);
                  }

              } // end local
          } // end while
      }
    catch (java.lang.Throwable thrown)
      {
        throw rethrow$(thrown);
      }
  } // getParticipantStatementHistory
} // class _AccountService_Stub
