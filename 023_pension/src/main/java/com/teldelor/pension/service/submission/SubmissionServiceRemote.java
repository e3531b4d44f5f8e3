/*
 * Remote business interface that declares no methods beyond those of EJBObject.
 */
package com.teldelor.pension.service.submission;

import javax.ejb.EJBObject;

public interface SubmissionServiceRemote extends EJBObject {}
