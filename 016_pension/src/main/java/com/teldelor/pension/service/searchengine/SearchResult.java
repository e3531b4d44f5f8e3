/*
 * Holds one search hit with its title, name, category, rank and content fields, and strips HTML
 * from content and description as they are set. Identity is the qualified title "category:title".
 * compareTo, equals and hashCode all use it, so the TreeSet in SearchResultsByCategory keeps one
 * result per pair and orders it by that string. Rank order comes separately from that class's
 * RankComparator. The three patterns are compiled once in the static block and shared by every
 * instance through stripHTML.
 */
package com.teldelor.pension.service.searchengine;

import com.teldelor.pension.reference.Reference;

import gnu.regexp.RE;
import gnu.regexp.REException;

import java.io.Serializable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class SearchResult implements Serializable, Comparable {
	
	private String title;
	private String name;
	private String content;
	private String description;
	private String excerpt;
	private Reference reference;
    private String category;
    /**
     * Compiled once at class load in the static block; stripHTML applies these three patterns in
     * turn.
     */
    private static RE matchHtmlTagsRE;
    private static RE spacesRE;
    private static RE trailingRE;

	/**
	 * Starts at 0.0; RankComparator places higher ranks first.
	 */
	private double rank = 0.0d;  
	private String parentId;
	private String contentCategory;
	private String status;

	public Reference getReference() {
		return reference;
	}

	public void setReference(Reference reference) {
		this.reference = reference;
	}
	
    /**
     * Cleans text and shortens it to about 100 characters, ending on a sentence mark where
     * possible; null is returned as is.
     */
    private String stripHTML(String text) {

        if (text == null) 
            return text;
	
        text = text.trim();

        // Removes HTML comments and tags; the lazy patterns stop at the first closing marker, so
        // the text between two tags survives.
        String temp = matchHtmlTagsRE.substituteAll(text,"");
        // Collapses each run of two or more whitespace characters into a single space.
        temp = spacesRE.substituteAll(temp,"\u0020");
        // Removes a leftover "<" and the text following it, such as a tag cut off at the end.
        temp = trailingRE.substitute(temp,"");

        try {

            StringBuffer sub = new StringBuffer();
            // The true flag returns each of ".", "?" and "!" as its own token, so sentence marks
            // are kept.
            StringTokenizer st = new StringTokenizer(temp,".?!",true);
            String token = null;
            // Adds whole tokens until at least 100 characters are gathered. Example: a
            // 120-character first sentence is added whole, and the loop stops after it; text with
            // no marks is one token and is returned whole.
            while (st.hasMoreTokens()&&sub.length()<100) {
                token = st.nextToken();
                sub.append(token);
            }
            // In that example the next token is ".", one character long, so the sentence keeps its
            // closing mark.
            if (st.hasMoreTokens()) {
                 String mark = st.nextToken();
                 if (mark.length()==1)
                    sub.append(mark);
            }
            return sub.toString();
        } catch (NoSuchElementException noElement) {
            return temp;
        }
    }
    
    public void setContent(String content) {
        this.content = stripHTML(content);
	}

	public String getContent() {
		return content;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
   
    static {
            try {
                //Construct a regular expression that matches tags and comments
                //a comment is defined as a tag starting with an exclamation
                //the matches should be lazy, meaning that we stop at the first
                //occurrence of the matched pattern
                matchHtmlTagsRE = new RE("<!--.*?-->|<.+?>"); //Note that this does not catch empty comments that end like this --!>
                //Construct a regular expression that matches the multiple occurrances
                //of whitespace.
                spacesRE = new RE("\\s{2,}");
                trailingRE = new RE("<.+");
            } catch (REException e) {
            }	
        
    }
    
	public void setDescription(String description) {
		this.description = stripHTML(description);
	}

	public String getDescription() {
		return this.description;		
	}
	
	public void setRank(double rank) {
		this.rank = rank;
	}

	public double getRank() {
		return rank;		
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
	public int compareTo(Object obj) {
		
		int returnValue = 0;
		if (obj == null) 
			returnValue = 1;
		else {
		if (obj instanceof SearchResult) {
		  SearchResult searchRes = (SearchResult)obj;
			if (this.getQualifiedTitle() != null && searchRes.getQualifiedTitle() != null)
	          returnValue = this.getQualifiedTitle().compareTo(searchRes.getQualifiedTitle());
			else 
				returnValue = 1;
		 }
		else {
		  returnValue = -1;
		}
		}
		
		return returnValue;

	}
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        if (o instanceof SearchResult) {
            SearchResult searchResult = (SearchResult)o;
        	// Equal when category and title match as "category:title", consistent with compareTo
        	// and hashCode.
        	return getQualifiedTitle().equals(searchResult.getQualifiedTitle());
        }
       return false;
        
    }
    
    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Uses the same qualified title as equals, so equal results hash alike.
        return getQualifiedTitle().hashCode();
    }
    
	public String toString() {
		StringBuffer sb = new StringBuffer("SearchResult: ");
		sb.append("Name: ").append(this.getName()).append("; ");
		sb.append("Category: ").append(this.getCategory()).append("; ");
		sb.append("Rank: ").append(this.getRank()).append("; ");
		sb.append("Title: ").append(this.getTitle()).append("; ");
		sb.append("Description: ").append(this.getDescription()).append("; ");
		return sb.toString();
	}

    /**
     * @return Returns the category.
     */
    public String getCategory() {
        return category;
    }
    /**
     * @param category The category to set.
     */
    public void setCategory(String category) {
        this.category = category;
    }
    
    /**
     * Example: category "Forms" and title "Loan" give "Forms:Loan"; a null part appears as "null".
     */
    public String getQualifiedTitle() {
    	return getCategory() + ":" + getTitle();
    }
    
	public void setParentId(final String id) {
		parentId = id;
	}

	public String getParentId() {
		return parentId;
	}
	
	public void setContentCategory(final String id) {
		contentCategory = id;
	}

	public String getContentCategory() {
		return contentCategory;
	}
	
	public void setStatus(final String id) {
		status = id;
	}

	public String getStatus() {
		return status;
	}
	
	public void setExcerpt(final String id) {
		excerpt = id;
	}

	public String getExcerpt() {
		return excerpt;
	}	

}
