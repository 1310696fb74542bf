/*
 * Three read-only strings, null when absent; ReservationQueryAdapter shows each one in its own
 * TextView of a row.
 */
package com.melbemex.platform.bean;

/**
 * A reservation of a warehouse time slot for a vehicle.
 */
public class ReservationBean {

    private String reserveCode;
    private String carCode;
    private String warehouseName;

    public String getReserveCode() {
        return reserveCode;
    }

    public String getCarCode() {
        return carCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }
}
