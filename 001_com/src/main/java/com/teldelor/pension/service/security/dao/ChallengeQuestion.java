package com.teldelor.pension.service.security.dao;

public class ChallengeQuestion implements java.io.Serializable {
}
