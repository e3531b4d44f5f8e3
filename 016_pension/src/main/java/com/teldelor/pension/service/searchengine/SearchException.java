package com.teldelor.pension.service.searchengine;

/**
 * Search exceptions.
 * 
 */
public class SearchException extends Exception {

}
