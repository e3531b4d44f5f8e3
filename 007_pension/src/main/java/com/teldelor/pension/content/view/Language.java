package com.teldelor.pension.content.view;

import java.io.Serializable;

/**
 * Language
 * A row of the language table: its id, name and abbreviation.
 *
 */
public class Language implements Serializable  {

    private int langId;
    private String name;
    private String abbreviation;

    public int getLangId() { return langId; }
    public void setLangId(int langId) { this.langId = langId; }

    /**
     * The id of a language is its lang_id; the DAO sets a new one from a sequence on insert.
     */
    public void setId(int id) { this.langId = id; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getAbbreviation() { return abbreviation; }
    public void setAbbreviation(String abbreviation) { this.abbreviation = abbreviation; }
}
