/*
 * Pairs a language name with a level; because the fields are public and unannotated, Gson matches
 * them to the JSON keys "lang_name" and "level" by name.
 */
package com.landerex.api.responseModel.edit_profile;

public class Language {
	public Language(String lang_name, Integer level) {
		this.lang_name = lang_name;
		this.level = level;
	}

	public String lang_name;


	public String getLang_name() {
		return lang_name;
	}

	public void setLang_name(String lang_name) {
		this.lang_name = lang_name;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public Integer level;
}
