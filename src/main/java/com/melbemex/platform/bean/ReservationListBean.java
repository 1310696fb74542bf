/*
 * total counts every match while reservationList holds one page, so total can exceed the list
 * size. The list is null when absent.
 */
package com.melbemex.platform.bean;

import java.util.List;

/**
 * One page of reservations and the count of all that match.
 */
public class ReservationListBean {

    private int total;
    private List<ReservationBean> reservationList;

    public int getTotal() {
        return total;
    }

    public List<ReservationBean> getReservationList() {
        return reservationList;
    }
}
