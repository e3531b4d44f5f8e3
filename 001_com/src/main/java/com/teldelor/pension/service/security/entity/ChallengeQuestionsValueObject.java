/*
 * Pairs a user name with an array of challenge question ids, plus an optional direct-mail
 * indicator and profile id, for serialization. The constructors differ only in which fields they
 * set, and any field not passed stays null.
 */
package com.teldelor.pension.service.security.entity;

import java.io.Serializable;

public class ChallengeQuestionsValueObject implements Serializable {
    private static final long serialVersionUID = 1L;
    private String userName;
    private String[] questionIds;
    private String directMailInd;
	private String profileId;
    
    /**
     * Assigning null here matches the defaults the fields already have; directMailInd and
     * profileId are also null after this constructor.
     */
    public ChallengeQuestionsValueObject(){
        userName = null;
        questionIds = null;
    }
    
    public ChallengeQuestionsValueObject(String userName, String[] questionIds){
    	this.userName = userName;
    	this.questionIds = questionIds;
    } 
    public ChallengeQuestionsValueObject(String userName, String[] questionIds, String directMailInd, String profileId){
    	this.userName = userName;
    	this.questionIds = questionIds;
    	this.directMailInd = directMailInd;
    	this.profileId = profileId;
    }
    public ChallengeQuestionsValueObject(String userName, String[] questionIds, String profileId){
    	this.userName = userName;
    	this.questionIds = questionIds;
    	this.profileId = profileId;
    }    
    
    public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Returns the stored array itself, and the setter and constructors keep the caller's array.
	 * Element changes made on either side are therefore shared.
	 */
	public String[] getQuestionIds() {
		return questionIds;
	}

	public void setQuestionIds(String[] questionIds) {
		this.questionIds = questionIds;
	}

	public String getDirectMailInd() {
		return directMailInd;
	}

	public void setDirectMailInd(String directMailInd) {
		this.directMailInd = directMailInd;
	}

	public String getProfileId() {
		return profileId;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}
    
}
