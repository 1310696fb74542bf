/*
 * Write-only holder of twelve String fields. There are no getters, so values are only read back
 * through serialisation. Any field left unset stays null.
 */
package com.dalvovio.platform.bean;

/**
 * The consignment QR payload: serialised by Gson, each one-letter field is one JSON key.
 */
public class QrBean {

    /**
     * With Gson's default settings a null field is left out of the JSON, so an unset field writes
     * no key at all.
     */
    private String a;
    private String b;
    private String c;
    private String d;
    private String e;
    private String f;
    private String g;
    private String h;
    /**
     * The letters skip j, so the keys run a through i, then k through m; adding or renaming a
     * field changes the payload's key set.
     */
    private String i;
    private String k;
    private String l;
    private String m;

    public void setA(String a) {
        this.a = a;
    }

    public void setB(String b) {
        this.b = b;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setE(String e) {
        this.e = e;
    }

    public void setF(String f) {
        this.f = f;
    }

    public void setG(String g) {
        this.g = g;
    }

    public void setH(String h) {
        this.h = h;
    }

    public void setI(String i) {
        this.i = i;
    }

    public void setK(String k) {
        this.k = k;
    }

    public void setL(String l) {
        this.l = l;
    }

    public void setM(String m) {
        this.m = m;
    }
}
