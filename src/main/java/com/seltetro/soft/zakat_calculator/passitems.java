/*
 * Holds an array of names alongside an array of tick flags; the constructor and setters keep the
 * given array references, which the getters return.
 */
package com.seltetro.soft.zakat_calculator;

public class passitems {

    String[] texts;
    boolean[] chks;

    public passitems(String[] texts, boolean[] chks) {
        this.texts = texts;
        this.chks = chks;
    }

    public String[] getTexts() {
        return texts;
    }

    public void setTexts(String[] texts) {
        this.texts = texts;
    }

    public boolean[] getChks() {
        return chks;
    }

    public void setChks(boolean[] chks) {
        this.chks = chks;
    }
}
