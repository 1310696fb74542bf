/*
 * Read-only answer; register is a primitive int, so a missing value reads as 0, and only 1 marks a
 * new account.
 */
package com.dalvovio.platform.bean;

/**
 * Answer of adding a member: register 1 = a new account was made with this initial password.
 */
public class MemberEditBean {

    private int register;
    private String password;

    public int getRegister() {
        return register;
    }

    public String getPassword() {
        return password;
    }
}
