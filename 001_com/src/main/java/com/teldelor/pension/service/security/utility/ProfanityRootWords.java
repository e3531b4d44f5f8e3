/*
 * Holds a fixed set of lowercase root strings in a map that is used only for its keys, built once
 * when the enum's single constant is created. Callers reach it through getInstance or INSTANCE and
 * read the set through getProfanities. The constructor fills the map by calling initialize, and
 * nothing in this type changes it afterwards. Every value is null, so membership has to be tested
 * with containsKey or keySet, because get returns null for present and absent keys alike.
 */
package com.teldelor.pension.service.security.utility;

import java.util.HashMap;
import java.util.Map;

//Singleton HashMap that contains a collection of profanity substrings/roots
public enum ProfanityRootWords {

    /**
     * The only constant. The JVM creates it once during enum class initialization, so the fill
     * done in initialize finishes before any thread can see the instance.
     */
    INSTANCE;
    
	/**
	 * Returns the same object as INSTANCE, giving callers a getter-style way in.
	 */
	public static ProfanityRootWords getInstance() {
		return INSTANCE;
	}
	
    /**
     * Allocated by the field initializer, which Java runs before the constructor body, so the map
     * is already non-null when initialize writes into it. HashMap is not synchronized; every write
     * made by this type happens during construction, before the instance is published.
     */
    private HashMap<String, String> profanities = new HashMap<String,String>();

    /**
     * Enum constructors are implicitly private and run once per constant, so initialize runs
     * exactly once, for INSTANCE.
     */
    private ProfanityRootWords(){
    	initialize();
    }
    
	/**
	 * Returns the live map rather than a copy or an unmodifiable view, so a put or remove by one
	 * caller changes the set that every other caller sees for as long as the class stays loaded.
	 */
	public Map<String,String> getProfanities() {
		return profanities;
	}
	
	/**
	 * Adds each root as a key mapped to null. When a key is put twice, the map still holds a
	 * single entry for it, so the map's size is smaller than the number of put calls.
	 */
	private void initialize() {
	    // Keys are stored all lowercase and in no particular order, and this class does no case
	    // folding of its own.
	    profanities.put("a2m",null);
	    profanities.put("adult",null);
	    profanities.put("amateur",null);
	    profanities.put("anal",null);
	    profanities.put("anil",null);
	    profanities.put("anus",null);
	    profanities.put("arrse",null);
	    profanities.put("arse",null);
	    profanities.put("ass",null);
	    profanities.put("ball",null);
	    profanities.put("bang",null);
	    profanities.put("bare",null);
	    profanities.put("bastard",null);
	    profanities.put("beast",null);
	    profanities.put("beef",null);
	    profanities.put("bellend",null);
	    profanities.put("besti",null);
	    profanities.put("biatch",null);
	    profanities.put("bimbos",null);
	    profanities.put("bird",null);
	    profanities.put("bitch",null);
	    profanities.put("blood",null);
	    profanities.put("blow",null);
	    profanities.put("bluewaffle",null);
	    profanities.put("blumpkin",null);
	    profanities.put("boiolas",null);
	    profanities.put("bollo",null);
	    profanities.put("bollu",null);
	    profanities.put("boner",null);
	    profanities.put("boo",null);
	    profanities.put("breas",null);
	    profanities.put("buceta",null);
	    profanities.put("buckak",null);
	    profanities.put("bugger",null);
	    profanities.put("bukak",null);
	    profanities.put("bum",null);
	    profanities.put("bust",null);
	    profanities.put("butt",null);
	    profanities.put("cock",null);
	    profanities.put("carpet",null);
	    profanities.put("cawk",null);
	    profanities.put("chink",null);
	    profanities.put("choad",null);
	    profanities.put("chode",null);
	    profanities.put("chota",null);
	    profanities.put("cipa",null);
	    profanities.put("clit",null);
	    profanities.put("cnut",null);
	    // Repeats a key added earlier. HashMap.put only replaces the existing null value with
	    // null, so no new entry is added.
	    profanities.put("cock",null);
	    profanities.put("cok",null);
	    profanities.put("coon",null);
	    profanities.put("cornhole",null);
	    profanities.put("condom",null);
	    profanities.put("condum",null);
	    profanities.put("cox",null);
	    profanities.put("crap",null);
	    profanities.put("cum",null);
	    profanities.put("cun",null);
	    profanities.put("cyalis",null);
	    profanities.put("damn",null);
	    profanities.put("dic",null);
	    profanities.put("dild",null);
	    profanities.put("dike",null);
	    profanities.put("dink",null);
	    profanities.put("dirsa",null);
	    profanities.put("doosh",null);
	    profanities.put("douch",null);
	    profanities.put("duche",null);
	    profanities.put("dyke",null);
	    profanities.put("ejacul",null);
	    profanities.put("erotic",null);
	    profanities.put("facial",null);
	    profanities.put("fag",null);
	    profanities.put("fanny",null);
	    profanities.put("fany",null);
	    profanities.put("fatso",null);
	    profanities.put("fcuk",null);
	    profanities.put("feck",null);
	    profanities.put("felch",null);
	    profanities.put("fellat",null);
	    profanities.put("finger",null);
	    profanities.put("fist",null);
	    profanities.put("flog",null);
	    profanities.put("fook",null);
	    profanities.put("fuc",null);
	    profanities.put("fudge",null);
	    profanities.put("fugly",null);
	    profanities.put("fuk",null);
	    profanities.put("fux",null);
	    profanities.put("gang",null);
	    profanities.put("gay",null);
	    profanities.put("god",null);
	    profanities.put("hamflap",null);
	    profanities.put("hell",null);
	    profanities.put("heshe",null);
	    profanities.put("hoar",null);
	    profanities.put("hoer",null);
	    profanities.put("homo",null);
	    profanities.put("hore",null);
	    profanities.put("horn",null);
	    profanities.put("jack",null);
	    profanities.put("jap",null);
	    profanities.put("jerk",null);
	    profanities.put("jew",null);
	    profanities.put("jis",null);
	    profanities.put("kawk",null);
	    profanities.put("kike",null);
	    profanities.put("kink",null);
	    profanities.put("knob",null);
	    profanities.put("kock",null);
	    profanities.put("kondum",null);
	    profanities.put("kum",null);
	    profanities.put("kwif",null);
	    profanities.put("kyke",null);
	    profanities.put("labia",null);
	    profanities.put("lust",null);
	    profanities.put("male",null);
	    profanities.put("masterb",null);
	    profanities.put("mafugly",null);
	    profanities.put("masochi",null);
	    profanities.put("masturb",null);
	    profanities.put("mofo",null);
	    profanities.put("motha",null);
	    profanities.put("mother",null);
	    profanities.put("muff",null);
	    profanities.put("mutha",null);
	    profanities.put("muther",null);
	    profanities.put("nigg",null);
	    profanities.put("nazi",null);
	    profanities.put("nob",null);
	    profanities.put("nut",null);
	    profanities.put("orgas",null);
	    profanities.put("orgys",null);
	    profanities.put("orgies",null);
	    profanities.put("porn",null);
	    profanities.put("pawn",null);
	    profanities.put("pecker",null);
	    profanities.put("penis",null);
	    profanities.put("phonesex",null);
	    profanities.put("phuck",null);
	    profanities.put("phuk",null);
	    profanities.put("phuq",null);
	    profanities.put("pimp",null);
	    profanities.put("piss",null);
	    profanities.put("poop",null);
	    // Also a repeated key, added earlier in the list, so this call leaves the entry count
	    // unchanged.
	    profanities.put("porn",null);
	    profanities.put("prick",null);
	    profanities.put("pube",null);
	    profanities.put("puke",null);
	    profanities.put("puss",null);
	    profanities.put("quea",null);
	    profanities.put("quee",null);
	    profanities.put("rectum",null);
	    profanities.put("retar",null);
	    profanities.put("rimjaw",null);
	    profanities.put("rimmed",null);
	    profanities.put("rimming",null);
	    profanities.put("sob",null);
	    profanities.put("sadism",null);
	    profanities.put("sadist",null);
	    profanities.put("schlong",null);
	    profanities.put("screw",null);
	    profanities.put("scrot",null);
	    profanities.put("semen",null);
	    profanities.put("sex",null);
	    profanities.put("shit",null);
	    profanities.put("shag",null);
	    profanities.put("skank",null);
	    profanities.put("slope",null);
	    profanities.put("slant",null);
	    profanities.put("slut",null);
	    profanities.put("smegma",null);
	    profanities.put("smut",null);
	    profanities.put("snatch",null);
	    profanities.put("spac",null);
	    profanities.put("spic",null);
	    profanities.put("spik",null);
	    profanities.put("spunk",null);
	    profanities.put("teet",null);
	    profanities.put("teez",null);
	    profanities.put("testi",null);
	    profanities.put("tit",null);
	    profanities.put("toss",null);
	    profanities.put("turd",null);
	    profanities.put("twat",null);
	    profanities.put("twunt",null);
	    profanities.put("vag",null);
	    profanities.put("viagra",null);
	    profanities.put("vigra",null);
	    profanities.put("vulva",null);
	    profanities.put("wang",null);
	    profanities.put("wank",null);
	    profanities.put("whoar",null);
	    profanities.put("whore",null);
	    profanities.put("willie",null);
	    profanities.put("willy",null);
	    profanities.put("wtf",null);
	    profanities.put("xrated",null);
	    profanities.put("xxx",null);
	}
}
