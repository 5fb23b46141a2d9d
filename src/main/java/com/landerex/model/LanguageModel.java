/*
 * Holds one language string; getLanguage and setLanguage read and write the field named
 * languageModel.
 */
package com.landerex.model;

public class LanguageModel {
    String languageModel;

    public LanguageModel(String language) {
        this.languageModel = language;
    }

    public String getLanguage() {
        return languageModel;
    }

    public void setLanguage(String language) {
        this.languageModel = language;
    }
}
