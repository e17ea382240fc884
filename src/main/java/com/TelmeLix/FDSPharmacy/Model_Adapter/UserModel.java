package com.TelmeLix.FDSPharmacy.Model_Adapter;

/**
 * One chapter: its title and its PDF link, filled from the database fields "chapter" and "pdf".
 */
public class UserModel {

    String chapter, pdf;

    public UserModel() {
    }

    public String getChapter() {
        return chapter;
    }

    public String getPdf() {
        return pdf;
    }
}
