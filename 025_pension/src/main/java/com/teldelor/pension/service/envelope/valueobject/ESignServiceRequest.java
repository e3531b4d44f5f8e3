/*
 * Holds the settings for one e-signature run (a properties set, a process label and a record-based
 * failure flag) and builds the DocuSign service client from those properties on first use.
 * seteSignProperties must be called before the first getDService unless setdService has already
 * supplied a client, because the lookups read eSignProperties directly.
 */
package com.teldelor.pension.service.envelope.valueobject;

import com.docusign.esign.client.ApiException;
import com.teldelor.pension.docusign.DocuSignCredentials;
import com.teldelor.pension.docusign.client.BaseDocuSignService;
import com.teldelor.pension.exception.SystemException;

import java.io.Serializable;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

public class ESignServiceRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	private Properties eSignProperties;
	private String process;
	private boolean recordBasedFailure;
	private BaseDocuSignService dService;

	public String getProcess() {
		return process;
	}

	public void setProcess(String process) {
		this.process = process;
	}

	public Properties geteSignProperties() {
		return eSignProperties;
	}

	public void seteSignProperties(Properties eSignProperties) {
		this.eSignProperties = eSignProperties;
	}

	public boolean isRecordBasedFailure() {
		return recordBasedFailure;
	}

	public void setRecordBasedFailure(boolean recordBasedFailure) {
		this.recordBasedFailure = recordBasedFailure;
	}

	/**
	 * Builds the client once and caches it in dService, so later calls return the same instance
	 * until setdService replaces it.
	 */
	public BaseDocuSignService getDService() throws SystemException,
			ApiException {
		if (dService == null) {
			String integratorKey = eSignProperties
					.getProperty("docuSign.integratorKey");
			String username = eSignProperties.getProperty("docuSign.username");
			String password = eSignProperties.getProperty("docuSign.password");
			
			DocuSignCredentials dsCreds = new DocuSignCredentials(username,password,integratorKey);

			String url = eSignProperties.getProperty("docuSign.url");

			String dWaitTime = eSignProperties
					.getProperty("DOCUSIGN_API_WAIT_TIME");
			// defaults to one hour, in milliseconds
			long lWaitTime = 1 * 3600 * 1000l;
			// A missing or empty property keeps the one-hour default of 3,600,000; a non-numeric
			// value makes Long.parseLong throw NumberFormatException.
			if (StringUtils.isNotEmpty(dWaitTime)) {
				lWaitTime = Long.parseLong(dWaitTime);
			}
			
			String sAPILimit = eSignProperties
					.getProperty("DOCUSIGN_API_REQUEST_LIMIT");
			// Default request limit when DOCUSIGN_API_REQUEST_LIMIT is unset or empty.
			long lAPILimit = 1000l;
			if (StringUtils.isNotEmpty(sAPILimit)) {
				lAPILimit = Long.parseLong(sAPILimit);
			}

			
			dService = new BaseDocuSignService(url, dsCreds,
					lWaitTime,lAPILimit);
		}

		return dService;

	}

	public void setdService(BaseDocuSignService dService) {
		this.dService = dService;
	}

}
