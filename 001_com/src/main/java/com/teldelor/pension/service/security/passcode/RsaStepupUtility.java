package com.teldelor.pension.service.security.passcode;

public class RsaStepupUtility implements java.io.Serializable {
}
