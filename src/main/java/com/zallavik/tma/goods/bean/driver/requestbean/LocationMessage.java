package com.zallavik.tma.goods.bean.driver.requestbean;

/**
 * The stored last position under the name the order screens and LocationService use; the fields
 * are those of the shared record it extends.
 */
public class LocationMessage extends com.commonlib.basebean.LocationMessage {
}
