/*
 * Read-only counters, one per pending kind; as primitive ints, absent counts read as 0, so the
 * three sum to 0 when nothing is pending.
 */
package com.dalvovio.platform.bean;

/**
 * Pending partner tasks: new customers, new service providers and cooperation invitations.
 */
public class ManagerReadNumBean {

    private int customerNum;
    private int serviceNum;
    private int inviteNum;

    public int getCustomerNum() {
        return customerNum;
    }

    public int getServiceNum() {
        return serviceNum;
    }

    public int getInviteNum() {
        return inviteNum;
    }
}
