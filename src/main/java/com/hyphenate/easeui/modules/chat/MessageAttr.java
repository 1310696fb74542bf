/*
 * A serializable carrier of nine strings and a chat type, with plain getters and setters and no
 * checks, so the user, peer and group parts can each be left null independently. With no declared
 * serialVersionUID, the JVM derives one from the class shape. Adding, removing or renaming a field
 * therefore makes copies serialized before the change unreadable.
 */
package com.hyphenate.easeui.modules.chat;

import java.io.Serializable;

/**
 * The attributes a chat stamps on each message it sends (keys "a" to "i"), handed to ChatActivity
 * as the "messageattr" extra: a-c the current user, d-f the peer of a single chat, g-i the group.
 */
public class MessageAttr implements Serializable {

    /** the current user's id */
    private String a;
    /** the current user's name */
    private String b;
    /** the current user's portrait */
    private String c;
    /** the peer's id */
    private String d;
    /** the peer's name */
    private String e;
    /** the peer's portrait */
    private String f;
    /** the group's id */
    private String g;
    /** the group's name */
    private String h;
    /** the group's members, as a JSON string */
    private String i;
    /**
     * Stored and returned unchanged; it is 0 until set, and nothing here ties it to the user, peer
     * or group fields.
     */
    private int chatType;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }

    public String getF() {
        return f;
    }

    public void setF(String f) {
        this.f = f;
    }

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }

    public String getH() {
        return h;
    }

    public void setH(String h) {
        this.h = h;
    }

    public String getI() {
        return i;
    }

    public void setI(String i) {
        this.i = i;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }
}
